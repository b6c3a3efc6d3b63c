package app.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/** The contract of the comment route through CommentPresenter, which asks nothing of its view or model. */
public interface PendingContract {

    interface PendingView extends IView {
    }

    interface PendingModel extends IModel {
    }
}
