/*
 * Shows a one-field code-entry screen whose title, input label and completion action depend on the
 * Type given to newInstance. initData reads that Type from the arguments and calls setupByType.
 * setupByType wires the input's completion listener to one presenter call: verify an id, load
 * detail for the stored id plus a password, or change the password for the stored id. The
 * presenter answers through the view methods, which show an error line, open the vote detail
 * screen, or pass results to the host's Callback.
 */
package com.renvenia.yiping.mvp.ui.fragment.information.vote

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.contract.GroupVoteEntryContract.GroupVoteEntryView
import app.di.GroupVoteEntryComponentImpl
import app.inject.GroupVoteEntryModule
import com.renvenia.vote.R
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp
import com.renvenia.yiping.mvp.presenter.GroupVoteEntryPresenter
import com.renvenia.yiping.mvp.ui.activity.information.vote.VoteDetailActivity
import kotlinx.android.synthetic.main.frg_group_vote_entry.*
import utils.ToastUtils2
import core.AppComponent
import base.BaseMvpFragment
import android.annotation.SuppressLint

class GroupVoteEntryFragment : BaseMvpFragment<GroupVoteEntryPresenter>(), GroupVoteEntryView {
    /**
     * Chooses the flow that setupByType wires. It is stored in the arguments as a Serializable, so
     * it is kept when the fragment is recreated.
     */
    enum class Type {
        VerityVoteID,
        VerityVotePwd,
        ResetPwd
    }

    interface Callback {
        fun onResetPwd(newPwd: String)
        fun onEntryComplete()
        fun onDetailLoaded(data: InformationDetailResp)
    }

    private lateinit var type: Type
    /**
     * Vote id used by the VerityVotePwd and ResetPwd flows. While it is null, their completion
     * listeners do nothing.
     */
    private var content: String? = null
    private var callback: Callback? = null
    override fun setupFragmentComponent(appComponent: AppComponent) {
        GroupVoteEntryComponentImpl.builder()
            .appComponent(appComponent)
            .groupVoteEntryModule(GroupVoteEntryModule(this))
            .build()
            .inject(this)
    }

    // Only a string payload (or null) replaces the current content.
    override fun setData(data: Any?) {
        // For example, setData(42) leaves content unchanged, while setData(null) clears it.
        if (data == null || (data is String)) {
            this.content = data as? String
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The cast has no fallback, so a fragment without a "type" argument fails here. type must
        // be set before setupByType reads it.
        this.type = arguments?.getSerializable("type") as Type
        setupByType()
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun startIntent(intent: Intent) {
        ToastUtils2.startActivity(intent)
    }

    override fun hideKeyboard() {

    }

    /**
     * Within this class, only setupByType hides the error line again.
     */
    override fun showErrorMessage(message: String) {
        tv_err.text = message
        tv_err.visibility = View.VISIBLE
    }


    @SuppressLint("SetTextI18n")
    override fun setupByType() {
        when (type) {
            Type.VerityVoteID -> {
                tv_title.setText(R.string.dlg_group_vote_entry_title_1)
                tv_input_title.setText(R.string.dlg_group_vote_entry_id)
                // Here content is the typed code, which shadows the field, and it goes straight to
                // verifyId.
                vet_code.setInputCompleteListener { mView, content ->
                    mPresenter?.verifyId(content)
                }
                tv_err.visibility = View.INVISIBLE
            }
            Type.VerityVotePwd -> {
                // The title is the id label followed by the stored id, for example the label plus
                // "1234". When content is null, only the label shows.
                tv_title.text = "${ToastUtils2.getString(context, R.string.dlg_group_vote_entry_id)}${content
                    ?: ""}"
                tv_input_title.setText(R.string.dlg_group_vote_entry_pwd)
                // this.content is the stored vote id and content is the typed password;
                // loadInformationDetail receives both.
                vet_code.setInputCompleteListener { mView, content ->
                    this.content?.let { id ->
                        mPresenter?.loadInformationDetail(id, content)
                    }
                }
                tv_err.visibility = View.INVISIBLE
            }
            Type.ResetPwd -> {
                tv_title.setText(R.string.dlg_group_vote_entry_title_2)
                tv_input_title.setText(R.string.dlg_group_vote_entry_new_pwd)
                // The typed code is sent as the new password for the stored id.
                vet_code.setInputCompleteListener { mView, content ->
                    this.content?.let { id ->
                        mPresenter?.changePassword(id, content)
                    }
                }
                tv_err.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * The detail screen opens only while the fragment is attached to an activity, but
     * onEntryComplete fires either way.
     */
    override fun showVoteDetail(id: String) {
        activity?.let {
            VoteDetailActivity.start(it, id, VoteDetailActivity.Type.GroupVote)
        }
        callback?.onEntryComplete()
    }

    override fun showInformationDetail(data: InformationDetailResp) {
        callback?.onDetailLoaded(data)
    }

    override fun showResetPwd(newPwd: String) {
        callback?.onResetPwd(newPwd)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.frg_group_vote_entry, container, false)
    }

    /**
     * Results that arrive before a callback is set are dropped, because every result method uses a
     * safe call.
     */
    fun setCallback(callback: Callback) {
        this.callback = callback
    }


    companion object {
        @JvmStatic
        fun newInstance(type: Type): GroupVoteEntryFragment {
            // This is the path that fills the "type" argument that initData depends on.
            return GroupVoteEntryFragment().apply {
                val b = Bundle()
                b.putSerializable("type", type)
                arguments = b
            }
        }
    }

}
