/*
 * Runs the screen for paying to join a circle. Companion.start puts the circle detail in the
 * intent, and initData reads it back. initData then fills in the injected join request, wires the
 * pay-way radio group and the submit button, and asks the presenter for the wallet. The
 * presenter's showWallet reply decides whether balance payment stays selectable. A
 * "CIRCLE_PAY_SUCCESS" event-bus string closes the screen. mCircleDetail and mUserCircleJoinReq
 * are the state shared by these steps, and injection has to happen before initData because
 * initJoinReq dereferences the request.
 */
package com.renvenia.yiping.mvp.ui.activity.circle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.model.entity.net.MyWalletResp;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleJoinReq;
import com.renvenia.yiping.mvp.presenter.CirclePayPresenter;
import com.renvenia.yiping.mvp.ui.widget.roundview.RoundTextView;

import app.di.CirclePayComponent2;
import app.contract.CirclePayContract;
import event.EventBusHub;
import helper.StatusHandler;
import app.comment.ImageLoader;
import app.inject.CirclePayModule;
import utils.ToastUtils;

import java.math.BigDecimal;
import java.util.HashMap;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

public final class CirclePayActivity extends BaseActivity<CirclePayPresenter> implements CirclePayContract.View {
   /**
    * Single static holder for start(), created in the static block because Companion's constructor
    * is private.
    */
   public static final CirclePayActivity.Companion companion;
   /**
    * Null when the intent carries no "EXTRA_COMMON" extra; every reader checks for null first.
    */
   private UserCircleDetailResp mCircleDetail;
   @Inject
   public UserCircleJoinReq mUserCircleJoinReq;
   /**
    * Maps boxed view ids to views and is created lazily by _$_findCachedViewById.
    */
   private HashMap mViewCache;

   static {
      companion = new CirclePayActivity.Companion();
   }

   // Shows the balance; balance payment is only offered when it covers the circle price.
   private final void showAccountBalance(BigDecimal ybBalance) {
      // Built before the null checks. If the balance, the detail or the price is null, only this
      // text is set and the radio buttons keep their current state.
      String balanceText = ToastUtils.getString(this, R.string.act_circle_pay_account_balance) + "¥" + ybBalance;
      if (ybBalance != null) {
         UserCircleDetailResp circleDetail = this.mCircleDetail;
         if (circleDetail != null) {
            BigDecimal price = circleDetail.getPrice();
            if (price != null) {
               // True when the balance is at least the price. BigDecimal.compareTo ignores scale,
               // so a price of 10.00 and a balance of 10.0 compare as 0 and balance payment stays
               // enabled, while a balance of 9.99 falls to the else branch.
               if (price.compareTo(ybBalance) <= 0) {
                  TextView accountView = (TextView)this._$_findCachedViewById(R.id.tv_account);
                  accountView.setAlpha(1.0F);
                  RadioButton balanceButton = (RadioButton)this._$_findCachedViewById(R.id.rb_account_balance);
                  balanceButton.setEnabled(true);
                  balanceButton = (RadioButton)this._$_findCachedViewById(R.id.rb_account_balance);
                  balanceButton.setClickable(true);
                  balanceButton = (RadioButton)this._$_findCachedViewById(R.id.rb_account_balance);
                  // Checking the button fires the group listener, because it is installed earlier
                  // in initData, so payWay becomes 0.
                  balanceButton.setChecked(true);
               } else {
                  ((RadioButton)this._$_findCachedViewById(R.id.rb_wx)).setChecked(true);
                  TextView accountView = (TextView)this._$_findCachedViewById(R.id.tv_account);
                  accountView.setAlpha(0.5F);
                  RadioButton balanceButton = (RadioButton)this._$_findCachedViewById(R.id.rb_account_balance);
                  balanceButton.setAlpha(0.5F);
                  balanceButton = (RadioButton)this._$_findCachedViewById(R.id.rb_account_balance);
                  balanceButton.setEnabled(false);
                  balanceButton = (RadioButton)this._$_findCachedViewById(R.id.rb_account_balance);
                  balanceButton.setClickable(false);
                  balanceText = balanceText + "(不足)";
               }
            }
         }
      }

      TextView accountView = (TextView)this._$_findCachedViewById(R.id.tv_account);
      accountView.setText(balanceText);
   }

   /**
    * Does nothing when no presenter was injected; the result comes back later through showWallet.
    */
   private final void loadWallet() {
      CirclePayPresenter presenter = this.mPresenter;
      if (presenter != null) {
         presenter.getWallet();
      }

   }

   private final void initIntentData() {
      // The cast requires the extra to be a UserCircleDetailResp; the key must match the one
      // Companion.start writes.
      this.mCircleDetail = (UserCircleDetailResp)this.getIntent().getSerializableExtra("EXTRA_COMMON");
   }

   private final void initJoinReq() {
      UserCircleJoinReq joinReq = this.mUserCircleJoinReq;
      // The default 0 is the code for balance payment, the same code the listener gives
      // rb_account_balance. It applies until a radio button changes.
      joinReq.setPayWay(0L);
      UserCircleDetailResp circleDetail = this.mCircleDetail;
      if (circleDetail != null) {
         joinReq = this.mUserCircleJoinReq;
         // If the detail is missing, the circle id is never set on the request.
         joinReq.setCircleId(circleDetail.getId());
      }

   }

   private final void initPayWayListener() {
      ((RadioGroup)this._$_findCachedViewById(R.id.rg_need_pay)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
         @Override
         public final void onCheckedChanged(RadioGroup group, int checkedId) {
            // maps the checked button to the pay way code of the join request
            switch(checkedId) {
            case R.id.rb_account_balance:
               CirclePayActivity.this.getMUserCircleJoinReq().setPayWay(0L);
               break;
            case R.id.rb_ali:
               CirclePayActivity.this.getMUserCircleJoinReq().setPayWay(2L);
               break;
            case R.id.rb_wx:
               CirclePayActivity.this.getMUserCircleJoinReq().setPayWay(1L);
               break;
            // Any other id leaves the current payWay unchanged.
            default:
               break;
            }

         }
      });
   }

   private final void initTitleBar() {
      ((ImageView)this._$_findCachedViewById(R.id.iv_bak)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            CirclePayActivity.this.finish();
         }
      });
      TextView nameView = (TextView)this._$_findCachedViewById(R.id.tv_name);
      nameView.setText(ToastUtils.getString(this, R.string.act_pay_circle_title));
   }

   private final void showNeedPay() {
      UserCircleDetailResp circleDetail = this.mCircleDetail;
      if (circleDetail != null) {
         TextView needPayView = (TextView)this._$_findCachedViewById(R.id.tv_need_pay);
         StringBuilder builder = new StringBuilder();
         builder.append(ToastUtils.getString(this, R.string.act_pay_circle_total_price));
         builder.append("¥" + circleDetail.getPrice());
         needPayView.setText(builder.toString());
      }
   }

   private final void initSubmitListener() {
      ((RoundTextView)this._$_findCachedViewById(R.id.tv_submit)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            // Sends the request as it currently stands, with the pay way chosen by the radio group
            // or by showAccountBalance.
            CirclePayPresenter presenter = CirclePayActivity.this.mPresenter;
            if (presenter != null) {
               presenter.submitJoin(CirclePayActivity.this.getMUserCircleJoinReq());
            }

         }
      });
   }

   private final void showCircleInfo() {
      UserCircleDetailResp circleDetail = this.mCircleDetail;
      if (circleDetail != null) {
         ImageLoader loader = ImageLoader.INSTANCE;
         ImageView picView = (ImageView)this._$_findCachedViewById(R.id.iv_circle_pic);
         loader.loadLogo(picView, circleDetail.getLogoUrl());
         TextView textView = (TextView)this._$_findCachedViewById(R.id.tv_circle_name);
         textView.setText(circleDetail.getCircleName());
         textView = (TextView)this._$_findCachedViewById(R.id.tv_circle_id);
         textView.setText("ID " + circleDetail.getId());
         textView = (TextView)this._$_findCachedViewById(R.id.tv_circle_price);
         StringBuilder builder = new StringBuilder();
         builder.append("");
         builder.append('¥');
         builder.append(circleDetail.getPrice());
         textView.setText(builder.toString());
      }

   }

   public CirclePayActivity() {
   }

   public final UserCircleJoinReq getMUserCircleJoinReq() {
      return this.mUserCircleJoinReq;
   }

   @Override
   public void showMessage(String message) {
      ToastUtils.showShort(message);
   }

   @Override
   public void setupActivityComponent(AppComponent appComponent) {
      // The AppComponent passed in must actually be an AppComponent2, or the cast throws
      // ClassCastException. inject then fills mUserCircleJoinReq.
      CirclePayComponent2.builder().appComponent((app.component.AppComponent2) appComponent).circlePayModule(new CirclePayModule(this)).build().inject(this);
   }

   public final void setMUserCircleJoinReq(UserCircleJoinReq joinReq) {
      this.mUserCircleJoinReq = joinReq;
   }

   @Override
   public int initView(Bundle savedInstanceState) {
      return R.layout.activity_circle_pay;
   }

   @Override
   public void killMyself() {
      this.finish();
   }

   @Override
   public void hideLoading() {
   }

   @Override
   public void launchActivity(Intent intent) {
      ToastUtils.startIntent(intent);
   }

   /**
    * Only empties the map; the next lookup runs findViewById again.
    */
   public void clearViewCache() {
      HashMap viewCache = this.mViewCache;
      if (viewCache != null) {
         viewCache.clear();
      }

   }

   @Override
   public Activity getActivity() {
      return this;
   }

   @Override
   public void showWallet(MyWalletResp data) {
      // data must not be null, because getBalance is called on it directly.
      this.showAccountBalance(data.getBalance());
   }

   @Override
   public void initData(Bundle savedInstanceState) {
      this.initIntentData();
      this.initTitleBar();
      this.initJoinReq();
      this.initPayWayListener();
      this.showNeedPay();
      this.initSubmitListener();
      this.showCircleInfo();
      this.loadWallet();
   }

   public View _$_findCachedViewById(int viewId) {
      if (this.mViewCache == null) {
         this.mViewCache = new HashMap();
      }

      // The map is keyed by the boxed int. A null result is stored too but fails the null test, so
      // missing views are looked up again on every call.
      View cachedView = (View)this.mViewCache.get(viewId);
      View view = cachedView;
      if (cachedView == null) {
         view = this.findViewById(viewId);
         this.mViewCache.put(viewId, view);
      }

      return view;
   }

   @Override
   public void handleStatus(long status) {
      StatusHandler.handle(this, status);
   }

   @Override
   public void showLoading() {
   }

   @Subscriber
   public final void onDataChange(String bc) {
      // Every other string on the bus is ignored.
      if ("CIRCLE_PAY_SUCCESS".equals(bc)) {
         ToastUtils.showToast(this, ToastUtils.getString(this, R.string.act_main_circle_join_success));
         // Re-broadcasts the success under the "CIRCLE_FREE_JOIN_SUCCESS" key before closing, so
         // subscribers to that key are notified as well.
         EventBusHub.getDefault().post("CIRCLE_FREE_JOIN_SUCCESS");
         this.finish();
      }

   }

   public static final class Companion {
      private Companion() {
      }

      public final void start(Context context, UserCircleDetailResp circleDetail) {
         Intent intent = new Intent(context, CirclePayActivity.class);
         // The detail travels as a Serializable extra and is read back with getSerializableExtra
         // in initIntentData.
         intent.putExtra("EXTRA_COMMON", circleDetail);
         context.startActivity(intent);
      }
   }
}
