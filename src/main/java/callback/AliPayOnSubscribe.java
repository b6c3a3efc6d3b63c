package callback;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.renvenia.yiping.mvp.presenter.TransactionPresenter;

import java.util.Map;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/** Pays an Alipay order (a blocking call, so it runs off the main thread) and hands the answer to the presenter's handler. */
public final class AliPayOnSubscribe<T> implements ObservableOnSubscribe<T> {
    private final TransactionPresenter presenter;
    private final Activity activity;
    private final String orderInfo;

    public AliPayOnSubscribe(TransactionPresenter presenter, Activity activity, String orderInfo) {
        this.presenter = presenter;
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    @Override
    public void subscribe(ObservableEmitter<T> emitter) {
        Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
        presenter.mHandler.sendMessage(presenter.mHandler.obtainMessage(PayHandler.MSG_ALIPAY_RESULT, result));
        emitter.onComplete();
    }
}
