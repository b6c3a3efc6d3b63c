/*
 * Binds a list of information entries (votes, games, videos, surveys and a pinned top list) to
 * RecyclerView rows and routes taps to detail screens. getItemViewType turns each entry's type
 * string into an int, getLayoutId picks a layout from that int, and the holder built in
 * createHolder sends each row to bindTopList or bindItem before setting the see-more button and
 * the recommended-topic rows. bindItem fills the title, description, a media strip backed by the
 * inner galleryAdapter, an optional video player, the counts line and the header, and the list
 * style decides what the header shows. Most tap paths end in openDetail, which branches on the
 * same style, while long presses and see-more taps go to the host through ItemOperation.
 */
package app.vote

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import adapter.TopTipsAdapter
import app.comment.HtmlCleaner
import app.comment.ImageLoader
import app.comment.StringHelper
import app.comment.TextHelper
import app.comment.TimeFormatter
import app.decor.SpanClickTouchListener
import base.BaseRecyclerAdapter
import base.BaseViewHolder
import com.obrarex.roundimageview.RoundImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.renvenia.vote.R
import com.renvenia.yiping.Constant
import com.renvenia.yiping.app.utils.SpUtils
import com.renvenia.yiping.mvp.model.entity.ImageData
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp
import com.renvenia.yiping.mvp.model.entity.net.PostContent
import com.renvenia.yiping.mvp.ui.activity.information.InformationCategoryActivity
import com.renvenia.yiping.mvp.ui.activity.information.VideoDetailActivity
import com.renvenia.yiping.mvp.ui.activity.information.game.GameDetailActivity
import com.renvenia.yiping.mvp.ui.activity.information.survey.SurveyFillAndResultActivity
import com.renvenia.yiping.mvp.ui.activity.information.vote.VoteDetailActivity
import com.renvenia.yiping.mvp.ui.fragment.information.vote.VoteListFragment
import com.renvenia.yiping.mvp.ui.widget.SampleCoverVideo
import com.renvenia.yiping.mvp.ui.widget.mutichart.VoteAndResultView
import java.util.Date
import org.jsoup.Jsoup
import org.jsoup.parser.Parser
import util.ToastUtils2

/**
 * The constructor's type string is later stored as the video player's playTag, and style is
 * checked throughout binding and navigation, so one adapter instance serves a single list style.
 */
class VoteInfoAdapter(private val style: VoteListFragment.ContentListStyle, private val type:String, data: List<InformationDetailResp>, listener: VoteAndResultView.Listener, private val operation: ItemOperation) : BaseRecyclerAdapter<InformationDetailResp>(data){
    /**
     * Callbacks to the host for actions the adapter does not handle itself. Long presses report
     * only the entry id, while see-more passes the whole entry, and both include the row position.
     */
    interface ItemOperation{
        fun onItemLongPress(id: String, position: Int)
        fun onSeeMore(data: InformationDetailResp, position: Int)
    }

    /**
     * Replaces any earlier click listener on the view, so a recycled row never keeps a listener
     * that points to the entry it showed before.
     */
    private fun setDetailClick(view: View, data: InformationDetailResp){
        view.setOnClickListener {
            openDetail(view.context as Activity, data.id, data.type)
        }
    }

    /**
     * A fresh TopTipsAdapter is created on each bind and replaces the list's adapter, so no state
     * carries over from the entry the row showed before.
     */
    private fun bindTopList(root:View, data: InformationDetailResp, position: Int){
        val adapter = TopTipsAdapter()
        val rvList = root.findViewById<RecyclerView>(R.id.rv_constant_note)
        rvList.adapter = adapter
        adapter.setNewData(data.topList)
        adapter.setOnItemClickListener(object : com.chad.library.adapter.base.listener.OnItemClickListener {
            override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The click position belongs to the inner top list, not to the outer row, so the
                // item is read back from the inner adapter. Its id and type are turned into
                // strings because openDetail takes strings.
                val top = adapter.getItem(position) as InformationDetailResp.TopListBean
                openDetail(root.context as Activity, top.id.toString(), top.type.toString())
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun bindItem(view: View, data: InformationDetailResp, position: Int){
        view.findViewById<LinearLayout>(R.id.ll_item_vote_parent)?.setOnLongClickListener {
            // On the circle content page the long press is not reported, and that page uses the
            // see-more button instead.
            if(style!=VoteListFragment.ContentListStyle.ContentListStyleCircleContentPage){
                operation.onItemLongPress(data.id, position)
            }
            // Returning false leaves the long click unconsumed, so the host still receives it.
            return@setOnLongClickListener false
        }

        val tv = view.findViewById<TextView>(R.id.tv_list_title)
        tv.text = data.title

        val desc = view.findViewById<TextView>(R.id.tv_description)
        // For types "2" and "3" the content holds markup, so it is cleaned and turned into
        // clickable links. Other types show the plain description field instead.
        if(data.type=="2"||data.type=="3"){
            if(!data.content.isNullOrEmpty()){
                desc.text = TextHelper.linkify(HtmlCleaner.clean(data.content) + " ", object : TextHelper.LinkClickListener {
                        override fun onLinkClick(link: String) {
                            if (view.context is Activity && link.isNotEmpty() ) {
                                // Tapping a link opens the category screen in tag-page style with
                                // the link text. The tag-page style check keeps this from opening
                                // again from inside a tag page.
                                if(style!=VoteListFragment.ContentListStyle.ContentListStyleTagPage){
                                    InformationCategoryActivity.start(view.context as Activity, InformationCategoryActivity.Extra(VoteListFragment.ContentListStyle.ContentListStyleTagPage, "", "", link, ""))
                                }
                            }
                        }
                    })
                // The touch listener is given a click handler that opens the detail screen, so
                // tapping the description text outside a link still opens the entry. Its
                // long-click handler returns false.
                desc.setOnTouchListener(SpanClickTouchListener(View.OnClickListener {
                    if(view.context is Activity){
                        openDetail(view.context as Activity, data.id, data.type)
                    }
                }, object : View.OnLongClickListener {
                    override fun onLongClick(view: View): Boolean {
                        return false
                    }
                }))
                desc.visibility = View.VISIBLE
            }else{
                desc.visibility = View.GONE
            }
        }else{
            if(!data.description.isNullOrEmpty()){
                desc.text = data.description
                desc.visibility = View.VISIBLE
            }else{
                desc.visibility = View.GONE
            }
        }

        // This block and the chained apply below it run only when the layout has a picture list.
        // The chained apply receives the same RecyclerView.
        view.findViewById<RecyclerView>(R.id.rv_picture)?.apply {
            view.context?.let {
                if(it is Activity){
                    SpUtils.setPadAdapter(view.context, this, GalleryAdapterLoadCallback(it, this, this@VoteInfoAdapter, view, data))
                }
            }
            // The decoration is added only once per view. Without this check, every rebind of a
            // recycled row would stack another divider and widen the spacing.
            if(this.itemDecorationCount==0){
                SpUtils.addItemDecoration(view.context, this, R.drawable.bg_base_divider_transparent_5dp)
            }
        }?.apply {
            when {
                // For type "1", content is parsed as a JSON array of PostContent. Parse errors are
                // printed and leave the list empty, so the strip is hidden instead of crashing.
                data.type == "1" -> {
                    val datas = mutableListOf<ImageData>()
                    val gson = Gson()
                    val array = mutableListOf<PostContent>()
                    try {
                        data.content?.let {
                            gson.fromJson<MutableList<PostContent>>(it, object : TypeToken<MutableList<PostContent>>() {}.type)?.apply {
                                array.addAll(this)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    array.forEach {
                        // Only "img" and "video" parts become gallery cells, and every other part
                        // type is dropped.
                        if (it.type == "img" || it.type == "video") {
                            datas.add(ImageData(it.type, it.value))
                        }
                    }
                    if (datas.size > 0) {
                        visibility = View.VISIBLE
                        adapter = galleryAdapter(datas, data.id, data.type)
                    } else {
                        visibility = View.GONE
                    }
                }
                data.type == "2"||data.type=="3" -> {
                    val datas = mutableListOf<ImageData>()
                    try {
                        // For types "2" and "3", every element that has a src attribute is
                        // scanned, but only img and video tags are kept. For example, one img and
                        // one iframe give a single cell. A null or unparsable content ends in the
                        // catch block and hides the strip.
                        for(x in Jsoup.parse(data.content, "", Parser.xmlParser()).getElementsByAttribute("src")){
                            if(x.tagName()=="img"){
                                datas.add(ImageData("img", x.attr("src")))
                            }else if(x.tagName()=="video"){
                                datas.add(ImageData("video", x.attr("src")))
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    if (datas.size > 0) {
                        visibility = View.VISIBLE
                        adapter = galleryAdapter(datas, data.id, data.type)
                    } else {
                        visibility = View.GONE
                    }
                }
                // Surveys and any unknown type never show a picture strip.
                data.type == "6" -> {//问卷
                    visibility = View.GONE
                }
                else -> {
                    visibility = View.GONE
                }
            }
        }

        // Only type "3" gets the video player bound. Rows of other types leave the player view as
        // the layout or the last bind set it.
        if(data.type=="3"){
            bindVideo(view, data, position)
        }

        val otherInfo = view.findViewById<TextView>(R.id.tv_common_otherinfo)
        // Builds a line such as "12 likes · 3 comments" from the localized suffix strings.
        // StringHelper.parseInt turns the raw count strings into numbers.
        otherInfo.text = ("${StringHelper.parseInt(data.likeCount)}${ToastUtils2.getString(otherInfo.context, R.string.base_language_zancount)} · ${StringHelper.parseInt(data.reviewCount)}${ToastUtils2.getString(otherInfo.context, R.string.base_language_commentcount)}" )



        // On the circle content page the header shows the author avatar, the release time and the
        // see-more button instead of the circle logo and title.
        if(style==VoteListFragment.ContentListStyle.ContentListStyleCircleContentPage){
            view.findViewById<ImageView>(R.id.iv_circle_logo).apply {
                visibility = View.GONE
            }
            view.findViewById<TextView>(R.id.tv_circle_title).apply {
                visibility = View.GONE
            }
            view.findViewById<TextView>(R.id.tv_reviewers_nickname).apply {
                visibility = View.VISIBLE
                // A null or non-numeric releaseTime becomes -1 and shows "--". Any value of -1 or
                // less also shows "--", and 0 or more is formatted as a relative time.
                val time = data.releaseTime?.toLongOrNull() ?: -1L
                text = if(time<=-1){
                    "--"
                }else{
                    TimeFormatter.formatRelativeTime(Date(time))
                }
            }

            view.findViewById<ImageView>(R.id.iv_see_more).apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    operation.onSeeMore(data, position)
                }
            }

            view.findViewById<ImageView>(R.id.iv_mini_user_avatar).apply {
                visibility = View.VISIBLE
                setDetailClick(this, data)
                // An isAuth value of 1 selects the verified-avatar loader. Every other value uses
                // the plain avatar loader.
                if(data.isAuth==1){
                    ImageLoader.loadAuthAvatar(this, data.headImgUrl)
                }else{
                    ImageLoader.loadAvatar(this, data.headImgUrl)
                }
            }
        }else{
            data.let { element ->
                if(null!=element.circleInfo&&!element.circleInfo.id.isNullOrEmpty()){
                    view.findViewById<RoundImageView>(R.id.iv_circle_logo).apply {
                        visibility = View.VISIBLE
                        // The radius is set only in this branch, so in the author branch a
                        // recycled view keeps whatever radius it already had.
                        radius = 12F
                        ImageLoader.loadImage(this, element.circleInfo.logoUrl)
                        setOnClickListener(CircleLogoClickListener(data, view))
                    }
                    view.findViewById<TextView>(R.id.tv_circle_title).apply {
                        visibility = View.VISIBLE
                        text = TextHelper.ellipsize(element.circleInfo.circleName)
                        setOnClickListener(CircleNameClickListener(data, view))
                    }
                }else{
                    view.findViewById<RoundImageView>(R.id.iv_circle_logo).apply {
                        visibility = View.VISIBLE
                        ImageLoader.loadAvatar(this, data.headImgUrl)
                        setDetailClick(this, data)
                    }
                    view.findViewById<TextView>(R.id.tv_circle_title).apply {
                        visibility = View.VISIBLE
                        text = TextHelper.ellipsize(data.nickName)
                        setDetailClick(this, data)
                    }
                }
            }

            // Outside the circle content page, the time, see-more and mini avatar are all hidden
            // so that recycled rows never show them.
            view.findViewById<TextView>(R.id.tv_reviewers_nickname).apply {
                visibility = View.GONE
            }

            view.findViewById<ImageView>(R.id.iv_see_more).apply {
                visibility = View.GONE
            }

            view.findViewById<ImageView>(R.id.iv_mini_user_avatar).apply {
                visibility = View.GONE
            }
        }

    }

    /**
     * Sets up the cover player only when a cover video URL is present, and hides it otherwise.
     * setUpLazy prepares the URL without starting playback, so the cover image shows until the
     * user plays it.
     */
    private fun bindVideo(view: View, data:InformationDetailResp, position: Int){
        val displayVideo = view.findViewById<SampleCoverVideo>(R.id.spv_desc)
        displayVideo.apply {
            if(data.coverVideoUrl.isNullOrEmpty()){
                visibility = View.GONE
            }else{
                loadCoverImage(data.coverImgUrl, data.coverVideoUrl, R.drawable.bg_base_default)
                setUpLazy(data.coverVideoUrl, true, null, null, " ")
                titleTextView.visibility = View.GONE
                //设置返回键
                backButton.visibility = View.GONE
                //设置全屏按键功能
                fullscreenButton.setOnClickListener {
                    startWindowFullscreen(view.context, true, true)
                }
                //防止错位设置
                playTag = type
                playPosition = position
                //是否可以滑动调整
                setIsTouchWiget(false)
                // Full screen follows a fixed landscape lock, with isLockLand true, instead of
                // choosing the orientation from the video's size.
                isAutoFullWithSize = false
                //音频焦点冲突时是否释放
                isReleaseWhenLossAudio = false
                //全屏动画
                isShowFullAnimation = true
                isLockLand = true
                setVideoAllCallBack(object : GSYSampleCallBack() {
                    override fun onAutoComplete(url: String?, vararg objects: Any?) {
                        super.onAutoComplete(url, *objects)
                        // When playback finishes, the player's own completion handling runs after
                        // the base callback.
                        onAutoCompletion()
                    }
                })
                visibility = View.VISIBLE
            }
        }

    }

    /**
     * Works on the int from getItemViewType, turned back into a string to match the type codes.
     * The top-list code gets its own layout, and every other value, including -1, falls back to
     * the general layout.
     */
    override fun getLayoutId(viewType: Int): Int {
        return when(viewType.toString()){
            Constant.Dict.InformationType.Vote.code->R.layout.item_list_general_info
            Constant.Dict.InformationType.Game.code->R.layout.item_list_general_info
            Constant.Dict.InformationType.Video.code->R.layout.item_list_general_info
            Constant.Dict.InformationType.Survey.code->R.layout.item_list_general_info
            Constant.Dict.InformationType.CirclePlaceTop.code->R.layout.item_list_general_circle_top
            else->R.layout.item_list_general_info
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A numeric type string becomes the view type, and a non-numeric one becomes -1. Positions
        // past the data list, such as a footer, use the base class's view type.
        return if(position<infos.size){
            infos[position].type.toIntOrNull()?:-1
        }else{
            return super.getItemViewType(position)
        }
    }

    override fun createHolder(root: View, viewType: Int): BaseViewHolder<InformationDetailResp> {
        return object : BaseViewHolder<InformationDetailResp>(root){
            /**
             * Entries whose type matches none of the codes skip both bind methods, but still get
             * the see-more and recommend handling below.
             */
            override fun bind(data: InformationDetailResp, position: Int) {
                when(data.type){
                    Constant.Dict.InformationType.Vote.code->bindItem(root, data, position)
                    Constant.Dict.InformationType.Game.code->bindItem(root, data, position)
                    Constant.Dict.InformationType.Video.code->bindItem(root, data, position)
                    Constant.Dict.InformationType.Survey.code->bindItem(root, data, position)
                    Constant.Dict.InformationType.CirclePlaceTop.code->bindTopList(root, data, position)
                }

                // This maps the raw type to the category passed to the recommended topics, and
                // unknown types are treated as Vote.
                val informationType = when(data.type){
                    "1"->Constant.Dict.InformationType.Vote
                    "2"->Constant.Dict.InformationType.Game
                    "3"->Constant.Dict.InformationType.Video
                    "6"->Constant.Dict.InformationType.Survey
                    else->Constant.Dict.InformationType.Vote
                }

                // This repeats the see-more setup from bindItem so that top-list rows also follow
                // the style.
                if(style==VoteListFragment.ContentListStyle.ContentListStyleCircleContentPage){
                    root.findViewById<ImageView>(R.id.iv_see_more).apply {
                        visibility = View.VISIBLE
                        setOnClickListener {
                            operation.onSeeMore(data, position)
                        }
                    }
                }else{
                    root.findViewById<ImageView>(R.id.iv_see_more).apply {
                        visibility = View.GONE
                    }
                }

                with(root.findViewById<LinearLayout>(R.id.ll_recommend)){
                    data.recommendTopicList?.apply {
                        // Recommended topics show only on the main-page style and only when the
                        // list is not empty. Both rows are cleared first so that recycled rows do
                        // not keep old chips.
                        if(size>0&&style==VoteListFragment.ContentListStyle.ContentListStyleMainPage){
                            visibility = View.VISIBLE
                            val topicLine1 = root.findViewById(R.id.ll_topic_line1) as LinearLayout
                            val topicLine2 = root.findViewById(R.id.ll_topic_line2) as LinearLayout
                            topicLine1.removeAllViews()
                            topicLine2.removeAllViews()
                            // Up to five topics fit on one line. With more, the list splits at
                            // size/2, and the second line gets the extra item. For example, 7
                            // topics give 3 on the first line and 4 on the second.
                            if(this.size<=5){
                                topicLine1.visibility = View.VISIBLE
                                topicLine2.visibility = View.GONE
                                SpUtils.setRecommendAction(topicLine1, informationType, this)
                            }else{
                                topicLine1.visibility = View.VISIBLE
                                topicLine2.visibility = View.VISIBLE
                                val halfIndex=this.size/2
                                val rowFirst = ArrayList(this.subList(0, halfIndex))
                                val rowLast = ArrayList(this.subList(halfIndex, this.size))
                                SpUtils.setRecommendAction(topicLine1, informationType, rowFirst)
                                SpUtils.setRecommendAction(topicLine2, informationType, rowLast)
                            }
                        }else{
                            visibility = View.GONE
                        }
                    } ?: run {
                        // When the topic list is null, the container is hidden. The safe call
                        // allows for a layout without the container.
                        this?.visibility = View.GONE
                    }
                }
                root.findViewById<ImageView>(R.id.iv_item_recommend_edit).setOnClickListener(RecommendEditClickListener)
            }
        }
    }

    /**
     * Shows up to five media thumbnails for one entry. dataId and dataType let video cells and the
     * overflow cell open that entry's detail screen.
     */
    inner class galleryAdapter : BaseRecyclerAdapter<ImageData> {

        val dataId: String
        val dataType: String

        override fun getLayoutId(p0: Int): Int {
            return R.layout.item_gallery_list
        }

        /**
         * Caps the visible cells at five whatever the list size. The fifth cell then becomes the
         * "+N" overflow cell in bind.
         */
        override fun getItemCount(): Int {
            return super.getItemCount().run {
                if(this>=5){
                    5
                }else{
                    this
                }
            }
        }

        /**
         * There is a single cell layout, so the view type is always 0.
         */
        override fun getItemViewType(position: Int): Int {
            return 0
        }

        constructor(data: MutableList<ImageData>, id:String, type: String):super(data){
            this.dataId = id
            this.dataType = type
        }

        override fun createHolder(root: View, viewType: Int): BaseViewHolder<ImageData> {
            return object : BaseViewHolder<ImageData>(root){
                override fun bind(item: ImageData, position: Int) {
                    // The cell side is a fifth of the screen width left after 60dp. On a 1080px
                    // screen at density 3, 60dp is 180px, so each cell is (1080 - 180) / 5 = 180px
                    // square.
                    val imagePureWidth = (ToastUtils2.getScreenWidth(root.context) - ToastUtils2.dp2px(root.context, 60F))/5f

                    with(root.findViewById<FrameLayout>(R.id.fl_outline)){
                        layoutParams.height = imagePureWidth.toInt()
                        layoutParams.width = imagePureWidth.toInt()
                    }

                    // An image cell loads the URL directly, and tapping it opens the photo viewer
                    // with just that one image.
                    if(item.type=="img"){
                        with(root.findViewById<ImageView>(R.id.iv_photo)){
                            ImageLoader.loadImage(this, item.url)
                        }
                        root.findViewById<ImageView>(R.id.iv_video_cover).visibility = View.GONE
                        root.findViewById<View>(R.id.mask).setOnClickListener {
                            SpUtils.openPhoto(it.context, 0, arrayListOf(item.url))
                        }
                    }else if(item.type=="video"){
                        with(root.findViewById<ImageView>(R.id.iv_photo)){
                            // A video cell loads an image from the video URL with an
                            // image-processing query appended. Tapping it opens the entry's detail
                            // instead of playing the video.
                            ImageLoader.loadImage(this, item.url + "?x-oss-process=video/snapshot,t_10000,m_fast")
                        }
                        root.findViewById<View>(R.id.mask).setOnClickListener {
                            (root.context as? Activity)?.let {
                                openDetail(it, dataId, dataType)
                            }
                        }
                        root.findViewById<ImageView>(R.id.iv_video_cover).visibility = View.VISIBLE
                    }
                    // The "+N" label is reset on every bind, so a recycled cell does not keep it.
                    root.findViewById<TextView>(R.id.tv_numberplus).visibility = View.GONE
                    // The fifth cell, at position 4, covers its content when more than five items
                    // exist. With 8 items it shows "+3", hides the video icon and opens the detail
                    // on tap.
                    if(position==4&&infos.size>5){
                        root.findViewById<ImageView>(R.id.iv_video_cover).visibility = View.GONE
                        root.findViewById<TextView>(R.id.tv_numberplus).apply {
                            visibility = View.VISIBLE
                            text = "+${infos.size-5}"
                        }
                        root.findViewById<FrameLayout>(R.id.fl_top_black).visibility = View.VISIBLE
                        root.findViewById<View>(R.id.mask).setOnClickListener {
                            (root.context as? Activity)?.let {
                                openDetail(it, dataId, dataType)
                            }
                        }
                    }else{
                        root.findViewById<FrameLayout>(R.id.fl_top_black).visibility = View.GONE
                    }

                }

            }
        }
    }

    /**
     * Picks the detail screen from the type string: "1" for vote, "2" for game, "3" for video and
     * "6" for survey. Any other type does nothing. On the circle content page, the startWithSource
     * or startFromSource variants pass an extra "2" argument.
     */
    fun openDetail(act: Activity, infoId:String, infoType:String){
        if(style==VoteListFragment.ContentListStyle.ContentListStyleCircleContentPage){
            when(infoType){
                "1"->{
                    VoteDetailActivity.launcher.startWithSource(act, infoId, VoteDetailActivity.Type.Vote, "2")
                }
                "2"->{
                    GameDetailActivity.startWithSource(act, infoId, false, "2")
                }
                "3"->{
                    VideoDetailActivity.startFromSource(act, infoId, false, "2")
                }
                "6"->{
                    SurveyFillAndResultActivity.startWithSource(act, infoId, false, "2")
                }
            }
        }else{
            when(infoType){
                "1"->{
                    VoteDetailActivity.launcher.start(act, infoId, VoteDetailActivity.Type.Vote)
                }
                "2"->{
                    GameDetailActivity.start(act, infoId)
                }
                "3"->{
                    VideoDetailActivity.start(act, infoId)
                }
                "6"->{
                    SurveyFillAndResultActivity.start(act, infoId)
                }
            }
        }
    }
}
