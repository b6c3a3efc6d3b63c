package scroll;

import android.view.View;

import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;

/**
 * A SmartRefreshLayout ScrollBoundaryDecider under the name the code uses: canScrollBack says the
 * content shows its start (a pull down may refresh), canScroll that it shows its end (a pull up
 * may load more). Subclasses override either.
 */
public class ScrollBoundaryChecker implements ScrollBoundaryDecider {
    public boolean canScroll(View content) {
        return !content.canScrollVertically(1);
    }

    public boolean canScrollBack(View content) {
        return !content.canScrollVertically(-1);
    }

    @Override
    public boolean canRefresh(View content) {
        return canScrollBack(content);
    }

    @Override
    public boolean canLoadMore(View content) {
        return canScroll(content);
    }
}
