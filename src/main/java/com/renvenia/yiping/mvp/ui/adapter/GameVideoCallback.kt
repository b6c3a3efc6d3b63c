package com.renvenia.yiping.mvp.ui.adapter

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

/** The player callbacks of an article row's cover video: the player's own handling, nothing more. */
class GameVideoCallback : GSYSampleCallBack()
