/*
 * Turns each share-dialog choice into a WechatShareUtils call with the post's title, description
 * and share url. Three channels also pass the cover image, the cover video and the id. The two
 * shareToWechat channels run on a new thread and the other channels run on the calling thread.
 * Each action needs the fragment's activity and does nothing when there is none.
 */
package com.renvenia.yiping.mvp.ui.fragment.common;

import androidx.fragment.app.FragmentActivity;

import com.renvenia.yiping.app.utils.WechatShareUtils;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp;

import dialog.ShareDialog;

/** Shares the post shown under the operation bar to the channel picked in the share dialog. */
public final class ShareDialogCallback implements ShareDialog.Callback {
    private final CommonOperationFragment fragment;
    private final InformationDetailResp data;

    public ShareDialogCallback(CommonOperationFragment fragment, InformationDetailResp data) {
        this.fragment = fragment;
        this.data = data;
    }

    private String url() {
        // A null share url and a null id become empty strings, so the share calls get no null for
        // them.
        return data.getShareUrl() == null ? "" : data.getShareUrl();
    }

    private String id() {
        return data.getId() == null ? "" : data.getId();
    }

    private void shareToWechat(WechatShareUtils.ShareChannel channel) {
        // getActivity is null once the fragment is detached, and the share is then skipped.
        final FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            // The WeChat SDK call may fetch the thumbnail, so it runs off the main thread.
            new Thread(() -> WechatShareUtils.Companion.shareToWechat(activity, channel, data.getTitle(), data.getDescription(), url())).start();
        }
    }

    @Override
    public void onShareWechat() {
        shareToWechat(WechatShareUtils.ShareChannel.Session);
    }

    @Override
    public void onShareMoments() {
        shareToWechat(WechatShareUtils.ShareChannel.TimeLine);
    }

    @Override
    public void onShareQq() {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            // Unlike the two chat channels, this one and the two after it also pass the cover
            // image, the cover video and the id.
            WechatShareUtils.Companion.shareToQq(activity, data.getTitle(), data.getDescription(), url(), data.getCoverImgUrl(), data.getCoverVideoUrl(), id());
        }
    }

    @Override
    public void onShareQzone() {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            WechatShareUtils.Companion.shareToQzone(activity, data.getTitle(), data.getDescription(), url(), data.getCoverImgUrl(), data.getCoverVideoUrl(), id());
        }
    }

    @Override
    public void onShareWeibo() {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            WechatShareUtils.Companion.shareToWeibo(activity, data.getTitle(), data.getDescription(), url(), data.getCoverImgUrl(), data.getCoverVideoUrl(), id());
        }
    }
}
