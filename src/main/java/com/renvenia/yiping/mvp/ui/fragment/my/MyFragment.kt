/*
 * Shows the personal page. Its upper area switches between a visitor layout and a logged-in user
 * layout, it fills counters and a credit ring from the presenter's user-info reply, and it routes
 * taps to other screens. initData wires the listeners and then calls refreshLoginState, which
 * either asks the presenter for user info or shows the visitor layout and asks for a tourist
 * login. The presenter answers through showUserInfo or showTouristName. Event-bus strings in
 * onDataChange start these requests again, and a fan count stored under "USER_FUN_KEY" decides
 * whether the new-fans marker shows.
 */
package com.renvenia.yiping.mvp.ui.fragment.my

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import api.RefreshLayout
import base.BaseMvpFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.renvenia.vote.R
import com.renvenia.yiping.Constant
import com.renvenia.yiping.app.base.SpVoteApplication
import com.renvenia.yiping.mvp.model.entity.net.FeedbackStateResp
import com.renvenia.yiping.mvp.model.entity.net.LoginResp
import com.renvenia.yiping.mvp.model.entity.net.UserCenterResp
import com.renvenia.yiping.mvp.model.entity.view.ChatExtra
import com.renvenia.yiping.mvp.presenter.MyPresenter
import com.renvenia.yiping.mvp.ui.activity.ChatActivity
import com.renvenia.yiping.mvp.ui.activity.account.LoginRegActivity
import com.renvenia.yiping.mvp.ui.activity.common.WebActivity
import com.renvenia.yiping.mvp.ui.activity.my.CollectionActivity
import com.renvenia.yiping.mvp.ui.activity.my.HistoryBrowseActivity
import com.renvenia.yiping.mvp.ui.activity.my.HobbyActivity
import com.renvenia.yiping.mvp.ui.activity.my.MyDetailActivity
import com.renvenia.yiping.mvp.ui.activity.my.MyPostAndFanActivity
import com.renvenia.yiping.mvp.ui.activity.my.SettingActivity
import com.renvenia.yiping.mvp.ui.activity.wallet.MyWalletActivity
import com.renvenia.yiping.mvp.ui.widget.RingProgressBar
import component.AppComponent2
import app.contract.MyContract
import app.di.MyComponentImpl
import dialog.LoginPromptDialog
import helper.PreferenceStore
import helper.ToastUtils2
import listener.OnRefreshListener
import app.inject.MyViewModule
import org.simple.eventbus.Subscriber
import app.comment.ImageLoader
import app.comment.PostNavigator
import app.comment.TextHelper

class MyFragment : BaseMvpFragment<MyPresenter>(), MyContract.MyView {

    /**
     * Latest user-info reply; it stays null until showUserInfo runs, and saveFansSum then falls
     * back to "0".
     */
    private var mMyInfo: UserCenterResp? = null

    private fun saveFansSum() {
        // Stores the current fan count as the baseline. With no reply yet or a null fansSum, "0"
        // is stored, so any later positive count shows the marker.
        val sum = mMyInfo?.fansSum ?: "0"
        PreferenceStore.putString(context, "USER_FUN_KEY", sum)
    }

    /**
     * A null or empty session id means a visitor: the visitor layout is applied at once, and a
     * tourist login is requested only when a tourist id exists. With a session, only requestMyInfo
     * is called, and the user layout is applied later when showUserInfo gets the reply.
     */
    private fun refreshLoginState() {
        if (SpVoteApplication.instance()?.sessionId().isNullOrEmpty()) {
            applyPageState(MyPageViewState.MyPageViewStateVisitor)
            if (SpVoteApplication.instance()?.touristId() != null) {
                mPresenter?.touristLogin(SpVoteApplication.instance()?.touristId().orEmpty())
            }
        } else {
            mPresenter?.requestMyInfo()
        }
    }

    enum class MyPageViewState {
        MyPageViewStateVisitor, //游客状态
        MyPageViewStateUser, //用户登录状态
    }

    /**
     * 按登录状态切换页面上层部分区域的显示（游客 与 登录用户）
     */
    private fun applyPageState(state: MyPageViewState) {
        // Both branches reassign the click listeners of ll_user and the avatar, so switching to
        // visitor replaces the detail-screen listeners with no-op ones.
        when (state) {
            MyPageViewState.MyPageViewStateUser -> {
                //用户登录状态
                requireView().findViewById<RingProgressBar>(R.id.rpb_credit).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_credit).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_post_and_fans).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_login_hint).visibility = View.INVISIBLE
                requireView().findViewById<ImageButton>(R.id.ib_setting).visibility = View.VISIBLE

                requireView().findViewById<TextView>(R.id.tv_user_name).run {
                    // Bounds are set by hand because setCompoundDrawables, unlike its
                    // intrinsic-bounds variant, draws nothing for a drawable that has no bounds.
                    val drawable = ToastUtils2.getDrawable(this@MyFragment.context, R.drawable.ic_base_myedit)
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight())
                    this.setCompoundDrawables(null, null, drawable, null)
                }

                requireView().findViewById<LinearLayout>(R.id.ll_user).setOnClickListener {
                    startActivity(Intent(activity, MyDetailActivity::class.java))
                }

                requireView().findViewById<ImageView>(R.id.iv_publisher_avatar).setOnClickListener {
                    startActivity(Intent(activity, MyDetailActivity::class.java))
                }
            }

            MyPageViewState.MyPageViewStateVisitor -> {
                //游客状态
                requireView().findViewById<TextView>(R.id.tv_user_name).run {
                    this.text = ToastUtils2.getString(this@MyFragment.context, R.string.frg_my_notlogin)
                    this.setCompoundDrawables(null, null, null, null)
                }

                requireView().findViewById<RingProgressBar>(R.id.rpb_credit).visibility = View.INVISIBLE
                requireView().findViewById<TextView>(R.id.tv_credit).visibility = View.INVISIBLE
                // The post-and-fans row uses GONE and so frees its space in visitor mode, while
                // the other hidden items use INVISIBLE and keep their place.
                requireView().findViewById<LinearLayout>(R.id.ll_post_and_fans).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_login_hint).visibility = View.VISIBLE
                requireView().findViewById<ImageButton>(R.id.ib_setting).visibility = View.INVISIBLE


                requireView().findViewById<LinearLayout>(R.id.ll_user).setOnClickListener {
                    // 游客状态下点击不做处理
                }

                requireView().findViewById<ImageView>(R.id.iv_publisher_avatar).setOnClickListener {
                    // 游客状态下点击不做处理
                }

                // Only the visitor branch resets the avatar; in the user branch, showUserInfo
                // loads it through ImageLoader.
                requireView().findViewById<ImageView>(R.id.iv_publisher_avatar).setImageResource(R.drawable.ic_base_avator_person)
            }
        }
    }

    /**
     * 设置游客用户的名称
     */
    override fun showTouristName(resp: LoginResp) {
        // The name becomes the tourist label, an underscore, then userId without its first
        // character; for example, userId "T1234" gives label_1234. A null userId leaves the
        // visitor text from applyPageState in place.
        if (resp.userId != null) {
            requireView().findViewById<TextView>(R.id.tv_user_name).text =
                "${ToastUtils2.getString(
                    context,
                    R.string.frg_my_tourist
                )}_${resp.userId!!.substring(1)}"
        }
    }

    override fun injectComponent(appComponent: AppComponent2) {
        // Builds the injection graph with this fragment as the view for MyViewModule, which is how
        // mPresenter gets set; every use of mPresenter is null-safe.
        MyComponentImpl.builder().appComponent(appComponent).myViewModule(MyViewModule(this)).build().inject(this)
    }

    override fun initListeners() {
        // Pull-to-refresh only asks for user info again; the spinner stops when the presenter
        // calls finishRefresh.
        requireView().findViewById<SmartRefreshLayout>(R.id.trl_refresh).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                //加载用户信息
                mPresenter?.requestMyInfo()
            }
        })

        // Shared by the credit ring and the credit text: it opens the credit web page with lang
        // "en" when the app language equals en_US, and "cn" otherwise.
        val clickListener = View.OnClickListener {
            activity?.let { ctx ->
                val isEn = (SpVoteApplication.instance())?.language() == Constant.Dict.Language.en_US
                val lang = if (isEn) "en" else "cn"
                WebActivity.launcher.launch(ctx, ToastUtils2.getString(context, R.string.act_web_credit), "https://mobile.service.example/inform/dashanCredit?lang=$lang")
            }
        }

        // Gives the ring the eleven values 0 through 10.
        requireView().findViewById<RingProgressBar>(R.id.rpb_credit).setValueList(
            (0..10).map { index -> index }
        )
        requireView().findViewById<RingProgressBar>(R.id.rpb_credit).setOnClickListener(clickListener)

        requireView().findViewById<TextView>(R.id.tv_credit).setOnClickListener(clickListener)

        /*
          用户 --->> [0,1,2]->[发布，粉丝，关注]
         */
        requireView().findViewById<LinearLayout>(R.id.ll_post).setOnClickListener {
            // The index passed to MyPostAndFanActivity picks the tab: 0 for posts, 1 for fans, 2
            // for follows, as in the block comment above.
            MyPostAndFanActivity.Companion.start(activity!!, 0)
        }
        requireView().findViewById<RelativeLayout>(R.id.ll_fan).setOnClickListener {
            // Tapping fans while the new-fans marker shows saves the current count as the
            // baseline, so the next showUserInfo with the same count keeps the marker hidden.
            if (requireView().findViewById<TextView>(R.id.tv_newfans).visibility == View.VISIBLE) {
                saveFansSum()
                requireView().findViewById<TextView>(R.id.tv_newfans).visibility = View.INVISIBLE
            }

            MyPostAndFanActivity.Companion.start(activity!!, 1)
        }
        requireView().findViewById<LinearLayout>(R.id.ll_follow).setOnClickListener {
            MyPostAndFanActivity.Companion.start(activity!!, 2)
        }

        /*
          用户 --->> [0,1,2]->[浏览记录，收藏，爱好]
         */
        requireView().findViewById<RelativeLayout>(R.id.rl_history).setOnClickListener {
            // Unlike the post, fan and follow entries, these entries check
            // PostNavigator.isSessionEmpty and open the login screen instead of the target.
            if (PostNavigator.isSessionEmpty()) {
                ToastUtils2.startActivity(LoginRegActivity::class.java)
            } else {
                startActivity(Intent(activity, HistoryBrowseActivity::class.java))
            }
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_favor).setOnClickListener {
            if (PostNavigator.isSessionEmpty()) {
                ToastUtils2.startActivity(LoginRegActivity::class.java)
            } else {
                startActivity(Intent(activity, CollectionActivity::class.java))
            }
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_hobby).setOnClickListener {
            if (PostNavigator.isSessionEmpty()) {
                ToastUtils2.startActivity(LoginRegActivity::class.java)
            } else {
                startActivity(Intent(activity, HobbyActivity::class.java))
            }
        }

        /*
         用户 --->> [0]->[意见反馈]
        */
        requireView().findViewById<RelativeLayout>(R.id.rl_feedback).setOnClickListener {
            activity?.let { ctx ->
                if (PostNavigator.isSessionEmpty()) {
                    ToastUtils2.startActivity(LoginRegActivity::class.java)
                } else {
                    // Opens the chat screen with a ChatExtra whose first two arguments are empty
                    // strings and whose third is the feedback title.
                    ChatActivity.start(
                        ctx, ChatExtra(
                            "",
                            "",
                            "意见反馈"
                        )
                    )
                }
            }
        }

        /*用户 --->> [0]->[我的钱包]*/
        requireView().findViewById<RelativeLayout>(R.id.rl_wallet).setOnClickListener {
            activity?.let { ctx ->
                if (PostNavigator.isSessionEmpty()) {
                    ToastUtils2.startActivity(LoginRegActivity::class.java)
                } else {
                    MyWalletActivity.companion.start(ctx)
                }
            }
        }

        /*
           用户 --->> [0]->[设置]
        */
        requireView().findViewById<ImageButton>(R.id.ib_setting).setOnClickListener {
            startActivity(Intent(activity, SettingActivity::class.java))
        }

        /*
          用户 --->> [0]->[帮助中心]
        */
        requireView().findViewById<RelativeLayout>(R.id.rl_help_centra).setOnClickListener {
            activity?.let { ctx ->
                val url = "https://mobile.service.example/inform/help?mode=0"
                // The help page uses a fixed mode parameter and no language parameter, unlike the
                // credit page.
                WebActivity.launcher.launch(ctx, ToastUtils2.getString(context, R.string.frg_my_func_8), url)
            }
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false, so the returned view is not added to container here.
        return inflater.inflate(R.layout.frg_my, container, false)
    }

    override fun showMessage(message: String) {
        ToastUtils2.showToast(message)
    }

    /**
     * The empty overrides here and below do nothing for these contract callbacks.
     */
    override fun onEmptyEvent(event: Any?) {
    }

    override fun onIdle() {
    }

    override fun finishRefresh() {
        // Ends the pull-to-refresh animation started by the listener in initListeners.
        requireView().findViewById<SmartRefreshLayout>(R.id.trl_refresh).finishRefresh()
    }

    override fun startIntent(intent: Intent) {
        ToastUtils2.startIntent(intent)
    }


    override fun showFeedbackState(data: FeedbackStateResp) {
        // Compares as text: any value other than exactly "0", including null, shows the unread
        // marker.
        if (data.countUnRead != "0") {
            requireView().findViewById<TextView>(R.id.tv_unread).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.tv_unread).visibility = View.INVISIBLE
        }
    }

    override fun showUserInfo(myInfo: UserCenterResp) {
        // Applies the user layout first, so the visitor settings are undone before the fields are
        // filled.
        applyPageState(MyPageViewState.MyPageViewStateUser)

        val app = SpVoteApplication.instance()
        // Nickname and avatar URL are written to preferences and also set on the application
        // object below.
        PreferenceStore.putString(app, "NICKNAME", myInfo.nickName)
        PreferenceStore.putString(app, "HEAD_IMG_URL", myInfo.headImgUrl)
        mMyInfo = myInfo

        SpVoteApplication.instance()?.setNickName(myInfo.nickName)
        SpVoteApplication.instance()?.setHeadImgUrl(myInfo.headImgUrl)
        SpVoteApplication.instance()?.setHasNameAndImg(myInfo.isHasNameAndImg)

        ImageLoader.loadImage(requireView().findViewById(R.id.iv_publisher_avatar), myInfo.headImgUrl)//头像

        requireView().findViewById<TextView>(R.id.tv_user_name).text = TextHelper.safeText(myInfo.nickName)//昵称

        // creditScore is parsed as a float; a null or unparsable value animates the ring to 0.
        requireView().findViewById<RingProgressBar>(R.id.rpb_credit).animateTo(myInfo.creditScore?.toFloatOrNull() ?: 0F, null, 1000)

        requireView().findViewById<TextView>(R.id.tv_post_num).text = TextHelper.safeText(myInfo.releaseSum)
        requireView().findViewById<TextView>(R.id.tv_fan_num).text = TextHelper.safeText(myInfo.fansSum)
        requireView().findViewById<TextView>(R.id.tv_followed_num).text = TextHelper.safeText(myInfo.followSum)

        // The marker is hidden first and then decided by the fan-count check below.
        requireView().findViewById<TextView>(R.id.tv_newfans).visibility = View.INVISIBLE

        if (myInfo.scoreRemind) {
            requireView().findViewById<TextView>(R.id.tv_credit_update).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.tv_credit_update).visibility = View.INVISIBLE
        }

        // Example: nothing stored reads "-1", so the marker stays hidden and the current count
        // becomes the baseline. With a stored "5" and a new "7", the marker shows and the baseline
        // stays 5 until fans is tapped. A new count of "5" or lower hides the marker and
        // overwrites the baseline.
        if (mMyInfo?.fansSum != null) {
            val savedFansSum: String =
                PreferenceStore.getString(SpVoteApplication.instance(), "USER_FUN_KEY") ?: "-1"
            if (mMyInfo!!.fansSum!!.toInt() > savedFansSum.toInt() && savedFansSum != "-1") {
                requireView().findViewById<TextView>(R.id.tv_newfans).visibility = View.VISIBLE
            } else {
                requireView().findViewById<TextView>(R.id.tv_newfans).visibility = View.INVISIBLE
                saveFansSum()
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Both calls need the inflated view, because every lookup uses requireView.
        initListeners()
        refreshLoginState()
    }

    @Subscriber
    fun onDataChange(bc: String) {
        // Login, profile and follow changes only ask for user info again. Logout, forced login and
        // credit updates go through refreshLoginState, so the session is checked again and the
        // layout can drop back to visitor.
        if (bc == "BC_LOGIN_SUCCESS" || bc == "BC_MY_INFO_UPDATE" || bc == "BC_FOLLOWED_UPDATE") {
            mPresenter?.requestMyInfo()
        }
        if (bc == "BC_FUN_RED_DOT_DISMISS") {
            // Uses the nullable view, so the event is skipped silently when the fragment has no
            // view.
            if (view?.findViewById<TextView>(R.id.tv_newfans)?.visibility == View.VISIBLE) {
                view?.findViewById<TextView>(R.id.tv_newfans)?.visibility = View.INVISIBLE
            }
        }
        if (bc == "BC_LOGOUT_SUCCESS" || bc == "BC_FORCED_LOGIN" || bc == "BC_UPDATE_CREDIT_SCORE") {
            refreshLoginState()
        }
    }

    /**
     * Public toggle for the same tv_unread marker that showFeedbackState sets.
     */
    fun setUnreadVisible(visible: Boolean) {
        if (visible) {
            requireView().findViewById<TextView>(R.id.tv_unread)?.visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.tv_unread)?.visibility = View.INVISIBLE
        }
    }

    /**
     * Each time the fragment is shown and the "HAS_LOGINPROCESS_HANDLED" flag reads false, a
     * visitor with no session id gets the login prompt dialog again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if (!PreferenceStore.getBoolean(context, "HAS_LOGINPROCESS_HANDLED")) {
                val sessionId = SpVoteApplication.instance()?.sessionId()
                if (sessionId.isNullOrEmpty()) {
                    val loginPromptDialog = LoginPromptDialog()
                    loginPromptDialog.showDialog(fragmentManager, false)
                }
            }
        }
    }

    override fun onLoadFinished() {
    }


}
