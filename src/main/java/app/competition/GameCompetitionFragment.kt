/*
 * Shows the game competitions of one topic for one day, with the day chosen on a horizontal picker
 * that covers the month before, the month of and the month after a centre date. Each fetch hands
 * the presenter the topic id and a formatted day, and the presenter answers through
 * showCompetitionItems and stopRefreshing. pickedDate is the shared state: the picker listener and
 * setData write it, while refresh, initData and getPickedDate read it. injectComponent must run
 * before any fetch, since the presenter comes from that injection.
 */
package app.competition

import app.vote.CompetitionAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import base.BaseMvpFragment
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.renvenia.vote.R
import com.renvenia.yiping.app.utils.SpUtils
import com.renvenia.yiping.mvp.model.entity.net.GameCompetitionItemResp
import com.renvenia.yiping.mvp.presenter.GameCompetitionPresenter
import app.di.DaggerGameCompetitionComponent
import app.contract.GameCompetitionContract
import di.AppComponent2
import kotlinx.android.synthetic.main.frg_game_competition.*
import app.inject.GameCompetitionModule
import refresh.RefreshListenerAdapter
import app.comment.TimeFormatter
import util.ToastUtils2
import java.util.Calendar
import java.util.Date

class GameCompetitionFragment:BaseMvpFragment<GameCompetitionPresenter>, GameCompetitionContract.View {

    // Kept in the arguments, so a fragment that the system makes again keeps its topic.
    private val topicId:String get() = arguments?.getString("topicId") ?: ""

    /**
     * Used when the system recreates the fragment; with no arguments set, topicId reads as an
     * empty string.
     */
    constructor() : super()

    constructor(topicId:String) : super(){
        arguments = Bundle().apply { putString("topicId", topicId) }
    }

    private val adapter = CompetitionAdapter(arrayListOf())

    /**
     * Starts as the current moment and then holds the day last chosen on the picker or passed to
     * setData.
     */
    private var pickedDate = Date()

    /**
     * Fills the picker with every day of three months, then selects the centre date. For 15 March
     * in a non-leap year this gives 28 + 31 + 30 = 89 entries, and the index is 28 + 15 - 1 = 42,
     * which is March 15.
     */
    override fun bindDatePicker(date: Date) {
        val  values = arrayListOf<String>()

        val preMonthCalendar = Calendar.getInstance()
        preMonthCalendar.time = date
        preMonthCalendar.add(Calendar.MONTH, -1)
        val curMonthCalendar = Calendar.getInstance()
        curMonthCalendar.time = date
        val nextMonthCalendar = Calendar.getInstance()
        nextMonthCalendar.time = date
        nextMonthCalendar.add(Calendar.MONTH, 1)

        var month: Int = preMonthCalendar[Calendar.MONTH] + 1
        for (i in 1..preMonthCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            val format = ToastUtils2.getString(mContext,R.string.sp_formal_month_day)
            values.add(String.format(format, month.toString(), i.toString()))
        }

        month = curMonthCalendar[Calendar.MONTH] + 1
        for (i in 1..curMonthCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            val format = ToastUtils2.getString(mContext, R.string.sp_formal_month_day)
            values.add(String.format(format, month.toString(), i.toString()))
        }

        month = nextMonthCalendar[Calendar.MONTH] + 1
        for (i in 1..nextMonthCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            val format = ToastUtils2.getString(mContext, R.string.sp_formal_month_day)
            values.add(String.format(format, month.toString(), i.toString()))
        }

        hp_picker.values = values.toTypedArray<CharSequence>()

        // The old listener is removed before the selection is set, so setting it below cannot
        // trigger the previous listener.
        hp_picker.setOnItemSelectedListener(null)

        // position of the given date within the three-month list
        val index =
            preMonthCalendar.getActualMaximum(Calendar.DAY_OF_MONTH) + curMonthCalendar[Calendar.DAY_OF_MONTH] - 1

        hp_picker.selectedItem = index

        // The listener keeps this call's date and index, so every later selection is counted as a
        // day offset from this centre date.
        hp_picker.setOnItemSelectedListener { selectedItem ->
            presenter?.fetchGameCompetitions(topicId,
                TimeFormatter.formatDateFromMillis(
                    run {
                        val c = Calendar.getInstance()
                        c.time = date
                        // The offset selectedItem - index is added to the day of the month, and a
                        // lenient Calendar carries it into the nearby month. Item 0 with index 42
                        // gives day 15 - 42 = -27, which becomes February 1.
                        c[Calendar.DAY_OF_MONTH] =
                            c[Calendar.DAY_OF_MONTH] + selectedItem - index
                        // pickedDate is saved before the fetch, so a later pull to refresh reloads
                        // the same picked day.
                        run { pickedDate = c.time; pickedDate }
                        // The Date is turned into epoch milliseconds and then into a string, which
                        // is the form the formatter takes.
                        c.time
                    }.time.toString()
                )
            )
        }

    }

    override fun injectComponent(appComponent: AppComponent2) {
        DaggerGameCompetitionComponent.builder().appComponent(appComponent)
            .gameCompetitionModule(GameCompetitionModule(this))
            .build().inject(this)
    }

    override fun onEmpty() {
    }

    override fun showMessage(message: String) {
        ToastUtils2.showToast(message)
    }

    override fun getPickedDate(): Date = pickedDate

    override fun initView() {
        bindDatePicker(pickedDate)
        SpUtils.setupRefresh(mContext, trl_refresh, true, false)
        trl_refresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                presenter?.fetchGameCompetitions(topicId,
                    TimeFormatter.formatDateFromMillis(pickedDate.time.toString()))
            }
        })

        rv_content.adapter = adapter
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.frg_game_competition, container, false)
    }

    /**
     * Both the refresh and the load-more animations are ended, whichever of them was running.
     */
    override fun stopRefreshing() {
        with(trl_refresh){
            finishRefreshing()
            finishLoadmore()
        }
    }

    override fun onLoadMore() {

    }

    override fun showCompetitionItems(competitionItems: List<GameCompetitionItemResp>?) {
        // The old rows are cleared first, so a null or empty response leaves the list empty.
        adapter.data.clear()
        if(competitionItems.isNullOrEmpty()){
            // no hint while the host pager shows its first page
            if(activity?.findViewById<ViewPager>(R.id.vp_viewpager)?.currentItem != 0){
                ToastUtils2.showToast(mContext, R.string.act_game_category_no_game_tips)
            }
        }else{
            adapter.data.addAll(competitionItems)
        }
        adapter.notifyDataSetChanged()
    }

    override fun startIntent(intent: Intent) {
        ToastUtils2.startActivity(intent)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The picker and the list are set up before the first fetch, which uses pickedDate (the
        // current day unless setData changed it).
        initView()
        presenter?.fetchGameCompetitions(topicId,
                TimeFormatter.formatDateFromMillis(pickedDate.time.toString()))
    }

    override fun setData(data: Any?) {
        // Any value that is not a Date is ignored. A Date rebuilds the picker around itself and
        // fetches that day.
        if (data is Date) {
            pickedDate = data
            bindDatePicker(data)
            presenter?.fetchGameCompetitions(topicId,
                TimeFormatter.formatDateFromMillis(pickedDate.time.toString()))
        }
    }
}
