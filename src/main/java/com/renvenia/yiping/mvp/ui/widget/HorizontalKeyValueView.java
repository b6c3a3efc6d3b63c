package com.renvenia.yiping.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** One row of a settings-like list: a key on the left and its value on the right. */
public class HorizontalKeyValueView extends LinearLayout {
    private final TextView mKeyView;
    private final TextView mValueView;

    public HorizontalKeyValueView(Context context) {
        this(context, null);
    }

    public HorizontalKeyValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mKeyView = new TextView(context);
        addView(mKeyView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        mValueView = new TextView(context);
        addView(mValueView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public String getValueTxt() {
        return mValueView.getText().toString();
    }

    public void setValueTxt(String value) {
        mValueView.setText(value);
    }
}
