/*
 * Wraps RxPermissions for runtime permission requests. It skips permissions already held and
 * requests only the rest. It gathers all their results into one list before choosing a callback,
 * so the callback hears once for the whole set rather than once per permission.
 */
package utils;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Asks for runtime permissions: the callback hears onGranted when all are granted, else the
 * denied ones, told apart by whether the user chose "never ask again".
 */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    public interface PermissionCallback {
        void onGranted();

        void onDenied(List<String> permissions);

        void onNeverAskAgain(List<String> permissions);
    }

    public static void requestPermissions(final PermissionCallback callback, RxPermissions rxPermissions,
                                          RxErrorHandler errorHandler, String... permissions) {
        // A null or empty request returns without calling any callback.
        if (permissions == null || permissions.length == 0) {
            return;
        }
        List<String> needed = new ArrayList<>();
        for (String permission : permissions) {
            if (!rxPermissions.isGranted(permission)) {
                needed.add(permission);
            }
        }
        // When everything is already granted, onGranted fires at once, with no request and no
        // stream.
        if (needed.isEmpty()) {
            callback.onGranted();
            return;
        }
        // buffer(needed.size()) collects the per-permission results of requestEach into one list,
        // so onNext sees them together.
        rxPermissions.requestEach(needed.toArray(new String[0]))
                .buffer(needed.size())
                .subscribe(new ErrorHandleSubscriber<List<Permission>>(errorHandler) {
                    @Override
                    public void onNext(List<Permission> results) {
                        List<String> denied = new ArrayList<>();
                        List<String> neverAsk = new ArrayList<>();
                        for (Permission p : results) {
                            if (!p.granted) {
                                // A denial that still warrants a rationale can be asked again. A
                                // denial without one counts as never ask again.
                                if (p.shouldShowRequestPermissionRationale) {
                                    denied.add(p.name);
                                } else {
                                    neverAsk.add(p.name);
                                }
                            }
                        }
                        // Never ask again takes priority: if any permission is in that state,
                        // onDenied is not called, even when others were plainly denied.
                        if (!neverAsk.isEmpty()) {
                            callback.onNeverAskAgain(neverAsk);
                        } else if (!denied.isEmpty()) {
                            callback.onDenied(denied);
                        } else {
                            callback.onGranted();
                        }
                    }
                });
    }
}
