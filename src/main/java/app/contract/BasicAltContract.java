package app.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/** The browsing history screen's contract: its presenter asks nothing of the view or the model. */
public interface BasicAltContract {

    interface BasicAltView extends IView {
    }

    interface BasicAltService extends IModel {
    }
}
