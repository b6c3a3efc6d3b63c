package if_;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.ObservableTransformer;

/** Ends a request's stream with its screen: hands on to MVPArms' RxLifecycleUtils.bindToLifecycle. */
public final class k_2 {

    private k_2() {
    }

    public static <T> ObservableTransformer<T, T> b(IView view) {
        return RxLifecycleUtils.bindToLifecycle(view);
    }
}
