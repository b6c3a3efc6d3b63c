/*
 * Builds a Weibo share helper for an activity and turns the SDK's share result into BalanceDialog
 * calls. create makes an IWBAPI for the activity and wraps it. register hands the app's AuthInfo
 * to that API. handleResult passes a returned intent to the SDK and forwards its completion, error
 * or cancel to the listener.
 */
package share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.sina.weibo.sdk.share.WbShareCallback;

import app.common.model.LabeledText;
import callback.BalanceDialog;

/** Weibo's WBAPIFactory under the name the survey screen uses; the helper hands on to its IWBAPI. */
public final class ShareHelperFactory {
    private ShareHelperFactory() {
    }

    public static ShareHelper create(Activity activity) {
        IWBAPI api = WBAPIFactory.createWBAPI(activity);
        return new ShareHelper(api);
    }

    /** IWBAPI's registerApp and doResultIntent, telling the share's end to a BalanceDialog. */
    public static final class ShareHelper {
        /**
         * This is the only state the helper has, and every call goes through it.
         */
        private final IWBAPI api;

        ShareHelper(IWBAPI api) {
            this.api = api;
        }

        public void register(Context context, AuthInfo authInfo) {
            api.registerApp(context, authInfo);
        }

        public void handleResult(Intent data, BalanceDialog listener) {
            // The anonymous callback captures listener, so each result intent is reported to the
            // dialog passed with it.
            api.doResultIntent(data, new WbShareCallback() {
                @Override
                public void onComplete() {
                    listener.onComplete();
                }

                @Override
                public void onError(UiError error) {
                    // The SDK's error code, message and detail are copied into a LabeledText in
                    // that order, so the dialog never sees the SDK's UiError type.
                    listener.onError(new LabeledText(error.errorCode, error.errorMessage, error.errorDetail));
                }

                @Override
                public void onCancel() {
                    listener.onCancel();
                }
            });
        }
    }
}
