package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Keeps the given gaps between a list's items: half of each gap on either side of an item. */
public class SpaceItemDecoration extends SpacingItemDecoration {
    private final int horizontal;
    private final int vertical;

    public SpaceItemDecoration(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public int getHalfHeight() {
        return vertical / 2;
    }

    @Override
    public int getHalfWidth() {
        return horizontal / 2;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(getHalfWidth(), getHalfHeight(), getHalfWidth(), getHalfHeight());
    }
}
