/*
 * Callback reporting transferred out of total, then a success flag and file.
 */
package app.playback;

import java.io.File;

public interface FileProgressListener {

    void onProgress(int transferred, int total);

    void result(boolean succ, File file);

}
