/*
 * Shows another user's profile page with three switchable tabs (posts, followed users and fans)
 * plus follow and message actions. initData reads the user id from the launching intent, then
 * initView builds the three fragments and the tab click handlers, and only then is the presenter
 * asked to load the profile. The presenter answers through showUserCenter, which fills in the
 * header views, the counts and the follow check box. selectTab keeps one fragment visible,
 * recolours the tab labels and records the choice in currentTab. The app bar listener reads
 * currentTab to toggle the post fragment's refreshing state as the header expands or collapses.
 */
package com.renvenia.yiping.mvp.ui.activity.my

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.jess.arms.base.BaseActivity
import com.renvenia.vote.R
import com.renvenia.yiping.mvp.model.entity.net.UserCenterResp
import com.renvenia.yiping.mvp.model.entity.view.ChatExtra
import com.renvenia.yiping.mvp.presenter.UserPostAndFanPresenter
import com.renvenia.yiping.mvp.ui.activity.ChatActivity
import com.renvenia.yiping.mvp.ui.fragment.my.PostFragment
import com.renvenia.yiping.mvp.ui.widget.AppBarStateChangeListener
import kotlinx.android.synthetic.main.act_user_post_and_fan.*
import app.fans.FanListFragment
import app.fans.FollowedFragment
import app.comment.ImageLoader
import app.comment.TextHelper
import com.jess.arms.di.component.AppComponent
import app.di.UserPostAndFanComponent
import app.inject.UserPostAndFanModule
import app.contract.UserPostAndFanContract
import timing.scheduleDelay
import utils.ToastUtils2

class UserPostAndFanActivity : BaseActivity<UserPostAndFanPresenter>(), UserPostAndFanContract.View {

    /**
     * Profile owner's id, set in initData from the EXTRA_COMMON extra (an empty string if the
     * extra is absent). It is passed to the fragments, the presenter calls and the chat screen.
     */
    private lateinit var userId: String

    /**
     * Created in initView and added to fl_container together with the other two fragments;
     * selectTab hides all three and shows one.
     */
    private lateinit var postFragment: PostFragment
    private lateinit var fansFragment: FanListFragment
    private lateinit var followedFragment: FollowedFragment
    /**
     * Last app bar state reported by the listener; a null state is stored as IDLE.
     */
    private var scrollState = AppBarStateChangeListener.State.IDLE
    /**
     * Selected tab; it is first assigned by the selectTab call at the end of initView.
     */
    private lateinit var currentTab: CheckType

    enum class CheckType{
        CheckTypePost,
        CheckTypeFollow,
        CheckTypeFans
    }
    /**
     * Highlights the chosen tab with mainColor in both its count/label pair and its title, and
     * gives the other two tabs mainTxtColor. In one transaction it then hides every fragment and
     * shows the matching one, so only one stays visible whatever was shown before.
     */
    private fun selectTab(type: CheckType){
        currentTab = type
        val ft = supportFragmentManager.beginTransaction()
        when(type) {
            CheckType.CheckTypePost -> {
                tv_post_num.setTextColor(resources.getColor(R.color.mainColor))
                tv_post_txt.setTextColor(resources.getColor(R.color.mainColor))
                tv_followed_num.setTextColor(resources.getColor(R.color.mainTxtColor))
                tv_followed_txt.setTextColor(resources.getColor(R.color.mainTxtColor))
                tv_fan_num.setTextColor(resources.getColor(R.color.mainTxtColor))
                tv_fan_txt.setTextColor(resources.getColor(R.color.mainTxtColor))

                tv_post_title.setTextColor(resources.getColor(R.color.mainColor))
                tv_follow_title.setTextColor(resources.getColor(R.color.mainTxtColor))
                tv_fans_title.setTextColor(resources.getColor(R.color.mainTxtColor))

                ft.hide(postFragment)
                    .hide(fansFragment)
                    .hide(followedFragment)
                    .show(postFragment)
            }
            CheckType.CheckTypeFollow -> {
                tv_post_num.setTextColor(resources.getColor(R.color.mainTxtColor))
                tv_post_txt.setTextColor(resources.getColor(R.color.mainTxtColor))
                tv_followed_num.setTextColor(resources.getColor(R.color.mainColor))
                tv_followed_txt.setTextColor(resources.getColor(R.color.mainColor))
                tv_fan_num.setTextColor(resources.getColor(R.color.mainTxtColor))
                tv_fan_txt.setTextColor(resources.getColor(R.color.mainTxtColor))

                tv_post_title.setTextColor(resources.getColor(R.color.mainTxtColor))
                tv_follow_title.setTextColor(resources.getColor(R.color.mainColor))
                tv_fans_title.setTextColor(resources.getColor(R.color.mainTxtColor))

                ft.hide(postFragment)
                    .hide(fansFragment)
                    .hide(followedFragment)
                    .show(followedFragment)
            }
            CheckType.CheckTypeFans -> {
                tv_post_num.setTextColor(resources.getColor(R.color.mainTxtColor))
                tv_post_txt.setTextColor(resources.getColor(R.color.mainTxtColor))
                tv_followed_num.setTextColor(resources.getColor(R.color.mainTxtColor))
                tv_followed_txt.setTextColor(resources.getColor(R.color.mainTxtColor))
                tv_fan_num.setTextColor(resources.getColor(R.color.mainColor))
                tv_fan_txt.setTextColor(resources.getColor(R.color.mainColor))

                tv_post_title.setTextColor(resources.getColor(R.color.mainTxtColor))
                tv_follow_title.setTextColor(resources.getColor(R.color.mainTxtColor))
                tv_fans_title.setTextColor(resources.getColor(R.color.mainColor))

                ft.hide(postFragment)
                    .hide(fansFragment)
                    .hide(followedFragment)
                    .show(fansFragment)

            }
        }
        // commit schedules the hide/show transaction to run later, after the colour changes have
        // already been applied.
        ft.commit()
    }
    /**
     * Maps app bar states to toolbar visibility, so the toolbar is shown only while the bar is
     * collapsed. On the posts tab the post fragment gets setRefreshing(true) when collapsed and
     * false otherwise; on the other tabs it is left alone.
     */
    private fun setupAppBarListener() {
        app_bar_layout.addOnOffsetChangedListener(object: AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
                scrollState = state?: State.IDLE
                when(state) {
                    State.EXPANDED -> {
                        /* "展开" */
                        toolbar.visibility = View.GONE
                        if (currentTab == CheckType.CheckTypePost) {
                            postFragment.setRefreshing(false)
                        }
                    }
                    State.COLLAPSED -> {
                        /*"折叠" */
                        toolbar.visibility = View.VISIBLE
                        if (currentTab == CheckType.CheckTypePost) {
                            postFragment.setRefreshing(true)
                        }
                    }
                    else -> {
                        /* "中间状态" */
                        toolbar.visibility = View.GONE
                        if (currentTab == CheckType.CheckTypePost) {
                            postFragment.setRefreshing(false)
                        }
                    }
                }
            }
        })
    }

    /**
     * Fills the header from the loaded profile. It may run more than once, and each call reassigns
     * the click and check listeners, replacing the earlier ones.
     */
    override fun showUserCenter(result: UserCenterResp) {
        ImageLoader.holder.load(iv_publisher_avatar, result.headImgUrl)
        ImageLoader.holder.loadRound(iv_headimg, result.headImgUrl)
        tv_user_name.text = TextHelper.format(result.nickName)
        tv_name.text = TextHelper.format(result.nickName)
        // A followStatus of "2" or "3" counts as already following: the title follow button is
        // hidden and the check box below starts checked.
        if ( result.followStatus == "2" || result.followStatus == "3" ) {
            iv_title_follow.visibility = View.GONE
        } else {
            iv_title_follow.visibility = View.VISIBLE
        }
        iv_title_follow.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View) {
                // Checking an unchecked box below sends the request through its listener.
                if (cb_publisher_follow.isChecked) mPresenter?.followUser(userId)
                iv_title_follow.visibility = View.GONE
                cb_publisher_follow.isChecked = true
                ToastUtils2.showResToast(this@UserPostAndFanActivity, R.string.base_reminder_follow_success)
            }
        })

        cb_publisher_follow.let {
            // The listener is cleared while the server's state is applied, so setting isChecked
            // here sends no follow or unfollow request. It is attached again afterwards.
            it.setOnCheckedChangeListener(null)
            it.isChecked = result.followStatus == "2" || result.followStatus == "3"
            // Text of the follow check box for its current checked state
            val stateText = {
                ToastUtils2.getResString(this, if (it.isChecked) R.string.sp_followed else R.string.sp_follow)
            }
            it.text = stateText()
            // A user toggle sends follow when checked and unfollow when unchecked, then refreshes
            // the label to match.
            it.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) mPresenter?.followUser(userId) else mPresenter?.unfollowUser(userId)
                it.text = stateText()
            }
        }


        // Counts are shown as the strings received. The title row repeats them after a label, so a
        // releaseSum of "12" gives the post label, a space and 12.
        tv_post_num.text = result.releaseSum
        tv_fan_num.text = result.fansSum
        tv_followed_num.text = result.followSum

        tv_post_title.text = ToastUtils2.getResString(this, R.string.sp_post) + " " + result.releaseSum
        tv_fans_title.text = ToastUtils2.getResString(this, R.string.sp_fan) + " " + result.fansSum
        tv_follow_title.text = ToastUtils2.getResString(this, R.string.sp_followed) + " " + result.followSum

        // A null or empty signature hides the view; otherwise it reads as the brief label, a
        // full-width colon and the text.
        if ( result.signature.isNullOrEmpty() ) {
            tv_user_signature.visibility = View.GONE
        } else {
            tv_user_signature.visibility = View.VISIBLE
            tv_user_signature.text = ToastUtils2.getResString(this, R.string.base_language_brief) + "：" + result.signature
        }

        // A sex of "1" shows the boy icon and "2" the girl icon, while null, empty or "0" hides
        // the icon. Any other value leaves the view as it was.
        if ( result.sex.isNullOrEmpty() || result.sex == "0" ) {
            iv_gender.visibility = View.GONE
        } else if ( result.sex == "1" ) {
            iv_gender.visibility = View.VISIBLE
            iv_gender.setImageResource(R.drawable.ic_gender_boy)
        } else if ( result.sex == "2" ) {
            iv_gender.visibility = View.VISIBLE
            iv_gender.setImageResource(R.drawable.ic_gender_girl)
        }



        // Opens a chat with this user, passing the avatar and nickname from this response.
        tv_send_msg.setOnClickListener {
            ChatActivity.start(this, ChatExtra(userId, result.headImgUrl, result.nickName))
        }

        // Hands the user's circle list to the post fragment; postFragment must already exist,
        // which initView ensures.
        postFragment.postUserCircles(result.userCircleListResponse)
    }

    /**
     * Presenter messages are shown as toasts.
     */
    override fun showMessage(message: String) {
        ToastUtils2.showToast(message)
    }

    override fun onTimeUpdate(time: Long) {
        scheduleDelay(this, time)
    }

    override fun onNothingLoaded() {
    }

    override fun finishRefresh() {
    }

    /**
     * Builds the injection component with this activity as the view module's argument and injects
     * this activity's dependencies.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        UserPostAndFanComponent.builder()
            .appComponent(appComponent as xe.a_2)
            .userPostAndFanModule(UserPostAndFanModule(this))
            .build()
            .inject(this)
    }

    /**
     * Closing the view just finishes the activity.
     */
    override fun killMyself() {
        finish()
    }

    /**
     * Wires the back buttons, creates the three fragments for userId and mounts them in
     * fl_container, then selects the posts tab. userId must be set before this runs.
     */
    fun initView() {
        iv_bak_1.setOnClickListener {
            finish()
        }

        iv_bak_shadow.setOnClickListener {
            finish()
        }

        postFragment = PostFragment.factory.create(userId, PostFragment.PostFragmentType.PostFragmentTypeOtherPost)
        fansFragment = FanListFragment.createFragment(userId, false)
        followedFragment = FollowedFragment.createFragment(userId, false)
        setupAppBarListener()
        // Fragments already in fl_container, such as ones the fragment manager restored after
        // recreation, are removed in the same transaction, so the new three do not stack on top of
        // them.
        supportFragmentManager.beginTransaction()
            .apply { supportFragmentManager.fragments.filter { it.id == R.id.fl_container }.forEach { remove(it) } }
            .add(R.id.fl_container, postFragment)
            .add(R.id.fl_container, fansFragment)
            .add(R.id.fl_container, followedFragment)
            .commit()
        // A second transaction hides the fans and followed fragments, so only the post fragment is
        // visible until selectTab runs.
        supportFragmentManager.beginTransaction()
            .hide(fansFragment)
            .hide(followedFragment)
            .commit()

        // Both the count rows and the title row switch tabs.
        ll_post.setOnClickListener {
            selectTab(CheckType.CheckTypePost)
        }
        ll_follow.setOnClickListener {
            selectTab(CheckType.CheckTypeFollow)
        }
        ll_fan.setOnClickListener {
            selectTab(CheckType.CheckTypeFans)
        }
        tv_post_title.setOnClickListener {
            selectTab(CheckType.CheckTypePost)
        }
        tv_follow_title.setOnClickListener {
            selectTab(CheckType.CheckTypeFollow)
        }
        tv_fans_title.setOnClickListener {
            selectTab(CheckType.CheckTypeFans)
        }
        // Initial tab; this call also gives currentTab its first value.
        selectTab(CheckType.CheckTypePost)
    }

    /**
     * Intents from the presenter are passed to ToastUtils2.processIntent instead of being started
     * here.
     */
    override fun launchActivity(intent: Intent) {
        ToastUtils2.processIntent(intent)
    }

    /**
     * Order matters: userId must be read before initView builds the fragments with it, and
     * initView must create postFragment before the profile load can reach showUserCenter.
     */
    override fun initData(savedInstanceState: Bundle?) {
        userId = intent.getStringExtra("EXTRA_COMMON") ?: ""
        initView()
        mPresenter?.loadUserCenter(userId)
    }

    /**
     * Returns the layout resource for this screen.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.act_user_post_and_fan
    }

    /**
     * Entry point: the user id goes in the EXTRA_COMMON extra that initData reads.
     */
    companion object Launcher {
        fun start(act: Context, userId: String) {
            act.startActivity(
                Intent(act, UserPostAndFanActivity::class.java)
                    .putExtra("EXTRA_COMMON", userId)
            )
        }
    }
}
