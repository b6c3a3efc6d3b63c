/* Stand-in for StatusLayoutManager (me.bakumon.statuslayoutmanager.library), which no registry
   serves: taps on the pages a StatusLayoutManager shows in place of its content. */
package me.bakumon.statuslayoutmanager.library;

import android.view.View;

public interface OnStatusChildClickListener {
    /** A tap on the empty page. */
    void onEmptyChildClick(View view);

    /** A tap on the error page (a retry). */
    void onErrorChildClick(View view);

    /** A tap on a custom page. */
    void onCustomerChildClick(View view);
}
