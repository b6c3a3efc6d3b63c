/*
 * Extends the library's status layout manager with a skeleton loading page and a system-error
 * page. The builder records the skeleton, its row count, the system-error layout and the retry
 * listener. build passes the builder to the constructor, which first sets the library's loading
 * layout from makeSkeleton and then copies the system-error id and listener.
 */
package status;

import android.view.View;
import android.widget.LinearLayout;

import adapter.SkeletonItemProvider;

/**
 * StatusLayoutManager under the name the code uses, whose loading page is rows of skeleton
 * placeholders; it may also show a page for a system error (set with setSystemErrorLayout).
 */
public class StatusLayoutManager extends me.bakumon.statuslayoutmanager.library.StatusLayoutManager {
    private final int systemErrorLayoutId;
    private final OnRetryListener retryListener;

    protected StatusLayoutManager(Builder builder) {
        // makeSkeleton runs inside the super call, so the loading view is on the builder when the
        // builder reaches the library's constructor.
        super(builder.setLoadingLayout(builder.makeSkeleton()));
        systemErrorLayoutId = builder.systemErrorLayoutId;
        retryListener = builder.retryListener;
    }

    /** Shows the system-error page (the error page when none was set); a tap on it retries. */
    public void showSystemErrorLayout() {
        // 0 means setSystemErrorLayout was never called, because the builder field starts at 0.
        if (systemErrorLayoutId == 0) {
            showErrorLayout();
        } else {
            // A new click listener is set each time the page is shown. The null check covers a
            // manager built without setOnRetryListener.
            View page = showCustomLayout(systemErrorLayoutId);
            page.setOnClickListener(v -> {
                if (retryListener != null) {
                    retryListener.onRetryClick(v);
                }
            });
        }
    }

    public static class Builder extends me.bakumon.statuslayoutmanager.library.StatusLayoutManager.Builder {
        private final View contentLayout;
        private SkeletonItemProvider skeleton;
        /**
         * Defaults to a single placeholder row.
         */
        private int skeletonCount = 1;
        private int systemErrorLayoutId;
        private OnRetryListener retryListener;

        public Builder(View contentLayout) {
            super(contentLayout);
            this.contentLayout = contentLayout;
        }

        /**
         * Overridden only to return this Builder type, so a chain can go on to
         * setSystemErrorLayout and the skeleton setters.
         */
        @Override
        public Builder setErrorLayout(int errorLayoutId) {
            super.setErrorLayout(errorLayoutId);
            return this;
        }

        @Override
        public Builder setEmptyLayout(int emptyLayoutId) {
            super.setEmptyLayout(emptyLayoutId);
            return this;
        }

        public Builder setSystemErrorLayout(int systemErrorLayoutId) {
            this.systemErrorLayoutId = systemErrorLayoutId;
            return this;
        }

        public Builder setSkeletonProvider(SkeletonItemProvider skeleton) {
            this.skeleton = skeleton;
            return this;
        }

        public Builder setSkeletonCount(int skeletonCount) {
            this.skeletonCount = skeletonCount;
            return this;
        }

        public Builder setOnRetryListener(OnRetryListener listener) {
            retryListener = listener;
            // The same listener goes to the library for its own pages and is also kept here for
            // the system-error page's tap.
            setOnStatusChildClickListener(listener);
            return this;
        }

        /** The loading page: skeletonCount placeholder rows, or none without a skeleton. */
        View makeSkeleton() {
            if (skeleton == null) {
                return null;
            }
            LinearLayout rows = new LinearLayout(contentLayout.getContext());
            rows.setOrientation(LinearLayout.VERTICAL);
            // A skeletonCount of 0 or less adds no rows. Each row comes from createItem with the
            // column as its parent.
            for (int i = 0; i < skeletonCount; i++) {
                rows.addView(skeleton.createItem(rows));
            }
            return rows;
        }

        @Override
        public StatusLayoutManager build() {
            return new StatusLayoutManager(this);
        }
    }
}
