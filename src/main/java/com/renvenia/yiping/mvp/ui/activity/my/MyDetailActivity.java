/*
 * Shows and edits the signed-in user's profile, with the presenter doing all loading and saving.
 * initData wires every listener in initView and then asks the presenter for the user. The
 * presenter answers through showUserInfo, which keeps the response in mUserInfo and fills the
 * fields. The gender and birthday pickers write straight into that object, and the commit button
 * copies the text fields in and saves the whole object. The avatar goes through pick, crop,
 * onActivityResult, uploadAvatar and then showAvatar, while the signature returns as text for
 * saveSignature and then showSignature.
 */
package com.renvenia.yiping.mvp.ui.activity.my;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import refresh.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.renvenia.vote.R;
import com.renvenia.yiping.Constant;
import com.renvenia.yiping.app.utils.SpUtils;
import com.renvenia.yiping.mvp.model.entity.net.UserInfoResp;
import com.renvenia.yiping.mvp.presenter.MyDetailPresenter;
import com.renvenia.yiping.mvp.ui.activity.GeneralInputMessageActivity;
import com.renvenia.yiping.mvp.ui.activity.account.AccountSecurityActivity;
import com.renvenia.yiping.mvp.ui.activity.account.AccountSecurityActivity.Companion.Operation;
import com.renvenia.yiping.mvp.ui.activity.account.AccountSecurityActivity.Extra;
import com.yanzhenjie.album.AlbumFile;

import statuslayout.OnRetryListener;
import statuslayout.StatusLayoutManager;

import app.intent.IntentRouter;

import app.circle.dialog.GenderDialog;

import app.ui.dialog.BottomDialogFragment;

import app.comment.ImageLoader;

import app.contract.MyDetailContract;

import app.di.MyDetailComponent;

import app.inject.MyDetailModule;

import picker.AlbumCallback;

import crop.CropHelper;

import datepicker.DatePickDialog;
import datepicker.DatePickListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import kotlin.collections.CollectionsKt;

import annotations.NonNull;

import annotations.Nullable;

/**
 * Every presenter call first checks mPresenter for null, so a view event that fires before
 * injection or after teardown does nothing.
 */
public final class MyDetailActivity extends BaseActivity<MyDetailPresenter> implements MyDetailContract.MyDetailView {
    private StatusLayoutManager statusLayoutManager;

    /**
     * Stays null until the first successful load, and the pickers and the commit button only
     * change it once it is set.
     */
    private UserInfoResp mUserInfo;

    /**
     * The pattern turns the date 5 March 1990 into "1990-03-05", which is the text written to both
     * the label and mUserInfo.
     */
    @SuppressLint("SimpleDateFormat")
    private final SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    private GenderDialog mGenderDlg;

    private DatePickDialog mDatePickDlg;

    /**
     * The flag is passed on unchanged: the first load and Retry use true, and pull-to-refresh uses
     * false.
     */
    private void requestUserInfo(boolean isFirstLoad) {
        MyDetailPresenter myDetailPresenter = this.mPresenter;
        if (myDetailPresenter != null) {
            myDetailPresenter.loadUserInfo(isFirstLoad);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide one plus a module that holds this view, then
        // injects this activity's dependencies.
        MyDetailComponent.builder().appComponent((xe.a_2) appComponent).myDetailModule(new MyDetailModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        // Only returns the layout id, and all view wiring happens in the no-argument initView.
        return R.layout.act_my_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= 24) {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        }
        // Listeners and dialogs must exist before the first load starts, because showUserInfo and
        // the refresh callbacks write into these views.
        this.initView();
        this.requestUserInfo(true);
    }

    @Override
    @Nullable
    public StatusLayoutManager getStatusLayoutManager() {
        // Built once and then reused, and the Retry button on the status overlay reloads just as
        // the first load does.
        if (this.statusLayoutManager == null) {
            StatusLayoutManager.Builder onRetryListener = new StatusLayoutManager.Builder((FrameLayout) this.findCachedView(R.id.fl_container))
                    .setOnRetryListener(new OnRetryListener() {
                                            @Override
                                            public void onRetry(@Nullable View view) {
                                                requestUserInfo(true);
                                            }

                                            @Override
                                            public void onEmptyClick(@Nullable View view) {
                                            }

                                            public void onErrorClick(@Nullable View view) {
                                            }
                                        }
                    );
            this.statusLayoutManager = onRetryListener.build();
        }
        return this.statusLayoutManager;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showUserInfo(@NonNull UserInfoResp result) {
        // Later edits change this same object, so whatever the commit sends is this response plus
        // the user's changes.
        this.mUserInfo = result;
        // Each null field is shown as "", so a reload never leaves text from the previous user or
        // load behind.
        ImageLoader.loadImage((ImageView) this.findCachedView(R.id.iv_publisher_avatar),
                result.getHeadImgUrl());
        ((EditText) this.findCachedView(R.id.et_nickname)).
                setText(result.getNickName() == null ? "" : result.getNickName());

        ((TextView) this.findCachedView(R.id.tv_gender)).
                setText(Constant.Dict.GenderLabels.getGenderText(this.getApplicationContext(), result.getSex()));
        ((TextView) this.findCachedView(R.id.tv_birthday)).
                setText(result.getBirthday() == null ? "" : result.getBirthday());
        ((TextView) this.findCachedView(R.id.tv_email)).
                setText(result.getEmail() == null ? "" : result.getEmail());
        ((TextView) this.findCachedView(R.id.tv_phone)).
                setText(result.getMobile() == null ? "" : result.getMobile());
        ((EditText) this.findCachedView(R.id.et_industry)).
                setText(result.getWorkIndustry() == null ? "" : result.getWorkIndustry());
        ((EditText) this.findCachedView(R.id.et_graduate)).
                setText(result.getSchoolName() == null ? "" : result.getSchoolName());
        ((TextView) this.findCachedView(R.id.tv_personal_intro)).
                setText(result.getSignature() == null ? "" : result.getSignature());
        ((TextView) this.findCachedView(R.id.tv_personal_modify)).setOnClickListener((view) -> {
            // Opens the shared text editor with the current intro text, a title string and the
            // value 100.
            GeneralInputMessageActivity.Companion.launch(this, new GeneralInputMessageActivity.Extra(
                    ((TextView) this.findCachedView(R.id.tv_personal_intro)).getText().toString(),
                    ArmsUtils.getString(this, R.string.act_my_detail_info_9), 100));
        });
    }

    @Override
    public void initView() {
        ((TextView) this.findCachedView(R.id.tv_title)).setText(ArmsUtils.getString(this, R.string.frg_my_edit));
        ((ImageView) this.findCachedView(R.id.iv_bak_1)).setOnClickListener((view) -> {
            this.finish();
        });
        // The two flags go to the shared refresh setup helper, and a pull calls
        // requestUserInfo(false).
        SpUtils.Companion.initRefreshLayout(this, (TwinklingRefreshLayout) this.findCachedView(R.id.trl_refresh), true, false);
        ((TwinklingRefreshLayout) this.findCachedView(R.id.trl_refresh)).setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(@Nullable TwinklingRefreshLayout tkRefreshLayout) {
                requestUserInfo(false);
            }
        });
        ((ImageView) this.findCachedView(R.id.iv_publisher_avatar)).setOnClickListener((view) -> {
            // The callback crops only the first picked file, and CollectionsKt.first throws
            // NoSuchElementException on an empty list.
            SpUtils.Companion.pickImage(this, true, false, new AlbumCallback<ArrayList<AlbumFile>>() {
                @Override
                public final void onResult(@NonNull ArrayList<AlbumFile> it) {
                    // Every crop writes to the same cache file, so each new avatar overwrites the
                    // previous one.
                    Uri destinationUri = Uri.fromFile(new File(MyDetailActivity.this.getCacheDir(), "CropImage.png"));
                    CropHelper.Options options = new CropHelper.Options();
                    options.setFreeStyleCropEnabled(true);
                    options.setShowCropGrid(true);
                    options.setShowCropFrame(false);
                    options.setHideBottomControls(false);
                    options.setCompressionFormat(Bitmap.CompressFormat.PNG);
                    // Forces a square 1:1 crop of at most 500 by 500 pixels in PNG, and the result
                    // comes back through onActivityResult.
                    CropHelper.of(Uri.fromFile(new File(CollectionsKt.first(it).getPath())), destinationUri).withAspectRatio(1.0F, 1.0F).withMaxResultSize(500, 500).withOptions(options).start(MyDetailActivity.this);
                }

            });

        });

        // A gender pick always updates the label but only changes mUserInfo once it is loaded, and
        // nothing is sent until commit.
        this.mGenderDlg = new GenderDialog(new GenderDialog.GenderListener() {
            @Override
            public void onGenderSelected(@NonNull Constant.Dict.Gender gender) {
                if (mUserInfo != null) {
                    mUserInfo.setSex(gender.code);
                }

                ((TextView) findCachedView(R.id.tv_gender)).setText(Constant.Dict.GenderLabels.getGenderText(getApplicationContext(), gender.code));
            }
        });

        ((TextView) this.findCachedView(R.id.tv_gender)).setOnClickListener((view) -> {
            // Copied into a local so the null check and the show call use the same reference.
            BottomDialogFragment genderDlg = this.mGenderDlg;
            if (genderDlg != null) {
                genderDlg.show(this.getSupportFragmentManager());
            }
        });

        this.mDatePickDlg = new DatePickDialog(this);
        DatePickDialog datePickDialog = this.mDatePickDlg;
        // The picker title comes from a string resource, and the listener below runs once per
        // chosen date.
        SpUtils.Companion.setupDatePicker(datePickDialog,
                (this.getText(R.string.sp_birthday)).toString(), new DatePickListener() {
                    @Override
                    public void onDateSelected(Date date) {
                        // For example, a picked 9 November 2001 is stored and shown as
                        // "2001-11-09".
                        String dateStr = mDateFormat.format(date);
                        if (mUserInfo != null) {
                            mUserInfo.setBirthday(dateStr);
                        }

                        ((TextView) findCachedView(R.id.tv_birthday)).setText(dateStr);
                        // The listener closes the dialog itself after handling the date.
                        MyDetailActivity.this.mDatePickDlg.dismiss();
                    }
                });

        ((TextView) findCachedView(R.id.tv_birthday)).setOnClickListener((view) -> {
            this.mDatePickDlg.show();
        });
        ((TextView) findCachedView(R.id.tv_email)).setOnClickListener((view) -> {
            // Email changes go through the account security screen instead of this form, starting
            // with the current email or "" if none is loaded.
            AccountSecurityActivity.Companion
                    .start(this, Operation.AlterEmail,
                            new Extra(this.mUserInfo == null || this.mUserInfo.getEmail() == null ? "" : this.mUserInfo.getEmail()));
        });
        ((TextView) findCachedView(R.id.tv_phone)).setOnClickListener((view) -> {
            // Phone changes also open the account security screen, with the phone-change
            // operation.
            AccountSecurityActivity.Companion
                    .start(this, Operation.AlterPhone,
                            new Extra(this.mUserInfo == null || this.mUserInfo.getEmail() == null ? "" : this.mUserInfo.getEmail()));
        });

        ((Button) this.findCachedView(R.id.btn_commit)).setOnClickListener((view) -> {
            // The tap is ignored until user info has loaded. Gender and birthday are already in
            // mUserInfo from their pickers, so only the text fields are copied here before the
            // whole object is saved.
            if (this.mUserInfo != null) {

                this.mUserInfo.setNickName(((EditText) this.findCachedView(R.id.et_nickname)).getText().toString());
                this.mUserInfo.setWorkIndustry(((EditText) this.findCachedView(R.id.et_industry)).getText().toString());
                this.mUserInfo.setSchoolName(((EditText) this.findCachedView(R.id.et_graduate)).getText().toString());

                this.mUserInfo.setSignature(((TextView) this.findCachedView(R.id.tv_personal_intro)).getText().toString());
                MyDetailPresenter myDetailPresenter = this.mPresenter;
                if (myDetailPresenter != null) {
                    myDetailPresenter.saveUserInfo(this.mUserInfo);
                }
            }
        });
    }

    @Override
    public void showSignature(@NonNull String signature) {
        // Only the label changes here, and mUserInfo takes it on the next commit.
        TextView tvPersonIntro = (TextView) findCachedView(R.id.tv_personal_intro);
        tvPersonIntro.setText(signature);
    }

    @Override
    public void setDelay(long ms) {
        // Hands the delay to IntentRouter together with this activity.
        IntentRouter.scheduleDelay(this, ms);
    }

    @Override
    public void onRefreshComplete(boolean success) {
        // This method and the five after it forward to the contract's shared default
        // implementations, with this view as the receiver.
        MyDetailContract.MyDetailView.DefaultImpls.onRefreshComplete(this, success);
    }

    @Override
    public void onLoadMoreComplete(boolean success) {
        MyDetailContract.MyDetailView.DefaultImpls.onLoadMoreComplete(this, success);
    }

    @Override
    public void showContentLayout() {
        MyDetailContract.MyDetailView.DefaultImpls.showContentLayout(this);
    }

    @Override
    public void showEmptyLayout() {
        MyDetailContract.MyDetailView.DefaultImpls.showEmptyLayout(this);
    }

    @Override
    public void showErrorLayout() {
        MyDetailContract.MyDetailView.DefaultImpls.showErrorLayout(this);
    }

    @Override
    public void onPageLoaded(int page, int total) {
        MyDetailContract.MyDetailView.DefaultImpls.onPageLoaded(this, page, total);
    }

    /**
     * Deliberately empty, so no loading indicator is shown.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void finishRefresh() {
        // Both the refreshing state and the load-more state are ended on the same layout,
        // whichever one was running. The null checks cover findCachedView returning null.
        TwinklingRefreshLayout refreshLayout = (TwinklingRefreshLayout) this.findCachedView(R.id.trl_refresh);
        if (refreshLayout != null) {
            refreshLayout.finishRefreshing();
        }
        TwinklingRefreshLayout loadMoreLayout = (TwinklingRefreshLayout) this.findCachedView(R.id.trl_refresh);
        if (loadMoreLayout != null) {
            loadMoreLayout.finishLoadmore();
        }
    }

    @Override
    public void killMyself() {
        this.finish();
    }

    @Override
    public void showAvatar(@NonNull String url) {
        // The new URL is put into mUserInfo only if it is loaded, so a later commit sends it, but
        // the image is reloaded either way.
        if (this.mUserInfo != null) {
            this.mUserInfo.setHeadImgUrl(url);
        }

        ImageLoader.loadImage((ImageView) this.findCachedView(R.id.iv_publisher_avatar),
                url);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cropped avatar image
        if (requestCode == 69 && resultCode == Activity.RESULT_OK && data != null) {
            // CropHelper.getOutput reads the cropped file's Uri from the result, and a null Uri or
            // path skips the upload.
            Uri resultUri = CropHelper.getOutput(data);
            if (resultUri != null && resultUri.getPath() != null) {
                MyDetailPresenter myDetailPresenter = this.mPresenter;
                if (myDetailPresenter != null) {
                    String uriPath = resultUri.getPath();
                    myDetailPresenter.uploadAvatar(new File(uriPath));
                }
            }
        }
        // Edited signature text
        if (requestCode == 2049 && resultCode == Activity.RESULT_OK) {
            MyDetailPresenter myDetailPresenter = this.mPresenter;
            if (myDetailPresenter != null) {
                Bundle extras;
                String result;
                // A missing intent, missing extras or missing "EXTRA_COMMON" key all become "", so
                // saveSignature always gets a non-null string, possibly empty.
                if (data == null || (extras = data.getExtras()) == null
                        || (result = extras.getString("EXTRA_COMMON")) == null) {
                    result = "";
                }
                myDetailPresenter.saveSignature(result);
            }
        }
    }

    public void clearCachedViews() {
        // Empties the cache, so the next findCachedView calls look views up again.
        HashMap map = this.viewCache;
        if (map != null) {
            map.clear();
        }
    }

    public View findCachedView(int id) {
        // The map is created on first use.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // Results are cached by id, but a missing view is stored as null and looked up again on
        // every call.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Raw map from view id to View, filled only through findCachedView.
     */
    private HashMap viewCache;

}
