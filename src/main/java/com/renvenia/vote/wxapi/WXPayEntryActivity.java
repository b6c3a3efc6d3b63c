/*
 * Receives WeChat Pay results and turns a successful payment into an app event. onCreate and
 * onNewIntent pass the intent to IWXAPI.handleIntent, which calls onResp. onResp reads the extData
 * tag returned with the payment, posts the matching success event on EventBus2, and then closes
 * the activity.
 */
package com.renvenia.vote.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.renvenia.yiping.Constant;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import events.EventBus2;

import utils.AppLog;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Constant.AppKeys.WX_APP_ID);
        api.handleIntent(this.getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the latest intent that WeChat delivered.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * Payments produce only responses, so requests are ignored here.
     */
    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        AppLog.log("onPayFinish, errCode = " + resp.errCode);
        // extData holds the tag the payment request was sent with, and it decides which success
        // event is posted.
        String extData = ((PayResp)resp).extData;
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Failures and cancellations post no event; the activity still finishes.
            if (resp.errCode == 0) {
                //支付结果返回
                switch (extData) {
                    // A tag that matches neither case posts nothing.
                    case Constant.EventNames.TOP_UP_BALANCE:
                        EventBus2.getDefault().post(Constant.EventNames.BALANCE_TOP_UP_SUCCESS);
                        break;
                    case Constant.EventNames.JOIN_CIRCLE_PAY:
                        EventBus2.getDefault().post(Constant.EventNames.CIRCLE_PAY_SUCCESS);
                        break;
                }
            }
        }
        finish();
    }
}
