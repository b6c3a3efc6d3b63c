/*
 * Pictures go from the album to the compressor, then into waiting, then to an OSS upload, then
 * into imageList. Picked files are trimmed to the free slots, compressed and queued. They are
 * uploaded once an OSSClient exists. A batch that finds no client asks the presenter for
 * credentials, and the answer arrives through saveCredentials, which builds the client and uploads
 * the queue. Each finished upload and each delete is followed by sendResult and updateAddButton.
 * Every upload is held in one CompositeDisposable that onDestroy clears.
 */
package vote.ui

import adapter.ImageSelectAdapter
import album.AlbumCallback
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.contract.AuthContract
import app.di.ManagerChoicePictureComponent
import app.inject.FragmentModule
import app.support.AliOssHelper
import base.BaseMvpFragment
import com.alibaba.sdk.android.oss.OSSClient
import com.renvenia.vote.R
import com.renvenia.yiping.app.utils.SpUtils
import com.renvenia.yiping.mvp.model.entity.ChoiceImageData
import com.renvenia.yiping.mvp.presenter.ManagerChoicePicturePresenter
import com.yanzhenjie.album.AlbumFile
import component.AppComponent2
import compress.CompressListener
import compress.ImageCompressor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import utils.ToastUtils2
import java.io.File

/**
 * The pictures of a post: shows the picked pictures, picks more from the album, compresses and
 * uploads them to OSS (with credentials the presenter fetches) and removes them. After each change
 * the uploaded list goes back to the target fragment's onActivityResult as "ARG_COMMON_1".
 */
class ChoicePictureFragment : BaseMvpFragment<ManagerChoicePicturePresenter>(), AuthContract.AuthView {

    /** The picked pictures; the adapter shows this same list. */
    @JvmField
    var imageList: ArrayList<ChoiceImageData> = ArrayList()

    /**
     * Not assigned in this class. It must be set before initViews runs, or the lateinit access
     * throws.
     */
    lateinit var picAdapter: ImageSelectAdapter

    /**
     * Null until saveCredentials runs. While it is null, compressed files stay in waiting.
     */
    private var ossClient: OSSClient? = null
    /** Compressed files waiting for the upload credentials. */
    private val waiting = ArrayList<File>()
    private val uploads = CompositeDisposable()

    override fun inject(appComponent: AppComponent2) {
        ManagerChoicePictureComponent
            .builder()
            .appComponent(appComponent)
            .managerChoicePictureModule(FragmentModule(this))
            .build()
            .inject(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_choice_picture, container, false)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        @Suppress("UNCHECKED_CAST")
        val given = arguments?.getSerializable("ARG_COMMON_1") as ArrayList<ChoiceImageData>?
        if (given != null) {
            // The arguments replace the list's contents, not the reference, so the adapter, which
            // shows this same list, keeps seeing them.
            imageList.clear()
            imageList.addAll(given)
        }
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.rv_pictures)
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        recyclerView.adapter = picAdapter
        // The position check ignores a click on a row that is no longer in imageList.
        picAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_delete && position < imageList.size) {
                // Removing through the adapter also drops the item from imageList, since they
                // share the list, so sendResult reports it gone.
                picAdapter.removeAt(position)
                sendResult()
                updateAddButton()
            }
        }
        requireView().findViewById<ImageView>(R.id.iv_add_picture).setOnClickListener { pickPictures() }
        updateAddButton()
    }

    private fun pickPictures() {
        // Nothing is picked once the fragment is detached from its activity.
        val host = activity ?: return
        SpUtils.selectImage(host, false, true, object : AlbumCallback<ArrayList<AlbumFile>> {
            override fun onResult(result: ArrayList<AlbumFile>) {
                val files = ArrayList<File>()
                // Only as many as still fit.
                result.take(MAX_COUNT - imageList.size).forEach { files.add(File(it.path)) }
                // For example, with 7 pictures shown and 5 picked, only the first 2 are kept. With
                // 9 shown, take keeps none and nothing is compressed.
                if (files.isNotEmpty()) compress(files)
            }
        })
    }

    private fun compress(files: List<File>) {
        // Compressed images are capped at 2048 pixels in each dimension.
        ImageCompressor.load(context, files)
            .ignoreBy(2048)
            .maxWidth(2048)
            .maxHeight(2048)
            .compressLevel(4)
            .launch(object : CompressListener {
                override fun onStart() {
                }

                override fun onError(e: Throwable) {
                    // A failed compression drops the whole batch after the toast, and nothing
                    // reaches waiting.
                    ToastUtils2.showToast(context, getString(R.string.circle_ask_picture_failed))
                }

                override fun onFilesCompressed(files: List<File>) {
                    waiting.addAll(files)
                    // A batch that arrives while credentials are still being fetched also finds no
                    // client, so it joins waiting and asks for credentials again.
                    if (ossClient == null) {
                        mPresenter?.fetchOssCredentials()
                    } else {
                        uploadWaiting()
                    }
                }
            })
    }

    override fun saveCredentials(key: String, secret: String, token: String) {
        // Each credential answer builds a new client and uploads whatever has waited so far.
        ossClient = AliOssHelper.createClient(key, secret, token)
        uploadWaiting()
    }

    private fun uploadWaiting() {
        val client = ossClient ?: return
        // The queue is copied and emptied before uploading, so files added during the uploads wait
        // for the next call instead of being sent twice.
        val files = ArrayList(waiting)
        waiting.clear()
        files.forEach { file ->
            uploads.add(AliOssHelper.upload(client, file.name, file.absolutePath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ url ->
                    if (imageList.size < MAX_COUNT) {
                        // The count is checked as each upload finishes, so parallel uploads cannot
                        // push the list past MAX_COUNT. A URL that arrives when 9 pictures are
                        // shown is dropped.
                        picAdapter.addData(ChoiceImageData(url, 1))
                        sendResult()
                        updateAddButton()
                    }
                }, {
                    ToastUtils2.showToast(context, getString(R.string.circle_ask_picture_failed))
                }))
        }
    }

    private fun updateAddButton() {
        // view is null once the view is destroyed, and the call then does nothing.
        view?.findViewById<ImageView>(R.id.iv_add_picture)?.visibility =
            if (imageList.size < MAX_COUNT) View.VISIBLE else View.GONE
    }

    private fun sendResult() {
        // Without a target fragment the list is not reported.
        val target = targetFragment ?: return
        val data = Intent()
        // A copy is sent, so the receiver does not hold the live list that later changes edit.
        data.putExtra("ARG_COMMON_1", ArrayList(imageList))
        // The target's onActivityResult is called directly, with the request code the target
        // registered.
        target.onActivityResult(targetRequestCode, Activity.RESULT_OK, data)
    }

    override fun onTimeout(delayed: Long) {
    }

    override fun onDismiss() {
    }

    override fun onDestroy() {
        // clear disposes the uploads still running, so no finished upload touches the adapter
        // after the fragment is gone.
        uploads.clear()
        super.onDestroy()
    }

    companion object {
        /** At most this many pictures per post. */
        const val MAX_COUNT = 9

        @JvmStatic
        fun newInstance(imageList: ArrayList<ChoiceImageData>?): ChoicePictureFragment {
            val fragment = ChoicePictureFragment()
            val bundle = Bundle()
            bundle.putSerializable("ARG_COMMON_1", imageList)
            fragment.arguments = bundle
            return fragment
        }
    }
}
