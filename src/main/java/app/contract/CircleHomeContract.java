package app.contract;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.renvenia.yiping.mvp.model.entity.net.CircleFoundHomeResp;
import com.renvenia.yiping.mvp.model.entity.net.CircleListHome;
import com.renvenia.yiping.mvp.model.entity.net.FoundCircleReq;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleListReq;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import app.circle.BaseView;
import widget.StatusLayoutManager;
import app.model.BaseModel;
import io.reactivex.Observable;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@Metadata(
	bv = {1, 0, 3},
	d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001:\u0002\u0002\u0003\u00a8\u0006\u0004"},
	d2 = {"Lph/w;", "", "a", "b", "sp_vote_yybRelease"},
	k = 1,
	mv = {1, 4, 0}
)
public interface CircleHomeContract {

   @Metadata(
      bv = {1, 0, 3},
      d1 = {"\0\u001c\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001J#\u0010\u0007\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00060\u00050\u00042\u0006\u0010\u0003\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u0007\u0010\b\u00a8\u0006\t"},
      d2 = {"ph/w$a", "Lsh/a;", "Lcom/renvenia/yiping/mvp/model/entity/net/FoundCircleReq;", "params", "Lio/reactivex/Observable;", "Lcom/renvenia/yiping/mvp/model/entity/net/base/BaseResp;", "Lcom/renvenia/yiping/mvp/model/entity/net/CircleFoundHomeResp;", "N1", "(Lcom/renvenia/yiping/mvp/model/entity/net/FoundCircleReq;)Lio/reactivex/Observable;", "sp_vote_yybRelease"},
      k = 1,
      mv = {1, 4, 0}
   )
   public interface Model extends BaseModel {

      @NotNull
      Observable<BaseResp<CircleFoundHomeResp>> fetchFoundCircles(@NotNull FoundCircleReq params);

      @NotNull
      Observable<BaseResp<CircleListHome>> fetchUserCircleList(@NotNull UserCircleListReq params);
   }

   @Metadata(
      bv = {1, 0, 3},
      d1 = {"\0 \n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0006\bf\u0018\u00002\u00020\u0001J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u001d\u0010\n\u001a\u00020\u00042\f\u0010\t\u001a\b\u0012\u0004\u0012\u00020\b0\u0007H&\u00a2\u0006\u0004\b\n\u0010\u000bJ\u000f\u0010\f\u001a\u00020\u0004H&\u00a2\u0006\u0004\b\f\u0010\r\u00a8\u0006\u000e"},
      d2 = {"ph/w$b", "Lri/r;", "Lcom/renvenia/yiping/mvp/model/entity/net/CircleListHome;", "circleListHome", "Lwl/j1;", "n0", "(Lcom/renvenia/yiping/mvp/model/entity/net/CircleListHome;)V", "", "Lcom/renvenia/yiping/mvp/model/entity/net/UserCircleResp;", "userCircleList", "F3", "(Ljava/util/List;)V", "p2", "()V", "sp_vote_yybRelease"},
      k = 1,
      mv = {1, 4, 0}
   )
   public interface View2 extends BaseView {
      void showUserCircles(@NotNull List<UserCircleResp> userCircleList);

      void showCircleHome(@NotNull CircleListHome circleListHome);

      void onRefreshComplete();

      @Nullable
      StatusLayoutManager getSkeletonScreen();

      void showSkeleton();

      @NotNull
      Activity getHostActivity();

      @NotNull
      SmartRefreshLayout getRefreshLayout();

      @NotNull
      RecyclerView getRecyclerView();

      /** A refresh starts: paging may go on again. */
      default void onRefreshStart() {
         getRefreshLayout().setNoMoreData(false);
      }

      default void onLoadMoreComplete() {
         getRefreshLayout().finishLoadMore();
      }

      /** The last page came: no more loading. */
      default void onLoadMoreEnd() {
         getRefreshLayout().finishLoadMore();
         getRefreshLayout().setNoMoreData(true);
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
