/*
 * Callback contract for playback events; onError and onInfo pass two integer codes, and
 * onVideoResume is overloaded with a seek flag.
 */
package app.playback;

public interface PlayerListener {
    void onPrepared();
    void onCompletion();
    void onAutoCompletion();
    void onBufferingUpdate(int percent);
    void onSeekComplete();
    void onError(int what, int extra);
    void onInfo(int what, int extra);
    void onVideoSizeChanged();

    void onBackFullscreen();

    void onVideoPause();

    void onVideoResume();

    void onVideoResume(boolean seek);
}
