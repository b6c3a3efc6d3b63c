/*
 * Maps a followed flag to the checkbox label, giving the followed text when true and the
 * add-follow text otherwise, resolved through the application instance rather than a fragment
 * context.
 */
package com.renvenia.yiping.mvp.ui.dialog

import com.jess.arms.utils.ArmsUtils
import com.renvenia.vote.R
import com.renvenia.yiping.app.base.SpVoteApplication

object FollowText: (Boolean)->String{
    override fun invoke(isFollowed: Boolean): String {
        return if (!isFollowed){
            ArmsUtils.getString(SpVoteApplication.instance, R.string.act_my_post_and_fan_add_follow)
        } else {
            ArmsUtils.getString(SpVoteApplication.instance, R.string.act_my_post_and_fan_followed)
        }
    }
}
