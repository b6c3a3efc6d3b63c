package app.intent;

import android.content.Intent;

import c.i0_2;

import com.jess.arms.mvp.IView;

/**
 * Passed as the first argument to every IntentRouterKt helper. It is the app's name for a screen
 * that a presenter drives, so it is an MVPArms IView.
 */
public interface RouterListener extends IView {

    void onBack();

    void onNewIntent(@i0_2 Intent intent);

    void onTimeout(long delayed);

    void showError(@i0_2 String errorMsg);

    void onDismiss();

    void onFinish();
}
