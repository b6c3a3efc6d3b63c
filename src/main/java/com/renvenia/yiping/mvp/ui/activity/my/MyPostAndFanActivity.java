package com.renvenia.yiping.mvp.ui.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import annotations.NotNull;
import annotations.Nullable;

import bus.EventBus2;

import com.google.android.material.appbar.AppBarLayout;
import com.jess.arms.base.BaseActivity;
import com.renvenia.vote.R;
import com.renvenia.yiping.app.base.SpVoteApplication;
import com.renvenia.yiping.mvp.model.entity.net.UserCenterResp;
import com.renvenia.yiping.mvp.presenter.MyPostAndFanPresenter;
import com.renvenia.yiping.mvp.ui.fragment.my.PostFragment;
import com.renvenia.yiping.mvp.ui.widget.AppBarStateChangeListener;

import app.comment.ImageLoader;
import app.comment.TextHelper;

import app.di.MyPostAndFanComponent2;

import app.contract.UserCenterContract;

import com.jess.arms.di.component.AppComponent;

import app.fans.FanListFragment;
import app.fans.FollowedFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import internal.DefaultConstructorMarker;
import internal.Intrinsics;

import java.util.HashMap;

import metadata.Metadata;

import app.inject.MyPostAndFanModule;

import org.simple.eventbus.Subscriber;

import app.intent.IntentRouter;

import statuslayout.OnRetryListener;
import statuslayout.StatusLayoutManager;

import util.PreferenceStore;
import util.ToastUtils2;

@Metadata(bv = {1, 0, 3}, d1 = "\0v\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u000b\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\b\u0018\0 I2\b\u0012\u0004\u0012\u00020\u00020\u00012\u00020\u0003:\u0002JKB\u0007\u00a2\u0006\u0004\bH\u0010\u0006J\u000f\u0010\u0005\u001a\u00020\u0004H\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u0017\u0010\t\u001a\u00020\u00042\u0006\u0010\b\u001a\u00020\u0007H\u0002\u00a2\u0006\u0004\b\t\u0010\nJ\u000f\u0010\u000b\u001a\u00020\u0004H\u0002\u00a2\u0006\u0004\b\u000b\u0010\u0006J\u000f\u0010\f\u001a\u00020\u0004H\u0002\u00a2\u0006\u0004\b\f\u0010\u0006J\u000f\u0010\r\u001a\u00020\u0004H\u0002\u00a2\u0006\u0004\b\r\u0010\u0006J\u000f\u0010\u000e\u001a\u00020\u0004H\u0002\u00a2\u0006\u0004\b\u000e\u0010\u0006J\u000f\u0010\u000f\u001a\u00020\u0004H\u0002\u00a2\u0006\u0004\b\u000f\u0010\u0006J\u000f\u0010\u0010\u001a\u00020\u0004H\u0002\u00a2\u0006\u0004\b\u0010\u0010\u0006J\u000f\u0010\u0011\u001a\u00020\u0004H\u0002\u00a2\u0006\u0004\b\u0011\u0010\u0006J\u000f\u0010\u0012\u001a\u00020\u0004H\u0002\u00a2\u0006\u0004\b\u0012\u0010\u0006J\u0019\u0010\u0015\u001a\u00020\u00042\b\b\u0002\u0010\u0014\u001a\u00020\u0013H\u0002\u00a2\u0006\u0004\b\u0015\u0010\u0016J\u0017\u0010\u0019\u001a\u00020\u00042\u0006\u0010\u0018\u001a\u00020\u0017H\u0016\u00a2\u0006\u0004\b\u0019\u0010\u001aJ\u0019\u0010\u001e\u001a\u00020\u001d2\b\u0010\u001c\u001a\u0004\u0018\u00010\u001bH\u0016\u00a2\u0006\u0004\b\u001e\u0010\u001fJ\u0019\u0010 \u001a\u00020\u00042\b\u0010\u001c\u001a\u0004\u0018\u00010\u001bH\u0016\u00a2\u0006\u0004\b \u0010!J\u0017\u0010$\u001a\u00020\u00042\u0006\u0010#\u001a\u00020\"H\u0016\u00a2\u0006\u0004\b$\u0010%J\u0011\u0010'\u001a\u0004\u0018\u00010&H\u0016\u00a2\u0006\u0004\b'\u0010(J\u0017\u0010+\u001a\u00020\u00042\u0006\u0010*\u001a\u00020)H\u0007\u00a2\u0006\u0004\b+\u0010,J\u000f\u0010-\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b-\u0010\u0006J\u000f\u0010.\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b.\u0010\u0006J\u0017\u00100\u001a\u00020\u00042\u0006\u0010/\u001a\u00020)H\u0016\u00a2\u0006\u0004\b0\u0010,J\u0017\u00103\u001a\u00020\u00042\u0006\u00102\u001a\u000201H\u0016\u00a2\u0006\u0004\b3\u00104J\u000f\u00105\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b5\u0010\u0006R\u0016\u00109\u001a\u0002068\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b7\u00108R\u0018\u0010<\u001a\u0004\u0018\u00010&8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b:\u0010;R\u0016\u0010@\u001a\u00020=8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b>\u0010?R\u0016\u0010C\u001a\u00020\"8\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\bA\u0010BR\u0016\u0010G\u001a\u00020D8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\bE\u0010F\u00a8\u0006L", d2 = {"Lcom/renvenia/yiping/mvp/ui/activity/my/MyPostAndFanActivity;",
        "Lcom/jess/arms/base/BaseActivity;", "Lcom/renvenia/yiping/mvp/presenter/MyPostAndFanPresenter;", "Lph/w1$b;",
        "Lwl/j1;", "R5", "()V", "Lcom/renvenia/yiping/mvp/ui/activity/my/MyPostAndFanActivity$CheckType;", "type", "Q5",
        "(Lcom/renvenia/yiping/mvp/ui/activity/my/MyPostAndFanActivity$CheckType;)V", "Y5", "Z5", "a6", "U5", "X5", "S5",
        "T5", "b6", "", "isFirstLoad", "V5", "(Z)V", "Lxe/a;", "appComponent", "P2", "(Lxe/a;)V", "Landroid/os/Bundle;",
        "savedInstanceState", "", "T2", "(Landroid/os/Bundle;)I", "i0", "(Landroid/os/Bundle;)V",
        "Lcom/renvenia/yiping/mvp/model/entity/net/UserCenterResp;", "data", "E3",
        "(Lcom/renvenia/yiping/mvp/model/entity/net/UserCenterResp;)V", "Lgj/d;", "p3", "()Lgj/d;", "", "bc",
        "onDataChange", "(Ljava/lang/String;)V", "t3", "a3", "message", "P0", "Landroid/content/Intent;", "intent",
        "c2", "(Landroid/content/Intent;)V", "X2", "Lcom/renvenia/yiping/mvp/ui/fragment/my/PostFragment;", "F",
        "Lcom/renvenia/yiping/mvp/ui/fragment/my/PostFragment;", "mPostFrg", "I", "Lgj/d;", "statusLayoutManager",
        "Lcj/a;", "G", "Lcj/a;", "mFansFrg", "J", "Lcom/renvenia/yiping/mvp/model/entity/net/UserCenterResp;", "mUserInfo",
        "Lcj/c;", "H", "Lcj/c;", "mFollowedFrg", "<init>", "E", "CheckType", "a", "sp_vote_yybRelease"}, k = 1, mv = {1,
        4, 0})
public final class MyPostAndFanActivity extends BaseActivity<MyPostAndFanPresenter> implements UserCenterContract.UserCenterView {

    public static final MyPostAndFanActivity.Launcher Companion = new MyPostAndFanActivity.Launcher(null);

    private StatusLayoutManager statusLayoutManager;
    private UserCenterResp mUserInfo;
    private HashMap viewCache;
    private final PostFragment mPostFrg;
    private final FanListFragment mFansFrg;
    private final FollowedFragment mFollowedFrg;

    public MyPostAndFanActivity() {
        PostFragment.Factory agency = PostFragment.factory;
        SpVoteApplication.AppContext fate = SpVoteApplication.Companion;
        SpVoteApplication app = fate.getInstance();
        String app_str = "";
        if (app != null) {
            String userId = app.getLoginUserId();
            app_str = userId != null ? userId : app_str;
        }
        this.mPostFrg = agency.create(app_str, PostFragment.PostFragmentType.PostFragmentTypeMyPost);
        FanListFragment.Factory familiar = FanListFragment.Companion;
        SpVoteApplication app2 = fate.getInstance();
        String app_str2 = "";
        if (app2 != null) {
            String userId = app2.getLoginUserId();
            app_str2 = userId != null ? userId : app_str2;
        }
        this.mFansFrg = familiar.createFragment(app_str2, true);
        FollowedFragment.Factory dark = FollowedFragment.Companion;
        String app_str3 = "";
        SpVoteApplication app3 = fate.getInstance();
        if (app3 != null) {
            String userId = app3.getLoginUserId();
            app_str3 = userId != null ? userId : app_str3;
        }
        this.mFollowedFrg = dark.createFragment(app_str3, true);
    }

    private final void updateCheckState(MyPostAndFanActivity.CheckType checkType) {
        switch (checkType) {
            case CheckTypePost:
                ((TextView) findViewCached(R.id.tv_post_num)).setTextColor(getResources().getColor(R.color.mainColor));
                ((TextView) findViewCached(R.id.tv_followed_num)).setTextColor(getResources().getColor(R.color.mainTxtColor));
                ((TextView) findViewCached(R.id.tv_fan_num)).setTextColor(getResources().getColor(R.color.mainTxtColor));
                ((TextView) findViewCached(R.id.tv_post_txt)).setTextColor(getResources().getColor(R.color.mainColor));
                ((TextView) findViewCached(R.id.tv_followed_txt)).setTextColor(getResources().getColor(R.color.mainTxtColor));
                ((TextView) findViewCached(R.id.tv_fan_txt)).setTextColor(getResources().getColor(R.color.mainTxtColor));
                break;
            case CheckTypeFollow:
                ((TextView) findViewCached(R.id.tv_post_num)).setTextColor(getResources().getColor(R.color.mainTxtColor));
                ((TextView) findViewCached(R.id.tv_followed_num)).setTextColor(getResources().getColor(R.color.mainColor));
                ((TextView) findViewCached(R.id.tv_fan_num)).setTextColor(getResources().getColor(R.color.mainTxtColor));
                ((TextView) findViewCached(R.id.tv_post_txt)).setTextColor(getResources().getColor(R.color.mainTxtColor));
                ((TextView) findViewCached(R.id.tv_followed_txt)).setTextColor(getResources().getColor(R.color.mainColor));
                ((TextView) findViewCached(R.id.tv_fan_txt)).setTextColor(getResources().getColor(R.color.mainTxtColor));
                break;
            case CheckTypeFans: {
                TextView tvNewfans = (TextView) findViewCached(R.id.tv_newfans);
                // Opening the fan tab clears the new-fans badge
                if (tvNewfans != null && tvNewfans.getVisibility() == 0) {
                    saveFansSum();
                    TextView tvNewfans2 = (TextView) findViewCached(R.id.tv_newfans);
                    Intrinsics.h(tvNewfans2, "tv_newfans");
                    tvNewfans2.setVisibility(4);
                    EventBus2.getDefault().post("BC_FUN_RED_DOT_DISMISS");
                }
                ((TextView) findViewCached(R.id.tv_post_num)).setTextColor(getResources().getColor(R.color.mainTxtColor));
                ((TextView) findViewCached(R.id.tv_followed_num)).setTextColor(getResources().getColor(R.color.mainTxtColor));
                ((TextView) findViewCached(R.id.tv_fan_num)).setTextColor(getResources().getColor(R.color.mainColor));
                ((TextView) findViewCached(R.id.tv_post_txt)).setTextColor(getResources().getColor(R.color.mainTxtColor));
                ((TextView) findViewCached(R.id.tv_followed_txt)).setTextColor(getResources().getColor(R.color.mainTxtColor));
                ((TextView) findViewCached(R.id.tv_fan_txt)).setTextColor(getResources().getColor(R.color.mainColor));
                break;
            }
            default:
                break;
        }
    }

    private final void initCheckType() {
        Intent intent = getIntent();
        int typeIntent = intent.getIntExtra("type", 0);
        if (typeIntent != 0) {
            if (typeIntent != 1) {
                if (typeIntent == 2) {
                    updateCheckState(MyPostAndFanActivity.CheckType.CheckTypeFollow);
                    return;
                }
                return;
            }
            updateCheckState(MyPostAndFanActivity.CheckType.CheckTypeFans);
            return;
        }
        updateCheckState(MyPostAndFanActivity.CheckType.CheckTypePost);
    }

    private final void initListeners() {
        ImageView ivBak = (ImageView) findViewCached(R.id.iv_bak_1);
        ivBak.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                MyPostAndFanActivity.this.finish();
            }
        });
        ImageView ivBakShadow = (ImageView) findViewCached(R.id.iv_bak_shadow);
        ivBakShadow.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                MyPostAndFanActivity.this.finish();
            }
        });
        initAppBar();
        LinearLayout llPost = (LinearLayout) findViewCached(R.id.ll_post);
        llPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                MyPostAndFanActivity.this.updateCheckState(MyPostAndFanActivity.CheckType.CheckTypePost);
                MyPostAndFanActivity.this.showPostFragment();
            }
        });
        LinearLayout llFollow = (LinearLayout) findViewCached(R.id.ll_follow);
        llFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                MyPostAndFanActivity.this.updateCheckState(MyPostAndFanActivity.CheckType.CheckTypeFollow);
                MyPostAndFanActivity.this.showFollowedFragment();
            }
        });
        RelativeLayout llFan = (RelativeLayout) findViewCached(R.id.ll_fan);
        llFan.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                MyPostAndFanActivity.this.updateCheckState(MyPostAndFanActivity.CheckType.CheckTypeFans);
                MyPostAndFanActivity.this.showFansFragment();
            }
        });
    }

    private final void initAppBar() {
        AppBarLayout appBar = (AppBarLayout) findViewCached(R.id.app_bar);
        appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(@Nullable AppBarLayout appBarlayout, @Nullable AppBarStateChangeListener.State state) {
                if (state != null) {
                    switch (state) {
                        case EXPANDED:
                            ViewGroup constraintLayout = (ConstraintLayout) findViewCached(R.id.toolbar);
                            Intrinsics.h(constraintLayout, "toolbar");
                            constraintLayout.setVisibility(8);
                            return;
                        case COLLAPSED:
                            ViewGroup constraintLayout_1 = (ConstraintLayout) findViewCached(R.id.toolbar);
                            Intrinsics.h(constraintLayout_1, "toolbar");
                            constraintLayout_1.setVisibility(0);
                            return;
                        default:
                            break;
                    }
                }
                ViewGroup constraintLayout_3 = (ConstraintLayout) findViewCached(R.id.toolbar);
                Intrinsics.h(constraintLayout_3, "toolbar");
                constraintLayout_3.setVisibility(8);
            }
        });
    }

    private final void initFragments() {
        TextView tvPostNum = (TextView) findViewCached(R.id.tv_post_num);
        tvPostNum.postDelayed(new Runnable() {
            @Override
            public final void run() {
                // Add all three tabs, hide the fan and followed lists, then show the tab chosen at launch
                FragmentTransaction addTransaction = MyPostAndFanActivity.this.getSupportFragmentManager().beginTransaction();
                for (Fragment restored : MyPostAndFanActivity.this.getSupportFragmentManager().getFragments()) {
                    if (restored != null && restored.getId() == R.id.fl_me_container) {
                        addTransaction.remove(restored);
                    }
                }
                addTransaction
                        .add(R.id.fl_me_container, MyPostAndFanActivity.this.mPostFrg)
                        .add(R.id.fl_me_container, MyPostAndFanActivity.this.mFansFrg)
                        .add(R.id.fl_me_container, MyPostAndFanActivity.this.mFollowedFrg).commit();
                MyPostAndFanActivity.this.getSupportFragmentManager().beginTransaction().hide(MyPostAndFanActivity.this.mFansFrg)
                        .hide(MyPostAndFanActivity.this.mFollowedFrg).commit();
                MyPostAndFanActivity.this.showInitialFragment();
            }
        }, 100L);
    }

    private final void loadData(boolean isFirstLoad) {
        MyPostAndFanPresenter presenter = mPresenter;
        if (presenter != null) {
            presenter.loadUserCenter(isFirstLoad);
        }
    }

    private final void showInitialFragment() {
        int intExtra = getIntent().getIntExtra("type", 0);
        if (intExtra != 0) {
            if (intExtra != 1) {
                if (intExtra == 2) {
                    showFollowedFragment();
                    return;
                }
                return;
            }
            showFansFragment();
            return;
        }
        showPostFragment();
    }

    private final void showFansFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Intrinsics.h(transaction, "supportFragmentManager.beginTransaction()");
        transaction.hide(mPostFrg);
        transaction.hide(mFansFrg);
        transaction.hide(mFollowedFrg);
        transaction.show(mFansFrg);
        transaction.commit();
    }

    private final void showFollowedFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Intrinsics.h(transaction, "supportFragmentManager.beginTransaction()");
        transaction.hide(mPostFrg);
        transaction.hide(mFansFrg);
        transaction.hide(mFollowedFrg);
        transaction.show(mFollowedFrg);
        transaction.commit();
    }

    private final void showPostFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Intrinsics.h(transaction, "supportFragmentManager.beginTransaction()");
        transaction.hide(mPostFrg);
        transaction.hide(mFansFrg);
        transaction.hide(mFollowedFrg);
        transaction.show(mPostFrg);
        transaction.commit();
    }

    private final void saveFansSum() {
        UserCenterResp resp = mUserInfo;
        if (resp == null) {
            Intrinsics.Q("mUserInfo");
        }
        String fansSum;
        if (resp == null || (fansSum = resp.getFansSum()) == null) {
            fansSum = "0";
        }
        PreferenceStore.putString(this, "USER_FUN_KEY", fansSum);
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        UserCenterContract.UserCenterView.UserCenterViewDefaults.setLoadMoreEnabled(this, enabled);
    }

    @Override
    public void showError() {
        UserCenterContract.UserCenterView.UserCenterViewDefaults.showError(this);
    }

    @Override
    public void showUserCenter(@NotNull UserCenterResp data) {
        Intrinsics.q(data, "data");
        this.mUserInfo = data;
        ImageLoader imageLoader = ImageLoader.INSTANCE;
        ImageView ivAvatar = (ImageView) findViewCached(R.id.iv_publisher_avatar);
        Intrinsics.h(ivAvatar, "iv_publisher_avatar");
        imageLoader.loadAvatar(ivAvatar, data.getHeadImgUrl());
        TextView tvName = (TextView) findViewCached(R.id.tv_user_name);
        Intrinsics.h(tvName, "tv_user_name");
        tvName.setText(TextHelper.helper.formatName(data.getNickName()));
        TextView tvPostNum = (TextView) findViewCached(R.id.tv_post_num);
        Intrinsics.h(tvPostNum, "tv_post_num");
        tvPostNum.setText(data.getReleaseSum());
        TextView tvFanNum = (TextView) findViewCached(R.id.tv_fan_num);
        Intrinsics.h(tvFanNum, "tv_fan_num");
        tvFanNum.setText(data.getFansSum());
        TextView tvFollowedNum = (TextView) findViewCached(R.id.tv_followed_num);
        Intrinsics.h(tvFollowedNum, "tv_followed_num");
        tvFollowedNum.setText(data.getFollowSum());
        CharSequence signature = data.getSignature();
        if (signature == null || signature.length() == 0) {
            TextView tvSignature = (TextView) findViewCached(R.id.tv_user_signature);
            Intrinsics.h(tvSignature, "tv_user_signature");
            tvSignature.setVisibility(8);
        } else {
            TextView tvSignature_2 = (TextView) findViewCached(R.id.tv_user_signature);
            Intrinsics.h(tvSignature_2, "tv_user_signature");
            tvSignature_2.setVisibility(0);
            TextView tvSignature2 = (TextView) findViewCached(R.id.tv_user_signature);
            Intrinsics.h(tvSignature2, "tv_user_signature");
            StringBuilder sb = new StringBuilder();
            sb.append(ToastUtils2.getString(this, R.string.base_language_brief));
            sb.append("：");
            sb.append(data.getSignature());
            tvSignature2.setText(sb.toString());
        }
        CharSequence sex = data.getSex();
        if (sex == null || sex.length() == 0) {
            ImageView ivGender = (ImageView) findViewCached(R.id.iv_gender);
            Intrinsics.h(ivGender, "iv_gender");
            ivGender.setVisibility(8);
        } else if (!Intrinsics.areEqual(data.getSex(), "0")) {
            if (Intrinsics.areEqual(data.getSex(), "1")) {
                ImageView ivGender_2 = (ImageView) findViewCached(R.id.iv_gender);
                Intrinsics.h(ivGender_2, "iv_gender");
                ivGender_2.setVisibility(0);
                ((ImageView) findViewCached(R.id.iv_gender)).setImageResource(R.drawable.ic_gender_boy);
            } else if (Intrinsics.areEqual(data.getSex(), "2")) {
                ImageView ivGender_3 = (ImageView) findViewCached(R.id.iv_gender);
                Intrinsics.h(ivGender_3, "iv_gender");
                ivGender_3.setVisibility(0);
                ((ImageView) findViewCached(R.id.iv_gender)).setImageResource(R.drawable.ic_gender_girl);
            }
        } else {
            ImageView ivGender_4 = (ImageView) findViewCached(R.id.iv_gender);
            Intrinsics.h(ivGender_4, "iv_gender");
            ivGender_4.setVisibility(8);
        }
        TextView tvNewFan = (TextView) findViewCached(R.id.tv_newfans);
        Intrinsics.h(tvNewFan, "tv_newfans");
        tvNewFan.setVisibility(4);
        String strSum = data.getFansSum();
        if (strSum != null) {
            // Compare with the last stored fan count to decide whether to show the new-fans badge
            SpVoteApplication app = SpVoteApplication.Companion.getInstance();
            String fansSumStr = PreferenceStore.getString(app, "USER_FUN_KEY");
            if (fansSumStr == null) {
                fansSumStr = "-1";
            }
            int fansSum = Integer.parseInt(strSum);
            int fansSumOld = Integer.parseInt(fansSumStr);
            if (fansSum > fansSumOld && !Intrinsics.areEqual(fansSumStr, "-1")) {
                TextView tvNewFan_2 = (TextView) findViewCached(R.id.tv_newfans);
                Intrinsics.h(tvNewFan_2, "tv_newfans");
                tvNewFan_2.setVisibility(0);
                return;
            }
            TextView tvNewFan_3 = (TextView) findViewCached(R.id.tv_newfans);
            Intrinsics.h(tvNewFan_3, "tv_newfans");
            tvNewFan_3.setVisibility(4);
            saveFansSum();
        }
    }

    @Override
    public void showMessage(@NotNull String message) {
        Intrinsics.q(message, "message");
        ToastUtils2.showToast(message);
    }

    @Override
    public void setupActivityComponent(@NotNull AppComponent appComponent) {
        Intrinsics.q(appComponent, "appComponent");
        MyPostAndFanComponent2.builder().appComponent(appComponent).myPostAndFanModule(new MyPostAndFanModule(this)).build().inject(this);
    }

    @Override
    public void onLoadMoreComplete() {
        UserCenterContract.UserCenterView.UserCenterViewDefaults.onLoadMoreComplete(this);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void launchActivity(@NotNull Intent intent) {
        Intrinsics.q(intent, "intent");
        ToastUtils2.startActivity(intent);
    }

    public void clearCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    // Looks a view up by id once and keeps it for later calls
    public View findViewCached(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initCheckType();
        initListeners();
        initFragments();
        loadData(true);
    }

    @Override
    public void onRefreshComplete() {
        UserCenterContract.UserCenterView.UserCenterViewDefaults.onRefreshComplete(this);
    }

    @Subscriber
    public final void onDataChange(@NotNull String bc) {
        Intrinsics.q(bc, "bc");
        if (Intrinsics.areEqual(bc, "BC_FOLLOWED_UPDATE") || Intrinsics.areEqual(bc, "BC_MY_POST_DELETED")) {
            loadData(false);
        }
    }

    @Override
    @Nullable
    public StatusLayoutManager getStatusLayoutManager() {
        if (this.statusLayoutManager == null) {
            this.statusLayoutManager = new StatusLayoutManager.Builder((LinearLayout) findViewCached(R.id.ll_container))
                    .setOnRetryListener(new OnRetryListener() {
                        @Override
                        public void onRetry(@Nullable View view) {
                            loadData(true);
                        }

                        @Override
                        public void onEmptyClick(@Nullable View view) {
                        }

                        @Override
                        public void onCustomClick(@Nullable View view) {
                        }
                    }).build();
        }
        return statusLayoutManager;
    }

    @Override
    public void setProgress(int progress, int max) {
        UserCenterContract.UserCenterView.UserCenterViewDefaults.setProgress(this, progress, max);
    }

    @Override
    public void scheduleDelay(long delayMillis) {
        IntentRouter.scheduleDelay(this, delayMillis);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.act_my_post_and_fan;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        UserCenterContract.UserCenterView.UserCenterViewDefaults.setRefreshing(this, refreshing);
    }

    @Metadata(bv = {1, 0, 3}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\u0002\b\u0006\b\u0086\u0001\u0018\u00002\b\u0012\u0004\u0012\u00020\u00000\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003j\u0002\b\u0004j\u0002\b\u0005j\u0002\b\u0006\u00a8\u0006\u0007", d2 = {"Lcom/renvenia/yiping/mvp/ui/activity/my/MyPostAndFanActivity$CheckType;",
            "", "<init>", "(Ljava/lang/String;I)V", "CheckTypePost", "CheckTypeFollow", "CheckTypeFans",
            "sp_vote_yybRelease"}, k = 1, mv = {1, 4, 0})
    public enum CheckType {
        CheckTypePost,
        CheckTypeFollow,
        CheckTypeFans
    }

    @Metadata(bv = {1, 0, 3}, d1 = "\0\u001a\n\0\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\t\u0010\nJ\u001d\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u0004\u00a2\u0006\u0004\b\u0007\u0010\b\u00a8\u0006\u000b", d2 = {"com/renvenia/yiping/mvp/ui/activity/my/MyPostAndFanActivity$a",
            "", "Landroid/content/Context;", "act", "", "type", "Lwl/j1;", "a", "(Landroid/content/Context;I)V",
            "<init>", "()V", "sp_vote_yybRelease"}, k = 1, mv = {1, 4, 0})
    public static final class Launcher {
        private Launcher() {
        }

        public final void start(@NotNull Context act, int type) {
            Intrinsics.q(act, "act");
            Intent intent = new Intent(act, MyPostAndFanActivity.class);
            intent.putExtra("type", type);
            act.startActivity(intent);
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }
    }
}
