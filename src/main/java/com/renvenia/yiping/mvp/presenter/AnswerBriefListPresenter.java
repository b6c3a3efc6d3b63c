/*
 * Loads paged lists of answer-type information items for one user, loads one item's detail, and
 * deletes a vote, handing each result to the view. Every request runs on the IO scheduler,
 * delivers on the main thread and is bound to the view's lifecycle. Transport errors go through
 * the injected RxErrorHandler. The list request reuses one mutable paging object across calls: a
 * refresh resets it to page 1, and each full page moves it forward, so the next non-refresh call
 * fetches the following page.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;


import com.jess.arms.mvp.BasePresenter;
import com.renvenia.vote.R;
import com.renvenia.yiping.Constant;
import com.renvenia.yiping.mvp.model.entity.net.BlackListReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationBriefItemResp;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.PageReq;
import com.renvenia.yiping.mvp.model.entity.net.base.PageResp;
import com.renvenia.yiping.mvp.ui.fragment.information.InformationBriefEntry;

import app.contract.AnswerBriefContract;


import utils.RxUtils;
import utils.ToastUtils2;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import annotations.NonNull;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Inject;


import viewstate.ViewStateHelper;


@FragmentScope
public final class AnswerBriefListPresenter extends BasePresenter<AnswerBriefContract.Model, AnswerBriefContract.View2> {

    /**
     * errorHandler is passed to every subscriber here and receives any error that reaches
     * super.onError; application is the context used for toasts and failure messages.
     */
    @Inject @NonNull public RxErrorHandler errorHandler;
    @Inject @NonNull public Application application;
    @Inject @NonNull public ImageLoader imageLoader;
    @Inject @NonNull public AppManager appManager;

    /**
     * Kept for the presenter's lifetime so the page number carries over between loadBriefList
     * calls; its filter fields are overwritten on every call.
     */
    private final BlackListReq pagerParams = new BlackListReq();

    @Inject
    public AnswerBriefListPresenter(
            @NonNull AnswerBriefContract.Model model,
            @NonNull AnswerBriefContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 获取最新数据
     *
     * @param userId  条件参数
     * @param entry   获取列表类型
     * @param isRefresh 是否刷新,为true时从第一页开始请求
     * @param isFirstLoad 是否首次加载,决定加载与请求失败时界面的展示方式
     */
    public void loadBriefList(
            boolean isRefresh,
            @NonNull InformationBriefEntry.Entry entry,
            @NonNull String userId,
            boolean isFirstLoad) {
        // Only isRefresh resets the page, so a non-refresh call with a different entry or userId
        // continues from the page number left by the previous list.
        pagerParams.setListType("1");
        pagerParams.setType(Constant.Dict.InformationType.Answer.code);
        pagerParams.setUserId(userId);
        // The view enters its loading state before the request is built, and isFirstLoad selects
        // how that state is shown.
        ViewStateHelper.onLoadStart(mRootView, isFirstLoad);
        if (isRefresh) pagerParams.setPage(1);
        Observable<BaseResp<PageResp<InformationBriefItemResp>>> observable;
        AnswerBriefContract.Model model = mModel;
        // Each entry maps to its own model call, and all of them share the same paging parameters;
        // an entry value without a case here throws instead of leaving observable unassigned.
        switch (entry){
            case Release:
                observable = model.getReleaseList(pagerParams);
                break;
            case BlackList:
                observable = model.getBlackList(pagerParams);
                break;
            case Collection:
                observable = model.getCollectionList(pagerParams);
                break;
            case Browse:
                observable = model.getBrowseList(pagerParams);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        observable.subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .compose(RxUtils.bindToLifecycle(mRootView))
                  .subscribe(new ErrorHandleSubscriber<BaseResp<PageResp<InformationBriefItemResp>>>(errorHandler) {
                      @Override
                      public void onNext(@NonNull BaseResp<PageResp<InformationBriefItemResp>> resp) {
                          // onBack is called on both the success and the failure paths (onNext and
                          // onError), so the view always leaves its pending state.
                          mRootView.onBack();
                          if (resp.isSuccess()) {
                              ViewStateHelper.onLoadSuccess(mRootView, isFirstLoad);
                              /*
                               * 请求成功
                               */
                              if (resp.getResult() != null && resp.getResult().getData() != null) {
                                  //若返回数据小于预设的分页数量,则标识没有更多数据
                                  if (resp.getResult().getData().size() >= PageReq.DEF_PAGE_SIZE) {
                                      pagerParams.setPage(pagerParams.getPage() + 1);
                                  } else {
                                      mRootView.onNoMoreData();
                                  }
                              }
                              // A null result or null data is passed to the view as an empty list
                              // rather than null, and isRefresh is forwarded unchanged.
                              mRootView.showList(
                                      isRefresh,
                                      resp.getResult() == null || resp.getResult().getData() == null
                                      ? new ArrayList<>()
                                      : resp.getResult().getData()
                              );
                          } else {
                              /*
                               * 请求错误
                               */
                              ViewStateHelper.onLoadFailure(mRootView, isFirstLoad, application, resp);
                          }
                      }
                      @Override
                      public void onError(@NonNull Throwable t) {
                          mRootView.onBack();
                          // Lets ViewStateHelper show the error state first, then super.onError
                          // forwards the throwable to the RxErrorHandler.
                          ViewStateHelper.onLoadError(mRootView, isFirstLoad, application, t);
                          super.onError(t);
                      }
                  });
    }

    /**
     * Requests one answer-type item by id. A successful response with a null result shows nothing,
     * and a failed response toasts the server message.
     */
    public void loadInformationDetail(@NonNull String id) {
        InformationDetailReq request = new InformationDetailReq();
        request.setId(id);
        request.setType(Constant.Dict.InformationType.Answer.code);
        mModel.getInformationDetail(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<InformationDetailResp>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResp<InformationDetailResp> resp) {
                        mRootView.onBack();
                        if (resp.isSuccess()){
                            InformationDetailResp data = resp.getResult();
                            if (data!= null)
                                mRootView.showInformationDetail(data);
                        }else {
                            ToastUtils2.showToast(application, resp.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        mRootView.onBack();
                        super.onError(t);
                    }
                });
    }

    /**
     * Deletes the vote and, on success, shows a success toast before notifying the view. There is
     * no onError override, so transport errors reach only the RxErrorHandler and onBack is not
     * called.
     */
    public void deleteVote(@NonNull String voteId) {
        mModel.deleteVote(voteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResp<String> resp) {
                        if (resp.isSuccess()){
                            ToastUtils2.showToastRes(application, R.string.base_reminder_del_success);
                            mRootView.onDeleteSuccess();
                        }else {
                            ToastUtils2.showToast(application, resp.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
