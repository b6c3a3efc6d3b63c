package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import com.github.barteksc.pdfviewer.PDFView;
import com.renvenia.yiping.mvp.model.entity.net.InformationPostReq;
import com.renvenia.yiping.mvp.model.entity.net.TopicItemResp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import app.contract.ReportPostContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import util.RxUtils;

/**
 * The report editor: finds the topics of its title, uploads the report file and the content's
 * pictures to OSS, shows the PDF, reloads a draft, saves or posts the report.
 */
public final class ReportPostPresenter extends PostingPresenter<ReportPostContract.Model, ReportPostContract.View> {
    public Application mApplication;
    public ImageLoader mImageLoader;
    public AppManager mAppManager;

    public ReportPostPresenter(ReportPostContract.Model model, ReportPostContract.View rootView) {
        super(model, rootView);
    }

    /** The topics whose name holds the title become the report's topics. */
    public void onTitleChanged(String title) {
        if (title == null || title.trim().isEmpty()) {
            mRootView.showTopics(new ArrayList<TopicItemResp>(), title);
            return;
        }
        request(mModel.getTopics(title), false, true, topics -> mRootView.showTopics(topics, title), msg -> {
        });
    }

    /** Puts the file on OSS: position -1 is the report file, else the content block's picture. */
    public void uploadImage(int position, File file) {
        upload(mModel.getStsSignature(), file, url -> {
            if (position < 0) {
                mRootView.setReportUrl(url);
            } else {
                mRootView.replaceImage(position, url);
            }
        });
    }

    /** Reads the PDF at the address and shows it in the view. */
    public void loadPdf(PDFView pdfView, String url) {
        Observable.fromCallable(() -> readPdf(url))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<byte[]>(mErrorHandler) {
                    @Override
                    public void onNext(byte[] bytes) {
                        pdfView.fromBytes(bytes).load();
                    }
                });
    }

    private static byte[] readPdf(String url) throws IOException {
        InputStream stream = new URL(url).openStream();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            while ((count = stream.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toByteArray();
        } finally {
            stream.close();
        }
    }

    public void loadDraft(String draftId) {
        request(mModel.getDraftDetail(draftId), true, true, draft -> {
            mRootView.setDraftId(draft.getId());
            mRootView.showModel(mRootView.convertDraft(draft));
        }, msg -> mRootView.showToast(msg));
    }

    /** Saves the report: optType "0" keeps it as a draft, "1" posts it; the editor then closes. */
    public void submitReport(InformationPostReq req) {
        request(mModel.saveReport(req), false, false, resp -> mRootView.closePage(), msg -> mRootView.showToast(msg));
    }
}
