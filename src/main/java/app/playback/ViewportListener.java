/*
 * Callback receiving a rectangle's new left, top, right and bottom edges.
 */
package app.playback;

public interface ViewportListener {
    void onRectChanged(int left, int top, int right, int bottom);
}
