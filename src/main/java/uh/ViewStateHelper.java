/*
 * Gives the viewstate.ViewStateHelper load callbacks show-style names, mapping start, success,
 * failure and error one to one.
 */
package uh;

import android.content.Context;

import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import state.StateView;

/** Hands on to {@link viewstate.ViewStateHelper}. */
public final class ViewStateHelper {

    private ViewStateHelper() {
    }

    public static void showLoading(StateView view, boolean isFirstLoad) {
        viewstate.ViewStateHelper.onLoadStart(view, isFirstLoad);
    }

    public static void showContent(StateView view, boolean isFirstLoad) {
        viewstate.ViewStateHelper.onLoadSuccess(view, isFirstLoad);
    }

    /**
     * Failure takes the reply as a BaseResp, while error takes a Throwable. Both pass isFirstLoad
     * and the Context through unchanged.
     */
    public static void showFailure(StateView view, boolean isFirstLoad, Context context, BaseResp<?> resp) {
        viewstate.ViewStateHelper.onLoadFailure(view, isFirstLoad, context, resp);
    }

    public static void showError(StateView view, boolean isFirstLoad, Context context, Throwable t) {
        viewstate.ViewStateHelper.onLoadError(view, isFirstLoad, context, t);
    }
}
