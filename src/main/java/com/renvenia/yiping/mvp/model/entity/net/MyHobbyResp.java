/*
 * Serializable pair of HobbyItemResp lists, both null until set; nothing here stops the same item
 * from appearing in both unSelect and userSelect.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import java.io.Serializable;
import java.util.List;

public class MyHobbyResp implements Serializable {
    private List<HobbyItemResp> unSelect;
    private List<HobbyItemResp> userSelect;

    public List<HobbyItemResp> getUnSelect() {
        return unSelect;
    }

    public List<HobbyItemResp> getUserSelect() {
        return userSelect;
    }

    public void setUnSelect(List<HobbyItemResp> unSelect) {
        this.unSelect = unSelect;
    }

    public void setUserSelect(List<HobbyItemResp> userSelect) {
        this.userSelect = userSelect;
    }
}
