/*
 * Four static setters assign the error handler, Application, image loader and app manager fields
 * of a VideoCoverSelPresenter. The class holds no providers and cannot be instantiated, so the
 * caller fetches each value and calls the setters on a presenter that already exists. Each setter
 * stores its argument unchecked, null included.
 */
package app.injection2;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.VideoCoverSelPresenter;

import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Fills the framework fields of a VideoCoverSelPresenter that VideoCoverSelPresenter_Factory made. */
public final class VideoCoverSelPresenter_MembersInjector {
  private VideoCoverSelPresenter_MembersInjector() {
  }

  /**
   * The annotation names the target field; the assignment below needs mErrorHandler to be visible
   * from this package.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.VideoCoverSelPresenter.mErrorHandler")
  public static void injectErrorHandler(VideoCoverSelPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.VideoCoverSelPresenter.mApplication")
  public static void injectApplication(VideoCoverSelPresenter instance, Application application) {
    instance.mApplication = application;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.VideoCoverSelPresenter.mImageLoader")
  public static void injectImageLoader(VideoCoverSelPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.VideoCoverSelPresenter.mAppManager")
  public static void injectAppManager(VideoCoverSelPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
