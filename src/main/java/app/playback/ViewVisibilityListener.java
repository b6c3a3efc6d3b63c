/*
 * Callback told whether a given View is now shown or hidden.
 */
package app.playback;

import android.view.View;

public interface ViewVisibilityListener {
    void onViewVisibility(View view, boolean isShown);
}
