/* Stand-in for VerifyEditText (com.github.cirno_poi.verifyedittextlibrary), which no registry
   serves: a field for a verification code of a fixed number of digits (6) that tells its
   listener the code once all the digits are typed. */
package com.github.cirno_poi.verifyedittextlibrary;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

public class VerifyEditText extends LinearLayout {
    /** The number of digits of a code. */
    private static final int CODE_LENGTH = 6;

    /** Told the code when all its digits are typed. */
    public interface InputCompleteListener {
        void inputComplete(VerifyEditText verifyEditText, String content);
    }

    private final EditText mInput;
    private InputCompleteListener mListener;

    public VerifyEditText(Context context) {
        this(context, null);
    }

    public VerifyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInput = new EditText(context);
        mInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        mInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        mInput.setLetterSpacing(1f);
        addView(mInput, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == CODE_LENGTH && mListener != null) {
                    mListener.inputComplete(VerifyEditText.this, s.toString());
                }
            }
        });
    }

    public void setInputCompleteListener(InputCompleteListener listener) {
        mListener = listener;
    }

    /** The digits typed so far. */
    public String getContent() {
        return mInput.getText().toString();
    }

    @Override
    public boolean requestFocus(int direction, android.graphics.Rect previouslyFocusedRect) {
        return mInput.requestFocus(direction, previouslyFocusedRect);
    }

    @Override
    public void clearFocus() {
        mInput.clearFocus();
        super.clearFocus();
    }
}
