/*
 * Callback that receives a Bitmap once it is ready for use.
 */
package app.playback;

import android.graphics.Bitmap;

public interface BitmapListener {
    void onBitmapReady(Bitmap bitmap);
}
