/*
 * Writes two field dependencies into an existing GameCategoryModel. injectMembers() reads the e_2
 * provider and the Application provider and passes the values to injectMGson and
 * injectMApplication, which just assign the fields; GameCategoryModelFactory reuses those setters.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.GameCategoryModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import ed.e_2;
import javax.inject.Provider;

public final class GameCategoryModelMembersInjector implements MembersInjector<GameCategoryModel> {
  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GameCategoryModelMembersInjector(
      Provider<e_2> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<GameCategoryModel> create(
      Provider<e_2> gsonProvider, Provider<Application> applicationProvider) {
    return new GameCategoryModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(GameCategoryModel instance) {
    // No check is made on the instance; passing null fails with a NullPointerException in the
    // first setter.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.GameCategoryModel.mGson")
  public static void injectMGson(GameCategoryModel instance, e_2 mGson) {
    instance.mGson = mGson;
  }

  /**
   * The annotation names the field this setter assigns, matching the path written in its string.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.GameCategoryModel.mApplication")
  public static void injectMApplication(GameCategoryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
