/*
 * Supplies a NotiListContract Model by passing a NotiListModel from modelProvider to
 * provideNotiList on the stored NotiListModule. get does both steps on every call and caches
 * nothing itself. proxyProvidePresenter is static, so the same conversion is usable without a
 * factory instance, and it throws NullPointerException if provideNotiList yields null.
 */
package app.inject;

import com.renvenia.yiping.mvp.model.NotiListModel;
import contract.NotiListContract.Model;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotiListPresenterFactory implements Factory<Model> {
  private final NotiListModule module;

  private final Provider<NotiListModel> modelProvider;

  public NotiListPresenterFactory(NotiListModule module,
      Provider<NotiListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static NotiListPresenterFactory create(NotiListModule module,
      Provider<NotiListModel> modelProvider) {
    return new NotiListPresenterFactory(module, modelProvider);
  }

  public static Model proxyProvidePresenter(NotiListModule instance,
      NotiListModel model) {
    return Preconditions.checkNotNull(instance.provideNotiList(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Model get() {
    return proxyProvidePresenter(module, modelProvider.get());
  }
}
