package app.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/** The collection screen's contract: its presenter asks nothing of the view or the model. */
public interface ReservedContract {

    interface ReservedView extends IView {
    }

    interface ReservedModel extends IModel {
    }
}
