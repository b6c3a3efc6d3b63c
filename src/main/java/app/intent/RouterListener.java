package app.intent;

import android.content.Intent;

import c.i0_2;

/**
 * Passed as the first argument to every IntentRouterKt helper.
 */
public interface RouterListener {

    void onBack();

    void onNewIntent(@i0_2 Intent intent);

    void onTimeout(long delayed);

    void showError(@i0_2 String errorMsg);

    void onDismiss();

    void onFinish();
}
