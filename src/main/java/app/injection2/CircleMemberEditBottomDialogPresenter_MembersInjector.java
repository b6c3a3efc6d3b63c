/*
 * Four static setters write an error handler, the Application, an image loader and an app manager
 * straight into the fields of a CircleMemberEditBottomDialogPresenter. The class keeps no
 * providers and has a private constructor, so whoever builds the presenter must fetch each value
 * and call the setters itself, after construction.
 */
package app.injection2;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.CircleMemberEditBottomDialogPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Sets the injected fields of a CircleMemberEditBottomDialogPresenter. */
public final class CircleMemberEditBottomDialogPresenter_MembersInjector {
    private CircleMemberEditBottomDialogPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(CircleMemberEditBottomDialogPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectApplication(CircleMemberEditBottomDialogPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectImageLoader(CircleMemberEditBottomDialogPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectAppManager(CircleMemberEditBottomDialogPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
