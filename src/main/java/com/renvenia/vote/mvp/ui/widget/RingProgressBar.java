/*
 * Draws a semicircular gauge: a track arc over the upper half of a square sized by the view's
 * width, a marker at currentAngle and a value label. startProgress stores the target and callback
 * and starts ProgressAnimation, whose applyTransformation maps the target onto the arc using the
 * first and last entries of valueList, rewrites currentAngle and valueText, and calls invalidate
 * so onDraw repaints. pointerMode chooses between a dot riding on the track with the label at the
 * centre and a triangular needle from a hub with the label below it. setValueList must be called
 * before startProgress, or the animation leaves the angle and text untouched.
 */
package com.renvenia.vote.mvp.ui.widget;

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

import java.util.ArrayList;
import java.util.List;

import util.ScreenUtils;

public class RingProgressBar extends View {
    /**
     * Milliseconds; each startProgress call replaces it with its millis argument before the
     * animation starts.
     */
    public int animDuration = 2500;
    /**
     * Degrees measured clockwise from the positive x axis, as Canvas.drawArc uses them, so -180
     * sweeping 180 runs from the left end over the top to the right end.
     */
    public float startAngle = -180; // 角度制
    public float sweepAngle = 180;
    public float unusedAngle = -200;
    /**
     * At -200 the point is 20 degrees past the arc's left end, just below it on screen, so that is
     * where the dot sits until an animation frame overwrites this value.
     */
    public float currentAngle = -200;
    public int trackWidth = 0;
    public int ringWidth = 0;
    public int subTextSize = 0;
    public int textSize = 0;
    public int ringPadding = 0;
    public int pointerRadius = 0;
    /**
     * Only the first and last entries are read, as the bottom and top of the gauge scale; the
     * first and last must differ, because their difference is a divisor.
     */
    public List<Integer> valueList = new ArrayList<>();
    public List<String> valueNameList = new ArrayList<>();
    public float targetValue = 0;
    public String valueText = "";

    public Paint trackPaint;
    public Paint progressPaint;
    public Paint highlightPaint;
    public Paint thinPaint;
    public Paint subTextPaint;
    public Paint textPaint;
    public Paint pointerPaint;

    public Path trianglePath = new Path(); // 指定Path绘图
    public RectF arcBounds;
    public RectF innerBounds;
    public RectF pointerBounds;
    public Path ovalPath;

    public ProgressAnimation progressAnimation;
    public ProgressCallback progressCallback;
    public boolean pointerMode = false;

    public interface ProgressCallback {
        void onProgress(float percent);
    }

    /**
     * Each frame turns the animation's elapsed fraction into a marker angle and a label, then
     * requests a redraw.
     */
    private class ProgressAnimation extends Animation {

        @SuppressLint("DefaultLocale")
        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            // With an empty list no state changes, no redraw is requested and the callback is
            // skipped.
            if (valueList.size() > 0) {
                // Scales the target's offset from the first value into degrees and grows it with
                // time; for values 0..100, target 50 and interpolatedTime 1: -180 + 1 * 180 / 100
                // * 50 = -90, the top of the arc.
                currentAngle = startAngle + interpolatedTime * sweepAngle /
                        (valueList.get(valueList.size() - 1) - valueList.get(0)) *
                        (targetValue - valueList.get(0)); // 当前角度是一个按时间比例变化的动态值
                // Counts up from the first value toward the target; for the same 0..100 list at
                // interpolatedTime 0.5 this gives "25.000/100".
                valueText = String.format("%.3f", (valueList.get(0) +
                        (targetValue - valueList.get(0)) * interpolatedTime)) + "/" +
                        valueList.get(valueList.size() - 1); // 文本显示动态变化数值和最大值
                invalidate(); // 触发刷新
                if (progressCallback != null) {
                    // Reports the time fraction from 0 to 1, not the target's share of the value
                    // range.
                    progressCallback.onProgress(interpolatedTime);
                }
            }
        }
    }

    public RingProgressBar(Context context) {
        this(context, null);
    }

    public RingProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /* 初始化绘图对象 */
    private void initPaints() {
        // Created here so progressAnimation is non-null whenever startProgress runs.
        progressAnimation = new ProgressAnimation();
        progressAnimation.setDuration(animDuration);
        // All sizes are converted from sp or dp to pixels once, so the paints below get stroke
        // widths and text sizes in pixels.
        textSize = ScreenUtils.sp2px(getContext(), 17.0f);
        subTextSize = ScreenUtils.sp2px(getContext(), 8.0f);
        trackWidth = ScreenUtils.dp2px(getContext(), 2.5f);
        ringWidth = ScreenUtils.dp2px(getContext(), 7.0f);
        pointerRadius = ScreenUtils.dp2px(getContext(), 5.0f);
        ringPadding = ScreenUtils.dp2px(getContext(), 2.5f);

        trackPaint = new Paint();
        trackPaint.setAntiAlias(true);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(trackWidth);
        trackPaint.setColor(Color.parseColor("#d5d5d5"));

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(ringWidth);
        progressPaint.setColor(Color.argb(0x42, 0x92, 0xcc, 0xff));

        highlightPaint = new Paint();
        highlightPaint.setAntiAlias(true);
        highlightPaint.setStyle(Paint.Style.STROKE);
        highlightPaint.setStrokeWidth(ringWidth);
        highlightPaint.setColor(Color.argb(0x96, 0x92, 0xcc, 0xff));

        thinPaint = new Paint();
        thinPaint.setAntiAlias(true);
        thinPaint.setStyle(Paint.Style.STROKE);
        thinPaint.setStrokeWidth(ringWidth / 2);
        thinPaint.setColor(Color.argb(0x55, 0x92, 0xcc, 0xff));

        subTextPaint = new Paint();
        subTextPaint.setAntiAlias(true);
        subTextPaint.setStyle(Paint.Style.FILL);
        subTextPaint.setColor(Color.argb(0xb4, 0x92, 0xcc, 0xff));
        subTextPaint.setTextSize(subTextSize);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(ScreenUtils.getColor(getContext(), R.color.text_black));
        textPaint.setTextSize(textSize);

        pointerPaint = new Paint();
        pointerPaint.setAntiAlias(true);
        pointerPaint.setStyle(Paint.Style.FILL);
        pointerPaint.setColor(ScreenUtils.getColor(getContext(), R.color.red));
    }

    public float getTextWidth(Paint paint, String text) {
        float width = paint.measureText(text);
        return width;
    }

    public float getTextHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Ascent is negative, so this is the full distance from the top of the tallest glyphs to
        // the bottom of the lowest.
        return fm.descent - fm.ascent;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();

        // Bounds are built on the first draw and reused afterward; every one uses getMeasuredWidth
        // for both axes, so the gauge is laid out in a square of the view's width.
        if (arcBounds == null) {
            // Insetting by track width plus padding keeps the whole stroke inside the view.
            arcBounds = new RectF(trackWidth + ringPadding, trackWidth + ringPadding,
                    getMeasuredWidth() - trackWidth - ringPadding,
                    getMeasuredWidth() - trackWidth - ringPadding);
        }

        if (innerBounds == null) {
            innerBounds = new RectF(2 * ringWidth, 2 * ringWidth,
                    getMeasuredWidth() - 2 * ringWidth,
                    getMeasuredWidth() - 2 * ringWidth);
        }

        if (pointerBounds == null) {
            pointerBounds = new RectF(ringWidth + 2 * ringWidth, ringWidth + 2 * ringWidth,
                    getMeasuredWidth() - ringWidth - 2 * ringWidth,
                    getMeasuredWidth() - ringWidth - 2 * ringWidth);
        }

        if (ovalPath == null) {
            ovalPath = new Path();
            ovalPath.addOval(pointerBounds, Path.Direction.CW);
        }

        // The track is drawn first so the marker and text paint over it.
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, trackPaint);
        // 没有指针就只绘制外圈，有指针会小一圈
        if (!pointerMode) {
            double cos = Math.cos(currentAngle * Math.PI / 180);
            // Radius is half the arc bounds, so the dot's centre lands on the track's centre line;
            // getMeasuredWidth() / 2 is integer division, so a 301-pixel width gives a centre at
            // 150.
            float pointerX = (float) ((double) (getMeasuredWidth() / 2) + arcBounds.width() / 2f * cos);
            double sin = Math.sin(currentAngle * Math.PI / 180);
            float pointerY = (float) ((double) (getMeasuredWidth() / 2) + arcBounds.width() / 2f * sin);
            canvas.drawCircle(pointerX, pointerY, pointerRadius, pointerPaint);
            canvas.drawText(valueText, getMeasuredWidth() / 2 - getTextWidth(textPaint, valueText) / 2,
                    getMeasuredWidth() / 2, textPaint);
        } else {
            double cos = Math.cos(currentAngle * Math.PI / 180);
            // The needle tip reaches only a third of the arc width from the centre, so it stays
            // inside the track.
            float pointerX = (float) ((double) (getMeasuredWidth() / 2) + arcBounds.width() / 3f * cos);
            double sin = Math.sin(currentAngle * Math.PI / 180);
            float pointerY = (float) ((double) (getMeasuredWidth() / 2) + arcBounds.width() / 3f * sin);

            canvas.drawCircle(getMeasuredWidth() / 2, getMeasuredWidth() / 2, ScreenUtils.dp2px(getContext(), 5f), pointerPaint);
            canvas.drawCircle(getMeasuredWidth() / 2, getMeasuredWidth() / 2, ScreenUtils.dp2px(getContext(), 8f), pointerPaint);

            // These two offsets are 5dp long and perpendicular to the needle, at currentAngle plus
            // and minus 90 degrees, giving the triangle a 10dp wide base at the hub.
            float point1XFloat = (float) (ScreenUtils.dp2px(getContext(), 5f) * Math.cos(((currentAngle + 90) * Math.PI / 180)));
            float point1YFloat = (float) (ScreenUtils.dp2px(getContext(), 5f) * Math.sin(((currentAngle + 90) * Math.PI / 180)));

            float point2XFloat = (float) (ScreenUtils.dp2px(getContext(), 5f) * Math.cos(((currentAngle - 90) * Math.PI / 180)));
            float point2YFloat = (float) (ScreenUtils.dp2px(getContext(), 5f) * Math.sin(((currentAngle - 90) * Math.PI / 180)));

            // The shared path is reset on every frame so the previous needle is not kept in it.
            trianglePath.reset();
            trianglePath.moveTo(pointerX, pointerY);
            trianglePath.lineTo(getMeasuredWidth() / 2 - point1XFloat, getMeasuredWidth() / 2 - point1YFloat);
            trianglePath.lineTo(getMeasuredWidth() / 2 - point2XFloat, getMeasuredWidth() / 2 - point2YFloat);
            trianglePath.close();
            canvas.drawPath(trianglePath, pointerPaint);
            // The baseline sits one and a half text heights below the centre, clear of the hub
            // circles.
            canvas.drawText(valueText, getMeasuredWidth() / 2 - getTextWidth(textPaint, valueText) / 2,
                    getMeasuredWidth() / 2 + getTextHeight(textPaint) * 1.5f, textPaint);
            // This 12dp circle, drawn last with the same fill, covers the 5dp and 8dp circles
            // drawn earlier.
            canvas.drawCircle(getMeasuredWidth() / 2, getMeasuredWidth() / 2, ScreenUtils.dp2px(getContext(), 12f), pointerPaint);
        }

        canvas.restore();
    }

    /**
     * True selects the needle layout and false the dot on the track; it takes effect on the next
     * onDraw.
     */
    public void setPointer(boolean pointno) {
        this.pointerMode = pointno;
    }

    public void setValueList(List<Integer> valueList) {
        // The entries are copied into this view's own list, so later changes to the caller's list
        // do not move the gauge.
        this.valueList.clear();
        this.valueList.addAll(valueList);
    }

    public void setValueNameList(List<String> valueNameList) {
        this.valueNameList.clear();
        this.valueNameList.addAll(valueNameList);
    }

    public void startProgress(float targetValue, ProgressCallback progressCallback, int millis) {
        this.animDuration = millis;
        this.targetValue = targetValue;
        this.progressCallback = progressCallback;
        // Cancels any running pass before restarting, so two passes never write currentAngle at
        // the same time.
        if (this.progressAnimation != null) clearAnimation(); // 取消动画
        progressAnimation.setDuration(animDuration);
        // Interpolation restarts at 0, so the marker sweeps from startAngle again rather than from
        // its previous position.
        startAnimation(progressAnimation);
    }
}
