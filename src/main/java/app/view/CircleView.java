package app.view;

import com.jess.arms.mvp.IView;

/** Marks a circle screen: an MVPArms view. */
public interface CircleView extends IView {
}
