package crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Starts {@link CropActivity} on an image and reads its answer: the activity lets the user frame a
 * region of the source image, writes that region to the destination and returns it with
 * RESULT_OK to the caller's onActivityResult under {@link #REQUEST_CROP}.
 */
public final class CropHelper {
    public static final int REQUEST_CROP = 69;

    static final String EXTRA_INPUT_URI = "crop.InputUri";
    static final String EXTRA_OUTPUT_URI = "crop.OutputUri";
    static final String EXTRA_ASPECT_X = "crop.AspectRatioX";
    static final String EXTRA_ASPECT_Y = "crop.AspectRatioY";
    static final String EXTRA_MAX_WIDTH = "crop.MaxSizeX";
    static final String EXTRA_MAX_HEIGHT = "crop.MaxSizeY";
    static final String EXTRA_FREE_STYLE = "crop.FreeStyleCrop";
    static final String EXTRA_SHOW_GRID = "crop.ShowCropGrid";
    static final String EXTRA_SHOW_FRAME = "crop.ShowCropFrame";
    static final String EXTRA_HIDE_BOTTOM_CONTROLS = "crop.HideBottomControls";
    static final String EXTRA_COMPRESS_FORMAT = "crop.CompressionFormatName";

    private final Intent intent = new Intent();

    private CropHelper(Uri source, Uri destination) {
        intent.putExtra(EXTRA_INPUT_URI, source);
        intent.putExtra(EXTRA_OUTPUT_URI, destination);
    }

    /** A crop of the image at source, to be written to destination. */
    public static CropHelper of(Uri source, Uri destination) {
        return new CropHelper(source, destination);
    }

    /** The frame keeps this ratio of width to height (unless free-style cropping is on). */
    public CropHelper withAspectRatio(float x, float y) {
        intent.putExtra(EXTRA_ASPECT_X, x);
        intent.putExtra(EXTRA_ASPECT_Y, y);
        return this;
    }

    /** A larger crop is scaled down, keeping its ratio, to fit in width x height pixels. */
    public CropHelper withMaxResultSize(int width, int height) {
        intent.putExtra(EXTRA_MAX_WIDTH, width);
        intent.putExtra(EXTRA_MAX_HEIGHT, height);
        return this;
    }

    public CropHelper withOptions(Options options) {
        intent.putExtra(EXTRA_FREE_STYLE, options.freeStyleCropEnabled);
        intent.putExtra(EXTRA_SHOW_GRID, options.showCropGrid);
        intent.putExtra(EXTRA_SHOW_FRAME, options.showCropFrame);
        intent.putExtra(EXTRA_HIDE_BOTTOM_CONTROLS, options.hideBottomControls);
        intent.putExtra(EXTRA_COMPRESS_FORMAT, options.compressFormat.name());
        return this;
    }

    public void start(Activity activity) {
        intent.setClass(activity, CropActivity.class);
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    /** Where the cropped image was written, or null. */
    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    /** How the crop screen looks and behaves, and how the result is saved. */
    public static class Options {
        private boolean freeStyleCropEnabled;
        private boolean showCropGrid = true;
        private boolean showCropFrame = true;
        private boolean hideBottomControls;
        private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;

        /** The user may resize the frame to any ratio. */
        public void setFreeStyleCropEnabled(boolean enabled) {
            freeStyleCropEnabled = enabled;
        }

        /** Lines that split the frame in thirds. */
        public void setShowCropGrid(boolean show) {
            showCropGrid = show;
        }

        /** The frame's outline. */
        public void setShowCropFrame(boolean show) {
            showCropFrame = show;
        }

        /** The bar under the image with the rotate control. */
        public void setHideBottomControls(boolean hide) {
            hideBottomControls = hide;
        }

        public void setCompressionFormat(Bitmap.CompressFormat format) {
            compressFormat = format;
        }
    }
}
