/*
 * Ties scrolling to paging: each scroll change checks the fragment's pageInfo and the refresh
 * layout's state, and asks SmartRefreshLayout to load more only when every condition holds. The
 * scroll offsets themselves are not read.
 */
package com.renvenia.yiping.mvp.ui.fragment.information.vote

import android.view.View
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.renvenia.vote.R.id as ViewIds

// Starts loading more items once the list is scrolled within `threshold` of its end.
class LoadMoreScrollListener(private val threshold: Int, val fragment: VoteListFragment): View.OnScrollChangeListener {
    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // With threshold 2 and pages 20, this passes once page reaches 20 - 1 - 2 = 17. The state
        // checks keep a running load or refresh from being started again.
        if (fragment.pageInfo.page >= fragment.pageInfo.pages - 1 - threshold
            && fragment.requireView().findViewById<SmartRefreshLayout>(ViewIds.refreshLayout).state != RefreshState.Loading
            && fragment.requireView().findViewById<SmartRefreshLayout>(ViewIds.refreshLayout).state != RefreshState.Refreshing
            && fragment.pageInfo.pages > 10) {
                // requireView throws if the fragment currently has no view.
                fragment.requireView().findViewById<SmartRefreshLayout>(ViewIds.refreshLayout).autoLoadMore()
        }
    }
}
