/*
 * Wires a ChatActivity to its ChatPresenter through a chain of Dagger providers that is set up
 * once, when the component is built. The Builder collects a ChatModule and an AppComponent2, and
 * initialize() wraps the app-wide objects (repository manager, Gson, Application, error handler,
 * image loader, app manager) in small providers. It feeds these, with the module, into factories
 * for ChatModel, the contract model, the view and finally the presenter. DoubleCheck caches the
 * model, contract model, view and presenter, so one component hands the same presenter to every
 * activity it injects.
 */
package app.di;

import android.app.Application;

import app.base.BaseActivityInjector;
import app.component.AppComponent2;
import app.contract.ChatContract;
import app.inject.ChatModule;
import app.inject.ChatPresenterFactory;
import app.inject.ContractViewProvideFactory;
import app.inject2.ChatModelFactory;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.RepositoryManager;
import com.renvenia.yiping.mvp.model.ChatModel;
import com.renvenia.yiping.mvp.presenter.ChatPresenter;
import com.renvenia.yiping.mvp.ui.activity.ChatActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import ed.e_2;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatComponent2 implements ChatComponent {
  private Provider<RepositoryManager> repositoryProvider;

  private Provider<com.google.gson.Gson> httpClientProvider;

  private Provider<Application> applicationProvider;

  /**
   * The first get() builds the ChatModel from the repository, Gson and Application providers, and
   * later calls return that same instance.
   */
  private Provider<ChatModel> chatModelProvider;

  private Provider<ChatContract.Model> chatServiceProvider;

  private Provider<ChatContract.View2> chatConfigProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> configProvider;

  private Provider<AppManager> coreServiceProvider;

  /**
   * Root of the graph: its first get() pulls the contract model, the view and the app-wide
   * objects, building any cached ones not yet made.
   */
  private Provider<ChatPresenter> chatPresenterProvider;

  private ChatComponent2(ChatModule chatModuleParam, AppComponent2 appComponentParam) {
    // Only wiring happens here; no object is created until the first get(), which first happens
    // inside inject().
    initialize(chatModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ChatModule chatModuleParam, final AppComponent2 appComponentParam) {
    // Order matters because each create() reads the provider fields passed to it at that moment.
    // Moving the presenter line above the model lines would hand null providers to its factory.
    this.repositoryProvider = new RepositoryProvider(appComponentParam);
    this.httpClientProvider = new HttpClientProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.chatModelProvider = DoubleCheck.provider(ChatModelFactory.create(repositoryProvider, httpClientProvider, applicationProvider));
    // The module turns the cached ChatModel into the contract's Model type. Wrapping it again in
    // DoubleCheck means the module method runs at most once per component.
    this.chatServiceProvider = DoubleCheck.provider(ChatPresenterFactory.create(chatModuleParam, chatModelProvider));
    // The view comes from the module alone and needs no other provider.
    this.chatConfigProvider = DoubleCheck.provider(ContractViewProvideFactory.create(chatModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.configProvider = new ConfigProvider(appComponentParam);
    this.coreServiceProvider = new CoreServiceProvider(appComponentParam);
    // For example, with two inject() calls on one component, the first get() runs the module and
    // factories once and the second returns the same ChatPresenter, so both activities share it.
    this.chatPresenterProvider = DoubleCheck.provider(app.injection2.ChatPresenterFactory.create(chatServiceProvider, chatConfigProvider, rxErrorHandlerProvider, applicationProvider, configProvider, coreServiceProvider));
  }

  private ChatActivity injectChatActivity(ChatActivity instance) {
    // The presenter is looked up at injection time, so a failure anywhere in the chain (such as a
    // null from the app component) surfaces here rather than when the component is built.
    BaseActivityInjector.injectPresenter(instance, chatPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ChatActivity activity) {
    injectChatActivity(activity);
  }

  public static final class Builder {
    private ChatModule chatModule;

    private AppComponent2 appComponent;

    private Builder() {
    }

    /**
     * Both requirements are checked before construction. A missing module or app component makes
     * checkBuilderRequirement throw IllegalStateException naming the missing class.
     */
    public ChatComponent build() {
      Preconditions.checkBuilderRequirement(chatModule, ChatModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new ChatComponent2(chatModule, appComponent);
    }

    public Builder chatModule(ChatModule chatModule) {
      // checkNotNull rejects null at once with a NullPointerException, so a setter never stores
      // null and build() only fails for a setter that was never called.
      this.chatModule = Preconditions.checkNotNull(chatModule);
      return this;
    }

    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts an AppComponent2 method to a Provider. Nothing is cached, so each get() asks the app
   * component again and throws NullPointerException with the given message if it returns null.
   */
  public static class RepositoryProvider implements Provider<RepositoryManager> {
    private final AppComponent2 appComponent;

    public RepositoryProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class HttpClientProvider implements Provider<com.google.gson.Gson> {
    private final AppComponent2 appComponent;

    public HttpClientProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements Provider<Application> {
    private final AppComponent2 appComponent;

    public ApplicationProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent2 appComponent;

    public RxErrorHandlerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ConfigProvider implements Provider<ImageLoader> {
    private final AppComponent2 appComponent;

    public ConfigProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class CoreServiceProvider implements Provider<AppManager> {
    private final AppComponent2 appComponent;

    public CoreServiceProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
