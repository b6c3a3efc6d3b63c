package app.comment;

import androidx.fragment.app.FragmentActivity;

import com.renvenia.yiping.app.utils.WechatShareUtils;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp;

import dialog.OtherMenuDialog;
import dialog.ShareDialog;

import sm.e0_2;

@wl.t_2(bv = {1, 0, 3}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0004\u0018\0 \u00042\u00020\u0001:\u0001\u0004B\u0007\u00a2\u0006\u0004\b\u0002\u0010\u0003\u00a8\u0006\u0005", d2 = {"Lmh/g;", "", "<init>", "()V", "a", "sp_vote_yybRelease"}, k = 1, mv = {1, 4, 0})
public final class ShareDialogs {
    public static final Companion Companion = new Companion(null);

    /** The post's "more" menu (report, share, block); {@link Companion#showOtherMenuDialog}. */
    public static void show(FragmentActivity activity, InformationDetailResp data, OtherMenuDialog.Operation operation) {
        Companion.showOtherMenuDialog(activity, data, operation);
    }

    public static void showMoreDialog(FragmentActivity activity, InformationDetailResp data, OtherMenuDialog.Operation operation) {
        Companion.showOtherMenuDialog(activity, data, operation);
    }

    /** The share sheet for the post; {@link Companion#showShareDialog}. */
    public static void share(FragmentActivity activity, InformationDetailResp data) {
        Companion.showShareDialog(activity, data);
    }

    public static void shareInformation(FragmentActivity activity, InformationDetailResp data) {
        Companion.showShareDialog(activity, data);
    }

    @wl.t_2(bv = {1, 0, 3}, d1 = "\0 \n\0\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0007\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\r\u0010\u000eJ%\u0010\t\u001a\u00020\b2\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0007\u001a\u00020\u0006\u00a2\u0006\u0004\b\t\u0010\nJ\u001d\u0010\u000b\u001a\u00020\b2\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u0004\u00a2\u0006\u0004\b\u000b\u0010\f\u00a8\u0006\u000f", d2 = {"mh/g$a", "", "Landroidx/fragment/app/FragmentActivity;", "activity", "Lcom/renvenia/yiping/mvp/model/entity/net/InformationDetailResp;", "data", "Lni/t0$a;", "operation", "Lwl/j1;", "a", "(Landroidx/fragment/app/FragmentActivity;Lcom/renvenia/yiping/mvp/model/entity/net/InformationDetailResp;Lni/t0$a;)V", "b", "(Landroidx/fragment/app/FragmentActivity;Lcom/renvenia/yiping/mvp/model/entity/net/InformationDetailResp;)V", "<init>", "()V", "sp_vote_yybRelease"}, k = 1, mv = {1, 4, 0})
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(sm.u_2 defaultConstructorMarker) {
            this();
        }

        public final void showOtherMenuDialog(@nn.d_2 FragmentActivity fragmentActivity, @nn.d_2 InformationDetailResp informationDetailResp, @nn.d_2 OtherMenuDialog.Operation operation) {
            e0_2.q(fragmentActivity, "activity");
            e0_2.q(informationDetailResp, "data");
            e0_2.q(operation, "operation");
            OtherMenuDialog otherMenuDialog = new OtherMenuDialog();
            otherMenuDialog.setup(informationDetailResp.isCollection(), informationDetailResp.isBlackList(), informationDetailResp.isUserIsBlackList(), operation);
            otherMenuDialog.show(fragmentActivity.getSupportFragmentManager());
        }

        public final void showShareDialog(@nn.d_2 final FragmentActivity activity, @nn.d_2 final InformationDetailResp informationDetailResp) {
            e0_2.q(activity, "activity");
            e0_2.q(informationDetailResp, "data");
            final ShareDialog shareDialog = new ShareDialog();
            shareDialog.setCallback(new ShareDialog.Callback() {

                @Override // dialog.ShareDialog.Callback
                public void onShareQq() {
                    FragmentActivity fragmentActivity = activity;
                    if (fragmentActivity != null) {
                        WechatShareUtils.Companion shareUtils = WechatShareUtils.Companion;
                        String title = informationDetailResp.getTitle();
                        String description = informationDetailResp.getDescription();
                        String shareUrl = informationDetailResp.getShareUrl();
                        e0_2.h(shareUrl, "data.shareUrl");
                        String coverImgUrl = informationDetailResp.getCoverImgUrl();
                        String coverVideoUrl = informationDetailResp.getCoverVideoUrl();
                        String id = informationDetailResp.getId();
                        e0_2.h(id, "data.id");
                        shareUtils.shareToQq(fragmentActivity, title, description, shareUrl, coverImgUrl, coverVideoUrl, id);
                        shareDialog.dismissDialog();
                    }
                }

                @Override // dialog.ShareDialog.Callback
                public void onShareWechat() {
                    final FragmentActivity fragmentActivity = activity;
                    if (fragmentActivity != null) {
                        new Thread(new Runnable() {
                            @Override
                            public final void run() {
                                WechatShareUtils.Companion shareUtils = WechatShareUtils.Companion;
                                WechatShareUtils.ShareChannel channel = WechatShareUtils.ShareChannel.Session;
                                String title = informationDetailResp.getTitle();
                                String description = informationDetailResp.getDescription();
                                String shareUrl = informationDetailResp.getShareUrl();
                                e0_2.h(shareUrl, "data.shareUrl");
                                shareUtils.shareToWechat(fragmentActivity, channel, title, description, shareUrl);
                            }
                        }).start();
                        shareDialog.dismissDialog();
                    }
                }

                @Override // dialog.ShareDialog.Callback
                public void onShareMoments() {
                    final FragmentActivity fragmentActivity = activity;
                    if (fragmentActivity != null) {
                        new Thread(new Runnable() {
                            @Override
                            public final void run() {
                                WechatShareUtils.Companion shareUtils = WechatShareUtils.Companion;
                                WechatShareUtils.ShareChannel channel = WechatShareUtils.ShareChannel.TimeLine;
                                String title = informationDetailResp.getTitle();
                                String description = informationDetailResp.getDescription();
                                String shareUrl = informationDetailResp.getShareUrl();
                                e0_2.h(shareUrl, "data.shareUrl");
                                shareUtils.shareToWechat(fragmentActivity, channel, title, description, shareUrl);
                            }
                        }).start();
                        shareDialog.dismissDialog();
                    }
                }

                @Override // dialog.ShareDialog.Callback
                public void onShareWeibo() {
                    FragmentActivity fragmentActivity = activity;
                    if (fragmentActivity != null) {
                        WechatShareUtils.Companion shareUtils = WechatShareUtils.Companion;
                        String title = informationDetailResp.getTitle();
                        String description = informationDetailResp.getDescription();
                        String shareUrl = informationDetailResp.getShareUrl();
                        e0_2.h(shareUrl, "data.shareUrl");
                        String coverImgUrl = informationDetailResp.getCoverImgUrl();
                        String coverVideoUrl = informationDetailResp.getCoverVideoUrl();
                        String id = informationDetailResp.getId();
                        e0_2.h(id, "data.id");
                        shareUtils.shareToWeibo(fragmentActivity, title, description, shareUrl, coverImgUrl, coverVideoUrl, id);
                        shareDialog.dismissDialog();
                    }
                }

                @Override // dialog.ShareDialog.Callback
                public void onShareQzone() {
                    FragmentActivity fragmentActivity = activity;
                    if (fragmentActivity != null) {
                        WechatShareUtils.Companion shareUtils = WechatShareUtils.Companion;
                        String title = informationDetailResp.getTitle();
                        String description = informationDetailResp.getDescription();
                        String shareUrl = informationDetailResp.getShareUrl();
                        e0_2.h(shareUrl, "data.shareUrl");
                        shareUtils.shareToQzone(fragmentActivity, title, description, shareUrl);
                        shareDialog.dismissDialog();
                    }
                }
            });
            shareDialog.show(activity.getSupportFragmentManager());
        }
    }
}
