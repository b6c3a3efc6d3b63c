package se;

import android.view.View;

import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.core.Observable;
import kotlin.Unit;

/** RxBinding's RxView under the name the code uses; RxView does the work. */
public final class i_2 {
    private i_2() {
    }

    /** RxView.clicks under its short name. */
    public static Observable<Unit> c(View view) {
        return RxView.clicks(view);
    }
}
