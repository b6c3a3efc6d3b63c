package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import app.comment.PostValidator;
import app.contract.VotePostContract;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.model.entity.net.InformationPostReq;
import com.renvenia.yiping.mvp.model.entity.net.VoteOptionPostReq;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 发布投票: loads a draft, the topics of the title, uploads an option's picture, and saves the vote
 * (checked first).
 */
@FragmentScope
public final class VotePostPresenter extends PostingPresenter<VotePostContract.Model, VotePostContract.View> {
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public VotePostPresenter(VotePostContract.Model model, VotePostContract.View rootView) {
        super(model, rootView);
    }

    /** The draft (or own vote) to edit, into the form. */
    public void loadDraft(String draftId) {
        request(mModel.getDraftDetail(draftId), false, true, draft -> mRootView.showDraft(draft), msg -> mRootView.showMessage(msg));
    }

    /** The topics that match the title and description typed. */
    public void loadTopics(String title, String desc) {
        request(mModel.listTopics(title, desc), false, false, topics -> mRootView.showTopics(topics != null ? topics : new ArrayList<>()), msg -> {
        });
    }

    /** Puts an option's picture on OSS with fresh credentials. */
    public void uploadOptionImage(VoteOptionPostReq option, File file) {
        upload(mModel.getStsSignature(), file, url -> mRootView.showOptionImage(option, url));
    }

    /** Saves the vote once its title and options pass the post check (which toasts what is wrong). */
    public void saveVote(final InformationPostReq params) {
        if (!PostValidator.companion.checkVotePost(params)) {
            return;
        }
        request(mModel.saveInformation(params), false, false, resp -> mRootView.onVotePostSuccess(params, resp), msg -> mRootView.showMessage(msg));
    }
}
