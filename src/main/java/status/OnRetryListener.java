package status;

import android.view.View;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;

/**
 * StatusLayoutManager's OnStatusChildClickListener under the name and method names the code uses:
 * onRetryClick = a tap on the error page, onEmptyClick = on the empty page, onCustomClick = on a
 * custom page.
 */
public interface OnRetryListener extends OnStatusChildClickListener {
    void onRetryClick(View view);

    void onEmptyClick(View view);

    void onCustomClick(View view);

    @Override
    default void onErrorChildClick(View view) {
        onRetryClick(view);
    }

    @Override
    default void onEmptyChildClick(View view) {
        onEmptyClick(view);
    }

    @Override
    default void onCustomerChildClick(View view) {
        onCustomClick(view);
    }
}
