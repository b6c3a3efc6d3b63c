/*
 * Turns a CircleShareModel from the injected provider into the BasicContract2.BasicService the
 * graph needs, by handing it to CircleShareModule.provideModel. get fetches a model from
 * modelProvider on every call and keeps no result, so whether one instance is reused depends on
 * the provider.
 */
package app.inject;

import app.contract.BasicContract2;
import com.renvenia.yiping.mvp.model.CircleShareModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CircleShareFactory implements Factory<BasicContract2.BasicService> {
  private final CircleShareModule module;

  private final Provider<CircleShareModel> modelProvider;

  public CircleShareFactory(CircleShareModule module, Provider<CircleShareModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BasicContract2.BasicService get() {
    return checkedProvide(module,modelProvider.get());
  }

  public static CircleShareFactory create(CircleShareModule module,
      Provider<CircleShareModel> modelProvider) {
    return new CircleShareFactory(module,modelProvider);
  }

  public static BasicContract2.BasicService checkedProvide(CircleShareModule instance, CircleShareModel model) {
    // A null return from provideModel is rejected with a NullPointerException bearing this
    // message.
    return Preconditions.checkNotNull(instance.provideModel(model),"Cannot return null from a non-@Nullable @Provides method");
  }
}
