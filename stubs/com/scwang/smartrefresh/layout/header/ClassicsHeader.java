/* Stand-in for the "classic" header of SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout),
   which no registry serves: a line of text above the content that tells the user to pull, to
   release, or that the list is refreshing. The texts for pulling and releasing can be set. */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public class ClassicsHeader extends LinearLayout {
    private final TextView mTitleText;
    private String mTextPulling = "Pull down to refresh";
    private String mTextRelease = "Release to refresh";
    private String mTextRefreshing = "Refreshing...";

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        mTitleText = new TextView(context);
        addView(mTitleText);
        onStateChanged(RefreshState.None);
    }

    public void setmTextPulling(String text) {
        mTextPulling = text;
    }

    public void setmTextRelease(String text) {
        mTextRelease = text;
    }

    /** Shows the text of the state the refresh layout holding this header has entered. */
    public void onStateChanged(RefreshState state) {
        switch (state) {
            case PullDownToRefresh:
                mTitleText.setText(mTextPulling);
                break;
            case ReleaseToRefresh:
                mTitleText.setText(mTextRelease);
                break;
            case Refreshing:
                mTitleText.setText(mTextRefreshing);
                break;
            default:
                mTitleText.setText(mTextPulling);
                break;
        }
    }
}
