package widget;

import android.view.View;

/**
 * StatusLayoutManager's tap listener under the name and method names the code uses: onRetry = a
 * tap on the error page, onEmpty = on the empty page, onError = on a custom (system-error) page.
 */
public interface OnRetryListener extends status.OnRetryListener {
    void onRetry(View view);

    void onError(View view);

    void onEmpty(View view);

    @Override
    default void onRetryClick(View view) {
        onRetry(view);
    }

    @Override
    default void onEmptyClick(View view) {
        onEmpty(view);
    }

    @Override
    default void onCustomClick(View view) {
        onError(view);
    }
}
