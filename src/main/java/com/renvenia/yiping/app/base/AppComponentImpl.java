/*
 * Holds the application-wide objects it is given once at construction and returns them from its
 * accessors. Every caller that reaches the component through any of the interfaces it implements
 * therefore gets the same instances. No accessor creates anything; the only work done at
 * construction is wrapping the library Gson in json.Gson. Both gson() and f() read that one
 * wrapper: f() returns the wrapper itself, and gson() returns what the wrapper's gson() gives
 * back.
 */
package com.renvenia.yiping.app.base;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.RepositoryManager;

import okhttp3.OkHttpClient;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The app's one AppComponent: it is every spelling of the MVPArms AppComponent that the code
 * uses, and hands out the application-wide objects, each under its last spelling.
 */
public final class AppComponentImpl
    implements xe.a, xe.AppComponent2, core.AppComponent, core.AppComponent2, di.AppComponent,
    di.AppComponent2, com.renvenia.yiping.app.AppComponent2 {
  private final Application application;
  private final AppManager appManager;
  private final RepositoryManager repositoryManager;
  private final image.PictureLoader imageLoader;
  private final json.Gson gson;
  private final RxErrorHandler rxErrorHandler;
  private final OkHttpClient httpClient;

  public AppComponentImpl(Application application, AppManager appManager,
      RepositoryManager repositoryManager, image.PictureLoader imageLoader,
      com.google.gson.Gson gson, RxErrorHandler rxErrorHandler, OkHttpClient httpClient) {
    this.application = application;
    this.appManager = appManager;
    this.repositoryManager = repositoryManager;
    this.imageLoader = imageLoader;
    // The wrapper is built once here rather than per call, so repeated f() calls return the same
    // object. The parameter is the library Gson, while the field holds the json wrapper.
    this.gson = new json.Gson(gson);
    this.rxErrorHandler = rxErrorHandler;
    this.httpClient = httpClient;
  }

  @Override
  public Application application() {
    return application;
  }

  @Override
  public AppManager appManager() {
    return appManager;
  }

  @Override
  public RepositoryManager repositoryManager() {
    return repositoryManager;
  }

  @Override
  public RxErrorHandler rxErrorHandler() {
    return rxErrorHandler;
  }

  @Override
  public image.PictureLoader imageLoader() {
    return imageLoader;
  }

  @Override
  public com.google.gson.Gson gson() {
    return gson.gson();
  }

  @Override
  public json.Gson f() {
    return gson;
  }

  @Override
  public OkHttpClient httpClient() {
    return httpClient;
  }
}
