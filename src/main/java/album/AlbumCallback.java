package album;

import com.yanzhenjie.album.Action;

/** Album's Action under the name the code uses: onResult = onAction. */
public interface AlbumCallback<T> extends Action<T> {
    void onResult(T result);

    @Override
    default void onAction(T result) {
        onResult(result);
    }
}
