/*
 * Keeps the like box's count in step with user toggles. It parses the stored count, asks the
 * fragment's presenter to like or unlike the item with type "0", and writes the adjusted count
 * back to the shared InformationDetailResp and onto the box's text.
 */
package com.renvenia.yiping.mvp.ui.fragment.common;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp;
import com.renvenia.yiping.mvp.presenter.CommonOperationPresenter;

import dn.t_2;

public final class LikeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckBox checkBox;
    public final CommonOperationFragment fragment;
    public final InformationDetailResp data;

    public LikeCheckListener(CheckBox checkBox, CommonOperationFragment fragment, InformationDetailResp data) {
        this.checkBox = checkBox;
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        String likeCountText = this.data.getLikeCount();
        Integer parsed;
        int count;
        // A null count, or text for which t_2.E0 returns null, is taken as zero.
        if (likeCountText != null && (parsed = t_2.E0(likeCountText)) != null) {
            count = parsed;
        } else {
            count = 0;
        }

        String id;
        String safeId;
        if (isChecked) {
            CommonOperationPresenter presenter = CommonOperationFragment.presenterOf(this.fragment);
            // With a null presenter the request is skipped, but the count below still changes
            // locally.
            if (presenter != null) {
                id = this.data.getId();
                safeId = id;
                if (id == null) {
                    safeId = "";
                }

                presenter.likeVideo(safeId, "0");
            }

            // For example, a stored "3" becomes "4" and is shown on the box.
            ++count;
            InformationDetailResp resp = this.data;
            String newCount = String.valueOf(count);
            resp.setLikeCount(newCount);
            CheckBox box = this.checkBox;
            box.setText(this.data.getLikeCount());
        } else {
            CommonOperationPresenter presenter = CommonOperationFragment.presenterOf(this.fragment);
            if (presenter != null) {
                id = this.data.getId();
                safeId = id;
                if (id == null) {
                    safeId = "";
                }

                presenter.unlikeVideo(safeId, "0");
            }

            // Unchecking subtracts one but never goes below zero: a stored "0", or an unparsed
            // count, gives -1, which is clamped back to "0".
            count -= 1;
            int newCount;
            if (count >= 0) {
                newCount = count;
            } else {
                newCount = 0;
            }

            this.data.setLikeCount(String.valueOf(newCount));
            CheckBox box = this.checkBox;
            box.setText(this.data.getLikeCount());
        }
    }
}
