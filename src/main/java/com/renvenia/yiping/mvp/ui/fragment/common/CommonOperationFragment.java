/*
 * Binds the action bar for one information item (collect, like, dislike, share, fund and
 * more-menu) and routes each action to the CommonOperationPresenter. bindDetailData sets each
 * check box's initial state while its listener is detached, then attaches CollectionCheckListener,
 * LikeCheckListener or DislikeCheckListener; these share the same InformationDetailResp and reach
 * the presenter through presenterOf. The fund button asks the presenter for the balance, and
 * onBalanceLoaded then opens the invest screen for the item's author or shows the
 * insufficient-balance dialog. Views come from a per-view-lifetime cache that is emptied in
 * onDestroyView.
 */
package com.renvenia.yiping.mvp.ui.fragment.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.model.entity.net.BalanceResp;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp;
import com.renvenia.yiping.mvp.model.entity.view.InvestExtra;
import com.renvenia.yiping.mvp.presenter.CommonOperationPresenter;
import com.renvenia.yiping.mvp.ui.activity.information.report.UserReportActivity;
import com.renvenia.yiping.mvp.ui.activity.wallet.InvestActivity;
import com.renvenia.yiping.mvp.ui.fragment.BalanceFragment;

import base.BaseMvpFragment;

import app.di.DaggerCommonOperationComponent;

import contract.OperationContract;

import di.AppComponent;

import dialog.BalanceDialog;
import dialog.OtherMenuDialog;
import dialog.ShareDialog;

import dn.s_2;

import java.util.HashMap;

import app.inject.CommonOperationModule;

import util.ToastUtils;

/**
 * 暂时只为Information服务
 */
public final class CommonOperationFragment extends BaseMvpFragment<CommonOperationPresenter> implements OperationContract.OperationView {

    /**
     * Built once with the Insufficient type; onBalanceLoaded shows it when the balance is below
     * the minimum investment.
     */
    private final BalanceDialog mBalanceDialog = new BalanceDialog(BalanceFragment.Type.Insufficient);
    /**
     * Created in initData; the menu button handler configures and shows it on each click.
     */
    private OtherMenuDialog mOtherMenuDlg;
    private final ShareDialog mShareDialog = new ShareDialog();
    /**
     * The last item passed to bindDetailData. onBalanceLoaded reads the author's user id and
     * nickname from it, and sends nulls if nothing has been bound.
     */
    private InformationDetailResp mConfig;
    /**
     * Maps view ids to views under getView(). It is created on the first lookup and cleared in
     * onDestroyView, so views of a destroyed hierarchy are not reused.
     */
    private HashMap<Integer, View> mViewCache;

    /**
     * Lets the check listeners in this package reach the presenter, which may be null.
     */
    public static final CommonOperationPresenter presenterOf(CommonOperationFragment fragment) {
        return fragment.mPresenter;
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        DaggerCommonOperationComponent.builder()
                .appComponent(appComponent)
                .commonOperationModule(new CommonOperationModule(this))
                .build().inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void onRetry() {
    }


    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frg_common_operation, container, false);
    }


    /**
     * Call this only once the view exists, because getCachedView returns null before then. Calling
     * it again rebinds every control to the new item and replaces the listeners and the share
     * callback.
     */
    public final void bindDetailData(InformationDetailResp data) {
        mConfig = data;

        CheckBox collectBox = (CheckBox) this.getCachedView(R.id.cb_operation_collect);
        // The listener is removed before setChecked so that restoring the saved state does not
        // send a collect request.
        collectBox.setOnCheckedChangeListener(null);
        collectBox.setText(data.isCollection() ?
                ToastUtils.getString(getContext(), R.string.dlg_other_menu_func_5) :
                ToastUtils.getString(getContext(), R.string.dlg_other_menu_func_1));
        collectBox.setChecked(data.isCollection());
        collectBox.setOnCheckedChangeListener(new CollectionCheckListener(collectBox, this, data));

        CheckBox likeBox = (CheckBox) this.getCachedView(R.id.cb_operation_like);
        likeBox.setOnCheckedChangeListener(null);
        // A null like count is shown as "0"; otherwise the stored text is shown unchanged.
        likeBox.setText(String.valueOf(data.getLikeCount() == null ? "0" : data.getLikeCount()));
        likeBox.setChecked(data.isLike());
        likeBox.setOnCheckedChangeListener(new LikeCheckListener(likeBox, this, data));

        // The share dialog is a single instance, so each bind replaces its callback.
        this.mShareDialog.setCallback(new ShareDialogCallback(this, data));
        this.getCachedView(R.id.tv_operation_share).setOnClickListener(v -> this.mShareDialog.show(this.getChildFragmentManager()));
        this.getCachedView(R.id.tv_operation_fund).setOnClickListener(v -> {
                    if (this.mPresenter != null) {
                        this.mPresenter.loadBalance();
                    }
                }
        );
        this.getCachedView(R.id.tv_operation_menu).setOnClickListener(v -> {
            // The menu reads the item's flags at click time, so toggles made since binding are
            // reflected.
            mOtherMenuDlg.setup(data.isCollection(), data.isBlackList(),
                    data.isUserIsBlackList(), new OtherMenuDialog.MenuListener() {
                        @Override
                        public void onReport() {
                            FragmentActivity it = CommonOperationFragment.this.getActivity();
                            UserReportActivity.Companion companion = UserReportActivity.Companion;
                            String nickName = data.getNickName();
                            String id = data.getId();
                            // Opens the report screen with the fixed argument "2" plus the
                            // author's nickname and the item id.
                            companion.start(it, "2", nickName, id);
                        }

                        @Override
                        public void onCollect() {
                        }

                        // Blocking a user sends the author's user id with "0", while
                        // onBlockContent sends the item id with "1".
                        @Override
                        public void onBlockUser(boolean blocked) {
                            String userId;
                            if (blocked) {
                                CommonOperationPresenter presenter = CommonOperationFragment.this.mPresenter;
                                if (presenter != null) {
                                    userId = data.getUserId();
                                    if (userId == null) {
                                        userId = "";
                                    }

                                    presenter.blockVideo(userId, "0");
                                }
                            } else {
                                CommonOperationPresenter presenter = CommonOperationFragment.this.mPresenter;
                                if (presenter != null) {
                                    userId = data.getUserId();
                                    if (userId == null) {
                                        userId = "";
                                    }

                                    presenter.unblockVideo(userId, "0");
                                }
                            }

                            // The local flag changes even without a presenter, so the next menu
                            // opening shows the new choice.
                            data.setUserIsBlackList(blocked);
                        }

                        @Override
                        public void onBlockContent(boolean blocked) {
                            String id;
                            if (blocked) {
                                CommonOperationPresenter presenter = CommonOperationFragment.this.mPresenter;
                                if (presenter != null) {
                                    id = data.getId();
                                    if (id == null) {
                                        id = "";
                                    }

                                    presenter.blockVideo(id, "1");
                                }
                            } else {
                                CommonOperationPresenter presenter = CommonOperationFragment.this.mPresenter;
                                if (presenter != null) {
                                    id = data.getId();
                                    if (id == null) {
                                        id = "";
                                    }

                                    presenter.unblockVideo(id, "1");
                                }
                            }

                            data.setBlackList(blocked);
                        }
                    });
            this.mOtherMenuDlg.show(this.getChildFragmentManager());
        });
        CheckBox dislikeBox = (CheckBox) this.getCachedView(R.id.cb_operation_dislike);
        dislikeBox.setOnCheckedChangeListener(null);
        // Dislike uses the tread count and tread flag, shows a null count as "0", and follows the
        // same detach, set and reattach order.
        dislikeBox.setText(String.valueOf(data.getTreadCount() == null ? "0" : data.getTreadCount()));
        dislikeBox.setChecked(data.isTread());
        dislikeBox.setOnCheckedChangeListener(new DislikeCheckListener(dislikeBox, this, data));
    }

    @Override
    public void onResult(Object result) {

    }

    /**
     * Replaces the handler that bindDetailData set on Share, Invest or Menu, so it must be called
     * after binding for the custom one to stay. Like and Dislike map to no view, and a null cached
     * view is skipped, leaving the handler unchanged.
     */
    public final void setItemClickListener(CommonOperationFragment.Item item, View.OnClickListener onClickListener) {
        TextView view;
        switch (item) {
            case Share:
                view = (TextView) this.getCachedView(R.id.tv_operation_share);
                break;
            case Invest:
                view = (TextView) this.getCachedView(R.id.tv_operation_fund);
                break;
            case Menu:
                view = (TextView) this.getCachedView(R.id.tv_operation_menu);
                break;
            default:
                view = null;
        }

        if (view != null) {
            view.setOnClickListener(new DelegatingClickListener(onClickListener));
        }

    }

    public final LinearLayout getMainLayout() {
        return (LinearLayout) this.getCachedView(R.id.ll_main);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Creates the menu dialog that the menu button handler dereferences.
        mOtherMenuDlg = new OtherMenuDialog();
    }

    /**
     * Runs after the fund button calls loadBalance. Balance and minimum investment are parsed with
     * s_2.o0, and null text or a null result counts as 0. The invest screen opens when the balance
     * is at least the minimum, so with both values missing, 0 >= 0 passes; otherwise the
     * insufficient-balance dialog is shown.
     */
    @Override
    public void onBalanceLoaded(BalanceResp resp) {
        String balanceText = resp.getBalance();
        double minInvest = 0.0D;
        Double converted;
        double balance;
        if (balanceText != null && (converted = s_2.o0(balanceText)) != null) {
            balance = converted;
        } else {
            balance = 0.0D;
        }

        String minInvestText = resp.getMinInvestment();
        if (minInvestText != null) {
            Double parsed = s_2.o0(minInvestText);
            if (parsed != null) {
                minInvest = parsed;
            }
        }

        if (balance >= minInvest) {
            FragmentActivity it = this.getActivity();
            // Without an activity nothing is launched.
            if (it != null) {
                InvestActivity.Companion launcher = InvestActivity.Companion;
                InvestExtra info = new InvestExtra();
                info.setObjectType(InvestExtra.InvestObjectType.Author);
                InformationDetailResp config = this.mConfig;
                // The invest target is the item's author, identified by user id and nickname.
                info.setId(config != null ? config.getUserId() : null);
                config = this.mConfig;
                info.setName(config != null ? config.getNickName() : null);
                launcher.start(it, info);
            }
        } else {
            mBalanceDialog.showDialog(this.getChildFragmentManager());
        }
    }

    @Override
    public void startIntent(Intent intent) {
        ToastUtils.startActivity(intent);
    }

    public void clearViewCache() {
        HashMap<Integer, View> cache = this.mViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        // The cache is cleared after the parent's teardown so later lookups cannot return views of
        // the old hierarchy.
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Looks up a view of this fragment by id and caches it until the view is destroyed.
     */
    public View getCachedView(int id) {
        if (mViewCache == null) {
            mViewCache = new HashMap<>();
        }
        View view = mViewCache.get(id);
        if (view == null) {
            View root = getView();
            // Before the view exists or after it is gone, this returns null and caches nothing.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            // A missing id is cached as null, which the check above treats as a miss, so the view
            // is searched again on the next call.
            mViewCache.put(id, view);
        }
        return view;
    }

    /**
     * 操作按钮
     */
    public static enum Item {
        /**
         * setItemClickListener handles only Share, Invest and Menu.
         */
        Like,
        Share,
        Invest,
        Menu,
        Dislike;

        private Item() {
        }
    }

}
