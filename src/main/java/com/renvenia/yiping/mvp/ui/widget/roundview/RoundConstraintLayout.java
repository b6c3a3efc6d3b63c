/*
 * Pairs a ConstraintLayout with a RoundViewDelegate made from the view itself; getDelegate hands
 * that delegate to callers.
 */
package com.renvenia.yiping.mvp.ui.widget.roundview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout whose background (colour, rounded corners) is drawn by a {@link RoundViewDelegate}. */
public class RoundConstraintLayout extends ConstraintLayout {
    private final RoundViewDelegate delegate;

    public RoundConstraintLayout(Context context) {
        this(context, null);
    }

    public RoundConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The one-argument constructor passes null attrs through here, so both constructors make
        // exactly one delegate.
        delegate = new RoundViewDelegate(this);
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }
}
