/* Stand-in for MVPArms (com.jess.arms), which no registry serves: the steps BaseActivity runs
   while an activity is created. */
package com.jess.arms.base.delegate;

import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;

public interface IActivity {
    /** Builds the screen's Dagger component and injects the activity. */
    void setupActivityComponent(AppComponent appComponent);

    /** Whether the activity is registered with the event bus while it lives. */
    default boolean useEventBus() {
        return true;
    }

    /** Returns the layout to show, or 0 when the activity sets its own content. */
    int initView(Bundle savedInstanceState);

    void initData(Bundle savedInstanceState);
}
