/*
 * Lets the user pick a language. onCreate binds ButterKnife and applies AppUtils.setupActivity. It
 * then passes the radio group's check changes and the confirm button's clicks to separate listener
 * objects that each receive this activity. Views are found through a lazily created id-to-view
 * cache, and onDestroy releases the binding before the superclass teardown runs.
 */
package com.renvenia.vote.mvp.ui.activity.my;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renvenia.vote.R;

import java.util.HashMap;
import java.util.Objects;

import ui.LanguageCheckedChangeListener;
import ui.LanguageConfirmClickListener;

import util.AppUtils;

public final class ChooseLanguageActivity extends AppCompatActivity {
    public Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558435);
        unbinder = ButterKnife.bind(this);
        AppUtils.setupActivity(this);

        ((RadioGroup) findCachedViewById(R.id.rg_language)).setOnCheckedChangeListener(new LanguageCheckedChangeListener(this));

        ((Button) findCachedViewById(R.id.btn_confirm)).setOnClickListener(new LanguageConfirmClickListener(this));
    }

    @Override
    public void onDestroy() {
        // Unbinding is skipped when the stored unbinder is Unbinder.EMPTY or null.
        if (!Objects.equals(unbinder, Unbinder.EMPTY)) {
            if (unbinder != null)
                unbinder.unbind();
        }
        super.onDestroy();
    }

    public HashMap _$_findViewCache;

    /**
     * The map is created on first use. A miss calls findViewById and stores the result. A stored
     * null reads back as a miss, so an id that is not found is searched again on every call. For
     * example, the first call for rg_language searches the hierarchy and the second returns the
     * stored view.
     */
    public View findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = this.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Empties the cache so the next lookups search the current view hierarchy again.
     */
    public void clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }
}
