/*
 * Backs the report editor with four calls: topic lookup limited to the report type, the STS
 * signature for uploads, reading a saved draft, and saving the report. Every method goes through
 * the private api() helper, which asks the repository manager for WebApi on each call, and returns
 * the server's Observable unchanged. Saving uses the same saveInformation call as SurveyPostModel,
 * and this model adds nothing to the InformationPostReq it forwards.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.Constant;
import com.renvenia.yiping.mvp.model.entity.net.AliOssStsResp;
import com.renvenia.yiping.mvp.model.entity.net.DraftDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.InformationPostReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationPostResp;
import com.renvenia.yiping.mvp.model.entity.net.TopicItemResp;
import com.renvenia.yiping.mvp.model.entity.net.TopicsReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import java.util.List;

import app.api.WebApi;
import app.contract.ReportPostContract;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

/** The report editor's model. */
public final class ReportPostModel extends BaseModel implements ReportPostContract.Model {
    public Gson mGson;
    public Application mApplication;

    public ReportPostModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private WebApi api() {
        return mRepositoryManager.obtainRetrofitService(WebApi.class);
    }

    /** The report topics whose name holds the title. */
    @Override
    public Observable<BaseResp<List<TopicItemResp>>> getTopics(String title) {
        return api().listLatestTopics(new TopicsReq(Constant.Dict.InformationType.Report.code, null, title, null));
    }

    /**
     * The credentials come from stsSignature, not from the getAliOssSts endpoint that
     * ManagerChoicePictureModel uses, although both return AliOssStsResp.
     */
    @Override
    public Observable<BaseResp<AliOssStsResp>> getStsSignature() {
        return api().stsSignature();
    }

    @Override
    public Observable<BaseResp<DraftDetailResp>> getDraftDetail(String draftId) {
        return api().draftDetail(draftId);
    }

    @Override
    public Observable<BaseResp<InformationPostResp>> saveReport(InformationPostReq req) {
        return api().saveInformation(req);
    }
}
