/*
 * Fills mGson and mApplication on a SearchModel built elsewhere. injectMembers takes the current
 * value from each of the two stored providers and passes it to the static setters.
 * SearchModelFactory also calls those setters right after constructing a model.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.SearchModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import ed.e_2;
import javax.inject.Provider;

public final class SearchModelMembersInjector implements MembersInjector<SearchModel> {
  private final Provider<e_2> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchModelMembersInjector(
      Provider<e_2> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchModel> create(
      Provider<e_2> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SearchModelMembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SearchModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A plain assignment with no null checks: a null instance throws NullPointerException, a null
   * value is stored, and repeated calls keep only the last value.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.SearchModel.mGson")
  public static void injectMGson(SearchModel instance, e_2 mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.SearchModel.mApplication")
  public static void injectMApplication(SearchModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
