package if_;

import com.jess.arms.mvp.IView;

import io.reactivex.ObservableTransformer;

/** Ends a request's stream with its screen: hands on to MVPArms' RxLifecycleUtils.bindToLifecycle. */
public final class RxLifecycleUtils {

    private RxLifecycleUtils() {
    }

    public static <T> ObservableTransformer<T, T> bindToLifecycle(IView view) {
        return com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(view);
    }
}
