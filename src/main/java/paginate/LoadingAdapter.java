/*
 * Wraps another adapter and appends one extra loading row after its items while loading is
 * enabled. Calls for every other position go straight to the wrapped adapter with the same
 * position, because the extra row sits last and shifts nothing. The loading row is routed to a
 * LoadingRowFactory by position when binding and by a reserved view type when creating.
 */
package paginate;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter 适合包装原来的Adapter。
 */
public class LoadingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The wrapped adapter must not return this value as a view type, or its rows would be created
     * by the loading factory.
     */
    private static final int VIEW_TYPE_LOADING = Integer.MAX_VALUE - 50;

    private final RecyclerView.Adapter wrappedAdapter;
    private final LoadingRowFactory loadingRowFactory;
    private boolean loadingEnabled = true;

    public LoadingAdapter(RecyclerView.Adapter wrappedAdapter, LoadingRowFactory loadingRowFactory) {
        this.wrappedAdapter = wrappedAdapter;
        this.loadingRowFactory = loadingRowFactory;
    }

    /**
     * 加载行所在的位置（最后一项），未启用加载行时返回 -1
     */
    private int getLoadingPosition() {
        // With 10 wrapped items and loading on, the count is 11 and the loading row sits at
        // position 10.
        return loadingEnabled ? getItemCount() - 1 : -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isLoadingPosition(position)) {
            loadingRowFactory.bindViewHolder(holder, position);
        } else {
            wrappedAdapter.onBindViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_LOADING) {
            return loadingRowFactory.createViewHolder(parent, viewType);
        } else {
            return wrappedAdapter.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
        wrappedAdapter.setHasStableIds(hasStableIds);
    }

    public void setLoadingEnabled(boolean loadingEnabled) {
        if (this.loadingEnabled != loadingEnabled) {
            this.loadingEnabled = loadingEnabled;
            // The item count changes by one, so the whole list is refreshed; the guard skips the
            // refresh when nothing changes.
            notifyDataSetChanged();
        }
    }

    public RecyclerView.Adapter getWrappedAdapter() {
        return wrappedAdapter;
    }

    public boolean isLoadingEnabled() {
        return loadingEnabled;
    }

    public boolean isLoadingPosition(int position) {
        return loadingEnabled && position == getLoadingPosition();
    }

    @Override
    public int getItemCount() {
        return loadingEnabled ? wrappedAdapter.getItemCount() + 1 : wrappedAdapter.getItemCount();
    }

    @Override
    public long getItemId(int position) {
        return isLoadingPosition(position) ? -1 : wrappedAdapter.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return isLoadingPosition(position) ? VIEW_TYPE_LOADING : wrappedAdapter.getItemViewType(position);
    }

}
