package com.renvenia.yiping.mvp.ui.fragment.common;

import android.view.View;

/** A click on an operation bar item, handed on to the screen's own listener. */
public final class DelegatingClickListener implements View.OnClickListener {
    private final View.OnClickListener listener;

    public DelegatingClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
