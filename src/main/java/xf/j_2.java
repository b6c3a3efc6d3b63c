package xf;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

/**
 * SmartRefreshLayout's RefreshLayout under the name the code uses; as it extends every other name
 * of it, a layout seen through it is seen under all of them.
 */
public interface j_2 extends j {

    /** The given layout under this name: every call is passed on to it. */
    static j_2 of(com.scwang.smartrefresh.layout.api.RefreshLayout layout) {
        if (layout instanceof j_2) {
            return (j_2) layout;
        }
        return (j_2) Proxy.newProxyInstance(j_2.class.getClassLoader(), new Class<?>[]{j_2.class},
                (proxy, method, args) -> {
                    try {
                        return method.invoke(layout, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
    }
}
