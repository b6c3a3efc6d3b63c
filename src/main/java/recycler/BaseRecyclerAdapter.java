/*
 * Lets subclasses build their row holders through onCreateViewHolder: the base adapter's
 * createHolder calls it with the root view and view type and returns its holder unchanged.
 */
package recycler;

import android.view.View;

import java.util.List;

/** base.BaseRecyclerAdapter under this name: subclasses make the holder in onCreateViewHolder. */
public abstract class BaseRecyclerAdapter<T> extends base.BaseRecyclerAdapter<T> {
    public BaseRecyclerAdapter(List<T> infos) {
        super(infos);
    }

    public abstract ViewHolder<T> onCreateViewHolder(View v, int viewType);

    @Override
    public ViewHolder<T> createHolder(View root, int viewType) {
        return onCreateViewHolder(root, viewType);
    }

    /**
     * OnItemClickListener2 adds nothing to OnItemClickListener and only gives it a second name.
     */
    public interface OnItemClickListener2<T> extends OnItemClickListener<T> {
    }
}
