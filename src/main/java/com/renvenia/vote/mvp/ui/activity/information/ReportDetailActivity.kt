/*
 * Shows the detail screen for one report. initData reads the id from the launching intent, builds
 * the static views and fragments, then asks the presenter for the detail; the presenter answers
 * through onInformationDetailResp, which fills the title, topics, time, rich-text body, PDF
 * preview, purchase button, publisher block and follow toggle. initView must run before the
 * request, because the callback ends by handing the data to the operation fragment created there.
 * Purchase outcomes come back through onBuyReportSuccess or onBuyReportFail, and each opens a
 * BalanceDialog.
 */
package com.renvenia.vote.mvp.ui.activity.information

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.renvenia.vote.Constant
import com.renvenia.vote.R
import com.renvenia.vote.mvp.contract.ReportDetailContract
import com.renvenia.vote.mvp.model.entity.net.InformationDetailResp
import com.renvenia.vote.mvp.model.entity.net.RichTextResp
import com.renvenia.vote.mvp.presenter.ReportDetailPresenter
import com.renvenia.vote.mvp.ui.fragment.BalanceFragment
import com.renvenia.vote.mvp.ui.fragment.CommentListFragment
import com.renvenia.vote.mvp.ui.fragment.common.CommonOperationFragment
import common.LogUtils
import common.ScreenUtils
import component.ReportDetailComponent
import dialog.BalanceDialog
import kotlinx.android.synthetic.main.activity_report_detail.*
import listener.BackArrowClickListener
import listener.BuyReportClickListener
import listener.FollowCheckedListener
import listener.ImageClickListener
import listener.PublisherClickListener
import listener.RefreshListener
import listener.ViewReportClickListener
import module.ReportDetailModule
import util.EditTextHelper
import util.ImageUtils
import util.RecyclerViewHelper
import util.TimeUtils
import java.util.Date

class ReportDetailActivity : BaseActivity<ReportDetailPresenter>(), ReportDetailContract.View {

    companion object {
        /**
         * The id travels under "EXTRA_COMMON", the same key initData reads back.
         */
        fun start(act: Activity, id: String) {
            act.startActivity(Intent(act, ReportDetailActivity::class.java).putExtra("EXTRA_COMMON", id))
        }
    }

    /**
     * Set once in initData. It is an empty string when the extra is missing, and it goes to both
     * the comment fragment and the presenter request.
     */
    private lateinit var mReportId: String
    /**
     * Created in initView and given the detail data as the last step of onInformationDetailResp,
     * so initView must run before any response arrives.
     */
    private lateinit var mOperFrg: CommonOperationFragment

    /**
     * Builds the screen's component with this activity as the contract view and injects the
     * presenter into it.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        ReportDetailComponent.builder()
                .appComponent(appComponent)
                .reportDetailModule(ReportDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_report_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        // orEmpty turns a missing extra into an empty string, so the non-null lateinit field is
        // always assigned.
        mReportId = intent.getStringExtra("EXTRA_COMMON").orEmpty()
        initView()
        // The safe call skips the request entirely if no presenter was injected.
        mPresenter?.reqReportInformationDetail(mReportId)
    }

    override fun showLoading() {
    }

    /**
     * Both indicators are finished, whichever gesture started the load.
     */
    override fun hideLoading() {
        trl_refresh.apply {
            finishRefreshing()
            finishLoadmore()
        }
    }

    override fun showMessage(message: String) {
        ScreenUtils.showToast(message)
    }

    override fun launchActivity(intent: Intent) {
        ScreenUtils.launch(intent)
    }

    override fun killMyself() {
        finish()
    }

    private fun initView() {
        iv_bak_1.setOnClickListener(BackArrowClickListener(this))

        RecyclerViewHelper.setupRefresh(this, trl_refresh, true, false)
        // Pull-to-refresh gestures are handled by RefreshListener, which receives this activity.
        trl_refresh.setOnRefreshListener(RefreshListener(this))

        mOperFrg = CommonOperationFragment()
        supportFragmentManager.beginTransaction().add(R.id.fl_operation, mOperFrg).commit()

        // The comment list is scoped to this report id and uses the input panel that sits in this
        // activity's layout.
        val commentFragment = CommentListFragment(mReportId)
        commentFragment.bindInputPanel(ll_comment_input_panel)
        supportFragmentManager.beginTransaction().replace(R.id.fl_comment, commentFragment)
                .commit()
    }

    @SuppressLint("SetTextI18n")
    override fun onInformationDetailResp(data: InformationDetailResp) {
        tv_report_title.text = data.title.orEmpty()

        fl_topics.apply {
            RecyclerViewHelper.setupTopics(this, Constant.Dict.InformationType.Game, data.topics)
        }

        // releaseTime is a string of epoch milliseconds. "1600000000000" becomes that instant,
        // while null or non-numeric text falls back to 0, the epoch itself.
        tv_created_time.text = TimeUtils.formatDate(Date(data.releaseTime?.toLongOrNull() ?: 0))


        // Cleared first so that a repeated response does not append the body a second time.
        ll_container.removeAllViews()
        // Image URLs are collected in content order. For text, image A, text, image B, A gets
        // index 0 and B gets index 1. Every ImageClickListener shares this same list, so by the
        // time of a click it holds every image in the body.
        val imgList = mutableListOf<String>()
        // The content field is a JSON array of rich-text items. A parse failure is logged and
        // yields null, which leaves the body empty.
        val cntnList = try {
            Gson().fromJson<MutableList<RichTextResp>>(data.content,
                    object : TypeToken<MutableList<RichTextResp>>() {}.type)
        } catch (e: Exception) {
            null.also { LogUtils.e("Gson parse wrong") }
        }
        cntnList?.forEach { rich ->
            rich.value.let { v ->
                if (v.isNullOrEmpty()) return@forEach
                with(rich) {
                    this.run {
                        // Text items become TextViews and Image items become ImageViews. Any other
                        // type becomes a blank View, which is still added to the container.
                        when {
                            type == Constant.Dict.RichTxtType.Text.label -> {
                                Utils.createTextView(this@ReportDetailActivity, v)
                            }
                            type == Constant.Dict.RichTxtType.Image.label -> {
                                imgList.add(v)
                                Utils.createImageView(this@ReportDetailActivity, v)
                                        .apply {
                                            setOnClickListener(ImageClickListener(imgList.lastIndex, imgList, this@ReportDetailActivity))
                                        }
                            }
                            else -> View(this@ReportDetailActivity)
                        }
                    }
                }.apply {
                    with(ll_container) {
                        // Every item after the first gets a 10dp top margin. A blank View has no
                        // layout params yet, so the cast yields null and it gets no margin.
                        if (childCount > 0) {
                            (this@apply.layoutParams as? LinearLayout.LayoutParams)?.topMargin = ScreenUtils.dpToPx(applicationContext, 10f).toInt()
                        }
                        addView(this@apply)
                    }
                }
            }
        }

        // The PDF preview is only requested when a report URL exists.
        data.reportUrl?.let { mPresenter?.loadBriefPdf(pdf_view, it) }
        // isVote is what decides whether the report counts as already bought.
        configGetReportButton(data.isVote, data.reportUrl, data.reportPrice)

        inc_publisher.setOnClickListener(PublisherClickListener(this, data))

        ImageUtils.loadAvatar(iv_publisher_avatar, data.headImgUrl)
        tv_publisher_name.text = data.nickName.orEmpty()
        tv_supple_info.text = "${EditTextHelper.formatAmount(data.fansSum)}${ScreenUtils.getString(applicationContext, R.string.reader)}" +
                " · ${EditTextHelper.formatAmount(data.releaseSum)}${ScreenUtils.getString(applicationContext, R.string.post)}"

        // The listener is detached before the checked state is set, so restoring the state cannot
        // fire FollowCheckedListener. It is reattached afterwards.
        cb_publisher_follow.apply {
            setOnCheckedChangeListener(null)
        }.also { cb ->
            var isChecked = false
            // Both one-way and mutual follow codes count as followed.
            if (data.followStatus == Constant.Dict.FollowStatus.FollowedMono.code
                    || data.followStatus == Constant.Dict.FollowStatus.FollowedMutual.code) {
                cb.text = ScreenUtils.getString(applicationContext, R.string.followed)
                isChecked = true
            } else cb.text = ScreenUtils.getString(applicationContext, R.string.follow)
            cb.isChecked = isChecked
        }.setOnCheckedChangeListener(FollowCheckedListener(cb_publisher_follow, this, data))

        mOperFrg.setData(data)
    }

    /**
     * Opens the BuyReport variant of the dialog with the price that was charged.
     */
    override fun onBuyReportSuccess(reportPrice: String) {
        BalanceDialog(BalanceFragment.Type.BuyReport).apply {
            setPrice(reportPrice)
        }.show(supportFragmentManager)
    }

    override fun onBuyReportFail() {
        BalanceDialog(BalanceFragment.Type.Insufficient).show(supportFragmentManager)
    }

    @SuppressLint("SetTextI18n")
    private fun configGetReportButton(isBought: Boolean, pdfUrl: String?, price: String?) {
        when {
            isBought -> {
                btn_get_report.apply {
                    setBackgroundResource(R.drawable.bg_r5_green_solid)
                    setTextColor(ScreenUtils.getColor(applicationContext, R.color.white))
                    setText(R.string.get_report)
                    setOnClickListener(ViewReportClickListener(this@ReportDetailActivity, pdfUrl))
                }
            }
            else -> {
                btn_get_report.apply {
                    setBackgroundResource(R.drawable.bg_btn_r5_w112_solid)
                    setTextColor(ScreenUtils.getColor(applicationContext, R.color.black))
                    text = "${ScreenUtils.getString(applicationContext, R.string.buy)}${EditTextHelper.formatAmount(price)} ${ScreenUtils.getString(applicationContext, R.string.piece)}"
                    setOnClickListener(BuyReportClickListener(this@ReportDetailActivity, price))
                }
            }
        }
    }

    /**
     * Builds the views that render the rich-text content items.
     */
    private class Utils {
        companion object {
            /**
             * Full width with a fixed height of 200dp, whatever the image's aspect ratio.
             * ImageUtils loads the URL into the view.
             */
            fun createImageView(context: Context, imgUrl: String): ImageView {
                return ImageView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            ScreenUtils.dpToPx(context, 200f).toInt())
                    ImageUtils.load(this, imgUrl)
                }
            }

            /**
             * Full-width, wrapping text in grey at 14sp, with line height scaled by 1.2.
             */
            fun createTextView(context: Context, txt: String): TextView {
                return TextView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT)
                    setTextColor(Color.parseColor("#7a869a"))
                    textSize = 14f
                    setLineSpacing(0f, 1.2f)
                    text = txt
                }
            }
        }
    }
}
