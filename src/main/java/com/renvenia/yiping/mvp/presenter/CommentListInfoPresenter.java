package com.renvenia.yiping.mvp.presenter;

import app.contract.CommentListContract;

/** CommentListPresenter under the name that the CommentListInfo files use. */
public final class CommentListInfoPresenter extends CommentListPresenter {

    public CommentListInfoPresenter(CommentListContract.Model model, CommentListContract.View rootView) {
        super(model, rootView);
    }
}
