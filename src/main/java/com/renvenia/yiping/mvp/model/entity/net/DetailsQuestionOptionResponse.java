/*
 * Holds one answer option of a question as a serializable bean that can also be handed to code
 * working with MultiItemData. Every field is set and read through plain accessors, with no checks
 * or conversions, so values come back exactly as they were stored.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import java.io.Serializable;

import adapter.MultiItemData;

public class DetailsQuestionOptionResponse implements Serializable, MultiItemData {
    private String id;
    private String imgUrls;
    private String isSelect;
    /**
     * This is the only non-String field. As a primitive it reads 0 until setItemType runs, and
     * getItemType returns it as the value MultiItemData asks for.
     */
    private int itemType;

    /**
     * Kept as text like the other fields, so a caller must parse it before doing any arithmetic
     * with it.
     */
    private String selectCount;
    private String showOrder;
    private String title;

    public String getId() {
        return id;
    }

    public String getImgUrls() {
        return imgUrls;
    }

    public String getIsSelect() {
        return isSelect;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getSelectCount() {
        return selectCount;
    }

    public String getShowOrder() {
        return showOrder;
    }

    public String getTitle() {
        return title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrls(String imgUrls) {
        this.imgUrls = imgUrls;
    }

    public void setIsSelect(String isSelect) {
        this.isSelect = isSelect;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setSelectCount(String selectCount) {
        this.selectCount = selectCount;
    }

    public void setShowOrder(String showOrder) {
        this.showOrder = showOrder;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
