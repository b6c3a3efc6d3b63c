/*
 * Start and teardown hook pair; unlike DestroyCallback, it does not extend IModel.
 */
package app.intent;

public interface StartDestroyCallback {
    void onStart();

    void onDestroy();
}
