package app.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import app.intent.RouterListener;

/** The main page of a joined circle: a screen with no requests of its own yet. */
public interface CircleJoinedMainContract {

    interface View extends IView {
    }

    /** The screen's name for its view: one the router may time out. */
    interface View2 extends View, RouterListener {
        @Override
        default void onBack() {
            killMyself();
        }

        @Override
        default void showError(String errorMsg) {
            showMessage(errorMsg);
        }

        @Override
        default void onDismiss() {
        }

        @Override
        default void onFinish() {
            killMyself();
        }
    }

    interface Model extends IModel {
    }
}
