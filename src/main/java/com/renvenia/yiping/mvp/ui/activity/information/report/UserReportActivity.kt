/*
 * Shows a report screen for the target passed in through three Intent extras: a link type, a
 * nickname and an id. The presenter loads selectable reasons into a grid, and taps toggle each
 * reason's id in `ids`. Picked photos are uploaded through the presenter, and their URLs are kept
 * in `urls` in the same order as the photo grid. In the photo grid, a null item stands for the
 * add-photo cell. The submit button checks the reason and description, builds a `UserReportReq`
 * from the collected state and hands it to the presenter; success shows a toast and closes the
 * page.
 */
package com.renvenia.yiping.mvp.ui.activity.information.report

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jess.arms.base.BaseActivity
import com.kaopiz.kprogresshud.KProgressHUD
import com.renvenia.vote.R
import adapter.ReasonAdapter
import adapter.ReportPhotoAdapter
import app.comment.TextHelper
import contract.UserReportContract
import app.decor.GridSpacingItemDecoration
import app.di.UserReportComponent2
import app.inject.UserReportModule
import app.support.AliOssHelper
import com.renvenia.yiping.app.utils.SpUtils
import com.renvenia.yiping.mvp.model.entity.net.ReasonResp
import com.renvenia.yiping.mvp.model.entity.net.UserReportReq
import com.renvenia.yiping.mvp.presenter.UserReportPresenter
import com.tbruyelle.rxpermissions2.RxPermissions
import com.yanzhenjie.album.AlbumFile
import album.AlbumCallback
import utils.PermissionUtils
import utils.ToastUtils
import utils.ToastUtils2
import java.io.File
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import recycler.BaseRecyclerAdapter
import com.jess.arms.di.component.AppComponent

/**
 * 举报页，接收三个参数：举报类型、昵称、被举报id
 */
class UserReportActivity : BaseActivity<UserReportPresenter>(), UserReportContract.UserReportView {

    /**
     * Builds the Dagger component with a module wrapping this view and injects the presenter that
     * all `mPresenter` calls go through.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        UserReportComponent2
            .builder()
            .appComponent(appComponent)
            .userReportModule(UserReportModule(this))
            .build()
            .inject(this)
    }

    /**
     * Set in initData from the extras, with "" when an extra is missing, and read by initView and
     * the submit handler, so initData must set them before initView runs.
     */
    private lateinit var linkType: String
    private lateinit var nickName: String
    private lateinit var id: String

    /**
     * Created in initView, so calling showLoading or hideLoading before initView throws for an
     * uninitialized lateinit.
     */
    private lateinit var mLoadingDlg: KProgressHUD //loading

    private val mAdapter = ReasonAdapter(arrayListOf()) //理由
    private val photoAdapter = ReportPhotoAdapter() //举报图片
    /**
     * Each entry lines up with the photo item at the same adapter position, because photos sit
     * ahead of the trailing null placeholder. The delete handler relies on this when it removes
     * the same index from both.
     */
    private var urls = arrayListOf<String>()  // 存储图片上传的url


    /**
     * Ids of the currently selected reasons, kept in step with each item's selected flag by the
     * reason click listener.
     */
    private var ids = arrayListOf<String>()

    /**
     * Supplies the layout resource; this differs from the no-argument initView below, which wires
     * up the views.
     */
    override fun initView(savedInstanceState: Bundle?) =
        R.layout.act_user_report

    /**
     * Expects a non-null list, because `data!!` throws on null. An empty list hides the reason
     * grid, and the submit check then stops requiring a reason.
     */
    override fun showReasons(data: List<ReasonResp>?) {
        mAdapter.data.clear()
        mAdapter.data.addAll(data!!)
        mAdapter.notifyDataSetChanged()
        findViewById<RecyclerView>(R.id.rv_report_reason).visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
    }


    companion object {
        /**
         * The extra keys must match the ones initData reads, or the fields fall back to "".
         */
        fun start(act: Activity, linkType: String, name: String, id: String) {
            act.startActivity(Intent(act, UserReportActivity::class.java)
                .putExtra("EXTRA_COMMON", linkType)
                .putExtra("EXTRA_COMMON_1", name)
                .putExtra("EXTRA_COMMON_2", id))
        }
    }

    /**
     * Restores the trailing add-photo cell after a delete, but only while there are fewer than 4
     * items and no null is already present. With 4 or more items, any null is removed. It also
     * dismisses the loading dialog. Example: deleting one of 3 photos leaves [a, b], which becomes
     * [a, b, null].
     */
    fun refreshPhotoGrid() {
        //先刷新数据
        if (photoAdapter.data.size < 4) {
            if (!photoAdapter.data.contains(null))
                photoAdapter.addData(null)
        } else
            photoAdapter.remove(null)
        photoAdapter.notifyDataSetChanged()
        hideLoading()
    }


    /**
     * Toasts the success message and closes the page; msg is not used.
     */
    override fun onSubmitSuccess(msg: String?) {
        //成功后提示，并退出当前页面
        ToastUtils.show(this,getString(R.string.base_reminder_report_success))
        finish()
    }

    override fun showMessage(message: String) {
        ToastUtils2.showToast(message)
    }

    override fun launchActivity(intent: Intent) {
        ToastUtils2.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    override fun showLoading() {
        mLoadingDlg.show()
    }

    override fun hideLoading() {
        mLoadingDlg.dismiss()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Must run before initView, which reads linkType and nickName.
        linkType = intent.getStringExtra("EXTRA_COMMON")?:""
        nickName = intent.getStringExtra("EXTRA_COMMON_1")?:""
        id = intent.getStringExtra("EXTRA_COMMON_2")?:""
        initView()

        //加载 举报理由
        mPresenter?.loadReasons(linkType)
    }

    fun initView() {
        findViewById<ImageView>(R.id.iv_bak_1)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    finish()
                }
            })

        mLoadingDlg = SpUtils.createLoadingDialog(this)
        val mTitle = findViewById<TextView>(R.id.tv_title)
        mTitle.text = ToastUtils2.getString(applicationContext,R.string.dlg_other_menu_func_4)
        // Picks the title pattern by link type: "5" uses the circle pattern, "2" and "6" use the
        // vote pattern, and any other value, including "", uses the chat pattern. Each branch
        // formats the pattern with the formatted nickname, then highlights the raw nickname in it.
        when(linkType){
            "5"->{
                val pattern = ToastUtils2.getString(applicationContext, R.string.sp_action_report_circle)
                val formatTitle = String.format(pattern, TextHelper.formatNickName(nickName))
                val mReportTitle = findViewById<TextView>(R.id.tv_report_title)
                mReportTitle.text = SpUtils.highlightText(mReportTitle, formatTitle, nickName)
            }
            "2","6"->{
                val pattern = ToastUtils2.getString(applicationContext, R.string.sp_action_report_vote)
                val formatTitle = String.format(pattern, TextHelper.formatNickName(nickName))
                val mReportTitle = findViewById<TextView>(R.id.tv_report_title)
                mReportTitle.text = SpUtils.highlightText(mReportTitle, formatTitle, nickName)
            }
            else->{
                val pattern = ToastUtils2.getString(applicationContext, R.string.sp_action_report_chat)
                val formatTitle = String.format(pattern, TextHelper.formatNickName(nickName))
                val mReportTitle = findViewById<TextView>(R.id.tv_report_title)
                mReportTitle.text = SpUtils.highlightText(mReportTitle, formatTitle, nickName)
            }
        }
        findViewById<TextView>(R.id.tv_report_reason).text = getString(R.string.sp_report_reason)
        findViewById<TextView>(R.id.tv_report_desc).text = getString(R.string.sp_report_desc)
        findViewById<TextView>(R.id.tv_report_img).text = getString(R.string.sp_report_photo)
        findViewById<TextView>(R.id.tv_report_tip).text = getString(R.string.sp_report_photo_num)

        findViewById<RecyclerView>(R.id.rv_report_reason).addItemDecoration(GridSpacingItemDecoration.Builder(this).setSize(40).build())
        findViewById<RecyclerView>(R.id.rv_report_reason).adapter = mAdapter

        //字数统计
        findViewById<EditText>(R.id.et_report_desc).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Only shows the current length against 200; this listener does not trim or block
                // longer input.
                findViewById<TextView>(R.id.tv_report_len).text = "${s.toString().length}/200"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })


        //选择理由
        mAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener2<Any> {
            override fun onItemClick(v: View, viewType: Int, data: Any, position: Int) {
                // Flips the item's selected flag and adds or removes its id to match, so `ids`
                // stays equal to the set of selected items as long as only this listener changes
                // the flags.
                val item = data as ReasonResp
                item.setmIsSel(!item.ismIsSel())
                if (item.ismIsSel())
                    ids.add(item.id)
                else
                    ids.remove(item.id)
                mAdapter.notifyItemChanged(position)
            }
        })


        // A failure anywhere in the photo grid setup is printed and swallowed, so the submit
        // button below is still wired.
        try {
            findViewById<RecyclerView>(R.id.photo).adapter = photoAdapter
            findViewById<RecyclerView>(R.id.photo).setNestedScrollingEnabled(false);

            // Seeds the grid with the null placeholder that shows the take-photo cell; photos are
            // always inserted ahead of it.
            photoAdapter.addData(null)
            photoAdapter.addChildClickViewIds(R.id.takephoto, R.id.delete)
            photoAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
                override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    if (view.id == R.id.takephoto) {

                        // Asks for camera and storage permissions first; the picker opens only
                        // from onGranted, and a denial or "never ask again" just shows a toast.
                        PermissionUtils.requestPermissions(object : PermissionUtils.PermissionCallback {
                            override fun onGranted() {
                                SpUtils.selectImage(this@UserReportActivity, false, false, object : AlbumCallback<java.util.ArrayList<AlbumFile>> {
                                    override fun onResult(b: java.util.ArrayList<AlbumFile>) {
                                        val files = arrayListOf<File>()
                                        b?.forEach {
                                            files.add(File(it.path))
                                        }

                                        //上传图片，满4张时移除+号占位
                                        mPresenter?.reqUploadFilesByAliOss(files, object : AliOssHelper.UploadCallback {
                                            override fun onUploaded(url: MutableList<String>) {
                                                //上传成功，刷新状态
                                                if (url.size != b.size) {
                                                    ToastUtils2.showActivityToast(this@UserReportActivity, ToastUtils2.getString(this@UserReportActivity, R.string.base_image_not_uploaded))
                                                    return
                                                }
                                                // Room is counted against the adapter size including
                                                // the placeholder. Example: with [null], room is 3,
                                                // and picking 5 inserts 3 before the null, giving
                                                // size 4. The null is then removed, which leaves 3
                                                // photos. With [a, null], room is 2.
                                                val room = 4 - photoAdapter.data.size
                                                photoAdapter.addData(photoAdapter.data.size - 1, b.take(room))
                                                if (photoAdapter.data.size == 4) {
                                                    photoAdapter.remove(null)
                                                }
                                                photoAdapter.notifyDataSetChanged()
                                                // Takes the same number of URLs as files inserted,
                                                // so `urls` keeps matching the photo positions.
                                                urls.addAll(url.take(room))
                                                hideLoading()
                                            }

                                            override fun onFailure(msg: String?) {
                                                hideLoading()
                                            }

                                        })
                                    }

                                })
                            }

                            override fun onDenied(permissions: MutableList<String>?) {
                                ToastUtils2.showActivityToast(this@UserReportActivity, ToastUtils2.getString(this@UserReportActivity,R.string.permission_read_write_external_storage))
                            }

                            override fun onNeverAskAgain(permissions: MutableList<String>?) {
                                ToastUtils2.showActivityToast(this@UserReportActivity, ToastUtils2.getString(this@UserReportActivity,R.string.permission_read_write_external_storage))
                            }

                        },  RxPermissions(this@UserReportActivity), RxErrorHandler.builder().with(this@UserReportActivity)
                            .responseErrorListener(ResponseErrorListener.EMPTY)
                            .build(), android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,android.Manifest.permission.READ_EXTERNAL_STORAGE)

                    } else {
                        // A delete tap can only come from a photo item, so position indexes both
                        // the adapter and `urls` alike. refreshPhotoGrid then brings back the add
                        // cell if it had been removed.
                        photoAdapter.removeAt(position)
                        urls.removeAt(position)
                        refreshPhotoGrid()
                    }
                }
            })
            // Four columns, so the placeholder and up to 3 photos fill one row.
            findViewById<RecyclerView>(R.id.photo).layoutManager = GridLayoutManager(this, 4)
            findViewById<RecyclerView>(R.id.photo).addItemDecoration(GridSpacingItemDecoration.Builder(this).setSize(30).build())
        } catch (e: Exception) {
            e.printStackTrace()
        }


        //提交
        findViewById<Button>(R.id.btn_report_submit).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // A reason is required only when reasons were loaded. If the list is empty,
                // submission goes ahead with an empty `ids`.
                if (ids.size == 0 && mAdapter.data.size > 0) {
                    ToastUtils2.showToastRes(findViewById<Button>(R.id.btn_report_submit).context,R.string.sp_report_reason_sel)
                    return
                }
                // The description is required after trimming, so input made only of spaces is
                // rejected with a toast.
                if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_report_desc).text.toString().trim())) {
                    ToastUtils2.showToastRes(findViewById<Button>(R.id.btn_report_submit).context,R.string.sp_report_desc_input)
                    return
                }

                val req = UserReportReq()
                if(linkType=="2")
                    req.linkId = id
                else
                    req.linkId = id
                req.linkType = linkType
                req.description = findViewById<EditText>(R.id.et_report_desc).text.toString().trim()
                // Passes the live `ids` and `urls` lists instead of copies, so later changes to
                // them would show in this request object.
                req.reportingIds = ids
                req.imgUrls = urls

                // The presenter reports success back through onSubmitSuccess.
                mPresenter?.submitReport(req)
            }
        })
    }

}
