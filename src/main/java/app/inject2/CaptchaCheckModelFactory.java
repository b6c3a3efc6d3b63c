/*
 * Builds a new CaptchaCheckModel on each get() call. The constructor receives the repository
 * manager, then CaptchaCheckModelMembersInjector's static helpers set the model's mGson and
 * mApplication fields. The three providers are stored when the factory is made and are asked for a
 * value only inside get(), so creating the factory resolves nothing.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.CaptchaCheckModel;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CaptchaCheckModelFactory implements Factory<CaptchaCheckModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CaptchaCheckModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CaptchaCheckModel get() {
    // The object must exist before its fields can be set, so construction comes first; mGson and
    // mApplication stay unset until the next two lines run.
    CaptchaCheckModel instance = newInstance(repositoryManagerProvider.get());
    CaptchaCheckModelMembersInjector.injectMGson(instance, mGsonProvider.get());
    CaptchaCheckModelMembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CaptchaCheckModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CaptchaCheckModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CaptchaCheckModel newInstance(IRepositoryManager repositoryManager) {
    return new CaptchaCheckModel(repositoryManager);
  }
}
