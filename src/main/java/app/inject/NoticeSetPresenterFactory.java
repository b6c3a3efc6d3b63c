/*
 * Supplies a NoticeSetContract.Model by handing a NoticeSetModel from the injected provider to
 * NoticeSetPresenterModule.provideModel. get() pulls the model and delegates to the static
 * proxyProvide, which throws NullPointerException if the module returns null.
 */
package app.inject;

import contract.NoticeSetContract;
import com.renvenia.yiping.mvp.model.NoticeSetModel;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoticeSetPresenterFactory implements Factory<NoticeSetContract.Model> {
  private final NoticeSetPresenterModule module;

  private final Provider<NoticeSetModel> modelProvider;

  /**
   * Both fields are stored without checks and used only when get() runs.
   */
  public NoticeSetPresenterFactory(NoticeSetPresenterModule module, Provider<NoticeSetModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NoticeSetContract.Model get() {  
    // A fresh provider lookup happens on each call; nothing is cached here.
    return proxyProvide(module, modelProvider.get());
  }

  public static NoticeSetPresenterFactory create(NoticeSetPresenterModule module, Provider<NoticeSetModel> modelProvider) {  
    return new NoticeSetPresenterFactory(module, modelProvider);
  }

  /** Proxies {@link NoticeSetPresenterModule#provideModel(NoticeSetModel)}. */
  public static NoticeSetContract.Model proxyProvide(NoticeSetPresenterModule instance, NoticeSetModel model) {  
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
