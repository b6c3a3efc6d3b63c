package xe;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.RepositoryManager;

import okhttp3.OkHttpClient;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The MVPArms AppComponent under the name the code uses. All its other spellings extend this
 * one; the app's one AppComponent is each of them. The getters hand out the objects under their
 * last spellings, which stand under every spelling. Short names:
 * a = appManager, c = cacheFactory, d = application, f = gson, g = rxErrorHandler,
 * h = imageLoader, j = repositoryManager.
 */
public interface a_2 extends com.jess.arms.di.component.AppComponent {
  @Override
  AppManager appManager();

  @Override
  RepositoryManager repositoryManager();

  @Override
  image.PictureLoader imageLoader();

  /** The app's Gson under its own spellings (com.google.gson.Gson itself is gson()). */
  json.Gson f();

  OkHttpClient httpClient();

  default AppManager a() {
    return appManager();
  }

  default ff.a_2.Factory c() {
    return new ff.a_2.Factory(cacheFactory());
  }

  default Application d() {
    return application();
  }

  default RxErrorHandler g() {
    return rxErrorHandler();
  }

  default image.PictureLoader h() {
    return imageLoader();
  }

  default RepositoryManager j() {
    return repositoryManager();
  }

  default Application getApplication() {
    return application();
  }

  default AppManager getAppManager() {
    return appManager();
  }

  default RepositoryManager getRepositoryManager() {
    return repositoryManager();
  }

  default RxErrorHandler getErrorHandler() {
    return rxErrorHandler();
  }

  default image.PictureLoader getImageLoader() {
    return imageLoader();
  }

  default json.Gson getGson() {
    return f();
  }
}
