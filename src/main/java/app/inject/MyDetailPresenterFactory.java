/*
 * Supplies MyDetailContract.Model for dependency injection. It draws a MyDetailModel from
 * modelProvider and passes it through MyDetailModule.provideModel. get() and the static proxy
 * share the same null-rejecting path, and neither keeps the result.
 */
package app.inject;

import app.contract.MyDetailContract;
import com.renvenia.yiping.mvp.model.MyDetailModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MyDetailPresenterFactory implements Factory<MyDetailContract.Model> {
  private final MyDetailModule module;

  private final Provider<MyDetailModel> modelProvider;

  public MyDetailPresenterFactory(MyDetailModule module, Provider<MyDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyDetailContract.Model get() {
    // The provider and module are both called again on each invocation.
    return proxyProvideModel(module, modelProvider.get());
  }

  public static MyDetailPresenterFactory create(MyDetailModule module,
      Provider<MyDetailModel> modelProvider) {
    return new MyDetailPresenterFactory(module, modelProvider);
  }

  public static MyDetailContract.Model proxyProvideModel(MyDetailModule instance,
      MyDetailModel model) {
    // A null from provideModel throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
