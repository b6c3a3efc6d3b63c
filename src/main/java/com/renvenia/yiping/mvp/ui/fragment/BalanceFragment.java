/*
 * Shows a balance panel whose title, labels and two actions depend on a Type, and displays two
 * amounts, a delta and a total balance, each split into integer and decimal text. The type
 * survives recreation through the saved-state Bundle; initData then styles the views through
 * applyType and asks the presenter for the balance. Amounts arrive as strings through updateDelta
 * and onBalanceLoaded and are stored in the delta and balance fields, with -1 meaning unknown;
 * refreshValues redraws both from those fields. Taps on the two actions go to an optional
 * Operation listener, and views are found through a per-fragment cache that is emptied when the
 * view is destroyed.
 */
package com.renvenia.yiping.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.model.entity.net.BalanceResp;
import com.renvenia.yiping.mvp.presenter.BalancePresenter;

import dn.s_2;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import app.comment.TextHelper;

import app.di.BalanceComponentImpl;

import app.inject.BalanceModule;

import app.contract.BalanceContract;

import utils.ToastUtils2;

import core.AppComponent2;

import base.BaseMvpFragment;

import common.Delay;

/**
 * Acts as the view side of BalanceContract. The presenter field used in initData and updateDelta
 * is inherited from BaseMvpFragment and may be null, so both calls on it are guarded.
 */
public final class BalanceFragment extends BaseMvpFragment<BalancePresenter> implements BalanceContract.BalanceDataSource {
    /**
     * Maps a boxed view id to the View found for it. It is created lazily by _$_findCachedViewById
     * and cleared in onDestroyView.
     */
    private HashMap _$_findViewCache;
    /**
     * Receives the two action taps. It may stay null, and then taps do nothing.
     */
    private Operation operation;
    /**
     * Amount shown in the tv_delta_value views. Any negative value, including the -1 stored when a
     * string cannot be turned into a number, shows the placeholder.
     */
    private double delta;
    private double balance;
    /**
     * Chooses the texts in applyType. It is null until the constructor sets it or onCreate
     * restores it.
     */
    private Type type;

    /**
     * applyType branches on ordinal, so reordering or inserting constants changes which texts each
     * type gets.
     */
    public enum Type {
        TopUp,
        Drawback,
        Invest,
        BuyReport,
        Insufficient
    }

    /**
     * Stores the type without checking it. With null, the fragment depends on a saved type being
     * restored in onCreate.
     */
    public BalanceFragment(Type type) {
        super();
        this.type = type;
        // -1 marks a value that is not known yet
        this.delta = -1.0d;
        this.balance = -1.0d;
    }

    /**
     * Constructor the framework calls when it recreates the fragment. The type starts null and is
     * read back from the Bundle in onCreate.
     */
    public BalanceFragment() {
        this(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Restores the type before super.onCreate runs, and only when no type was given and the
        // saved key is present. Type.valueOf throws if the saved name matches no constant.
        if (this.type == null && savedInstanceState != null && savedInstanceState.getString("balance_type") != null) {
            this.type = Type.valueOf(savedInstanceState.getString("balance_type"));
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is written for a null type, so a fragment built without a type comes back
        // without one.
        if (this.type != null) {
            outState.putString("balance_type", this.type.name());
        }
    }

    /**
     * Static accessor that the click listeners in applyType call at tap time, so an Operation set
     * after applyType still receives the taps.
     */
    public static final Operation getOperationOf(BalanceFragment balanceFragment) {
        return balanceFragment.operation;
    }

    public static final void setOperationOf(BalanceFragment balanceFragment, Operation operation) {
        balanceFragment.operation = operation;
    }

    @Override
    public void setupFragmentComponent(AppComponent2 appComponent) {
        // Builds the injection component from the app component and a BalanceModule bound to this
        // fragment, then injects into this fragment.
        BalanceComponentImpl.builder().setAppComponent(appComponent).balanceModule(new BalanceModule(this)).build().inject(this);
    }

    public final void setOperation(Operation operation) {
        this.operation = operation;
    }

    @Override
    public void showMessage(String message) {
        // Presenter messages go to a toast helper, not into the layout.
        ToastUtils2.showMessage(message);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void refreshValues() {
        String balanceInt;
        String deltaInt;
        double deltaValue = this.delta;
        List balanceParts = null;
        // For a negative delta, the int view shows the default string resource and the decimal
        // view is emptied.
        if (deltaValue < 0) {
            TextView deltaIntView = (TextView) _$_findCachedViewById(R.id.tv_delta_value_int);
            if (deltaIntView != null) {
                deltaIntView.setText(R.string.base_txt_default);
            }
            TextView deltaDeciView = (TextView) _$_findCachedViewById(R.id.tv_delta_value_deci);
            if (deltaDeciView != null) {
                deltaDeciView.setText("");
            }
        } else {
            List deltaParts = null;
            // Example: if formatNumber returns "12.50", the split gives ["12", "50"], so the int
            // view shows "12." and the deci view "50". A result of "12" gives "12." and "00".
            String formattedDelta = TextHelper.instance.formatNumber(deltaValue);
            if (formattedDelta != null) {
                // integer part and decimal part
                deltaParts = StringsKt.split(formattedDelta, new String[]{"."}, false, 0);
            }
            TextView deltaIntView = (TextView) _$_findCachedViewById(R.id.tv_delta_value_int);
            if (deltaIntView != null) {
                StringBuilder builder = new StringBuilder();
                // A null formatted string leaves deltaParts null, which falls back to "0", so the
                // view reads "0.".
                if (deltaParts == null || (deltaInt = (String) CollectionsKt.firstOrNull(deltaParts)) == null) {
                    deltaInt = "0";
                }
                builder.append(deltaInt);
                builder.append('.');
                deltaIntView.setText(builder.toString());
            }
            TextView deltaDeciView = (TextView) _$_findCachedViewById(R.id.tv_delta_value_deci);
            if (deltaDeciView != null) {
                // With more than two parts, the last part is shown, not the second.
                deltaDeciView.setText(!(deltaParts == null || deltaParts.isEmpty()) && deltaParts.size() >= 2 ? (CharSequence) CollectionsKt.last(deltaParts) : "00");
            }
        }
        double balanceValue = this.balance;
        // For a negative balance, the views get placeholder texts and the method returns. Because
        // of this early return, the balance block has to stay after the delta block.
        if (balanceValue < 0) {
            TextView totalIntView = (TextView) _$_findCachedViewById(R.id.tv_total_value_int);
            if (totalIntView != null) {
                totalIntView.setText(R.string.base_txt_default);
            }
            TextView totalDeciView = (TextView) _$_findCachedViewById(R.id.tv_total_value_deci);
            if (totalDeciView != null) {
                totalDeciView.setText("");
                return;
            }
            return;
        }
        // The same split rule as for the delta, applied to the tv_total_value views.
        String formattedBalance = TextHelper.instance.formatNumber(balanceValue);
        if (formattedBalance != null) {
            balanceParts = StringsKt.split(formattedBalance, new String[]{"."}, false, 0);
        }
        TextView totalIntView = (TextView) _$_findCachedViewById(R.id.tv_total_value_int);
        if (totalIntView != null) {
            StringBuilder builder = new StringBuilder();
            if (balanceParts == null || (balanceInt = (String) CollectionsKt.firstOrNull(balanceParts)) == null) {
                balanceInt = "0";
            }
            builder.append(balanceInt);
            builder.append('.');
            totalIntView.setText(builder.toString());
        }
        TextView totalDeciView = (TextView) _$_findCachedViewById(R.id.tv_total_value_deci);
        if (totalDeciView != null) {
            totalDeciView.setText(!(balanceParts == null || balanceParts.isEmpty()) && balanceParts.size() >= 2 ? (CharSequence) CollectionsKt.last(balanceParts) : "00");
        }
    }

    @Override
    public void close() {
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With attachToRoot false, the container only supplies layout parameters, and the view is
        // returned unattached.
        View view = inflater.inflate(R.layout.frg_balance, container, false);
        return view;
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void launchActivity(Intent intent) {
        // The intent is handed to ToastUtils2.showIntent instead of being started here.
        ToastUtils2.showIntent(intent);
    }

    @Override
    public void applyType(Type type) {
        // Branches on the ordinal of the type field: 0 TopUp, 1 Drawback, 2 Invest, 3 BuyReport, 4
        // Insufficient. The field must be non-null. Each branch sets the title and both action
        // texts, and wires btn_action_1 to onPrimaryAction and tv_action_2 to onSecondaryAction.
        // Views are used without null checks, so the fragment view must already exist.
        int ordinal = this.type.ordinal();
        if (ordinal == 0) {
            TextView titleView = (TextView) _$_findCachedViewById(R.id.tv_title);
            titleView.setText(R.string.frg_balance_topup_title);
            LinearLayout valueContent = (LinearLayout) _$_findCachedViewById(R.id.ll_value_content);
            // 0 is View.VISIBLE, so the amount rows are shown.
            valueContent.setVisibility(0);
            TextView deltaTitleView = (TextView) _$_findCachedViewById(R.id.tv_delta_title);
            deltaTitleView.setText(R.string.frg_balance_topup_delta_title);
            Button actionButton = (Button) _$_findCachedViewById(R.id.btn_action_1);
            actionButton.setText(R.string.frg_balance_topup_action_1);
            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The listener is read when the tap happens, not captured when the click
                    // handler is set up.
                    Operation operation = BalanceFragment.getOperationOf(BalanceFragment.this);
                    if (operation != null) {
                        operation.onPrimaryAction();
                    }
                }
            });
            TextView actionView = (TextView) _$_findCachedViewById(R.id.tv_action_2);
            actionView.setText(R.string.frg_balance_topup_action_2);
            actionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Operation operation = BalanceFragment.getOperationOf(BalanceFragment.this);
                    if (operation != null) {
                        operation.onSecondaryAction();
                    }
                }
            });
        } else if (ordinal == 1) {
            // Drawback uses the same layout steps as TopUp with its own strings.
            TextView titleView = (TextView) _$_findCachedViewById(R.id.tv_title);
            titleView.setText(R.string.frg_balance_drawback_title);
            LinearLayout valueContent = (LinearLayout) _$_findCachedViewById(R.id.ll_value_content);
            valueContent.setVisibility(0);
            TextView deltaTitleView = (TextView) _$_findCachedViewById(R.id.tv_delta_title);
            deltaTitleView.setText(R.string.frg_balance_drawback_delta_title);
            Button actionButton = (Button) _$_findCachedViewById(R.id.btn_action_1);
            actionButton.setText(R.string.frg_balance_drawback_action_1);
            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Operation operation = BalanceFragment.getOperationOf(BalanceFragment.this);
                    if (operation != null) {
                        operation.onPrimaryAction();
                    }
                }
            });
            TextView actionView = (TextView) _$_findCachedViewById(R.id.tv_action_2);
            actionView.setText(R.string.frg_balance_drawback_action_2);
            actionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Operation operation = BalanceFragment.getOperationOf(BalanceFragment.this);
                    if (operation != null) {
                        operation.onSecondaryAction();
                    }
                }
            });
        } else if (ordinal == 2) {
            // Invest uses the same layout steps with the invest strings.
            TextView titleView = (TextView) _$_findCachedViewById(R.id.tv_title);
            titleView.setText(R.string.frg_balance_invest_title);
            LinearLayout valueContent = (LinearLayout) _$_findCachedViewById(R.id.ll_value_content);
            valueContent.setVisibility(0);
            TextView deltaTitleView = (TextView) _$_findCachedViewById(R.id.tv_delta_title);
            deltaTitleView.setText(R.string.frg_balance_invest_delta_title);
            Button actionButton = (Button) _$_findCachedViewById(R.id.btn_action_1);
            actionButton.setText(R.string.frg_balance_invest_action_1);
            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Operation operation = BalanceFragment.getOperationOf(BalanceFragment.this);
                    if (operation != null) {
                        operation.onPrimaryAction();
                    }
                }
            });
            TextView actionView = (TextView) _$_findCachedViewById(R.id.tv_action_2);
            actionView.setText(R.string.frg_balance_invest_action_2);
            actionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Operation operation = BalanceFragment.getOperationOf(BalanceFragment.this);
                    if (operation != null) {
                        operation.onSecondaryAction();
                    }
                }
            });
        } else if (ordinal == 3) {
            // BuyReport uses the same layout steps with the bug_report strings.
            TextView titleView = (TextView) _$_findCachedViewById(R.id.tv_title);
            titleView.setText(R.string.frg_balance_bug_report_title);
            LinearLayout valueContent = (LinearLayout) _$_findCachedViewById(R.id.ll_value_content);
            valueContent.setVisibility(0);
            TextView deltaTitleView = (TextView) _$_findCachedViewById(R.id.tv_delta_title);
            deltaTitleView.setText(R.string.frg_balance_bug_report_delta_title);
            Button actionButton = (Button) _$_findCachedViewById(R.id.btn_action_1);
            actionButton.setText(R.string.frg_balance_bug_report_action_1);
            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Operation operation = BalanceFragment.getOperationOf(BalanceFragment.this);
                    if (operation != null) {
                        operation.onPrimaryAction();
                    }
                }
            });
            TextView actionView = (TextView) _$_findCachedViewById(R.id.tv_action_2);
            actionView.setText(R.string.frg_balance_bug_report_action_2);
            actionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Operation operation = BalanceFragment.getOperationOf(BalanceFragment.this);
                    if (operation != null) {
                        operation.onSecondaryAction();
                    }
                }
            });
        } else if (ordinal == 4) {
            // Insufficient is the one branch that leaves tv_delta_title untouched.
            TextView titleView = (TextView) _$_findCachedViewById(R.id.tv_title);
            titleView.setText(R.string.frg_balance_insufficient_title);
            LinearLayout valueContent = (LinearLayout) _$_findCachedViewById(R.id.ll_value_content);
            // 8 is View.GONE, so the amount rows are hidden here.
            valueContent.setVisibility(8);
            Button actionButton = (Button) _$_findCachedViewById(R.id.btn_action_1);
            actionButton.setText(R.string.frg_balance_insufficient_action_1);
            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Operation operation = BalanceFragment.getOperationOf(BalanceFragment.this);
                    if (operation != null) {
                        operation.onPrimaryAction();
                    }
                }
            });
            TextView actionView = (TextView) _$_findCachedViewById(R.id.tv_action_2);
            actionView.setText(R.string.frg_balance_insufficient_action_2);
            actionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Operation operation = BalanceFragment.getOperationOf(BalanceFragment.this);
                    if (operation != null) {
                        operation.onSecondaryAction();
                    }
                }
            });
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Applies the type first and then asks the presenter for the balance. refreshValues is not
        // called here, so the amount views keep their layout text until a value arrives.
        applyType(this.type);
        BalancePresenter balancePresenter = this.presenter;
        if (balancePresenter != null) {
            balancePresenter.requestBalance();
        }
    }

    @Override
    public void onBalanceLoaded(BalanceResp resp) {
        // The balance string is passed to s_2.o0. If the string or the returned Double is null, -1
        // is stored, and refreshValues shows that as the placeholder.
        String balanceText = resp.getBalance();
        Double parsed;
        double value = -1.0d;
        if (balanceText != null && (parsed = s_2.o0(balanceText)) != null) {
            value = parsed;
        }
        this.balance = value;
        refreshValues();
    }

    @Override
    public void updateDelta(String delta) {
        Double parsed;
        double value = -1.0d;
        // Same null handling as in onBalanceLoaded, here for the delta.
        if (delta != null && (parsed = s_2.o0(delta)) != null) {
            value = parsed;
        }
        this.delta = value;
        refreshValues();
        // After the redraw, the balance is requested again.
        BalancePresenter balancePresenter = this.presenter;
        if (balancePresenter != null) {
            balancePresenter.requestBalance();
        }
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void showLoading() {
    }

    /**
     * Callbacks for the two actions. Which labels they sit under depends on the type.
     */
    public interface Operation {
        void onPrimaryAction();

        void onSecondaryAction();
    }

    /**
     * Empties the view cache but keeps the map for reuse.
     */
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy. Clearing the cache makes the next lookup
        // search the new view.
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onDelay(long delay) {
        Delay.scheduleDelay(this, delay);
    }

    // Looks views up by id once and caches them
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        // A cached null reads the same as a miss, so an id that findViewById could not find is
        // searched again on the next call.
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            // Before the fragment view is created, or after it is gone, null is returned and
            // nothing is cached.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
