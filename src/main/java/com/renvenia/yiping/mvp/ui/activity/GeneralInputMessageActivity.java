/*
 * A one-field text editor started for a result. Companion.launch puts an Extra into the intent
 * under COMMON_EXTRA. initData reads it back, shows its title, applies its length limit, fills the
 * field and keeps a character counter in step with every edit. The commit button returns the
 * field's text under the same COMMON_EXTRA key with RESULT_OK. The back icon finishes without
 * setting a result, so the caller gets RESULT_CANCELED and no data.
 */
package com.renvenia.yiping.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.renvenia.vote.R;
import com.renvenia.yiping.Constant;
import com.renvenia.yiping.mvp.presenter.GeneralInputMessagePresenter;

import java.io.Serializable;

import app.contract.SharedContract;
import app.di.GeneralInputMessageComponentImpl;
import app.inject.GeneralInputMessageModule;

/**
 * Edits one text (a title, an initial text and a length limit come in the Extra) and hands it back
 * to the caller under EXTRA_COMMON, with request code 2049.
 */
public final class GeneralInputMessageActivity extends BaseActivity<GeneralInputMessagePresenter> implements SharedContract.SharedView {
    /**
     * The request code that Companion.launch passes to startActivityForResult; callers compare
     * against it.
     */
    public static final int REQUEST_CODE = 2049;

    /**
     * The only instance, since the Companion constructor is private. Java callers reach launch
     * through it.
     */
    public static final Companion Companion = new Companion();

    /**
     * Set in initData and read by showCount, so it is non-null once initData has run.
     */
    private Extra mExtra;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the injection component from the app component and a module bound to this
        // activity as its view, then injects this activity.
        GeneralInputMessageComponentImpl.builder().appComponent((xe.a_2) appComponent)
                .generalInputMessageModule(new GeneralInputMessageModule(this)).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.act_general_input_message;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Serializable extra = getIntent().getSerializableExtra(Constant.IntentExtras.COMMON_EXTRA);
        // A missing extra, or one of another type, becomes Extra("", "", 0): empty title, empty
        // text and no length limit.
        mExtra = extra instanceof Extra ? (Extra) extra : new Extra("", "", 0);
        ((TextView) findViewById(R.id.tv_title)).setText(mExtra.getTitle());
        ((ImageView) findViewById(R.id.iv_bak_1)).setOnClickListener(v -> finish());
        EditText etContent = findViewById(R.id.et_content);
        TextView tvCount = findViewById(R.id.tv_count);
        // A limit of zero or less installs no filter, and the counter then shows the bare length.
        if (mExtra.getMaxLength() > 0) {
            // The filter also applies to setText further down, so initial content that is too long
            // is cut. For example, maxLength 10 with 15 characters of content leaves the first 10,
            // and the counter reads "10/10".
            etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mExtra.getMaxLength())});
        }
        // Added before the initial setText, so filling the field also passes through the counter.
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showCount(tvCount, s.length());
            }
        });
        // The filter is already in place here, so the limit holds for the initial text too.
        etContent.setText(mExtra.getContent());
        // Puts the cursor after the existing text so typing appends to it.
        etContent.setSelection(etContent.getText().length());
        // Sets the counter from the field's actual length after any cut, not from the Extra's
        // content.
        showCount(tvCount, etContent.getText().length());
        ((Button) findViewById(R.id.btn_commit)).setOnClickListener(v -> {
            Intent data = new Intent();
            // The result is a plain String under the same key the Extra came in with; the caller
            // reads it with getStringExtra.
            data.putExtra(Constant.IntentExtras.COMMON_EXTRA, etContent.getText().toString());
            setResult(Activity.RESULT_OK, data);
            finish();
        });
    }

    /**
     * With maxLength 20 and 5 characters the counter reads "5/20"; with maxLength 0 it reads "5".
     */
    private void showCount(TextView tvCount, int length) {
        tvCount.setText(mExtra.getMaxLength() > 0 ? length + "/" + mExtra.getMaxLength() : String.valueOf(length));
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

    /** What to edit: the initial text, the title and the most characters allowed (0: no limit). */
    public static final class Extra implements Serializable {
        /**
         * Every field is final and the class is Serializable, so an Extra can travel in an Intent
         * unchanged.
         */
        private final String content;
        private final String title;
        private final int maxLength;

        public Extra(String content, String title, int maxLength) {
            this.content = content;
            this.title = title;
            this.maxLength = maxLength;
        }

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public int getMaxLength() {
            return maxLength;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /** Starts the input for a result; the text comes back to onActivityResult(2049, ...). */
        public void launch(Activity activity, Extra extra) {
            // The Extra is added as a Serializable and read back in initData with
            // getSerializableExtra.
            Intent intent = new Intent(activity, GeneralInputMessageActivity.class);
            intent.putExtra(Constant.IntentExtras.COMMON_EXTRA, extra);
            // startActivityForResult on the caller's Activity, so the result goes to that
            // activity's onActivityResult.
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }
}
