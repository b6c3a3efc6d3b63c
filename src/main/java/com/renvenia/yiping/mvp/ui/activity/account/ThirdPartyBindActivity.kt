/*
 * Shows whether four external accounts (WeChat, Alipay, QQ, Weibo) are linked, and lets each row
 * start a bind or an unbind. The presenter reports state through showBindState, which rewires
 * every row's click: a bound row opens the shared confirm dialog and sends an unbind request, and
 * an unbound row starts that provider's sign-in. QQ and Weibo results arrive through SDK listeners
 * that post to bindHandler, while the WeChat result arrives as an event in onDataChange; each ends
 * in a ThirdPartyBindReq passed to the presenter's l. Provider codes stay paired across binding
 * and unbinding: 1 WeChat, 2 Alipay, 5 QQ, 6 Weibo.
 */
package com.renvenia.yiping.mvp.ui.activity.account

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.sina.weibo.sdk.auth.AuthInfo
import com.sina.weibo.sdk.auth.Oauth2AccessToken
import com.sina.weibo.sdk.auth.WbAuthListener
import com.sina.weibo.sdk.openapi.IWBAPI
import com.sina.weibo.sdk.openapi.WBAPIFactory
import com.renvenia.vote.R
import com.renvenia.yiping.mvp.model.entity.net.ThirdPartyBindReq
import com.renvenia.yiping.mvp.model.entity.net.ThirdPartyBindStateResp
import com.renvenia.yiping.mvp.presenter.ThirdPartyBindPresenter
import com.renvenia.yiping.mvp.ui.dialog.common.ConfirmDialog
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import app.contract.ThirdPartyBindContract
import app.di.ThirdPartyBindComponentImpl
import app.inject.ThirdPartyBindModule
import org.json.JSONObject
import org.simple.eventbus.Subscriber

class ThirdPartyBindActivity : BaseActivity<ThirdPartyBindPresenter>(),
        ThirdPartyBindContract.View {

    /**
     * Kept as a field because the Weibo SDK instance created on click must also receive the
     * activity result in onActivityResult; it stays null until the Weibo row is tapped while
     * unbound, so the callback is skipped before then.
     */
    private var weiboApi: IWBAPI? = null

    /**
     * One dialog instance serves all four unbind rows; each click calls setup again before show,
     * so the captured listener is always the one for the row just tapped.
     */
    private val unbindDialog = ConfirmDialog()

    //配置监听事件
    private var qqListener = object : IUiListener {
        // Errors, warnings and cancellations are only printed; no request is sent and the row
        // keeps its shown state.
        override fun onError(uiError: UiError) {
            println("onError")
        }

        override fun onWarning(warningCode: Int) {
            println("onWarning")
        }

        // Parses the login response as JSON and forwards only its openid, tagged 1002, through
        // bindHandler so the request is issued from handleMessage; a response without openid makes
        // getString throw a JSONException.
        override fun onComplete(response: Any) {
            val json = JSONObject(response.toString())
            val message = Message()
            message.what = 1002
            message.obj = json.getString("openid")
            bindHandler.sendMessage(message)


        }

        override fun onCancel() {
            println("onCancel")
        }
    }

    private var weiboListener = object : WbAuthListener {
        override fun onError(error: com.sina.weibo.sdk.common.UiError?) {
            println("onError")
        }

        // Forwards the authorized uid, tagged 1003, to bindHandler; the token itself is not kept.
        override fun onComplete(result: Oauth2AccessToken?) {
            val message = Message()
            message.what = 1003
            message.obj = result?.uid
            bindHandler.sendMessage(message)

        }

        override fun onCancel() {
            println("onCancel")
        }
    }


    /**
     * Created without a looper argument, so it binds to the thread that builds the activity and
     * runs handleMessage there.
     */
    @SuppressLint("HandlerLeak")
    private val bindHandler: Handler = object : Handler() {
        // Turns a listener message into a bind request, with what selecting the provider code:
        // 1003 gives 6 and 1002 gives 5, so a QQ openid "abc" becomes ThirdPartyBindReq("abc",
        // "5") passed to the presenter's l. Any other what value is ignored.
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1003 -> {
                    val uid = msg.obj as String
                    mPresenter?.l(ThirdPartyBindReq(uid, "6"))
                }
                1002 -> {
                    val uid = msg.obj as String
                    mPresenter?.l(ThirdPartyBindReq(uid, "5"))
                }
            }
        }
    }


    /**
     * Alipay binding uses no SDK here; the call goes straight to the presenter's k.
     */
    override fun bindAlipay() {
        mPresenter?.k()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    /**
     * Builds the injection graph with this view in ThirdPartyBindModule and injects into this
     * activity, which is what fills mPresenter; every mPresenter call uses ?. so nothing is sent
     * if injection has not run.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        ThirdPartyBindComponentImpl
            .builder()
            .appComponent(appComponent)
            .module(ThirdPartyBindModule(this))
            .build()
            .inject(this)
    }

    override fun killMyself() {
        finish()
    }

    /**
     * Sends a WeChat authorization request with the userinfo scope and the package name as state;
     * no result returns here, and the reply is handled as a SendAuth.Resp in onDataChange.
     */
    override fun bindWechat() {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = applicationInfo.packageName
        val api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        api.sendReq(req)
    }

    override fun initViews() {
        findViewById<ImageView>(R.id.iv_bak_1).setOnClickListener {
            this.finish()
        }
        findViewById<TextView>(R.id.tv_title).setText(R.string.act_account_security_goto_func_5)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    companion object {
        /**
         * No extras are passed, so all shown state comes from the presenter's m call in initData.
         */
        fun start(act: Activity) {
            act.startActivity(Intent(act, ThirdPartyBindActivity::class.java))
        }
    }


    /**
     * Views are set up before the presenter's m is called, so the title and back button are ready
     * before showBindState fills the rows.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initViews()
        mPresenter?.m()
    }

    /**
     * Each of the four blocks keeps the same rule: bound means the row opens the unbind dialog and
     * shows base_state_bound, and unbound means it starts binding and shows base_state_unbound.
     * Calling this again replaces every row's click listener, so the rows always follow the latest
     * state.
     */
    override fun showBindState(data: ThirdPartyBindStateResp) {

        //微信绑定状态
        if (data.isWechat()) {
            findViewById<FrameLayout>(R.id.fl_wechat).setOnClickListener {
                unbindDialog.setup(ConfirmDialog.Type.NotTodo,
                    ArmsUtils.getString(applicationContext, R.string.dlg_unbind_remind_title),
                    ArmsUtils.getString(applicationContext, R.string.dlg_unbind_remind_confirm),
                    ArmsUtils.getString(applicationContext, R.string.base_action_bak),
                    object : ConfirmDialog.OnConfirmListener {
                        override fun onConfirm() {
                            // Confirming sends an unbind request with no id and WeChat's code 1;
                            // cancel does nothing.
                            mPresenter?.o(ThirdPartyBindReq(null, "1"))
                        }

                        override fun cancel() {
                        }
                    })
                unbindDialog.show(supportFragmentManager)
            }
            findViewById<TextView>(R.id.tv_wechat_state).setText(R.string.base_state_bound)
        } else {
            findViewById<FrameLayout>(R.id.fl_wechat).setOnClickListener {
                bindWechat()
            }
            findViewById<TextView>(R.id.tv_wechat_state).setText(R.string.base_state_unbound)
        }

        //支付宝绑定状态
        if (data.isAlipay()) {
            findViewById<FrameLayout>(R.id.fl_alipay).setOnClickListener {
                unbindDialog.setup(ConfirmDialog.Type.NotTodo,
                    ArmsUtils.getString(applicationContext, R.string.dlg_unbind_remind_title),
                    ArmsUtils.getString(applicationContext, R.string.dlg_unbind_remind_confirm),
                    ArmsUtils.getString(applicationContext, R.string.base_action_bak),
                    object : ConfirmDialog.OnConfirmListener {
                        override fun onConfirm() {
                            // Same unbind flow, with Alipay's code 2.
                            mPresenter?.o(ThirdPartyBindReq(null, "2"))
                        }

                        override fun cancel() {
                        }
                    })
                unbindDialog.show(supportFragmentManager)
            }
            findViewById<TextView>(R.id.tv_alipay_state).setText(R.string.base_state_bound)
        } else {
            findViewById<FrameLayout>(R.id.fl_alipay).setOnClickListener {
                bindAlipay()
            }
            findViewById<TextView>(R.id.tv_alipay_state).setText(R.string.base_state_unbound)
        }

        //QQ绑定状态
        if (data.isQq()) {
            findViewById<FrameLayout>(R.id.fl_qq).setOnClickListener {
                unbindDialog.setup(ConfirmDialog.Type.NotTodo,
                    ArmsUtils.getString(applicationContext, R.string.dlg_unbind_remind_title),
                    ArmsUtils.getString(applicationContext, R.string.dlg_unbind_remind_confirm),
                    ArmsUtils.getString(applicationContext, R.string.base_action_bak),
                    object : ConfirmDialog.OnConfirmListener {
                        override fun onConfirm() {
                            // QQ's code 5, the same code bindHandler uses when binding QQ.
                            mPresenter?.o(ThirdPartyBindReq(null, "5"))
                        }

                        override fun cancel() {
                        }
                    })
                unbindDialog.show(supportFragmentManager)
            }
            findViewById<TextView>(R.id.tv_qq_state).setText(R.string.base_state_bound)
        } else {
            findViewById<FrameLayout>(R.id.fl_qq).setOnClickListener {
                // A new Tencent instance is made on each tap; login shows the QQ sign-in and
                // reports to qqListener, with the returned data also routed back through
                // onActivityResult.
                Tencent.createInstance("YOUR_QQ_APP_ID", this).run {
                    login(this@ThirdPartyBindActivity, "all", qqListener)
                }
            }
            findViewById<TextView>(R.id.tv_qq_state).setText(R.string.base_state_unbound)
        }

        //微博绑定状态
        if (data.isWeibo()) {
            findViewById<FrameLayout>(R.id.fl_weibo).setOnClickListener {
                unbindDialog.setup(ConfirmDialog.Type.NotTodo,
                    ArmsUtils.getString(applicationContext, R.string.dlg_unbind_remind_title),
                    ArmsUtils.getString(applicationContext, R.string.dlg_unbind_remind_confirm),
                    ArmsUtils.getString(applicationContext, R.string.base_action_bak),
                    object : ConfirmDialog.OnConfirmListener {
                        override fun onConfirm() {
                            // Weibo's code 6, the same code bindHandler maps from message 1003.
                            mPresenter?.o(ThirdPartyBindReq(null, "6"))
                        }

                        override fun cancel() {
                        }
                    })
                unbindDialog.show(supportFragmentManager)
            }
            findViewById<TextView>(R.id.tv_weibo_state).setText(R.string.base_state_bound)
        } else {
            findViewById<FrameLayout>(R.id.fl_weibo).setOnClickListener {
                // Each tap creates and registers a fresh Weibo API instance and overwrites
                // weiboApi, so onActivityResult forwards to the instance whose authorize call is
                // pending.
                val authInfo: AuthInfo = AuthInfo(this@ThirdPartyBindActivity, "YOUR_WEIBO_APP_KEY", "www.weibo.com", "")
                weiboApi = WBAPIFactory.createWBAPI(this)
                weiboApi?.registerApp(this@ThirdPartyBindActivity, authInfo)
                weiboApi?.authorize(weiboListener)
            }
            findViewById<TextView>(R.id.tv_weibo_state).setText(R.string.base_state_unbound)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The super call comes first so the base class still sees every result; only the two SDK
        // request codes are forwarded.
        super.onActivityResult(requestCode, resultCode, data)
        //回调
        // 32973: Weibo authorization, 11101: QQ login
        if (requestCode == 32973) {
            weiboApi?.authorizeCallback(requestCode, resultCode, data)
        } else if (requestCode == 11101) {
            // Hands the returned data to qqListener, whose onComplete then posts message 1002.
            Tencent.onActivityResultData(requestCode, resultCode, data, qqListener)
        }
    }


    /**
     * Receives the WeChat authorization reply as an event bus event. Only errCode 0 proceeds, and
     * its code is sent to the presenter's l with WeChat's code 1; any other errCode is dropped
     * silently.
     */
    @Subscriber
    fun onDataChange(bc: SendAuth.Resp) {
        when (bc.errCode) {
        //用户同意了
            0 -> {
                val code = bc.code //即为所需的code
                mPresenter?.l(ThirdPartyBindReq(code, "1"))
            }
        }
    }

    /**
     * The layout must contain every id looked up in initViews and showBindState.
     */
    override fun initView(savedInstanceState: Bundle?): Int = R.layout.act_third_party_bind

    /**
     * Both loading hooks are empty, so presenter requests show no progress indicator.
     */
    override fun hideLoading() {
    }

    override fun showLoading() {
    }

}
