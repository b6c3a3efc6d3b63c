package app.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/** The survey screen's activity: it hosts the survey fragment and only routes and closes itself. */
public interface ScopeContract {

    interface ScopeView extends IView {
        void onBack();

        void onTimeout(long delay);

        void onFinish();

        void onDismiss2();
    }

    interface ScopeModel extends IModel {
    }
}
