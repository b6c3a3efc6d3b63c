package app.intent;

/**
 * A single teardown hook; StartDestroyCallback adds an onStart hook alongside it.
 */
public interface DestroyCallback {
    void onDestroy();
}
