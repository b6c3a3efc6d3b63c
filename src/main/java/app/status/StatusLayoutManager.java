package app.status;

import android.view.View;

import adapter.SkeletonItemProvider;

/**
 * The {@link statuslayout.StatusLayoutManager} under the name the game detail screen uses; it
 * hands every call on to one.
 */
public class StatusLayoutManager {
    private final statuslayout.StatusLayoutManager manager;

    private StatusLayoutManager(statuslayout.StatusLayoutManager manager) {
        this.manager = manager;
    }

    public void showLoadingLayout() {
        manager.showLoadingLayout();
    }

    public void showSuccessLayout() {
        manager.showSuccessLayout();
    }

    public void showErrorLayout() {
        manager.showErrorLayout();
    }

    public static final class Builder {
        private final statuslayout.StatusLayoutManager.Builder builder;

        public Builder(View contentLayout) {
            this.builder = new statuslayout.StatusLayoutManager.Builder(contentLayout);
        }

        public Builder setSkeletonProvider(SkeletonItemProvider skeleton) {
            builder.setSkeleton(skeleton);
            return this;
        }

        /** The number of skeleton rows shown while the first page loads. */
        public Builder setStartPage(int itemCount) {
            builder.setItemCount(itemCount);
            return this;
        }

        public Builder setRetryListener(OnRetryListener listener) {
            builder.setOnRetryListener(listener);
            return this;
        }

        public StatusLayoutManager build() {
            return new StatusLayoutManager(builder.build());
        }
    }
}
