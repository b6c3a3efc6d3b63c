/*
 * Handles one page of recommended votes for the list. A refused reply shows the server's message
 * and stops there. Otherwise the page's items go to showRecommendList together with the page
 * number the request was made for.
 */
package subscriber;

import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.PageResp;
import com.renvenia.yiping.mvp.presenter.VoteListPresenter;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** The answer to a page of recommended votes, handed to the list with its page number. */
public final class RecommendListSubscriber extends ErrorHandleSubscriber<BaseResp<PageResp<InformationDetailResp>>> {
    private final VoteListPresenter presenter;
    private final int page;

    public RecommendListSubscriber(VoteListPresenter presenter, int page, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onNext(BaseResp<PageResp<InformationDetailResp>> resp) {
        if (!resp.isSuccess()) {
            presenter.getMRootView().showMessage(resp.getMsg());
            return;
        }
        PageResp<InformationDetailResp> result = resp.getResult();
        // A missing result or a missing data list becomes an empty list, so the view always gets a
        // non-null list. The view can then treat that page as empty instead of failing.
        presenter.getMRootView().showRecommendList(page, result != null && result.getData() != null ? result.getData() : new ArrayList<>());
    }
}
