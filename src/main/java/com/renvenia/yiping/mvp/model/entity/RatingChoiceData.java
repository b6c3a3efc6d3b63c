package com.renvenia.yiping.mvp.model.entity;

/** One grade of a rating question (1 to 10). */
public class RatingChoiceData {
    private final int num;

    public RatingChoiceData(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }
}
