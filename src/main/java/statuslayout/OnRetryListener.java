package statuslayout;

import android.view.View;

/**
 * Taps on the pages a {@link StatusLayoutManager} shows instead of its content: the error page
 * (retry), the empty page and a custom page. Each defaults to doing nothing.
 */
public interface OnRetryListener {
    default void onRetry(View view) {
    }

    default void onEmptyClick(View view) {
    }

    default void onCustomClick(View view) {
    }
}
