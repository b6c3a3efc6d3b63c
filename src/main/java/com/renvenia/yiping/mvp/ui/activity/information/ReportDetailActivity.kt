/*
 * Shows one report's detail screen. It reads the report id from the launching intent and asks the
 * presenter for the detail. The presenter's `showInformation` callback then fills in the title,
 * topics, release time, a rich-text body parsed from JSON, a PDF view, a buy-or-browse button and
 * the publisher block. `initData` must call `setupViews` before `requestDetail`, because
 * `showInformation` uses `mOperFrg`, which only `setupViews` creates, and the comment fragment
 * needs `mReportId`. Pull-to-refresh requests the same id again, and the presenter reports back
 * through `finishRefresh`, the balance dialogs, `closePage` and `launchActivity`.
 */
package com.renvenia.yiping.mvp.ui.activity.information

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
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.LogUtils
import refresh.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.renvenia.vote.R
import com.renvenia.yiping.Constant
import com.renvenia.yiping.app.utils.SpUtils
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp
import com.renvenia.yiping.mvp.model.entity.net.RichTextResp
import com.renvenia.yiping.mvp.presenter.ReportDetailPresenter
import com.renvenia.yiping.mvp.ui.activity.common.PdfPreviewActivity
import com.renvenia.yiping.mvp.ui.activity.my.UserPostAndFanActivity
import com.renvenia.yiping.mvp.ui.fragment.BalanceFragment
import com.renvenia.yiping.mvp.ui.fragment.common.CommonOperationFragment
import vote.ui.CommentFragment
import app.component.AppComponent2
import app.di.ReportDetailComponent2 as DaggerReportDetailComponent
import contract.ReportDetailContract
import dialog.BalanceDialog
import app.comment.ImageLoader
import app.comment.TextHelper
import app.comment.TimeFormatter
import java.util.ArrayList
import java.util.Date
import kotlinx.android.synthetic.main.act_report_detail.*
import app.inject.ReportDetailModule

/**
 * desc   : 研报详情
 */
class ReportDetailActivity : BaseActivity<ReportDetailPresenter>(), ReportDetailContract.ReportDetailView {

    /**
     * The button's look and click handler depend on `isBought`. A bought report opens the PDF
     * preview with `pdfUrl`, or an empty string if it is null. Otherwise the label is the
     * currency-symbol string, the formatted price and the buy string, and a click passes the id
     * and the raw price to `buyReport`. Each call replaces the click listener, so refreshing does
     * not stack handlers.
     */
    @SuppressLint("SetTextI18n")
    private fun setupButton(isBought: Boolean, pdfUrl: String?, price: String?) {
        if (isBought) {
            btn_get_report.setBackgroundResource(R.drawable.bg_base_corner_f9f9f9_28dp)
            btn_get_report.setTextColor(ArmsUtils.getColor(applicationContext, R.color.mainColor))
            btn_get_report.setText(R.string.act_report_detail_browse)
            btn_get_report.setOnClickListener {
                PdfPreviewActivity.start(this, null, pdfUrl
                    ?: "")
            }
        } else {
            btn_get_report.setBackgroundResource(R.drawable.bg_base_corner_maincolor_28dp)
            btn_get_report.setTextColor(ArmsUtils.getColor(applicationContext, R.color.white))
            btn_get_report.text = "${ArmsUtils.getString(applicationContext, R.string.base_symbol_yuan)}${TextHelper.format(price)} ${ArmsUtils.getString(applicationContext, R.string.act_report_detail_buy)}"
            btn_get_report.setOnClickListener {
                mPresenter?.buyReport(mReportId, price)
            }
        }
    }

    override fun showMessage(message: String) = ArmsUtils.snackbarText(message)

    /**
     * The cast throws `ClassCastException` if the framework supplies an `AppComponent` that is not
     * an `AppComponent2`.
     */
    override fun setupActivityComponent(appComponent: AppComponent) = DaggerReportDetailComponent
            .builder()
            .appComponent(appComponent as AppComponent2)
            .reportDetailModule(ReportDetailModule(this))
            .build()
            .inject(this)

    override fun closePage() = finish()

    /**
     * Both indicators are stopped, so this works whichever gesture triggered the request.
     */
    override fun finishRefresh() {
        trl_refresh.finishRefreshing()
        trl_refresh.finishLoadmore()
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    private fun setupViews() {
        iv_bak_1.setOnClickListener { finish() }

        SpUtils.setupRefresh(this, trl_refresh, true, false)
        trl_refresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                mPresenter?.requestDetail(mReportId)
            }
        })

        // `mOperFrg` is `lateinit`. If `showInformation` ran before this assignment, it would
        // throw `UninitializedPropertyAccessException`.
        mOperFrg = CommonOperationFragment()
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_operation, mOperFrg).commit()

        // The fragment is built with `mReportId`, so `initData` has to assign the id before this
        // runs.
        val commentFragment = CommentFragment(mReportId)
        commentFragment.attachTo(footer)
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_comment, commentFragment).commit()
    }

    @SuppressLint("SetTextI18n")
    override fun showInformation(data: InformationDetailResp) {
        tv_report_title.text = data.title ?: ""

        SpUtils.SetTopics(fl_topics, Constant.Dict.InformationType.Game, data.topics)

        // A missing or non-numeric `releaseTime` falls back to 0, which is `Date(0)`, the epoch.
        tv_created_time.text = TimeFormatter.describeSince(Date(data.releaseTime?.toLongOrNull() ?: 0L))


        // Clears the old body so that a refresh rebuilds it instead of appending a second copy.
        ll_container.removeAllViews()

        // Malformed JSON is logged and gives null, which leaves the body empty. A null `content`
        // string also makes Gson return null.
        val contentList = try {
            Gson().fromJson<List<RichTextResp>>(
                data.content,
                object : TypeToken<List<RichTextResp>>() {}.type
            )
        } catch (e: Exception) {
            LogUtils.debugInfo("Gson parse wrong")
            null
        }
        contentList?.let {
            val imgList = ArrayList<String>()

            for (richText in it) {
                val value = richText.value
                // Entries with an empty value produce no view and are not added to `imgList`, so
                // image indexes count only the images that are shown.
                if (value.isNullOrEmpty()) continue
                // Any type other than text or image becomes an empty plain `View`. It has no
                // layout params, so the margin step below skips it.
                val view = when (richText.type) {
                    Constant.Dict.RichTxtType.Text.label -> RichTextFactory.generateTextView(this, value)
                    Constant.Dict.RichTxtType.Image.label -> {
                        imgList.add(value)
                        // index of this image, fixed when the view is created
                        val index = imgList.lastIndex
                        RichTextFactory.generateImageView(this, value).apply {
                            setOnClickListener {
                                // `imgList` is copied when the image is tapped, by which point the
                                // loop has added every image. For example, with three images,
                                // tapping the second opens a list of three at index 1.
                                BigPicActivity.start(
                                    this@ReportDetailActivity, ArrayList(imgList),
                                    index
                                )
                            }
                        }
                    }
                    else -> View(this)
                }

                with(ll_container) {
                    // Every view after the first gets a 10dp top margin. The safe cast yields null
                    // for views without `LinearLayout` params, and then no margin is set.
                    if (childCount > 0) {
                        (view.layoutParams as? LinearLayout.LayoutParams)?.topMargin =
                            ArmsUtils.dip2px(applicationContext, 10f)
                    }
                    addView(view)
                }
            }
        }

        // Loading the PDF is skipped when `reportUrl` is null.
        data.reportUrl?.let { mPresenter?.loadPdf(pdf_view, it) }

        // `isVote` chooses between the bought and unbought button states.
        setupButton(data.isVote,
                data.reportUrl, data.reportPrice
        )

        // 发布者信息区
        inc_publisher.setOnClickListener {
            UserPostAndFanActivity.start(this@ReportDetailActivity, data.userId)
        }
        ImageLoader.loadAvatar(iv_publisher_avatar, data.headImgUrl)
        tv_publisher_name.text = data.nickName ?: ""
        tv_supple_info.text =
            "${TextHelper.format(data.fansSum)}${ArmsUtils.getString(applicationContext, R.string.sp_fan)} · ${
                TextHelper.format(
                    data.releaseSum
                )
            }${ArmsUtils.getString(applicationContext, R.string.base_action_release)}"
        cb_publisher_follow.apply {
            // The listener is detached while `isChecked` is set in code, so restoring the state
            // does not fire a follow action. A new listener is attached afterwards.
            setOnCheckedChangeListener(null)
            // Both the one-way and the mutual follow codes count as followed.
            if (data.followStatus == Constant.Dict.FollowStatus.FollowedMono.code || data.followStatus == Constant.Dict.FollowStatus.FollowedMutual.code) {
                text = ArmsUtils.getString(applicationContext, R.string.sp_followed)
                isChecked = true
            } else {
                text = ArmsUtils.getString(applicationContext, R.string.sp_unfollowed)
                isChecked = false
            }

            setOnCheckedChangeListener(FollowChangeListener().apply {
                sourceUserId = data.userId
                clickBtnCb = cb_publisher_follow
                fragmentManager = this@ReportDetailActivity.supportFragmentManager
            })
        }

        // Detail data is bound to the operation fragment last, after the rest of the page has been
        // filled in.
        mOperFrg.bindDetailData(data)
    }

    private lateinit var mOperFrg: CommonOperationFragment

    private lateinit var mReportId: String

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty id, and that empty id is still requested.
        mReportId = intent.getStringExtra("EXTRA_COMMON") ?: ""

        setupViews()
        mPresenter?.requestDetail(mReportId)
    }

    override fun showInsufficientBalance() {
        BalanceDialog(BalanceFragment.Type.Insufficient).show(supportFragmentManager)
    }

    /**
     * The dialog is shown with the price passed in by the presenter.
     */
    override fun showBuyReportDialog(reportPrice: String) {
        BalanceDialog(BalanceFragment.Type.BuyReport)
                .apply {
                    setPrice(reportPrice)
                }.show(supportFragmentManager)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.act_report_detail

    override fun hideProgress() {
    }

    companion object {
        /**
         * The id is stored under the same `"EXTRA_COMMON"` key that `initData` reads.
         */
        fun start(act: Activity, id: String) {
            act.startActivity(
                Intent(act, ReportDetailActivity::class.java)
                    .putExtra("EXTRA_COMMON", id)
            )
        }
    }

    class RichTextFactory {
        companion object {

            fun generateTextView(context: Context, txt: String): TextView {
                return TextView(context).apply {
                    // Full width with wrap-content height, and typed as
                    // `LinearLayout.LayoutParams` so that `showInformation` can set a top margin
                    // on it.
                    layoutParams =
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    setTextColor(Color.parseColor("#7a869a"))
                    textSize = 14f
                    setLineSpacing(0f, 1.2f)
                    text = txt
                }
            }

            fun generateImageView(context: Context, imgUrl: String): ImageView {
                return ImageView(context).apply {
                    // Images have a fixed 200dp height at full width, whatever the size of the
                    // loaded picture.
                    layoutParams =
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ArmsUtils.dip2px(context, 200f)
                        )
                    ImageLoader.loadImage(this, imgUrl)
                }
            }
        }
    }
}
