/*
 * Shows a scrolling calendar and hands the tapped date back to the activity that launched it.
 * start passes a title and an optional preselected Date as extras. onCreate reads them and
 * installs an EndlessDateCalendarAdapter. A date click builds a Date and finishes with RESULT_OK,
 * under the same EXTRA_DATE key that start used for input.
 */
package com.renvenia.yiping.mvp.ui.activity.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.renvenia.vote.R
import go.d_2
import pl.rafman.scrollcalendar.ScrollCalendar
import widget.EndlessDateCalendarAdapter
import java.util.Calendar
import java.util.Date

class CalendarActivity : AppCompatActivity() {

    companion object Launcher {

        /**
         * defaultSelected may be null, and then the adapter's selection is left untouched. The
         * result comes back to the caller's onActivityResult with reqCode.
         */
        fun start(act: Activity, title: String?, defaultSelected: Date?, reqCode: Int) {
            act.startActivityForResult(Intent(act, CalendarActivity::class.java)
                    .putExtra("EXTRA_COMMON", title)
                    .putExtra("EXTRA_DATE", defaultSelected),
                    reqCode)
        }

    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.act_calendar)

        findViewById<ImageView>(R.id.iv_bak_1).setOnClickListener {
            finish()
        }

        val title = findViewById<TextView>(R.id.tv_title)
        title.text = intent.getStringExtra("EXTRA_COMMON") ?: ""

        val c = findViewById<ScrollCalendar>(R.id.sc_calendar)
        c.setAdapter(EndlessDateCalendarAdapter())

        c.setOnDateClickListener(object : d_2 {

            override fun a(year: Int, month: Int, day: Int) {

                // Only year, month and day are overwritten, so the other fields keep the values of
                // the moment of the click.
                val c = Calendar.getInstance()
                c.set(Calendar.YEAR, year)
                c.set(Calendar.MONTH, month)
                c.set(Calendar.DAY_OF_MONTH, day)

                setResult(Activity.RESULT_OK,
                        Intent().putExtra("EXTRA_DATE", c.time))
                finish()
            }

        })

        // The cast holds because the adapter installed above is an EndlessDateCalendarAdapter, and
        // notifyDataSetChanged redraws the calendar so the preselected date shows.
        val date = intent.getSerializableExtra("EXTRA_DATE") as Date?
        if (date != null) {
            val adapter = c.adapter as EndlessDateCalendarAdapter
            adapter.setSelectedDate(date)
            adapter.notifyDataSetChanged()
        }
    }
}
