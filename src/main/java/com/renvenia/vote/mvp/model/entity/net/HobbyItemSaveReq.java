/*
 * Request body pairing an item id with its display order, both set by the constructor.
 */
package com.renvenia.vote.mvp.model.entity.net;

public class HobbyItemSaveReq {

    public HobbyItemSaveReq(String id, String showOrder) {
        this.id = id;
        this.showOrder = showOrder;
    }

    public String id;
    public String showOrder;
}
