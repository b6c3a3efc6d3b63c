/*
 * Lays out a title label and a switch side by side. The two public methods pass straight through
 * to the switch, so callers set its state and listen to it without touching the inner views.
 */
package com.renvenia.yiping.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

/** One row of a form: a title (android:text) on the left and a switch on the right. */
public class HorizontalTitleSwitchView extends LinearLayout {
    private static final int[] ATTRS = {android.R.attr.text};
    private final TextView mTitleView;
    private final Switch mSwitch;

    public HorizontalTitleSwitchView(Context context) {
        this(context, null);
    }

    public HorizontalTitleSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mTitleView = new TextView(context);
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        mTitleView.setText(a.getText(0));
        a.recycle();
        // Width 0 with weight 1 lets the title take the spare width, which keeps the switch at the
        // right edge.
        addView(mTitleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        mSwitch = new Switch(context);
        addView(mSwitch, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Turns the switch on or off (the listener hears it). */
    public void setIsSelected(boolean selected) {
        mSwitch.setChecked(selected);
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        // The switch holds one listener, so each call replaces the previous one.
        mSwitch.setOnCheckedChangeListener(listener);
    }
}
