package app.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/** A screen that shows what it was started with and asks the backend nothing (the circle poster). */
public interface BasicContract2 {

    interface BasicView extends IView {
    }

    interface BasicService extends IModel {
    }
}
