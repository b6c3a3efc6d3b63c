package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.CircleCreateModel;

import ed.e_2;
import rl.c_2;
import yk.g_2;
import zk.i_2;

/**
 * Assigns gson and application onto a CircleCreateModel that already exists. It does not create
 * the model.
 */
public final class CircleCreateModelMembersInjector implements g_2<CircleCreateModel> {
  private final c_2<e_2> gsonProvider;

  private final c_2<Application> applicationProvider;

  public CircleCreateModelMembersInjector(
      c_2<e_2> gsonProvider, c_2<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static g_2<CircleCreateModel> create(
      c_2<e_2> gsonProvider, c_2<Application> applicationProvider) {
    return new CircleCreateModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void a(CircleCreateModel instance) {
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  @i_2("com.renvenia.yiping.mvp.model.CircleCreateModel.mGson")
  public static void injectMGson(CircleCreateModel instance, e_2 mGson) {
    // This cross-package write needs the field to stay public and non-final.
    instance.mGson = mGson;
  }

  @i_2("com.renvenia.yiping.mvp.model.CircleCreateModel.mApplication")
  public static void injectMApplication(CircleCreateModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
