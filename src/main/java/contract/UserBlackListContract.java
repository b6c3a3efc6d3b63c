package contract;

import android.content.Intent;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.BlackListReq;
import com.renvenia.yiping.mvp.model.entity.net.BlockReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationBriefItemResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.PageResp;

import java.util.List;

import io.reactivex.Observable;

/** The users I have blocked: search, page through, block and unblock. */
public interface UserBlackListContract {

    /** The screen as the presenter drives it. */
    interface View extends IView {
        void updateList(boolean isRefresh, List<InformationBriefItemResp> data);

        void setHasMore(boolean hasMore);
    }

    /** The screen under its own names; the presenter's calls hand on to them. */
    interface ContractView extends View {
        void showBriefList(boolean isRefresh, List<? extends InformationBriefItemResp> data);

        void onEmpty();

        void closePage();

        void setupViews();

        void finishLoading();

        void setLoadMoreEnabled(boolean isEnable);

        void startIntent(Intent intent);

        void showDelay(long seconds);

        @Override
        default void updateList(boolean isRefresh, List<InformationBriefItemResp> data) {
            showBriefList(isRefresh, data);
        }

        @Override
        default void setHasMore(boolean hasMore) {
            setLoadMoreEnabled(hasMore);
        }

        @Override
        default void hideLoading() {
            finishLoading();
        }
    }

    interface Model extends IModel {
        Observable<BaseResp<PageResp<InformationBriefItemResp>>> getBlackList(BlackListReq req);

        Observable<BaseResp<String>> block(BlockReq req);

        Observable<BaseResp<String>> unblock(BlockReq req);
    }
}
