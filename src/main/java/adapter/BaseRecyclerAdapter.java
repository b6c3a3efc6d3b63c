package adapter;

import android.view.View;

import java.util.List;

/**
 * base.BaseRecyclerAdapter under this name: subclasses give the layout in getItemLayoutId and the
 * holder in onCreateViewHolder or createViewHolder (from the inflated item view).
 */
public abstract class BaseRecyclerAdapter<T> extends base.BaseRecyclerAdapter<T> {
    public BaseRecyclerAdapter(List<T> infos) {
        super(infos);
    }

    public abstract int getItemLayoutId(int viewType);

    @Override
    public int getLayoutId(int viewType) {
        return getItemLayoutId(viewType);
    }

    @Override
    public BaseViewHolder<T> createHolder(View root, int viewType) {
        return onCreateViewHolder(root, viewType);
    }

    public BaseViewHolder<T> onCreateViewHolder(View v, int viewType) {
        return createViewHolder(v, viewType);
    }

    public BaseViewHolder<T> createViewHolder(View v, int viewType) {
        throw new IllegalStateException(getClass().getName() + " makes no holder");
    }
}
