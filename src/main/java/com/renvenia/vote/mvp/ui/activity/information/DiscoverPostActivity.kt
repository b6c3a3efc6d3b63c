/*
 * Hosts three post editors (game, video and report fragments) behind a tab strip and pager, and
 * opens on the tab and draft named in the launching intent. initData reads the extras, calls
 * initView to build the dialogs, fragments and tabs, then passes the draft id to the matching
 * fragment and selects its tab. The back key asks the fragment for mCurTab whether it can exit,
 * and either finishes or shows the save dialog. The lateinit fields must be filled by initView
 * before the back key or the tab switch in initData uses them.
 */
package com.renvenia.vote.mvp.ui.activity.information

import component.DaggerDiscoverPostComponent
import helper.RecyclerViewHelper
import listener.SaveDialogCallback
import listener.SaveDialogCancelCallback
import listener.GameHelperListener
import listener.VideoHelperListener
import listener.TabSelectListener
import listener.BackClickListener
import listener.RightOneClickListener
import listener.RightTwoClickListener
import module.DiscoverPostModule
import utils.ScreenUtils
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.renvenia.vote.Constant
import com.renvenia.vote.R
import com.renvenia.vote.mvp.contract.DiscoverPostContract
import com.renvenia.vote.mvp.presenter.DiscoverPostPresenter
import com.renvenia.vote.mvp.ui.dialog.DraftListDialog
import com.renvenia.vote.mvp.ui.dialog.GamePreviewDialog
import com.renvenia.vote.mvp.ui.dialog.VideoPreviewDialog
import com.renvenia.vote.mvp.ui.fragment.information.game.GamePostFragment
import com.renvenia.vote.mvp.ui.fragment.information.report.ReportPostFragment
import com.renvenia.vote.mvp.ui.fragment.information.video.VideoPostFragment
import kotlinx.android.synthetic.main.activity_my_information.*

class DiscoverPostActivity : BaseActivity<DiscoverPostPresenter>(), DiscoverPostContract.View {
	companion object {
		enum class Tab {
			Game,
			Video,
			Report,
		}

		/**
		 * Starts this screen with the tab under "EXTRA_COMMON" and the draft id under
		 * "EXTRA_COMMON_1"; draftId may be null.
		 */
		fun instance(act: Activity, type: Tab, draftId: String?) {
			act.startActivity(
				Intent(act, DiscoverPostActivity::class.java)
					.putExtra("EXTRA_COMMON", type)
					.putExtra("EXTRA_COMMON_1", draftId)
			)
		}
	}

	private var mDraftId: String? = null
	private var mCurTab = Tab.Game
	private lateinit var mSaveDlg: AlertDialog
	private lateinit var mGameDraftListDlg: DraftListDialog
	private lateinit var mVideoDraftListDlg: DraftListDialog
	private lateinit var mReportDraftListDlg: DraftListDialog
	private lateinit var mGameFrg: GamePostFragment
	private lateinit var mVideoFrg: VideoPostFragment
	private lateinit var mReportFrg: ReportPostFragment

	private val mGamePreviewDlg = GamePreviewDialog()
	private val mVideoPreviewDlg = VideoPreviewDialog()

	// Returning true consumes the back key, so the default back handling never runs and only
	// onBackKeyPress decides; other keys go to super.
	override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
		return when (keyCode) {
			KeyEvent.KEYCODE_BACK -> {
				onBackKeyPress()
				true
			}
			else -> {
				super.onKeyDown(keyCode, event)
			}
		}
	}

	override fun onBackKeyPress() {
		// For example, with mCurTab as Video and mVideoFrg.canExit() false, the save dialog opens
		// instead of the activity closing.
		if (when (mCurTab) {
				Tab.Game -> mGameFrg.canExit()
				Tab.Video -> mVideoFrg.canExit()
				Tab.Report -> mReportFrg.canExit()
			}
		) finish()
		else mSaveDlg.show()
	}

	override fun initView() {
		// Its confirm and cancel callbacks both get this activity.
		mSaveDlg = RecyclerViewHelper.createDialog(
			this,
			true,
			R.string.followed_not_feedback_title_all_type,
			R.string.save,
			SaveDialogCallback(this),
			R.string.not_save_now,
			SaveDialogCancelCallback(this)
		)
		// Each draft list dialog is bound to one information type, with the game list using
		// GameAll.
		mGameDraftListDlg = DraftListDialog(Constant.Dict.InformationType.GameAll)
		mVideoDraftListDlg = DraftListDialog(Constant.Dict.InformationType.Video)
		mReportDraftListDlg = DraftListDialog(Constant.Dict.InformationType.Report)
		mGamePreviewDlg.setListener(GameHelperListener(this))
		mVideoPreviewDlg.setListener(VideoHelperListener(this))
		mGameFrg = GamePostFragment()
		mVideoFrg = VideoPostFragment()
		mReportFrg = ReportPostFragment()
		val mTabEntities = arrayOf(
			getString(R.string.game_evaluation),
			getString(R.string.short_video),
			getString(R.string.sp_report)
		)
		// The titles and the fragment list share one order, game, video, report, which the tab
		// indexes in initData rely on.
		stl_tab.setViewPager(
			findViewById<ViewPager>(R.id.vp_content),
			mTabEntities,
			this,
			arrayListOf<Fragment>(mGameFrg, mVideoFrg, mReportFrg)
		)
		stl_tab.setOnTabSelectListener(TabSelectListener(this))
		iv_bak_2.setOnClickListener(BackClickListener(this))
		tv_right_1.setText(R.string.release)
		tv_right_1.setOnClickListener(RightOneClickListener(this))
		tv_right_2.setText(R.string.draft_box)
		tv_right_2.setOnClickListener(RightTwoClickListener(this))
	}

	override fun setupActivityComponent(appComponent: AppComponent) {
		DaggerDiscoverPostComponent //如找不到该类,请编译一下项目
			.builder()
			.appComponent(appComponent)
			.discoverPostModule(DiscoverPostModule(this))
			.build()
			.inject(this)
	}

	override fun initData(savedInstanceState: Bundle?) {
		// Falls back to Tab.Game when the tab extra is absent.
		mCurTab = (intent.getSerializableExtra("EXTRA_COMMON") ?: Tab.Game) as Tab
		mDraftId = intent.getStringExtra("EXTRA_COMMON_1")
		// Must run before the when below, since it creates the fragments and the tab strip that
		// the branches use.
		initView()
		when (mCurTab) {
			Tab.Game -> {
				mGameFrg.setDraftId(mDraftId)
				// Index 0 matches mGameFrg's place in the pager list; a Video launch gives index 1
				// and a Report launch gives index 2.
				stl_tab.setCurrentTab(0, true)
			}
			Tab.Video -> {
				mVideoFrg.setDraftId(mDraftId)
				stl_tab.setCurrentTab(1, true)
			}
			Tab.Report -> {
				mReportFrg.setDraftId(mDraftId)
				stl_tab.setCurrentTab(2, true)
			}
		}
	}

	override fun showMessage(message: String) {
		ScreenUtils.showMessage(message)
	}

	override fun launchActivity(intent: Intent) {
		ScreenUtils.startActivity(intent)
	}

	override fun killMyself() {
		finish()
	}

	override fun showLoading() {
	}

	override fun hideLoading() {
	}

	// Returns the layout whose synthetic views stl_tab, iv_bak_2, tv_right_1 and tv_right_2 are
	// used in initView.
	override fun initView(savedInstanceState: Bundle?): Int {
		return R.layout.activity_my_information
	}
}
