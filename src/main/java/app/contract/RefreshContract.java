package app.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/** A screen whose lists refresh themselves (the blocked-content tabs): no operation of its own. */
public interface RefreshContract {

    interface RefreshView extends IView {
    }

    interface RefreshModel extends IModel {
    }
}
