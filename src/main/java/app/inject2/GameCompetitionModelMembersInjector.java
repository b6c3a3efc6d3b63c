/*
 * Assigns the mGson and mApplication fields of a GameCompetitionModel that already exists.
 * injectMembers takes one value from each provider and forwards it to the static helpers.
 * GameCompetitionModelFactory calls the same helpers directly after constructing a model, so both
 * paths set the fields the same way. Gson is written before Application.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.GameCompetitionModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import ed.e_2;
import javax.inject.Provider;

public final class GameCompetitionModelMembersInjector implements MembersInjector<GameCompetitionModel> {
  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GameCompetitionModelMembersInjector(Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<GameCompetitionModel> create(Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GameCompetitionModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(GameCompetitionModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * The annotation names the field written by this method.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.GameCompetitionModel.mApplication")
  public static void injectApplication(GameCompetitionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.GameCompetitionModel.mGson")
  public static void injectGson(GameCompetitionModel instance, e_2 mGson) {
    // No conversion: the e_2 object itself becomes the field value.
    instance.mGson = mGson;
  }
}
