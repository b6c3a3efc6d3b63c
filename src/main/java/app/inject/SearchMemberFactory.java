/*
 * Produces SearchMemberContract.Model by taking a SearchMemberModel from modelProvider and passing
 * it to SearchMemberPresenterModule.provideModel, which returns that same object typed as the
 * contract. get repeats both steps per call and holds no result.
 */
package app.inject;

import app.contract.SearchMemberContract;
import com.renvenia.yiping.mvp.model.SearchMemberModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchMemberFactory implements Factory<SearchMemberContract.Model> {
  private final SearchMemberPresenterModule module;

  private final Provider<SearchMemberModel> modelProvider;

  public SearchMemberFactory(SearchMemberPresenterModule module,
      Provider<SearchMemberModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchMemberContract.Model get() {
    // Because provideModel rejects a null argument itself, a null from modelProvider fails inside
    // provideModel before the check in checkedProvide is reached.
    return checkedProvide(module,modelProvider.get());
  }

  public static SearchMemberFactory create(SearchMemberPresenterModule module,
      Provider<SearchMemberModel> modelProvider) {
    return new SearchMemberFactory(module,modelProvider);
  }

  public static SearchMemberContract.Model checkedProvide(SearchMemberPresenterModule instance,
      SearchMemberModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model),"Cannot return null from a non-@Nullable @Provides method");
  }
}
