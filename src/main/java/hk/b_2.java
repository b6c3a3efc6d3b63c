package hk;

import android.content.Context;

import com.yanzhenjie.album.api.choice.ImageChoice;

/** Album under the name the code uses: c = image (see album.Album). */
public final class b_2 {
    private b_2() {
    }

    public static ImageChoice c(Context context) {
        return album.Album.image(context);
    }
}
