package com.renvenia.yiping.mvp.ui.activity.information.game

import android.view.View
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp
import com.renvenia.yiping.mvp.presenter.GameDetailPresenter

/** The follow icon in the title bar: follows the post's author. */
class GameDetailLikeListener(
    private val data: InformationDetailResp,
    private val presenter: GameDetailPresenter?,
    private val author: InformationDetailResp
) : View.OnClickListener {
    override fun onClick(v: View?) {
        presenter?.followUser(author.userId ?: data.userId ?: "")
    }
}
