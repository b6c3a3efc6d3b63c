package com.renvenia.vote.mvp.ui.fragment.common;

import kotlin.Metadata;

import component.DaggerCommonOperationComponent;

import module.CommonOperationModule;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.utils.ArmsUtils;
import com.renvenia.vote.R;
import com.renvenia.vote.mvp.model.entity.net.InformationDetailResp;
import com.renvenia.vote.mvp.model.entity.view.InvestExtra;
import com.renvenia.vote.mvp.ui.activity.wallet.InvestActivity;
import com.renvenia.vote.mvp.ui.fragment.BalanceFragment;

import java.util.HashMap;

import kotlin.text.StringsKt;

import listener.CollectListener;
import listener.LikeListener;
import listener.ShareDialogListener;
import listener.ShareClickListener;
import listener.FundClickListener;
import listener.MenuClickListener;
import listener.DislikeListener;
import listener.ClickDelegate;

@Metadata(bv = {1, 0, 3}, d1 = {"\0\u008a\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u00012\u00020\u0003:\u00016B\u0005\u00a2\u0006\u0002\u0010\u0004J\u000e\u0010\u0013\u001a\u00020\u00142\u0006\u0010\u0015\u001a\u00020\bJ\b\u0010\u0016\u001a\u0004\u0018\u00010\u0017J\b\u0010\u0018\u001a\u00020\u0014H\u0016J\u0012\u0010\u0019\u001a\u00020\u00142\b\u0010\u001a\u001a\u0004\u0018\u00010\u001bH\u0016J$\u0010\u001c\u001a\u00020\u001d2\u0006\u0010\u001e\u001a\u00020\u001f2\b\u0010 \u001a\u0004\u0018\u00010!2\b\u0010\u001a\u001a\u0004\u0018\u00010\u001bH\u0016J\b\u0010\"\u001a\u00020\u0014H\u0016J\u0010\u0010#\u001a\u00020\u00142\u0006\u0010$\u001a\u00020%H\u0016J\u0016\u0010&\u001a\u00020\u00142\u0006\u0010'\u001a\u00020(2\u0006\u0010)\u001a\u00020*J\u0010\u0010+\u001a\u00020\u00142\u0006\u0010,\u001a\u00020-H\u0016J\u0012\u0010.\u001a\u00020\u00142\b\u0010\u0015\u001a\u0004\u0018\u00010/H\u0016J\u0010\u00100\u001a\u00020\u00142\u0006\u00101\u001a\u000202H\u0016J\b\u00103\u001a\u00020\u0014H\u0016J\u0010\u00104\u001a\u00020\u00142\u0006\u00105\u001a\u00020\u000eH\u0016R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\u0007\u001a\u0004\u0018\u00010\bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\nX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\fX\u0082\u0004\u00a2\u0006\u0002\n\0R\u001a\u0010\r\u001a\u00020\u000eX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000f\u0010\u0010\"\u0004\b\u0011\u0010\u0012\u00a8\u00067"}, d2 = {"Lcom/renvenia/vote/mvp/ui/fragment/common/CommonOperationFragment;",
        "Lcom/jess/arms/base/BaseFragment;", "Lcom/renvenia/vote/mvp/presenter/CommonOperationPresenter;",
        "Lcom/renvenia/vote/mvp/contract/CommonOperationContract$View;", "()V", "mBalanceDialog",
        "Lcom/renvenia/vote/mvp/ui/dialog/BalanceDialog;", "mConfig",
        "Lcom/renvenia/vote/mvp/model/entity/net/InformationDetailResp;", "mOtherMenuDlg",
        "Lcom/renvenia/vote/mvp/ui/dialog/OtherMenuDialog;", "mShareDialog",
        "Lcom/renvenia/vote/mvp/ui/dialog/SharePlatformDialog;", "url", "", "getUrl", "()Ljava/lang/String;", "setUrl",
        "(Ljava/lang/String;)V", "config", "", "data", "getMainLayout", "Landroid/widget/LinearLayout;", "hideLoading",
        "initData", "savedInstanceState", "Landroid/os/Bundle;", "initView", "Landroid/view/View;", "inflater",
        "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "killMyself", "launchActivity",
        "intent", "Landroid/content/Intent;", "modifyItem", "item",
        "Lcom/renvenia/vote/mvp/ui/fragment/common/CommonOperationFragment$Item;", "onClickListener",
        "Landroid/view/View$OnClickListener;", "onBalanceResp", "resp",
        "Lcom/renvenia/vote/mvp/model/entity/net/BalanceResp;", "setData", "", "setupFragmentComponent", "appComponent",
        "Lcom/jess/arms/di/component/AppComponent;", "showLoading", "showMessage", "message", "Item", "sp_vote_release"}, k = 1, mv = {1,
        1, 16})
public final class CommonOperationFragment extends com.jess.arms.base.BaseFragment<com.renvenia.vote.mvp.presenter.CommonOperationPresenter> implements com.renvenia.vote.mvp.contract.CommonOperationContract.View {
    public final com.renvenia.vote.mvp.ui.dialog.BalanceDialog mBalanceDialog = new com.renvenia.vote.mvp.ui.dialog.BalanceDialog(BalanceFragment.Type.Insufficient);
    public com.renvenia.vote.mvp.ui.dialog.OtherMenuDialog mOtherMenuDlg;
    public final com.renvenia.vote.mvp.ui.dialog.SharePlatformDialog mShareDialog = new com.renvenia.vote.mvp.ui.dialog.SharePlatformDialog();
    public com.renvenia.vote.mvp.model.entity.net.InformationDetailResp mConfig;
    @org.jetbrains.annotations.NotNull()
    public java.lang.String url = "";
    public java.util.HashMap _$_findViewCache;

    public static final com.renvenia.vote.mvp.ui.dialog.OtherMenuDialog access$getMOtherMenuDlg$p(CommonOperationFragment fragment) {
        return fragment.mOtherMenuDlg;
    }

    public static final com.renvenia.vote.mvp.presenter.CommonOperationPresenter access$getMPresenter$p(CommonOperationFragment fragment) {
        return fragment.mPresenter;
    }

    public static final com.renvenia.vote.mvp.ui.dialog.SharePlatformDialog access$getMShareDialog$p(CommonOperationFragment fragment) {
        return fragment.mShareDialog;
    }

    public static final void access$setMOtherMenuDlg$p(CommonOperationFragment fragment, com.renvenia.vote.mvp.ui.dialog.OtherMenuDialog dialog) {
        fragment.mOtherMenuDlg = dialog;
    }

    public static final void access$setMPresenter$p(CommonOperationFragment fragment, com.renvenia.vote.mvp.presenter.CommonOperationPresenter presenter) {
        fragment.mPresenter = presenter;
    }
    
    @java.lang.Override()
    public void setupFragmentComponent(@org.jetbrains.annotations.NotNull()
    com.jess.arms.di.component.AppComponent appComponent) {
        DaggerCommonOperationComponent.builder().appComponent(appComponent).commonOperationModule(new CommonOperationModule(this)).build().inject(this);
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public android.view.View initView(@org.jetbrains.annotations.NotNull()
    android.view.LayoutInflater inflater, @org.jetbrains.annotations.Nullable()
    android.view.ViewGroup container, @org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        return inflater.inflate(2131558558, container, false);
    }
    
    @java.lang.Override()
    public void initData(@org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        mOtherMenuDlg = new com.renvenia.vote.mvp.ui.dialog.OtherMenuDialog();
    }

    @org.jetbrains.annotations.Nullable()
    public final android.widget.LinearLayout getMainLayout() {
        return (LinearLayout) _$_findCachedViewById(R.id.ll_main);
    }
    
    public final void config(@org.jetbrains.annotations.NotNull()
    com.renvenia.vote.mvp.model.entity.net.InformationDetailResp data) {
        mConfig = data;
        CheckBox collectBox = (CheckBox) _$_findCachedViewById(R.id.cb_operation_collect);
        // Detach the listener so the state update below does not fire it
        collectBox.setOnCheckedChangeListener(null);
        collectBox.setText(data.isCollection() ? ArmsUtils.getString(getContext(), 2131886396) : ArmsUtils.getString(getContext(), 2131886392));
        collectBox.setChecked(data.isCollection());
        collectBox.setOnCheckedChangeListener(new CollectListener(collectBox, this, data));
        CheckBox likeBox = (CheckBox) _$_findCachedViewById(R.id.cb_operation_like);
        likeBox.setOnCheckedChangeListener(null);
        String likeCount = data.getLikeCount();
        likeBox.setText(likeCount == null ? "0" : likeCount);
        likeBox.setChecked(data.isLike());
        likeBox.setOnCheckedChangeListener(new LikeListener(likeBox, this, data));
        mShareDialog.setListener(new ShareDialogListener(this, data));
        ((TextView) _$_findCachedViewById(R.id.tv_operation_share)).setOnClickListener(new ShareClickListener(this));
        ((TextView) _$_findCachedViewById(R.id.tv_operation_fund)).setOnClickListener(new FundClickListener(this));
        ((TextView) _$_findCachedViewById(R.id.tv_operation_menu)).setOnClickListener(new MenuClickListener(this, data));
        CheckBox dislikeBox = (CheckBox) _$_findCachedViewById(R.id.cb_operation_dislike);
        dislikeBox.setOnCheckedChangeListener(null);
        String treadCount = data.getTreadCount();
        dislikeBox.setText(treadCount == null ? "0" : treadCount);
        dislikeBox.setChecked(data.isTread());
        dislikeBox.setOnCheckedChangeListener(new DislikeListener(dislikeBox, this, data));
    }
    
    public final void modifyItem(@org.jetbrains.annotations.NotNull()
    com.renvenia.vote.mvp.ui.fragment.common.CommonOperationFragment.Item item, @org.jetbrains.annotations.NotNull()
    android.view.View.OnClickListener onClickListener) {
        TextView view;
        switch (item) {
            case Share:
                view = (TextView) _$_findCachedViewById(R.id.tv_operation_share);
                break;
            case Invest:
                view = (TextView) _$_findCachedViewById(R.id.tv_operation_fund);
                break;
            case Menu:
                view = (TextView) _$_findCachedViewById(R.id.tv_operation_menu);
                break;
            default:
                view = null;
                break;
        }
        if (view != null) {
            view.setOnClickListener(new ClickDelegate(onClickListener));
        }
    }
    
    @java.lang.Override()
    public void onBalanceResp(@org.jetbrains.annotations.NotNull()
    com.renvenia.vote.mvp.model.entity.net.BalanceResp resp) {
        String balance = resp.getBalance();
        double minInvestment = 0.0;
        Double parsedBalance;
        double balanceValue;
        if (balance != null && (parsedBalance = StringsKt.toDoubleOrNull(balance)) != null) {
            balanceValue = parsedBalance;
        } else {
            balanceValue = 0.0;
        }
        String minInvestmentText = resp.getMinInvestment();
        if (minInvestmentText != null) {
            Double parsedMinInvestment = StringsKt.toDoubleOrNull(minInvestmentText);
            if (parsedMinInvestment != null) {
                minInvestment = parsedMinInvestment;
            }
        }
        if (balanceValue >= minInvestment) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                InvestActivity.Companion companion = InvestActivity.Companion;
                InvestExtra extra = new InvestExtra();
                extra.setObjectType(InvestExtra.InvestObjectType.Author);
                InformationDetailResp config = this.mConfig;
                extra.setId(config != null ? config.getUserId() : null);
                InformationDetailResp config1 = this.mConfig;
                extra.setName(config1 != null ? config1.getNickName() : null);
                companion.start(activity, extra);
            }
        } else {
            // Balance below the minimum investment
            mBalanceDialog.show(getChildFragmentManager());
        }
    }
    
    @java.lang.Override()
    public void killMyself() {
    }

    @java.lang.Override()
    public void showLoading() {
    }

    @java.lang.Override()
    public void hideLoading() {
    }

    @java.lang.Override()
    public void setData(@org.jetbrains.annotations.Nullable()
    java.lang.Object data) {
    }
    
    @java.lang.Override()
    public void showMessage(@org.jetbrains.annotations.NotNull()
    java.lang.String message) {
        ArmsUtils.snackbarText(message);
    }
    
    @java.lang.Override()
    public void launchActivity(@org.jetbrains.annotations.NotNull()
    android.content.Intent intent) {
        ArmsUtils.startActivity(intent);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getUrl() {
        return url;
    }
    
    public final void setUrl(@org.jetbrains.annotations.NotNull()
    java.lang.String url) {
        this.url = url;
    }

    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    @java.lang.Override()
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    public void _$_clearFindViewByIdCache() {
        java.util.HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }
    
    public CommonOperationFragment() {
        super();
    }
    
    @kotlin.Metadata(bv = {1, 0, 3}, d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\u0002\b\u0007\b\u0086\u0001\u0018\u00002\b\u0012\u0004\u0012\u00020\u00000\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002j\u0002\b\u0003j\u0002\b\u0004j\u0002\b\u0005j\u0002\b\u0006j\u0002\b\u0007\u00a8\u0006\b"}, d2 = {"Lcom/renvenia/vote/mvp/ui/fragment/common/CommonOperationFragment$Item;", "", "(Ljava/lang/String;I)V", "Like", "Share", "Invest", "Menu", "Dislike", "sp_vote_release"}, k = 1, mv = {1,
            1, 16})
    public static enum Item {
        Like,
        Share,
        Invest,
        Menu,
        Dislike;
        
        Item() {
        }
    }
}
