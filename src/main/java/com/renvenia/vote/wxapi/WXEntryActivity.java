/*
 * Receives WeChat callbacks for login and for messages opened from WeChat, and starts the WeChat
 * login request. sendAuthRequest sends a SendAuth request through an IWXAPI the caller supplies,
 * and the SDK later delivers the reply to this activity. onCreate and onNewIntent each pass the
 * incoming intent to IWXAPI.handleIntent, which calls back onReq or onResp. onResp posts a
 * successful login response on EventBus2 for other screens to handle. onReq parses the shared
 * extra text and opens the main screen.
 */
package com.renvenia.vote.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.renvenia.vote.R;
import com.renvenia.yiping.Constant;
import com.renvenia.yiping.mvp.model.entity.OpenAppInfo;
import com.renvenia.yiping.mvp.ui.activity.MainActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import events.EventBus2;

import utils.AppLog;
import utils.ToastUtils2;

/**
 * 微信登录及接收微信分享附加信息
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    /**
     * Checks first that WeChat is installed and, if it isn't, shows a toast and sends nothing;
     * otherwise it requests user-info scope, and the result comes back later through onResp.
     */
    public static void sendAuthRequest(Context context, IWXAPI api){

        if (!api.isWXAppInstalled()){
            ToastUtils2.showToast(context, R.string.sp_wechat_not_install);
            return;
        }

        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // WeChat sends this state string back unchanged in the SendAuth response.
        req.state = "app_wechat";
        api.sendReq(req);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The api must exist before handleIntent, and onNewIntent reuses it, so onCreate has to
        // run first.
        api = WXAPIFactory.createWXAPI(this, Constant.AppKeys.WX_APP_ID);
        api.handleIntent(this.getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return this intent, not the one
        // that created the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

        //微信请求app时回调  ShowMessageFromWX.Req
        if (req.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX) {

            // The type check alone does not allow the cast; this instanceof guard makes it safe.
            if (req instanceof ShowMessageFromWX.Req) {
                WXMediaMessage wxMsg = ((ShowMessageFromWX.Req) req).message;
                String messageExt = wxMsg.messageExt;
                if (!TextUtils.isEmpty(messageExt)) {
                    try {
                        OpenAppInfo openAppInfo = new OpenAppInfo();
                        // 附加信息格式: type,shareId,circleId,userId
                        String[] appInfos = messageExt.split(",", 4);

                        // With a limit of 4, the split gives at most four parts and the last keeps
                        // any extra commas, so "a,b,c,d,e" sets userId to "d,e". Fewer than four
                        // fields throws at the missing index, the catch below handles it, and the
                        // main screen is not started.
                        openAppInfo.setType(appInfos[0]);
                        openAppInfo.setShareId(appInfos[1]);
                        openAppInfo.setCircleId(appInfos[2]);
                        openAppInfo.setUserId(appInfos[3]);

                        // The main screen opens at its first tab; it takes no shared item.
                        MainActivity.Companion.start(this, 0);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            // finish runs only for show-message requests; any other request type leaves the
            // activity open.
            finish();
        }

    }

    @Override
    public void onResp(BaseResp resp) {
        AppLog.log("onAuthFinish, errCode = " + resp.errCode + resp.getType());
        //微信登录返回信息 SendAuth.Resp
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode == 0) {
            EventBus2.getDefault().post(resp);

        }

        finish();
    }
}
