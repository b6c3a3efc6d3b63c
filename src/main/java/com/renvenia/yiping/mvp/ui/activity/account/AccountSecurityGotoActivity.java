/*
 * Shows an account-security menu that fetches the current user's info from the web API and then
 * links each row to AccountSecurityActivity with a specific Operation, or to
 * ThirdPartyBindActivity for the third-party row. onCreate registers with EventBus and calls
 * loadUserInfo, whose main-thread result reaches showUserInfo; that method stores mUserInfo and
 * attaches the click listeners again. The boolean "EXTRA_COMMON", set by Companion.start, decides
 * whether the password-setting row shows reminder text or becomes clickable. A "BC_MY_INFO_UPDATE"
 * broadcast repeats the fetch, and onDestroy unregisters from EventBus and cancels pending
 * requests.
 */
package com.renvenia.yiping.mvp.ui.activity.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.renvenia.vote.R;
import com.renvenia.yiping.app.base.SpVoteApplication;
import com.renvenia.yiping.mvp.model.entity.net.UserInfoResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import com.renvenia.yiping.mvp.ui.activity.account.AccountSecurityActivity.Companion.Operation;

import app.api.WebApi;
import dialog.ConfirmDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import utils.PreferenceStore;
import utils.ToastUtils2;

public final class AccountSecurityGotoActivity extends AppCompatActivity {
    /**
     * The single static Companion through which callers launch this screen; its constructor is
     * private, so this is the only instance the code creates.
     */
    public static final AccountSecurityGotoActivity.Companion companion = new AccountSecurityGotoActivity.Companion();
    /**
     * Lazily created map from view id to View, used by findCachedViewById; it stays null until the
     * first lookup.
     */
    private HashMap viewCache;
    /**
     * The latest user info delivered by loadUserInfo; it is null until the first response arrives,
     * and the click listeners read it when they build the email extra.
     */
    private UserInfoResp mUserInfo;
    /**
     * Collects the subscription of every loadUserInfo call so that onDestroy can cancel requests
     * still in flight.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Static accessor the anonymous listeners use to read mUserInfo at click time, so a click sees
     * the most recently loaded value rather than the one present when the listener was attached.
     */
    public static final UserInfoResp getUserInfo(AccountSecurityGotoActivity activity) {
        return activity.mUserInfo;
    }

    /**
     * Static counterpart of getUserInfo that overwrites mUserInfo on the given activity.
     */
    public static final void setUserInfo(AccountSecurityGotoActivity activity, UserInfoResp userInfo) {
        activity.mUserInfo = userInfo;
    }

    /**
     * Runs on the main thread once per response, so it can run several times; each run replaces
     * the listeners on the same rows, because setOnClickListener keeps only the last one.
     */
    public final void showUserInfo(UserInfoResp userInfo) {
        this.mUserInfo = userInfo;
        // When the extra is true, the reminder is VISIBLE (0), the arrow is INVISIBLE (4) and this
        // branch attaches no listener to the setting row. When it is false, the states are
        // reversed and the row becomes clickable. INVISIBLE keeps the arrow's layout space, so the
        // row's size is the same in both states.
        if(this.getIntent().getBooleanExtra("EXTRA_COMMON", false)) {
            TextView pwdSettingReminder = (TextView)this.findViewById(R.id.tv_pwd_setting_reminder);
            pwdSettingReminder.setVisibility(0);
            ImageView gotoPwdSetting = (ImageView)this.findViewById(R.id.iv_goto_pwd_setting);
            gotoPwdSetting.setVisibility(4);
        } else {
            TextView pwdSettingReminder = (TextView)this.findViewById(R.id.tv_pwd_setting_reminder);
            pwdSettingReminder.setVisibility(4);
            ImageView gotoPwdSetting = (ImageView)this.findViewById(R.id.iv_goto_pwd_setting);
            gotoPwdSetting.setVisibility(0);
            ((RelativeLayout)this.findViewById(R.id.rl_goto_pwd_setting)).setOnClickListener(new OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Reads the locally stored mobile number; a null or empty value counts as no
                    // number, so "" gives noMobile = true.
                    CharSequence mobile = PreferenceStore.getString(AccountSecurityGotoActivity.this, "LOCAL_MOBILE");
                    boolean noMobile;
                    if(mobile != null && mobile.length() != 0) {
                        noMobile = false;
                    } else {
                        noMobile = true;
                    }

                    // Without a bound phone number, offer to bind one instead of setting a new password
                    if(noMobile) {
                        (new ConfirmDialog.Builder()).setMessage(ToastUtils2.getString(AccountSecurityGotoActivity.this, R.string.act_changepassword_confirm)).setPositiveButton(ToastUtils2.getString(AccountSecurityGotoActivity.this, R.string.act_goto_bind), new OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                // The positive button opens the AlterPhone flow, the same
                                // operation as the phone row, rather than NewPwd.
                                AccountSecurityActivity.Companion companion = AccountSecurityActivity.Companion;
                                AccountSecurityGotoActivity activity = AccountSecurityGotoActivity.this;
                                AccountSecurityActivity.Companion.Operation operation = Operation.AlterPhone;
                                UserInfoResp userInfo = AccountSecurityGotoActivity.getUserInfo(AccountSecurityGotoActivity.this);
                                String email;
                                if(userInfo != null) {
                                    email = userInfo.getEmail();
                                } else {
                                    email = null;
                                }

                                // Missing user info and a null email both become "", so Extra
                                // always receives a non-null string.
                                if(email == null) {
                                    email = "";
                                }

                                companion.start(activity, operation, new AccountSecurityActivity.Extra(email));
                            }
                        }).setNegativeButton(ToastUtils2.getString(AccountSecurityGotoActivity.this, R.string.base_action_cancel), null).build().show(AccountSecurityGotoActivity.this.getSupportFragmentManager());
                    } else {
                        // When a mobile number is stored, the row opens the NewPwd flow directly
                        // and passes the email the same way the other rows do.
                        AccountSecurityActivity.Companion companion = AccountSecurityActivity.Companion;
                        AccountSecurityGotoActivity activity = AccountSecurityGotoActivity.this;
                        AccountSecurityActivity.Companion.Operation operation = Operation.NewPwd;
                        UserInfoResp userInfo = AccountSecurityGotoActivity.getUserInfo(AccountSecurityGotoActivity.this);
                        String email;
                        if(userInfo != null) {
                            email = userInfo.getEmail();
                        } else {
                            email = null;
                        }

                        if(email == null) {
                            email = "";
                        }

                        companion.start(activity, operation, new AccountSecurityActivity.Extra(email));
                    }

                }
            });
        }

        ((RelativeLayout)this.findViewById(R.id.rl_goto_pwd_alter)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View view) {
                // This row and the next two build their Extra the same way and differ only in the
                // Operation they pass: AlterPwd here, then AlterEmail, then AlterPhone.
                AccountSecurityActivity.Companion companion = AccountSecurityActivity.Companion;
                AccountSecurityGotoActivity activity = AccountSecurityGotoActivity.this;
                AccountSecurityActivity.Companion.Operation operation = Operation.AlterPwd;
                UserInfoResp userInfo = AccountSecurityGotoActivity.getUserInfo(AccountSecurityGotoActivity.this);
                String email;
                if(userInfo != null) {
                    email = userInfo.getEmail();
                } else {
                    email = null;
                }

                if(email == null) {
                    email = "";
                }

                companion.start(activity, operation, new AccountSecurityActivity.Extra(email));
            }
        });
        ((RelativeLayout)this.findViewById(R.id.rl_goto_email_alter)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View view) {
                AccountSecurityActivity.Companion companion = AccountSecurityActivity.Companion;
                AccountSecurityGotoActivity activity = AccountSecurityGotoActivity.this;
                AccountSecurityActivity.Companion.Operation operation = Operation.AlterEmail;
                UserInfoResp userInfo = AccountSecurityGotoActivity.getUserInfo(AccountSecurityGotoActivity.this);
                String email;
                if(userInfo != null) {
                    email = userInfo.getEmail();
                } else {
                    email = null;
                }

                if(email == null) {
                    email = "";
                }

                companion.start(activity, operation, new AccountSecurityActivity.Extra(email));
            }
        });
        ((RelativeLayout)this.findViewById(R.id.rl_goto_phone_alter)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View view) {
                AccountSecurityActivity.Companion companion = AccountSecurityActivity.Companion;
                AccountSecurityGotoActivity activity = AccountSecurityGotoActivity.this;
                AccountSecurityActivity.Companion.Operation operation = Operation.AlterPhone;
                UserInfoResp userInfo = AccountSecurityGotoActivity.getUserInfo(AccountSecurityGotoActivity.this);
                String email;
                if(userInfo != null) {
                    email = userInfo.getEmail();
                } else {
                    email = null;
                }

                if(email == null) {
                    email = "";
                }

                companion.start(activity, operation, new AccountSecurityActivity.Extra(email));
            }
        });
        ((RelativeLayout)this.findViewById(R.id.rl_goto_tri_party)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The third-party row needs no user data and starts its screen with only this
                // activity.
                ThirdPartyBindActivity.Companion.start(AccountSecurityGotoActivity.this);
            }
        });
    }

    /**
     * Gets the WebApi service from the application's component, runs getUserInfo on the io
     * scheduler and delivers the result on the main thread. Errors go to the shared rxErrorHandler
     * through ErrorHandleSubscriber, so onNext is the only path that reaches showUserInfo.
     */
    public final void loadUserInfo() {
        ToastUtils2.obtainAppComponent(SpVoteApplication.companion.getInstance()).repositoryManager().obtainRetrofitService(WebApi.class).getUserInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber<BaseResp<UserInfoResp>>(ToastUtils2.obtainAppComponent(SpVoteApplication.companion.getInstance()).rxErrorHandler()) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Adding the Disposable lets onDestroy cancel the request; without it, a late
                // response could call showUserInfo on a destroyed activity.
                AccountSecurityGotoActivity.this.mDisposables.add(d);
            }

            @Override
            public void onNext(BaseResp<UserInfoResp> resp) {
                AccountSecurityGotoActivity activity = AccountSecurityGotoActivity.this;
                // The result is cast without a check; a null result reaches showUserInfo as null,
                // and the rows then pass "" as the email.
                Object result = resp.getResult();
                activity.showUserInfo((UserInfoResp)result);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call here or in showUserInfo; otherwise
        // those lookups return null.
        this.setContentView(R.layout.act_account_security_goto);
        ((ImageView)this.findViewById(R.id.iv_return)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View view) {
                AccountSecurityGotoActivity.this.finish();
            }
        });
        ((TextView)this.findViewById(R.id.tv_title)).setText(R.string.act_account_security_goto_title);
        // Pairs with the unregister in onDestroy; onDataChange receives String broadcasts only
        // while the activity is registered.
        EventBus.getDefault().register(this);
        this.loadUserInfo();
    }

    @Subscriber
    public final void onDataChange(String bc) {
        // Any other String posted on the bus is ignored; the constant is written first so that a
        // null bc gives false instead of throwing.
        if("BC_MY_INFO_UPDATE".equals(bc)) {
            this.loadUserInfo();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops further reloads from broadcasts, and disposing cancels requests
        // still in flight; once disposed, a CompositeDisposable disposes anything added to it
        // later straight away.
        EventBus.getDefault().unregister(this);
        this.mDisposables.dispose();
    }

    /**
     * Empties the cache but keeps the map, so later lookups fill it again.
     */
    public void clearFindViewByIdCache() {
        if(this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * Returns the cached view for id, calling findViewById and storing the result on first use. A
     * null result is stored as well, but because null also means a miss, it is looked up again on
     * every call.
     */
    public View findCachedViewById(int id) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cached = (View)this.viewCache.get(Integer.valueOf(id));
        View view = cached;
        if(cached == null) {
            view = this.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }

    /**
     * Holds the static launch helper for this screen.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * hasPwd is stored under "EXTRA_COMMON", which showUserInfo reads to choose the state of
         * the password-setting row.
         */
        public final void start(Context context, boolean hasPwd) {
            context.startActivity((new Intent(context, AccountSecurityGotoActivity.class)).putExtra("EXTRA_COMMON", hasPwd));
        }
    }
}
