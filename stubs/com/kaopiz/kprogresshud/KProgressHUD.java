/* Stand-in for KProgressHUD (com.kaopiz.kprogresshud), which no registry serves: a small dialog
   over the screen with a spinner (or a custom view) and an optional label, shown and dismissed
   by the caller. */
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Builds its box only on the first show() and keeps it, so labels, views, colours or sizes set
 * after that change nothing on screen; in the library, calls such as setLabel also update a HUD
 * that already exists.
 */
public class KProgressHUD {
    private final Context mContext;
    private View mCustomView;
    private String mLabel;
    private int mWidthDp;
    private int mHeightDp;
    private int mBackgroundColor = 0xCC000000;
    private boolean mCancellable;
    private Dialog mDialog;

    private KProgressHUD(Context context) {
        mContext = context;
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    /** Shows this view in place of the spinner. */
    public KProgressHUD setCustomView(View view) {
        mCustomView = view;
        return this;
    }

    public KProgressHUD setLabel(String label) {
        mLabel = label;
        return this;
    }

    /** The size of the box, in dp. */
    public KProgressHUD setSize(int width, int height) {
        mWidthDp = width;
        mHeightDp = height;
        return this;
    }

    public KProgressHUD setBackgroundColor(int color) {
        mBackgroundColor = color;
        return this;
    }

    public KProgressHUD setCancellable(boolean cancellable) {
        mCancellable = cancellable;
        return this;
    }

    public KProgressHUD show() {
        if (!isShowing()) {
            if (mDialog == null) {
                mDialog = makeDialog();
            }
            mDialog.show();
        }
        return this;
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public void dismiss() {
        if (isShowing()) {
            mDialog.dismiss();
        }
    }

    private Dialog makeDialog() {
        float density = mContext.getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(mContext);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int padding = (int) (16 * density);
        box.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(mBackgroundColor);
        background.setCornerRadius(10 * density);
        box.setBackground(background);
        View content = mCustomView != null ? mCustomView : new ProgressBar(mContext);
        if (content.getParent() != null) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        box.addView(content);
        if (mLabel != null) {
            TextView label = new TextView(mContext);
            label.setText(mLabel);
            box.addView(label);
        }
        // The box sits in a plain platform Dialog, so that dialog's window frame and dimmed
        // backdrop stay, whereas the library's HUD gives its window a clear background and no dim
        // unless setDimAmount asks for one.
        Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (mWidthDp > 0 && mHeightDp > 0) {
            dialog.setContentView(box, new ViewGroup.LayoutParams((int) (mWidthDp * density), (int) (mHeightDp * density)));
        } else {
            dialog.setContentView(box);
        }
        dialog.setCancelable(mCancellable);
        return dialog;
    }
}
