package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Makes the placeholder rows ("skeleton") that stand for content while it loads. */
public class SkeletonItemProvider {
    private final int layoutRes;

    public SkeletonItemProvider(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public int getLayoutRes() {
        return layoutRes;
    }

    /** Inflates one placeholder row into parent (not attached). */
    public View createItem(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
    }
}
