package com.renvenia.yiping.mvp.ui.adapter.my

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import app.comment.ImageLoader
import app.comment.PostNavigator
import base.BaseRecyclerAdapter
import base.BaseViewHolder
import com.renvenia.vote.R
import com.renvenia.yiping.mvp.model.entity.view.FanItemWrap

/**
 * A user's fans: avatar, name, number of posts and, when followable, a follow button. Status "2"
 * or "3" means the local user follows the fan; "1" or "3" that the fan follows back.
 */
open class FanAdapter(data: MutableList<FanItemWrap>, private val followable: Boolean) : BaseRecyclerAdapter<FanItemWrap>(data) {

    interface OnFollowClickListener {
        /** isFollowed: whether the local user follows the fan now (so the click is an unfollow). */
        fun onFollowClick(userId: String, isFollowed: Boolean)
    }

    private var mFollowListener: OnFollowClickListener? = null

    fun setOnFollowClickListener(listener: OnFollowClickListener) {
        mFollowListener = listener
    }

    override fun getLayoutId(viewType: Int) = R.layout.item_list_fans

    private fun followLabel(followed: Boolean, followEach: Boolean) = when {
        !followed -> R.string.base_lang_follow
        followEach -> R.string.base_lang_follow_each
        else -> R.string.base_lang_followed
    }

    override fun createHolder(root: View, viewType: Int): BaseViewHolder<FanItemWrap> =
        object : BaseViewHolder<FanItemWrap>(root) {
            override fun bind(data: FanItemWrap, position: Int) {
                ImageLoader.loadAvatar(itemView.findViewById<ImageView>(R.id.tv_userman_icon), data.headImgUrl)
                itemView.findViewById<TextView>(R.id.tv_publisher_name).text = data.nickName ?: ""
                itemView.findViewById<TextView>(R.id.tv_post_num).text =
                    itemView.context.getString(R.string.act_my_post_and_fan_post_num, data.releaseSum ?: "0")

                val cbFollow = itemView.findViewById<CheckBox>(R.id.cb_follow)
                val followEach = data.followStatus == "1" || data.followStatus == "3"
                cbFollow.visibility = if (followable && !PostNavigator.isLocalUser(data.userId)) View.VISIBLE else View.GONE
                // The old listener goes before the state is set from data, so a rebound row does not
                // report a change for the previous user.
                cbFollow.setOnCheckedChangeListener(null)
                cbFollow.isChecked = data.followStatus == "2" || data.followStatus == "3"
                cbFollow.setText(followLabel(cbFollow.isChecked, followEach))
                cbFollow.setOnCheckedChangeListener { _, isChecked ->
                    // The row keeps the new state; the listener hears the state before the click.
                    data.followStatus = if (isChecked) (if (followEach) "3" else "2") else (if (followEach) "1" else "0")
                    cbFollow.setText(followLabel(isChecked, followEach))
                    mFollowListener?.onFollowClick(data.userId ?: "", !isChecked)
                }
            }
        }
}
