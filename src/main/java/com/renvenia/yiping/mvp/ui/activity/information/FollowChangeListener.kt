/*
 * Sends a follow or unfollow request for a stored user id when a CompoundButton is toggled, then
 * handles the answer on the main thread. The caller sets sourceUserId, and optionally clickBtnCb
 * for the label, before attaching the listener. With no id the toggle is ignored. On a refused
 * answer or an error the button is toggled back without triggering this listener again.
 */
package com.renvenia.yiping.mvp.ui.activity.information

import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.fragment.app.FragmentManager
import app.api.WebApi
import com.jess.arms.utils.ArmsUtils
import com.renvenia.vote.R
import com.renvenia.yiping.mvp.model.entity.net.FollowReq
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The follow box of a content's author: checking it follows the author, unchecking unfollows; the
 * box shows the state the backend answered, and goes back with the refusal's message otherwise.
 */
class FollowChangeListener : CompoundButton.OnCheckedChangeListener {
    var sourceUserId: String? = null
    /**
     * Label target, separate from the toggled button. When it is null the text stays unchanged.
     */
    var clickBtnCb: CheckBox? = null
    var fragmentManager: FragmentManager? = null

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val userId = sourceUserId ?: return
        val context = buttonView.context
        val api = ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
            .obtainRetrofitService(WebApi::class.java)
        // isChecked is the new state: checked sends follow, unchecked sends cancelFollow.
        val request = if (isChecked) api.follow(FollowReq(userId)) else api.cancelFollow(FollowReq(userId))
        request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resp ->
                if (resp.isSuccess) {
                    // The label follows the state just confirmed by the backend, not the state
                    // before the tap.
                    clickBtnCb?.setText(if (isChecked) R.string.sp_followed else R.string.sp_unfollowed)
                } else {
                    ArmsUtils.makeText(context, resp.msg)
                    // Detaching the listener first keeps the reverting setChecked from sending a
                    // second request. It is reattached right after.
                    buttonView.setOnCheckedChangeListener(null)
                    buttonView.isChecked = !isChecked
                    buttonView.setOnCheckedChangeListener(this)
                }
            }, { error ->
                ArmsUtils.makeText(context, error.message ?: "")
                buttonView.setOnCheckedChangeListener(null)
                buttonView.isChecked = !isChecked
                buttonView.setOnCheckedChangeListener(this)
            })
    }
}
