/*
 * Draws one shared Drawable as a thin strip just outside a chosen edge of a view, with one call
 * per edge. Each call first sets the Drawable's bounds from the view's current position and then
 * draws it, since the bounds carry over between calls.
 */
package divider;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Draws dividers for every edges of an item.
 */
public class DividerDrawer {

    private final Drawable drawable;

    private final int halfWidth;

    private final int halfHeight;

    /**
     * Width and height are stored as given, without halving, and each becomes the thickness of the
     * strips it shapes.
     */
    public DividerDrawer(Drawable divider, int width, int height) {
        this.drawable = divider;
        this.halfWidth = width;
        this.halfHeight = height;
    }

    /**
     * Example: a view with left 100, right 200 and bottom 150, with width 2 and height 2, gives
     * the bounds (98, 150, 202, 152).
     */
    public void drawBottomDivider(View view, Canvas canvas) {
        int left = view.getLeft() - halfWidth;
        int top = view.getBottom();
        int right = view.getRight() + halfWidth;
        int bottom = view.getBottom() + halfHeight;
        drawable.setBounds(left, top, right, bottom);
        drawable.draw(canvas);
    }

    /**
     * The strip reaches past the top and bottom by the height, so it fills the corners where it
     * meets the top and bottom strips.
     */
    public void drawLeftDivider(View view, Canvas canvas) {
        int left = view.getLeft() - halfWidth;
        int top = view.getTop() - halfHeight;
        int right = view.getLeft();
        int bottom = view.getBottom() + halfHeight;
        drawable.setBounds(left, top, right, bottom);
        drawable.draw(canvas);
    }

    public void drawRightDivider(View view, Canvas canvas) {
        int left = view.getRight();
        int top = view.getTop() - halfHeight;
        int right = view.getRight() + halfWidth;
        int bottom = view.getBottom() + halfHeight;
        drawable.setBounds(left, top, right, bottom);
        drawable.draw(canvas);
    }

    public void drawTopDivider(View view, Canvas canvas) {
        int left = view.getLeft() - halfWidth;
        int top = view.getTop() - halfHeight;
        int right = view.getRight() + halfWidth;
        int bottom = view.getTop();
        drawable.setBounds(left, top, right, bottom);
        drawable.draw(canvas);
    }
}
