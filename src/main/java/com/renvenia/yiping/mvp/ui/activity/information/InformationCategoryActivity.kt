/*
 * Opens a vote list for one topic, category or tag. Callers use start, which packs an Extra into
 * the Intent under "EXTRA_COMMON". onCreate reads that Extra back, sets the title, and then
 * loadFragment places a VoteListFragment built from the Extra's fields.
 */
package com.renvenia.yiping.mvp.ui.activity.information

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.renvenia.vote.R
import java.io.Serializable
import com.renvenia.yiping.mvp.ui.fragment.information.vote.VoteListFragment
import listeners.BackClickListener

class InformationCategoryActivity : AppCompatActivity() {

    /**
     * Set in onCreate before loadFragment reads it; reading it any earlier throws.
     */
    private lateinit var extra: Extra

    private fun loadFragment() {
        // The list of the topic, category or tag, in the style the caller asked for.
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.contentLayout,
                VoteListFragment.newInstance(extra.style, extra.topicId, extra.categoryId, extra.tag)
            )
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_information_category)
        // The Intent must carry an Extra under this key, as start provides; otherwise the cast
        // throws.
        extra = intent.getSerializableExtra("EXTRA_COMMON") as Extra
        findViewById<ImageView>(R.id.back).setOnClickListener(BackClickListener(this))
        // Without a topicName the tag is the title.
        findViewById<TextView>(R.id.tv_title).text = if (extra.topicName.isNullOrEmpty()) extra.tag else extra.topicName
        loadFragment()
    }

    /**
     * Serializable so that start can put it in the Intent. Only topicName may be null.
     */
    class Extra constructor(
        val style: VoteListFragment.ContentListStyle,
        val topicId: String,
        val categoryId: String,
        val tag: String,
        val topicName: String?
    ) : Serializable {

    }

    companion object {
        fun start(act: Activity, extra: Extra) {
            val intent = Intent(act, InformationCategoryActivity::class.java).apply {
                // This key must match the one onCreate reads.
                putExtra("EXTRA_COMMON", extra)
            }
            act.startActivity(intent)
        }
    }
}
