/*
 * Wraps a public list of items, each holding only a public id, with no accessors; the constructor
 * stores the list reference it is given, including null.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import java.util.List;

public class MyHobbyItemSaveReq {

    public List<MyHobbyItemSaveItem> items;


    public MyHobbyItemSaveReq(List<MyHobbyItemSaveItem> item) {
        this.items = item;
    }

    public static class MyHobbyItemSaveItem {
        public String id;

        public MyHobbyItemSaveItem(String id) {
            this.id = id;
        }
    }
}
