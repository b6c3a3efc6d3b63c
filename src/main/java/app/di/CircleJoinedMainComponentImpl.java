/*
 * Builds the dependency graph that gives CircleJoinedMainActivity its presenter. The Builder
 * collects a CircleJoinedMainModule and an app component, and build() checks that both were set.
 * The constructor then wires the providers once. App-wide objects are fetched from the app
 * component on every request. The model, its contract binding, the view and the presenter are
 * memoized, so one component makes at most one of each. inject() hands the presenter provider to
 * the activity's members injector.
 */
package app.di;

import android.app.Application;

import app.circle.inject.CircleJoinedMainActivityMembersInjector;
import app.contract.CircleJoinedMainContract;
import app.inject.CircleJoinedMainModule;
import app.inject.CircleJoinedMainPresenterFactory;
import app.inject2.CircleJoinedMainModelMembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.CircleJoinedMainModel;
import com.renvenia.yiping.mvp.presenter.CircleJoinedMainPresenter;
import com.renvenia.yiping.mvp.ui.activity.circle.CircleJoinedMainActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** The joined circle main page's component (CircleJoinedMainActivityComponent), written as Dagger generates it. */
public final class CircleJoinedMainComponentImpl implements CircleJoinedMainActivityComponent {
  /**
   * Set once in initialize() and read only by inject(). It is memoized, so each activity injected
   * by this component gets the same presenter.
   */
  private Provider<CircleJoinedMainPresenter> presenterProvider;

  private CircleJoinedMainComponentImpl(CircleJoinedMainModule module, xe.a_2 appComponent) {
    initialize(module, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final CircleJoinedMainModule module, final xe.a_2 appComponent) {
    // Each app-wide provider asks the app component again on every get() and caches nothing. If
    // the app component returns null, it throws a NullPointerException with the given message.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    Provider<RxErrorHandler> errorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    // The model is built by hand. It is constructed with the repository manager, then its Gson and
    // Application fields are set through the members injector. DoubleCheck makes this block run at
    // most once per component.
    Provider<CircleJoinedMainModel> modelProvider = DoubleCheck.provider(() -> {
      CircleJoinedMainModel model = new CircleJoinedMainModel(repositoryManagerProvider.get());
      CircleJoinedMainModelMembersInjector.injectMGson(model, gsonProvider.get());
      CircleJoinedMainModelMembersInjector.injectMApplication(model, applicationProvider.get());
      return model;
    });
    // The module turns the concrete model provider into the contract's Model type. It is memoized,
    // so the presenter and any later request share one Model.
    Provider<CircleJoinedMainContract.Model> modelBinding = DoubleCheck.provider(CircleJoinedMainPresenterFactory.create(module, modelProvider));
    // The view comes from module.getView(). If that returns null, the NullPointerException is
    // thrown the first time the view is requested, not when the component is built.
    Provider<CircleJoinedMainContract.View> viewProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method"));
    // The presenter factory receives providers rather than instances, so nothing above is created
    // until the presenter is first requested.
    this.presenterProvider = DoubleCheck.provider(app.injection2.CircleJoinedMainPresenterFactory.create(modelBinding, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(CircleJoinedMainActivity activity) {
    // The members injector receives the memoized presenter provider itself. Injecting several
    // activities with one component therefore hands them all one presenter.
    CircleJoinedMainActivityMembersInjector.create(presenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private CircleJoinedMainModule circleJoinedMainModule;

    private xe.a_2 appComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException, so build() only ever finds a field that is
     * unset, never one set to null.
     */
    public Builder circleJoinedMainModule(CircleJoinedMainModule circleJoinedMainModule) {
      this.circleJoinedMainModule = Preconditions.checkNotNull(circleJoinedMainModule);
      return this;
    }

    /**
     * Accepts the framework AppComponent but stores it cast to xe.a_2, the type initialize() reads
     * from. Null fails the null check first; a component of another type throws a
     * ClassCastException here, before build().
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = (xe.a_2) Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both inputs are required. If either was never set, checkBuilderRequirement throws an
     * IllegalStateException and no partly wired graph is built. The result is typed as the
     * CircleJoinedMainActivityComponent interface.
     */
    public CircleJoinedMainActivityComponent build() {
      Preconditions.checkBuilderRequirement(circleJoinedMainModule, CircleJoinedMainModule.class);
      Preconditions.checkBuilderRequirement(appComponent, xe.a_2.class);
      return new CircleJoinedMainComponentImpl(circleJoinedMainModule, appComponent);
    }
  }
}
