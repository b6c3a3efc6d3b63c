/*
 * Adapts PermissionUtils.requestPermissions to the b_2 callback: the granted, denied and
 * never-ask-again outcomes go to c, a and b respectively, with the lists passed through as given.
 */
package if_;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import utils.PermissionUtils;

/** utils.PermissionUtils under the name the code uses: e = requestPermissions. */
public final class i_2 {
    private i_2() {
    }

    /** a: the denied permissions; b: those denied for good; c: all granted. */
    public interface b_2 {
        void a(List<String> deniedList);

        void b(List<String> permanentDeniedList);

        void c();
    }

    /**
     * The RxPermissions instance, error handler and permission names are passed on unchanged;
     * PermissionUtils decides which outcome fires and how often.
     */
    public static void e(final b_2 callback, RxPermissions rxPermissions, RxErrorHandler errorHandler, String... permissions) {
        PermissionUtils.requestPermissions(new PermissionUtils.PermissionCallback() {
            @Override
            public void onGranted() {
                callback.c();
            }

            @Override
            public void onDenied(List<String> denied) {
                callback.a(denied);
            }

            @Override
            public void onNeverAskAgain(List<String> neverAsk) {
                callback.b(neverAsk);
            }
        }, rxPermissions, errorHandler, permissions);
    }
}
