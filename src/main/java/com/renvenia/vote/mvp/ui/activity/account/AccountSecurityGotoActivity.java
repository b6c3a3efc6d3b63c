package com.renvenia.vote.mvp.ui.activity.account;

import kotlin.Metadata;

import listener.BackPressedClickListener;
import listener.EmailSettingClickListener;
import listener.LoginPwdClickListener;
import listener.PayPwdClickListener;
import listener.PhoneSettingClickListener;
import listener.PwdSettingClickListener;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.renvenia.vote.R;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(
        bv = {1, 0, 3},
        d1 = {"\0\u001a\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u00072\u00020\u0001:\u0001\u0007B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0012\u0010\u0003\u001a\u00020\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006H\u0014\u00a8\u0006\b"},
        d2 = {"Lcom/renvenia/vote/mvp/ui/activity/account/AccountSecurityGotoActivity;", "Landroidx/appcompat/app/AppCompatActivity;", "()V", "onCreate", "", "savedInstanceState", "Landroid/os/Bundle;", "Companion", "sp_vote_release"},
        k = 1,
        mv = {1, 1, 16}
)
public final class AccountSecurityGotoActivity extends AppCompatActivity {
   public static final AccountSecurityGotoActivity.Companion Companion = new AccountSecurityGotoActivity.Companion((DefaultConstructorMarker)null);
   public HashMap _$_findViewCache;

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(2131558429);
      ((ImageView)this.findViewById(R.id.iv_bak)).setOnClickListener(new BackPressedClickListener(this));
      ((TextView)this.findViewById(R.id.tv_title)).setText(2131886127);
      // In common mode the password row only shows a reminder and gets no click handler
      if(this.getIntent().getBooleanExtra("EXTRA_COMMON", false)) {
         View view = this.findViewById(R.id.tv_pwd_setting_reminder);
         Intrinsics.checkExpressionValueIsNotNull(view, "findViewById<TextView>(R\u2026.tv_pwd_setting_reminder)");
         ((TextView)view).setVisibility(0);
         view = this.findViewById(R.id.iv_goto_pwd_setting);
         Intrinsics.checkExpressionValueIsNotNull(view, "findViewById<ImageView>(R.id.iv_goto_pwd_setting)");
         ((ImageView)view).setVisibility(4);
      } else {
         View view = this.findViewById(R.id.tv_pwd_setting_reminder);
         Intrinsics.checkExpressionValueIsNotNull(view, "findViewById<TextView>(R\u2026.tv_pwd_setting_reminder)");
         ((TextView)view).setVisibility(4);
         view = this.findViewById(R.id.iv_goto_pwd_setting);
         Intrinsics.checkExpressionValueIsNotNull(view, "findViewById<ImageView>(R.id.iv_goto_pwd_setting)");
         ((ImageView)view).setVisibility(0);
         ((RelativeLayout)this.findViewById(R.id.rl_login_pwd)).setOnClickListener(new PwdSettingClickListener(this));
      }

      ((RelativeLayout)this.findViewById(R.id.rl_pay_pwd)).setOnClickListener(new PayPwdClickListener(this));
      ((RelativeLayout)this.findViewById(R.id.rl_mobile)).setOnClickListener(new PhoneSettingClickListener(this));
      ((RelativeLayout)this.findViewById(R.id.rl_email)).setOnClickListener(new EmailSettingClickListener(this));
      ((RelativeLayout)this.findViewById(2131362492)).setOnClickListener(new LoginPwdClickListener(this));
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

   public static final class Companion {
      public final void start(@NotNull Context context, boolean EXTRA_COMMON) {
         Intrinsics.checkParameterIsNotNull(context, "context");
         context.startActivity(new Intent(context, AccountSecurityGotoActivity.class).putExtra("EXTRA_COMMON", EXTRA_COMMON));
      }

      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
