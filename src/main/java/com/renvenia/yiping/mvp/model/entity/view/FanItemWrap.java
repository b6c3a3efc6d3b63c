/*
 * Adds a Boolean checked flag to FanItemResp. The flag starts null, so unboxing getChecked before
 * setChecked throws NullPointerException.
 */
package com.renvenia.yiping.mvp.model.entity.view;

import com.renvenia.yiping.mvp.model.entity.net.FanItemResp;

public class FanItemWrap extends FanItemResp {

    private Boolean isChecked;

    public Boolean getChecked() {
        return isChecked;
    }

    public void setChecked(Boolean checked) {
        isChecked = checked;
    }
}
