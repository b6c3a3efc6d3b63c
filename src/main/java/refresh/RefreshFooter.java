/*
 * Callbacks a footer view receives with pull fraction, scroll distance and ratio, plus reset,
 * attachment to a holder, and its view.
 */
package refresh;

import android.view.View;

public interface RefreshFooter {

    void onPull(float fraction, float maxHeadHeight);
    void onMove(float yScrolled, final float overDistance, float ratio);
    void onRelease(float yScrolled, final float overDistance, float ratio);
    void reset();
    void attachTo(RefreshLayoutHolder target);
    View getView();
}
