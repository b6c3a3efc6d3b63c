package contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.NoticeSettingsReq;
import com.renvenia.yiping.mvp.model.entity.net.NoticeSettingsResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import io.reactivex.Observable;
import statuslayout.StatusLayoutManager;

/** The notification settings' view and model. */
public interface NoticeSetContract {

    /**
     * The screen's loading, error, empty and content pages go through the StatusLayoutManager the
     * view makes; DefaultImpls holds what the view hands each page change on to.
     */
    interface View extends IView {
        void initListeners();

        StatusLayoutManager genStatusLayoutManager();

        void showLoadingLayout(boolean isFirstLoad);

        void showEmptyLayout();

        void showSuccessLayout();

        void hideStatusLayout();

        void showErrorLayout(boolean isFirstLoad);

        void showCustomLayout(int layoutId, int viewId);

        void postDelay(long delayMillis);

        void showNoticeSettings(NoticeSettingsResp noticeSettingsResp);

        final class DefaultImpls {
            private DefaultImpls() {
            }

            /** Only the first load covers the content with the loading page. */
            public static void showLoadingLayout(View view, boolean isFirstLoad) {
                if (isFirstLoad) {
                    view.genStatusLayoutManager().showLoadingLayout();
                }
            }

            public static void showEmptyLayout(View view) {
                view.genStatusLayoutManager().showEmptyLayout();
            }

            public static void showSuccessLayout(View view) {
                view.genStatusLayoutManager().showSuccessLayout();
            }

            public static void hideStatusLayout(View view) {
                view.genStatusLayoutManager().showSuccessLayout();
            }

            /** A failed first load shows the error page (tap to retry); a later failure keeps the content. */
            public static void showErrorLayout(View view, boolean isFirstLoad) {
                if (isFirstLoad) {
                    view.genStatusLayoutManager().showErrorLayout();
                }
            }

            /** The manager has no custom pages; the content stays. */
            public static void showCustomLayout(View view, int layoutId, int viewId) {
                view.genStatusLayoutManager().showSuccessLayout();
            }
        }
    }

    interface Model extends IModel {
        Observable<BaseResp<NoticeSettingsResp>> getNoticeSettings();

        Observable<BaseResp<String>> setNoticeSettings(NoticeSettingsReq req);
    }
}
