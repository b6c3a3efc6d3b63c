package com.renvenia.yiping.mvp.ui.activity.information.game

import android.view.View

/** The read-only description editor's focus listener: focus changes need no action there. */
class GameDetailFocusListener private constructor() : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
    }

    companion object {
        @JvmField
        val instance = GameDetailFocusListener()
    }
}
