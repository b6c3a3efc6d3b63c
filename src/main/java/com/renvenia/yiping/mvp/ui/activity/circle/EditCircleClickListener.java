/*
 * Click handler that opens CircleCreateActivity for the stored circle's id, passing true, starting
 * from the CircleDataActivity it was built with.
 */
package com.renvenia.yiping.mvp.ui.activity.circle;

import android.view.View;

import com.renvenia.yiping.mvp.model.entity.net.UserCircleDetailResp;

public final class EditCircleClickListener implements View.OnClickListener {
    public final UserCircleDetailResp resp;
    public final CircleDataActivity activity;

    @Override
    public final void onClick(View it) {
        //编辑圈子
        CircleCreateActivity.Companion.start(activity, resp.getId(), true);
    }

    /**
     * resp must be non-null, because onClick reads its id.
     */
    public EditCircleClickListener(UserCircleDetailResp resp, CircleDataActivity activity) {
        this.resp = resp;
        this.activity = activity;
    }
}
