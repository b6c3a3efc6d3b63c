/*
 * Adds a Builder whose setters return the widget Builder type. A chain started here can therefore
 * still reach setSkeletonItem and ends in build, which returns this subclass. The package-private
 * constructor leaves the Builder as the only way in from other packages.
 */
package widget;

import android.view.View;

import adapter.SkeletonItemProvider;

/** status.StatusLayoutManager under the name the code uses: setSkeletonItem = setSkeletonProvider. */
public class StatusLayoutManager extends status.StatusLayoutManager {
    StatusLayoutManager(Builder builder) {
        super(builder);
    }

    public static class Builder extends status.StatusLayoutManager.Builder {
        public Builder(View contentLayout) {
            super(contentLayout);
        }

        public Builder setSkeletonItem(SkeletonItemProvider skeleton) {
            setSkeletonProvider(skeleton);
            return this;
        }

        /**
         * Overridden only to narrow the return type; the count itself is kept by the parent
         * builder.
         */
        @Override
        public Builder setSkeletonCount(int skeletonCount) {
            super.setSkeletonCount(skeletonCount);
            return this;
        }

        /**
         * Takes the widget listener, which extends status.OnRetryListener. Its default methods
         * pass the parent's retry, empty and custom clicks on to onRetry, onEmpty and onError.
         */
        public Builder setOnRetryListener(OnRetryListener listener) {
            super.setOnRetryListener(listener);
            return this;
        }

        @Override
        public StatusLayoutManager build() {
            return new StatusLayoutManager(this);
        }
    }
}
