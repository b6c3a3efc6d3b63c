package subscriber;

import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.PageResp;
import com.renvenia.yiping.mvp.presenter.VoteListPresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The answer to a vote list: hands a page of votes to the list and moves the request on to the next page; a page
 * shorter than the page size is the last one.
 */
public class VotesSubscriber extends ErrorHandleSubscriber<BaseResp<PageResp<InformationDetailResp>>> {
    private final VoteListPresenter presenter;
    private final boolean isRefresh;

    public VotesSubscriber(VoteListPresenter presenter, boolean isRefresh, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onNext(BaseResp<PageResp<InformationDetailResp>> resp) {
        presenter.getMRootView().hideLoading();
        if (!resp.isSuccess()) {
            presenter.getMRootView().showMessage(resp.getMsg());
            return;
        }
        PageResp<InformationDetailResp> page = resp.getResult();
        List<InformationDetailResp> data = page != null ? page.getData() : null;
        int size = data != null ? data.size() : 0;
        presenter.getMRootView().showVotes(isRefresh, page);
        if (size < presenter.getMVotesReqParams().getPageSize()) {
            presenter.getMRootView().setNoMoreData(true);
        }
        presenter.getMVotesReqParams().setPage(presenter.getMVotesReqParams().getPage() + 1);
    }

    @Override
    public void onError(Throwable t) {
        presenter.getMRootView().hideLoading();
        super.onError(t);
    }
}
