/*
 * Reacts to the user toggling the collect check box. It relabels the box, sends a request through
 * the fragment's presenter and records the new state on the shared InformationDetailResp.
 * bindDetailData attaches it only after setting the box's initial state, so only user toggles
 * reach it.
 */
package com.renvenia.yiping.mvp.ui.fragment.common;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp;
import com.renvenia.yiping.mvp.presenter.CommonOperationPresenter;

import util.ToastUtils;

public final class CollectionCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckBox checkBox;
    public final CommonOperationFragment fragment;
    public final InformationDetailResp data;

    public CollectionCheckListener(CheckBox checkBox, CommonOperationFragment fragment, InformationDetailResp data) {
        this.checkBox = checkBox;
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        CheckBox box = this.checkBox;
        // The label follows the new state: dlg_other_menu_func_5 when checked and
        // dlg_other_menu_func_1 otherwise, the same pair bindDetailData uses.
        box.setText(isChecked ? ToastUtils.getString(this.fragment.getContext(), R.string.dlg_other_menu_func_5) : ToastUtils.getString(this.fragment.getContext(), R.string.dlg_other_menu_func_1));
        String id;
        if (isChecked) {
            CommonOperationPresenter presenter = CommonOperationFragment.presenterOf(this.fragment);
            if (presenter != null) {
                id = this.data.getId();
                // A null id is sent as an empty string. With a null presenter no request is made,
                // but the local state below still changes.
                if (id == null) {
                    id = "";
                }

                presenter.deleteComment(id);
            }
        } else {
            CommonOperationPresenter presenter = CommonOperationFragment.presenterOf(this.fragment);
            if (presenter != null) {
                id = this.data.getId();
                if (id == null) {
                    id = "";
                }

                presenter.cancelDeleteComment(id);
            }
        }

        // The box already holds isChecked, and setChecked with an unchanged value does not notify
        // listeners, so this does not recurse.
        this.data.setCollection(isChecked);
        CheckBox checkedBox = this.checkBox;
        checkedBox.setChecked(this.data.isCollection());
    }
}
