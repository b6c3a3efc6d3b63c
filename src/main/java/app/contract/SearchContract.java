/*
 * Splits global search into a model that runs one search request and follows or unfollows a user
 * by id, and a view that is told per SearchActivity.Tab what to show. Each view call names its
 * tab, so results, empty states and load-more switches stay separate for every tab.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.SearchReq;
import com.renvenia.yiping.mvp.model.entity.net.SearchResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.view.SearchItemWrap;
import com.renvenia.yiping.mvp.ui.activity.SearchActivity;

import java.util.List;

import io.reactivex.Observable;

/** The global search: results per tab (all, circles, contents, users), and following the users found. */
public interface SearchContract {
    interface SearchView2 extends IView {
        /**
         * loadable false stops further pages for that tab alone.
         */
        void setTabLoadable(SearchActivity.Tab tab, boolean loadable);

        void finishLoading();

        void showTabEmpty(SearchActivity.Tab tab);

        void showSearchResults(boolean isRefresh, SearchActivity.Tab tab, List<SearchItemWrap> items);

        /**
         * keyword is the text that was searched.
         */
        void showKeywordHistory(boolean isRefresh, SearchActivity.Tab tab, String keyword);

        void showKeywordResults(boolean isRefresh, SearchActivity.Tab tab, String keyword);
    }

    interface SearchModel2 extends IModel {
        Observable<BaseResp<SearchResp>> search(SearchReq req);

        Observable<BaseResp<String>> followUser(String userId);

        Observable<BaseResp<String>> unfollowUser(String userId);
    }
}
