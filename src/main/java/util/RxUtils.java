package util;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.ObservableTransformer;

/** Ends a request's stream with its screen: hands on to MVPArms' RxLifecycleUtils.bindToLifecycle. */
public final class RxUtils {

    private RxUtils() {
    }

    public static <T> ObservableTransformer<T, T> bindToLifecycle(IView view) {
        return RxLifecycleUtils.bindToLifecycle(view);
    }
}
