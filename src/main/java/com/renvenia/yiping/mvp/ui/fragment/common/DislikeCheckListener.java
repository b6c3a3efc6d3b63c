/*
 * Handles the tread box of the operation bar. Each check change tells the presenter, updates the
 * post's tread flag and tread count, and then shows the new count on the box.
 */
package com.renvenia.yiping.mvp.ui.fragment.common;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp;
import com.renvenia.yiping.mvp.presenter.CommonOperationPresenter;

import dn.t_2;

/** The tread box of the operation bar: like LikeCheckListener, on the tread count (optType "1"). */
public final class DislikeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckBox checkBox;
    public final CommonOperationFragment fragment;
    public final InformationDetailResp data;

    public DislikeCheckListener(CheckBox checkBox, CommonOperationFragment fragment, InformationDetailResp data) {
        this.checkBox = checkBox;
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        String countText = this.data.getTreadCount();
        Integer parsed;
        // When the count text is null or E0 returns null, the count starts at 0.
        int count = countText != null && (parsed = t_2.E0(countText)) != null ? parsed : 0;
        // With no presenter the server is not told, but the local flag and count still change.
        CommonOperationPresenter presenter = CommonOperationFragment.presenterOf(this.fragment);
        // A null id is sent as an empty string.
        String id = this.data.getId() == null ? "" : this.data.getId();
        if (isChecked) {
            if (presenter != null) {
                presenter.likeVideo(id, "1");
            }
            ++count;
        } else {
            if (presenter != null) {
                presenter.unlikeVideo(id, "1");
            }
            // Unchecking never goes below zero: a shown 0 stays 0, and 5 becomes 4.
            count = Math.max(count - 1, 0);
        }
        this.data.setTread(isChecked);
        this.data.setTreadCount(String.valueOf(count));
        // The box shows the text that was just stored, so the data and the label stay equal.
        this.checkBox.setText(this.data.getTreadCount());
    }
}
