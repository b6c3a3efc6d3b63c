/*
 * Implements VoteFragmentComponent by giving a VoteFragment a GameBriefListPresenter. The builder
 * collects a GameBriefListModule and an xe.a_2. The constructor stores cached providers that chain
 * from a GameBriefListModel to the module's contract Model and View and then the presenter, and
 * inject sets the presenter through BaseFragment_MembersInjector. The chain is evaluated on the
 * first inject, not in build().
 */
package app.di;

import android.app.Application;

import app.competition.VoteFragment;
import app.contract.GameBriefListContract;
import app.inject.GameBriefListModule;
import app.inject.GameBriefListPresenterFactory;
import app.inject.ViewProviderFactory2;
import app.inject2.GameBriefListModelFactory;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.GameBriefListModel;
import com.renvenia.yiping.mvp.presenter.GameBriefListPresenter;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** The games tab's component, as Dagger would generate it for VoteFragmentComponent. */
public final class VoteFragmentComponentImpl implements VoteFragmentComponent {
  /**
   * Each provider field is DoubleCheck-wrapped in the constructor, so each object exists at most
   * once per component.
   */
  private Provider<GameBriefListModel> gameBriefListModelProvider;

  private Provider<GameBriefListContract.Model> provideModelProvider;

  private Provider<GameBriefListContract.View> provideViewProvider;

  private Provider<GameBriefListPresenter> presenterProvider;

  private VoteFragmentComponentImpl(GameBriefListModule moduleParam, xe.a_2 appComponentParam) {
    // Uncached lambdas: every get() calls the xe.a_2 accessor again and throws
    // NullPointerException with this message if it returns null.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponentParam.j(), "Cannot return null from a non-@Nullable component method");
    Provider<com.google.gson.Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponentParam.gson(), "Cannot return null from a non-@Nullable component method");
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponentParam.d(), "Cannot return null from a non-@Nullable component method");
    Provider<RxErrorHandler> errorHandlerProvider = () -> Preconditions.checkNotNull(appComponentParam.g(), "Cannot return null from a non-@Nullable component method");
    Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponentParam.h(), "Cannot return null from a non-@Nullable component method");
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponentParam.appManager(), "Cannot return null from a non-@Nullable component method");
    this.gameBriefListModelProvider = DoubleCheck.provider(GameBriefListModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Receives the cached model provider, so the module wraps a single GameBriefListModel.
    this.provideModelProvider = DoubleCheck.provider(GameBriefListPresenterFactory.create(moduleParam, gameBriefListModelProvider));
    this.provideViewProvider = DoubleCheck.provider(ViewProviderFactory2.create(moduleParam));
    // Arguments follow the factory's order (model, view, error handler, application, image loader,
    // app manager), and all must be set before this line.
    this.presenterProvider = DoubleCheck.provider(app.injection2.GameBriefListPresenterFactory.create(provideModelProvider, provideViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(VoteFragment fragment) {
    // Two injects on one component hand the same presenter to both fragments, while a separately
    // built component gives a new one.
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  public static final class Builder {
    private GameBriefListModule gameBriefListModule;

    private xe.a_2 appComponent;

    private Builder() {
    }

    public Builder gameBriefListModule(GameBriefListModule gameBriefListModule) {
      this.gameBriefListModule = Preconditions.checkNotNull(gameBriefListModule);
      return this;
    }

    public Builder appComponent(xe.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Returns the interface type and throws IllegalStateException naming the unset input if either
     * setter was skipped.
     */
    public VoteFragmentComponent build() {
      Preconditions.checkBuilderRequirement(gameBriefListModule, GameBriefListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, xe.a_2.class);
      return new VoteFragmentComponentImpl(gameBriefListModule, appComponent);
    }
  }
}
