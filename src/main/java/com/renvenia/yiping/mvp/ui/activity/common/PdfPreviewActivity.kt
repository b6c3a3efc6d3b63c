/*
 * Displays a PDF given by URL: start puts an optional name and a required URL into the intent.
 * onCreate reads them, sets up the title, page label, PDFView and a loading dialog, then runs
 * PdfLoader as an Observable. The loader runs on the IO scheduler, and its result or error is
 * handed on the main thread to the success or error listener, each given this activity. The
 * subscription is kept so that onDestroy can dispose of it.
 */
package com.renvenia.yiping.mvp.ui.activity.common

import com.renvenia.yiping.app.utils.SpUtils as RecyclerViewHelper
import callbacks.PdfBackClickListener
import callbacks.PdfLoadErrorListener
import callbacks.PdfLoadSuccessListener
import callbacks.PdfLoader
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.kaopiz.kprogresshud.KProgressHUD
import com.github.barteksc.pdfviewer.PDFView
import com.renvenia.vote.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/** 公共-pdf预览 */
class PdfPreviewActivity : AppCompatActivity() {

    companion object {

        fun start(act: Activity, name: String?, url: String) {
            val intent = Intent(act, PdfPreviewActivity::class.java)
            // A null or empty name is not stored, so the title later falls back to an empty
            // string.
            name?.also { if (it.isNotEmpty()) intent.putExtra("EXTRA_COMMON", it) }
            intent.putExtra("EXTRA_COMMON_1", url)
            act.startActivity(intent)
        }
    }

    /**
     * These views and the dialog are not private, so other classes in the module can reach them
     * once onCreate has assigned them.
     */
    lateinit var mTvPage: TextView
    lateinit var mPdf: PDFView
    lateinit var mLoadingDlg: KProgressHUD
    private var mOpenStreamDisposable: Disposable? = null
    lateinit var mUrl: String
    private var mFileName: String? = null

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mFileName = intent.getStringExtra("EXTRA_COMMON")
        // The cast fails if the extra is missing, so start must be used to supply the URL.
        mUrl = intent.getStringExtra("EXTRA_COMMON_1") as String
        setContentView(R.layout.activity_pdf_preview)

        findViewById<ImageView>(R.id.iv_bak).setOnClickListener(PdfBackClickListener(this))
        findViewById<TextView>(R.id.tv_title).text = mFileName ?: ""
        mTvPage = findViewById(R.id.tv_page)
        mPdf = findViewById(R.id.pdf_view)
        mLoadingDlg = RecyclerViewHelper.createLoadingDialog(this)

        mOpenStreamDisposable = Observable.create(PdfLoader(this))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(PdfLoadSuccessListener(this), PdfLoadErrorListener(this))
    }

    override fun onDestroy() {
        // Disposing stops a pending load result or error from reaching the listeners after the
        // activity is gone.
        mOpenStreamDisposable?.dispose()
        super.onDestroy()
    }
}
