/*
 * Exposes the view held by SearchModule as the SearchContract.SearchView2 binding, checking it for
 * null on every get().
 */
package app.inject;

import app.contract.SearchContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchViewFactory implements Factory<SearchContract.SearchView2> {
    private final SearchModule module;

    public SearchViewFactory(SearchModule module) {

        this.module = module;
    }

    public static SearchViewFactory create(SearchModule module) {
        return new SearchViewFactory(module);
    }

    public static SearchContract.SearchView2 provideSearchView(SearchModule module) {
        // Throws NullPointerException with this message when getView returns null.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SearchContract.SearchView2 get() {
        // Delegates to the static method, so both entry points share the check.
        return provideSearchView(module);
    }
}
