/*
 * The constructor reads text and inputType from the layout attributes. It builds a key label that
 * takes the free width and a value view whose kind depends on inputType. getValueTxt and
 * setValueTxt read and write that value view, whether it is a label or an edit field.
 */
package com.renvenia.yiping.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of a settings-like list: a key on the left (android:text) and its value on the right.
 * A row given an android:inputType takes its value as the user's input.
 */
public class HorizontalKeyValueView extends LinearLayout {
    /**
     * The TypedArray indices follow this array's order: 0 is the text and 1 is the inputType.
     */
    private static final int[] ATTRS = {android.R.attr.text, android.R.attr.inputType};
    private final TextView mKeyView;
    private final TextView mValueView;

    public HorizontalKeyValueView(Context context) {
        this(context, null);
    }

    public HorizontalKeyValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        mKeyView = new TextView(context);
        mKeyView.setText(a.getText(0));
        // Width 0 with weight 1 makes the key fill the spare width, which pushes the value to the
        // right edge.
        addView(mKeyView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        // When inputType is unset, the default TYPE_NULL gives a read-only TextView.
        int inputType = a.getInt(1, InputType.TYPE_NULL);
        a.recycle();
        if (inputType == InputType.TYPE_NULL) {
            mValueView = new TextView(context);
        } else {
            mValueView = new EditText(context);
            mValueView.setInputType(inputType);
            // A minimum of 4 ems keeps an empty edit field wide enough to tap.
            mValueView.setMinEms(4);
        }
        addView(mValueView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public String getValueTxt() {
        return mValueView.getText().toString();
    }

    public void setValueTxt(String value) {
        mValueView.setText(value);
    }
}
