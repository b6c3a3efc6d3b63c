/*
 * Receives the downloaded PDF file, loads it into the given PDFView, and then ends the progress
 * indicator on the presenter's view.
 */
package subscriber;

import com.github.barteksc.pdfviewer.PDFView;
import com.renvenia.yiping.mvp.presenter.ReportDetailPresenter;
import java.io.File;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** The downloaded report: opens it in the PDF view and ends the progress. */
public final class BriefPdfSubscriber extends ErrorHandleSubscriber<File> {
    private final ReportDetailPresenter presenter;
    private final PDFView pdfView;

    public BriefPdfSubscriber(ReportDetailPresenter presenter, PDFView pdfView, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
        this.pdfView = pdfView;
    }

    @Override
    public void onNext(File file) {
        pdfView.fromFile(file).load();
        presenter.getMRootView().hideProgress();
    }

    /**
     * Progress is hidden before the error goes to the parent, so a failed download does not leave
     * the indicator showing.
     */
    @Override
    public void onError(Throwable t) {
        presenter.getMRootView().hideProgress();
        super.onError(t);
    }
}
