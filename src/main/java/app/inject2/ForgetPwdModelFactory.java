package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.renvenia.yiping.mvp.model.ForgetPwdModel;
import dagger.internal.Factory;
import ef.l_2;
import javax.inject.Provider;

/**
 * Constructs ForgetPwdModel from the l_2, then sets mGson and mApplication.
 */
public final class ForgetPwdModelFactory implements Factory<ForgetPwdModel> {
  private final Provider<l_2> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ForgetPwdModelFactory(
      Provider<l_2> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Every call resolves the providers again and yields a fresh instance.
   */
  @Override
  public ForgetPwdModel get() {
    ForgetPwdModel instance = newInstance(repositoryManagerProvider.get());
    // Injection follows construction, so the constructor cannot rely on these fields.
    ForgetPwdModelMembersInjector.injectMGson(instance, mGsonProvider.get());
    ForgetPwdModelMembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ForgetPwdModelFactory create(
      Provider<l_2> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ForgetPwdModelFactory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone; both fields stay unset.
   */
  public static ForgetPwdModel newInstance(l_2 repositoryManager) {
    return new ForgetPwdModel(repositoryManager);
  }
}
