/*
 * Writes the e_2 value and the Application into a GroupVotePostModel that is already constructed.
 * injectMembers takes one value from each stored provider per call and passes them to the two
 * static setters. GroupVotePostModel_Factory calls the same setters straight after construction.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.GroupVotePostModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import ed.e_2;
import javax.inject.Provider;

public final class GroupVotePostModel_MembersInjector implements MembersInjector<GroupVotePostModel> {
  /**
   * Held as providers so that values are fetched at injection time, not when the injector is made.
   */
  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GroupVotePostModel_MembersInjector(Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<GroupVotePostModel> create(Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GroupVotePostModel_MembersInjector(gsonProvider, applicationProvider);}

  /**
   * The calls run one after the other, so if the e_2 provider throws, mApplication is not touched.
   */
  @Override
  public void injectMembers(GroupVotePostModel instance) {
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.GroupVotePostModel.mGson")
  public static void injectMGson(GroupVotePostModel instance, e_2 mGson) {
    instance.mGson = mGson;
  }
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.GroupVotePostModel.mApplication")
  public static void injectMApplication(GroupVotePostModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
