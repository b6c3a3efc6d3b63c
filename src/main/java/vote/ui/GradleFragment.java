/*
 * A fragment that only inflates the fragment_gradle layout. Instances come from newInstance
 * through the Companion factory, and view lookups go through a cache by id that is emptied when
 * the view is destroyed.
 */
package vote.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.renvenia.vote.R;

import java.util.HashMap;

import kotlin.jvm.JvmStatic;

public final class GradleFragment extends Fragment {
    /**
     * The factory's constructor is private, so this single instance is the only way to reach
     * createInstance.
     */
    public static final Factory Companion = new Factory();

    @JvmStatic
    @NonNull
    public static final GradleFragment newInstance() {
        return Companion.createInstance();
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gradle, container, false);
    }

    public static final class Factory {
        private Factory() {
        }

        @JvmStatic
        @NonNull
        public final GradleFragment createInstance() {
            return new GradleFragment();
        }
    }

    private HashMap viewCache;

    public void clearViewCache() {
        if (viewCache != null) viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache keeps a recreated view from getting views of the old hierarchy.
        clearViewCache();
    }

    /**
     * A missing root view gives null without caching; a null search result is cached as null and
     * searched again next time.
     */
    public View findViewCacheById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View v = getView();
            if (v != null) {
                view = v.findViewById(id);
                viewCache.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }

}
