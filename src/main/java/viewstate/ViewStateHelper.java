package viewstate;

import android.content.Context;

import com.jess.arms.utils.ArmsUtils;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import state.StateView;

/**
 * The screen state around a load. Only a first load moves the status layout (loading, then
 * content or error); a refresh keeps what is shown and has its own indicator. A reply flagged as
 * failed always shows its message. A thrown error is reported by the RxErrorHandler, so it only
 * moves the status layout. The other ViewStateHelper spellings hand on to this class.
 */
public final class ViewStateHelper {

    private ViewStateHelper() {
    }

    public static void onLoadStart(StateView view, boolean isFirstLoad) {
        if (isFirstLoad) {
            view.showLoadingLayout();
        }
    }

    public static void onLoadSuccess(StateView view, boolean isFirstLoad) {
        if (isFirstLoad) {
            view.showContentLayout();
        }
    }

    public static void onLoadFailure(StateView view, boolean isFirstLoad, Context context, BaseResp<?> resp) {
        if (isFirstLoad) {
            view.showErrorLayout();
        }
        String msg = resp.getMsg();
        if (msg != null && !msg.isEmpty()) {
            ArmsUtils.makeText(context, msg);
        }
    }

    public static void onLoadError(StateView view, boolean isFirstLoad, Context context, Throwable t) {
        if (isFirstLoad) {
            view.showErrorLayout();
        }
    }

    public static void showLoading(StateView view, boolean isFirstLoad) {
        onLoadStart(view, isFirstLoad);
    }

    public static void showContent(StateView view, boolean isFirstLoad) {
        onLoadSuccess(view, isFirstLoad);
    }

    public static void showFailure(StateView view, boolean isFirstLoad, Context context, BaseResp<?> resp) {
        onLoadFailure(view, isFirstLoad, context, resp);
    }

    public static void showError(StateView view, boolean isFirstLoad, Context context, BaseResp<?> resp) {
        onLoadFailure(view, isFirstLoad, context, resp);
    }

    public static void showError(StateView view, boolean isFirstLoad, Context context, Throwable t) {
        onLoadError(view, isFirstLoad, context, t);
    }

    public static void showThrowableError(StateView view, boolean isFirstLoad, Context context, Throwable t) {
        onLoadError(view, isFirstLoad, context, t);
    }

    public static void onStart(StateView view, boolean isFirstLoad) {
        onLoadStart(view, isFirstLoad);
    }

    public static void onSuccess(StateView view, boolean isFirstLoad) {
        onLoadSuccess(view, isFirstLoad);
    }

    public static void onFailure(StateView view, boolean isFirstLoad, Context context, BaseResp<?> resp) {
        onLoadFailure(view, isFirstLoad, context, resp);
    }

    public static void onError(StateView view, boolean isFirstLoad, Context context, Throwable t) {
        onLoadError(view, isFirstLoad, context, t);
    }
}
