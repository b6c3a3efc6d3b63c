/*
 * The header counterpart: start, pull, move, release and reset callbacks, plus its view.
 */
package refresh;

import android.view.View;

public interface RefreshHeader {

    void onStart();
    void onPull(float fraction, float maxHeadHeight);
    void onMove(float yScrolled, final float overDistance, float ratio);
    void onRelease(float yScrolled, final float overDistance, float ratio);
    void reset();
    View getView();
}
