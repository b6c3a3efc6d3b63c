package ve;

import android.view.View;

/** The app's recycler holder base under this spelling: bind shows the item. */
public abstract class BaseViewHolder<T> extends base.BaseViewHolder<T> {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
