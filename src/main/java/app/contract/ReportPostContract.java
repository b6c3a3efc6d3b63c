package app.contract;

import android.content.Intent;

import com.jess.arms.mvp.IModel;
import com.renvenia.yiping.mvp.model.entity.net.AliOssStsResp;
import com.renvenia.yiping.mvp.model.entity.net.DraftDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.InformationPostReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationPostResp;
import com.renvenia.yiping.mvp.model.entity.net.TopicItemResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.view.ReportPostModel;

import java.util.List;

import app.intent.RouterListener;
import io.reactivex.Observable;

/** Writing a report: its title, content blocks, PDF file, price and topics; its draft; posting it. */
public interface ReportPostContract {
    interface View extends RouterListener {
        /** Nothing was typed or chosen yet, so leaving loses nothing. */
        boolean isContentUnchanged();

        boolean isTitleEmpty();

        void showToast(String message);

        /** A content block's picture is uploaded: the block shows it. */
        void replaceImage(int position, String url);

        /** The report file is uploaded: its address. */
        void setReportUrl(String url);

        /** The report's topics: those found for the title (originalText), or as the topic chooser hands them back. */
        void showTopics(List<? extends TopicItemResp> resp, String originalText);

        void setDraftId(Object draftId);

        void setTitle(String title);

        /** Saves the report as a draft or posts it. */
        void submitPost(boolean isSaveDraft);

        ReportPostModel buildModel();

        ReportPostModel convertDraft(DraftDetailResp data);

        InformationPostReq toRequest(ReportPostModel data);

        void showModel(ReportPostModel data);

        void initViews();

        void openIntent(Intent intent);

        void closePage();

        void onTick(long second);

        @Override
        default void onTimeout(long delayed) {
        }

        @Override
        default void onDismiss() {
            hideLoading();
        }
    }

    interface Model extends IModel {
        Observable<BaseResp<List<TopicItemResp>>> getTopics(String title);

        Observable<BaseResp<AliOssStsResp>> getStsSignature();

        Observable<BaseResp<DraftDetailResp>> getDraftDetail(String draftId);

        Observable<BaseResp<InformationPostResp>> saveReport(InformationPostReq req);
    }
}
