/*
 * Builds a new PostVideoPresenter on each get() call from a model and a root view taken from two
 * providers. No error handler, Application, ImageLoader or AppManager is injected afterward, so
 * the presenter holds only what its constructor receives.
 */
package app.injection2;

import app.contract.PostVideoContract.Model;
import app.contract.PostVideoContract.View2;
import com.renvenia.yiping.mvp.presenter.PostVideoPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PostVideoPresenterFactory implements Factory<PostVideoPresenter> {
  private final Provider<Model> modelProvider;

  private final Provider<View2> rootViewProvider;

  public PostVideoPresenterFactory(
      Provider<Model> modelProvider,
      Provider<View2> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  public static PostVideoPresenterFactory create(
      Provider<Model> modelProvider,
      Provider<View2> rootViewProvider) {
    return new PostVideoPresenterFactory(modelProvider, rootViewProvider);
  }

  /**
   * Static construction path; it produces the same result as get() when given the same model and
   * view.
   */
  public static PostVideoPresenter newInstance(Model model, View2 rootView) {
    return new PostVideoPresenter(model, rootView);
  }

  @Override
  public PostVideoPresenter get() {
    // Each call asks both providers again and returns a distinct presenter.
    return newInstance(modelProvider.get(), rootViewProvider.get());
  }
}
