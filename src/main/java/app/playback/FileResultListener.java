/*
 * Callback receiving a success flag and the File an operation produced.
 */
package app.playback;

import java.io.File;

public interface FileResultListener {
    void result(boolean succ, File file);
}
