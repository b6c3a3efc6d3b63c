/*
 * Shows the sign-in prompt. showDialog sets whether the prompt can be cancelled and shows it under
 * a fixed tag. As soon as onCreateView builds the view, it marks the login process as handled in
 * preferences, before the user picks anything. Login opens LoginRegActivity and closes the prompt;
 * cancel only closes it.
 */
package dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.renvenia.vote.R;
import com.renvenia.yiping.Constant;
import com.renvenia.yiping.mvp.ui.activity.account.LoginRegActivity;

import helper.ToastUtils2;
import util.PreferenceStore;

/**
 * Asks a visitor to sign in. Once it has been shown, the login process counts as handled, so it
 * does not come back by itself.
 */
public final class LoginPromptDialog extends BaseDialog {

    public void showDialog(@Nullable FragmentManager fragmentManager, boolean cancelable) {
        // With no FragmentManager the prompt is never shown, so nothing is written to preferences
        // either.
        if (fragmentManager == null) {
            return;
        }
        setCancelable(cancelable);
        show(fragmentManager, "LoginPromptDialog");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dlg_login_prompt, container, false);
        PreferenceStore.putBoolean(requireContext(), Constant.PrefKeys.LOGINPROCESS_HANDLED_KEY, true);
        view.findViewById(R.id.tv_login_prompt_login).setOnClickListener(v -> {
            ToastUtils2.startActivity(LoginRegActivity.class);
            dismiss();
        });
        view.findViewById(R.id.tv_login_prompt_cancel).setOnClickListener(v -> dismiss());
        return view;
    }
}
