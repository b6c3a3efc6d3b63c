/*
 * Runs the circle create or edit form against CircleCreatePresenter. initData reads the id and
 * edit flag, wires the fields and, for an edit, asks for the circle's detail; the reply arrives in
 * showCircleDetail. The injected circleInfoSaveReq is the shared state. showCircleDetail and
 * onLogoUploaded put the logo (and initData the id) into it, and submit copies the fields in and
 * passes that same object to saveCircle. The price dialog reports its pick through onPeriodPicked,
 * and onSaveSuccess posts an event and closes the page.
 */
package com.renvenia.yiping.mvp.ui.activity.circle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.renvenia.vote.R;
import com.renvenia.yiping.Constant;
import com.renvenia.yiping.app.utils.SpUtils;
import com.renvenia.yiping.mvp.model.entity.net.CircleInfoSaveReq;
import com.renvenia.yiping.mvp.model.entity.net.CirclePriceListResp;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleDetailResp;
import com.renvenia.yiping.mvp.presenter.CircleCreatePresenter;

import org.simple.eventbus.EventBus;

import java.io.File;
import java.math.BigDecimal;

import javax.inject.Inject;

import adapter.TopicAdapter3;
import app.circle.dialog.ChoiceCirclePriceDialog;
import app.comment.ImageLoader;
import app.contract.CircleCreateContract;
import app.di.CircleCreateComponent;
import app.inject.CircleCreateModule;
import app.intent.IntentRouterKt;

/**
 * Creates a circle, or edits one (its id and isEdit true): logo, name, description, and free or
 * paid (price for a number of days or months).
 */
public final class CircleCreateActivity extends BaseActivity<CircleCreatePresenter> implements CircleCreateContract.View2, ChoiceCirclePriceDialog.PeriodListener {

    /**
     * The single Launcher instance; its private constructor allows no other.
     */
    public static final Launcher Companion = new Launcher();

    /** The form's values; filled from the edited circle, then from the fields on submit. */
    @Inject
    public CircleInfoSaveReq circleInfoSaveReq;

    @Inject
    public TopicAdapter3 circleTopicAdapter;

    /**
     * Null for a new circle. It is set only when the intent carries COMMON_EXTRA.
     */
    private Long circleId;

    /**
     * True only when the flag is set and an id came with it, so edit mode always has an id.
     */
    private boolean isEdit;

    /** {@link Launcher#start}. */
    public static void start(Context context, Long circleId, boolean isEdit) {
        Companion.start(context, circleId, isEdit);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        CircleCreateComponent.builder()
                .appComponent((component.AppComponent2) appComponent)
                .circleCreateModule(new CircleCreateModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_circle_create;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // hasExtra decides between null and a value, because getLongExtra on its own would turn a
        // missing id into 0.
        circleId = intent.hasExtra(Constant.IntentExtras.COMMON_EXTRA) ? intent.getLongExtra(Constant.IntentExtras.COMMON_EXTRA, 0L) : null;
        isEdit = intent.getBooleanExtra(Constant.IntentExtras.COMMON_EXTRA_1, false) && circleId != null;
        findViewById(R.id.iv_bak).setOnClickListener(view -> finish());
        ((TextView) findViewById(R.id.tv_name)).setText(isEdit ? R.string.act_edit_circle_title : R.string.act_create_circle_title);
        // The two buttons only toggle the price block. submit reads the checked state itself
        // rather than relying on these listeners.
        findViewById(R.id.rb_free).setOnClickListener(view -> showPayFields(false));
        findViewById(R.id.rb_pay).setOnClickListener(view -> showPayFields(true));
        ((RadioButton) findViewById(R.id.rb_free)).setChecked(true);
        ((RadioButton) findViewById(R.id.rb_month)).setChecked(true);
        // Matches the free button checked above, so the price block starts hidden.
        showPayFields(false);
        // The period field opens the price dialog on tap; the chosen period arrives in
        // onPeriodPicked.
        findViewById(R.id.et_circle_period).setOnClickListener(view -> new ChoiceCirclePriceDialog().show(getSupportFragmentManager()));
        // Only the first picked file is uploaded, and an empty pick does nothing. The URL is
        // stored when onLogoUploaded is called.
        findViewById(R.id.iv_circle_logo).setOnClickListener(view -> SpUtils.openAlbum(this, true, false, files -> {
            if (!files.isEmpty()) {
                mPresenter.uploadLogo(new File(files.get(0).getPath()));
            }
        }));
        findViewById(R.id.tv_submit).setOnClickListener(view -> submit());
        if (isEdit) {
            // The id goes into the request now, so the later save carries it. The fields fill in
            // when showCircleDetail runs.
            circleInfoSaveReq.setId(circleId);
            mPresenter.loadCircleDetail(circleId);
        }
    }

    /** A period picked in the price dialog fills the price and the period. */
    @Override
    public void onPeriodPicked(CirclePriceListResp period) {
        ((EditText) findViewById(R.id.et_circle_price)).setText(period.getPrice() == null ? "" : period.getPrice().toPlainString());
        ((EditText) findViewById(R.id.et_circle_period)).setText(String.valueOf(period.getDateNum()));
        ((RadioButton) findViewById(Long.valueOf(1).equals(period.getDateType()) ? R.id.rb_day : R.id.rb_month)).setChecked(true);
    }

    /**
     * Hides or shows the price, period and day/month block without clearing it. Values typed while
     * paid therefore survive a switch to free and back.
     */
    private void showPayFields(boolean paid) {
        findViewById(R.id.layout_circle_pay).setVisibility(paid ? View.VISIBLE : View.GONE);
    }

    private String text(int id) {
        // The view with this id must be an EditText, or the cast throws.
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    /** Takes the fields into circleInfoSaveReq and saves it; a missing name or price is refused. */
    private void submit() {
        String name = text(R.id.et_circle_name);
        // A name that is empty after trimming stops submit before anything is written into
        // circleInfoSaveReq.
        if (TextUtils.isEmpty(name)) {
            showMessage(ArmsUtils.getString(this, R.string.act_create_circle_name_empty));
            return;
        }
        circleInfoSaveReq.setCircleName(name);
        circleInfoSaveReq.setDescription(text(R.id.et_circle_desc));
        // Paid fields are read only when the paid button is checked, whatever the hidden block
        // still holds.
        if (((RadioButton) findViewById(R.id.rb_pay)).isChecked()) {
            BigDecimal price;
            int dateNum;
            // Either parse failing sets both values to zero so the check below refuses them. For
            // example, price "9.9" with an empty period throws in parseInt and ends as 0 and 0.
            try {
                price = new BigDecimal(text(R.id.et_circle_price));
                dateNum = Integer.parseInt(text(R.id.et_circle_period));
            } catch (NumberFormatException e) {
                price = BigDecimal.ZERO;
                dateNum = 0;
            }
            // Both values must be positive. A price of "0.00" has signum 0 and is refused, and so
            // is a period of 0.
            if (price.signum() <= 0 || dateNum <= 0) {
                showMessage(ArmsUtils.getString(this, R.string.act_create_circle_price_empty));
                return;
            }
            // Type 1 marks paid and 2 free; showCircleDetail reads 1 back as paid.
            circleInfoSaveReq.setType(1L);
            circleInfoSaveReq.setPrice(price);
            circleInfoSaveReq.setDateNum(dateNum);
            // 1 for the day button, otherwise 2. onPeriodPicked and showCircleDetail map 1 back to
            // days.
            circleInfoSaveReq.setDateType(((RadioButton) findViewById(R.id.rb_day)).isChecked() ? 1L : 2L);
        } else {
            // A free circle nulls the price fields, so values left from a loaded paid circle are
            // not sent.
            circleInfoSaveReq.setType(2L);
            circleInfoSaveReq.setPrice(null);
            circleInfoSaveReq.setDateNum(null);
            circleInfoSaveReq.setDateType(null);
        }
        // The same injected object is sent, so the id and logo stored earlier go with it.
        mPresenter.saveCircle(circleInfoSaveReq);
    }

    @Override
    public void showCircleDetail(UserCircleDetailResp circleDetail) {
        // Keeping the loaded URL means a save without a new upload still sends the current logo.
        circleInfoSaveReq.setLogoUrl(circleDetail.getLogoUrl());
        ImageLoader.INSTANCE.loadImage((ImageView) findViewById(R.id.iv_circle_logo), circleDetail.getLogoUrl());
        ((EditText) findViewById(R.id.et_circle_name)).setText(circleDetail.getCircleName());
        ((EditText) findViewById(R.id.et_circle_desc)).setText(circleDetail.getDescription());
        // Long.equals is null-safe: only type 1 is paid, and null or any other type shows the free
        // form.
        boolean paid = Long.valueOf(1).equals(circleDetail.getType());
        ((RadioButton) findViewById(paid ? R.id.rb_pay : R.id.rb_free)).setChecked(true);
        showPayFields(paid);
        if (paid) {
            // A null price or period leaves its field as it was.
            if (circleDetail.getPrice() != null) {
                ((EditText) findViewById(R.id.et_circle_price)).setText(circleDetail.getPrice().toPlainString());
            }
            if (circleDetail.getDateNum() != null) {
                ((EditText) findViewById(R.id.et_circle_period)).setText(String.valueOf(circleDetail.getDateNum()));
            }
            ((RadioButton) findViewById(Long.valueOf(1).equals(circleDetail.getDateType()) ? R.id.rb_day : R.id.rb_month)).setChecked(true);
        }
    }

    @Override
    public void onLogoUploaded(String logoUrl) {
        // A later upload replaces the URL set by an earlier upload or by the loaded detail.
        circleInfoSaveReq.setLogoUrl(logoUrl);
        ImageLoader.INSTANCE.loadImage((ImageView) findViewById(R.id.iv_circle_logo), logoUrl);
    }

    /** An edit tells the circle's pages to reload; a new circle reloads the user's circles and opens the success page. */
    @Override
    public void onSaveSuccess(Long circleId) {
        if (isEdit) {
            EventBus.getDefault().post(Constant.EventNames.UPDATE_CIRCLE_INFO_SUCCESS);
        } else {
            EventBus.getDefault().post(Constant.EventNames.CIRCLE_HOME_ENTER_SUCCESS);
            // Without a returned id the success page is skipped, but the page still closes.
            if (circleId != null) {
                CircleCreateSuccessActivity.start(this, circleId);
            }
        }
        finish();
    }

    @Override
    public void showLoading() {
        // Post stays disabled while loading, so a second tap cannot send another save.
        findViewById(R.id.tv_submit).setEnabled(false);
    }

    @Override
    public void hideLoading() {
        findViewById(R.id.tv_submit).setEnabled(true);
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onTimeout(long delayed) {
        IntentRouterKt.scheduleDelay(this, delayed);
    }

    public static final class Launcher {
        private Launcher() {
        }

        /** Extras: EXTRA_COMMON the circle's id (none for a new circle), EXTRA_COMMON_1 isEdit. */
        public void start(Context context, Long circleId, boolean isEdit) {
            Intent intent = new Intent(context, CircleCreateActivity.class);
            // No id means no extra, which initData reads as a new circle.
            if (circleId != null) {
                intent.putExtra(Constant.IntentExtras.COMMON_EXTRA, circleId.longValue());
            }
            // initData ignores this flag when no id was put.
            intent.putExtra(Constant.IntentExtras.COMMON_EXTRA_1, isEdit);
            context.startActivity(intent);
        }
    }
}
