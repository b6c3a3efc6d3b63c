/*
 * Supplies a SettingContract.SettingView by returning whatever SettingPresenterModule.getView()
 * yields; get() and the static method both route to that one call.
 */
package app.inject;

import app.contract.SettingContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnswerBriefListViewFactory implements Factory<SettingContract.SettingView> {
  private final SettingPresenterModule module;

  public AnswerBriefListViewFactory(SettingPresenterModule module) {
    this.module = module;
  }

  @Override
  public SettingContract.SettingView get() {
    return provideAnswerBriefListView(module);
  }

  public static AnswerBriefListViewFactory create(SettingPresenterModule module) {
    return new AnswerBriefListViewFactory(module);
  }

  public static SettingContract.SettingView provideAnswerBriefListView(
      SettingPresenterModule instance) {
    // checkNotNull throws a NullPointerException with this message if getView() returns null, so a
    // module built without a view fails here rather than later.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
