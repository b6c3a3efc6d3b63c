package app.contract;

import com.renvenia.yiping.mvp.model.entity.net.UserCircleDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleInfoReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import io.reactivex.Observable;

import app.intent.RouterListener;
import app.model.BaseModel;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;

@Metadata(
	bv = {1, 0, 3},
	d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001:\u0002\u0002\u0003\u00a8\u0006\u0004"},
	d2 = {"Lph/y;", "", "a", "b", "sp_vote_yybRelease"},
	k = 1,
	mv = {1, 4, 0}
)
public interface UserCircleDetailContract3 {

   @Metadata(
      bv = {1, 0, 3},
      d1 = {"\0\u0016\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\bf\u0018\u00002\u00020\u0001J\u000f\u0010\u0003\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u0017\u0010\u0007\u001a\u00020\u00022\u0006\u0010\u0006\u001a\u00020\u0005H&\u00a2\u0006\u0004\b\u0007\u0010\b\u00a8\u0006\t"},
      d2 = {"ph/y$b", "Lhf/d;", "Lwl/j1;", "z", "()V", "Lcom/renvenia/yiping/mvp/model/entity/net/UserCircleDetailResp;", "resp", "B", "(Lcom/renvenia/yiping/mvp/model/entity/net/UserCircleDetailResp;)V", "sp_vote_yybRelease"},
      k = 1,
      mv = {1, 4, 0}
   )
   public interface View2 extends RouterListener {
      void showUserCircleDetail(@NotNull UserCircleDetailResp resp);

      void finishDetailLoading();
   }

   @Metadata(
      bv = {1, 0, 3},
      d1 = {"\0\b\n\0\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001\u00a8\u0006\u0002"},
      d2 = {"ph/y$a", "Lsh/a;", "sp_vote_yybRelease"},
      k = 1,
      mv = {1, 4, 0}
   )
   public interface Model extends BaseModel {
      Observable<BaseResp<UserCircleDetailResp>> getUserCircleInfo(@NotNull UserCircleInfoReq req);
   }
}
