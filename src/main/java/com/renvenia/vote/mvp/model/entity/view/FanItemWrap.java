/*
 * Adds a nullable Boolean checked flag to FanItemResp; getChecked returns null, not false, until
 * setChecked runs.
 */
package com.renvenia.vote.mvp.model.entity.view;

import com.renvenia.vote.mvp.model.entity.net.FanItemResp;

public class FanItemWrap extends FanItemResp{

    public Boolean isChecked;

    public Boolean getChecked() {
        return isChecked;
    }

    public void setChecked(Boolean checked) {
        isChecked = checked;
    }
}
