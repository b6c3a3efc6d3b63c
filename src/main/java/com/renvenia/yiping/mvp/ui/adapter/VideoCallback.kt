package com.renvenia.yiping.mvp.ui.adapter

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

/** The player callbacks of a video row: the player's own handling, nothing more. */
class VideoCallback : GSYSampleCallBack()
