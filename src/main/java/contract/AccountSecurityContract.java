package contract;

import android.content.Intent;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.AlterPwdReq;
import com.renvenia.yiping.mvp.model.entity.net.RegisterReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import io.reactivex.Observable;

/** The account security screen's view (new or changed password, email, phone) and model. */
public interface AccountSecurityContract {

    interface View extends IView {
        void initViews();

        void launchIntent(Intent intent);

        void finishAfterDelay(long millis);

        void showNewPwd();

        void showAlterPwd();

        void showAlterEmail();

        void showAlterPhone();

        void showCaptchaCheck();

        void startBindCodeCountdown();

        void onPasswordSaved();
    }

    interface Model extends IModel {
        Observable<BaseResp<String>> sendEmailCode(String email);

        Observable<BaseResp<String>> sendPhoneCode(String phone);

        Observable<BaseResp<String>> register(RegisterReq req);

        Observable<BaseResp<String>> changePassword(AlterPwdReq req);

        Observable<BaseResp<String>> savePassword(AlterPwdReq req);
    }
}
