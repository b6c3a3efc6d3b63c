package adapter;

import android.view.View;

/** base.BaseViewHolder under this name: its subclasses show the item in bind or in bindData. */
public abstract class BaseViewHolder<T> extends base.BaseViewHolder<T> {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(T data, int position) {
        bindData(data, position);
    }

    public void bindData(T data, int position) {
    }
}
