package com.renvenia.vote.mvp.ui.activity.information

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.renvenia.vote.Constant
import com.renvenia.vote.R
import java.io.Serializable
import vote.VoteFragment
import information.InformationListFragment
import listeners.BackClickListener

class InformationCategoryActivity : AppCompatActivity() {

    private lateinit var extra: Extra

    private fun loadFragment() {
        // Only Vote uses categoryId. Any other type leaves contentLayout empty.
        when (extra.type) {
            Constant.Dict.InformationType.Vote -> supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.contentLayout,
                    VoteFragment(null, extra.topicId, extra.categoryId)
                )
                .commit()
            Constant.Dict.InformationType.Video -> supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.contentLayout,
                    InformationListFragment(Constant.Dict.InformationType.Video, extra.topicId)
                )
                .commit()
            Constant.Dict.InformationType.Rank -> supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.contentLayout,
                    InformationListFragment(Constant.Dict.InformationType.Rank, extra.topicId)
                )
                .commit()
            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_information_category)
        // The key must match the one start() writes. A missing or non-Extra value fails here,
        // before any view or fragment is set up.
        extra = intent.getSerializableExtra("EXTRA_COMMON") as Extra
        findViewById<ImageView>(R.id.back).setOnClickListener(BackClickListener(this))
        // A null topicName shows an empty title.
        findViewById<TextView>(R.id.tv_title).text = extra.topicName ?: ""
        // This runs on every onCreate, including recreation. replace swaps out any fragment
        // already in contentLayout instead of stacking a second one.
        loadFragment()
    }

    /**
     * Serializable so the whole object can travel as one Intent extra.
     */
    class Extra constructor(
        val type: Constant.Dict.InformationType,
        val topicId: String,
        val categoryId: String,
        val topicName: String?
    ) : Serializable {

    }

    companion object {
        fun start(act: Activity, extra: Extra) {
            val intent = Intent(act, InformationCategoryActivity::class.java).apply {
                putExtra("EXTRA_COMMON", extra)
            }
            act.startActivity(intent)
        }
    }
}
