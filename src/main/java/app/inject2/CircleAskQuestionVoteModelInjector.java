/*
 * Sets the gson and application fields of a CircleAskQuestionVoteModel that already exists, using
 * two Providers stored at construction. Each static inject method does a single field assignment.
 * injectMembers feeds them fresh values from the providers, Gson first and Application second.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.renvenia.yiping.mvp.model.CircleAskQuestionVoteModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class CircleAskQuestionVoteModelInjector implements MembersInjector<CircleAskQuestionVoteModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public CircleAskQuestionVoteModelInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.gsonProvider = mGsonProvider;
        this.applicationProvider = mApplicationProvider;
    }

    public static MembersInjector<CircleAskQuestionVoteModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CircleAskQuestionVoteModelInjector(mGsonProvider, mApplicationProvider);
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CircleAskQuestionVoteModel.mApplication")
    public static void injectMApplication(CircleAskQuestionVoteModel instance, Application mApplication) {
        // Assigns whatever it is handed, null included, with no check, and overwrites any value
        // the field already holds.
        instance.application = mApplication;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CircleAskQuestionVoteModel.mGson")
    public static void injectMGson(CircleAskQuestionVoteModel instance, Gson mGson) {
        instance.gson = mGson;
    }

    @Override
    public void injectMembers(CircleAskQuestionVoteModel instance) {
        // Each call asks both providers again, so injecting twice may set different objects unless
        // the providers return a shared one.
        this.injectMGson(instance, this.gsonProvider.get());
        this.injectMApplication(instance, this.applicationProvider.get());
    }
}
