/*
 * Relays each pull-to-refresh gesture as a string event on EventBus2, leaving the reload to
 * subscribers.
 */
package app.circle

import bus.EventBus2
import layout.RefreshLayout
import listener.OnRefreshListener

object CircleInfoRefresher : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        EventBus2.getInstance().post("BC_REFRESH_BASIC_CIRCLE_INFO")
    }
}
