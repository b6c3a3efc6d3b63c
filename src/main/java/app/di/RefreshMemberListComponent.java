/*
 * Declares the activity-scoped Dagger component that injects a RefreshMemberListActivity, built
 * from CircleMemberListModule and the xe.a_2 dependency.
 */
package app.di;

import com.jess.arms.di.scope.ActivityScope;
import com.renvenia.yiping.mvp.ui.activity.circle.RefreshMemberListActivity;

import app.inject.CircleMemberListModule;
import dagger.Component;

/** The circle member list's object graph. */
@ActivityScope
@Component(dependencies = xe.a_2.class, modules = CircleMemberListModule.class)
public interface RefreshMemberListComponent {
    void inject(RefreshMemberListActivity activity);
}
