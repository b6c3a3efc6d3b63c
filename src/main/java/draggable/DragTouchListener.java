/*
 * Drags a video player by rewriting its FrameLayout margins from raw touch coordinates. On press
 * it saves the pointer position and the pointer's offset from the current margins. Each move sets
 * the margins to pointer minus offset and clamps them, and on release the travel distance decides
 * whether the event is consumed.
 */
package draggable;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * Moves the player inside its FrameLayout by dragging, keeping the margins between 0 and the given maximums.
 */
public class DragTouchListener implements View.OnTouchListener {
    private int downRawX;
    private int downRawY;
    private int maxLeft;
    private int maxTop;
    private int offsetX;
    private int offsetY;
    private GSYBaseVideoPlayer player;

    public DragTouchListener(GSYBaseVideoPlayer player, int maxLeft, int maxTop) {
        this.maxLeft = maxLeft;
        this.maxTop = maxTop;
        this.player = player;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Raw coordinates are relative to the screen, so they do not shift as the dragged view
        // itself moves.
        int rawX = (int) motionEvent.getRawX();
        int rawY = (int) motionEvent.getRawY();
        // Masking with 255 removes the pointer index bits, leaving the action code: 0 down, 1 up,
        // 2 move.
        switch (motionEvent.getAction() & 255) {
            case 0:
                this.downRawX = rawX;
                this.downRawY = rawY;
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.player.getLayoutParams();
                // Example: left margin 40 and a press at raw x 100 give an offset of 60; a later
                // move to 150 sets the margin to 90.
                this.offsetX = rawX - layoutParams.leftMargin;
                this.offsetY = rawY - layoutParams.topMargin;
                return false;
            // Example: press at (100, 200), release at (103, 202): both distances are below 5, so
            // false is returned and the release is not consumed.
            case 1:
                // consume the release when the pointer moved, so a drag is not taken as a click
                return Math.abs(this.downRawY - rawY) >= 5 || Math.abs(this.downRawX - rawX) >= 5;
            case 2:
                FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) this.player.getLayoutParams();
                layoutParams2.leftMargin = rawX - this.offsetX;
                layoutParams2.topMargin = rawY - this.offsetY;
                int left = layoutParams2.leftMargin;
                int maxLeft = this.maxLeft;
                // The upper bounds are applied first and the zero bounds last, so if a maximum is
                // negative the margin ends at 0.
                if (left >= maxLeft) {
                    layoutParams2.leftMargin = maxLeft;
                }
                int top = layoutParams2.topMargin;
                int maxTop = this.maxTop;
                if (top >= maxTop) {
                    layoutParams2.topMargin = maxTop;
                }
                if (layoutParams2.leftMargin <= 0) {
                    layoutParams2.leftMargin = 0;
                }
                if (layoutParams2.topMargin <= 0) {
                    layoutParams2.topMargin = 0;
                }
                this.player.setLayoutParams(layoutParams2);
                return false;
            default:
                return false;
        }
    }
}
