/*
 * Builder collects the content view, skeleton, row count, page layouts and listener, and the
 * manager starts with the content as its shown page. Each show method builds its page on first use
 * and reuses it after that. It then hands the page to replaceLayout, which removes the current
 * page from the parent and inserts the new one at the same index with the same layout parameters.
 * When a listener was set, a tap on each page goes to that page's OnRetryListener method.
 */
package statuslayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.renvenia.vote.R;

import adapter.SkeletonItemProvider;

/**
 * Shows, in place of a content view, a loading page (rows of skeleton placeholders), an error page
 * or an empty page, and puts the content back on success. The pages take the content view's place
 * in its parent, with its layout parameters.
 */
public class StatusLayoutManager {
    private final View contentLayout;
    private final SkeletonItemProvider skeleton;
    private final int itemCount;
    private final int errorLayoutRes;
    private final int emptyLayoutRes;
    private final OnRetryListener onRetryListener;
    /**
     * The page views stay null until their show method first runs, and are reused after that.
     */
    private View loadingLayout;
    private View errorLayout;
    private View emptyLayout;
    /**
     * Always the view now in the parent. replaceLayout compares against it and finds the page to
     * remove through it.
     */
    private View currentLayout;

    private StatusLayoutManager(Builder builder) {
        this.contentLayout = builder.contentLayout;
        this.skeleton = builder.skeleton;
        this.itemCount = builder.itemCount;
        this.errorLayoutRes = builder.errorLayoutRes;
        this.emptyLayoutRes = builder.emptyLayoutRes;
        this.onRetryListener = builder.onRetryListener;
        // Assumes the parent is showing the content view when the manager is built.
        this.currentLayout = contentLayout;
    }

    public View getContentLayout() {
        return contentLayout;
    }

    public void showLoadingLayout() {
        if (loadingLayout == null) {
            // The whole column is one tap target, and a tap on it goes to onLoading.
            LinearLayout rows = new LinearLayout(contentLayout.getContext());
            rows.setOrientation(LinearLayout.VERTICAL);
            // Without a skeleton the loading page is an empty vertical LinearLayout. With
            // itemCount 3 it holds three createItem rows.
            if (skeleton != null) {
                for (int i = 0; i < itemCount; i++) {
                    rows.addView(skeleton.createItem(rows));
                }
            }
            rows.setOnClickListener(v -> {
                if (onRetryListener != null) {
                    onRetryListener.onLoading(v);
                }
            });
            loadingLayout = rows;
        }
        replaceLayout(loadingLayout);
    }

    public void showSuccessLayout() {
        replaceLayout(contentLayout);
    }

    public void showErrorLayout() {
        if (errorLayout == null) {
            // errorLayoutRes is always the builder's default, because no builder method changes
            // it.
            errorLayout = inflate(errorLayoutRes);
            errorLayout.setOnClickListener(v -> {
                if (onRetryListener != null) {
                    onRetryListener.onRetry(v);
                }
            });
        }
        replaceLayout(errorLayout);
    }

    public void showEmptyLayout() {
        if (emptyLayout == null) {
            emptyLayout = inflate(emptyLayoutRes);
            // The tap goes through onEmptyClick, whose default calls onEmpty, so a screen that
            // overrides either name receives it.
            emptyLayout.setOnClickListener(v -> {
                if (onRetryListener != null) {
                    onRetryListener.onEmptyClick(v);
                }
            });
        }
        replaceLayout(emptyLayout);
    }

    private View inflate(int layoutRes) {
        ViewGroup parent = (ViewGroup) contentLayout.getParent();
        // Inflating against the content's parent with attachToRoot false lets the page's layout
        // attributes be read for that parent type without adding the page. replaceLayout adds it
        // later.
        return LayoutInflater.from(contentLayout.getContext()).inflate(layoutRes, parent, false);
    }

    /** Puts layout where the shown page is. Without a parent there is nothing to swap. */
    private void replaceLayout(View layout) {
        // Showing the page that is already shown does nothing.
        if (layout == currentLayout) {
            return;
        }
        ViewGroup parent = (ViewGroup) currentLayout.getParent();
        // currentLayout is left unchanged, so a call made after the view is attached tries the
        // swap again.
        if (parent == null) {
            return;
        }
        int index = parent.indexOfChild(currentLayout);
        // The outgoing page's params are reused, so a content view with MATCH_PARENT width passes
        // that width on to the new page.
        ViewGroup.LayoutParams params = currentLayout.getLayoutParams();
        parent.removeViewAt(index);
        // A page still attached elsewhere must be detached first, because addView throws for a
        // view that already has a parent.
        if (layout.getParent() != null) {
            ((ViewGroup) layout.getParent()).removeView(layout);
        }
        parent.addView(layout, index, params);
        currentLayout = layout;
    }

    public static final class Builder {
        private final View contentLayout;
        private SkeletonItemProvider skeleton;
        /**
         * One skeleton row by default.
         */
        private int itemCount = 1;
        private int errorLayoutRes = R.layout.layout_status_layout_manager_error_top;
        private int emptyLayoutRes = R.layout.layout_status_layout_manager_empty_top;
        private OnRetryListener onRetryListener;

        public Builder(View contentLayout) {
            this.contentLayout = contentLayout;
        }

        public Builder setSkeleton(SkeletonItemProvider skeleton) {
            this.skeleton = skeleton;
            return this;
        }

        public Builder setItemCount(int itemCount) {
            this.itemCount = itemCount;
            return this;
        }

        /** setSkeleton under the name some screens use. */
        public Builder setSkeletonProvider(SkeletonItemProvider skeleton) {
            return setSkeleton(skeleton);
        }

        /** setItemCount under the name some screens use. */
        public Builder setSkeletonCount(int itemCount) {
            return setItemCount(itemCount);
        }

        public Builder setOnRetryListener(OnRetryListener onRetryListener) {
            this.onRetryListener = onRetryListener;
            return this;
        }

        /** The library's listener: its error, empty and custom taps are the retry, empty and custom taps. */
        public Builder setOnStatusChildClickListener(OnStatusChildClickListener listener) {
            // Replaces any listener set earlier. onLoading keeps its empty default, so a tap on
            // the loading page reaches no library method. Because onEmptyClick is overridden,
            // onEmpty is not called.
            return setOnRetryListener(new OnRetryListener() {
                @Override
                public void onRetry(View view) {
                    listener.onErrorChildClick(view);
                }

                @Override
                public void onEmptyClick(View view) {
                    listener.onEmptyChildClick(view);
                }

                @Override
                public void onCustomClick(View view) {
                    listener.onCustomerChildClick(view);
                }
            });
        }

        /**
         * Every builder value is copied into a final field, so later builder calls do not change a
         * manager that was already built.
         */
        public StatusLayoutManager build() {
            return new StatusLayoutManager(this);
        }
    }
}
