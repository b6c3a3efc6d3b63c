/* Stand-in for MVPArms (com.jess.arms), which no registry serves: the steps BaseFragment runs
   while a fragment is created, and its per-fragment cache. */
package com.jess.arms.base.delegate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.cache.Cache;

public interface IFragment {
    Cache<String, Object> provideCache();

    /** Builds the screen's Dagger component and injects the fragment. */
    void setupFragmentComponent(AppComponent appComponent);

    /** Whether the fragment is registered with the event bus while it lives. */
    default boolean useEventBus() {
        return true;
    }

    View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /** Runs once the view exists. */
    void initData(Bundle savedInstanceState);

    /** Hands the fragment data from outside, e.g. from its activity. */
    void setData(Object data);
}
