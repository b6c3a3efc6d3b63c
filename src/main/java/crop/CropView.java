/*
 * Fits a bitmap into the padded area and keeps a crop frame in view coordinates, converting it to
 * bitmap pixels only when getCropRect is called. Changing the image or the aspect ratio, or a
 * change in view size, goes through resetFrame, which rebuilds imageRect and re-centres the frame,
 * so any frame the user dragged is lost. A touch gesture runs in three steps: ACTION_DOWN picks a
 * corner or a move, ACTION_MOVE offsets or resizes the frame within imageRect, and UP or CANCEL
 * ends the drag. onDraw, getCropRect and the touch code all share imageRect and frame.
 */
package crop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows an image fitted in the view with a crop frame over it. Dragging inside the frame moves it,
 * dragging a corner resizes it (keeping the aspect ratio unless free-style); the frame stays on the
 * image. Outside the frame the image is dimmed.
 */
class CropView extends View {
    /**
     * Filtering smooths the bitmap when it is scaled into imageRect.
     */
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint dimPaint = new Paint();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Both sizes are in density-independent pixels; at density 2 the corner hit box reaches 48 px
     * from a corner and the smallest resize is 96 px.
     */
    private final float touchRadius;
    private final float minSize;

    private Bitmap bitmap;
    /**
     * Width divided by height, for example 1.5 for 3:2; 0 or below turns the ratio off.
     */
    private float aspectRatio;
    private boolean freeStyle;
    private boolean showGrid = true;
    private boolean showFrame = true;

    /**
     * Where the bitmap is drawn, in view pixels; the frame is kept inside it by resetFrame and by
     * every drag.
     */
    private final RectF imageRect = new RectF();
    private final RectF frame = new RectF();
    /** -1: nothing, 0..3: a corner (left-top, right-top, right-bottom, left-bottom), 4: moving. */
    private int dragMode = -1;
    /**
     * The previous touch point, so that each ACTION_MOVE applies only the change since the last
     * event.
     */
    private float lastX;
    private float lastY;

    CropView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        touchRadius = 24 * density;
        minSize = 48 * density;
        // Translucent black laid over the image outside the frame.
        dimPaint.setColor(0x99000000);
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(density);
    }

    /** The frame's width to height; 0 for none. */
    void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        // A new ratio discards the current frame for the largest centred frame of that ratio.
        resetFrame();
    }

    void setFreeStyle(boolean freeStyle) {
        // Read only when a corner is resized; resetFrame still applies the ratio even in
        // free-style mode.
        this.freeStyle = freeStyle;
    }

    void setShowGrid(boolean showGrid) {
        this.showGrid = showGrid;
        invalidate();
    }

    void setShowFrame(boolean showFrame) {
        this.showFrame = showFrame;
        invalidate();
    }

    void setImage(Bitmap bitmap) {
        this.bitmap = bitmap;
        resetFrame();
    }

    Bitmap getImage() {
        return bitmap;
    }

    /** The framed region, in the image's pixels. */
    Rect getCropRect() {
        // One factor serves both axes because the image was fitted with one scale; with a 2000 px
        // wide bitmap in a 500 px wide imageRect the scale is 4, so a frame edge 10 px inside the
        // image maps to pixel 40. The view must be laid out with an image for imageRect to be
        // non-empty.
        float scale = bitmap.getWidth() / imageRect.width();
        Rect rect = new Rect(Math.round((frame.left - imageRect.left) * scale), Math.round((frame.top - imageRect.top) * scale),
                Math.round((frame.right - imageRect.left) * scale), Math.round((frame.bottom - imageRect.top) * scale));
        // Trims rounding overshoot so the rect stays within the bitmap's bounds.
        rect.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        return rect;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new size, for example after rotation, refits the image and resets the frame.
        resetFrame();
    }

    /** Fits the image in the view, and the largest frame of the ratio in the image, centred. */
    private void resetFrame() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Without an image or space to draw in, the rects stay as they were; the redraw still runs
        // so that a removed image is cleared.
        if (bitmap == null || width <= 0 || height <= 0) {
            invalidate();
            return;
        }
        // The smaller factor fits the whole image; a 2000x1000 bitmap in a 1000x800 area gets
        // min(0.5, 0.8) = 0.5, giving 1000x500 with 150 px above and below.
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        float imageWidth = bitmap.getWidth() * scale;
        float imageHeight = bitmap.getHeight() * scale;
        float left = getPaddingLeft() + (width - imageWidth) / 2;
        float top = getPaddingTop() + (height - imageHeight) / 2;
        imageRect.set(left, top, left + imageWidth, top + imageHeight);
        float frameWidth = imageWidth;
        float frameHeight = imageHeight;
        // Shrinks the dimension that is too long; for a 1000x500 image (ratio 2) and ratio 1, 2 >
        // 1, so the width becomes 500 and the frame is a 500x500 square.
        if (aspectRatio > 0) {
            if (frameWidth / frameHeight > aspectRatio) {
                frameWidth = frameHeight * aspectRatio;
            } else {
                frameHeight = frameWidth / aspectRatio;
            }
        }
        frame.set(imageRect.centerX() - frameWidth / 2, imageRect.centerY() - frameHeight / 2,
                imageRect.centerX() + frameWidth / 2, imageRect.centerY() + frameHeight / 2);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || imageRect.isEmpty()) {
            return;
        }
        canvas.drawBitmap(bitmap, null, imageRect, bitmapPaint);
        // Four dimming strips: the top and bottom strips span the image's full width, and the side
        // strips span only the frame's height, so no area is dimmed twice.
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, frame.top, dimPaint);
        canvas.drawRect(imageRect.left, frame.bottom, imageRect.right, imageRect.bottom, dimPaint);
        canvas.drawRect(imageRect.left, frame.top, frame.left, frame.bottom, dimPaint);
        canvas.drawRect(frame.right, frame.top, imageRect.right, frame.bottom, dimPaint);
        if (showGrid) {
            // i = 1 and 2 give the two lines at one and two thirds across each axis.
            for (int i = 1; i < 3; i++) {
                float x = frame.left + frame.width() * i / 3;
                float y = frame.top + frame.height() * i / 3;
                canvas.drawLine(x, frame.top, x, frame.bottom, linePaint);
                canvas.drawLine(frame.left, y, frame.right, y, linePaint);
            }
        }
        if (showFrame) {
            canvas.drawRect(frame, linePaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A corner hit wins over a move; when neither is hit, returning false means the
                // view gets no further events from this gesture.
                dragMode = findCorner(x, y);
                if (dragMode < 0 && frame.contains(x, y)) {
                    dragMode = 4;
                }
                lastX = x;
                lastY = y;
                return dragMode >= 0;
            case MotionEvent.ACTION_MOVE:
                if (dragMode == 4) {
                    // The step is clamped between the room left of the frame (≤ 0) and the room
                    // right of it (≥ 0); with 20 px to the image's right edge, a 50 px drag to the
                    // right moves the frame 20 px.
                    float dx = Math.max(imageRect.left - frame.left, Math.min(imageRect.right - frame.right, x - lastX));
                    float dy = Math.max(imageRect.top - frame.top, Math.min(imageRect.bottom - frame.bottom, y - lastY));
                    frame.offset(dx, dy);
                } else if (dragMode >= 0) {
                    resizeFrom(dragMode, x, y);
                }
                // Updated even when the step was clamped, so the frame does not jump to catch up
                // once the finger moves back.
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragMode = -1;
                return true;
            default:
                // Other actions, such as an extra pointer, are claimed only while a drag is in
                // progress.
                return dragMode >= 0;
        }
    }

    private int findCorner(float x, float y) {
        // The order left-top, right-top, right-bottom, left-bottom gives the indices that dragMode
        // and resizeFrom use.
        float[] xs = {frame.left, frame.right, frame.right, frame.left};
        float[] ys = {frame.top, frame.top, frame.bottom, frame.bottom};
        for (int i = 0; i < 4; i++) {
            // The hit area is a square; when the frame is small enough that two areas overlap, the
            // lower index wins.
            if (Math.abs(x - xs[i]) <= touchRadius && Math.abs(y - ys[i]) <= touchRadius) {
                return i;
            }
        }
        return -1;
    }

    /** Moves the corner to (x, y), the opposite corner staying where it is. */
    private void resizeFrom(int corner, float x, float y) {
        boolean right = corner == 1 || corner == 2;
        boolean bottom = corner == 2 || corner == 3;
        // The anchor is the corner opposite the one dragged.
        float anchorX = right ? frame.left : frame.right;
        float anchorY = bottom ? frame.top : frame.bottom;
        // Room from the anchor to the image edge on the dragged side.
        float maxWidth = right ? imageRect.right - anchorX : anchorX - imageRect.left;
        float maxHeight = bottom ? imageRect.bottom - anchorY : anchorY - imageRect.top;
        // The raw size is clamped between minSize (or maxWidth, if that is smaller) and maxWidth;
        // with the anchor at 100, maxWidth 400 and minSize 96, a right corner dragged to x = 150
        // or beyond the anchor gets width 96.
        float width = Math.min(maxWidth, Math.max(Math.min(minSize, maxWidth), right ? x - anchorX : anchorX - x));
        float height = Math.min(maxHeight, Math.max(Math.min(minSize, maxHeight), bottom ? y - anchorY : anchorY - y));
        if (aspectRatio > 0 && !freeStyle) {
            // Only a dimension is reduced here, so the frame still fits within maxWidth and
            // maxHeight.
            if (width / height > aspectRatio) {
                width = height * aspectRatio;
            } else {
                height = width / aspectRatio;
            }
        }
        float otherX = right ? anchorX + width : anchorX - width;
        float otherY = bottom ? anchorY + height : anchorY - height;
        // Min and max keep left before right and top before bottom, whichever corner moved.
        frame.set(Math.min(anchorX, otherX), Math.min(anchorY, otherY), Math.max(anchorX, otherX), Math.max(anchorY, otherY));
    }
}
