/*
 * Connects the comment screen's view to its model, and each method follows one pattern. It builds
 * a request and runs the model call on the IO scheduler. It then observes on the main thread and
 * binds the stream to the view's lifecycle. It subscribes with an ErrorHandleSubscriber built from
 * errorHandler, and a response whose isSuccess is false is shown as a toast of its message.
 * Several members keep state between calls: the reusable CommentListReq objects hold paging,
 * requestPageMap holds the last child page per parent, and filterCommentIds collects the ids of
 * saved comments. The injected errorHandler and application must be set before any request method
 * runs.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;


import com.jess.arms.mvp.BasePresenter;
import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.model.entity.net.CommentInfoReq;
import com.renvenia.yiping.mvp.model.entity.net.CommentListReq;
import com.renvenia.yiping.mvp.model.entity.net.CommentSaveReq;
import com.renvenia.yiping.mvp.model.entity.net.DeleteCommentResp;
import com.renvenia.yiping.mvp.model.entity.net.LikeReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseIdReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.PageReq;
import com.renvenia.yiping.mvp.model.entity.net.base.PageResp;
import com.renvenia.yiping.mvp.model.entity.view.CommentWrap;

import app.contract.CommentListContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;


import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import nn.d_2;


import sm.e0_2;

import util.RxUtils;

import util.ToastUtils2;

import yl.y_2;


@FragmentScope
public class CommentListPresenter
   extends BasePresenter<CommentListContract.Model, CommentListContract.View> {
  /**
   * Filled by the dependency-injection container; the getters and every request method pass the
   * field's name to e0_2.Q when the field is still null.
   */
  @Inject @d_2 public RxErrorHandler errorHandler;
  @Inject @d_2 public Application application;
  @Inject @d_2 public ImageLoader imageLoader;
  @Inject @d_2 public AppManager appManager;
  /**
   * Reused across loadComments calls, so the page number set after a full page carries over to the
   * next non-refresh call.
   */
  private final CommentListReq commentsReq = new CommentListReq();
  /**
   * Shared by all loadChildComments calls whatever the parent; the page it sends is recomputed
   * from requestPageMap on each call.
   */
  private final CommentListReq childCommentsReq = new CommentListReq();
  private final CommentListReq repliesReq = new CommentListReq();
  /**
   * Parent comment id mapped to the last child page that loaded successfully; cleared when the
   * top-level list is refreshed.
   */
  private HashMap<String, Integer> requestPageMap = new HashMap<String, Integer>();
  /**
   * Ids of comments and replies saved through saveComment; this list is set as the filter on both
   * list requests and cleared on refresh.
   */
  private List<String> filterCommentIds = new ArrayList<String>();

  @Inject
  public CommentListPresenter(@d_2 CommentListContract.Model model,
     @d_2 CommentListContract.View rootView) {
    super(model, rootView);
  }

  public final void setErrorHandler(@d_2 RxErrorHandler value) {
    e0_2.q(value, "<set-?>");
    this.errorHandler = value;
  }

  public final void setImageLoader(@d_2 ImageLoader value) {
    e0_2.q(value, "<set-?>");
    this.imageLoader = value;
  }

  /**
   * 获取AppManager
   */
  @d_2
  public final AppManager getAppManager() {
    AppManager value = this.appManager;
    // Same null handling as the other getters; getApplication is the one the response handlers use
    // to show toasts.
    if (value == null) { e0_2.Q("mAppManager"); }

    return value;
  }

  /**
   * 获取Application
   */
  @d_2
  public final Application getApplication() {
    Application value = this.application;
    if (value == null) { e0_2.Q("mApplication"); }

    return value;
  }

  /**
   * 获取ErrorHandler
   */
  @d_2
  public final RxErrorHandler getErrorHandler() {
    RxErrorHandler value = this.errorHandler;
    if (value == null) { e0_2.Q("mErrorHandler"); }

    return value;
  }

  /**
   * 获取ImageLoader
   */
  @d_2
  public final ImageLoader getImageLoader() {
    ImageLoader value = this.imageLoader;
    if (value == null) { e0_2.Q("mImageLoader"); }

    return value;
  }

  /**
   * 加载单条评论详情，结果按层级排序后展示
   */
  public final void loadCommentInfo(@d_2 String commentId,@d_2 String infoId) {
    e0_2.q(commentId,"commentId");
    e0_2.q(infoId,"infoId");
    // A fresh request per call, so nothing here touches the shared paging state.
    CommentInfoReq req = new CommentInfoReq();
    req.setCommentId(commentId);
    req.setInfoId(infoId);
    Observable request = this.mModel.getCommentInfo(req).subscribeOn(Schedulers.io())
       .doOnSubscribe(new Consumer<Disposable>() {
         @Override
         public final void accept(Disposable disposable) {
           CommentListPresenter.this.mRootView.showLoading();
         }
       });
    // doFinally runs after completion, error or disposal, so the refresh spinner and loading view
    // are always ended.
    Observable observable = request.observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindToLifecycle(this.mRootView)).
       doFinally(new Action() {
         @Override
         public final void run() {
           CommentListPresenter.this.mRootView.finishRefresh();
           CommentListPresenter.this.mRootView.hideLoading();
         }
       });
    RxErrorHandler handler = this.errorHandler;
    if (handler == null) {
      e0_2.Q("mErrorHandler");
    }

    observable.subscribe(new ErrorHandleSubscriber<BaseResp<PageResp<CommentWrap>>>(handler) {
      @Override
      public void onNext(@d_2 BaseResp<PageResp<CommentWrap>> t) {
        e0_2.q(t, "t");
        if (!t.isSuccess()) {
          ToastUtils2.showToast(CommentListPresenter.this.getApplication(),t.getMsg());
        } else {
          PageResp<CommentWrap> commentPage = t.getResult();
          // A null result skips both view callbacks, while a non-null page reaches
          // onCommentInfoLoaded even when its data is empty.
          if (commentPage!=null) {
            CommentListPresenter.this.mRootView.onCommentInfoLoaded(commentPage);
            Collection data = commentPage.getData();
            if (data!=null&&!data.isEmpty()) {
              List sortList = commentPage.getData();
              // Only lists of two or more items are passed with a CommentLevelComparator to y_2.j0
              // before showCommentDetails receives the list.
              if (sortList!=null&&sortList.size()>1) {
                y_2.j0(sortList,new CommentLevelComparator<CommentWrap>());
              }
              List<CommentWrap> dataList = commentPage.getData();
              if (dataList!=null) {
                CommentListContract.View view = CommentListPresenter.this.mRootView;
                if (view!=null) {
                  view.showCommentDetails(dataList);
                }
              }
            }
          }
        }
      }
    });
  }

  /**
   * Loads top-level comments of type "0" for the given object, five per page.
   */
  public final void loadComments(boolean isRefresh,@d_2 String commentObjectId) {
    e0_2.q(commentObjectId,"commentObjectId");
    commentsReq.setId(commentObjectId);
    commentsReq.setType("0");
    commentsReq.setPageSize(5);
    commentsReq.setFilterCommentId(this.filterCommentIds);
    // A refresh restarts at page 1 and drops all child paging, saved-comment filters and the
    // comments already shown; a non-refresh call sends whatever page commentsReq already holds.
    if(isRefresh) {
      commentsReq.setPage(1);
      this.requestPageMap.clear();
      this.filterCommentIds.clear();
      this.mRootView.clearComments();
    }
    Observable request = this.mModel.getComments(commentsReq).subscribeOn(Schedulers.io())
       .doOnSubscribe(new Consumer<Disposable>() {
      @Override
      public final void accept(Disposable disposable) {
        CommentListPresenter.this.mRootView.showLoading();
      }
    });
    Observable observable = request.observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindToLifecycle(this.mRootView)).
       doFinally(new Action() {
         @Override
         public final void run() {
           CommentListPresenter.this.mRootView.finishRefresh();
           CommentListPresenter.this.mRootView.hideLoading();
         }
       });
    RxErrorHandler handler = this.errorHandler;
    if(handler == null) {
      e0_2.Q("mErrorHandler");
    }

    observable.subscribe(new ErrorHandleSubscriber<BaseResp<PageResp<CommentWrap>>>(handler) {
      @Override
      public void onNext(@d_2 BaseResp<PageResp<CommentWrap>> t) {
        e0_2.q(t, "t");
        if(!t.isSuccess()) {
          ToastUtils2.showToast(CommentListPresenter.this.getApplication(),t.getMsg());
        } else {
           PageResp resp = (PageResp) t.getResult();
           List data = resp.getData();
           if(data!=null) {
             // Worked case: page 1 returns 5 items, so the page becomes 2; page 2 then returns 3,
             // so onNoMoreData is called and the page stays 2, and another non-refresh call asks
             // for page 2 again.
             if (data.size() < 5) {
               CommentListPresenter.this.mRootView.onNoMoreData();
             } else{
               PageReq req = commentsReq;
               req.setPage(req.getPage()+1);
             }
           }
           CommentListContract.View view = CommentListPresenter.this.mRootView;
           boolean isRefresh1 = isRefresh;
           Object result = t.getResult();
           e0_2.h(result, "t.result");
           // The third argument is 0 for the top-level list, while loadChildComments passes the
           // child page it just loaded.
           view.showComments(isRefresh1, (PageResp)result, 0);
        }
      }
    });
  }

  /**
   * 加载某条评论下的子评论，按父评论记录分页
   */
  public final void loadChildComments(boolean isRefresh,@d_2 String commentObjectId, @d_2 final String parentId) {
    e0_2.q(commentObjectId,"commentObjectId");
    e0_2.q(parentId,"parentId");
    childCommentsReq.setId(commentObjectId);
    childCommentsReq.setParentId(parentId);
    childCommentsReq.setType("0");
    childCommentsReq.setPageSize(5);
    childCommentsReq.setFilterCommentId(this.filterCommentIds);
    // No entry means this parent's children have not loaded yet; otherwise the next page is asked
    // for, so a stored 2 leads to a request for page 3.
    if(requestPageMap.get(parentId)==null) {
      //第一次请求数据
      childCommentsReq.setPage(1);
    }else{
      //请求下一页数据
      childCommentsReq.setPage(requestPageMap.get(parentId)+1);
    }
    // Captured now because childCommentsReq is shared, and a later call for another parent can
    // change its page before this response arrives.
    final Integer requestedPage = childCommentsReq.getPage();
    Observable request = this.mModel.getComments(childCommentsReq).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
      @Override
      public final void accept(Disposable disposable) {
        CommentListPresenter.this.mRootView.showLoading();
      }
    });
    Observable observable = request.observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindToLifecycle(this.mRootView)).doFinally(new Action() {
      @Override
      public final void run() {
        CommentListPresenter.this.mRootView.finishRefresh();
        CommentListPresenter.this.mRootView.hideLoading();
      }
    });
    RxErrorHandler handler = this.errorHandler;
    if(handler == null) {
      e0_2.Q("mErrorHandler");
    }

    observable.subscribe(new ErrorHandleSubscriber<BaseResp<PageResp<CommentWrap>>>(handler) {
      @Override
      public void onNext(@d_2 BaseResp<PageResp<CommentWrap>> t) {
        e0_2.q(t, "t");
        if(!t.isSuccess()) {
          ToastUtils2.showToast(CommentListPresenter.this.getApplication(),t.getMsg());
        } else {
          //记录最新数据页数，加载下一页使用
          requestPageMap.put(parentId,requestedPage);
          CommentListContract.View view = CommentListPresenter.this.mRootView;
          boolean isRefresh1 = isRefresh;
          Object result = t.getResult();
          e0_2.h(result, "t.result");
          // The value read back here is requestedPage, which was stored just above.
          view.showComments(isRefresh1, (PageResp)result, requestPageMap.get(parentId)==null?0:requestPageMap.get(parentId));
        }
      }
    });
  }

  /**
   * 删除评论
   */
  public final void deleteComment(@d_2 final String commentId) {
    e0_2.q(commentId,"commentId");
    // Unlike the list loads, the finally step only hides loading and does not call finishRefresh.
    Observable request = this.mModel.deleteComment(commentId).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
      @Override
      public final void accept(Disposable disposable) {
        CommentListPresenter.this.mRootView.showLoading();
      }
    });
    Observable observable = request.observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindToLifecycle(this.mRootView)).doFinally(new Action() {
      @Override
      public final void run() {
        CommentListPresenter.this.mRootView.hideLoading();
      }
    });
    RxErrorHandler handler = this.errorHandler;
    if(handler == null) {
      e0_2.Q("mErrorHandler");
    }

    observable.subscribe(new ErrorHandleSubscriber<BaseResp<DeleteCommentResp>>(handler) {
      @Override
      public void onNext(@d_2 BaseResp<DeleteCommentResp> t) {
        e0_2.q(t, "t");
        // The success branch hands the server's DeleteCommentResp to the view, which decides what
        // to remove.
        if(t.isSuccess()) {
          CommentListContract.View view = CommentListPresenter.this.mRootView;
          Object result = t.getResult();
          e0_2.h(result,"t.result");
          view.onCommentDeleted((DeleteCommentResp) result);
        } else {
          ToastUtils2.showToast(CommentListPresenter.this.getApplication(),t.getMsg());
        }
      }
    });
  }

  public final void praiseLink(@d_2 String linkId, @d_2 String linkType,
     @d_2 String optType) {
    e0_2.q(linkId,"linkId");
    e0_2.q(linkType,"linkType");
    e0_2.q(optType,"optType");
    // No loading indicator is shown for likes; success is silent and only failures produce a
    // toast.
    Observable request = this.mModel.praise(new LikeReq(linkId,linkType,optType)).subscribeOn(Schedulers.io());
    Observable observable = request.observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindToLifecycle(this.mRootView));
    RxErrorHandler handler = this.errorHandler;
    if(handler == null) {
      e0_2.Q("mErrorHandler");
    }

    observable.subscribe(new ErrorHandleSubscriber<BaseResp<String>>(handler) {
      @Override
      public void onNext(@d_2 BaseResp<String> t) {
        e0_2.q(t,"t");
        if(!t.isSuccess()) {
          ToastUtils2.showToast(CommentListPresenter.this.getApplication(),t.getMsg());
        }

      }
    });
  }

  public final void cancelPraiseLink(@d_2 String linkId, @d_2 String linkType,
     @d_2 String optType) {
    e0_2.q(linkId,"linkId");
    e0_2.q(linkType,"linkType");
    e0_2.q(optType,"optType");
    // Sends the same LikeReq shape as praiseLink, but to the model's cancelPraise call.
    Observable request = this.mModel.cancelPraise(new LikeReq(linkId,linkType,optType)).subscribeOn(Schedulers.io());
    Observable observable = request.observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindToLifecycle(this.mRootView));
    RxErrorHandler handler = this.errorHandler;
    if(handler == null) {
      e0_2.Q("mErrorHandler");
    }

    observable.subscribe(new ErrorHandleSubscriber<BaseResp<String>>(handler) {
      @Override
      public void onNext(@d_2 BaseResp<String> t) {
        e0_2.q(t,"t");
        if(!t.isSuccess()) {
          ToastUtils2.showToast(CommentListPresenter.this.getApplication(),t.getMsg());
        }

      }
    });
  }

  /**
   * 发表评论或回复
   * @param requestType 1 评论，2 回复
   */
  public final void saveComment(int requestType,@d_2 String commentId,@d_2 String commentContent,@d_2 String informationId) {
    // requestType picks how a successful response is handled; any value other than 1 or 2 only
    // ends the submitting state.
    e0_2.q(commentId,"commentId");
    e0_2.q(commentContent,"commentContent");
    e0_2.q(informationId,"informationId");
    CommentSaveReq req = new CommentSaveReq();
    req.setCommentId(commentId);
    req.setInformationId(informationId);
    req.setType("0");
    req.setContent(commentContent);
    // The submitting indicator is used here instead of the loading one, and doFinally always hides
    // it again.
    Observable request = this.mModel.saveComment(req).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
      @Override
      public final void accept(Disposable disposable) {
        CommentListPresenter.this.mRootView.showSubmitting();
      }
    });
    Observable observable = request.observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindToLifecycle(this.mRootView)).doFinally(new Action() {
      @Override
      public final void run() {
        CommentListPresenter.this.mRootView.hideSubmitting();
      }
    });
    RxErrorHandler handler = this.errorHandler;
    if(handler == null) {
      e0_2.Q("mErrorHandler");
    }

    observable.subscribe(new ErrorHandleSubscriber<BaseResp<CommentWrap>>(handler) {
      @Override
      public void onNext(@d_2 BaseResp<CommentWrap> t) {
        e0_2.q(t,"t");
        if(!t.isSuccess()) {
          ToastUtils2.showToast(CommentListPresenter.this.getApplication(),t.getMsg());
        } else {
          // A reply notifies the view and records its id, but shows no toast and leaves the input
          // open.
          if(requestType==2) {
            //回复
            CommentWrap reply = t.getResult();
            if(reply!=null) {
              CommentListPresenter.this.mRootView.onReplySaved(reply);
              String id = reply.getId();
              e0_2.h(id, "it.id");
              // Adding the id puts it into filterCommentIds, the list the two list-loading methods
              // set as their filter field.
              filterCommentIds.add(id);
            }

          } else if(requestType==1) {
            //评论
            CommentWrap comment = t.getResult();
            if(comment!=null) {
              CommentListPresenter.this.mRootView.onCommentSaved(comment);
              String id = comment.getId();
              e0_2.h(id, "it.id");
              filterCommentIds.add(id);
            }

            // For a top-level comment the success toast and closeCommentInput run even when the
            // result is null.
            ToastUtils2.showToast(CommentListPresenter.this.getApplication(),R.string.base_language_comment_success);

            CommentListPresenter.this.mRootView.closeCommentInput();
          }
        }
      }
    });
  }

  public final void collectComment(@d_2 String id) {
    e0_2.q(id,"id");
    // There is no loading indicator; the subscriber only reports failures.
    Observable observable = (this.mModel)
       .collectComment(new BaseIdReq(id))
       .subscribeOn(Schedulers.io())
       .observeOn(AndroidSchedulers.mainThread())
       .compose(RxUtils.bindToLifecycle(this.mRootView));
    RxErrorHandler handler = this.errorHandler;
    if(handler == null) {
      e0_2.Q("mErrorHandler");
    }

    observable.subscribe(new ErrorHandleSubscriber<BaseResp<String>>(handler) {
      @Override
      public void onNext(@d_2 BaseResp<String> t) {
        e0_2.q(t, "t");
        if(!t.isSuccess()) {
          ToastUtils2.showToast(CommentListPresenter.this.getApplication(),t.getMsg());
        }

      }
    });
  }

  public final void cancelCollectComment(@d_2 String id) {
    e0_2.q(id,"id");
    // This mirrors collectComment, with the same BaseIdReq sent to the cancel call.
    Observable observable = this.mModel.cancelCollectComment(new BaseIdReq(id)).subscribeOn(Schedulers.io())
       .observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindToLifecycle(this.mRootView));
    RxErrorHandler handler = this.errorHandler;
    if(handler == null) {
      e0_2.Q("mErrorHandler");
    }

    observable.subscribe(new ErrorHandleSubscriber<BaseResp<String>>(handler) {
      @Override
      public void onNext(@d_2 BaseResp<String> t) {
        e0_2.q(t, "t");
        if(!t.isSuccess()) {
          ToastUtils2.showToast(CommentListPresenter.this.getApplication(),t.getMsg());
        }
      }
    });
  }

  /**
   * The setter pairs with getAppManager; every setter in the class passes the new value to e0_2.q
   * before storing it.
   */
  public final void setAppManager(@d_2 AppManager value) {
    e0_2.q(value, "<set-?>");
    this.appManager = value;
  }

  public final void setApplication(@d_2 Application value) {
    e0_2.q(value, "<set-?>");
    this.application = value;
  }
}
