/*
 * Shows a list of image URLs one at a time in a single full-screen ImageView, starting at a given
 * index and stepping forward on each tap. After the last image it wraps back to the first. start
 * packs the list and the index into the intent that onCreate reads back.
 */
package com.renvenia.yiping.mvp.ui.activity.information

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import app.comment.ImageLoader
import java.util.ArrayList

/** Shows the pictures of a content full screen, from the one tapped; a tap moves to the next one. */
class BigPicActivity : AppCompatActivity() {
    private var mIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing list becomes empty, and the empty check below then leaves a blank view with no
        // click handler.
        val images = intent.getStringArrayListExtra("EXTRA_COMMON") ?: arrayListOf()
        mIndex = intent.getIntExtra("EXTRA_COMMON_1", 0)
        val view = ImageView(this)
        setContentView(view)
        if (images.isEmpty()) return
        // The modulo keeps an oversized start index inside the list: with 3 images and index 4 it
        // shows image 1.
        ImageLoader.loadImage(view, images[mIndex % images.size])
        view.setOnClickListener {
            // mIndex may still hold the raw start index, so the step wraps again. For example,
            // with 3 images, from index 2 it goes to 0.
            mIndex = (mIndex + 1) % images.size
            ImageLoader.loadImage(view, images[mIndex])
        }
    }

    companion object {
        fun start(act: Activity, images: ArrayList<String>, index: Int) {
            act.startActivity(
                Intent(act, BigPicActivity::class.java)
                    .putStringArrayListExtra("EXTRA_COMMON", images)
                    .putExtra("EXTRA_COMMON_1", index)
            )
        }
    }
}
