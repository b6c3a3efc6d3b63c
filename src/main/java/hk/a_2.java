package hk;

import com.yanzhenjie.album.Action;

/** Album's Action under the name the code uses: a = onAction. */
public interface a_2<T> extends Action<T> {
    void a(T result);

    @Override
    default void onAction(T result) {
        a(result);
    }
}
