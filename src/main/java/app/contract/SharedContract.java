package app.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/** A screen that only edits text locally (the general text input): no operation of its own. */
public interface SharedContract {

    interface SharedView extends IView {
    }

    interface SharedModel extends IModel {
    }
}
