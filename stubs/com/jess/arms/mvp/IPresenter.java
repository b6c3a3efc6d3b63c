/* Stand-in for MVPArms (com.jess.arms), which no registry serves: a screen's presenter,
   started when built and destroyed with its screen. */
package com.jess.arms.mvp;

public interface IPresenter {
    void onStart();

    void onDestroy();
}
