package dialog;

/**
 * The share sheet (WeChat chat, Moments, QQ, Qzone, Weibo) under the name and callback most of
 * the program uses; {@link app.circle.dialog.ShareDialog} shows it and reports the pick.
 */
public class ShareDialog extends app.circle.dialog.ShareDialog {

    /** Hears the share target picked. The WeChat names hand on to their other spellings. */
    public interface Callback {
        default void onShareWechat() {
            onShareToWxSession();
        }

        default void onShareMoments() {
            onShareToWxTimeline();
        }

        default void onShareToWxSession() {
        }

        default void onShareToWxTimeline() {
        }

        void onShareQq();

        void onShareQzone();

        void onShareWeibo();
    }

    public final void setCallback(final Callback callback) {
        setOperation(new app.circle.dialog.ShareDialog.Callback() {
            @Override
            public void shareToFirstPlatform() {
                callback.onShareWechat();
            }

            @Override
            public void shareToSecondPlatform() {
                callback.onShareMoments();
            }

            @Override
            public void shareToThirdPlatform() {
                callback.onShareQq();
            }

            @Override
            public void shareToQzone() {
                callback.onShareQzone();
            }

            @Override
            public void shareToFifthPlatform() {
                callback.onShareWeibo();
            }
        });
    }

    public final void dismissDialog() {
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }
}
