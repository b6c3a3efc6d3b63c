/*
 * Drives a screen for reporting a user, reached from an information detail. A caller opens it
 * through start or startWithDetail, which put a link type and an optional detail object into the
 * intent. initData reads those extras, builds the views and asks the presenter for report reasons.
 * The presenter answers through the UserReportContract.View callbacks: onReportReasonList fills
 * the reason list and onUserReport closes the screen. Each click, text and pick listener is handed
 * this activity, while the two adapters and the loading dialog are shared state that initView must
 * set up before other methods use them.
 */
package com.renvenia.vote.mvp.ui.activity.information.report

import component.DaggerUserReportComponent
import helper.EditTextHelper
import helper.ViewHelper
import listener.BackClickListener
import listener.DescTextWatcher
import listener.PhotoPickListener
import listener.ReasonItemListener
import listener.SubmitClickListener
import module.UserReportModule
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.tu.loadingdialog.LoadingDailog
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.renvenia.vote.R
import com.renvenia.vote.mvp.contract.UserReportContract
import com.renvenia.vote.mvp.model.entity.net.InformationDetailResp
import com.renvenia.vote.mvp.model.entity.net.ReasonResp
import com.renvenia.vote.mvp.presenter.UserReportPresenter
import com.renvenia.vote.mvp.ui.adapter.ReportPhotoAdapter
import com.renvenia.vote.mvp.ui.adapter.ReportReasonAdapter
import utils.ActivityHelper
import utils.SpaceItemDecoration

/**资讯详情举报用户*/
class UserReportActivity : BaseActivity<UserReportPresenter>(), UserReportContract.View {
    /**
     * Set from the launching intent in initData, falling back to an empty string when the extra is
     * absent.
     */
    lateinit var linkType: String
    /**
     * Read by initView only for its nickName, so initData must assign it before calling initView.
     */
    var informationDetailResp: InformationDetailResp? = null

    companion object {
        /**
         * The extra key here must match the key read in initData, or linkType falls back to an
         * empty string.
         */
        fun start(act: Activity,linkType: String){
            act.startActivity(Intent(act, UserReportActivity::class.java).
                    putExtra("EXTRA_COMMON",linkType))
        }

        /**
         * Adds the detail under a second key, which initData casts back to InformationDetailResp.
         */
        fun startWithDetail(act: Activity, linkType: String,info: InformationDetailResp){
            act.startActivity(Intent(act, UserReportActivity::class.java).
                    putExtra("EXTRA_COMMON",linkType).
                    putExtra("EXTRA_COMMON_1",info))
        }
    }


    /**
     * The returned data is not read: a completed report runs ActivityHelper.beforeFinish and then
     * closes the screen.
     */
    override fun onUserReport(data: String?) {
        ActivityHelper.beforeFinish(this@UserReportActivity)
        finish()
    }

    /**
     * Assigned only in initView, so calling showLoading, hideLoading or fixAdapter before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mLoadingDlg: LoadingDailog
    override fun showLoading() {
        mLoadingDlg.show()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // UserReportModule receives this activity as the View side of the contract, and inject
        // fills mPresenter.
        DaggerUserReportComponent
                .builder()
                .appComponent(appComponent)
                .userReportModule(UserReportModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return 2131558474
    }

    override fun initView() {
        findViewById<ImageView>(R.id.iv_bak_1)
                .setOnClickListener(BackClickListener(this@UserReportActivity))
        mLoadingDlg = ViewHelper.createLoadingDialog(this)

        findViewById<TextView>(R.id.tv_title).text = ArmsUtils.getString(applicationContext,2131886395)
        findViewById<TextView>(R.id.tv_report_title).text = String.format(ArmsUtils.getString(applicationContext,R.string.sp_action_report),
                EditTextHelper.formatNickName(informationDetailResp?.nickName))
        // Replaces the plain text set just above with ViewHelper.highlight's result, passing the
        // nickname as the part to highlight, or an empty string when there is no detail.
        findViewById<TextView>(R.id.tv_report_title).text = ViewHelper.highlight(findViewById(R.id.tv_report_title),
                String.format(ArmsUtils.getString(applicationContext,R.string.sp_action_report),
                        EditTextHelper.formatNickName(informationDetailResp?.nickName)),informationDetailResp?.nickName ?: "")
        findViewById<TextView>(R.id.tv_report_reason).text = getString(2131886694)
        findViewById<TextView>(R.id.tv_report_desc).text = getString(2131886690)
        findViewById<TextView>(R.id.tv_report_img).text = getString(2131886692)
        findViewById<TextView>(R.id.tv_report_tip).text = getString(2131886693)

        findViewById<RecyclerView>(R.id.rv_report_reason).addItemDecoration(
                SpaceItemDecoration.Builder(this@UserReportActivity)
                        .setSpace(40).build()
        )
        // mAdapter is created with an empty list when the activity is constructed, so it exists
        // here before any reasons arrive.
        findViewById<RecyclerView>(R.id.rv_report_reason).adapter = mAdapter
        findViewById<EditText>(R.id.et_report_desc).addTextChangedListener(DescTextWatcher(this@UserReportActivity))
        mAdapter.setOnItemClickListener(ReasonItemListener(this@UserReportActivity))

        // Any exception during photo grid setup is printed and swallowed, so the submit listener
        // below is still attached.
        try {
            findViewById<RecyclerView>(R.id.photo).adapter = photoAdapter
            findViewById<RecyclerView>(R.id.photo).isNestedScrollingEnabled = false
            // Seeds one null placeholder item, the slot that fixAdapter keeps or removes.
            photoAdapter.add(null)
            photoAdapter.setDefaultIcons(intArrayOf(2131362620,2131361986))
            photoAdapter
                    .setOnItemClickListener(PhotoPickListener(this@UserReportActivity))
            // Four columns fit the four-item limit checked in fixAdapter, so the grid shows at
            // most one row.
            findViewById<RecyclerView>(R.id.photo).layoutManager = GridLayoutManager(this@UserReportActivity,4)
            findViewById<RecyclerView>(R.id.photo).addItemDecoration(
                    SpaceItemDecoration.Builder(this@UserReportActivity)
                            .setSpace(30).build()
            )

        }catch (e:Exception){
            e.printStackTrace()
        }

        findViewById<Button>(R.id.btn_report_submit).setOnClickListener(SubmitClickListener(this@UserReportActivity))
    }

    override fun initData(savedInstanceState: Bundle?) {
        linkType = intent.getStringExtra("EXTRA_COMMON")?:""
        // A missing detail extra, as when opened through start, leaves informationDetailResp
        // null.
        informationDetailResp = intent.getSerializableExtra("EXTRA_COMMON_1") as? InformationDetailResp

        initView()
        // With a null presenter no reasons are requested and the reason list stays empty.
        mPresenter ?.reportReason("2")
    }

    var ids: ArrayList<String> = ArrayList()
    val mAdapter: ReportReasonAdapter = ReportReasonAdapter(arrayListOf())
    /**
     * Replaces the list wholesale instead of merging it. An empty result hides the RecyclerView,
     * and a later non-empty result shows it again.
     */
    override fun onReportReasonList(data: List<ReasonResp>?) {
        mAdapter.data.clear()
        mAdapter.data.addAll(data!!)
        mAdapter.notifyDataSetChanged()
        findViewById<RecyclerView>(R.id.rv_report_reason).visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
    }

    var urls: ArrayList<String> = ArrayList()
    val photoAdapter: ReportPhotoAdapter = ReportPhotoAdapter()
    /**图片少于4项时保留末尾的空占位项，否则移除占位项*/
    fun fixAdapter() {
        // The size includes the placeholder. With two photos plus the placeholder, size is 3 and
        // the placeholder stays. With three photos plus the placeholder, size is 4 and the
        // placeholder is removed.
        if (photoAdapter.data.size < 4) {
            if (!photoAdapter.data.contains(null)) {
                photoAdapter.add(null)
            }
        } else {
            photoAdapter.remove(null)
        }
        photoAdapter.notifyDataSetChanged()
        // Also dismisses the loading dialog, so it ends any loading that was shown before the
        // photo list changed.
        hideLoading()
    }

    override fun hideLoading() {
        mLoadingDlg.dismiss()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    /**
     * Unlike onUserReport, this closes the screen without calling ActivityHelper.beforeFinish.
     */
    override fun killMyself() {
        finish()
    }
}
