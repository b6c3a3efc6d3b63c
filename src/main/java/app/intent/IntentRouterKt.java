package app.intent;

import android.content.Context;
import android.content.Intent;

import com.renvenia.yiping.Constant;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import util.IntentExtras;
import util.ToastUtils2;

/**
 * Static helpers that take a {@link RouterListener} as their first argument.
 */
public final class IntentRouterKt {
    /** Sets up the SDKs that wait for the user's consent: registers the app with WeChat. */
    public static void preInit(Context context) {
        WXAPIFactory.createWXAPI(context, Constant.AppKeys.WX_APP_ID, true).registerApp(Constant.AppKeys.WX_APP_ID);
    }

    public static void handleIntent(RouterListener router, Intent intent) {
        // The router is not consulted here. Only the intent is checked, then passed on to start an
        // activity.
        IntentExtras.checkNotNull(intent);
        ToastUtils2.startActivity(intent);
    }

    public static void scheduleDelay(RouterListener router, long delay) {
    }

    public static void attachRouter(RouterListener router) {
    }

    public static void detachRouter(RouterListener router) {}

    public static void release(RouterListener router) {}
}
