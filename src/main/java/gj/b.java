package gj;

import android.view.View;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;

/**
 * StatusLayoutManager's OnStatusChildClickListener under the name the code uses: a = a tap on the
 * empty page, b = on the error page (retry), c = on a custom page.
 */
public interface b extends OnStatusChildClickListener {
    void a(View view);

    void b(View view);

    void c(View view);

    @Override
    default void onEmptyChildClick(View view) {
        a(view);
    }

    @Override
    default void onErrorChildClick(View view) {
        b(view);
    }

    @Override
    default void onCustomerChildClick(View view) {
        c(view);
    }
}
