/*
 * Two static setters write the Gson and Application fields of a VideoCoverSelModel directly. The
 * class holds no state and cannot be instantiated, so callers fetch both values themselves and
 * pass them in after the model exists.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.renvenia.yiping.mvp.model.VideoCoverSelModel;

import dagger.internal.InjectedFieldSignature;

/** Sets gson and application on a VideoCoverSelModel that VideoCoverSelModelFactory made. */
public final class VideoCoverSelModelMembersInjector {
    private VideoCoverSelModelMembersInjector() {
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.model.VideoCoverSelModel.mGson")
    public static void injectGson(VideoCoverSelModel instance, Gson gson) {
        instance.mGson = gson;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.model.VideoCoverSelModel.mApplication")
    public static void injectApplication(VideoCoverSelModel instance, Application application) {
        instance.mApplication = application;
    }
}
