/*
 * Paints one shared Drawable as a band along one side of a child view. Each draw method first
 * moves the drawable with setBounds and then draws it, so every call repaints it at new bounds.
 * Bands are width thick on the left and right sides and height thick above and below.
 */
package decoration;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

public class DividerDrawer {

    private final Drawable drawable;
    private final int width;
    private final int height;

    public DividerDrawer(Drawable drawable, int width, int height) {
        this.drawable = drawable;
        this.width = width;
        this.height = height;
    }

    /**
     * Covers from height pixels above the child's top edge down to that edge, and is widened by
     * width past both sides so it meets the side bands at the corners.
     */
    public void drawTop(View child, Canvas canvas) {
        final int left = child.getLeft() - width;
        final int right = child.getRight() + width;
        final int bottom = child.getTop() - height;
        final int top = bottom + height;

        drawable.setBounds(left, bottom, right, top);
        drawable.draw(canvas);
    }

    public void drawRight(View child, Canvas canvas) {
        final int left = child.getRight();
        final int right = left + width;
        final int bottom = child.getBottom() + height;
        final int top = child.getTop() - height;

        drawable.setBounds(left, top, right, bottom);
        drawable.draw(canvas);
    }

    public void drawBottom(View child, Canvas canvas) {
        final int left = child.getLeft() - width;
        final int right = child.getRight() + width;
        final int top = child.getBottom();
        final int bottom = top + height;

        drawable.setBounds(left, top, right, bottom);
        drawable.draw(canvas);
    }

    /**
     * Spans the width pixels that end at the child's left edge and is stretched height beyond the
     * top and bottom; the locals named right and left hold the band's left and right x in that
     * order.
     */
    public void drawLeft(View child, Canvas canvas) {
        final int right = (child.getLeft() - width);
        final int left = right + width;
        final int bottom = child.getBottom() + height;
        final int top = child.getTop() - height;

        drawable.setBounds(right, top, left, bottom);
        drawable.draw(canvas);
    }
}
