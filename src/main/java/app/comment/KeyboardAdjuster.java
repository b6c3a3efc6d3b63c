/*
 * Resizes an activity's first content child so it stays above the soft keyboard. attach builds an
 * instance that hooks a global layout listener on that view. The first layout pass records the
 * view's full height. Every later pass measures the visible window frame, and when that height has
 * changed it either shrinks the view's height to the visible area or restores the recorded height,
 * then requests a new layout.
 */
package app.comment;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class KeyboardAdjuster {
    private View contentView;
    private int contentHeight;

    private FrameLayout.LayoutParams layoutParams;
    /**
     * True until the first layout callback stores the view's unshrunk height in contentHeight,
     * which is later used to undo shrinking.
     */
    private boolean pending = true;
    private Activity activity;
    /**
     * Starts at 0, so the first callback with a nonzero visible height always runs the adjustment.
     */
    private int lastVisibleHeight;
    private int statusBarHeight;

    private KeyboardAdjuster(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        this.activity = activity;
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (pending) {
                    contentHeight = contentView.getHeight();
                    pending = false;
                }

                adjustLayout();
            }
        });
        layoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    public static void attach(Activity activity) {
        new KeyboardAdjuster(activity);
    }

    private int computeVisibleHeight() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        // Height of the window area left uncovered, which shrinks while a keyboard overlaps the
        // window.
        return rect.bottom - rect.top;
    }

    private void adjustLayout() {
        int visibleHeight = computeVisibleHeight();
        // requestLayout triggers another global layout pass, so skipping unchanged heights stops
        // the callback from resizing again and again.
        if (visibleHeight != lastVisibleHeight) {
            int rootViewHeight = contentView.getRootView().getHeight();
            int keyboardHeight = rootViewHeight - visibleHeight;

            // A keyboard is assumed to be shown when it covers more than a quarter of the root view
            if (keyboardHeight > rootViewHeight / 4) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // Root 1920, visible 1000 gives a keyboard of 920, which is more than 480, so
                    // the height becomes 1920 - 920 = 1000, the visible height.
                    layoutParams.height = rootViewHeight - keyboardHeight;
                } else {
                    layoutParams.height = rootViewHeight - keyboardHeight;
                }
            } else {
                // Root 1920, visible 1850 gives 70, which is not more than 480, so the height
                // recorded on the first layout is restored.
                layoutParams.height = contentHeight;
            }
            contentView.requestLayout();

            lastVisibleHeight = visibleHeight;
        }
    }
}
