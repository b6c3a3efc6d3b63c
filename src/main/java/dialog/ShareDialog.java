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

    /**
     * Shows the sheet over the activity of context for the content with this id: a pick shares
     * the content's page (WechatShareUtils.buildShareUrl) to that target.
     */
    public final void showDialog(android.content.Context context, final String id) {
        if (!(context instanceof androidx.fragment.app.FragmentActivity)) {
            return;
        }
        final androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity) context;
        final com.renvenia.yiping.app.utils.WechatShareUtils.Companion share = com.renvenia.yiping.app.utils.WechatShareUtils.Companion;
        final String url = share.buildShareUrl(null, id, null);
        setCallback(new Callback() {
            @Override
            public void onShareWechat() {
                share.shareWebpageById(activity, com.renvenia.yiping.app.utils.WechatShareUtils.ShareChannel.Session, null, null, url, null, null, id);
                dismissDialog();
            }

            @Override
            public void onShareMoments() {
                share.shareWebpageById(activity, com.renvenia.yiping.app.utils.WechatShareUtils.ShareChannel.TimeLine, null, null, url, null, null, id);
                dismissDialog();
            }

            @Override
            public void onShareQq() {
                share.shareToQq(activity, null, null, url, null, null, id);
                dismissDialog();
            }

            @Override
            public void onShareQzone() {
                share.shareToQzone(activity, null, null, url, null, null, id);
                dismissDialog();
            }

            @Override
            public void onShareWeibo() {
                share.shareToWeibo(activity, null, null, url, null, null, id);
                dismissDialog();
            }
        });
        show(activity.getSupportFragmentManager());
    }

    public final void dismissDialog() {
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }
}
