package divider;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a uniform divider between<br>
 * every edge of each item.
 */
public class UniformDividerDecoration extends RecyclerView.ItemDecoration {

    private final DividerDrawer divider;

    private final int halfWidth;

    private final int halfHeight;

    /**
     * Creates a new instance with the given color
     * and with a width and height<br>
     * of 4 pixels.
     *
     * @param color color of the divider
     */
    public UniformDividerDecoration(@ColorInt int color) {
        this(color, 4, 4);
    }

    /**
     * Creates a new instance with the given color, width and height.
     *
     * @param color  color of the divider
     * @param width  width of the divider in pixels
     * @param height height of the divider in pixels
     */
    public UniformDividerDecoration(@ColorInt int color, int width, int height) {
        // Each item takes half the divider on every side, so two neighbours together make one full
        // divider. Odd sizes round up: width 5 gives 3 per side and a 6-pixel gap.
        halfWidth = Math.round(width / 2.f);
        halfHeight = Math.round(height / 2.f);
        this.divider = new ColorDividerDrawer(color, halfWidth, halfHeight);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The outer edges of the list also get a half-size gap here, unlike GridDividerDecoration,
        // which gives layout edges none.
        outRect.set(halfWidth, halfHeight, halfWidth, halfHeight);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        canvas.save();
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // This walks only the attached children. A null layout manager fails here.
        for (int i = 0, childCount = layoutManager.getChildCount(); i < childCount; i++) {
            View view = layoutManager.getChildAt(i);
            divider.drawLeftDivider(view, canvas);
            divider.drawTopDivider(view, canvas);
            divider.drawRightDivider(view, canvas);
            divider.drawBottomDivider(view, canvas);
        }
        canvas.restore();
    }
}
