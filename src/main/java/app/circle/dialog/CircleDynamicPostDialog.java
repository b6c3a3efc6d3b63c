/*
 * Collects a dynamic's text in a bottom dialog and passes it, with the circle id, to the injected
 * presenter. newInstance stores the id in the arguments under "ARG_COMMON", and commit reads it
 * back with requireArguments. That call throws when there are no arguments, so the dialog must be
 * made through newInstance. The presenter answers through the DynamicView callbacks: onBack,
 * onDismiss and onFinish each close the dialog, and showMessage and showError show a toast.
 */
package app.circle.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.jess.arms.di.component.AppComponent;
import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.presenter.CircleDynamicPostDialogPresenter;

import app.contract.DynamicContract;
import app.di.CircleDynamicPostDialogComponent;
import app.inject.CircleDynamicPostDialogModule;
import app.ui.dialog.BaseArmDialogFragment;
import util.ToastUtils2;

/** Writes a dynamic and posts it in the circle; an empty one is not sent. */
public final class CircleDynamicPostDialog extends BaseArmDialogFragment<CircleDynamicPostDialogPresenter>
        implements DynamicContract.DynamicView {

    public static CircleDynamicPostDialog newInstance(long circleId) {
        Bundle bundle = new Bundle();
        bundle.putLong("ARG_COMMON", circleId);
        CircleDynamicPostDialog dialog = new CircleDynamicPostDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // The AppComponent is cast to xe.a_2, so an app component of any other type throws a
        // ClassCastException here.
        CircleDynamicPostDialogComponent.builder().appComponent((xe.a_2) appComponent)
                .circleDynamicPostDialogModule(new CircleDynamicPostDialogModule(this)).build().inject(this);
    }

    @Override
    public View a1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dlg_circle_dynamic_post, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        requireView().findViewById(R.id.tv_commit).setOnClickListener(v -> commit());
    }

    private void commit() {
        // Leading and trailing blanks are trimmed first, so text made only of spaces counts as
        // empty and gets the toast.
        String content = ((EditText) requireView().findViewById(R.id.et_content)).getText().toString().trim();
        if (content.isEmpty()) {
            ToastUtils2.showToast(getString(R.string.sp_dynamic_content_null));
            return;
        }
        // mPresenter is null until injection has run; in that case the tap sends nothing and shows
        // no toast.
        if (mPresenter != null) {
            // The id comes from the same "ARG_COMMON" key that newInstance wrote.
            mPresenter.saveDynamic(requireArguments().getLong("ARG_COMMON"), content);
        }
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public Integer getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public Integer getWindowAnimations() {
        // No custom window animation is given for this dialog.
        return null;
    }

    @Override
    public void showMessage(String message) {
        ToastUtils2.showToast(message);
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils2.showToast(errorMsg);
    }

    @Override
    public void onBack() {
        dismiss();
    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    @Override
    public void onTimeout(long delayed) {
    }

    @Override
    public void onDismiss() {
        dismiss();
    }

    @Override
    public void onFinish() {
        dismiss();
    }
}
