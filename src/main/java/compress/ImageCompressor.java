package compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Shrinks pictures before they are uploaded: a picture larger than ignoreBy kilobytes is scaled
 * down to fit maxWidth x maxHeight and written as a JPEG into the app's cache; smaller ones are
 * kept as they are. The work runs on a background thread; the listener hears on the main thread.
 */
public final class ImageCompressor {
    private final Context context;
    private final List<File> files;
    private int ignoreByKb = 100;
    private int maxWidth = 1280;
    private int maxHeight = 1280;
    private int compressLevel = 3;

    private ImageCompressor(Context context, List<File> files) {
        this.context = context;
        this.files = new ArrayList<>(files);
    }

    public static ImageCompressor load(Context context, List<File> files) {
        return new ImageCompressor(context, files);
    }

    /** Files up to this size (kilobytes) are not compressed. */
    public ImageCompressor ignoreBy(int kb) {
        this.ignoreByKb = kb;
        return this;
    }

    public ImageCompressor maxWidth(int width) {
        this.maxWidth = width;
        return this;
    }

    public ImageCompressor maxHeight(int height) {
        this.maxHeight = height;
        return this;
    }

    /** 1 (light, best quality) to 5 (strong, smallest files). */
    public ImageCompressor compressLevel(int level) {
        this.compressLevel = Math.max(1, Math.min(5, level));
        return this;
    }

    public void launch(CompressListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        listener.onStart();
        new Thread(() -> {
            try {
                List<File> out = new ArrayList<>();
                for (File file : files) {
                    out.add(compress(file));
                }
                main.post(() -> listener.onFilesCompressed(out));
            } catch (Exception e) {
                main.post(() -> listener.onError(e));
            }
        }, "image-compress").start();
    }

    private File compress(File file) throws IOException {
        if (!file.exists()) {
            throw new IOException("No such file: " + file);
        }
        if (file.length() <= ignoreByKb * 1024L) {
            return file;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Not a picture: " + file);
        }
        int sample = 1;
        while (bounds.outWidth / (sample * 2) >= maxWidth || bounds.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("Not a picture: " + file);
        }
        float scale = Math.min(1f, Math.min(maxWidth / (float) bitmap.getWidth(), maxHeight / (float) bitmap.getHeight()));
        if (scale < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)), Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            bitmap = scaled;
        }
        File dir = new File(context.getCacheDir(), "compressed");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        File target = new File(dir, System.currentTimeMillis() + "_" + file.getName().replaceAll("\\.[^.]*$", "") + ".jpg");
        try (OutputStream stream = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100 - compressLevel * 10, stream);
        } finally {
            bitmap.recycle();
        }
        return target;
    }
}
