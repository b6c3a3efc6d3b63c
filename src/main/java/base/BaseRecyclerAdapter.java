package base;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

/**
 * MVPArms' DefaultAdapter under the name the app uses: subclasses give the layout (getLayoutId)
 * and the holder (createHolder) per view type. The other spellings extend it.
 */
public abstract class BaseRecyclerAdapter<T> extends DefaultAdapter<T> {
    public BaseRecyclerAdapter(List<T> infos) {
        super(infos);
    }

    public abstract BaseViewHolder<T> createHolder(View root, int viewType);

    @Override
    public BaseHolder<T> getHolder(View v, int viewType) {
        return createHolder(v, viewType);
    }

    /** The adapter's list under the names its users read it by. */
    public List<T> getData() {
        return getInfos();
    }

    public List<T> getItems() {
        return getInfos();
    }

    /** Appends the item and shows it. */
    public void addItem(T item) {
        mInfos.add(item);
        notifyItemInserted(mInfos.size() - 1);
    }

    public interface OnItemClickListener<T> extends OnRecyclerViewItemClickListener<T> {
    }
}
