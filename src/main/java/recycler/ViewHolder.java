/*
 * Passes a row's view to the base holder and adds nothing else.
 */
package recycler;

import android.view.View;

/** base.BaseViewHolder under this name. */
public abstract class ViewHolder<T> extends base.BaseViewHolder<T> {
    public ViewHolder(View itemView) {
        super(itemView);
    }
}
