package album;

import android.content.Context;

import com.yanzhenjie.album.api.choice.ImageChoice;

/**
 * com.yanzhenjie.album.Album under the name the code uses: image starts choosing images. It makes
 * the choice as Album.image(Context) does (that method can't be named here: its overloads take
 * pre-androidx support types).
 */
public final class Album {
    private Album() {
    }

    public static ImageChoice image(Context context) {
        return new ImageChoice(context);
    }
}
