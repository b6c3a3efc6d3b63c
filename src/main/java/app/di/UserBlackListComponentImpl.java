/*
 * Implements UserBlackListActivityInjector by building a presenter for UserBlackListActivity. The
 * builder gathers a UserBlackListViewModule and an xe.a_2. The constructor stores four cached
 * providers that chain from model to contract Model, View and presenter, and inject gives the
 * presenter to the activity. The xe.a_2 accessors are called only when a provider first needs
 * them, on the first inject.
 */
package app.di;

import android.app.Application;

import app.inject.UserBlackListPresenterFactory;
import app.inject.UserBlackListViewModule;
import app.inject.UserBlackListViewProviderFactory;
import app.inject2.UserBlackListModelFactory;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.UserBlackListModel;
import com.renvenia.yiping.mvp.presenter.UserBlackListPresenter;
import com.renvenia.yiping.mvp.ui.activity.my.UserBlackListActivity;
import contract.UserBlackListContract;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** The user black list's component, as Dagger would generate it for UserBlackListActivityInjector. */
public final class UserBlackListComponentImpl implements UserBlackListActivityInjector {
  /**
   * Each of the four provider fields is DoubleCheck-wrapped in the constructor, so each object is
   * made at most once per component.
   */
  private Provider<UserBlackListModel> userBlackListModelProvider;

  private Provider<UserBlackListContract.Model> provideModelProvider;

  private Provider<UserBlackListContract.View> provideViewProvider;

  private Provider<UserBlackListPresenter> presenterProvider;

  private UserBlackListComponentImpl(UserBlackListViewModule moduleParam, xe.a_2 appComponentParam) {
    // Uncached lambdas over the xe.a_2 accessors: each get() calls the accessor again and throws
    // NullPointerException with this message on null.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponentParam.j(), "Cannot return null from a non-@Nullable component method");
    Provider<com.google.gson.Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponentParam.gson(), "Cannot return null from a non-@Nullable component method");
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponentParam.d(), "Cannot return null from a non-@Nullable component method");
    Provider<RxErrorHandler> errorHandlerProvider = () -> Preconditions.checkNotNull(appComponentParam.g(), "Cannot return null from a non-@Nullable component method");
    Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponentParam.h(), "Cannot return null from a non-@Nullable component method");
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponentParam.a(), "Cannot return null from a non-@Nullable component method");
    this.userBlackListModelProvider = DoubleCheck.provider(UserBlackListModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Passes the cached model provider, so the module sees one UserBlackListModel.
    this.provideModelProvider = DoubleCheck.provider(UserBlackListPresenterFactory.create(moduleParam, userBlackListModelProvider));
    this.provideViewProvider = DoubleCheck.provider(UserBlackListViewProviderFactory.create(moduleParam));
    // The ::get references wrap cached providers as plain Providers that still delegate to them,
    // so caching is kept. The order is model, view, error handler, application, image loader, app
    // manager.
    this.presenterProvider = DoubleCheck.provider(app.injection2.UserBlackListPresenterFactory.create(provideModelProvider::get, provideViewProvider::get, errorHandlerProvider, applicationProvider::get, imageLoaderProvider, appManagerProvider));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(UserBlackListActivity activity) {
    // With one component, two injects give the same presenter, while each new component from the
    // builder gives a fresh one.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private UserBlackListViewModule userBlackListViewModule;

    private xe.a_2 appComponent;

    private Builder() {
    }

    public Builder userBlackListViewModule(UserBlackListViewModule userBlackListViewModule) {
      this.userBlackListViewModule = Preconditions.checkNotNull(userBlackListViewModule);
      return this;
    }

    public Builder appComponent(xe.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Returns the interface type and throws IllegalStateException if either setter was skipped,
     * and the setters reject null with NullPointerException.
     */
    public UserBlackListActivityInjector build() {
      Preconditions.checkBuilderRequirement(userBlackListViewModule, UserBlackListViewModule.class);
      Preconditions.checkBuilderRequirement(appComponent, xe.a_2.class);
      return new UserBlackListComponentImpl(userBlackListViewModule, appComponent);
    }
  }
}
