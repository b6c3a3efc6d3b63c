package app.intent;

import com.jess.arms.mvp.IModel;

/**
 * A single teardown hook; StartDestroyCallback adds an onStart hook alongside it. It is the app's
 * name for a screen's data source, so it is an MVPArms IModel.
 */
public interface DestroyCallback extends IModel {
    void onDestroy();
}
