package subscriber;

import com.renvenia.yiping.mvp.presenter.VoteListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** The answer to the followed users' votes: a page of votes, handled as any vote list's. */
public final class FollowVotesSubscriber extends VotesSubscriber {
    public FollowVotesSubscriber(VoteListPresenter presenter, boolean isRefresh, RxErrorHandler errorHandler) {
        super(presenter, isRefresh, errorHandler);
    }
}
