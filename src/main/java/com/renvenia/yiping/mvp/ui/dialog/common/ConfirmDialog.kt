package com.renvenia.yiping.mvp.ui.dialog.common

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import app.ui.dialog.CentreDialogFragment

/**
 * A question with a confirm and a cancel button. setup gives the texts and the listener; each
 * button closes the dialog after telling the listener.
 */
class ConfirmDialog : CentreDialogFragment() {

    /** Todo: the question is about doing something; NotTodo: about undoing or refusing it. */
    enum class Type {
        Todo,
        NotTodo
    }

    interface OnConfirmListener {
        fun onConfirm()

        fun cancel()
    }

    interface Callback {
        fun confirm()

        fun cancel()
    }

    var type: Type = Type.Todo
        private set
    private var title: CharSequence? = null
    private var confirmText: CharSequence? = null
    private var cancelText: CharSequence? = null
    private var onConfirm: (() -> Unit)? = null
    private var onCancel: (() -> Unit)? = null

    fun setup(type: Type, title: CharSequence?, confirmText: CharSequence?, cancelText: CharSequence?, listener: OnConfirmListener?) {
        setTexts(type, title, confirmText, cancelText)
        onConfirm = { listener?.onConfirm() }
        onCancel = { listener?.cancel() }
    }

    fun setup(type: Type, title: CharSequence?, confirmText: CharSequence?, cancelText: CharSequence?, callback: Callback?) {
        setTexts(type, title, confirmText, cancelText)
        onConfirm = { callback?.confirm() }
        onCancel = { callback?.cancel() }
    }

    private fun setTexts(type: Type, title: CharSequence?, confirmText: CharSequence?, cancelText: CharSequence?) {
        this.type = type
        this.title = title
        this.confirmText = confirmText
        this.cancelText = cancelText
    }

    fun show(manager: FragmentManager) {
        forceShow(manager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the system, it has lost its texts and listener with the old screen, so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setPositiveButton(confirmText) { _, _ -> onConfirm?.invoke() }
            .setNegativeButton(cancelText) { _, _ -> onCancel?.invoke() }
            .create()
    }
}
