/*
 * Renders a mixed search result list of circles, users and content posts in a recycler, grouping
 * consecutive entries of the same group type into white rounded cards under one category header.
 * getItemViewType turns each entry's group type, and for content also its info.type string, into a
 * ViewType code; getLayoutId picks the row layout for that code, and the holder built in
 * onCreateViewHolder binds the header and then hands off to the matching bind method. Every bind
 * method first calls applyOutlineStyle, which compares the entry with its neighbours so that only
 * the top of a group's first row and the bottom of its last row are rounded. The keyword and the
 * three optional listeners are shared adapter state read at bind or click time, so they take
 * effect only for rows bound or clicked after they are set.
 */
package com.renvenia.yiping.mvp.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.comment.ImageLoader
import app.comment.PostNavigator
import app.comment.TextHelper
import authui.ScreenUtils
import com.obrarex.roundimageview.RoundImageView
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.renvenia.vote.R
import com.renvenia.yiping.app.base.SpVoteApplication
import com.renvenia.yiping.mvp.model.entity.net.CircleSearchResp
import com.renvenia.yiping.mvp.model.entity.net.InformationBriefItemResp
import com.renvenia.yiping.mvp.model.entity.view.FanItemWrap
import com.renvenia.yiping.mvp.model.entity.view.SearchItemWrap
import com.renvenia.yiping.mvp.model.entity.view.SearchItemWrap.Type
import com.renvenia.yiping.mvp.ui.widget.SampleCoverVideo
import recycler.BaseRecyclerAdapter
import recycler.ViewHolder
import util.ToastUtils2

class SearchAdapter(data: List<SearchItemWrap>): BaseRecyclerAdapter<SearchItemWrap>(data) {

    /**
     * View type codes returned by getItemViewType and matched by getLayoutId and the holder's
     * bind; Vote, Game, Video and Survey all come from entries of group type Vote, split by their
     * info.type.
     */
    enum class ViewType(val code: Int) {
        Vote(1),
        Game(2),
        Video(3),
        Users(4),
        Survey(5),
        Circle(6)
    }

    /**
     * Receives header clicks; while null, the header's goto arrow is hidden, though the header
     * click listener is still attached and does nothing.
     */
    private var mGoto: GotoListener? = null
    /**
     * Told of every follow checkbox toggle the user makes after a user row is bound.
     */
    private var mOperation: OperationListener? = null
    /**
     * Receives clicks on private votes (info.type "5") whose author is not the local user.
     */
    private var mPrivateVoteOperation: PrivateVoteListener? = null

    /**
     * Keyword passed to every TextHelper.setHighlightedText call for titles, descriptions,
     * nicknames and circle fields; changing it only affects rows bound afterwards.
     */
    private var mKeyword = ""

    /**
     * Binds a survey row: the highlighted title is also marked via TextHelper.markVote when isVote
     * is true, the description is shown only when non-empty, and the favourite box is always
     * hidden. A tap anywhere on the row opens the information detail for the entry's id and type.
     */
    @SuppressLint("SetTextI18n")
    private fun bindSurveyItem(v: View, data: InformationBriefItemResp, position: Int){
        //处理灰色区域设置白色圆角背景
        val outLayView = v.findViewById<LinearLayout>(R.id.outline_view)
        val upView = v.findViewById<ImageView>(R.id.outline_upper_view)
        val lowView = v.findViewById<ImageView>(R.id.outline_lower_view)
        applyOutlineStyle(outLayView, upView, lowView, position)

        v.setOnClickListener { PostNavigator.openInformationDetail(v.context, data.id, data.type) }

        val tvTitle = v.findViewById<TextView>(R.id.tv_title)
        // A null title is highlighted as an empty string rather than skipped, so a recycled row
        // never keeps a previous title.
        TextHelper.setHighlightedText(tvTitle, data.title ?: "", mKeyword)
        val tvTitle2 = v.findViewById<TextView>(R.id.tv_title)
        if (data.isVote) {
            TextHelper.markVote(tvTitle2)
        }
        val tvDescription = v.findViewById<TextView>(R.id.tv_desc)
        val description = data.description
        // The null check lets layouts without tv_desc skip the description; when present, a null
        // or empty description collapses the view instead of leaving a previous row's text.
        if(tvDescription != null){
            if (description.isNullOrEmpty()){
                tvDescription.visibility = View.GONE
            }else {
                TextHelper.setHighlightedText(tvDescription, data.description ?: "", mKeyword)
                tvDescription.visibility = View.VISIBLE
            }
        }

        val cbFav = v.findViewById<CheckBox>(R.id.cb_fav)
        cbFav?.visibility = View.GONE
    }

    /**
     * Binds a user row: avatar, highlighted nickname, post count and a follow checkbox whose label
     * depends on both the checked state and followStatus.
     */
    private fun bindUserData(v: View, data: FanItemWrap, position: Int){
        //处理灰色区域设置白色圆角背景
        val outLayView = v.findViewById<LinearLayout>(R.id.outline_view)
        val upView = v.findViewById<ImageView>(R.id.outline_upper_view)
        val lowView = v.findViewById<ImageView>(R.id.outline_lower_view)
        applyOutlineStyle(outLayView, upView, lowView, position)

        // Status "1" or "3" selects the follow-each label whenever the box is checked; it is
        // computed once per bind and captured by the label lambda, so toggling the box does not
        // change it.
        var fans_is_follow_each = data.followStatus == "1" ||data.followStatus == "3"

        v.setOnClickListener { PostNavigator.openUserHome(v.context, data.userId) }
        val ivIcon = v.findViewById<ImageView>(R.id.tv_userman_icon)
        // Rows with circleUser "1" get the round head loader, all other users the regular head
        // loader.
        if ("1" == data.circleUser) {//圈主
            ImageLoader.loadRoundHead(ivIcon, data.headImgUrl)
        } else {
            ImageLoader.loadHead(ivIcon, data.headImgUrl)
        }

        val tvName = v.findViewById<TextView>(R.id.tv_publisher_name)
        TextHelper.setHighlightedText(tvName, data.nickName ?: "", mKeyword)

        val tvFanNumber = v.findViewById<TextView>(R.id.tv_post_num)
        // The count format is read through the application instance rather than the row's context,
        // and releaseSum fills its placeholder.
        val placeHolder3Txt = ToastUtils2.getString(SpVoteApplication.getInstance(), R.string.act_my_post_and_fan_post_num)
        tvFanNumber.text = String.format(placeHolder3Txt, data.releaseSum)

        val cbFollow = v.findViewById<CheckBox>(R.id.cb_follow)
        // The checkbox is hidden on the local user's own row, so a user cannot follow themselves
        // from search.
        if (PostNavigator.isLocalUser(data.userId)) {
            cbFollow.visibility = View.GONE
        } else {
            cbFollow.visibility = View.VISIBLE
        }
        // Clearing the old listener before setChecked stops the listener left by a previous
        // binding of this recycled view from firing onFollowChanged for that earlier user while
        // the state is reset.
        cbFollow.setOnCheckedChangeListener(null);
        cbFollow.setChecked(data.followStatus == "2" ||data.followStatus == "3")

        // 按关注状态和是否被对方关注返回按钮文字
        val followLabel = {
            if (!cbFollow.isChecked) {
                ToastUtils2.getString(v.context, R.string.base_lang_follow)
            } else if (fans_is_follow_each) {
                ToastUtils2.getString(v.context, R.string.base_lang_follow_each)
            } else {
                ToastUtils2.getString(v.context, R.string.base_lang_followed)
            }
        }
        // Label trace: status "2" starts checked with "followed"; "3" starts checked with "follow
        // each"; "1" or any other value starts unchecked with "follow". With status "1", checking
        // the box switches the label to "follow each", because fans_is_follow_each was already
        // true.
        cbFollow.setText(followLabel())
        // The new state is reported first and the label is then recomputed from isChecked; the box
        // is not reverted if the operation listener is absent.
        cbFollow.setOnCheckedChangeListener { _, isChecked ->
            mOperation?.onFollowChanged(data.userId, isChecked)
            cbFollow.setText(followLabel())
        }
    }



    /**
     * Binds a video row: a highlighted title, the description always highlighted (null becomes
     * empty), the favourite box hidden, and an inline player prepared from coverVideoUrl, which is
     * hidden when there is no video URL.
     */
    @SuppressLint("SetTextI18n")
    private fun bindVideoItem(v: View, data: InformationBriefItemResp, position: Int) {
        //处理灰色区域设置白色圆角背景
        val outLayView = v.findViewById<LinearLayout>(R.id.outline_view)
        val upView = v.findViewById<ImageView>(R.id.outline_upper_view)
        val lowView = v.findViewById<ImageView>(R.id.outline_lower_view)
        applyOutlineStyle(outLayView, upView, lowView, position)

        v.setOnClickListener { PostNavigator.openInformationDetail(v.context, data.id, data.type) }

        val tvTitle = v.findViewById<TextView>(R.id.tv_title)
        // The title is limited to one line with a trailing ellipsis; this is set on every bind
        // rather than relying on the layout.
        tvTitle.maxLines = 1
        tvTitle.ellipsize = TextUtils.TruncateAt.END
        TextHelper.setHighlightedText(tvTitle, data.title ?: "", mKeyword)

        val tvSource = v.findViewById<TextView>(R.id.tv_desc)
        TextHelper.setHighlightedText(tvSource, data.description ?: "", mKeyword)

        val cbFav = v.findViewById<CheckBox>(R.id.cb_fav)
        cbFav.visibility = View.GONE

        // The null check lets layouts without the player view skip video setup entirely; the
        // player is configured here but not started.
        val trailerView = v.findViewById<SampleCoverVideo>(R.id.sv_post_video)
        if (trailerView != null) {
            if(!data.coverVideoUrl.isNullOrEmpty()) {
                trailerView.loadCoverImage(null, data.coverVideoUrl, R.drawable.bg_base_default)
                trailerView.setUpLazy(data.coverVideoUrl, true, null, null, " ")
                trailerView.getTitleTextView().setVisibility(View.GONE)
                //设置返回键
                trailerView.getBackButton().setVisibility(View.GONE)
                trailerView.getFullscreenButton().setVisibility(View.GONE)
                //设置标签
                trailerView.setPlayTag(data.id)
                trailerView.setLockLand(true)
                //设置listview中位置
                trailerView.setPlayPosition(position)
                // The play tag (entry id) and play position (adapter position) set above tie this
                // player to its row; both are rewritten on every bind because the view may be
                // recycled for another entry.
                trailerView.setAutoFullWithSize(false)
                //音频焦点冲突时是否释放
                trailerView.setReleaseWhenLossAudio(false)
                //全屏动画
                trailerView.setShowFullAnimation(true)
                //小屏时不触摸滑动
                trailerView.setIsTouchWiget(false)
                // An empty GSYSampleCallBack is installed, so the row adds no handling of its own
                // to player events.
                trailerView.setVideoAllCallBack(object : GSYSampleCallBack() {})
                trailerView.visibility = View.VISIBLE
            } else {
                trailerView.visibility = View.GONE
            }
        }



    }

    /**
     * Binds rows of view type Vote, which also receive any info.type other than "2", "3" and "6",
     * including private votes ("5").
     */
    @SuppressLint("SetTextI18n")
    private fun bindVoteItem(v: View, data: InformationBriefItemResp, position: Int){
        //处理灰色区域设置白色圆角背景
        val outLayView = v.findViewById<LinearLayout>(R.id.outline_view)
        val upView = v.findViewById<ImageView>(R.id.outline_upper_view)
        val lowView = v.findViewById<ImageView>(R.id.outline_lower_view)
        applyOutlineStyle(outLayView, upView, lowView, position)

        val clickListener: View.OnClickListener
        // Private vote: the normal vote body is hidden, the row and its mask stop reacting to
        // taps, and only the private panel is clickable. Its author opens the detail page; anyone
        // else is passed to mPrivateVoteOperation with the vote id, and nothing happens while that
        // listener is unset.
        if (data.type == "5") {
            v.findViewById<LinearLayout>(R.id.ll_vote_main).visibility = View.GONE
            val privatevoteview = v.findViewById<RelativeLayout>(R.id.rl_private_vote_main)
            // Clearing the row listener matters for recycled views: a row last bound as a public
            // vote would otherwise still open the detail page.
            v.setOnClickListener(null)
            v.isClickable = false
            val mask = v.findViewById<View>(R.id.mask)
            mask?.setOnClickListener(null)
            mask?.isClickable = false
            if (privatevoteview != null) {
                privatevoteview.visibility = View.VISIBLE
                clickListener = View.OnClickListener { PostNavigator.openInformationDetail(v.context, data.id, data.type) }
                if (PostNavigator.isLocalUser(data.userId)) {
                    privatevoteview.setOnClickListener(clickListener)
                } else {
                    privatevoteview.setOnClickListener(object : View.OnClickListener{
                        override fun onClick(view: View?) {
                            mPrivateVoteOperation?.onPrivateVoteClick(data.id)
                        }
                    })
                }
            }
            // Shows "ID " followed by the vote id, e.g. id 1024 displays "ID 1024".
            val tv_id = v.findViewById<TextView>(R.id.tv_privatevote_id)
            tv_id!!.text = "ID " + data.id
        } else {
            // Public vote: the private panel is hidden, and both the row and its mask get the same
            // listener, so a tap on either opens the detail page.
            v.findViewById<RelativeLayout>(R.id.rl_private_vote_main).visibility = View.GONE
            v.findViewById<LinearLayout>(R.id.ll_vote_main).visibility = View.VISIBLE
            clickListener = View.OnClickListener { PostNavigator.openInformationDetail(v.context, data.id, data.type) }
            v.setOnClickListener(clickListener)
            val mask = v.findViewById<View>(R.id.mask)
            mask?.setOnClickListener(clickListener)

            val tvTitle = v.findViewById<TextView>(R.id.tv_title)
            tvTitle.maxLines = 1
            tvTitle.ellipsize = TextUtils.TruncateAt.END
            TextHelper.setHighlightedText(tvTitle, data.title ?: "", mKeyword)

            val tvSource = v.findViewById<TextView>(R.id.tv_desc)
            // Same optional description handling as the survey row: a null or empty description
            // hides the view.
            if(tvSource != null){
                if (data.description.isNullOrEmpty()){
                    tvSource.visibility = View.GONE
                }else {
                    TextHelper.setHighlightedText(tvSource, data.description ?: "", mKeyword)
                    tvSource.visibility = View.VISIBLE
                }
            }

            val cbFav = v.findViewById<CheckBox>(R.id.cb_fav)
            cbFav?.visibility = View.GONE
        }
    }

    /**
     * Gives a row its card look: all three views get 10dp start and end margins, then the upper
     * and lower strips start plain white and only group edges get rounded drawables. Trace for
     * group types [Circle, Circle, Vote]: row 0 gets a rounded top and white bottom, row 1 a white
     * top and rounded bottom, and row 2 is alone in its group, so both ends are rounded.
     */
    private fun applyOutlineStyle(outLineView: View, upperView: ImageView, lowerView: ImageView, position: Int){
        val params = outLineView.getLayoutParams() as LinearLayout.LayoutParams
        params.marginEnd = ScreenUtils.dipToPx(outLineView.context, 10f)
        params.marginStart = ScreenUtils.dipToPx(outLineView.context, 10f)
        outLineView.layoutParams = params

        val upParams = upperView.getLayoutParams() as LinearLayout.LayoutParams
        upParams.marginEnd = ScreenUtils.dipToPx(outLineView.context, 10f)
        upParams.marginStart = ScreenUtils.dipToPx(outLineView.context, 10f)
        upperView.layoutParams = upParams

        val lowerParams = lowerView.getLayoutParams() as LinearLayout.LayoutParams
        lowerParams.marginEnd = ScreenUtils.dipToPx(outLineView.context, 10f)
        lowerParams.marginStart = ScreenUtils.dipToPx(outLineView.context, 10f)
        lowerView.layoutParams = lowerParams
        // Both strips are reset first because a recycled row may still carry the rounded drawables
        // of its previous position.
        upperView.setImageResource(R.color.white)
        lowerView.setImageResource(R.color.white)
        // The top is rounded for the first row overall, or when the group type differs from the
        // previous entry in infos.
        if (position != 0) {
            if(infos[position].type != infos[position -1].type) {
                upperView.setImageResource(R.drawable.bg_base_uppercorner_ffffff_5dp)
            }
        } else {
            upperView.setImageResource(R.drawable.bg_base_uppercorner_ffffff_5dp)
        }

        // If the next entry is in the same group, return early and leave the lower strip white;
        // the last row and a group's final row fall through to the rounded bottom.
        if (position != infos.size - 1) {
            if(infos[position].type == infos[position + 1]?.type) {
                return
            }
        }

        // The lower strip's margins are reapplied with the same 10dp values before its rounded
        // drawable is set.
        val lowParams = lowerView.getLayoutParams() as LinearLayout.LayoutParams
        lowParams.marginEnd = ScreenUtils.dipToPx(outLineView.context, 10f)
        lowParams.marginStart = ScreenUtils.dipToPx(outLineView.context, 10f)
        lowerView.layoutParams = lowParams


        lowerView.setImageResource(R.drawable.bg_base_lowercorner_ffffff_5dp)
    }

    /**
     * Binds a circle row: a tap opens the circle detail by id, the logo is loaded, the name and
     * description are highlighted, num fills the base_lang_numofenter2 format, and the id is shown
     * after "ID ".
     */
    @SuppressLint("SetTextI18n")
    private fun bindCircleItem(v: View, data: CircleSearchResp, position: Int){
        //处理灰色区域设置白色圆角背景
        val outLayView = v.findViewById<LinearLayout>(R.id.outline_view)
        val upView = v.findViewById<ImageView>(R.id.outline_upper_view)
        val lowView = v.findViewById<ImageView>(R.id.outline_lower_view)
        applyOutlineStyle(outLayView, upView, lowView, position)

        v.setOnClickListener { PostNavigator.openCircleDetail(v.context, data.id) }
        val circle_icon = v.findViewById<RoundImageView>(R.id.tv_circle_icon)
        ImageLoader.loadImage(circle_icon,data.logoUrl)

        val tvCircleName = v.findViewById<TextView>(R.id.tv_circle_name)
        TextHelper.setHighlightedText(tvCircleName, data.circleName ?: "", mKeyword)

        val tvCircleCount = v.findViewById<TextView>(R.id.tv_circle_age)
        val ageStringId = ToastUtils2.getString(v.context, R.string.base_lang_numofenter2)
        tvCircleCount.text = String.format(ageStringId, data.num)
        val circlePeople = v.findViewById<TextView>(R.id.tv_circle_people)
        TextHelper.setHighlightedText(circlePeople, data.description ?: "", mKeyword)
        val tvCircleId = v.findViewById<TextView>(R.id.tv_circle_id)
        tvCircleId.text = "ID " + data.id
    }

    /**
     * Binds a game row: title and optional description are handled like the vote row, then a media
     * area that prefers the video over the cover image.
     */
    @SuppressLint("SetTextI18n")
    private fun bindGameItem(v: View, data: InformationBriefItemResp, position: Int) {
        //处理灰色区域设置白色圆角背景
        val outLayView = v.findViewById<LinearLayout>(R.id.outline_view)
        val upView = v.findViewById<ImageView>(R.id.outline_upper_view)
        val lowView = v.findViewById<ImageView>(R.id.outline_lower_view)
        applyOutlineStyle(outLayView, upView, lowView, position)

        v.setOnClickListener { PostNavigator.openInformationDetail(v.context, data.id, data.type) }

        val tvTitle = v.findViewById<TextView>(R.id.tv_title)
        tvTitle.maxLines = 1
        tvTitle.ellipsize = TextUtils.TruncateAt.END
        TextHelper.setHighlightedText(tvTitle, data.title ?: "", mKeyword)

        val cbFav = v.findViewById<CheckBox>(R.id.cb_fav)
        cbFav?.visibility = View.GONE

        val tvSource = v.findViewById<TextView>(R.id.tv_desc)
        if(tvSource != null){
            if (data.description.isNullOrEmpty()){
                tvSource.visibility = View.GONE
            }else {
                TextHelper.setHighlightedText(tvSource, data.description ?: "", mKeyword)
                tvSource.visibility = View.VISIBLE
            }
        }

        // Media frame visibility: with a video URL it is visible; with no video but a cover image
        // it is visible; with neither it is hidden. E.g. a null coverVideoUrl with a set
        // coverImgUrl shows the frame with the static cover.
        val rl_picvideoview = v.findViewById<FrameLayout>(R.id.fl_picvideo)

        if (data.coverVideoUrl.isNullOrEmpty()) {
            if (data.coverImgUrl.isNullOrEmpty()) {
                rl_picvideoview.visibility = View.GONE
            } else {
                rl_picvideoview.visibility = View.VISIBLE
            }
        } else {
            rl_picvideoview.visibility = View.VISIBLE
        }

        // When the layout has no player view, only the frame visibility above applies and no cover
        // image is loaded, because loading happens only inside this block.
        val trailerView = v.findViewById<SampleCoverVideo>(R.id.sv_post_video)
        if (trailerView != null) {
            // No video: the static cover is loaded and shown, or hidden together with the frame
            // when it has no URL, and the player is hidden.
            if(data.coverVideoUrl.isNullOrEmpty()) {
                val postCover = v.findViewById<ImageView>(R.id.iv_post_cover)
                if (data.coverImgUrl.isNullOrEmpty()) {
                    v.findViewById<FrameLayout>(R.id.fl_picvideo).visibility = View.GONE
                    postCover.visibility = View.GONE
                } else {
                    ImageLoader.loadImage(postCover, data.coverImgUrl)
                    postCover.visibility = View.VISIBLE
                }
                trailerView.visibility = View.GONE
            } else {
                // With a video, the player is configured exactly as in bindVideoItem, tagged with
                // the entry id and adapter position.
                trailerView.loadCoverImage(null, data.coverVideoUrl, R.drawable.bg_base_default)
                trailerView.setUpLazy(data.coverVideoUrl, true, null, null, " ")
                trailerView.getTitleTextView().setVisibility(View.GONE)
                //设置返回键
                trailerView.getBackButton().setVisibility(View.GONE)
                trailerView.getFullscreenButton().setVisibility(View.GONE)
                //设置标签
                trailerView.setPlayTag(data.id)
                trailerView.setLockLand(true)
                //设置listview中位置
                trailerView.setPlayPosition(position)
                trailerView.setAutoFullWithSize(false)
                //音频焦点冲突时是否释放
                trailerView.setReleaseWhenLossAudio(false)
                //全屏动画
                trailerView.setShowFullAnimation(true)
                //小屏时不触摸滑动
                trailerView.setIsTouchWiget(false)
                trailerView.setVideoAllCallBack(object : GSYSampleCallBack() {})
                trailerView.visibility = View.VISIBLE
            }

        }

    }

    /**
     * Registering a listener makes header arrows visible for rows bound afterwards.
     */
    fun setGotoListener(goto: GotoListener) {
        mGoto = goto
    }

    /**
     * Rows already on screen keep their old highlight until they are rebound.
     */
    fun setKeyword(keyword: String) {
        mKeyword = keyword
    }

    /**
     * Header click callback; receives the group type of the row whose header was tapped.
     */
    interface GotoListener {
        fun onGotoClick(type: SearchItemWrap.Type)
    }

    /**
     * Follow toggle callback with the row's userId and the box's new checked state.
     */
    interface OperationListener {
        fun onFollowChanged(userId: String, isFollowed: Boolean)
    }

    interface PrivateVoteListener {
        fun onPrivateVoteClick(voteId: String)
    }

    fun setOperationListener(operation: OperationListener) {
        mOperation = operation
    }

    fun setPrivateVoteListener(operation: PrivateVoteListener) {
        mPrivateVoteOperation = operation
    }

    /**
     * Each holder captures the viewType it was created with, and its bind uses that value, not the
     * entry, to choose the bind method; this relies on the recycler reusing a holder only for
     * items of the same view type.
     */
    override fun onCreateViewHolder(
        v: View,
        viewType: Int
    ): ViewHolder<SearchItemWrap> {
        val holder: ViewHolder<SearchItemWrap> = object: ViewHolder<SearchItemWrap>(v) {
            override fun bind(
                data: SearchItemWrap,
                position: Int
            ) {
                // The row background colour is set on every bind, before the header and card are
                // drawn.
                v.setBackgroundColor(Color.parseColor("#f9f9f9"))
                val ll_total = v.findViewById<LinearLayout>(R.id.ll_total)
                if( ll_total != null) {
                    // 分类标题只在每组的第一项显示
                    val typeChanged = position >= 1 && infos[position].type != infos[position-1].type
                    // The header shows only for position 0 or when the group type changes. Example
                    // for group types [Users, Users, Circle]: position 0 shows it, position 1
                    // hides it, and position 2 shows it because Circle differs from Users.
                    if(position != 0 && !typeChanged) {
                        ll_total.visibility = View.GONE
                    } else {
                        // Title and total text are set only for the Circle, Vote and Users groups,
                        // and a null total is formatted as "0".
                        if (data.type == Type.Circle) {
                            val tv_category_title = v.findViewById<TextView>(R.id.tv_category_title)
                            tv_category_title?.text = ToastUtils2.getString(v.context, R.string.act_search_tab_circle)
                            val tv_category_total = v.findViewById<TextView>(R.id.tv_category_total)
                            if (tv_category_total != null) {
                                val ageStringId = ToastUtils2.getString(v.context, R.string.act_search_total_result_circle)
                                tv_category_total.text = String.format(ageStringId, data.total?:"0")
                            }
                        } else if(data.type == Type.Vote) {
                            val tv_category_title = v.findViewById<TextView>(R.id.tv_category_title)
                            tv_category_title?.text = ToastUtils2.getString(v.context, R.string.act_search_tab_content)
                            val tv_category_total = v.findViewById<TextView>(R.id.tv_category_total)
                            if (tv_category_total != null) {
                                val ageStringId = ToastUtils2.getString(v.context, R.string.act_search_total_result_content)
                                tv_category_total.text = String.format(ageStringId, data.total?:"0")
                            }
                        }  else if(data.type == Type.Users) {
                            val tv_category_title = v.findViewById<TextView>(R.id.tv_category_title)
                            tv_category_title?.text = ToastUtils2.getString(v.context, R.string.act_search_tab_user)
                            val tv_category_total = v.findViewById<TextView>(R.id.tv_category_total)
                            if (tv_category_total != null) {
                                val ageStringId = ToastUtils2.getString(v.context, R.string.act_search_total_result_user)
                                tv_category_total.text = String.format(ageStringId, data.total?:"0")
                            }
                        }

                        // The arrow is visible only when a GotoListener is registered; the header
                        // click is attached either way and passes the row's group type.
                        val iv_goto = v.findViewById<ImageView>(R.id.iv_goto)
                        iv_goto?.visibility = if (mGoto == null) View.GONE else View.VISIBLE
                        ll_total.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(view: View?) {
                                mGoto?.onGotoClick(data.type)
                            }
                        })
                        ll_total.visibility = View.VISIBLE
                    }
                }
                // The bottom view, when the layout has one, is always hidden in search rows.
                val bottomView = v.findViewById<View>(R.id.brief_bottom_view)
                bottomView?.visibility = View.GONE
                // Dispatch by captured view type: Circle rows read circleInfo, Users rows read
                // user, and all content rows read info.
                if(viewType == ViewType.Vote.code) {
                    bindVoteItem(v, data.info, position)
                } else if(viewType == ViewType.Survey.code) {
                    bindSurveyItem(v, data.info, position)
                } else if(viewType == ViewType.Game.code) {
                    bindGameItem(v, data.info, position)
                } else if(viewType == ViewType.Video.code) {
                    bindVideoItem(v, data.info, position)
                } else if(viewType == ViewType.Circle.code) {
                    bindCircleItem(v, data.circleInfo, position)
                }  else if(viewType == ViewType.Users.code) {
                    bindUserData(v, data.user, position)
                }
            }
        }

        return holder
    }

    /**
     * Maps a view type code to its row layout; any code not listed yields -1.
     */
    override fun getLayoutId(viewType: Int): Int {
        var resId = -1
        if (viewType == ViewType.Vote.code) {
            resId = R.layout.item_list_vote_brief
        } else if (viewType == ViewType.Survey.code) {
            resId = R.layout.item_list_report_brief
        } else if (viewType == ViewType.Game.code) {
            resId = R.layout.item_list_game_brief
        } else if (viewType == ViewType.Video.code) {
            resId = R.layout.item_list_video_brief
        } else if (viewType == ViewType.Circle.code) {
            resId = R.layout.item_list_circle_brief
        } else if (viewType == ViewType.Users.code) {
            resId = R.layout.item_list_fans
        }
        return resId
    }

    /**
     * Positions at or past infos.size defer to the base class; all others are classified from the
     * entry in mInfos.
     */
    override fun getItemViewType(position: Int): Int {
        if (position >= infos.size) {
            return super.getItemViewType(position)
        }

        // Worked example: a Vote-group entry with info.type "5" becomes ViewType.Vote and is drawn
        // by the private branch of bindVoteItem, while "6" becomes Survey. Any group type other
        // than Users, Vote and Circle falls into the else branch and is treated as Circle.
        when(mInfos[position].type) {
            Type.Users -> {
                return ViewType.Users.code
            }
            Type.Vote -> {
                val info = mInfos[position].info
                return   when(info.type) {
                    "1"  -> {
                        ViewType.Vote.code
                    }
                    "2"  -> {
                        ViewType.Game.code
                    }
                    "3"  -> {
                        ViewType.Video.code
                    }
                    "6"  -> {
                        ViewType.Survey.code
                    }
                    else -> {
                        ViewType.Vote.code
                    }
                }
            }
            Type.Circle -> {
                return ViewType.Circle.code
            }
            else -> {
                return ViewType.Circle.code
            }
        }
    }
}
