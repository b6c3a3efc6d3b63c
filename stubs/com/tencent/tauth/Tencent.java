/* Stand-in for the QQ SDK (com.tencent.tauth), a sign-in and sharing service that no registry serves and
   that is not rebuilt here. It answers as the SDK does on a device without the QQ app that can't
   reach QQ: a sign-in or share ends with an error, and no activity result is ever a QQ result. */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class Tencent {
    /** The error code of a sign-in that can't be made: QQ is not installed. */
    private static final int ERROR_NOT_INSTALLED = -1;

    private final String mAppId;

    private Tencent(String appId) {
        mAppId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /** Signs the user in with QQ; the listener hears how it ends. */
    public int login(Activity activity, String scope, IUiListener listener) {
        listener.onError(new UiError(ERROR_NOT_INSTALLED, "QQ is not installed", null));
        return ERROR_NOT_INSTALLED;
    }

    /** Hands an activity result to a QQ request in progress: false, it is not a QQ result. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
    /** Shares to a QQ chat: without QQ installed the listener hears an error. */
    public void shareToQQ(Activity activity, android.os.Bundle params, IUiListener listener) {
        listener.onError(new UiError(ERROR_NOT_INSTALLED, "QQ is not installed", null));
    }

    /** Shares to QZone: without QQ installed the listener hears an error. */
    public void shareToQzone(Activity activity, android.os.Bundle params, IUiListener listener) {
        listener.onError(new UiError(ERROR_NOT_INSTALLED, "QQ is not installed", null));
    }
}
