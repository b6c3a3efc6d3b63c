/*
 * Dagger module for the search screen: it stores the SearchView2 given at construction and binds
 * SearchModel as SearchModel2, both activity-scoped. Because the module takes a constructor
 * argument, an instance must be built with the view and handed to the component builder.
 */
package app.inject;

import app.contract.SearchContract;
import com.jess.arms.di.scope.ActivityScope;
import com.renvenia.yiping.mvp.model.SearchModel;
import dagger.Module;
import dagger.Provides;

@Module
//构建SearchModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
public final class SearchModule {
    private final SearchContract.SearchView2 view;

    /**
     * 构建SearchModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     *
     * @param view
     */
    public SearchModule(SearchContract.SearchView2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public final SearchContract.SearchView2 getView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public final SearchContract.SearchModel2 provideModel(SearchModel model) {
        return model;
    }
}
