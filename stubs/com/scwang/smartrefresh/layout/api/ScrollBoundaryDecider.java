/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves:
   decides whether the content is at the edge where a pull may start a refresh or a load. */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface ScrollBoundaryDecider {
    /** Whether a pull down may start a refresh (the content shows its start). */
    boolean canRefresh(View content);

    /** Whether a pull up may start loading more (the content shows its end). */
    boolean canLoadMore(View content);
}
