package app.contract;

import android.view.View;

import com.renvenia.yiping.mvp.model.entity.net.MyWalletResp;
import com.renvenia.yiping.mvp.model.entity.net.TransactionItemResp;
import com.renvenia.yiping.mvp.model.entity.net.TransactionListReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.PageResp;

import app.circle.BaseView;
import app.intent.DestroyCallback;
import io.reactivex.Observable;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@Metadata(
	bv = {1, 0, 3},
	d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001:\u0002\u0002\u0003\u00a8\u0006\u0004"},
	d2 = {"Lph/x1;", "", "a", "b", "sp_vote_yybRelease"},
	k = 1,
	mv = {1, 4, 0}
)
public interface WalletContract {

   @Metadata(
      bv = {1, 0, 3},
      d1 = {"\0(\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001J\u001b\u0010\u0005\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00040\u00030\u0002H&\u00a2\u0006\u0004\b\u0005\u0010\u0006J)\u0010\u000b\u001a\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\n0\t0\u00030\u00022\u0006\u0010\b\u001a\u00020\u0007H&\u00a2\u0006\u0004\b\u000b\u0010\f\u00a8\u0006\r"},
      d2 = {"ph/x1$a", "Lhf/a;", "Lio/reactivex/Observable;", "Lcom/renvenia/yiping/mvp/model/entity/net/base/BaseResp;", "Lcom/renvenia/yiping/mvp/model/entity/net/MyWalletResp;", "M", "()Lio/reactivex/Observable;", "Lcom/renvenia/yiping/mvp/model/entity/net/TransactionListReq;", "params", "Lcom/renvenia/yiping/mvp/model/entity/net/base/PageResp;", "Lcom/renvenia/yiping/mvp/model/entity/net/TransactionItemResp;", "Y", "(Lcom/renvenia/yiping/mvp/model/entity/net/TransactionListReq;)Lio/reactivex/Observable;", "sp_vote_yybRelease"},
      k = 1,
      mv = {1, 4, 0}
   )
   public interface Model extends DestroyCallback {

      @NotNull
      Observable<BaseResp<MyWalletResp>> getMyWallet();

      @NotNull
      Observable<BaseResp<PageResp<TransactionItemResp>>> getTransactionList(@NotNull TransactionListReq params);

      /** getMyWallet under the name the presenter calls. */
      default Observable<BaseResp<MyWalletResp>> fetchWallet() {
         return getMyWallet();
      }

      /** getTransactionList under the name the presenter calls. */
      default Observable<BaseResp<PageResp<TransactionItemResp>>> fetchTransactions(@NotNull TransactionListReq params) {
         return getTransactionList(params);
      }
   }

   @Metadata(
      bv = {1, 0, 3},
      d1 = {"\0*\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001J\u000f\u0010\u0003\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u0017\u0010\u0007\u001a\u00020\u00022\u0006\u0010\u0006\u001a\u00020\u0005H&\u00a2\u0006\u0004\b\u0007\u0010\bJ\u0017\u0010\u000b\u001a\u00020\u00022\u0006\u0010\n\u001a\u00020\tH&\u00a2\u0006\u0004\b\u000b\u0010\fJ%\u0010\u0010\u001a\u00020\u00022\u0006\u0010\r\u001a\u00020\t2\f\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u000f0\u000eH&\u00a2\u0006\u0004\b\u0010\u0010\u0011\u00a8\u0006\u0012"},
      d2 = {"ph/x1$b", "Lri/r;", "Lwl/j1;", "a", "()V", "Lcom/renvenia/yiping/mvp/model/entity/net/MyWalletResp;", "data", "G0", "(Lcom/renvenia/yiping/mvp/model/entity/net/MyWalletResp;)V", "", "isLoadable", "c", "(Z)V", "isRefresh", "", "Lcom/renvenia/yiping/mvp/model/entity/net/TransactionItemResp;", "V1", "(ZLjava/util/List;)V", "sp_vote_yybRelease"},
      k = 1,
      mv = {1, 4, 0}
   )
   public interface View2 extends BaseView {
      void showMyWallet(@NotNull MyWalletResp data);

      void showTransactions(boolean isRefresh, @NotNull List<? extends TransactionItemResp> data);

      void onLoadComplete();

      void setLoadable(boolean isLoadable);

      /** showMyWallet under the name the presenter calls. */
      default void showWallet(@NotNull MyWalletResp data) {
         showMyWallet(data);
      }

      /** The end of a load: the pull-to-refresh stops. */
      default void onBack() {
         finishRefresh();
      }

      /** The last page came: no more pages can be loaded. */
      default void showNoMoreData() {
         setLoadable(false);
      }

      @Metadata(
         bv = {1, 0, 3},
         d1 = {},
         d2 = {},
         k = 3,
         mv = {1, 4, 0}
      )
      public static final class DefaultImpls {
         public static void showLoading(View2 view) {
            BaseView.DefaultImpls.showLoading(view);
         }

         public static void hideLoading(View2 view) {
            BaseView.DefaultImpls.hideLoading(view);
         }

         @Nullable
         public static View getLoadingView(View2 view) {
            return BaseView.DefaultImpls.getLoadingView(view);
         }

         @Nullable
         public static View getEmptyView(View2 view) {
            return BaseView.DefaultImpls.getEmptyView(view);
         }

         public static void showEmpty(View2 view) {
            BaseView.DefaultImpls.showEmpty(view);
         }

         public static void showError(View2 view, int code, int messageRes) {
            BaseView.DefaultImpls.showError(view, code, messageRes);
         }

         public static void setRefreshing(View2 view, boolean refreshing) {
            BaseView.DefaultImpls.setRefreshing(view, refreshing);
         }

         public static void setLoadMoreEnabled(View2 view, boolean enabled) {
            BaseView.DefaultImpls.setLoadMoreEnabled(view, enabled);
         }

         public static void showContent(View2 view) {
            BaseView.DefaultImpls.showContent(view);
         }

         public static void finishRefresh(View2 view) {
            BaseView.DefaultImpls.finishRefresh(view);
         }

         public static void finishLoadMore(View2 view) {
            BaseView.DefaultImpls.finishLoadMore(view);
         }

         public static void finishPage(View2 view) {
            BaseView.DefaultImpls.finishPage(view);
         }
      }
   }
}
