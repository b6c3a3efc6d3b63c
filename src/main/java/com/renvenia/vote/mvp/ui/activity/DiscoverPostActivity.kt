/*
 * Hosts a two-tab screen for composing a game or a video post, each tab backed by its own fragment
 * in a ViewPager. initData reads the starting tab and an optional draft id from the launching
 * intent and builds the views through initView. After a 100 ms delay it switches to that tab and
 * loads the draft once into that tab's fragment. The draft button, the preview button and the back
 * key all act on whichever tab mCurTab names, and the tab listener keeps mCurTab in step with the
 * selection.
 */
package com.renvenia.vote.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.renvenia.vote.Constant
import com.renvenia.vote.R
import com.renvenia.vote.mvp.contract.DiscoverPostContract
import com.renvenia.vote.mvp.presenter.DiscoverPostPresenter
import com.renvenia.vote.mvp.ui.dialog.DraftListDialog
import com.renvenia.vote.mvp.ui.dialog.GamePreviewDialog
import com.renvenia.vote.mvp.ui.dialog.VideoPreviewDialog
import com.renvenia.vote.mvp.ui.fragment.information.GamePostFragment
import com.renvenia.vote.mvp.ui.fragment.information.VideoPostFragment
import component.DaggerDiscoverPostComponent
import module.DiscoverPostModule
import util.DialogUtil

class DiscoverPostActivity : BaseActivity<DiscoverPostPresenter>(),
    DiscoverPostContract.View {
    /**
     * Created in initView; because these are lateinit, any use before initView runs throws.
     */
    private lateinit var mGameFrg: GamePostFragment
    private lateinit var mVideoFrg: VideoPostFragment
    private lateinit var mSaveDlg: AlertDialog
    /**
     * Draft id taken from the intent; it stays non-null only until the delayed runnable in
     * initData clears it.
     */
    private var mDraftId = null as String?
    private val mGamePreviewDlg = GamePreviewDialog()
    private val mVideoPreviewDlg = VideoPreviewDialog()
    private lateinit var mGameDraftListDlg: DraftListDialog
    private lateinit var mVideoDraftListDlg: DraftListDialog

    /**
     * Starts as Game, then initData overwrites it from the intent and onTabSelect updates it on
     * each selection.
     */
    private var mCurTab = Tab.Game

    /**
     * Only the current tab's fragment is asked whether leaving is allowed; if it refuses, the
     * confirm dialog decides.
     */
    override fun onBackKeyPress() {
        val canFinish = when (mCurTab) {
            Tab.Game -> mGameFrg.canFinish()
            Tab.Video -> mVideoFrg.canFinish()
        }

        if (canFinish)
            finish()
        else
            mSaveDlg.show()
    }

    /**
     * Returning true consumes the back key, so leaving always goes through onBackKeyPress and
     * never straight to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackKeyPress()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    override fun initView() {
        // The first listener finishes the activity; the second, labelled by confirm_quit_ok, only
        // dismisses the dialog.
        mSaveDlg = DialogUtil.Companion.createConfirmDialog(this, true, R.string.confirm_window_title,
            R.string.confirm_quit, View.OnClickListener {
                finish()
            }, R.string.confirm_quit_ok, View.OnClickListener {
                mSaveDlg.dismiss()
            })

        // Each draft list dialog is built with its own tab's information type.
        mGameDraftListDlg = DraftListDialog(Constant.Dict.InformationType.Game)
        mVideoDraftListDlg = DraftListDialog(Constant.Dict.InformationType.Video)

        mGamePreviewDlg.setCallback {
        }
        mVideoPreviewDlg.setCallback {
        }

        mGameFrg = GamePostFragment()
        mVideoFrg = VideoPostFragment()

        // Titles and fragments must stay in the same order, because onTabSelect and initData treat
        // position 0 as Game and 1 as Video.
        findViewById<SlidingTabLayout>(R.id.stl_tab).setViewPager(
            findViewById<ViewPager>(R.id.vp_pages),
            arrayOf(getString(R.string.game_title), getString(R.string.video_title)),
            this,
            arrayListOf<Fragment>(
                mGameFrg,
                mVideoFrg
            )
        )

        findViewById<SlidingTabLayout>(R.id.stl_tab).setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Any position other than 0 maps to Video.
                mCurTab = if (position == 0) Tab.Game else Tab.Video

                // The intent's draft is only pending until initData has loaded it, after which
                // selections load nothing.
                if (mCurTab == Tab.Game && mDraftId != null)
                    mGameFrg.loadDraft(mDraftId!!)
                if (mCurTab == Tab.Video && mDraftId != null)
                    mVideoFrg.loadDraft(mDraftId!!)
            }

            override fun onTabReselect(position: Int) {
            }
        })

        findViewById<ImageView>(R.id.iv_bak_2).setOnClickListener {
            onBackKeyPress()
        }

        val draftView = findViewById<TextView>(R.id.tv_right_1)
        draftView.setText(R.string.discover_post_draft)
        // The select listener is set again on every click, so a picked draft goes to the fragment
        // of the tab that is active at click time.
        draftView.setOnClickListener { view ->
            when (mCurTab) {
                Tab.Game -> mGameDraftListDlg.setOnDraftSelectListener {
                    mGameFrg.loadDraft( it )
                }.show( this )
                Tab.Video -> mVideoDraftListDlg.setOnDraftSelectListener {
                    mVideoFrg.loadDraft( it )
                }.show( this )
            }
        }

        val previewView = findViewById<TextView>(R.id.tv_right_2)
        previewView.setText(R.string.discover_post_preview)
        previewView.setOnClickListener { view ->
            when (mCurTab) {
                // The preview is rebuilt from the fragment's current contents on every click.
                Tab.Game -> mGamePreviewDlg.show(mGameFrg.createTemplateInformation())
                Tab.Video -> mVideoPreviewDlg.show(mVideoFrg.createTemplateInformation())
            }
        }
    }


    override fun setupActivityComponent(appComponent: AppComponent) {
        // The module receives this activity as the contract's view.
        DaggerDiscoverPostComponent.builder().appComponent(appComponent).discoverPostModule(
            DiscoverPostModule(
                this
            )
        )
            .build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_discover_post
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra falls back to Game; any other Serializable type in the extra makes the
        // cast throw.
        mCurTab = (intent.getSerializableExtra("EXTRA_COMMON") ?: Tab.Game) as Tab
        mDraftId = intent.getStringExtra("EXTRA_COMMON_1")

        // Runs after both extras are read, so the fragments exist before the delayed runnable uses
        // them.
        initView()

        // Example: launched with Video and draft id "d1", the runnable selects position 1, loads
        // "d1" into the video fragment, then sets mDraftId to null.
        findViewById<SlidingTabLayout>(R.id.stl_tab).postDelayed({
            when (mCurTab) {
                Tab.Game -> {
                    findViewById<SlidingTabLayout>(R.id.stl_tab).setCurrentTab(0)
                    if (mDraftId != null)
                        mGameFrg.loadDraft(mDraftId!!)
                }
                Tab.Video -> {
                    findViewById<SlidingTabLayout>(R.id.stl_tab).setCurrentTab(1)
                    if (mDraftId != null)
                        mVideoFrg.loadDraft(mDraftId!!)
                }
            }
            mDraftId = null
        }, 100)


    }

    override fun showLoading() {

    }

    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
        // Messages from the presenter are shown as a snackbar.
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    companion object {
        /**
         * The extra keys here match the ones initData reads; a null draftId leaves mDraftId null,
         * so no draft is loaded.
         */
        fun instance(
            act: Activity,
            type: Tab,
            draftId: String?
        ) {
            act.startActivity(
                Intent(act, DiscoverPostActivity::class.java)
                    .putExtra("EXTRA_COMMON", type)
            .putExtra("EXTRA_COMMON_1", draftId))
        }

        /**
         * An enum is Serializable, which lets putExtra carry it; the cast in initData reads it
         * back as this type.
         */
        enum class Tab {
            Game, Video
        }
    }

}
