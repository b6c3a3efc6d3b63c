package m6;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/** BRVAH's OnItemClickListener under the name the code uses: a = onItemClick. */
public interface g extends OnItemClickListener {
    void a(BaseQuickAdapter<?, ?> adapter, View view, int position);

    @Override
    default void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        a(adapter, view, position);
    }
}
