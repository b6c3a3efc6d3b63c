package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.GameCategoryModel;

import ed.e_2;
import rl.c_2;
import yk.g_2;
import zk.i_2;

/**
 * Writes gson and application into a GameCategoryModel built elsewhere. The static setters are
 * also called by its factory.
 */
public final class GameCategoryModelMembersInjector implements g_2<GameCategoryModel> {
  private final c_2<e_2> gsonProvider;

  private final c_2<Application> applicationProvider;

  public GameCategoryModelMembersInjector(
      c_2<e_2> gsonProvider, c_2<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static g_2<GameCategoryModel> create(
      c_2<e_2> gsonProvider, c_2<Application> applicationProvider) {
    return new GameCategoryModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void a(GameCategoryModel instance) {
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  @i_2("com.renvenia.yiping.mvp.model.GameCategoryModel.mGson")
  public static void injectMGson(GameCategoryModel instance, e_2 mGson) {
    // This compiles only while GameCategoryModel.mGson is public and non-final.
    instance.mGson = mGson;
  }

  @i_2("com.renvenia.yiping.mvp.model.GameCategoryModel.mApplication")
  public static void injectMApplication(GameCategoryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
