package decoration;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposes the half spacing that subclasses apply per item side.
 */
public abstract class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * @return half height spacing.
     */
    public abstract int getHalfHeight();

    /**
     * @return half width spacing.
     */
    public abstract int getHalfWidth();

}
