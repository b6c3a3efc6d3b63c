/*
 * Builds the form for posting a circle question whose layout depends on an ask type from the
 * arguments: 0 shows a plain text field, 1 and 2 show a vote option list, and 5 shows a grade
 * input, each alongside an image picker. initData reads the circle and draft ids from the host
 * intent, then either shows empty child fragments or asks the presenter for the draft, which
 * toPostRequest and submitPost turn back into field values. Child fragments report through
 * onActivityResult and fill the lists that buildInformationPostReq serialises. The host activity,
 * reached through mCallBacks, gets text changes, the submit state, the undo map and a
 * request-building lambda.
 */
package com.renvenia.yiping.mvp.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import callback.CallBacks
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.kaopiz.kprogresshud.KProgressHUD
import com.renvenia.vote.R
import com.renvenia.yiping.app.utils.PerformEdit
import com.renvenia.yiping.app.utils.SpUtils
import com.renvenia.yiping.mvp.model.entity.ChoiceImageData
import com.renvenia.yiping.mvp.model.entity.net.DraftDetailResp
import com.renvenia.yiping.mvp.model.entity.net.InformationPostReq
import com.renvenia.yiping.mvp.model.entity.net.QuestionAnswerContent
import com.renvenia.yiping.mvp.model.entity.net.SurveyQuestionPostReq
import com.renvenia.yiping.mvp.presenter.CircleAskMutilpleTypePresenter
import com.renvenia.yiping.mvp.ui.activity.circle.CircleAskQuestionActivity
import app.di.CircleAskMutilpleTypeComponent
import app.contract.InformationPostContract
import kotlin.jvm.JvmStatic
import kotlinx.android.synthetic.main.fragment_circle_ask_mutilple_type.*
import app.inject.CircleAskModule
import vote.ui.ChoicePictureFragment
import vote.ui.GradleFragment
import vote.ui.VoteOptionsFragment

/**
 * note：问题类型
 *
 */
class CircleAskMutilpleTypeFragment : BaseFragment<CircleAskMutilpleTypePresenter>(), InformationPostContract.InformationPostView {

    /**
     * Null until readArguments runs; stays null if the fragment has no arguments, in which case
     * updateInputMode changes nothing and the request falls back to ask type 1.
     */
    private var mAskType: Int? = null
    /**
     * Read with a default of 0, so it is null only when the activity or its intent is missing;
     * buildInformationPostReq then sends an empty circleId.
     */
    private var mCircleId: Long? = null
    /**
     * The three undo helpers are created in initPerformEdits, after loadDraft, and are also stored
     * in undoHashMap.
     */
    private lateinit var mPerformEdit: PerformEdit
    private lateinit var mTitlePerformEdit: PerformEdit
    private lateinit var mTextTypePerformEdit: PerformEdit
    /**
     * Created in initLoadingDialog, so showLoading and hideLoading need initData to have run
     * first.
     */
    private lateinit var mLoadingDlg: KProgressHUD

    private var draftId: String? = null      //草稿ID 草稿重写时传递
    /**
     * Set by toPostRequest; buildSurveyQuestionReq reuses the id of its first question so an
     * update targets the same question.
     */
    private var draftData: DraftDetailResp? = null

    /**
     * Delivered by the vote fragment under request 111; stays null until then, and is only sent
     * for ask types other than 1.
     */
    private var multipleChoiceNum: String? = null       //多选选中个数

    /**
     * Subclass that captures the generic list type so Gson can deserialize the content JSON in
     * fillFromRequest.
     */
    class QuestionAnswerListToken : TypeToken<List<QuestionAnswerContent?>?>()

    private var mCallBacks: CallBacks? = null
    /**
     * Rebuilt from scratch on every buildContentJson call.
     */
    private val reqList = ArrayList<QuestionAnswerContent>()           //用于输入类型的信息转成JSON字符串 content字段
    /**
     * Filled from a draft's first question and passed as the same object to VoteOptionsFragment;
     * buildSurveyQuestionReq renumbers and sends it.
     */
    private val optList = ArrayList<SurveyQuestionPostReq.Option>()    //投票选项
    /**
     * Passed to VoteOptionsFragment together with optList and sent as delOptionIds.
     */
    private val optDelList = ArrayList<String>()                       //移除投票选项 ID 集合
    /**
     * Replaced whenever the picker returns a result under request 11; buildContentJson turns each
     * entry into an img item.
     */
    private val imageList: ArrayList<ChoiceImageData> = ArrayList()    //输入文本图片
    /**
     * Holds the non-null urls of imageList and is sent as imgList, so it can be shorter than
     * imageList.
     */
    private val reqImageList = ArrayList<String>()                    //请求上传图片集合

    //编辑记录改变
    var undoHashMap = HashMap<View, PerformEdit>()

    /**
     * Submit is enabled only while the trimmed description is non-empty, so a value of only spaces
     * disables it; every change is also forwarded to the host.
     */
    private fun addContentWatcher() {
        et_content.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                mCallBacks?.onContentChanged(s)
                val emptyStr = s.toString().trim()
                if (emptyStr.isNotEmpty()) {
                    mCallBacks?.setSubmitEnabled(true)
                } else {
                    mCallBacks?.setSubmitEnabled(false)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }


    /**
     * Same rule for the text-type field; since both watchers set the same flag, the field edited
     * last decides it.
     */
    private fun addTextTypeWatcher() {
        et_content_text.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                mCallBacks?.onContentChanged(s)
                val emptyStr = s.toString().trim()
                if (emptyStr.isNotEmpty()) {
                    mCallBacks?.setSubmitEnabled(true)
                } else {
                    mCallBacks?.setSubmitEnabled(false)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    /**
     * Order matters: the ask type must be read before loadDraft picks the layout, and the watchers
     * are added before any draft text is set, so restored text also reaches the host and the
     * submit state.
     */
    override fun initData(savedInstanceState: Bundle?) {
        readIntentExtras()
        readArguments()
        initLoadingDialog()
        addContentWatcher()
        addTextTypeWatcher()
        loadDraft()
        initPerformEdits()
        setSubmitReq()
    }


    private fun setContentText(s: String) {
        et_content.setText(s)
    }

    private fun setTextContent(s: String) {
        et_content_text.setText(s)
    }

    private fun setTitleText(s: String) {
        et_content_title.setText(s)
    }

    /**
     * A missing draft id makes loadDraft build empty children and makes the submit lambda use
     * optType 1.
     */
    private fun readIntentExtras() {
        mCircleId = activity?.intent?.getLongExtra("EXTRA_COMMON", 0)
        draftId = activity?.intent?.getStringExtra("EXTRA_COMMON_1")
    }

    private fun initLoadingDialog() {
        mLoadingDlg = SpUtils.createLoadingDialog(mContext)
    }

    /**
     * Types other than 0, 1, 2 and 5 leave the visibility as laid out.
     */
    private fun updateInputMode() {
        when (mAskType) {
            0 -> {
                //文本类型
                toggleInputType(true)
            }

            1, 2 -> {
                //1=普通投票（单选） 2=普通投票（多选）
                toggleInputType(false)
            }

            5 -> {
                toggleInputType(false)
            }
        }
    }

    /**
     * The map is handed to the host before the entries are put, into the same HashMap instance.
     */
    private fun initPerformEdits() {
        mPerformEdit = PerformEdit(et_content)
        mTitlePerformEdit = PerformEdit(et_content_title)
        mTextTypePerformEdit = PerformEdit(et_content_text)
        mCallBacks?.setUndoMap(undoHashMap)
        undoHashMap[et_content] = mPerformEdit
        undoHashMap[et_content_title] = mTitlePerformEdit //标题编辑监听
        undoHashMap[et_content_text] = mTextTypePerformEdit
    }

    /**
     * Without a draft id, an empty picker and default choices are shown at once; with one, the
     * children are built later from the loaded draft in fillFromRequest.
     */
    private fun loadDraft() {
        updateInputMode()
        if (null == draftId) {
            showImagePicker(null)
            initDefaultChoices()
        } else {
            mPresenter?.getDraftDetail(draftId!!)
        }
    }

    /**
     * Type 0 needs no child here; type 5 gets the grade input and types 1 and 2 an empty option
     * list.
     */
    private fun initDefaultChoices() {
        when (mAskType) {
            5 -> showChoiceInputFragment()
            1, 2 -> showChoiceFragment(ArrayList())
        }
    }

    /**
     * 文本类型
     */
    private fun toggleInputType(isTextType: Boolean) {
        if (isTextType) {
            group_choice.visibility = View.GONE
            et_content_text.visibility = View.VISIBLE
        } else {
            group_choice.visibility = View.VISIBLE
            et_content_text.visibility = View.GONE
        }
    }

    /**
     * 加入选项
     */
    private fun showChoiceFragment(questionItems: MutableList<SurveyQuestionPostReq>) {
        // With a draft question, optList is replaced by its items and its choicesMax is used;
        // otherwise optList keeps its contents and the limit defaults to "2".
        val choicesMax: String
        if (!questionItems.isNullOrEmpty()) {
            optList.clear()
            optList.addAll(questionItems.first().items)
            choicesMax = questionItems.first().choicesMax
        } else {
            choicesMax = "2" //默认为 2
        }
        // Passes the same optList, optDelList and undoHashMap objects, and targets this fragment
        // with request 111 so the choice count comes back to onActivityResult.
        val fm = VoteOptionsFragment.newInstance(mAskType ?: 1, optList, optDelList, choicesMax)
        fm.setData(undoHashMap)
        fm.setTargetFragment(this, 111)

        fragmentManager?.beginTransaction()
                ?.replace(R.id.input_choice_container, fm)
                ?.commit()
    }


    /**
     * Shares the container with the vote fragment, so replace leaves only one of the two shown.
     */
    private fun showChoiceInputFragment() {
        val gradleInputFm = GradleFragment.newInstance()
        fragmentManager?.beginTransaction()
                ?.replace(R.id.input_choice_container, gradleInputFm)
                ?.commit()
    }

    /**
     * A null list starts an empty picker; request 11 routes the selection back to
     * onActivityResult.
     */
    private fun showImagePicker(imageList: ArrayList<ChoiceImageData>?) {
        val arg = ChoicePictureFragment.newInstance(imageList)
        arg.setTargetFragment(this, 11)
        fragmentManager?.beginTransaction()?.replace(R.id.choice_picture_container, arg)?.commit()
    }

    private fun readArguments() {
        arguments?.let {
            // getInt yields 0 for a missing key, which selects the text type.
            mAskType = it.getInt("ARG_COMMON")
        }
    }

    /**
     * Called from the submit lambda with optType and id chosen in setSubmitReq; every field is
     * read at call time.
     */
    private fun buildInformationPostReq(optType: String, id: String?): InformationPostReq {
        val req = InformationPostReq()
        req.content = buildContentJson()
        req.circleId = mCircleId?.toString() ?: ""
        req.type = 10
        // Type 0 takes the title from the text-type field, other types from the title field.
        req.title = getTextContent()
        req.description = getDescription()
        req.optType = optType   //add:1 update:2
        req.isAnonymous = 1     //是否匿名
        req.setAskType(mAskType ?: 1)//1=普通投票（单选） 2=普通投票（多选）
        req.imgList = reqImageList //图片
        // a text question (type 0) has no choice question; the others have one
        val surveyQuestionReqList = ArrayList<SurveyQuestionPostReq>().apply {
            if (mAskType != 0) add(buildSurveyQuestionReq(draftData))
        }
        req.questionItems = surveyQuestionReqList
        req.id = id
        return req
    }

    /**
     * Options get a 1-based showOrder from their list position, e.g. three options become "1",
     * "2", "3", so the order of optList is the order sent.
     */
    private fun buildSurveyQuestionReq(data: DraftDetailResp?): SurveyQuestionPostReq {
        optList.forEach {
            it.showOrder
        }

        optList.forEachIndexed { index, option ->
            option.showOrder = (index + 1).toString()
        }

        val surveyQuestionReq = SurveyQuestionPostReq()
        surveyQuestionReq.delOptionIds = optDelList //移除的投票选项
        // Type 1 is single choice, so the limit is fixed at "1"; other types send
        // multipleChoiceNum, which is null if the vote fragment never reported a count.
        surveyQuestionReq.choicesMax = if (mAskType == 1) "1" else multipleChoiceNum //多选选择次数
        surveyQuestionReq.items = optList //投票选项
        surveyQuestionReq.type = mAskType.toString()
        surveyQuestionReq.title = getTextContent() //the detail shows it above the options

        // A draft's first question keeps its id so the edit updates it, while a new post leaves id
        // null; either way the question sits at position "1".
        if (data != null && !data.questionItems.isNullOrEmpty()) { //草稿
            val static = data.questionItems.first()
            surveyQuestionReq.id = static.id
            surveyQuestionReq.showOrder = "1"
        } else {
            surveyQuestionReq.id = null
            surveyQuestionReq.showOrder = "1"
        }

        return surveyQuestionReq
    }

    private fun getDescription(): String {
        return et_content.text.toString().trim()
    }

    private fun getTextContent(): String {
        if (mAskType == 0) return getTextTypeContent()
        return getTitleText()
    }

    private fun getTextTypeContent(): String {
        return et_content_text.text.toString().trim()
    }

    private fun getTitleText(): String {
        return et_content_title.text.toString().trim()
    }


    /**
     * 输入类型提交 组装 content 字段 JSON 内容
     */
    private fun buildContentJson(): String {
        // Example: text "hi" with two images gives a three-entry JSON array, the text entry first,
        // then one img entry per image in picker order.
        reqList.clear()
        QuestionAnswerContent().apply {
            type = "text"
            value = getTextContent()
        }.let { reqList.add(it) }

        //文本+图片回答的图片提取集合
        if (imageList.isNotEmpty()) {
            for (data in imageList) {
                QuestionAnswerContent().apply {
                    type = "img"
                    value = data.url
                }.let { reqList.add(it) }
            }
        }
        return Gson().toJson(reqList)
    }

    /**
     * Builds the component and injects this fragment's dependencies, passing the fragment itself
     * to the module.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        CircleAskMutilpleTypeComponent
                .builder()
                .appComponent(appComponent as xe.AppComponent)
                .circleAskMutilpleTypeModule(CircleAskModule(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_circle_ask_mutilple_type, container, false)
        return view
    }

    override fun submitPost(data: InformationPostReq) {
        fillFromRequest(data)
    }

    private fun fillFromRequest(resp: InformationPostReq) {
        val texts = ArrayList<QuestionAnswerContent>()
        // If content is null or is not a valid list, texts stays empty, so no text or images are
        // restored; the parse error is only printed.
        try {
            resp.content?.let {
                texts.addAll(Gson().fromJson<List<QuestionAnswerContent>>(it, QuestionAnswerListToken().type))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        when (mAskType) {
            // Only the first text entry is restored.
            0 -> {
                val list = ArrayList<QuestionAnswerContent>()
                for (item in texts) {
                    if (item.type == "text") {
                        list.add(item)
                    }
                }
                if (list.isNotEmpty()) {
                    setTextContent(list.first().value)
                }
            }
            5 -> {
                showChoiceInputFragment()
                setContentText(resp.description)
                setTitleText(resp.title)
            }
            else -> {
                // Any type other than 0 and 5, including a null type, rebuilds the vote options
                // from the request's questions.
                val choiceQuestions = resp.questionItems
                showChoiceFragment(choiceQuestions)
                setContentText(resp.description)
                setTitleText(resp.title)
            }
        }

        val imgList = ArrayList<QuestionAnswerContent>()
        for (item in texts) {
            if (item.type == "img") {
                imgList.add(item)
            }
        }
        // Each img entry becomes a picker item with its url; the picker is replaced even when
        // there are none.
        val tmpList = ArrayList<ChoiceImageData>()
        imgList.forEach {
            tmpList.add(ChoiceImageData(it.value, 1))
        }
        showImagePicker(tmpList)
    }

    /**
     * The lambda reads draftId when it runs, so a draft id yields an update of that draft and
     * otherwise an add.
     */
    private fun setSubmitReq() {
        mCallBacks?.setSubmitRequest {
            if (null == draftId)
                buildInformationPostReq("1", null)
            else
                buildInformationPostReq("2", draftId)
        }
    }

    /**
     * Besides converting, records the draft in draftData for buildSurveyQuestionReq; null question
     * lists, option lists and removed-id lists become empty lists, so later code such as
     * showChoiceFragment can use them without null checks.
     */
    override fun toPostRequest(data: DraftDetailResp): InformationPostReq {
        draftData = data
        val informationPost = InformationPostReq()
        informationPost.id = data.id
        informationPost.title = data.title
        informationPost.content = data.content
        informationPost.description = data.description
        var questionItems = data.questionItems
        if (questionItems == null) {
            questionItems = ArrayList()
        }
        questionItems.forEach {
            if (it.items == null) {
                it.items = ArrayList()
            }

            if (it.delOptionIds == null) {
                it.delOptionIds = ArrayList()
            }

        }
        informationPost.questionItems = questionItems
        informationPost.delItems = ArrayList()
        informationPost.voteSumLimit = data.voteSumLimit

        informationPost.minAnswerCount = data.minAnswerCount
        informationPost.releaseTime = data.releaseTime
        informationPost.state = data.state
        // Topics are only replaced when the draft has them; otherwise the request keeps its own
        // list.
        if (null != data.topics) {
            informationPost.topics.clear()
            informationPost.topics.addAll(data.topics)
        }

        return informationPost
    }

    override fun setData(data: Any?) {
    }

    override fun showLoading() {
        mLoadingDlg.show()
    }

    override fun hideLoading() {
        mLoadingDlg.dismiss()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
    }


    /**
     * Only successful results are handled; the request codes match the targets set in
     * showImagePicker and showChoiceFragment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == 11) {//图片选择
            val list = data?.getSerializableExtra("ARG_COMMON_1") as ArrayList<ChoiceImageData>
            // An empty selection clears both lists and returns early.
            if (list.isEmpty()) {
                imageList.clear()
                reqImageList.clear()
                return
            }
            // The new selection replaces the old one entirely; entries with a null url stay in
            // imageList but are left out of reqImageList.
            imageList.run {
                clear()
                reqImageList.clear()
                addAll(list)
                forEach {
                    it.url?.let { it1 -> reqImageList.add(it1) }
                }
            }
        }
        if (requestCode == 111) {
            multipleChoiceNum = data?.getStringExtra("ARG_COMMON_2")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be CircleAskQuestionActivity, or the cast throws; it then receives text,
        // submit and undo updates.
        mCallBacks = context as CircleAskQuestionActivity
    }

    override fun onDetach() {
        super.onDetach()
        // After detach, the watchers' calls through mCallBacks do nothing.
        mCallBacks = null
    }

    companion object {

        @JvmStatic
        fun newInstance(type: Int): CircleAskMutilpleTypeFragment {
            val fragment = CircleAskMutilpleTypeFragment()
            val bundle = Bundle()
            // Stored under the key that readArguments reads.
            bundle.putInt("ARG_COMMON", type)
            fragment.arguments = bundle
            return fragment
        }

    }

}
