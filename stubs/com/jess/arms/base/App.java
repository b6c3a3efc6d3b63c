/* Stand-in for MVPArms (com.jess.arms), which no registry serves: implemented by the app's
   Application, which builds and holds the AppComponent. */
package com.jess.arms.base;

import com.jess.arms.di.component.AppComponent;

public interface App {
    AppComponent getAppComponent();
}
