/*
 * Shows a scrollable calendar screen that is started for a result. start packs a title and an
 * optional Date into the intent, and onCreate reads them back. It sets the title text and, when a
 * date was passed, pushes that date into the calendar's adapter. Back and date clicks go to
 * listener objects that receive this activity.
 */
package com.renvenia.vote.mvp.ui.activity.common

import callbacks.CalendarBackListener
import callbacks.CalendarDateClickListener
import widget.EndlessDateCalendarAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.renvenia.vote.R
import java.util.Date
import pl.rafman.scrollcalendar.ScrollCalendar

/** 公共-日历 */
class CalendarActivity : AppCompatActivity() {

    companion object {

        /**
         * Date is Serializable, so it travels as a serializable extra and is read back with
         * getSerializableExtra; a null title shows as empty text.
         */
        fun start(act: Activity, title: String?, date: Date?, requestCode: Int) {
            act.startActivityForResult(
                Intent(act, CalendarActivity::class.java)
                    .putExtra("EXTRA_COMMON", title)
                    .putExtra("EXTRA_DATE", date),
                requestCode
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calendar)

        findViewById<ImageView>(R.id.iv_bak_1).setOnClickListener(CalendarBackListener(this))
        findViewById<TextView>(R.id.tv_title).text = intent.getStringExtra("EXTRA_COMMON") ?: ""

        val calendar = findViewById<ScrollCalendar>(R.id.calendar)
        calendar.setOnDateClickListener(CalendarDateClickListener(this))
        intent.getSerializableExtra("EXTRA_DATE")?.also {
            val date = it as Date
            // The cast requires the calendar's adapter to be an EndlessDateCalendarAdapter;
            // without a date extra this block is skipped and the adapter is left as created.
            val adapter = calendar.adapter as EndlessDateCalendarAdapter
            adapter.setDate(date)
            adapter.refresh()
        }
    }
}
