/*
 * Sets the e_2 value and the Application on a SearchMemberModel built elsewhere. Each
 * injectMembers call asks both stored providers for a value and routes each one through a static
 * setter. SearchMemberModel_Factory uses the same setters after it constructs the model.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.SearchMemberModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import ed.e_2;
import javax.inject.Provider;

public final class SearchMemberModel_MembersInjector implements MembersInjector<SearchMemberModel> {
  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SearchMemberModel_MembersInjector(Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<SearchMemberModel> create(Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SearchMemberModel_MembersInjector(gsonProvider, applicationProvider);}

  /**
   * mGson is set before mApplication; if the first provider throws, the second field keeps its
   * prior value.
   */
  @Override
  public void injectMembers(SearchMemberModel instance) {
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }
  /**
   * The string records the field this setter writes.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.SearchMemberModel.mGson")
  public static void injectMGson(SearchMemberModel instance, e_2 mGson) {
    instance.mGson = mGson;
  }
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.SearchMemberModel.mApplication")
  public static void injectMApplication(SearchMemberModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
