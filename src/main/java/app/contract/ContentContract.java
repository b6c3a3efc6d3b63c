package app.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/** A content screen whose pages load on their own (the game topic page): view and model. */
public interface ContentContract {

    interface ContentView extends IView {
    }

    interface ContentModel2 extends IModel {
    }
}
