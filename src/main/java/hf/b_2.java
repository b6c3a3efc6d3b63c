package hf;

import com.jess.arms.mvp.IPresenter;

/** The MVPArms IPresenter under the name the code uses. */
public interface b_2 extends IPresenter {
}
