package com.renvenia.yiping.mvp.ui.adapter.my

import com.renvenia.yiping.mvp.model.entity.view.FanItemWrap

/** The users someone follows, shown as FanAdapter shows fans; the follow click tells the state wanted. */
class FollowedAdapter(data: MutableList<FanItemWrap>, followable: Boolean) : FanAdapter(data, followable) {

    interface OnFollowClickListener {
        /** follow: true to follow the user, false to unfollow. */
        fun onFollowClick(userId: String, follow: Boolean)
    }

    fun setOnFollowClickListener(listener: OnFollowClickListener) {
        setOnFollowClickListener(object : FanAdapter.OnFollowClickListener {
            override fun onFollowClick(userId: String, isFollowed: Boolean) {
                listener.onFollowClick(userId, !isFollowed)
            }
        })
    }
}
