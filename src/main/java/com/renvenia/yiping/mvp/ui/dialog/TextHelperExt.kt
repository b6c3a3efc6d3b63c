package com.renvenia.yiping.mvp.ui.dialog

import android.content.Context
import android.widget.TextView
import app.comment.TextHelper

/** Shows a member-card value in its field; a missing value leaves the field empty. */
fun TextHelper.setText(context: Context?, textView: TextView, text: String?) {
    textView.text = text.orEmpty()
}
