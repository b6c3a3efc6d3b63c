package app.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.CitationVoteResp;
import com.renvenia.yiping.mvp.model.entity.net.InformationListReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.PageResp;

import io.reactivex.Observable;

import java.util.List;

/**
 * Choosing a vote to cite: the votes one may cite, searched by title, a page at a time.
 */
public interface CitationVoteContract {

    interface CitationVoteView extends IView {
        void delay(long millisecond);

        void initListeners();

        /** A refresh replaces the shown votes, a further page is added to them. */
        void showCitations(boolean isRefresh, List<? extends CitationVoteResp> data);

        void setLoadable(boolean loadable);
    }

    interface CitationVoteModel extends IModel {
        Observable<BaseResp<PageResp<CitationVoteResp>>> getCitationVotes(InformationListReq req, String title);
    }

    /** The model's other name (CitationVoteModule provides it). */
    interface CitationVoteModel2 extends CitationVoteModel {
    }
}
