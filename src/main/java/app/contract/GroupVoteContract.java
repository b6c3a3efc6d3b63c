/*
 * Splits the group vote form between a view that owns the form's GroupVotePostModel and a service
 * that fetches a draft, saves a request and fetches Alibaba Cloud OSS STS credentials. The model
 * is the hub of the view's conversions. A draft or an existing detail is turned into a model and
 * loaded into the form. The form's model is turned into an InformationPostReq to save, or into an
 * InformationDetailResp to preview. Uploads of the description file and of option pictures come
 * back as URLs, an option's picture together with its position.
 */
package app.contract;

import android.content.Intent;

import app.vote.di.GroupVotePostFragment;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.Constant;
import com.renvenia.yiping.mvp.model.entity.net.AliOssStsResp;
import com.renvenia.yiping.mvp.model.entity.net.DraftDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.InformationPostReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationPostResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.view.GroupVotePostModel;

import io.reactivex.Observable;

/**
 * Posting, saving as a draft and changing a group vote (with its password, limit and chart type).
 */
public interface GroupVoteContract {

    interface GroupVoteView extends IView {
        void initView();

        void setData(String draftId, GroupVotePostFragment.Type type);

        boolean isReqParamsEmpty();

        void reqVotePost(Constant.Dict.EditType type);

        /**
         * Reads the form's current state into a GroupVotePostModel, the input that
         * convertModelToReq and convertModelToPreview take.
         */
        GroupVotePostModel achieveModelData();

        void loadModelData(GroupVotePostModel data);

        InformationPostReq convertModelToReq(GroupVotePostModel data);

        void onDescFileUploadSuccess(String url);

        void onOptionsImgUploadSuccess(int position, String url);

        /** The vote was saved (posted, kept as a draft or changed, after params.getOptType()). */
        void onVotePostSuccess(InformationPostReq params);

        /**
         * An existing vote's detail and a saved draft each have their own conversion, and both
         * produce the same model type that loadModelData accepts.
         */
        GroupVotePostModel convertDetailToModel(InformationDetailResp data);

        GroupVotePostModel convertDraftToModel(DraftDetailResp data);

        InformationDetailResp convertModelToPreview(GroupVotePostModel model);

        void loadDesc(GroupVotePostModel model);

        void launchActivity(Intent intent);

        void killMyself();
    }

    interface GroupVoteService extends IModel {
        Observable<BaseResp<DraftDetailResp>> getDraftDetail(String draftId);

        Observable<BaseResp<InformationPostResp>> saveInformation(InformationPostReq params);

        Observable<BaseResp<AliOssStsResp>> getStsSignature();
    }
}
