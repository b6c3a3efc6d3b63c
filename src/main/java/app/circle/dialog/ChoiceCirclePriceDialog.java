package app.circle.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.component.AppComponent;
import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.model.entity.net.CirclePriceListResp;
import com.renvenia.yiping.mvp.presenter.ChoiceCirclePriceDialogPresenter;

import app.contract.ChoiceCirclePriceContract;
import app.di.DaggerChoiceCirclePriceComponent;
import app.inject.ChoiceCirclePriceModule;
import app.ui.dialog.BaseArmDialogFragment;
import util.ToastUtils2;

/** The price periods a paid circle may be offered at, as the server lists them. */
public final class ChoiceCirclePriceDialog extends BaseArmDialogFragment<ChoiceCirclePriceDialogPresenter>
        implements ChoiceCirclePriceContract.ChoiceCirclePriceView {

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerChoiceCirclePriceComponent.builder().appComponent((xe.a_2) appComponent)
                .choiceCirclePriceModule(new ChoiceCirclePriceModule(this)).build().inject(this);
    }

    @Override
    public View a1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_choice_circle_price, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        requireView().findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        RecyclerView periods = requireView().findViewById(R.id.rv_period);
        periods.setLayoutManager(new LinearLayoutManager(getContext()));
        // The presenter fills this adapter whenever the prices arrive (on every start).
        periods.setAdapter(mPresenter.getPeriodAdapter());
        // a picked row goes to the screen that opened the dialog
        mPresenter.getPeriodAdapter().setOnItemClickListener((adapter, view, position) -> {
            if (getActivity() instanceof PeriodListener) {
                ((PeriodListener) getActivity()).onPeriodPicked(mPresenter.getPeriodAdapter().getItem(position));
            }
            dismiss();
        });
    }

    /** The host screen, told of the period the user picks. */
    public interface PeriodListener {
        void onPeriodPicked(CirclePriceListResp period);
    }

    /** The adapter holds the new prices; with none offered, the empty hint shows. */
    @Override
    public void refreshPeriods() {
        boolean empty = mPresenter.getPeriodAdapter().getData().isEmpty();
        requireView().findViewById(R.id.tv_empty).setVisibility(empty ? View.VISIBLE : View.GONE);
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
        return R.style.AnimDlgBottomToTop;
    }

    @Override
    public void showMessage(String message) {
        ToastUtils2.showToast(message);
    }
}
