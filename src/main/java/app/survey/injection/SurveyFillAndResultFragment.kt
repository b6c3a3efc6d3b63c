/*
 * Shows one survey and, depending on whether the server marks it answered, builds either input
 * widgets or read-only results for each question, with a comment list below. The presenter's
 * loadSurvey feeds showSurveyDetail, which stores the survey, wipes the three answer maps and
 * rebuilds the question views. The input listeners write into those maps, and submit reads them
 * back, in the survey's question order, into a SurveyAnswerReq for the presenter. setSurveyId and
 * setCommentId are read in initData, so they must be called before it runs; the scroll-to-comments
 * flag is read each time a survey arrives.
 */
package app.survey.injection

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import app.contract.SurveyFillAndResultContract
import app.di.SurveyFillAndResultComponent2
import app.inject.SurveyFillAndResultModule
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.renvenia.vote.R
import com.renvenia.yiping.Constant
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp
import com.renvenia.yiping.mvp.model.entity.net.SurveyAnswerReq
import com.renvenia.yiping.mvp.model.entity.net.SurveyQuestionDetailResp
import com.renvenia.yiping.mvp.presenter.SurveyFillAndResultPresenter
import com.renvenia.yiping.mvp.ui.activity.information.survey.CompletionQuestionResultActivity
import com.renvenia.yiping.mvp.ui.activity.information.survey.SurveyFillAndResultActivity
import vote.ui.CommentFragment
import java.util.Locale

/**
 * The survey itself, inside SurveyFillAndResultActivity: until the user has answered, each
 * question can be filled in and the answers submitted; afterwards every question shows its
 * results. The survey's comments follow below.
 */
class SurveyFillAndResultFragment : BaseFragment<SurveyFillAndResultPresenter>(), SurveyFillAndResultContract.View {

    /**
     * Empty until setSurveyId is called; initData passes it unchanged both to the comment list and
     * to loadSurvey.
     */
    private var surveyId: String = ""
    /**
     * Consumed once by the next showSurveyDetail, which scrolls to the comments and clears it so
     * later reloads keep the scroll position.
     */
    private var gotoComment = false
    /**
     * Only handed to the comment list when initData builds it, so setting it afterwards does not
     * reach that list.
     */
    private var commentId: String? = null
    /**
     * The survey last shown; submit does nothing while it is null, and takes the question list and
     * survey id from it.
     */
    private var survey: InformationDetailResp? = null

    /** Per question id: the chosen option ids, in the order they were chosen. */
    private val chosenOptions = LinkedHashMap<String, MutableList<String>>()

    /** Per question id: the typed answer of a completion question. */
    private val typedAnswers = LinkedHashMap<String, String>()

    /** Per question id: the score given to a grade question. */
    private val givenScores = LinkedHashMap<String, String>()

    fun setSurveyId(id: String) {
        surveyId = id
    }

    fun setGotoComment(goto: Boolean) {
        gotoComment = goto
    }

    /** The comment that the comment list brings to its top. */
    fun setCommentId(id: String?) {
        commentId = id
    }

    /** Whether the user has started filling in the survey shown. */
    fun hasSelectedAnswers(): Boolean {
        // Option lists and typed answers can stay behind as empty entries after the user unticks
        // or clears them, so their content is checked; a score entry exists only once a score is
        // tapped, so any entry counts.
        return chosenOptions.values.any { it.isNotEmpty() } ||
                typedAnswers.values.any { it.isNotEmpty() } ||
                givenScores.isNotEmpty()
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Injects this fragment's dependencies through the component, handing the fragment to the
        // module as its view.
        SurveyFillAndResultComponent2.builder()
            .appComponent(appComponent)
            .surveyFillAndResultModule(SurveyFillAndResultModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.frg_survey_fill_and_result, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Submit is wired once here; showSurveyDetail only switches its visibility per survey.
        requireView().findViewById<Button>(R.id.btn_submit).setOnClickListener { submit() }
        // The comment list gets the survey id and comment id as they are at this moment, plus the
        // activity's footer view; replace keeps a single comment fragment in the container.
        val comments = CommentFragment(surveyId)
        comments.setCommentId(commentId)
        comments.setFooterView(requireActivity().findViewById(R.id.footer))
        childFragmentManager.beginTransaction().replace(R.id.fl_comment_list, comments).commit()
        // First load; the reloads further down pass false instead of true.
        mPresenter?.loadSurvey(surveyId, true)
    }

    override fun setData(data: Any?) {
    }

    override fun showMessage(message: String) {
        ArmsUtils.makeText(requireContext(), message)
    }

    override fun showLoadingLayout() {
        showState(loading = true, error = false)
    }

    override fun showContentLayout() {
        showState(loading = false, error = false)
    }

    override fun showErrorLayout() {
        showState(loading = false, error = true)
    }

    private fun showState(loading: Boolean, error: Boolean) {
        // Each of the three callers makes exactly one of the loading bar, error text and content
        // visible; before the view exists the call is ignored.
        val root = view ?: return
        root.findViewById<ProgressBar>(R.id.pb_loading).visibility = if (loading) View.VISIBLE else View.GONE
        root.findViewById<TextView>(R.id.tv_error).visibility = if (error) View.VISIBLE else View.GONE
        root.findViewById<View>(R.id.ll_content).visibility = if (loading || error) View.GONE else View.VISIBLE
    }

    override fun showSurveyDetail(data: InformationDetailResp) {
        survey = data
        // Answers from an earlier load are dropped even when the view is gone, so submit never
        // mixes them with a newer copy of the survey.
        chosenOptions.clear()
        typedAnswers.clear()
        givenScores.clear()
        // Without a view the survey is still stored for submit, but nothing is drawn.
        val root = view ?: return
        root.findViewById<TextView>(R.id.tv_title).text = data.title ?: ""
        root.findViewById<TextView>(R.id.tv_desc).text = data.description ?: ""
        // A survey the user has answered shows its results and can be left without asking.
        val answered = data.isVote
        (activity as? SurveyFillAndResultActivity)?.setFilled(answered)
        root.findViewById<Button>(R.id.btn_submit).visibility = if (answered) View.GONE else View.VISIBLE
        val questions = root.findViewById<LinearLayout>(R.id.ll_questions)
        // Old question views are removed so a reload redraws the questions rather than appending
        // them.
        questions.removeAllViews()
        // Numbering starts at 1: the third question is labelled "3. " plus its title, or just "3.
        // " when the title is null.
        data.questionItems?.forEachIndexed { index, question ->
            questions.addView(label("${index + 1}. ${question.title ?: ""}"))
            if (answered) addResult(questions, question) else addInput(questions, question)
        }
        if (gotoComment) {
            gotoComment = false
            // The scroll view belongs to the activity and may be absent, in which case nothing
            // scrolls; posting waits until the new question views are laid out, so comments.top
            // reflects them.
            val scroll = requireActivity().findViewById<NestedScrollView>(R.id.nestedSV)
            val comments = root.findViewById<View>(R.id.fl_comment_list)
            scroll?.post { scroll.smoothScrollTo(0, comments.top) }
        }
    }

    private fun label(text: String): TextView {
        val tv = TextView(requireContext())
        tv.text = text
        // Padding is in raw pixels, not dp.
        tv.setPadding(16, 8, 16, 8)
        return tv
    }

    private fun typeOf(question: SurveyQuestionDetailResp): Constant.Dict.SurveyQuestionType? {
        // A non-numeric or unknown type gives null, which addInput and addResult both handle in
        // their else branch, like a choice question.
        val code = question.type?.toIntOrNull()
        return Constant.Dict.SurveyQuestionType.values().firstOrNull { it.code == code }
    }

    /** The inputs of a question not answered yet; each change is kept for the submission. */
    private fun addInput(parent: LinearLayout, question: SurveyQuestionDetailResp) {
        // A question without an id gets no inputs, since every answer map is keyed by id.
        val questionId = question.id ?: return
        when (typeOf(question)) {
            Constant.Dict.SurveyQuestionType.Completion -> {
                val edit = EditText(requireContext())
                edit.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // Every edit overwrites the answer, so clearing the field leaves an empty
                        // string rather than removing the key.
                        typedAnswers[questionId] = s?.toString() ?: ""
                    }
                })
                parent.addView(edit)
            }
            Constant.Dict.SurveyQuestionType.Grade -> {
                val row = LinearLayout(requireContext())
                row.orientation = LinearLayout.HORIZONTAL
                // Ten labels for scores 1 to 10; tapping 7 stores "7" and selects only the child
                // at index 6, so the highlight and stored score match.
                for (score in 1..10) {
                    val tv = label(score.toString())
                    tv.gravity = Gravity.CENTER
                    tv.setOnClickListener {
                        givenScores[questionId] = score.toString()
                        for (i in 0 until row.childCount) row.getChildAt(i).isSelected = i == score - 1
                    }
                    row.addView(tv)
                }
                parent.addView(row)
            }
            else -> {
                // Single choice keeps one option; multiple choice and sort keep every option in
                // the order it was ticked, which is the order a sort question submits.
                val single = typeOf(question) == Constant.Dict.SurveyQuestionType.SingleChoice
                // The boxes of this question, collected so a single choice can untick the others.
                val boxes = ArrayList<CheckBox>()
                question.items?.forEach { option ->
                    val box = CheckBox(requireContext())
                    box.text = option.title ?: ""
                    box.setOnCheckedChangeListener { _, checked ->
                        val chosen = chosenOptions.getOrPut(questionId) { ArrayList() }
                        // Removing first keeps an option from appearing twice, drops it when
                        // unticked, and moves a re-ticked option to the end.
                        chosen.remove(option.id)
                        if (checked) {
                            if (single) {
                                // The list is emptied before the other boxes are unticked; their
                                // own listeners then find nothing left to remove.
                                chosen.clear()
                                boxes.filter { it !== box }.forEach { it.isChecked = false }
                            }
                            chosen.add(option.id)
                        }
                    }
                    boxes.add(box)
                    parent.addView(box)
                }
            }
        }
    }

    /** The results of an answered question: each option's count and share, the scores, or the answer given. */
    private fun addResult(parent: LinearLayout, question: SurveyQuestionDetailResp) {
        when (typeOf(question)) {
            Constant.Dict.SurveyQuestionType.Completion ->
                parent.addView(label(question.answerContent ?: "").apply {
                    // a tap shows every answer to the question, this user's own first
                    setOnClickListener {
                        // A null id is passed as an empty string; the title, order and own answer
                        // go along to the results screen.
                        CompletionQuestionResultActivity.start(requireActivity(), question.id ?: "", question.title,
                                question.showOrder, question.answerContent)
                    }
                })
            Constant.Dict.SurveyQuestionType.Grade ->
                parent.addView(label(getString(R.string.frg_survey_fill_and_result_average_score) + ':' + (question.avgNum ?: "0")))
            else -> question.items?.forEach { option ->
                val count = option.selectCount?.toIntOrNull() ?: 0
                // Zero answers give a share of 0 instead of dividing by zero; 3 of 8 answers give
                // 37.50.
                val share = if (question.answerSum == 0) 0.0 else count * 100.0 / question.answerSum
                // The user's own picks, marked by isSelect "1", get a tick.
                val mark = if (option.isSelect == "1") " ✓" else ""
                // Locale.US keeps the decimal point a dot in any device language, giving e.g. "Yes
                // 3人 37.50% ✓".
                parent.addView(label(String.format(Locale.US, "%s  %d人 %.2f%%%s", option.title ?: "", count, share, mark)))
            }
        }
    }

    private fun submit() {
        // Nothing is sent before a survey has loaded.
        val data = survey ?: return
        val answers = ArrayList<SurveyAnswerReq.Answer>()
        // Answers follow the survey's question order; questions without an id are skipped, while
        // unanswered ones still get an entry with null fields.
        data.questionItems?.forEach { question ->
            val questionId = question.id ?: return@forEach
            val answer = SurveyAnswerReq.Answer()
            answer.id = questionId
            answer.answerContent = typedAnswers[questionId]
            answer.answerNum = givenScores[questionId]
            // Each chosen option gets its 1-based pick order: ticking C and then A sends C with
            // "1" and A with "2".
            answer.items = chosenOptions[questionId]?.mapIndexed { order, optionId ->
                SurveyAnswerReq.Answer.Option(optionId, (order + 1).toString())
            }
            answers.add(answer)
        }
        val req = SurveyAnswerReq()
        req.id = data.id
        req.questionItems = answers
        mPresenter?.submitAnswer(req)
    }

    /**
     * This and the block, unblock and follow callbacks reload with false; showSurveyDetail then
     * also clears any answers in progress.
     */
    override fun refreshCircleDetail() {
        mPresenter?.loadSurvey(surveyId, false)
    }

    override fun onBlocked(type: String) {
        mPresenter?.loadSurvey(surveyId, false)
    }

    override fun onUnblocked(type: String) {
        mPresenter?.loadSurvey(surveyId, false)
    }

    override fun onFollowed() {
        mPresenter?.loadSurvey(surveyId, false)
    }

    /**
     * Closes the host activity when the presenter reports the screen is done.
     */
    override fun onFinish() {
        activity?.finish()
    }
}
