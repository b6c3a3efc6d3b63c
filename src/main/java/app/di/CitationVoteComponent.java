/*
 * Creates one CitationVotePresenter and injects it into CitationVoteActivity. Builder supplies
 * CitationVoteModule and the xe.a_2 dependency. initialize turns xe.a_2 into adapter providers,
 * memoizes the concrete model, and passes it to the module's contract-model factory. It then
 * combines that model with the module's view, the error handler and the application into a
 * memoized presenter. Unlike the bank-card and information variants, this presenter factory takes
 * four providers, with no image loader or AppManager.
 */
package app.di;

import android.app.Application;

import com.renvenia.yiping.mvp.model.CitationVoteModel;
import com.renvenia.yiping.mvp.presenter.CitationVotePresenter;
import com.renvenia.yiping.mvp.ui.activity.information.CitationVoteActivity;

import app.contract.CitationVoteContract;
import app.inject.CitationVoteFactory;
import app.inject.CitationVoteModule;
import app.inject.CitationVoteViewFactory;
import app.inject2.CitationVoteModelFactory;
import app.injection2.CitationVotePresenterFactory;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CitationVoteComponent implements CitationVoteActivityInjector {
  private Provider<IRepositoryManager> repositoryProvider;

  private Provider<ed.e_2> serviceProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized concrete model, assigned as a side effect inside the modelPresenterFactory expression
   * and read only by that factory.
   */
  private Provider<CitationVoteModel> modelProvider;

  private Provider<CitationVoteContract.CitationVoteModel2> modelPresenterFactory;

  private Provider<CitationVoteContract.CitationVoteView> moduleProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Memoized, so every inject on this component instance gets the same presenter.
   */
  private Provider<CitationVotePresenter> presenterProvider;

  /**
   * Reached only through Builder.build, so both arguments have already been checked as non-null.
   */
  private CitationVoteComponent(CitationVoteModule citationVoteModule, xe.a_2 appComponent) {
    initialize(citationVoteModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Wires the app component's dependencies and the module into the presenter provider.
  private void initialize(
      final CitationVoteModule citationVoteModule, final xe.a_2 appComponent) {

    // These must exist before the model wiring, because all three are passed by value to
    // CitationVoteModelFactory.create.
    this.repositoryProvider = new RepositoryProvider(appComponent);
    this.serviceProvider = new ServiceProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);

    // modelProvider is set inside this expression and then wrapped by the module factory. Both
    // layers are memoized, so one concrete model and one contract model exist per component.
    this.modelPresenterFactory =
        DoubleCheck.provider(
            CitationVoteFactory.create(
                citationVoteModule,
                this.modelProvider =
                    DoubleCheck.provider(
                        CitationVoteModelFactory.create(
                            repositoryProvider,
                            serviceProvider,
                            applicationProvider))));

    // The view comes only from the module and is memoized for the presenter.
    this.moduleProvider =
        DoubleCheck.provider(CitationVoteViewFactory.create(citationVoteModule));

    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);

    // Bound method references such as modelPresenterFactory::get evaluate their receiver
    // immediately. So these fields must already be assigned; a null one would throw
    // NullPointerException here, not later. Each reference then delegates to its provider, and
    // presenter creation waits for the first presenterProvider.get().
    this.presenterProvider =
        DoubleCheck.provider(
            CitationVotePresenterFactory.create(
                modelPresenterFactory::get,
                moduleProvider::get,
                errorHandlerProvider::get,
                applicationProvider::get));
  }

  /**
   * The first call creates the presenter; later calls reuse it. The instance is returned
   * unchanged.
   */
  private CitationVoteActivity injectActivity(CitationVoteActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(CitationVoteActivity arg0) {
    injectActivity(arg0);
  }

  /**
   * Setters throw NullPointerException on null. build() throws IllegalStateException if
   * citationVoteModule or appComponent was never set. Each build() gives a new component with its
   * own presenter.
   */
  public static final class Builder {
    private CitationVoteModule citationVoteModule;

    private xe.a_2 appComponent;


    private Builder() {
    }


    public Builder citationVoteModule(CitationVoteModule citationVoteModule) {
      this.citationVoteModule = Preconditions.checkNotNull(citationVoteModule);
      return this;
    }

    public Builder appComponent(xe.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CitationVoteActivityInjector build() {
      Preconditions.checkBuilderRequirement(citationVoteModule, CitationVoteModule.class);
      Preconditions.checkBuilderRequirement(appComponent, xe.a_2.class);
      return new CitationVoteComponent(citationVoteModule, appComponent);
    }
  }

  /**
   * Delegates to appComponent.g() on each get(), throwing NullPointerException with the message if
   * the result is null.
   */
  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final xe.a_2 appComponent;

    public ErrorHandlerProvider(xe.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Delegates to appComponent.d() on each get(). It is used by both the model factory and the
   * presenter factory.
   */
  public static class ApplicationProvider implements Provider<Application> {
    private final xe.a_2 appComponent;

    public ApplicationProvider(xe.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Delegates to appComponent.f() on each get(), with the same null check.
   */
  public static class ServiceProvider implements Provider<ed.e_2> {
    private final xe.a_2 appComponent;

    public ServiceProvider(xe.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ed.e_2 get() {
      return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Delegates to appComponent.j() on each get(), with the same null check.
   */
  public static class RepositoryProvider implements Provider<IRepositoryManager> {
    private final xe.a_2 appComponent;

    public RepositoryProvider(xe.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.j(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
