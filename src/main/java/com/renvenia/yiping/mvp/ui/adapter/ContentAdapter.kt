/*
 * Binds a list of InformationBriefItemResp items to one of four row layouts (vote, survey, game or
 * video), chosen from each item's type string, and adds extra controls that depend on which screen
 * the adapter was built for (mEntry). getItemViewType turns the type string into a ViewType code,
 * Y turns that code into a layout, and the bound row then runs one type-specific bind method
 * followed by bindCommonViews. Keyword highlighting and the three callback interfaces come from
 * optional state set through the setters. The setters only store values and trigger no redraw, so
 * a new keyword or listener reaches only rows bound afterwards.
 */
package com.renvenia.yiping.mvp.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.comment.ImageLoader
import app.comment.PostNavigator
import app.comment.TextHelper
import app.comment.TimeFormatter
import authui.ScreenUtils
import com.jess.arms.utils.ArmsUtils
import com.renvenia.vote.R
import com.renvenia.yiping.mvp.model.entity.net.InformationBriefItemResp
import com.renvenia.yiping.mvp.ui.fragment.information.InformationBriefEntry
import com.renvenia.yiping.mvp.ui.widget.SampleCoverVideo
import ve.j
import ve.g
import java.util.Date

class ContentAdapter(
    private val mEntry: InformationBriefEntry.Entry,
    data: List<InformationBriefItemResp>
) : j<InformationBriefItemResp>(data) {

    /**
     * Stays empty until setKeyword is called and is passed unchanged to every highlightKeyword
     * call.
     */
    private var mKeyword = ""
    /**
     * The three listeners are nullable and are always invoked with ?., so taps made before a
     * setter runs are silently dropped.
     */
    private var mFavChangedListener: FavChangedListener? = null
    private var mOperation: ItemOperation? = null
    private var mPrivateVoteOperation: PrivateVoteOperation? = null

    /**
     * Returns the same infos object that getItemViewType indexes, so any change made through it
     * affects which type each position reports.
     */
    fun getItems(): MutableList<InformationBriefItemResp> = infos

    fun setKeyword(keyword: String) {
        mKeyword = keyword
    }

    fun setFavChangedListener(listener: FavChangedListener) {
        mFavChangedListener = listener
    }

    fun setOperation(operation: ItemOperation) {
        mOperation = operation
    }

    fun setPrivateVoteOperation(operation: PrivateVoteOperation) {
        mPrivateVoteOperation = operation
    }

    /**
     * The returned object captures both view and viewType, so the type-specific bind chosen below
     * is fixed when the row is created, not taken from the data passed at bind time.
     */
    override fun V(view: View, viewType: Int): g<InformationBriefItemResp> {
        return object : g<InformationBriefItemResp>(view) {
            override fun b(data: InformationBriefItemResp, position: Int) {
                // The background and ll_total visibility are reset on every bind; the null check
                // is needed because some layouts have no ll_total.
                view.setBackgroundColor(Color.parseColor("#f9f9f9"))
                val ll_total = view.findViewById<LinearLayout>(R.id.ll_total)
                if (ll_total != null)
                    ll_total.visibility = View.GONE

                // A viewType that matches none of the four codes gets no type-specific binding,
                // but the common views are still bound.
                when (viewType) {
                    ViewType.Vote.code -> bindVoteItem(view, data, position)
                    ViewType.Survey.code -> bindSurveyItem(view, data, position)
                    ViewType.Game.code -> bindGameItem(view, data, position)
                    ViewType.Video.code -> bindVideoItem(view, data, position)
                }
                // Runs after the type-specific bind, so its visibility and listener choices are
                // applied last.
                bindCommonViews(view, data, position)
            }

        }
    }

    /**
     * Any code other than the four ViewType codes, such as a type reported by the base class for
     * positions past infos, maps to -1.
     */
    override fun Y(viewType: Int): Int {
        return when (viewType) {
            ViewType.Vote.code -> R.layout.item_list_vote_brief
            ViewType.Survey.code -> R.layout.item_list_report_brief
            ViewType.Game.code -> R.layout.item_list_game_brief
            ViewType.Video.code -> R.layout.item_list_video_brief
            else -> -1
        }
    }

    /**
     * Positions at or beyond infos.size are left to the base class. Otherwise the item's type string
     * picks the layout: "1" gives Vote, "6" gives Survey (code 5), "2" gives Game, "3" gives
     * Video, and anything else, including "5", falls back to Vote.
     */
    override fun getItemViewType(position: Int): Int {
        if (position >= infos.size) return super.getItemViewType(position)

        val data = infos[position]
        return when (data.type) {
            "1" -> ViewType.Vote.code
            "6" -> ViewType.Survey.code
            "2" -> ViewType.Game.code
            "3" -> ViewType.Video.code
            else -> ViewType.Vote.code
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindGameItem(view: View, data: InformationBriefItemResp, position: Int) {
        val outlineView = view.findViewById<LinearLayout>(R.id.outline_view)
        val upper = view.findViewById<ImageView>(R.id.outline_upper_view)
        val lower = view.findViewById<ImageView>(R.id.outline_lower_view)
        setOutlinePadding(outlineView, upper, lower, position)
        // The whole row opens the game item.
        view.setOnClickListener(GameItemClickListener(data, view))
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        // Limits the title to one line with a trailing ellipsis before the highlighted text is
        // set.
        tvTitle.maxLines = 1
        tvTitle.ellipsize = TextUtils.TruncateAt.END
        // A null title becomes an empty string so highlighting always receives text.
        TextHelper.highlightKeyword(view.findViewById(R.id.tv_title), data.title ?: "", mKeyword)
        val tvDescription = view.findViewById<TextView>(R.id.tv_desc)
        if (tvDescription != null) {
            // An empty or null description hides tv_desc instead of leaving a blank line.
            if (data.description.isNullOrEmpty()) { tvDescription.visibility = View.GONE }
            else {
                TextHelper.highlightKeyword(tvDescription, data.description ?: "", mKeyword)
                tvDescription.visibility = View.VISIBLE
            }
        }
        val flPicVideo = view.findViewById<FrameLayout>(R.id.fl_picvideo)
        // The media container shows when either URL is present. For example, coverVideoUrl "" and
        // coverImgUrl "a.jpg" keep the container visible, load the image into video_thumb and hide
        // the player.
        if (!data.coverVideoUrl.isNullOrEmpty()) flPicVideo.visibility = View.VISIBLE
        else {
            if (!data.coverImgUrl.isNullOrEmpty()) flPicVideo.visibility = View.VISIBLE
            else flPicVideo.visibility = View.GONE
        }
        // Without a player in the layout, only the container visibility above is applied.
        val video = view.findViewById<SampleCoverVideo>(R.id.detail_player)
        if (video != null) {
            // Visibility is set on every branch, so a row that earlier showed another item's video
            // or image does not keep it.
            if (data.coverVideoUrl.isNullOrEmpty()) {
                val iv_cover = view.findViewById<ImageView>(R.id.video_thumb)
                if (data.coverImgUrl.isNullOrEmpty()) {
                    view.findViewById<FrameLayout>(R.id.fl_picvideo).visibility = View.GONE
                    iv_cover.visibility = View.GONE
                }
                else {
                    ImageLoader.loadImage(iv_cover, data.coverImgUrl)
                    iv_cover.visibility = View.VISIBLE
                }
                video.visibility = View.GONE
            }
            else {
                // The player is set up again on each bind with this item's video URL, id and row
                // position.
                video.loadCoverImage(null, data.coverVideoUrl, R.drawable.bg_base_default)

                video.setUpLazy(data.coverVideoUrl, true, null, null, " ")

                //隐藏title
                video.getTitleTextView().visibility = View.GONE
                //设置返回键
                video.getBackButton().visibility = View.GONE

                //设置全屏按键功能
                video.getFullscreenButton().visibility = View.GONE

                //设置播放tag
                video.setPlayTag(data.id)
                //设置视频的锁屏方向
                video.setLockLand(true)
                //设置当前位置
                video.setPlayPosition(position)
                //设置自动旋转
                video.setAutoFullWithSize(false)
                //音频焦点冲突时是否释放
                video.setReleaseWhenLossAudio(false)
                //全屏动画
                video.setShowFullAnimation(true)
                //小屏时不触摸滑动
                video.setIsTouchWiget(false)
                // Game rows use GameVideoCallback, while video rows use VideoCallback.
                video.setVideoAllCallBack(GameVideoCallback())

                video.visibility = View.VISIBLE
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindVideoItem(view: View, data: InformationBriefItemResp, position: Int) {
        val outlineView = view.findViewById<LinearLayout>(R.id.outline_view)
        val upper = view.findViewById<ImageView>(R.id.outline_upper_view)
        val lower = view.findViewById<ImageView>(R.id.outline_lower_view)
        setOutlinePadding(outlineView, upper, lower, position)
        // The whole row opens the video item.
        view.setOnClickListener(VideoItemClickListener(data, view))
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        tvTitle.maxLines = 1
        tvTitle.ellipsize = TextUtils.TruncateAt.END
        TextHelper.highlightKeyword(view.findViewById(R.id.tv_title), data.title ?: "", mKeyword)
        // Unlike the other bind methods, tv_desc is highlighted even when the description is empty
        // and is never hidden here.
        TextHelper.highlightKeyword(view.findViewById(R.id.tv_desc), data.description ?: "", mKeyword)
        val video = view.findViewById<SampleCoverVideo>(R.id.detail_player)
        // The player shows only when the layout has one and the URL is non-empty. There is no
        // image fallback, so in every other case the player is hidden when it exists.
        if (video != null && !data.coverVideoUrl.isNullOrEmpty()) {
            video.loadCoverImage(null, data.coverVideoUrl, R.drawable.bg_base_default)

            video.setUpLazy(data.coverVideoUrl, true, null, null, " ")

            //隐藏title
            video.getTitleTextView().visibility = View.GONE
            //设置返回键
            video.getBackButton().visibility = View.GONE

            //设置全屏按键功能
            video.getFullscreenButton().visibility = View.GONE

            //设置播放tag
            video.setPlayTag(data.id)
            //设置视频的锁屏方向
            video.setLockLand(true)
            //设置当前位置
            video.setPlayPosition(position)
            //设置自动旋转
            video.setAutoFullWithSize(false)
            //音频焦点冲突时是否释放
            video.setReleaseWhenLossAudio(false)
            //全屏动画
            video.setShowFullAnimation(true)
            //小屏时不触摸滑动
            video.setIsTouchWiget(false)
            video.setVideoAllCallBack(VideoCallback())
            video.visibility = View.VISIBLE
        }
        else video?.visibility = View.GONE
    }

    @SuppressLint("SetTextI18n")
    private fun bindVoteItem(view: View, data: InformationBriefItemResp, position: Int) {
        val outlineView = view.findViewById<LinearLayout>(R.id.outline_view)
        val upper = view.findViewById<ImageView>(R.id.outline_upper_view)
        val lower = view.findViewById<ImageView>(R.id.outline_lower_view)
        setOutlinePadding(outlineView, upper, lower, position)
        val rl_private_vote_main = view.findViewById<RelativeLayout>(R.id.rl_private_vote_main)
        // The private-vote panel is always hidden in this adapter.
        rl_private_vote_main.visibility = View.GONE
        // One listener is built up front and used both for ordinary votes and for type "5" items
        // the local user owns.
        val listener = PrivateVoteClickListener(data, view)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        tvTitle.maxLines = 1
        tvTitle.ellipsize = TextUtils.TruncateAt.END
        TextHelper.highlightKeyword(view.findViewById(R.id.tv_title), data.title ?: "", mKeyword)
        val tvDescription = view.findViewById<TextView>(R.id.tv_desc)
        if (tvDescription != null) {
            if (data.description.isNullOrEmpty()) { tvDescription.visibility = View.GONE }
            else {
                TextHelper.highlightKeyword(view.findViewById(R.id.tv_desc), data.description ?: "", mKeyword)
                tvDescription.visibility = View.VISIBLE
            }
        }
        // Type "5" reaches this method through the Vote fallback in getItemViewType. The item's owner gets the
        // normal click listener, and every other user's tap goes to mPrivateVoteOperation with
        // only the item id.
        if (data.type == "5") {
            val clickListener = View.OnClickListener {
                mPrivateVoteOperation?.onPrivateVoteClick(data.id)
            }
            // The private logo is shown for every type "5" item, whoever owns it.
            val ll = view.findViewById<ImageView>(R.id.iv_private_logo)
            ll.visibility = View.VISIBLE
            if (PostNavigator.isLocalUser(data.userId)) {
                view.setOnClickListener(listener)
                val mask: View? = view.findViewById(R.id.mask)
                // The mask may be missing from the layout, so it gets the listener only when
                // present.
                mask?.setOnClickListener(listener)
            }
            else {
                view.setOnClickListener(clickListener)
                val mask: View? = view.findViewById(R.id.mask)
                mask?.setOnClickListener(clickListener)
            }
        }
        else {
            // Ordinary votes send both row and mask taps to the normal listener and hide the
            // private logo left over from an earlier bind.
            view.setOnClickListener(listener)
            val mask: View? = view.findViewById(R.id.mask)
            mask?.setOnClickListener(listener)
            val ll = view.findViewById<ImageView>(R.id.iv_private_logo)
            ll.visibility = View.GONE
        }
    }

    private fun setOutlinePadding(outLineView: View, upperView: ImageView, lowerView: ImageView, position: Int) {
        // 20f is passed through ScreenUtils.dipToPx for both left and right padding, with no vertical padding.
        outLineView.setPadding(ScreenUtils.dipToPx(outLineView.context, 20f), 0, ScreenUtils.dipToPx(outLineView.context, 20f), 0)
    }

    private fun bindCommonViews(view: View, data: InformationBriefItemResp, position: Int) {
        // The circle logo is shown only when the item has a circleId.
        if (data.circleId.isNullOrEmpty()) view.findViewById<ImageView>(R.id.iv_circlelogo).visibility = View.GONE
        else view.findViewById<ImageView>(R.id.iv_circlelogo).visibility = View.VISIBLE
        val cbFav = view.findViewById<CheckBox>(R.id.cb_fav)
        // The favourite checkbox appears only on the Collection screen.
        if (mEntry == InformationBriefEntry.Entry.Collection) {
            cbFav.visibility = View.VISIBLE
            // The old listener is removed before isChecked is set, so restoring this item's state
            // does not fire onFavChanged for this item or for the item this row showed before.
            cbFav.setOnCheckedChangeListener(null)
            cbFav.isChecked = data.isCollection
            cbFav.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                    // The item's own flag is updated before the callback, so rebinding the row
                    // shows the new state even if the listener does nothing.
                    data.isCollection = isChecked
                    mFavChangedListener?.onFavChanged(isChecked, data)
                }
            })
        }
        else cbFav.visibility = View.GONE

        val ivUpToTop = view.findViewById<ImageView>(R.id.iv_to_top)
        // The to-top button needs all three conditions: the Release screen, an item owned by the
        // local user, and a state other than "4".
        if (mEntry == InformationBriefEntry.Entry.Release && PostNavigator.isLocalUser(data.userId) && data.state != "4") {
            ivUpToTop.visibility = View.VISIBLE
            ivUpToTop.setOnClickListener {
                mOperation?.onRelease(data)
            }
        }
        else ivUpToTop.visibility = View.GONE

        val ivDelete = view.findViewById<ImageView>(R.id.iv_delete)
        // Delete and edit use the same screen and owner check as the to-top button, but they
        // ignore the state.
        if (mEntry == InformationBriefEntry.Entry.Release && PostNavigator.isLocalUser(data.userId)) {
            ivDelete.visibility = View.VISIBLE
            ivDelete.setOnClickListener {
                mOperation?.onDelete(data)
            }
        }
        else ivDelete.visibility = View.GONE

        val ivEdit = view.findViewById<ImageView>(R.id.iv_edit)
        if (mEntry == InformationBriefEntry.Entry.Release && PostNavigator.isLocalUser(data.userId)) {
            ivEdit.visibility = View.VISIBLE
            ivEdit.setOnClickListener {
                mOperation?.onEdit(data)
            }
        }
        else ivEdit.visibility = View.GONE

        val tvTime = view.findViewById<TextView>(R.id.tv_time)
        // A null or non-numeric releaseTime becomes 0L, so "abc" is formatted as Date(0).
        val time = if (data.releaseTime == null) 0L else data.releaseTime?.toLongOrNull() ?: 0L
        tvTime.text = TimeFormatter.describeTimeAgo(Date(time))
        tvTime.setOnClickListener(null)
        // tv_time is hidden only when the formatter returns empty text.
        if (tvTime.text.isNullOrEmpty()) tvTime.visibility = View.GONE

        val tvCancelBlock = view.findViewById<TextView>(R.id.tv_cancel_block)
        tvCancelBlock.text = ""
        if (mEntry == InformationBriefEntry.Entry.BlackList) {
            if (data.isBlackList) {
                // The label and colour reflect whether the item is already on the black list.
                tvCancelBlock.setTextColor(ArmsUtils.getColor(view.context, R.color.txtColor))
                tvCancelBlock.setText(R.string.act_information_black_list_cancel)
            }
            else {
                tvCancelBlock.setTextColor(Color.parseColor("#dc4f4f"))
                tvCancelBlock.setText(R.string.act_information_black_list_add)
            }
            // The callback receives the position captured at bind time together with the item.
            tvCancelBlock.setOnClickListener { mOperation?.onBlackListToggle(position, data) }
            tvCancelBlock.visibility = View.VISIBLE
        }
        if (tvCancelBlock.text.isNullOrEmpty()) tvCancelBlock.visibility = View.GONE

        val toreleaseTime = view.findViewById<TextView>(R.id.tv_torelease_time)
        // Same clear-then-hide pattern: the scheduled time shows only for the local user's Release
        // items whose state is "4", which are exactly the items that do not get the to-top button.
        toreleaseTime.text = ""
        if (PostNavigator.isLocalUser(data.userId) && mEntry == InformationBriefEntry.Entry.Release && data.state == "4") {
            toreleaseTime.visibility = View.VISIBLE
            // The raw releaseTime string goes straight to the formatter, without the 0L fallback
            // used for tv_time.
            toreleaseTime.text = TimeFormatter.formatMinuteFromMillis(data.releaseTime)
        }
        if (toreleaseTime.text.isNullOrEmpty()) toreleaseTime.visibility = View.GONE
    }

    @SuppressLint("SetTextI18n")
    private fun bindSurveyItem(view: View, data: InformationBriefItemResp, position: Int) {
        val outlineView = view.findViewById<LinearLayout>(R.id.outline_view)
        val upper = view.findViewById<ImageView>(R.id.outline_upper_view)
        val lower = view.findViewById<ImageView>(R.id.outline_lower_view)
        setOutlinePadding(outlineView, upper, lower, position)
        // The whole row opens the survey item.
        view.setOnClickListener(SurveyItemClickListener(data, view))
        TextHelper.highlightKeyword(view.findViewById(R.id.tv_title), data.title ?: "", mKeyword)
        // Survey titles get no line limit, unlike the other three types.
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        if (data.isVote) {
            // markAsVote runs after the highlighted title text has been set, and only when the
            // item's isVote flag is true.
            TextHelper.markAsVote(tvTitle)
        }
        val tvDescription = view.findViewById<TextView>(R.id.tv_desc)
        if (tvDescription != null) {
            if (data.description.isNullOrEmpty()) { tvDescription.visibility = View.GONE }
            else {
                TextHelper.highlightKeyword(view.findViewById(R.id.tv_desc), data.description ?: "", mKeyword)
                tvDescription.visibility = View.VISIBLE
            }
        }
    }

    interface FavChangedListener {
        /**
         * Called from the Collection checkbox after data.isCollection already holds the new value.
         */
        fun onFavChanged(favour: Boolean, data: InformationBriefItemResp)
    }

    //发布、编辑、拉入/拉出黑名单
    interface ItemOperation {
        /**
         * Fired from the to-top button, which shows only on the Release screen for the local
         * user's items whose state is not "4".
         */
        fun onRelease(data: InformationBriefItemResp)
        /**
         * Fired from tv_cancel_block, which is shown only on the BlackList screen.
         */
        fun onBlackListToggle(position: Int, data: InformationBriefItemResp)
        /**
         * onEdit and onDelete are fired from the edit and delete buttons on the Release screen for
         * the local user's items.
         */
        fun onEdit(resp: InformationBriefItemResp)
        fun onDelete(resp: InformationBriefItemResp)
    }

    /**
     * Receives only the item id, and only for type "5" items owned by someone other than the local
     * user.
     */
    interface PrivateVoteOperation {
        fun onPrivateVoteClick(voteId: String)
    }

    /** 投票类型 投票/调查/游戏/视频...... */
    enum class ViewType(val code: Int) {
        /**
         * The codes serve as adapter view types in getItemViewType and Y. They are separate from the item's type
         * string: Survey is 5 here while its type string is "6".
         */
        Vote(1),
        /** 游戏 */
        Game(2),
        /** 视频 */
        Video(3),
        /** 调查 */
        Survey(5)
    }
}
