package app.contract;

import com.renvenia.yiping.mvp.model.entity.net.CircleInviteNumResp;
import com.renvenia.yiping.mvp.model.entity.net.GenerateInviteUrlReq;
import com.renvenia.yiping.mvp.model.entity.net.InviteUrlResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseIdReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import app.intent.DestroyCallback;
import app.intent.RouterListener;
import io.reactivex.Observable;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;

@Metadata(
	bv = {1, 0, 3},
	d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001:\u0002\u0002\u0003\u00a8\u0006\u0004"},
	d2 = {"Lph/x;", "", "a", "b", "sp_vote_yybRelease"},
	k = 1,
	mv = {1, 4, 0}
)
public interface InviteContract2 {

   @Metadata(
      bv = {1, 0, 3},
      d1 = {"\0(\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001J#\u0010\u0007\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00060\u00050\u00042\u0006\u0010\u0003\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u0007\u0010\bJ#\u0010\u000b\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\n0\u00050\u00042\u0006\u0010\u0003\u001a\u00020\tH&\u00a2\u0006\u0004\b\u000b\u0010\f\u00a8\u0006\r"},
      d2 = {"ph/x$a", "Lhf/a;", "Lcom/renvenia/yiping/mvp/model/entity/net/GenerateInviteUrlReq;", "params", "Lio/reactivex/Observable;", "Lcom/renvenia/yiping/mvp/model/entity/net/base/BaseResp;", "Lcom/renvenia/yiping/mvp/model/entity/net/InviteUrlResp;", "E", "(Lcom/renvenia/yiping/mvp/model/entity/net/GenerateInviteUrlReq;)Lio/reactivex/Observable;", "Lcom/renvenia/yiping/mvp/model/entity/net/base/BaseIdReq;", "Lcom/renvenia/yiping/mvp/model/entity/net/CircleInviteNumResp;", "U", "(Lcom/renvenia/yiping/mvp/model/entity/net/base/BaseIdReq;)Lio/reactivex/Observable;", "sp_vote_yybRelease"},
      k = 1,
      mv = {1, 4, 0}
   )
   public interface Model extends DestroyCallback {

      @NotNull
      Observable<BaseResp<InviteUrlResp>> generateInviteUrl(@NotNull GenerateInviteUrlReq params);

      @NotNull
      Observable<BaseResp<CircleInviteNumResp>> getCircleInviteNum(@NotNull BaseIdReq params);
   }

   @Metadata(
      bv = {1, 0, 3},
      d1 = {"\0\u001c\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\bf\u0018\u00002\u00020\u0001J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u0017\u0010\t\u001a\u00020\u00042\u0006\u0010\b\u001a\u00020\u0007H&\u00a2\u0006\u0004\b\t\u0010\n\u00a8\u0006\u000b"},
      d2 = {"ph/x$b", "Lhf/d;", "Lcom/renvenia/yiping/mvp/model/entity/net/InviteUrlResp;", "url", "Lwl/j1;", "O", "(Lcom/renvenia/yiping/mvp/model/entity/net/InviteUrlResp;)V", "Lcom/renvenia/yiping/mvp/model/entity/net/CircleInviteNumResp;", "numResp", "L2", "(Lcom/renvenia/yiping/mvp/model/entity/net/CircleInviteNumResp;)V", "sp_vote_yybRelease"},
      k = 1,
      mv = {1, 4, 0}
   )
   public interface View2 extends RouterListener {
      void showInviteNum(@NotNull CircleInviteNumResp numResp);

      void showInviteUrl(@NotNull InviteUrlResp url);

      // The router callbacks the invite screen does not act on do nothing.
      @Override
      default void onBack() {
      }

      @Override
      default void showError(String errorMsg) {
         showMessage(errorMsg);
      }

      @Override
      default void onDismiss() {
      }

      @Override
      default void onFinish() {
      }
   }
}
