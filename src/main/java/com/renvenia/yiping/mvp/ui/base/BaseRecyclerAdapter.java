package com.renvenia.yiping.mvp.ui.base;

import java.util.List;

/** base.BaseRecyclerAdapter under this name, with the item click listener its users name. */
public abstract class BaseRecyclerAdapter<T> extends base.BaseRecyclerAdapter<T> {
    public BaseRecyclerAdapter(List<T> infos) {
        super(infos);
    }

    public interface OnItemClickListener2<T> extends OnItemClickListener<T> {
    }
}
