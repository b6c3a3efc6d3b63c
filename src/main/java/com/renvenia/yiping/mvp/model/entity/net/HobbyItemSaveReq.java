/*
 * Carries an item id, with an optional display order, for a save request.
 */
package com.renvenia.yiping.mvp.model.entity.net;

public class HobbyItemSaveReq {
    private String id;
    private String showOrder;

    public HobbyItemSaveReq(String id, String showOrder) {
        this.id = id;
        this.showOrder = showOrder;
    }

    /**
     * Leaves showOrder null, so the resulting request carries only the id.
     */
    public HobbyItemSaveReq(String id) {
        this.id = id;
    }
}
