/*
 * Shows a BalanceFragment panel inside a bottom dialog and maps its two buttons to actions that
 * depend on the type. The type comes from the constructor and, after recreation, from the saved
 * state; the amount is kept in a field and pushed to the panel whenever a panel view exists.
 * onCreateView gives an empty container with its own id, and onViewCreated puts a new panel into
 * it. Both buttons dismiss the dialog with state loss allowed.
 */
package dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.ui.dialog.BottomDialogFragment;

import com.renvenia.yiping.mvp.ui.activity.wallet.TransactionActivity;
import com.renvenia.yiping.mvp.ui.activity.wallet.TransactionHistoryActivity;
import com.renvenia.yiping.mvp.ui.fragment.BalanceFragment;

/**
 * A bottom dialog holding the balance panel of one type: the amount just topped up, refunded or
 * paid (or the price), the balance, and the type's two actions (close, top up, the transaction
 * history).
 */
public final class BalanceDialog extends BottomDialogFragment {
    /**
     * Not final, because a recreated dialog goes through the no-argument constructor and takes its
     * type from the saved state in onCreate.
     */
    private BalanceFragment.Type type;
    private String amount;
    /**
     * Replaced each time the view is created; it is null until then.
     */
    private BalanceFragment panel;

    public BalanceDialog(BalanceFragment.Type type) {
        this.type = type;
    }

    /**
     * The framework recreates fragments through a public constructor with no arguments.
     */
    public BalanceDialog() {
        this(null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Restored before super.onCreate, so the type is set before the view and panel are built.
        if (type == null && savedInstanceState != null && savedInstanceState.getString("balance_type") != null) {
            type = BalanceFragment.Type.valueOf(savedInstanceState.getString("balance_type"));
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (type != null) {
            outState.putString("balance_type", type.name());
        }
    }

    /** The amount the panel shows (the fee paid). */
    public final void setPayFee(String payFee) {
        setAmount(payFee);
    }

    /** The amount the panel shows (a report's price). */
    public final void setPrice(String price) {
        setAmount(price);
    }

    /**
     * Before the panel's view exists, the value is only stored, and onViewCreated applies it.
     */
    public final void setAmount(String amount) {
        this.amount = amount;
        if (panel != null && panel.getView() != null) {
            panel.updateDelta(amount);
        }
    }

    public final void showDialog(FragmentManager fragmentManager) {
        show(fragmentManager);
    }

    /** Shows the dialog even when the screen has already saved its state. */
    public final void forceShow(FragmentManager fragmentManager) {
        // Prevents adding the same fragment twice.
        if (isAdded()) {
            return;
        }
        // commitAllowingStateLoss lets this work after onSaveInstanceState, where show would
        // throw.
        fragmentManager.beginTransaction().add(this, "BalanceDialog").commitAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        // A generated id gives the child transaction a container to put the panel in.
        root.setId(View.generateViewId());
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        panel = new BalanceFragment(type);
        panel.setOperation(new BalanceFragment.Operation() {
            @Override
            public void onPrimaryAction() {
                // Only the Insufficient type tops up; every type then closes.
                if (type == BalanceFragment.Type.Insufficient) {
                    topUp();
                }
                dismissAllowingStateLoss();
            }

            @Override
            public void onSecondaryAction() {
                Activity activity = getActivity();
                if (activity != null) {
                    // TopUp and Drawback open the history; other types except Insufficient open
                    // top-up; Insufficient only closes.
                    if (type == BalanceFragment.Type.TopUp || type == BalanceFragment.Type.Drawback) {
                        TransactionHistoryActivity.Companion.start(activity);
                    } else if (type != BalanceFragment.Type.Insufficient) {
                        topUp();
                    }
                }
                dismissAllowingStateLoss();
            }
        });
        // commitNow creates the panel's view at once, so updateDelta below has a view to work on.
        getChildFragmentManager().beginTransaction().replace(view.getId(), panel).commitNow();
        if (amount != null) {
            panel.updateDelta(amount);
        }
    }

    private void topUp() {
        // Null once the dialog has been detached, in which case nothing is started.
        Activity activity = getActivity();
        if (activity != null) {
            TransactionActivity.Companion.start(activity, TransactionActivity.TransactionType.TopUP);
        }
    }
}
