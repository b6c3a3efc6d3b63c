/*
 * Holds two static setters that write a Gson and an Application into an already constructed
 * SplashModel; it keeps no providers or state, so each caller supplies the values.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.renvenia.yiping.mvp.model.SplashModel;

import dagger.internal.InjectedFieldSignature;

public final class SplashModelMembersInjector {

    @InjectedFieldSignature("com.renvenia.yiping.mvp.model.SplashModel.mGson")
    public static void injectGson(SplashModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.model.SplashModel.mApplication")
    public static void injectApplication(SplashModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
