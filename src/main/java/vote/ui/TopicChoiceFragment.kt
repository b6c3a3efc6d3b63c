/*
 * Shows a searchable, pageable list of topics in which the user ticks entries, and reports the
 * ticked ones to a listener. `create` or `openOver` put the starting chosen set into the
 * arguments, and `onCreate` marks each of them with state "1", the tick flag used throughout.
 * `initView` then wires adapter toggles to `updateTopicState`, and wires search typing,
 * pull-to-refresh and load-more to `presenter.loadTopics`. The presenter answers through
 * `showTopicList`, which collects pages into `topics` and rebuilds the adapter rows from `topics`
 * plus `choiceTopics`. The tick button copies the ticked chosen topics into `selTopics` and passes
 * them to the listener set with `setOperation`.
 */
package vote.ui

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import adapter.TopicAdapter
import app.base.BaseMvpFragment
import app.component.AppComponent2
import app.contract.TopicListContract
import app.di.DaggerCircleTopicDialogComponent
import app.inject.CircleTopicDialogPresenterModule
import app.util.KeyboardUtils2
import app.util.ToastUtils2
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.renvenia.vote.R
import com.renvenia.yiping.mvp.model.entity.net.TopicItemResp
import com.renvenia.yiping.mvp.presenter.CircleTopicDialogPresenter

class TopicChoiceFragment : BaseMvpFragment<CircleTopicDialogPresenter>(), TopicListContract.TopicListView {

    private var mType = ""
    private var mTitle = ""
    private var mCircleId = ""
    private var mOperation: TopicSelectListener? = null
    /**
     * Every loaded page, kept in order: a refresh empties it and load-more appends to it.
     */
    var topics: ArrayList<TopicItemResp> = arrayListOf()
    /**
     * Chosen topics. `updateTopicState` replaces this set with a new one rather than editing it,
     * so any earlier reference to it goes stale.
     */
    var choiceTopics: HashSet<TopicItemResp> = hashSetOf()
    /**
     * Refilled on each tick click. The listener receives this very instance, so a later click
     * clears what it was handed.
     */
    var selTopics: HashSet<TopicItemResp> = hashSetOf()
    /**
     * Created once; its `sourceList` is cleared and refilled in place on every rebuild.
     */
    val mTopicAdapter = TopicAdapter(arrayListOf())


    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.layout_topic_choice, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires a `HashSet` under `ARG_COMMON`, as `create` stores it; if the argument is
        // missing, the cast fails.
        choiceTopics = arguments?.get(ARG_COMMON) as HashSet<TopicItemResp>
        choiceTopics.forEach {
            it.state = "1"
        }
    }

    override fun getRecyclerView() = view!!.findViewById<RecyclerView>(R.id.recyclerView)

    override fun initView(savedInstanceState: Bundle?) {
        mType = arguments?.getString(TYPE, "") ?: ""
        mTitle = arguments?.getString(TITLE, "") ?: ""
        mCircleId = arguments?.getString(CIRCLE_ID, "") ?: ""
        val recyclerView = view!!.findViewById<RecyclerView>(R.id.recyclerView)
        mTopicAdapter.sourceList.clear()
        // The adapter reports a row's id and its new state; this feeds the chosen set and the
        // title count.
        mTopicAdapter.setOperationListener { _, id, state ->
            updateTopicState(id, state)
        }
        recyclerView.adapter = mTopicAdapter
        mTopicAdapter.refresh()


        // Only chosen topics whose state is "1" are sent; the rows visible in the list are not
        // read here.
        view!!.findViewById<ImageView>(R.id.iv_topics_sel).setOnClickListener {
            selTopics.clear()
            choiceTopics.forEach {
                if (it.state == "1") {
                    selTopics.add(it)
                }
            }
            mOperation?.onTopicsSelected(selTopics)
            KeyboardUtils2.hideKeyboard(context, view?.findViewById<EditText>(R.id.et_topic_search))
        }

        view!!.findViewById<ImageView>(R.id.iv_topics_close).setOnClickListener {
            // Sends `selTopics` as the last tick click left it, which is empty if the tick button
            // was never pressed.
            mOperation?.onCloseClicked(selTopics)
        }
        view!!.findViewById<EditText>(R.id.et_topic_search).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            // Every keystroke reloads the first page using the typed text as the filter; `mTitle`
            // keeps it so refresh and load-more reuse the same filter.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                mTitle = s.toString()
                presenter?.loadTopics(true, mTitle, mType, mCircleId)
            }

            override fun afterTextChanged(s: Editable) {}
        })
        updateTitle()
        recyclerView.scrollBarStyle
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            presenter?.loadTopics(true, mTitle, mType, mCircleId)
        }
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {
            presenter?.loadTopics(false, mTitle, mType, mCircleId)
        }
        presenter?.loadTopics(true, mTitle, mType, mCircleId)
    }

    /**
     * Counts chosen topics with state "1". For example, 3 ticked gives the label text followed by
     * "(3)", while 0 gives the bare label.
     */
    private fun updateTitle() {
        var selectCount = 0
        choiceTopics.forEach {
            if (it.state == "1") {
                selectCount++
            }
        }
        if (selectCount == 0) {
            view?.findViewById<TextView>(R.id.tv_title)?.text = ToastUtils2.getString(context, R.string.frg_game_post_add_topics)
        } else {
            view?.findViewById<TextView>(R.id.tv_title)?.text =
                ToastUtils2.getString(context, R.string.frg_game_post_add_topics) + "(" + selectCount + ")"
        }
    }

    /**
     * Sets the new state on chosen topics with the matching id. It then rebuilds the set from
     * chosen topics still at "1" plus adapter rows at "1". Example: chosen {A:1, B:1}, B unticked
     * and row C ticked gives {A, C}.
     */
    private fun updateTopicState(id: String, state: String) {
        choiceTopics.forEach {
            if (it.id == id) {
                it.state = state
            }
        }
        var temp = HashSet<TopicItemResp>()
        choiceTopics.forEach {
            if (it.state == "1") {
                temp.add(it)
            }
        }
        mTopicAdapter.sourceList.forEach {
            if (it.state == "1") {
                temp.add(it)
            }
        }
        choiceTopics = temp
        updateTitle()
    }

    override fun onLoadingStart() {}


    override fun getHostActivity(): Activity {
        return activity!!
    }

    override fun onDataChanged(data: Any?) {}

    override fun onMessage(message: String) {
        ToastUtils2.show(message)
    }

    /**
     * The `isRefresh` flag decides between replacing the collected pages and appending this page
     * to them.
     */
    override fun showTopicList(isRefresh: Boolean, resp: List<TopicItemResp>, originalText: String) {
        if (isRefresh) {
            topics.clear()
        }
        topics.addAll(resp)
        refreshTopicList(isRefresh, resp, originalText)
        val header = view!!.findViewById<ClassicsHeader>(R.id.header)
        header.setmTextPulling(ToastUtils2.getString(context, R.string.base_lang_pulldownrefresh))
        header.setmTextRelease(ToastUtils2.getString(context, R.string.base_lang_releaserefresh))

    }

    /**
     * Rebuilds the adapter rows in one of two layouts: chosen topics first, or all loaded topics
     * with ticks merged in.
     */
    private fun refreshTopicList(isRefresh: Boolean, resp: List<TopicItemResp>, originalText: String) {

        mTopicAdapter.sourceList.clear()
        var index = 0

        // When a search text is given and no returned topic's value equals it exactly, the first
        // page starts with an extra row that has an empty id and that text. The row is ticked only
        // if a chosen topic already has that value.
        if (originalText.isNotEmpty()) {
            var topicIsExsit = false
            resp.forEach {
                if (it.value == originalText) {
                    topicIsExsit = true
                }
            }
            var topicIsChoice = false
            choiceTopics.forEach {
                if (it.value == originalText) {
                    topicIsChoice = true
                }
            }
            var status = "0"
            if (topicIsChoice) {
                status = "1"
            }
            if (!topicIsExsit) {
                if (isRefresh) {
                    mTopicAdapter.sourceList.add(TopicItemResp("", originalText, true, status))
                }
            }

        }
        // With chosen topics and an empty search field, the rows are the chosen topics followed by
        // loaded topics not among them. It returns early, so the tick merge below does not run.
        if (choiceTopics.isNotEmpty()) {
            val et_topic_search = view?.findViewById<EditText>(R.id.et_topic_search)
            if (et_topic_search?.text.isNullOrEmpty()) {
                mTopicAdapter.sourceList.addAll(choiceTopics)
                val temp = arrayListOf<TopicItemResp>()
                topics.forEach {
                    // `hasTopicWithId` is true for ids absent from the chosen set, so this keeps
                    // only topics that are not chosen.
                    if (hasTopicWithId(it.id)) {
                        temp.add(it)
                    }
                }
                mTopicAdapter.sourceList.addAll(temp)
                mTopicAdapter.refresh()
                return
            }
        }
        // `index` follows the position in `topics`, because `forEach` gives none. For example, if
        // `topics[2]` has the id of a chosen topic at "1", then `topics[2]` becomes "1". A chosen
        // topic at "0" never clears a tick.
        topics.forEach {
            choiceTopics.forEach { topic ->
                if (it.id == topic.id) {
                    if (('1'.toString()) == topic.state) {
                        topics[index].state = '1'.toString()
                    }
                }
            }
            index++
        }
        mTopicAdapter.sourceList.addAll(topics)
        mTopicAdapter.refresh()
    }

    // True when none of the chosen topics has the given id.
    private fun hasTopicWithId(ids: String): Boolean {
        val temp = arrayListOf<TopicItemResp>()
        choiceTopics.forEach {
            if (it.id == ids) {
                temp.add(it)
            }
        }
        return temp.isEmpty()
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
    }

    override fun injectComponent(appComponent: AppComponent2) {
        DaggerCircleTopicDialogComponent.builder()
            .appComponent(appComponent as component.AppComponent2)
            .circleTopicDialogPresenterModule(CircleTopicDialogPresenterModule(this))
            .build()
            .inject(this)
    }

    /**
     * Must be called before either button is pressed; until then, both clicks do nothing.
     */
    fun setOperation(operation: TopicSelectListener) {
        mOperation = operation
    }

    interface TopicSelectListener {
        fun onTopicsSelected(topics: HashSet<TopicItemResp>)
        fun onCloseClicked(topics: HashSet<TopicItemResp>)
    }

    /**
     * Replaces the chosen set with `resp` and ticks all of it. The adapter is then rebuilt as a
     * first page with no search text, so `resp` serves only as a page and is never matched by
     * value.
     */
    fun selectTopics(resp: List<TopicItemResp>) {
        choiceTopics = resp.toHashSet()
        choiceTopics.forEach {
            it.state = "1"
        }
        updateTitle()
        refreshTopicList(true, resp, "")
    }

    /**
     * Clears the header's pull texts, scrolls to the top and re-enables load-more after a
     * no-more-data state.
     */
    fun resetListState() {
        view!!.findViewById<ClassicsHeader>(R.id.header).setmTextPulling("")
        view!!.findViewById<ClassicsHeader>(R.id.header).setmTextRelease("")
        view!!.findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(0)
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).resetNoMoreData()
    }

    companion object Factory {
        const val TITLE = "title"
        const val TYPE = "type"
        const val CIRCLE_ID = "circleId"
        private const val ARG_COMMON = "ARG_COMMON"


        /**
         * `initView` reads the three strings back with `getString`, and `onCreate` reads the set.
         */
        fun create(list: HashSet<TopicItemResp>, type: String, title: String, circleId: String): TopicChoiceFragment {
            val bundle = Bundle()
            bundle.putSerializable(ARG_COMMON, list)
            bundle.putSerializable(TYPE, type)
            bundle.putSerializable(TITLE, title)
            bundle.putSerializable(CIRCLE_ID, circleId)
            val fragment = TopicChoiceFragment()
            fragment.arguments = bundle
            return fragment
        }

        /** Opens the chooser over the editor, in its host's container: the ticked topics replace [topics], then [onChosen] runs. */
        @JvmStatic
        fun openOver(editor: Fragment, topics: MutableCollection<TopicItemResp>, type: String, circleId: String?, onChosen: Runnable) {
            // Passes a copy, so ticking inside the chooser leaves the caller's collection alone
            // until selection.
            val chooser = create(HashSet(topics), type, "", circleId ?: "")
            // Reverses the transaction below: it removes the chooser and shows the editor again.
            val close = { editor.requireFragmentManager().beginTransaction().remove(chooser).show(editor).commit() }
            chooser.setOperation(object : TopicSelectListener {
                override fun onTopicsSelected(topics2: HashSet<TopicItemResp>) {
                    // Fills the caller's collection in place, so the editor sees the chosen topics
                    // before `onChosen` runs.
                    topics.clear()
                    topics.addAll(topics2)
                    close()
                    onChosen.run()
                }

                override fun onCloseClicked(topics2: HashSet<TopicItemResp>) {
                    close()
                }
            })
            // The editor is hidden, not removed, so its state survives while the chooser sits in
            // `R.id.container`.
            editor.requireFragmentManager().beginTransaction().hide(editor).add(R.id.container, chooser).commit()
        }
    }
}
