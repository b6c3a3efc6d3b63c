/*
 * Lets the user edit the option list of a vote or survey question and forwards the chosen maximum
 * number of choices to a target fragment. Arguments supply the question type, the option list, the
 * max-choice text and the ids of deleted options, and `initViews` turns them into a RecyclerView
 * backed by `VoteOptionAdapter`. Attaching an image to an option runs through a chain of nested
 * callbacks: row tap, picker, compressor, a delayed upload task, the presenter upload, and finally
 * `showImage`. Each nested class keeps a reference to the previous one and reaches the fragment
 * through that chain. The max-choice value comes back from `NumberPickerDialog` through
 * `onActivityResult` with request code 100, and is then relayed with `sendResult`.
 */
package vote.ui

import app.vote.VoteOptionAdapter
import album.AlbumCallback
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseMvpFragment
import com.renvenia.vote.R
import com.renvenia.yiping.app.utils.PerformEdit
import com.renvenia.yiping.app.utils.SpUtils
import com.renvenia.yiping.mvp.model.entity.net.SurveyQuestionPostReq
import com.renvenia.yiping.mvp.presenter.VoteOptionsPresenter
import com.yanzhenjie.album.AlbumFile
import component.AppComponent2
import compress.CompressListener
import compress.ImageCompressor
import app.contract.ImagePreviewContract
import app.di.VoteOptionsComponent
import app.circle.dialog.NumberPickerDialog
import app.inject.VoteOptionsModule
import app.support.AliOssHelper
import utils.KeyboardUtils2
import utils.ToastUtils2
import java.io.File
import java.util.ArrayList
import java.util.HashMap

class VoteOptionsFragment : BaseMvpFragment<VoteOptionsPresenter>(), ImagePreviewContract.ImagePreviewView {

    /**
     * Built only in `initAdapter` from `optList`. Every method that reads it assumes `initAdapter`
     * has already run with a non-null `performEditMap`.
     */
    private lateinit var optionAdapter: VoteOptionAdapter
    /**
     * Supplied through `restoreState`. `initAdapter` builds the adapter only when this map is
     * non-null.
     */
    private var performEditMap: HashMap<View, PerformEdit>? = null

    /**
     * Read from "ARG_COMMON". The value 2 shows the max-choice row and adds a third default
     * option. Any other value, or null, hides the row.
     */
    private var askType: Int? = null
    /**
     * Read from "ARG_COMMON_2". When it is non-null it is shown in the input and sent to the
     * target fragment as soon as the views are set up.
     */
    private var maxChoiceNum: String? = null
    /**
     * Starts from "ARG_COMMON_3", or an empty list when that argument is absent. It grows with the
     * ids of removed options.
     */
    private var optDelList: ArrayList<String> = ArrayList()
    /**
     * Replaced by the list stored under "ARG_COMMON_1" in `readArguments`, then padded by
     * `fillDefaultOptions` when it is empty.
     */
    private var optList: ArrayList<SurveyQuestionPostReq.Option> = ArrayList()

    /**
     * Builds the DI component with a module that holds this fragment as the view, so the presenter
     * gets injected into this fragment.
     */
    override fun inject(appComponent: AppComponent2) {
        VoteOptionsComponent
            .builder()
            .appComponent(appComponent)
            .voteOptionsModule(VoteOptionsModule(this))
            .build()
            .inject(this)
    }

    override fun createView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_vote_options, container, false)
    }

    override fun onNewIntent(intent: Intent) {
        ToastUtils2.startActivity(intent)
    }

    /**
     * The order matters. Arguments must be read before visibility and defaults depend on
     * `askType`. Defaults must exist before the adapter wraps `optList`. The adapter must exist
     * before the RecyclerView and the choice-number dialog use it.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        readArguments()
        updateOperationVisibility()
        fillDefaultOptions()
        initAdapter()
        initRecycleView()
        initChoiceNumInput()
    }

    /**
     * Called from `UploadResultCallback.onSuccess` with the row index captured when the image was
     * tapped. The bounds check skips the update if the list shrank below that index while the
     * upload ran. The whole list is then redrawn.
     */
    override fun showImage(position: Int, url: String) {
        if (position < optionAdapter!!.itemCount) {
            optionAdapter!!.infos[position].imgUrls = url

            optionAdapter!!.notifyDataSetChanged()
        }
    }

    override fun showError(message: String) {
        ToastUtils2.showMessage(message)
    }

    /**
     * On start, a non-null `maxChoiceNum` is both displayed and pushed to the target fragment. A
     * tap opens the picker, and its result arrives through `onActivityResult`.
     */
    private fun initChoiceNumInput() {
        if (maxChoiceNum != null) {
            requireView().findViewById<TextView>(R.id.et_input_choice_num).text = maxChoiceNum
            sendResult(Activity.RESULT_OK, maxChoiceNum)
        }
        requireView().findViewById<TextView>(R.id.et_input_choice_num).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                // The picker bound is the current option count minus one; for example, 4 options
                // pass 3.
                val maxChoiceNumDialog = NumberPickerDialog.newInstance(
                    optionAdapter.infos.size - 1)
                // Request code 100 is the value `onActivityResult` matches, so the dialog's result
                // is routed back to this fragment.
                maxChoiceNumDialog.setTargetFragment(this@VoteOptionsFragment, 100)
                maxChoiceNumDialog.showDialog(fragmentManager)
            }
        })
    }

    private fun updateOperationVisibility() {
        requireView().findViewById<LinearLayout>(R.id.ll_operation_num)
            .setVisibility(
                if (askType != null && askType == 2) View.VISIBLE else View.GONE
            )
    }

    /**
     * Handles only `RESULT_OK` with request code 100. Other codes and cancelled results are
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                // The dialog returns an int under "ARG_COMMON_2", with 2 as the fallback when the
                // extra is missing. The number is turned into text before it is shown and relayed.
                val name: String = data?.getIntExtra("ARG_COMMON_2", 2).toString()
                sendResult(Activity.RESULT_OK, name)
                requireView().findViewById<TextView>(R.id.et_input_choice_num).text = name
            }
        }
    }

    /**
     * Must be called before `initViews`, because `initAdapter` only creates the adapter from this
     * map.
     */
    override fun restoreState(data: Any?) {
        this.performEditMap = data as HashMap<View, PerformEdit>?
    }

    override fun onFinish() {

    }

    override fun onBack() {

    }

    private fun initAdapter() {
        performEditMap?.let {
            optionAdapter = VoteOptionAdapter(optList, it)
        }
    }

    /**
     * `getInt` yields 0 when "ARG_COMMON" is missing. The deleted-id list falls back to an empty
     * list when "ARG_COMMON_3" holds null.
     */
    private fun readArguments() {
        val argument = arguments
        if (null != argument) {
            this.askType = argument.getInt("ARG_COMMON")
            optList = argument.getSerializable("ARG_COMMON_1") as ArrayList<SurveyQuestionPostReq.Option>
            maxChoiceNum = argument.getString("ARG_COMMON_2")
            optDelList = argument.getSerializable("ARG_COMMON_3") as ArrayList<String>? ?: ArrayList()
        }
    }

    /**
     * Runs only for an empty list. Type 2 gets three blank options and every other type gets two.
     * A non-empty list is kept unchanged.
     */
    private fun fillDefaultOptions() {
        if (optList.isEmpty()) {
            optList.add(SurveyQuestionPostReq.Option())
            optList.add(SurveyQuestionPostReq.Option())
            if (this.askType == 2) {
                optList.add(SurveyQuestionPostReq.Option())
            }
        }
    }

    /**
     * Wires the row listener, the adapter, and the add button. Each of the four preset labels
     * appends an option with its own text and then applies the six-option limit.
     */
    private fun initRecycleView() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.rv_options)
        SpUtils.setupRecyclerView(recyclerView)
        optionAdapter.setOnItemOperatedListener(OptionActionListener(this))
        requireView().findViewById<RecyclerView>(R.id.rv_options).adapter = optionAdapter
        requireView().findViewById<FrameLayout>(R.id.fl_add_option)
            .setOnClickListener(AddOptionClickListener(this))

        requireView().findViewById<TextView>(R.id.tv_post_opt1).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val opt = requireView().findViewById<TextView>(R.id.tv_post_opt1).text
                optionAdapter.addOption(opt.toString())
                hideAddOptionIfFull()
            }
        })
        requireView().findViewById<TextView>(R.id.tv_post_opt2).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val opt = requireView().findViewById<TextView>(R.id.tv_post_opt2).text
                optionAdapter.addOption(opt.toString())
                hideAddOptionIfFull()
            }
        })
        requireView().findViewById<TextView>(R.id.tv_post_opt3).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val opt = requireView().findViewById<TextView>(R.id.tv_post_opt3).text
                optionAdapter.addOption(opt.toString())
                hideAddOptionIfFull()
            }
        })
        requireView().findViewById<TextView>(R.id.tv_post_opt4).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val opt = requireView().findViewById<TextView>(R.id.tv_post_opt4).text
                optionAdapter.addOption(opt.toString())
                hideAddOptionIfFull()
            }
        })

    }

    /**
     * Does nothing without a target fragment. Otherwise it calls the target's `onActivityResult`
     * directly, using this fragment's target request code and passing the value as a String under
     * "ARG_COMMON_2".
     */
    private fun sendResult(resultCode: Int, name: String?) {
        val frag = targetFragment
        if (null != frag) {
            val code = targetRequestCode
            val intent = Intent()
            intent.putExtra("ARG_COMMON_2", name)
            frag.onActivityResult(code, resultCode, intent)
        }
    }

    /**
     * Hides the add row once there are 6 or more options. Only
     * `OptionActionListener.onItemRemoved` makes the row visible again.
     */
    private fun hideAddOptionIfFull() {
        if (optionAdapter.infos.size >= 6) {
            requireView().findViewById<LinearLayout>(R.id.ll_add_option).visibility = View.GONE
        }
    }

    override fun onDismiss2() {

    }

    /**
     * Receives row events from the adapter and acts on the fragment's lists and views.
     */
    class OptionActionListener(val fragment: VoteOptionsFragment) : VoteOptionAdapter.OnItemOperatedListener {
        /**
         * Only options with a non-empty id are recorded in `optDelList`. Options without an id are
         * dropped without a trace. The add row is shown again after every removal.
         */
        override fun onItemRemoved(index: Int, data: SurveyQuestionPostReq.Option) {
            val id = data.id
            if (!id.isNullOrEmpty()) {
                fragment.optDelList.add(id!!)
            }
            val llAddOption = fragment.requireView().findViewById<LinearLayout>(R.id.ll_add_option)
            llAddOption.visibility = View.VISIBLE
        }
        /**
         * Clears the image by setting an empty URL, then redraws the list.
         */
        override fun onImageDeleted(index: Int, item: SurveyQuestionPostReq.Option) {
            fragment.optionAdapter.infos[index].imgUrls = ""

            fragment.optionAdapter.notifyDataSetChanged()
        }

        /**
         * Opens the picker only while the fragment is attached to an activity. The row index
         * travels along in `PhotoSelectCallback` for `showImage` later.
         */
        override fun onImageClicked(index: Int, item: SurveyQuestionPostReq.Option) {
            fragment.activity?.let{
                SpUtils.selectImage(it, true, false,
                    VoteOptionsFragment.PhotoSelectCallback(this, index))
            }

        }
    }

    /**
     * Only the first selected file is compressed. The size and level settings are passed to the
     * compressor exactly as written.
     */
    class PhotoSelectCallback(val listener: VoteOptionsFragment.OptionActionListener, val position: Int): AlbumCallback<ArrayList<AlbumFile>> {
        override fun onResult(result: ArrayList<AlbumFile>) {
            // 选取图片返回后压缩上传
            val originFile = arrayListOf(File(result.first().path))
            ImageCompressor.load(listener.fragment.context, originFile)
                .ignoreBy(2048)
                .maxWidth(2048)
                .maxHeight(2048)
                .compressLevel(4)
                .launch(CompressCallback(this))
        }
    }

    /**
     * `onStart` calls `onDismiss2`, and both the error and success paths call `onBack`. All three
     * have empty bodies in this fragment.
     */
    class CompressCallback(val photoCallback: PhotoSelectCallback): CompressListener {
        override fun onStart() {
            photoCallback.listener.fragment.onDismiss2()
        }

        override fun onError(e: Throwable) {
            photoCallback.listener.fragment.onBack()
            ToastUtils2.showToast(photoCallback.listener.fragment.context, "图片选择出错啦~")
            e.printStackTrace()

        }

        override fun onFilesCompressed(files: List<File>) {
            photoCallback.listener.fragment.onBack()

            // only the first compressed file is uploaded
            files.forEach {
                // Posting on the RecyclerView runs `UploadTask` on its message queue 100 ms later.
                // The `return` stops the loop after this first file.
                photoCallback.listener.fragment.requireView().findViewById<RecyclerView>(R.id.rv_options).postDelayed(UploadTask(this, it), 100)
                return
            }
        }
    }

    /**
     * When the presenter is null, the file is not uploaded and no callback fires.
     */
    class UploadTask(val compressCallback: CompressCallback, private val file: File): Runnable {
        override fun run() {
            compressCallback.photoCallback.listener.fragment.presenter?.uploadImage(file, UploadResultCallback(this))
        }
    }

    /**
     * Maps the uploaded URL back to the row index saved in `PhotoSelectCallback`.
     */
    class UploadResultCallback(private val task: UploadTask): AliOssHelper.UploadListener {
        override fun onSuccess(url: String) {
            val photoCallback = task.compressCallback.photoCallback
            photoCallback.listener.fragment.showImage(photoCallback.position, url)
        }

        override fun onFailure(reason: String?) {
        }
    }

    /**
     * Hides the keyboard, appends a blank option and applies the six-option limit. After 300 ms it
     * starts the focus sequence for the new last row.
     */
    class AddOptionClickListener(val fragment: VoteOptionsFragment): View.OnClickListener {
        override fun onClick(v: View?) {
            KeyboardUtils2.hideKeyboard(fragment.activity, fragment.activity?.currentFocus)
            fragment.onDismiss2()
            fragment.optionAdapter.addEmptyOption()

            fragment.hideAddOptionIfFull()

            fragment.requireView().findViewById<TextView>(R.id.tv_add_option)
                .postDelayed(ScrollToLastRunnable(this), 300)
        }
    }

    /**
     * Looks up the last row's view through the layout manager. If that row is not laid out yet,
     * `findViewByPosition` returns null and nothing further happens. Otherwise focus follows
     * another 400 ms later, about 700 ms after the click.
     */
    class ScrollToLastRunnable(val addOptionListener: AddOptionClickListener): Runnable {
        override fun run() {
            val recyclerView = addOptionListener.fragment.requireView().findViewById<RecyclerView>(R.id.rv_options)
            val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            val viewByPosition = linearLayoutManager.findViewByPosition(addOptionListener.fragment.optionAdapter.itemCount - 1)
            if (viewByPosition != null) {
                val text = viewByPosition.findViewById<EditText>(R.id.et_option)
                if (null != text) {
                    addOptionListener.fragment.onBack()
                    text.postDelayed(FocusEditRunnable(text, this), 400)
                }
            }
        }
    }

    /**
     * Puts focus in the new option's text field and opens the keyboard for it.
     */
    class FocusEditRunnable(private val text: EditText, private val scroll: ScrollToLastRunnable): Runnable {
        override fun run() {
            text.requestFocus()
            KeyboardUtils2.showKeyboard(scroll.addOptionListener.fragment.activity, text)
        }
    }

    companion object {
        /**
         * Stores `maxNum` under "ARG_COMMON_2", the same key the picker result and `sendResult`
         * use. A null `delOptList` is stored as null, and `readArguments` turns it into an empty
         * list.
         */
        fun newInstance(
            type: Int,
            optList: ArrayList<SurveyQuestionPostReq.Option>,
            delOptList: ArrayList<String>? = null,
            maxNum: String
        ): VoteOptionsFragment {
            val fragment = VoteOptionsFragment()
            val bundleCompat: Bundle = Bundle()
            bundleCompat.putInt("ARG_COMMON", type)
            bundleCompat.putString("ARG_COMMON_2", maxNum)
            bundleCompat.putSerializable("ARG_COMMON_1", optList)
            bundleCompat.putSerializable(
                "ARG_COMMON_3",
                delOptList
            )
            fragment.arguments = bundleCompat
            return fragment
        }
    }
}
