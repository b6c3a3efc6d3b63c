/* Stand-in for MVPArms (com.jess.arms), which no registry serves: a RecyclerView holder that
   DefaultAdapter binds to one item. */
package com.jess.arms.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseHolder<T> extends RecyclerView.ViewHolder {
    public BaseHolder(View itemView) {
        super(itemView);
    }

    /** Shows the item at the given adapter position. */
    public abstract void setData(T data, int position);
}
