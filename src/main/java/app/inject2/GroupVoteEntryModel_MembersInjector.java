/*
 * Populates two fields of an existing GroupVoteEntryModel. The constructor or create only stores
 * providers. Each injectMembers call then asks them for the e_2 value and the Application and
 * writes these through the static setters, which also work on their own when the values are
 * already known.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.GroupVoteEntryModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import ed.e_2;
import javax.inject.Provider;

public final class GroupVoteEntryModel_MembersInjector implements MembersInjector<GroupVoteEntryModel> {
  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GroupVoteEntryModel_MembersInjector(Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<GroupVoteEntryModel> create(Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GroupVoteEntryModel_MembersInjector(gsonProvider, applicationProvider);}

  /**
   * The providers are called afresh on every injection, so whether models share a value depends on
   * the providers alone.
   */
  @Override
  public void injectMembers(GroupVoteEntryModel instance) {
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.GroupVoteEntryModel.mGson")
  public static void injectMGson(GroupVoteEntryModel instance, e_2 mGson) {
    instance.mGson = mGson;
  }
  /**
   * The annotation string names the field assigned below.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.GroupVoteEntryModel.mApplication")
  public static void injectMApplication(GroupVoteEntryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
