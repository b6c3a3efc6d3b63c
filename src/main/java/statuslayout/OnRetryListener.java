package statuslayout;

import android.view.View;

/**
 * Taps on the pages a {@link StatusLayoutManager} shows instead of its content: the error page
 * (retry), the empty page, the loading page and a custom page. Each defaults to doing nothing.
 */
public interface OnRetryListener {
    default void onRetry(View view) {
    }

    default void onEmptyClick(View view) {
        onEmpty(view);
    }

    /** A tap on the empty page, under the name some screens override. */
    default void onEmpty(View view) {
    }

    /** A tap on the loading page. */
    default void onLoading(View view) {
    }

    default void onCustomClick(View view) {
    }
}
