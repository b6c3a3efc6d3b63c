/*
 * Presenter that sends the information screen's requests through the model and reports the results
 * to the view. Every request uses the same pipeline: it runs on the io scheduler, is delivered on
 * the main thread, is bound to the view's lifecycle, and passes stream errors to the injected
 * error handler. The collect and like calls are fire-and-forget, and only a server-reported
 * failure reaches the user as a toast. The two list loads reuse request objects held in fields, so
 * the page number carries over between calls. A refresh resets it to 1, and each full page moves
 * it forward for the next load-more call.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;


import com.jess.arms.mvp.BasePresenter;
import com.renvenia.yiping.Constant;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.InformationListReq;
import com.renvenia.yiping.mvp.model.entity.net.InfosReq;
import com.renvenia.yiping.mvp.model.entity.net.LikeReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseIdReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.PageReq;
import com.renvenia.yiping.mvp.model.entity.net.base.PageResp;

import app.contract.InformationContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;



import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;



@FragmentScope
public final class InformationArrayPresenter extends BasePresenter<InformationContract.InformationModel, InformationContract.InformationView> {
    /**
     * These fields are filled by member injection after the constructor returns, so they are still
     * null inside the constructor.
     */
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public AppManager appManager;
    /**
     * Holds the type, topic, vote filter and page for loadInformationByTopic only; its page
     * survives between calls.
     */
    private final InformationListReq informationListReq = new InformationListReq();
    /**
     * Holds the type, ignore ids, page and refresh count for loadInformationList; the same object
     * is sent on every call and changed in place.
     */
    private final InfosReq infosReq = new InfosReq();

    public final AppManager getAppManager() {
        return this.appManager;
    }

    public final void setAppManager(AppManager appManager) {
        this.appManager = appManager;
    }

    public final Application getApplication() {
        return this.application;
    }

    public final void setApplication(Application application) {
        this.application = application;
    }

    public final RxErrorHandler getErrorHandler() {
        return this.errorHandler;
    }

    public final void setErrorHandler(RxErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    public final ImageLoader getImageLoader() {
        return this.imageLoader;
    }

    public final void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    /**
     * Returns the live request object, so changes made through it affect the next
     * loadInformationList call.
     */
    public final InfosReq getInfosReq() {
        return this.infosReq;
    }

    /**
     * A successful response changes nothing here. Only a failed one passes its message and the
     * application to ArmsUtils.makeText.
     */
    public final void collectInformation(String id) {
        // Binding to the view's lifecycle ends the subscription with the view, so onNext does not
        // fire on a view that is gone.
        Observable observable = this.mModel
                .collect(new BaseIdReq(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView));

        // ErrorHandleSubscriber sends transport and parse errors to errorHandler, so onNext only
        // has to deal with failures that the server reports in the body.
        observable.subscribe(new ErrorHandleSubscriber<BaseResp<String>>(this.errorHandler) {
            @Override
            public void onNext(BaseResp<String> resp) {
                if (!resp.isSuccess()) {
                    ArmsUtils.makeText(InformationArrayPresenter.this.getApplication(), resp.getMsg());
                }

            }
        });
    }

    /**
     * Same flow as collectInformation: a success is silent and a failure shows its message as a
     * toast.
     */
    public final void uncollectInformation(String id) {
        Observable observable = this.mModel
                .uncollect(new BaseIdReq(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView));

        observable.subscribe(new ErrorHandleSubscriber<BaseResp<String>>(this.errorHandler) {
            @Override
            public void onNext(BaseResp<String> resp) {
                if (!resp.isSuccess()) {
                    ArmsUtils.makeText(InformationArrayPresenter.this.getApplication(), resp.getMsg());
                }

            }
        });
    }

    /**
     * isRefresh decides whether paging restarts at 1; type and ignoreList replace the previous
     * values on every call, and informationType is only passed through to the view.
     */
    public final void loadInformationList(boolean isRefresh, String type, Constant.Dict.InformationType informationType, Set<String> ignoreList) {
        if (isRefresh) {
            this.infosReq.setPage(1);
            // Load-more stays off until a response arrives, and it is turned back on only when a
            // full page is returned.
            this.mRootView.setLoadMoreEnabled(false);
        }

        this.infosReq.setType(type);
        this.infosReq.setIgnoreIds(ignoreList);
        Observable observable = this.mModel
                .getInfos(this.infosReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView));

        observable.subscribe(new ErrorHandleSubscriber<BaseResp<List<InformationDetailResp>>>(this.errorHandler) {
            @Override
            public void onNext(BaseResp<List<InformationDetailResp>> resp) {
                // Called before any result check so that the loading indicator stops on success
                // and on server failure; onError covers stream errors.
                InformationArrayPresenter.this.mRootView.finishLoading();
                if (resp.isSuccess()) {
                    // With a null result neither paging nor showInfos runs, so the view keeps its
                    // old list and load-more stays as it was (off after a refresh).
                    if (resp.getResult() != null) {
                        // a full page means more may follow
                        if (resp.getResult().size() >= PageReq.DEF_PAGE_SIZE) {
                            InfosReq req = InformationArrayPresenter.this.getInfosReq();
                            // Example: a refresh sets page 1, and a full page moves it to 2, so
                            // the next non-refresh call asks for page 2; a short page leaves the
                            // page unchanged.
                            req.setPage(req.getPage() + 1);
                            InformationArrayPresenter.this.mRootView.setLoadMoreEnabled(true);
                        } else {
                            InformationArrayPresenter.this.mRootView.setLoadMoreEnabled(false);
                        }

                        List<InformationDetailResp> result = resp.getResult();
                        InformationArrayPresenter.this.mRootView
                                .showInfos(
                                        isRefresh,
                                        informationType,
                                        result != null ? result : new ArrayList<InformationDetailResp>()
                                );
                    }
                } else {
                    // On a server failure the list and the page are left unchanged and only the
                    // message is shown.
                    ArmsUtils.makeText(InformationArrayPresenter.this.getApplication(), resp.getMsg());
                }

                // refreshes are counted whatever the outcome
                if (isRefresh) {
                    // This runs only in onNext, so a stream error that reaches onError does not
                    // increase the count.
                    InfosReq req = InformationArrayPresenter.this.getInfosReq();
                    req.setRequestCount(req.getRequestCount() + 1);
                }

            }

            @Override
            public void onError(Throwable t) {
                // Stops the loading indicator first, then lets the base subscriber pass the error
                // to the handler.
                InformationArrayPresenter.this.mRootView.finishLoading();
                super.onError(t);
            }
        });
    }

    /**
     * Unlike loadInformationList, the filters are written before the paging reset, and filterFlag
     * is stored as the request's vote filter.
     */
    public final void loadInformationByTopic(boolean isRefresh, Constant.Dict.InformationType informationType, String topicId, String filterFlag) {
        this.informationListReq.setType(informationType.code);
        this.informationListReq.setTopicId(topicId);
        this.informationListReq.setIsVote(filterFlag);
        if (isRefresh) {
            this.informationListReq.setPage(1);
            this.mRootView.setLoadMoreEnabled(false);
        }

        Observable observable = this.mModel
                .getInformationList(this.informationListReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView));

        // The items arrive wrapped in a PageResp, so the full-page check and the empty fallback
        // both look at getData().
        observable.subscribe(new ErrorHandleSubscriber<BaseResp<PageResp<InformationDetailResp>>>(this.errorHandler) {
            @Override
            public void onNext(BaseResp<PageResp<InformationDetailResp>> resp) {
                InformationArrayPresenter.this.mRootView.finishLoading();
                if (resp.isSuccess()) {
                    if (resp.getResult() != null && resp.getResult().getData() != null) {
                        // a full page means more may follow
                        if (resp.getResult().getData().size() >= PageReq.DEF_PAGE_SIZE) {
                            // This advances informationListReq, not infosReq, so the two list
                            // loads page independently.
                            PageReq req = InformationArrayPresenter.this.informationListReq;
                            req.setPage(req.getPage() + 1);
                            InformationArrayPresenter.this.mRootView.setLoadMoreEnabled(true);
                        } else {
                            InformationArrayPresenter.this.mRootView.setLoadMoreEnabled(false);
                        }
                    }

                    PageResp<InformationDetailResp> result = resp.getResult();
                    List<InformationDetailResp> data;
                    // A null result or null data becomes an empty list, so the view is still told
                    // to show a list; on a refresh that clears it, unlike the null case in
                    // loadInformationList.
                    if (result == null || (data = result.getData()) == null) {
                        data = new ArrayList<>();
                    }

                    InformationArrayPresenter.this.mRootView.showInformationList(isRefresh, informationType, data);
                } else {
                    ArmsUtils.makeText(InformationArrayPresenter.this.getApplication(), resp.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                InformationArrayPresenter.this.mRootView.finishLoading();
                super.onError(t);
            }
        });
    }

    /**
     * Packs the three arguments into one LikeReq; a successful response leaves the view unchanged.
     */
    public final void likeInformation(String linkId, String linkType, String optType) {
        Observable observable = this.mModel
                .like(new LikeReq(linkId, linkType, optType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView));

        observable.subscribe(new ErrorHandleSubscriber<BaseResp<String>>(this.errorHandler) {
            @Override
            public void onNext(BaseResp<String> resp) {
                if (!resp.isSuccess()) {
                    ArmsUtils.makeText(InformationArrayPresenter.this.getApplication(), resp.getMsg());
                }

            }
        });
    }

    /**
     * Sends the same LikeReq shape as likeInformation, but to the model's cancelLike.
     */
    public final void cancelLikeInformation(String linkId, String linkType, String optType) {
        Observable observable = this.mModel
                .cancelLike(new LikeReq(linkId, linkType, optType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView));

        observable.subscribe(new ErrorHandleSubscriber<BaseResp<String>>(this.errorHandler) {
            @Override
            public void onNext(BaseResp<String> resp) {
                if (!resp.isSuccess()) {
                    ArmsUtils.makeText(InformationArrayPresenter.this.getApplication(), resp.getMsg());
                }

            }
        });
    }

    /**
     * The base presenter keeps model and rootView as mModel and mRootView, which every request
     * method above uses.
     */
    @Inject
    public InformationArrayPresenter(InformationContract.InformationModel model, InformationContract.InformationView rootView) {
        super(model, rootView);
    }
}
