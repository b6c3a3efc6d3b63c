/*
 * Bottom dialog offering male, female or cancel. A gender tap reports the choice to an optional
 * listener and then dismisses, while cancel only dismisses. A lazily built map caches child-view
 * lookups by id and is emptied in onDestroyView, so lookups never return views from a destroyed
 * layout.
 */
package app.circle.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvenia.vote.R;
import com.renvenia.yiping.Constant;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

import app.ui.dialog.BottomDialogFragment;

public final class GenderDialog
        extends BottomDialogFragment {
    private GenderDialog.GenderListener listener;
    private HashMap viewCache;

    /**
     * Leaves the listener null, so a dialog built this way, including one the framework recreates,
     * dismisses on a gender tap without reporting it.
     */
    public GenderDialog() {
        super();
    }

    public GenderDialog(@NotNull GenderDialog.GenderListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dlg_gender, container, false);
        ((TextView)view.findViewById(R.id.tv_male)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (listener != null) {
                    listener.onGenderSelected(Constant.Dict.Gender.Male);
                }
                GenderDialog.this.dismiss();
            }
        });
        ((TextView)view.findViewById(R.id.tv_female)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (listener != null) {
                    listener.onGenderSelected(Constant.Dict.Gender.Female);
                }
                GenderDialog.this.dismiss();
            }
        });
        ((TextView)view.findViewById(R.id.tv_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                GenderDialog.this.dismiss();
            }
        });
        return view;
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    // Looks up a child of the root view, caching results by id
    public View findView(int id) {
        // Created on first use, so a dialog that never calls this holds no map.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            // Before onCreateView returns, or after the view is destroyed, there is no root, so
            // null is returned and nothing is cached.
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            // A missing id caches null, which the null check above treats as a miss, so that id is
            // searched again on each call.
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    public interface GenderListener {
        void onGenderSelected(@NotNull Constant.Dict.Gender gender);
    }
}
