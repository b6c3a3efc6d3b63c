/* Stand-in for StatusLayoutManager (me.bakumon.statuslayoutmanager.library), which no registry
   serves: shows, in the place of a content view in its parent, a loading page, an empty page, an
   error page or a custom page, and puts the content back on success. Each page is a layout set on
   the builder, or else a plain one made here; taps on the empty, error and custom pages go to the
   OnStatusChildClickListener. */
package me.bakumon.statuslayoutmanager.library;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class StatusLayoutManager {
    private final View contentLayout;
    private final View loadingLayout;
    private final int emptyLayoutId;
    private final int errorLayoutId;
    private final OnStatusChildClickListener listener;
    private View emptyLayout;
    private View errorLayout;
    private View shownLayout;

    protected StatusLayoutManager(Builder builder) {
        contentLayout = builder.contentLayout;
        loadingLayout = builder.loadingLayout;
        emptyLayoutId = builder.emptyLayoutId;
        errorLayoutId = builder.errorLayoutId;
        listener = builder.listener;
        shownLayout = contentLayout;
    }

    public void showLoadingLayout() {
        showLayout(loadingLayout != null ? loadingLayout : centered(new ProgressBar(getContext())));
    }

    public void showSuccessLayout() {
        showLayout(contentLayout);
    }

    public void showEmptyLayout() {
        if (emptyLayout == null) {
            emptyLayout = makePage(emptyLayoutId, "暂无内容");
            emptyLayout.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onEmptyChildClick(v);
                }
            });
        }
        showLayout(emptyLayout);
    }

    public void showErrorLayout() {
        if (errorLayout == null) {
            errorLayout = makePage(errorLayoutId, "加载失败，点击重试");
            errorLayout.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onErrorChildClick(v);
                }
            });
        }
        showLayout(errorLayout);
    }

    /** Shows the given layout as a page; a tap on it goes to onCustomerChildClick. */
    public View showCustomLayout(int customLayoutId) {
        View custom = makePage(customLayoutId, "");
        custom.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCustomerChildClick(v);
            }
        });
        showLayout(custom);
        return custom;
    }

    private Context getContext() {
        return contentLayout.getContext();
    }

    private View makePage(int layoutId, String defaultText) {
        if (layoutId != 0) {
            return LayoutInflater.from(getContext()).inflate(layoutId, (ViewGroup) shownLayout.getParent(), false);
        }
        TextView text = new TextView(getContext());
        text.setText(defaultText);
        return centered(text);
    }

    private View centered(View view) {
        FrameLayout page = new FrameLayout(getContext());
        page.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return page;
    }

    /** Puts layout where the page now shown is, with its layout parameters. */
    private void showLayout(View layout) {
        if (layout == shownLayout) {
            return;
        }
        ViewGroup parent = (ViewGroup) shownLayout.getParent();
        if (parent == null) {
            return;
        }
        int index = parent.indexOfChild(shownLayout);
        ViewGroup.LayoutParams params = shownLayout.getLayoutParams();
        parent.removeViewAt(index);
        if (layout.getParent() != null) {
            ((ViewGroup) layout.getParent()).removeView(layout);
        }
        parent.addView(layout, index, params);
        shownLayout = layout;
    }

    public static class Builder {
        private final View contentLayout;
        private View loadingLayout;
        private int emptyLayoutId;
        private int errorLayoutId;
        private OnStatusChildClickListener listener;

        public Builder(View contentLayout) {
            this.contentLayout = contentLayout;
        }

        public Builder setLoadingLayout(View loadingLayout) {
            this.loadingLayout = loadingLayout;
            return this;
        }

        public Builder setEmptyLayout(int emptyLayoutId) {
            this.emptyLayoutId = emptyLayoutId;
            return this;
        }

        public Builder setErrorLayout(int errorLayoutId) {
            this.errorLayoutId = errorLayoutId;
            return this;
        }

        public Builder setOnStatusChildClickListener(OnStatusChildClickListener listener) {
            this.listener = listener;
            return this;
        }

        public StatusLayoutManager build() {
            return new StatusLayoutManager(this);
        }
    }
}
