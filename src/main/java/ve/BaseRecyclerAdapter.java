package ve;

import android.view.View;

import java.util.List;

/**
 * The app's recycler adapter base under this spelling: a subclass gives each row's kind
 * (getItemKind), its layout (getItemLayoutId) and its holder (onCreateHolder).
 */
public abstract class BaseRecyclerAdapter<T> extends base.BaseRecyclerAdapter<T> {
    public BaseRecyclerAdapter(List<T> infos) {
        super(infos);
    }

    public abstract BaseViewHolder<T> onCreateHolder(View v, int viewType);

    public abstract int getItemLayoutId(int viewType);

    public int getItemKind(int position) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return getItemKind(position);
    }

    @Override
    public int getLayoutId(int viewType) {
        return getItemLayoutId(viewType);
    }

    @Override
    public base.BaseViewHolder<T> createHolder(View root, int viewType) {
        return onCreateHolder(root, viewType);
    }

    /** Shows the list again after its items changed. */
    public final void notifyChanged() {
        notifyDataSetChanged();
    }

    /** Shows that the item at position has left the list. */
    public final void notifyRemoved(int position) {
        notifyItemRemoved(position);
    }
}
