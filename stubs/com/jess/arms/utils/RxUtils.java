/* Stand-in for MVPArms (com.jess.arms), which no registry serves: the older name of
   RxLifecycleUtils.bindToLifecycle. */
package com.jess.arms.utils;

import com.jess.arms.mvp.IView;

import io.reactivex.ObservableTransformer;

public final class RxUtils {
    private RxUtils() {
    }

    public static <T> ObservableTransformer<T, T> bindToLifecycle(IView view) {
        return RxLifecycleUtils.bindToLifecycle(view);
    }
}
