package base;

import com.jess.arms.base.DefaultAdapter;

import java.util.List;

/** MVPArms' DefaultAdapter under another name the app uses, with its item click listener. */
public abstract class BaseListAdapter<T> extends DefaultAdapter<T> {
    public BaseListAdapter(List<T> infos) {
        super(infos);
    }

    public interface OnItemClickListener<T> extends OnRecyclerViewItemClickListener<T> {
    }
}
