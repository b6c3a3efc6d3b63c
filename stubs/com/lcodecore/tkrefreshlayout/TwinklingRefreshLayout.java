/* Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout), which no registry serves:
   a container around one content view. Pulling the content down while it shows its start
   refreshes, pulling it up while it shows its end loads more (when enabled); the listener is told
   and the layout stays busy until finishRefreshing/finishLoadmore. */
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * No refresh header or load-more footer is ever added: while pulling, the content only moves by
 * half the finger's travel, unlike the library, which shows a header or footer view during the
 * pull and while it is busy.
 */
public class TwinklingRefreshLayout extends FrameLayout {
    /** How far, in dp, the content must be pulled before releasing it refreshes or loads. */
    private static final int TRIGGER_DISTANCE_DP = 60;

    private PullListener mListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadmore = true;
    private boolean mRefreshing;
    private boolean mLoadingMore;

    private final int mTouchSlop;
    private final float mTriggerDistance;
    private float mDownY;
    private boolean mDragging;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = TRIGGER_DISTANCE_DP * context.getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(PullListener listener) {
        mListener = listener;
    }

    public void setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        mEnableLoadmore = enable;
    }

    public void finishRefreshing() {
        if (mRefreshing) {
            mRefreshing = false;
            if (mListener != null) {
                mListener.onFinishRefresh();
            }
        }
    }

    public void finishLoadmore() {
        if (mLoadingMore) {
            mLoadingMore = false;
            if (mListener != null) {
                mListener.onFinishLoadMore();
            }
        }
    }

    private View getContent() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        View content = getContent();
        if (content == null || mRefreshing || mLoadingMore) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - mDownY;
                mDragging = dy > mTouchSlop && mEnableRefresh && !content.canScrollVertically(-1)
                        || dy < -mTouchSlop && mEnableLoadmore && !content.canScrollVertically(1);
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View content = getContent();
        if (!mDragging || content == null) {
            return super.onTouchEvent(event);
        }
        float dy = event.getY() - mDownY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                content.setTranslationY(dy / 2);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The content jumps back at once on release, even when a refresh or load starts,
                // whereas the library holds it at the header's or footer's height until
                // finishRefreshing or finishLoadmore is called.
                content.setTranslationY(0);
                mDragging = false;
                if (event.getActionMasked() == MotionEvent.ACTION_UP && mListener != null) {
                    if (dy >= mTriggerDistance) {
                        mRefreshing = true;
                        mListener.onRefresh(this);
                    } else if (-dy >= mTriggerDistance) {
                        mLoadingMore = true;
                        mListener.onLoadMore(this);
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
