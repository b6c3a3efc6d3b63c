/*
 * Lets the user choose a cover image for a video, either from covers fetched for the video URL or
 * from a local image, and returns the choice to the caller. initViews sends a VideoCoverReq
 * through the presenter, which answers in onCoversLoaded. That call fills the horizontal list and
 * previews the first cover. Tapping a list item or picking a local image updates the iv_cover
 * preview and enables the next-step button, which finishes with RES_CODE_COVER_SEL and the cover
 * URL and local path as extras. The URL lives in iv_cover's tag and the local path in
 * localSelPath, and each selection clears the other.
 */
package com.renvenia.yiping.mvp.ui.activity.information

import adapter.VideoCoverAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.base.BaseActivity
import com.renvenia.vote.R
import com.renvenia.yiping.app.utils.SpUtils
import com.renvenia.yiping.mvp.model.entity.net.VideoCoverReq
import com.renvenia.yiping.mvp.presenter.VideoCoverSelPresenter
import com.tbruyelle.rxpermissions2.RxPermissions
import com.yanzhenjie.album.AlbumFile
import app.contract.VideoCoverSelContract
import app.di.DaggerVideoCoverSelComponent
import if_.i_2
import java.io.File
import m6.e_2
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener
import app.inject.VideoCoverSelModule
import app.decor.GridSpacingItemDecoration
import com.jess.arms.utils.ArmsUtils

class VideoCoverSelActivity : BaseActivity<VideoCoverSelPresenter?>(), VideoCoverSelContract.View {

    private lateinit var videoUrl: String
    private var duration = 0
    private val coverAdapter = VideoCoverAdapter()

    /**
     * Mirrors the covers given to the adapter, so an item click can map its position to a URL;
     * every load appends to it.
     */
    private var urls = arrayListOf<String>()

    // a cover picked from the list is kept in iv_cover's tag, a local image in localSelPath
    private var localSelPath = ""

    override fun hideLoading() {
    }

    /**
     * When covers is null or empty, the preview and the next-step button are left as they were,
     * and urls gains nothing.
     */
    override fun onCoversLoaded(covers: MutableList<String>?) {
        if (!covers.isNullOrEmpty()) {
            Glide.with(this)
                    .load(covers[0])
                    .centerCrop()
                    .into(findViewById<ImageView>(R.id.iv_cover))
            findViewById<ImageView>(R.id.iv_cover).tag = covers[0]
            localSelPath = ""
            findViewById<TextView>(R.id.tv_nextstep).isEnabled = true
        }
        urls.addAll(covers.orEmpty())
        coverAdapter.setList(covers)
        coverAdapter.notifyDataSetChanged()
        hideLoading()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // videoUrl must be set before initViews, which puts it into the cover request.
        videoUrl = intent.getStringExtra("EXTRA_COMMON") ?: ""
        initViews()
    }

    fun initViews() {

        findViewById<TextView>(R.id.tv_title).text =
                ArmsUtils.getString(applicationContext, R.string.frg_video_post_selvideo_title)
        findViewById<ImageView>(R.id.iv_bak_1).setOnClickListener { finish() }

        showLoading()
        val req = VideoCoverReq()
        req.videoDuration = "3"
        req.videoUrl = videoUrl
        // The button stays disabled until a cover is chosen, so the click handler below never
        // reads an unset iv_cover tag.
        findViewById<TextView>(R.id.tv_nextstep).isEnabled = false
        mPresenter?.loadVideoCovers(req)

        findViewById<RecyclerView>(R.id.cover).adapter = coverAdapter
        findViewById<RecyclerView>(R.id.cover).isNestedScrollingEnabled = false
        val gridLayoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.cover).layoutManager = gridLayoutManager

        findViewById<RecyclerView>(R.id.cover).addItemDecoration(GridSpacingItemDecoration.Builder(this)
                .spacing(5)
                .build())

        // Registering iv_item_cover lets the child-click listener receive taps on that view;
        // position indexes urls, which is filled from the same covers the adapter shows.
        coverAdapter.addChildClickViewIds(R.id.iv_item_cover)
        coverAdapter.setOnItemChildClickListener(object : e_2 {
            override fun a(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                when (view.id) {
                    R.id.iv_item_cover -> {
                        Glide.with(this@VideoCoverSelActivity)
                                .load(urls[position])
                                .centerCrop()
                                .into(findViewById<ImageView>(R.id.iv_cover))

                        findViewById<ImageView>(R.id.iv_cover).tag = urls[position]
                        localSelPath = ""
                        findViewById<TextView>(R.id.tv_nextstep).isEnabled = true
                    }
                }
            }
        })

        findViewById<TextView>(R.id.tv_nextstep).setOnClickListener {
            // The tag holds a cover URL, or an empty string after a local pick, so the cast to
            // String holds; likewise path is empty when a listed cover was chosen.
            var intent = Intent().apply {
                putExtra("url", findViewById<ImageView>(R.id.iv_cover).tag as String)
                putExtra("path", localSelPath)
            }
            setResult(RES_CODE_COVER_SEL, intent)

            finish()
        }

        findViewById<TextView>(R.id.tv_local).setOnClickListener {
            // The first two callbacks each receive a list of permissions and only show the storage
            // permission message; the third opens the album.
            i_2.e(object : i_2.b_2 {
                override fun a(deniedList: MutableList<String>?) {
                    ArmsUtils.makeText(this@VideoCoverSelActivity,
                            ArmsUtils.getString(this@VideoCoverSelActivity, R.string.permission_read_write_external_storage))
                }

                override fun b(permanentDeniedList: MutableList<String>?) {
                    ArmsUtils.makeText(this@VideoCoverSelActivity,
                            ArmsUtils.getString(this@VideoCoverSelActivity, R.string.permission_read_write_external_storage))
                }

                override fun c() {
                    SpUtils.openAlbum(this@VideoCoverSelActivity, true, false,
                            object : hk.a_2<ArrayList<AlbumFile>> {
                                override fun a(it: ArrayList<AlbumFile>) {
                                    // Only the first returned file is used, and clearing the tag
                                    // makes the next-step result carry an empty url.
                                    localSelPath = it[0].path

                                    findViewById<ImageView>(R.id.iv_cover).tag = ""

                                    Glide.with(findViewById<TextView>(R.id.tv_local).context)
                                            .load(File(localSelPath))
                                            .centerCrop()
                                            .into(findViewById<ImageView>(R.id.iv_cover))

                                    findViewById<TextView>(R.id.tv_nextstep).isEnabled = true
                                }

                            })
                }
            }, RxPermissions(this@VideoCoverSelActivity),
                    RxErrorHandler
                            .builder()
                            .with(this@VideoCoverSelActivity)
                            .responseErrorListener(ResponseErrorListener.EMPTY)
                            .build(), android.Manifest.permission.CAMERA,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }
    override fun showMessage(message: String) {

    }
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.act_cover_sel
    }
    /**
     * Injects this activity through a component whose module is given this activity as its view.
     */
    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        DaggerVideoCoverSelComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent as xe.a_2)
                .videoCoverSelModule(VideoCoverSelModule(this))
                .build()
                .inject(this)
    }
    /**
     * Passed to setResult as the result code, so callers compare resultCode against 3, not
     * RESULT_OK.
     */
    val RES_CODE_COVER_SEL = 3

    companion object Launcher {
        /**
         * videoUrl goes under EXTRA_COMMON, which initData reads into the cover request.
         */
        fun start(act: Activity, videoUrl: String, duration: String, reqCode: Int) {
            act.startActivityForResult(Intent(act, VideoCoverSelActivity::class.java)
                    .putExtra("EXTRA_COMMON", videoUrl)
                    .putExtra("EXTRA_COMMON_1", duration),
                    reqCode)

        }
    }
}
