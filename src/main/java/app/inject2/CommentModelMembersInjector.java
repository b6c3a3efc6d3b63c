package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.CommentModel;

import ed.e_2;
import rl.c_2;
import yk.g_2;
import zk.i_2;

/**
 * Assigns two fields on a CommentModel built elsewhere; it never creates an instance.
 */
public final class CommentModelMembersInjector implements g_2<CommentModel> {
  private final c_2<e_2> gsonProvider;

  private final c_2<Application> applicationProvider;

  public CommentModelMembersInjector(c_2<e_2> gsonProvider,
      c_2<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static g_2<CommentModel> create(c_2<e_2> gsonProvider,
      c_2<Application> applicationProvider) {
    return new CommentModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void a(CommentModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * The string matches the field path assigned below; rename both together.
   */
  @i_2("com.renvenia.yiping.mvp.model.CommentModel.mApplication")
  public static void injectApplication(CommentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @i_2("com.renvenia.yiping.mvp.model.CommentModel.mGson")
  public static void injectGson(CommentModel instance, e_2 mGson) {
    instance.mGson = mGson;
  }
}
