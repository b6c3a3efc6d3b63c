package app.status;

import android.view.View;

/**
 * The {@link statuslayout.OnRetryListener} under the name and method names the game detail screen
 * uses: a tap on the empty page reaches onEmpty, one on the error page onRetry.
 */
public interface OnRetryListener extends statuslayout.OnRetryListener {
    void onEmpty(View view);

    void onError(View view);

    @Override
    default void onEmptyClick(View view) {
        onEmpty(view);
    }
}
