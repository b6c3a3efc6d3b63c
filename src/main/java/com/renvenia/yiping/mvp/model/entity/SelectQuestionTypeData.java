package com.renvenia.yiping.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One entry of the ask-type list: its icon (a drawable id), its title and the ask type it starts
 * (0 text, 1 single choice, 2 multiple choice, 5 grade).
 */
public class SelectQuestionTypeData implements MultiItemEntity {
    private final Integer id;
    private final String title;
    private final int askType;

    public SelectQuestionTypeData(Integer id, String title, int askType) {
        this.id = id;
        this.title = title;
        this.askType = askType;
    }

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getAskType() {
        return askType;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
