package contract;

import android.content.Intent;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.BalanceResp;
import com.renvenia.yiping.mvp.model.entity.net.BlockReq;
import com.renvenia.yiping.mvp.model.entity.net.LikeReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseIdReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import io.reactivex.Observable;

/** The operation bar under a post (CommonOperationFragment): like, tread, collect, block, fund. */
public interface OperationContract {

    interface OperationView extends IView {
        void onBalanceLoaded(BalanceResp resp);

        void onRetry();

        void onResult(Object result);

        void startIntent(Intent intent);
    }

    interface OperationModel extends IModel {
        Observable<BaseResp<BalanceResp>> getBalance();

        Observable<BaseResp<String>> blockVideo(BlockReq req);

        Observable<BaseResp<String>> unblockVideo(BlockReq req);

        /** Collects the post (the name is the caller's). */
        Observable<BaseResp<String>> deleteComment(BaseIdReq req);

        /** Takes the post out of the collection. */
        Observable<BaseResp<String>> cancelDeleteComment(BaseIdReq req);

        Observable<BaseResp<String>> likeVideo(LikeReq req);

        Observable<BaseResp<String>> unlikeVideo(LikeReq req);
    }
}
