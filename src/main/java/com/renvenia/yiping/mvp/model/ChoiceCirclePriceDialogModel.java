/*
 * Loads the circle price options for the price-period dialog with one WebApi call that takes no
 * arguments. The whole list comes back at once rather than as a page.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.CirclePriceListResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import java.util.List;

import app.api.WebApi;
import app.contract.ChoiceCirclePriceContract;
import io.reactivex.Observable;

/** The price-period dialog's model. */
public final class ChoiceCirclePriceDialogModel extends BaseModel implements ChoiceCirclePriceContract.ChoiceCirclePriceModel {
    public Gson mGson;
    public Application mApplication;

    public ChoiceCirclePriceDialogModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResp<List<CirclePriceListResp>>> queryCirclePrices() {
        // The full list arrives inside one BaseResp; any ordering or default choice is left to the
        // dialog.
        return mRepositoryManager.obtainRetrofitService(WebApi.class).queryCirclePrices();
    }
}
