/*
 * Provides SearchContract.SearchModel2: get() takes a SearchModel from the provider, passes it to
 * SearchModule.provideModel and returns the non-null result. The static methods let the same
 * wiring be used without building the Factory through its constructor.
 */
package app.inject;

import app.contract.SearchContract;
import com.renvenia.yiping.mvp.model.SearchModel;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchPresenterFactory implements Factory<SearchContract.SearchModel2> {
    private final SearchModule module;

    /**
     * Consulted once for every get() call.
     */
    private final Provider<SearchModel> modelProvider;

    public SearchPresenterFactory(SearchModule module, Provider<SearchModel> modelProvider) {

        this.module = module;

        this.modelProvider = modelProvider;
    }

    public static SearchPresenterFactory create(SearchModule module, Provider<SearchModel> modelProvider) {
        return new SearchPresenterFactory(module, modelProvider);
    }

    public static SearchContract.SearchModel2 provideSearchPresenter(SearchModule module, SearchModel
            model) {
        // Converts a null result from provideModel into NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideModel(model), "Cannot " +
                "return null from a non-@Nullable @Provides method");
    }

    @Override
    public SearchContract.SearchModel2 get() {
        return provideSearchPresenter(module, modelProvider.get());
    }
}
