package gj;

import android.view.View;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

/** StatusLayoutManager under the name the code uses; e is its Builder: c0 = setOnStatusChildClickListener, A = build. */
public class d extends StatusLayoutManager {
    d(e builder) {
        super(builder);
    }

    public static class e extends StatusLayoutManager.Builder {
        public e(View contentLayout) {
            super(contentLayout);
        }

        public e c0(b listener) {
            setOnStatusChildClickListener(listener);
            return this;
        }

        public d A() {
            return new d(this);
        }
    }
}
