/*
 * Draws a half-ring gauge whose dot or needle animates from the left end of a top semicircle
 * toward a target value, with the value and the range maximum printed at the centre. The caller
 * first fills the value list, whose first and last elements set the range, then calls animateTo.
 * Each animation frame recomputes the pointer angle and the two text strings, then invalidates the
 * view. onDraw reads that shared state and draws either a dot on the track or a triangular needle,
 * depending on the pointer flag.
 */
package com.renvenia.yiping.mvp.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.renvenia.vote.R;

import util.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * A custom view that lays out all geometry from getMeasuredWidth alone, for both x and y, so it
 * expects a square size.
 */
public class RingProgressBar extends View {

    //动画持续时间
    private int animationDuration = 2500;
    //画扇形进度外侧色弧的画笔
    private Paint trackPaint;
    //画指针和圆点的画笔
    private Paint pointerPaint;
    //画扇形进度内侧半透明色弧的画笔
    private Paint glowPaint;
    //画扇形进度内侧叠加色弧的画笔
    private Paint progressPaint;
    //画扇形进度内侧叠加色弧刻度的画笔
    private Paint tickPaint;
    //画扇形进度内侧小号文字的画笔
    private Paint unitTextPaint;
    //画进度数值文字的画笔
    private Paint textPaint;

    //画外侧色弧的边界：RectF对象
    private RectF arcBounds;

    //画指针的路径
    public Path pointerPath;
    //画扇形进度外圈固定弧的边界：RectF对象
    private RectF outerBounds;
    //画扇形进度内侧半透明色弧的边界：RectF对象
    private RectF innerBounds;
    //扇形进度内侧的圆形：Path对象
    private Path innerPath;

    /**
     * Only the first and last elements are read; they are the minimum and maximum of the gauge
     * range.
     */
    private List<Integer> values;
    private List<String> valueNames;
    //动画
    private ProgressAnimation animation;
    private ProgressListener progressListener;
    //起始坐的角度
    private float startAngle = -180;
    //当前弧形的角度
    private float sweepAngle = 180;

    /**
     * Not read by any code in this class.
     */
    private float lastAngle = -200f;

    //当前扇形进度叠加色弧尾部圆点的角度
    private float pointerAngle = -200f;
    //外侧色弧的宽度
    private int trackStrokeWidth = 0;
    //内侧刻度色弧的宽度
    private int progressStrokeWidth = 0;

    private int unitTextSize = 0;
    private int valueTextSize = 0;
    //扇形最尾部圆点半径
    private int pointerRadius = 0;
    //画外侧色弧的边界的-偏移
    private int inset = 0;
    //扇形进度目标值
    private float targetValue = 0;
    //当前扇形进度值的描述文字
    private String valueText = "";
    //当前扇形进度值的单位
    private String unitText = "";

    //是否以指针样式显示
    public boolean pointer = false;

    public RingProgressBar(Context context) {
        this(context, null);
    }

    public RingProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        pointerPath = new Path();
        values = new ArrayList<>();
        valueNames = new ArrayList<>();

        initPaints();
    }

    /**
     * Builds the animation object and all paints once. Sizes are converted from dp and sp here, so
     * the stroke widths and insets depend on screen density.
     */
    private void initPaints() {
        animation = new ProgressAnimation();
        animation.setDuration(animationDuration);

        valueTextSize = ToastUtils2.sp2px(getContext(), 16);
        unitTextSize = ToastUtils2.sp2px(getContext(), 8);
        // The track's inset plus this width gives 2.5dp + 2.5dp = 5dp on each side for arcBounds,
        // which keeps the full stroke inside the view.
        trackStrokeWidth = ToastUtils2.dp2px(getContext(), 2.5f);
        progressStrokeWidth = ToastUtils2.dp2px(getContext(), 7);
        pointerRadius = ToastUtils2.dp2px(getContext(), 5);

        inset = ToastUtils2.dp2px(getContext(), 2.5f);

        //外侧色弧，浅灰色画笔
        trackPaint = new Paint();
        trackPaint.setAntiAlias(true);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(trackStrokeWidth);
        trackPaint.setColor(Color.parseColor("#d5d5d5"));

        //内侧半透明色弧
        glowPaint = new Paint();
        glowPaint.setAntiAlias(true);
        glowPaint.setStyle(Paint.Style.STROKE);
        glowPaint.setStrokeWidth(progressStrokeWidth);
        glowPaint.setColor(Color.argb(66, 146, 204, 255));

        //扇形进度内侧叠加色弧的画笔
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(progressStrokeWidth);
        progressPaint.setColor(Color.argb(150, 146, 204, 255));

        //扇形进度内侧叠加色弧刻度的画笔
        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setStyle(Paint.Style.STROKE);
        // Half the progress stroke width, 3.5dp.
        tickPaint.setStrokeWidth(progressStrokeWidth / 2);
        tickPaint.setColor(Color.argb(85, 146, 204, 255));

        //画扇形进度内侧小号文字的画笔
        unitTextPaint = new Paint();
        unitTextPaint.setAntiAlias(true);
        unitTextPaint.setStyle(Paint.Style.FILL);
        unitTextPaint.setColor(Color.argb(180, 146, 204, 255));
        unitTextPaint.setTextSize(unitTextSize);

        //画进度数值文字的画笔
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(ToastUtils2.getColor(getContext(), R.color.txtColor));
        textPaint.setTextSize(valueTextSize);

        //画扇形顶部圆点的画笔
        pointerPaint = new Paint();
        pointerPaint.setAntiAlias(true);
        pointerPaint.setStyle(Paint.Style.FILL);
        pointerPaint.setColor(ToastUtils2.getColor(getContext(), R.color.mainColor));
    }

    /**
     * Returns the full line height (descent minus ascent), not the height of the glyphs in a
     * particular string.
     */
    public float getTextHeight(Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return metrics.descent - metrics.ascent;
    }

    public float measureTextWidth(Paint paint, String str) {
        return paint.measureText(str);
    }

    /**
     * Replaces the contents rather than keeping the caller's list, so later changes to the
     * argument do not affect the gauge. An empty list makes every animation frame do nothing.
     */
    public void setValueList(List<Integer> valueList) {
        values.clear();
        values.addAll(valueList);
    }

    public void setValueNameList(List<String> valueNameList) {
        valueNames.clear();
        valueNames.addAll(valueNameList);
    }

    /**
     * Takes effect on the next draw; it does not call invalidate itself.
     */
    public void setPointer(boolean isShow) {
        this.pointer = isShow;
    }

    /**
     * 扇形进度改变
     *
     * @param mValue                目标进度值
     * @param progressChangeListener 进度改变结果回调函数
     * @param time                  动画时长
     * */
    public void animateTo(float mValue, ProgressListener progressChangeListener, int time) {
            // The duration is stored in the field, so the shared animation object keeps it for
            // later runs.
            animationDuration = time;
            targetValue = mValue;
            progressListener = progressChangeListener;

        // The animation is created in initPaints, so this is always non-null. Clearing first lets
        // a new call restart from zero instead of overlapping a running one.
        if (animation != null) {
            this.clearAnimation();
        }
        animation.setDuration(animationDuration);
        startAnimation(animation);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.save();
        // The bounds objects are created only on the first draw and then kept. They use the
        // measured width at that moment and are not rebuilt if the view is resized later.
        if (arcBounds == null) {
            arcBounds = new RectF(trackStrokeWidth + inset,
                    trackStrokeWidth + inset,
                    getMeasuredWidth() - trackStrokeWidth - inset,
                    getMeasuredWidth() - trackStrokeWidth - inset);
        }
        if (outerBounds == null) {
            outerBounds = new RectF(progressStrokeWidth * 2,
                    progressStrokeWidth * 2,
                    getMeasuredWidth() - progressStrokeWidth * 2,
                    getMeasuredWidth() - progressStrokeWidth * 2);
        }
        if (innerBounds == null) {
            innerBounds = new RectF(progressStrokeWidth + progressStrokeWidth * 2,
                    progressStrokeWidth + progressStrokeWidth * 2,
                    getMeasuredWidth() - progressStrokeWidth * 2 - progressStrokeWidth,
                    getMeasuredWidth() - progressStrokeWidth * 2 - progressStrokeWidth);
        }
        if (innerPath == null) {
            innerPath = new Path();
            innerPath.addOval(innerBounds, Path.Direction.CW);
        }
        // With startAngle -180 and sweep 180, Android's clockwise-from-3-o'clock angles give the
        // top semicircle, running from 9 o'clock over the top to 3 o'clock.
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, trackPaint);
        if (!pointer) {
            // Places the dot on the track itself, at radius arcBounds.width()/2 from the centre.
            // Before any animation frame, pointerAngle is -200, which is 20 degrees
            // counter-clockwise past the left end.
            canvas.drawCircle(
                    (float) (getMeasuredWidth() / 2 +
                            (arcBounds.width() / 2.0f) * Math.cos(Math.PI * pointerAngle / 180.0)),
                    (float) (getMeasuredWidth() / 2 +
                            (arcBounds.width() / 2.0f) * Math.sin(Math.PI * pointerAngle / 180.0)),
                    pointerRadius, pointerPaint);

            // The value text is measured at 16sp and the unit at 12sp, so the two widths can be
            // added. Their combined width is then centred horizontally. The paint is left at 12sp
            // after drawing and is reset here on each draw.
            textPaint.setTextSize(ToastUtils2.sp2px(getContext(), 16));
            float textWidth = measureTextWidth(textPaint, valueText);

            textPaint.setTextSize(ToastUtils2.sp2px(getContext(), 12));
            float unitWidth = measureTextWidth(textPaint, unitText);
            textPaint.setTextSize(ToastUtils2.sp2px(getContext(), 16));
            // The baseline sits at the vertical centre, so the text appears just above the centre
            // point.
            canvas.drawText(valueText, getMeasuredWidth() / 2 - (unitWidth + textWidth) / 2f, getMeasuredWidth() / 2, textPaint);

            textPaint.setTextSize(ToastUtils2.sp2px(getContext(), 12));
            canvas.drawText(unitText, getMeasuredWidth() / 2 - (unitWidth + textWidth) / 2f + textWidth, getMeasuredWidth() / 2, textPaint);

        } else {

            // The needle tip is at a third of the arc width from the centre, which is two thirds
            // of the track radius.
            float pointX = (float) (getMeasuredWidth() / 2 +
                    (arcBounds.width() / 3.0f) * Math.cos(Math.PI * pointerAngle / 180.0));
            float pointY = (float) (getMeasuredWidth() / 2 +
                    (arcBounds.width() / 3.0f) * Math.sin(Math.PI * pointerAngle / 180.0));
            canvas.drawCircle(getMeasuredWidth() / 2, getMeasuredWidth() / 2, ToastUtils2.dp2px(getContext(), 5), pointerPaint);
            canvas.drawCircle(getMeasuredWidth() / 2, getMeasuredWidth() / 2, ToastUtils2.dp2px(getContext(), 8), pointerPaint);

            // These offsets are 5dp long and point 90 degrees to either side of the needle
            // direction. Subtracting them from the centre gives the two base corners of a triangle
            // that is perpendicular to the needle.
            float p1X = (float) (ToastUtils2.dp2px(getContext(), 5) * Math.cos(Math.PI * (pointerAngle + 90) / 180.0));
            float p1Y = (float) (ToastUtils2.dp2px(getContext(), 5) * Math.sin(Math.PI * (pointerAngle + 90) / 180.0));

            float p2X = (float) (ToastUtils2.dp2px(getContext(), 5) * Math.cos(Math.PI * (pointerAngle - 90) / 180.0));
            float p2Y = (float) (ToastUtils2.dp2px(getContext(), 5) * Math.sin(Math.PI * (pointerAngle - 90) / 180.0));

            pointerPath.reset();
            pointerPath.moveTo(pointX, pointY);
            pointerPath.lineTo(getMeasuredWidth() / 2 - p1X, getMeasuredWidth() / 2 - p1Y);
            pointerPath.lineTo(getMeasuredWidth() / 2 - p2X, getMeasuredWidth() / 2 - p2Y);
            pointerPath.close();
            canvas.drawPath(pointerPath, pointerPaint);

            textPaint.setTextSize(ToastUtils2.sp2px(getContext(), 16));
            float textWidth = measureTextWidth(textPaint, valueText);

            textPaint.setTextSize(ToastUtils2.sp2px(getContext(), 12));
            float unitWidth = measureTextWidth(textPaint, unitText);
            textPaint.setTextSize(ToastUtils2.sp2px(getContext(), 16));
            canvas.drawText(valueText, getMeasuredWidth() / 2 - (unitWidth + textWidth) / 2f, getMeasuredWidth() / 2, textPaint);

            textPaint.setTextSize(ToastUtils2.sp2px(getContext(), 12));
            canvas.drawText(unitText, getMeasuredWidth() / 2 - (unitWidth + textWidth) / 2f + textWidth, getMeasuredWidth() / 2, textPaint);

            // Drawn last, so this 12dp hub covers the needle base and any text that falls within
            // 12dp of the centre.
            canvas.drawCircle(getMeasuredWidth() / 2, getMeasuredWidth() / 2, ToastUtils2.dp2px(getContext(), 12), pointerPaint);
        }
        canvas.restore();
    }

    /**
     * Changes no view transform itself; it only uses the animation clock to drive the gauge state
     * that onDraw reads.
     */
    public class ProgressAnimation extends Animation {

        /**
         * Private, so only the enclosing view creates it, once, in initPaints.
         */
        private ProgressAnimation() {
        }

        @Override
        @SuppressLint("DefaultLocale")
        public void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);

            if (values.size() > 0) {
                // Maps the target linearly onto the sweep and scales it by the animation time. For
                // example, with values from 0 to 100, a target of 50 and interpolatedTime 1, the
                // angle is -180 + 180 / 100 * 50 = -90, straight up.
                pointerAngle = startAngle + sweepAngle * interpolatedTime / (values.get(values.size() - 1) - values.get(0)) * (targetValue - values.get(0));
                // The text counts up from the first value to the target. For the example above it
                // ends as "50.0 ", and the trailing space separates it from the unit text.
                valueText = String.format("%.1f", values.get(0) + (targetValue - values.get(0)) * interpolatedTime) + " ";
                // Shows the range maximum, for example "/100".
                unitText = "/" + values.get(values.size() - 1);

                // 调用此方法会请求进行重绘,使进度的变化生效
                invalidate();

                // The listener receives the interpolated time fraction, not the displayed value.
                // It is called once per frame after invalidate has been requested.
                if (progressListener != null) {
                    progressListener.onChange(interpolatedTime);
                }

            }
        }
    }

    /**
     * Callback for each animation frame of animateTo. The argument is the animation's interpolated
     * progress.
     */
    public interface ProgressListener {
        void onChange(float mValue);
    }
}
