/*
 * A bottom dialog for picking topics from a paged, searchable list, starting from a set of topics
 * passed in the arguments. onCreate reads that set into choiceTopics and marks each as chosen with
 * state "1". initData wires the adapter, the search box and pull-to-refresh to the presenter's
 * loadTopics. The presenter answers through showTopicList, which rebuilds the adapter list. The
 * adapter reports each check or uncheck to updateTopicState, which rebuilds choiceTopics and the
 * title count. The confirm button passes the state "1" topics to the listener and closes the
 * dialog.
 */
package app.circle.dialog

import adapter.TopicAdapter
import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.contract.TopicListContract
import app.di.DaggerListFragmentInjector2
import app.inject.CircleTopicDialogModule
import app.ui.dialog.BaseArmDialogFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.renvenia.vote.R
import com.renvenia.yiping.mvp.model.entity.net.TopicItemResp
import com.renvenia.yiping.mvp.presenter.CircleTopicDialogPresenter
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.layout_topic_add.*
import utils.KeyboardUtils2
import utils.ToastUtils2

class TopicAddFragment : BaseArmDialogFragment<CircleTopicDialogPresenter>(),TopicListContract.TopicListView{

    /**
     * Receives only the topics whose state is "1" when the confirm button is tapped.
     */
    interface TopicSelectListener {
        fun onTopicsSelected(topics: HashSet<TopicItemResp>)
    }

    companion object {
        /**
         * initData reads the three strings back with getString, and onCreate reads the set, so
         * these keys must match the ones used there.
         */
        fun newInstance(list: HashSet<TopicItemResp>,type:String,title:String,circleId:String): TopicAddFragment {
            val args = Bundle()
            args.putSerializable("ARG_COMMON", list)
            args.putSerializable("type",type)
            args.putSerializable("title",title)
            args.putSerializable("circleId",circleId)
            val fragment = TopicAddFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * If no listener is set, confirming only hides the keyboard and closes the dialog.
     */
    private var mOperation: TopicSelectListener? = null;
    override fun getRecyclerView():RecyclerView{
        return recyclerView;
    }


    fun setOperation(operation: TopicSelectListener) {
        mOperation = operation;
    }

    /**
     * topics collects every loaded page, choiceTopics keeps chosen topics across searches and
     * pages, and selTopics is refilled on each confirm.
     */
    var topics:ArrayList<TopicItemResp> = arrayListOf<TopicItemResp>();
    var choiceTopics:HashSet<TopicItemResp> = hashSetOf();
    var selTopics:HashSet<TopicItemResp> = hashSetOf();

    /**
     * When isRefresh is true, earlier pages are dropped; when false, the new page is appended. The
     * adapter list is rebuilt from scratch either way.
     */
    override fun showTopicList(isRefresh: Boolean, resp: List<TopicItemResp>, originalText: String) {
        if(isRefresh){
            topics.clear();
        }
        topics.addAll(resp);

        mTopicAdapter.sourceList.clear();

        // For example, with choiceTopics {A} and loaded topics [A, B], the list becomes [A, B]: A
        // comes from choiceTopics and the loaded A is filtered out by id.
        if(choiceTopics.isNotEmpty() && et_topic_search?.text.isNullOrEmpty()){
            // no search text: chosen topics first, then the topics not chosen yet
            mTopicAdapter.sourceList.addAll(choiceTopics);
            mTopicAdapter.sourceList.addAll(topics.filter{
                return@filter containsTopicId(it.id)
            })
            mTopicAdapter.notifyDataSetChanged();
            return;
        }


        // A loaded topic whose id matches a chosen topic gets state "1", so it shows as checked.
        // return@forEachIndexed stops the inner scan and moves on to the next topic.
        topics.forEachIndexed {index,topic->
            choiceTopics.forEach(){ selected ->
                if(topic.id==selected.id && selected.state=="1"){
                    topics[index].state = "1";
                    return@forEachIndexed;
                }
            }
        }
        mTopicAdapter.sourceList.addAll(topics);
        mTopicAdapter.notifyDataSetChanged();
    }

    override fun getGravity(): Int? {
        return Gravity.BOTTOM
    }

    override fun getWindowAnimations(): Int? {
        return R.style.AnimDlgBottomToTop
    }


    // 更新已选的话题数量
    private fun updateTitleCount(){
        // Shows the description text when nothing is chosen, otherwise the count formatted into
        // the number string.
        var count = choiceTopics.count{it.state == "1"};
        if(count == 0){
            tv_topic_title?.text = ToastUtils2.getString(context, R.string.topic_add_description);
        }else{
            tv_topic_title?.text = String.format(ToastUtils2.getString(context, R.string.topic_add_number), count);
        }
    }

    /**
     * Writing the new state into the chosen copy first lets an uncheck remove it even when the
     * list holds a different object with the same id.
     */
    private fun updateTopicState(id:String,state:String){
        choiceTopics.forEach {
            if(it.id == id){
                it.state = state;
            }
        }

        // The set is rebuilt as chosen items still at "1" plus list items at "1". For example,
        // from {A}, checking B and unchecking A gives {B}.
        var setFilter = HashSet<TopicItemResp>();

        choiceTopics.filter { it.state == "1" }.let { setFilter.addAll(it) }
        mTopicAdapter.sourceList.filter { it.state == "1" }.let { setFilter.addAll(it) }

        choiceTopics = setFilter;

        updateTitleCount();
    }

    // true when no chosen topic has this id
    private fun containsTopicId(id: String): Boolean {
        // Compares ids rather than objects, so a freshly loaded copy of a chosen topic is still
        // found.
        return choiceTopics.filter{
            return@filter it.id == id;
        }.isEmpty();
    }

    override fun getHostActivity(): Activity {
        // Throws if the fragment is not attached to an activity.
        return activity!!;
    }


    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerListFragmentInjector2 //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent as xe.AppComponent2)
            .module(CircleTopicDialogModule(this))
            .build()
            .inject(this);
    }

    private var mType = ""
    private var mTitle = ""
    private var mCircleId = ""
    /**
     * The arguments are read first because every loadTopics call uses them. The first load at the
     * end also uses the title argument as the query.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mType = arguments?.getString("type", "") ?: ""
        mTitle = arguments?.getString("title", "") ?: ""
        mCircleId = arguments?.getString("circleId", "") ?: ""

        var rv = recyclerView
        mTopicAdapter.sourceList.clear()
        mTopicAdapter.setOperationListener(object : TopicAdapter.OperationListener {
            override fun onSelectionChanged(position: Int, id: String, state: String) {
                updateTopicState(id,state);
            }
        });
        rv.adapter = mTopicAdapter;

        mTopicAdapter.notifyDataSetChanged();

        iv_topics_sel.setOnClickListener {

            selTopics.clear();

            choiceTopics.forEach{
                if(it.state == "1"){
                    selTopics.add(it);
                }
            }

            mOperation?.onTopicsSelected(selTopics);
            // Runs before dismiss, while the search view still exists.
            KeyboardUtils2.hideKeyboard(context,et_topic_search);
            dismiss();
        }

        iv_topics_close.setOnClickListener {
            dismiss();
        }


        et_topic_search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Every edit sends the whole text as a fresh first-page query. It is also stored in
            // mTitle, so later refresh and load-more calls keep the same filter.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                mTitle = s.toString()
                mPresenter?.loadTopics(true,mTitle,mType, mCircleId)
            }
        })

        updateTitleCount();

        refreshLayout.setOnRefreshListener {
            mPresenter?.loadTopics(true,mTitle,mType, mCircleId)
        }
        // Passing false makes showTopicList append the next page instead of replacing the list.
        refreshLayout.setOnLoadMoreListener {
            mPresenter?.loadTopics(false,mTitle,mType, mCircleId)
        }

        mPresenter?.loadTopics(true,mTitle,mType, mCircleId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every preselected topic is marked chosen, so the title count and the list start with
        // them checked.
        var currentChoiceTopics = arguments?.get("ARG_COMMON") as HashSet<TopicItemResp>;
        choiceTopics = currentChoiceTopics;

        choiceTopics.forEach {
            it.state = "1";
        }
    }

    override fun a1(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        return inflater.inflate(R.layout.layout_topic_add, container, false);
    }

    override fun setData(data: Any?) {
    }

    /**
     * Created along with the fragment, so it exists before initData and before any presenter
     * callback.
     */
    val mTopicAdapter = TopicAdapter(arrayListOf<TopicItemResp>());

    override fun getRefreshLayout(): SmartRefreshLayout {
        return refreshLayout;
    }

    override fun showMessage(message: String) {
        ToastUtils2.showMessage(message)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
