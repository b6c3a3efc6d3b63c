/*
 * Shows a group vote's details in a dialog whose header depends on the Type, with share and close
 * buttons. The caller builds it with a Type, then calls setData, setOperation and optionally
 * setOnDismissListener before show. This order matters because onCreateView reads those fields
 * once and they are not saved. An instance the system creates again dismisses itself in onCreate,
 * and closing runs through onDismiss, which passes the event on to the listener.
 */
package com.renvenia.yiping.mvp.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.renvenia.vote.R;

import dialog.BaseDialog;

/**
 * Shows a group vote's ID and password (after it is posted, changed, or its password reset), with
 * a button that shares them.
 */
public final class GroupVoteShareDialog extends BaseDialog {

    /**
     * Chooses only the header text; the rest of the dialog is the same for all three.
     */
    public enum Type {
        PostSuccess,
        Info,
        ModifyPwdSuccess
    }

    /** The share button was tapped. */
    public interface Operation {
        void onShare();
    }

    private final Type type;
    private String voteId;
    private String password;
    private String title;
    private Operation operation;
    /**
     * Kept separately because DialogFragment uses its Dialog's dismiss listener itself; onDismiss
     * forwards to this one.
     */
    private DialogInterface.OnDismissListener onDismissListener;

    /** The one the system uses to make the dialog again; it then closes, see onCreate. */
    public GroupVoteShareDialog() {
        this(Type.Info);
    }

    public GroupVoteShareDialog(Type type) {
        this.type = type;
    }

    /**
     * Call before show, because values set after the view is built are not displayed; a null value
     * shows as empty text.
     */
    public void setData(String voteId, String password, String title) {
        this.voteId = voteId;
        this.password = password;
        this.title = title;
    }

    public void setOperation(Operation operation) {
        this.operation = operation;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    public void show(FragmentManager manager) {
        // Every instance uses this same tag.
        show(manager, "GroupVoteShareDialog");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made again by the system, it has lost its vote and operation with the old screen, so it closes.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dlg_group_vote_share, container, false);
        int header;
        // Info is the default branch, so an instance from the no-argument constructor gets the
        // info header.
        switch (type) {
            case PostSuccess:
                header = R.string.dlg_group_vote_share_post_success;
                break;
            case ModifyPwdSuccess:
                header = R.string.dlg_group_vote_share_modify_pwd_success;
                break;
            default:
                header = R.string.dlg_group_vote_share_info;
                break;
        }
        ((TextView) view.findViewById(R.id.tv_header)).setText(header);
        ((TextView) view.findViewById(R.id.tv_vote_title)).setText(title);
        ((TextView) view.findViewById(R.id.tv_vote_id)).setText(voteId);
        ((TextView) view.findViewById(R.id.tv_vote_pwd)).setText(password);
        // The share callback runs before dismiss, while the dialog is still attached.
        view.findViewById(R.id.tv_share).setOnClickListener(v -> {
            if (operation != null) {
                operation.onShare();
            }
            dismiss();
        });
        view.findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The superclass handles its own dismissal first, then the caller's listener hears of it
        // with the dialog that closed.
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }
}
