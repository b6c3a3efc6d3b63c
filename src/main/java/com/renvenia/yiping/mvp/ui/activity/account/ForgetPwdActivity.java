package com.renvenia.yiping.mvp.ui.activity.account;

import kotlin.Metadata;

import helper.RecyclerViewHelper;

import app.di.DaggerForgetPwdComponent;

import app.inject.ForgetPwdPresenterModule;

import app.contract.ForgetPwdContract2;

import listener.BackClickListener;
import listener.CoverItemClickListener;
import listener.EmailToPhoneClickListener;
import listener.FinishClickListener;
import listener.ImageBackClickListener;
import listener.PhoneToEmailClickListener;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.presenter.ForgetPwdPresenter;
import com.renvenia.yiping.mvp.ui.activity.account.CaptchaCheckActivity.Companion.LaunchMode;
import com.renvenia.yiping.mvp.ui.widget.ClearEditText;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import utils.ScreenUtils;

@Metadata(
        bv = {1, 0, 3},
        d1 = {"\0B\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0010\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u00012\u00020\u0003B\u0005\u00a2\u0006\u0002\u0010\u0004J\u0010\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\u0006H\u0016J\u0010\u0010\u000f\u001a\u00020\r2\u0006\u0010\u0010\u001a\u00020\bH\u0016J\b\u0010\u0011\u001a\u00020\rH\u0016J\u0012\u0010\u0012\u001a\u00020\r2\b\u0010\u0013\u001a\u0004\u0018\u00010\u0014H\u0016J\b\u0010\u0015\u001a\u00020\rH\u0016J\u0012\u0010\u0015\u001a\u00020\u00062\b\u0010\u0013\u001a\u0004\u0018\u00010\u0014H\u0016J\b\u0010\u0016\u001a\u00020\rH\u0016J\u0010\u0010\u0017\u001a\u00020\r2\u0006\u0010\u0018\u001a\u00020\u0019H\u0016J\"\u0010\u001a\u001a\u00020\r2\u0006\u0010\u001b\u001a\u00020\u00062\u0006\u0010\u001c\u001a\u00020\u00062\b\u0010\u001d\u001a\u0004\u0018\u00010\u0019H\u0014J\u0010\u0010\u001e\u001a\u00020\r2\u0006\u0010\u001f\u001a\u00020 H\u0016J\b\u0010!\u001a\u00020\rH\u0016J\u0010\u0010\"\u001a\u00020\r2\u0006\u0010#\u001a\u00020\bH\u0016R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082D\u00a2\u0006\u0002\n\0R\u0010\u0010\u0007\u001a\u0004\u0018\u00010\bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u000b\u001a\u0004\u0018\u00010\bX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006$"},
        d2 = {"Lcom/renvenia/vote/mvp/ui/activity/account/ForgetPwdActivity;", "Lcom/jess/arms/base/BaseActivity;", "Lcom/renvenia/vote/mvp/presenter/ForgetPwdPresenter;", "Lcom/renvenia/vote/mvp/contract/ForgetPwdContract$View;", "()V", "REQ_CODE_TO_CAPTCHA_CHECK", "", "mAccount", "", "mCaptchaChannel", "mCurPanelType", "mToken", "alterPanel", "", "type", "gotoVerifyCaptcha", "account", "hideLoading", "initData", "savedInstanceState", "Landroid/os/Bundle;", "initView", "killMyself", "launchActivity", "intent", "Landroid/content/Intent;", "onActivityResult", "requestCode", "resultCode", "data", "setupActivityComponent", "appComponent", "Lcom/jess/arms/di/component/AppComponent;", "showLoading", "showMessage", "message", "sp_vote_release"},
        k = 1,
        mv = {1, 1, 16}
)
public final class ForgetPwdActivity extends BaseActivity<ForgetPwdPresenter> implements ForgetPwdContract2.View2 {
   public String mAccount;
   public String mToken;
   public int mCurPanelType;
   public int mCaptchaChannel;
   public final int REQ_CODE_TO_CAPTCHA_CHECK = 1;
   public HashMap _$_findViewCache;

   @Override
   public int initView(@Nullable Bundle savedInstanceState) {
      return R.layout.act_forget_pwd;
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      if(resultCode != -1) {
         return;
      }

      if(requestCode == this.REQ_CODE_TO_CAPTCHA_CHECK) {
         String token = data != null?data.getStringExtra("EXTRA_TOKEN"):null;
         this.mToken = token;
         this.alterPanel(2);
      }

   }

   @Override
   public void initView() {
      ((ImageView)this._$_findCachedViewById(R.id.iv_bak)).setOnClickListener(new ImageBackClickListener(this));
      TextView tipsView = (TextView)this._$_findCachedViewById(R.id.tv_tips);
      Intrinsics.checkExpressionValueIsNotNull(tipsView, "tv_tips");
      tipsView.setVisibility(this.mCaptchaChannel == 1?0:8);
      ((TextView)this._$_findCachedViewById(R.id.tv_phone_to_email)).setOnClickListener(new PhoneToEmailClickListener(this));
      ((TextView)this._$_findCachedViewById(R.id.tv_email_to_phone)).setOnClickListener(new EmailToPhoneClickListener(this));
      RecyclerViewHelper.Companion companion = RecyclerViewHelper.Companion;
      ClearEditText editText = (ClearEditText)this._$_findCachedViewById(R.id.et_phone);
      Intrinsics.checkExpressionValueIsNotNull(editText, "et_phone");
      Button button = (Button)this._$_findCachedViewById(R.id.btn_phone_code);
      Intrinsics.checkExpressionValueIsNotNull(button, "btn_phone_code");
      companion.bind(editText, button);
      companion = RecyclerViewHelper.Companion;
      editText = (ClearEditText)this._$_findCachedViewById(R.id.et_email);
      Intrinsics.checkExpressionValueIsNotNull(editText, "et_email");
      button = (Button)this._$_findCachedViewById(R.id.btn_email_code);
      Intrinsics.checkExpressionValueIsNotNull(button, "btn_email_code");
      companion.bind(editText, button);
      companion = RecyclerViewHelper.Companion;
      editText = (ClearEditText)this._$_findCachedViewById(R.id.et_pwd);
      Intrinsics.checkExpressionValueIsNotNull(editText, "et_pwd");
      button = (Button)this._$_findCachedViewById(R.id.btn_pwd_confirm);
      Intrinsics.checkExpressionValueIsNotNull(button, "btn_pwd_confirm");
      companion.bind(editText, button);
      ((Button)this._$_findCachedViewById(R.id.btn_phone_code)).setOnClickListener(new BackClickListener(this));
      ((Button)this._$_findCachedViewById(R.id.btn_email_code)).setOnClickListener(new CoverItemClickListener(this));
      ((Button)this._$_findCachedViewById(R.id.btn_pwd_confirm)).setOnClickListener(new FinishClickListener(this));
   }

   @Override
   public void setupActivityComponent(@NotNull AppComponent appComponent) {
      Intrinsics.checkParameterIsNotNull(appComponent, "appComponent");
      DaggerForgetPwdComponent.builder().appComponent(appComponent).forgetPwdModule(new ForgetPwdPresenterModule((ForgetPwdContract2.View2)this)).build().inject(this);
   }

   @Override
   public void initData(@Nullable Bundle savedInstanceState) {
      this.initView();
   }

   @Override
   public void showMessage(@NotNull String message) {
      Intrinsics.checkParameterIsNotNull(message, "message");
      ScreenUtils.showMessage(message);
   }

   @Override
   public void launchActivity(@NotNull Intent intent) {
      Intrinsics.checkParameterIsNotNull(intent, "intent");
      ScreenUtils.launchActivity(intent);
   }

   @Override
   public void killMyself() {
      this.finish();
   }

   @Override
   public void showLoading() {
   }

   @Override
   public void hideLoading() {
   }

   @Override
   public void gotoVerifyCaptcha(@NotNull String account) {
      Intrinsics.checkParameterIsNotNull(account, "account");
      CaptchaCheckActivity.Companion.start(this, this.REQ_CODE_TO_CAPTCHA_CHECK, LaunchMode.ForgetPwd, account, this.mCaptchaChannel);
   }

   @Override
   public void onCaptchaVerified(@NotNull String token) {
      this.mToken = token;
      this.alterPanel(2);
   }

   // 0 shows the phone panel, 1 the email panel, 2 the new password panel
   @Override
   public void alterPanel(int type) {
      this.mCurPanelType = type;
      switch(type) {
         case 0:
            ((TextView)this._$_findCachedViewById(R.id.tv_title)).setText(R.string.act_forget_pwd_title_1);
            TextView tipsView = (TextView)this._$_findCachedViewById(R.id.tv_tips);
            Intrinsics.checkExpressionValueIsNotNull(tipsView, "tv_tips");
            tipsView.setVisibility(8);
            LinearLayout layout = (LinearLayout)this._$_findCachedViewById(R.id.ll_phone);
            Intrinsics.checkExpressionValueIsNotNull(layout, "ll_phone");
            layout.setVisibility(0);
            layout = (LinearLayout)this._$_findCachedViewById(R.id.ll_email);
            Intrinsics.checkExpressionValueIsNotNull(layout, "ll_email");
            layout.setVisibility(8);
            layout = (LinearLayout)this._$_findCachedViewById(R.id.ll_pwd);
            Intrinsics.checkExpressionValueIsNotNull(layout, "ll_pwd");
            layout.setVisibility(8);
            break;
         case 1:
            ((TextView)this._$_findCachedViewById(R.id.tv_title)).setText(R.string.act_forget_pwd_title_2);
            tipsView = (TextView)this._$_findCachedViewById(R.id.tv_tips);
            Intrinsics.checkExpressionValueIsNotNull(tipsView, "tv_tips");
            tipsView.setVisibility(0);
            LinearLayout panel = (LinearLayout)this._$_findCachedViewById(R.id.ll_phone);
            Intrinsics.checkExpressionValueIsNotNull(panel, "ll_phone");
            panel.setVisibility(8);
            panel = (LinearLayout)this._$_findCachedViewById(R.id.ll_email);
            Intrinsics.checkExpressionValueIsNotNull(panel, "ll_email");
            panel.setVisibility(0);
            panel = (LinearLayout)this._$_findCachedViewById(R.id.ll_pwd);
            Intrinsics.checkExpressionValueIsNotNull(panel, "ll_pwd");
            panel.setVisibility(8);
            break;
         case 2:
            ((TextView)this._$_findCachedViewById(R.id.tv_title)).setText(R.string.act_forget_pwd_title_3);
            TextView tips = (TextView)this._$_findCachedViewById(R.id.tv_tips);
            Intrinsics.checkExpressionValueIsNotNull(tips, "tv_tips");
            tips.setVisibility(8);
            LinearLayout row = (LinearLayout)this._$_findCachedViewById(R.id.ll_phone);
            Intrinsics.checkExpressionValueIsNotNull(row, "ll_phone");
            row.setVisibility(8);
            row = (LinearLayout)this._$_findCachedViewById(R.id.ll_email);
            Intrinsics.checkExpressionValueIsNotNull(row, "ll_email");
            row.setVisibility(8);
            row = (LinearLayout)this._$_findCachedViewById(R.id.ll_pwd);
            Intrinsics.checkExpressionValueIsNotNull(row, "ll_pwd");
            row.setVisibility(0);
      }

   }

   public static final String access$getMAccount$p(ForgetPwdActivity activity) {
      return activity.mAccount;
   }

   public static final void access$setMAccount$p(ForgetPwdActivity activity, String account) {
      activity.mAccount = account;
   }

   public static final int access$getMCaptchaChannel$p(ForgetPwdActivity activity) {
      return activity.mCaptchaChannel;
   }

   public static final void access$setMCaptchaChannel$p(ForgetPwdActivity activity, int channel) {
      activity.mCaptchaChannel = channel;
   }

   public static final ForgetPwdPresenter access$getPresenter$p(ForgetPwdActivity activity) {
      return activity.mPresenter;
   }

   public static final void access$setPresenter$p(ForgetPwdActivity activity, ForgetPwdPresenter presenter) {
      activity.mPresenter = presenter;
   }

   public static final String access$getMToken$p(ForgetPwdActivity activity) {
      return activity.mToken;
   }

   public static final void access$setMToken$p(ForgetPwdActivity activity, String token) {
      activity.mToken = token;
   }

   public View _$_findCachedViewById(int id) {
      if(this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View view = (View)this._$_findViewCache.get(Integer.valueOf(id));
      if(view == null) {
         view = this.findViewById(id);
         this._$_findViewCache.put(Integer.valueOf(id), view);
      }

      return view;
   }

   public void _$_clearFindViewByIdCache() {
      if(this._$_findViewCache != null) {
         this._$_findViewCache.clear();
      }

   }
}
