package base;

import android.view.View;

import com.jess.arms.base.BaseHolder;

/** MVPArms' BaseHolder under the name the app uses: bind shows the item. */
public abstract class BaseViewHolder<T> extends BaseHolder<T> {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(T data, int position);

    @Override
    public void setData(T data, int position) {
        bind(data, position);
    }
}
