/*
 * Lets the user choose hobby topics and sends that choice to the presenter, with the screen wired
 * by initViews and filled by presenter callbacks. initData reads the login-flow flag from the
 * intent, builds the views, then asks the presenter to load. showMyHobbies fills two adapters, and
 * a click moves an item between them. showHobbies fills hobbyAdapter and the shared ids set that
 * drives the selected-count label. The complete button turns hobbyAdapter's ids into a save
 * request, and onSaveSuccess closes the screen, first opening MainActivity during login.
 */
package com.renvenia.yiping.mvp.ui.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.renvenia.vote.R;
import com.renvenia.yiping.app.utils.SpUtils;
import com.renvenia.yiping.mvp.model.entity.net.HobbyItemResp;
import com.renvenia.yiping.mvp.model.entity.net.HobbyResp;
import com.renvenia.yiping.mvp.model.entity.net.MyHobbyItemSaveReq;
import com.renvenia.yiping.mvp.model.entity.net.MyHobbyResp;
import com.renvenia.yiping.mvp.presenter.HobbyPresenter;
import com.renvenia.yiping.mvp.ui.activity.MainActivity;

import adapter.HobbyAdapter;

import app.intent.BaseViewDefaultImpls;


import ji.MyHobbiesAdapter;
import ji.OtherHobbiesAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import app.di.DaggerHobbyComponent;

import app.inject.HobbyPresenterModule;

import app.contract.HobbyContract;

import ve.j;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

public final class HobbyActivity extends BaseActivity<HobbyPresenter> implements HobbyContract.HobbyView {
    /**
     * Single shared instance, so callers write HobbyActivity.Companion.start(...) the way the
     * Kotlin-style call sites elsewhere do.
     */
    public static final Companion Companion = new Companion();

    private final MyHobbiesAdapter mMyHobbiesAdapter;

    private final OtherHobbiesAdapter mOtherHobbiesAdapter;

    /**
     * Backs rv_content; the ids it holds when the complete button is pressed are what gets saved.
     */
    private final HobbyAdapter hobbyAdapter;
    /**
     * Read from the intent in initData before initViews runs, because initViews shows the skip
     * button only when it is true; onSaveSuccess reads it again.
     */
    private boolean isInLoginProcess;
    /**
     * Filled by showHobbies and handed to hobbyAdapter through setIds, so this activity and the
     * adapter start from the same set of preselected ids.
     */
    private final Set<String> ids;
    /**
     * Maps a view id to its looked-up View; it stays null until the first lookup.
     */
    private HashMap _$_findViewCache;

    public static final class Companion {
        private Companion() {
        }

        /**
         * The extra key must match the one initData reads; an intent built without it makes the
         * screen behave as the non-login case.
         */
        public final void start(Activity act, boolean isInLoginProcess) {
            Intent intent = new Intent(act, HobbyActivity.class).putExtra("isInLoginProcess", isInLoginProcess);
            act.startActivity(intent);
        }
    }

    /**
     * The adapters are built once here with empty lists and never replaced, so the click listeners
     * and RecyclerView bindings set in initViews stay valid when later callbacks refill their
     * data.
     */
    public HobbyActivity() {
        MyHobbiesAdapter myHobbiesAdapter = new MyHobbiesAdapter(new ArrayList());
        this.mMyHobbiesAdapter = myHobbiesAdapter;
        OtherHobbiesAdapter otherHobbiesAdapter = new OtherHobbiesAdapter(new ArrayList());
        this.mOtherHobbiesAdapter = otherHobbiesAdapter;
        this.hobbyAdapter = new HobbyAdapter();
        this.ids = new HashSet();
    }

    /**
     * Hands out the live set, not a copy, so changes made by a caller show up in the count label
     * logic and in hobbyAdapter.
     */
    public final Set<String> getIds() {
        return this.ids;
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the injection graph with this activity as the view; mPresenter is still
        // null-checked at each use, so a missing presenter skips loading and saving instead of
        // crashing.
        DaggerHobbyComponent.builder()
                .appComponent((xe.a_2) appComponent)
                .hobbyModule(new HobbyPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void killMyself() {
        finish();
    }

    public void initViews() {
        ((ImageView) _$_findCachedViewById(R.id.iv_bak_1)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                HobbyActivity.this.finish();
            }
        });
        TextView textView = (TextView) _$_findCachedViewById(R.id.tv_title);
        textView.setText(R.string.act_hobby_title);
        TextView textView2 = (TextView) _$_findCachedViewById(R.id.tv_right);
        textView2.setText(R.string.base_action_complete);
        textView2.setVisibility(0);
        textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Collect the selected topic ids, skipping duplicates
                ArrayList<MyHobbyItemSaveReq.MyHobbyItemSaveItem> arrayList = new ArrayList<>();
                // Linear scan over the items built so far, so a repeated id goes into the request
                // once; with nothing selected the request carries an empty list.
                for (String id : HobbyActivity.this.hobbyAdapter.getIds()) {
                    boolean exists = false;
                    for (MyHobbyItemSaveReq.MyHobbyItemSaveItem item : arrayList) {
                        if (Objects.equals(id, item.id)) {
                            exists = true;
                            break;
                        }
                    }
                    if (!exists) {
                        arrayList.add(new MyHobbyItemSaveReq.MyHobbyItemSaveItem(id));
                    }
                }
                // Read through the outer activity because this code runs inside an anonymous
                // listener.
                HobbyPresenter presenter = HobbyActivity.this.mPresenter;
                if (presenter != null) {
                    presenter.saveHobbies(new MyHobbyItemSaveReq(arrayList));
                }
            }
        });
        TextView textView3 = (TextView) _$_findCachedViewById(R.id.tv_right2);
        // In the login flow the skip button replaces the title; 8 is View.GONE, so the title frees
        // its space.
        if (this.isInLoginProcess) {
            textView3.setVisibility(0);
            textView.setVisibility(8);
            textView3.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Skipping opens the main screen without saving and then finishes, so the user
                    // cannot return here with Back.
                    MainActivity.Companion.start$default(MainActivity.Companion, HobbyActivity.this, 0, 2, null);
                    HobbyActivity.this.finish();
                }
            });
        } else {
            // 4 is View.INVISIBLE: the button keeps its space in the layout but cannot be seen or
            // clicked.
            textView3.setVisibility(4);
            textView.setVisibility(0);
        }
        // Clicking an item moves it from my hobbies to the other hobbies
        this.mMyHobbiesAdapter.k0(new j.c<Object>() {
            @Override
            public final void a(View view, int viewType, Object data, int position) {
                // The cast result is unused; it only fails fast if the adapter holds anything
                // other than HobbyItemResp.
                HobbyItemResp hobbyItemResp = (HobbyItemResp) data;
                HobbyActivity.this.mMyHobbiesAdapter.W().remove(data);
                // Item-level notifications, not notifyDataSetChanged, so RecyclerView updates and
                // animates only the moved row in each list.
                HobbyActivity.this.mMyHobbiesAdapter.notifyItemRemoved(position);
                ((List) HobbyActivity.this.mOtherHobbiesAdapter.W()).add(0, data);
                HobbyActivity.this.mOtherHobbiesAdapter.notifyItemInserted(0);
            }
        });
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.rv_my_hobbies);
        recyclerView.setAdapter(this.mMyHobbiesAdapter);
        SpUtils.Companion spUtils = SpUtils.Companion;
        // The second lookup goes through the view cache and returns the same RecyclerView instance
        // as the line above.
        RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(R.id.rv_my_hobbies);
        spUtils.setupRecyclerView(recyclerView2);
        // Clicking an item moves it from the other hobbies to my hobbies
        this.mOtherHobbiesAdapter.k0(new j.c<Object>() {
            @Override
            public final void a(View view, int viewType, Object data, int position) {
                HobbyItemResp hobbyItemResp = (HobbyItemResp) data;
                HobbyActivity.this.mOtherHobbiesAdapter.W().remove(data);
                HobbyActivity.this.mOtherHobbiesAdapter.notifyItemRemoved(position);
                ((List) HobbyActivity.this.mMyHobbiesAdapter.W()).add(0, data);
                HobbyActivity.this.mMyHobbiesAdapter.notifyItemInserted(0);
            }
        });
        RecyclerView recyclerView3 = (RecyclerView) _$_findCachedViewById(R.id.rv_other_hobbies);
        recyclerView3.setAdapter(this.mOtherHobbiesAdapter);
        RecyclerView recyclerView4 = (RecyclerView) _$_findCachedViewById(R.id.rv_other_hobbies);
        spUtils.setupRecyclerView(recyclerView4);
        RecyclerView recyclerView5 = (RecyclerView) _$_findCachedViewById(R.id.rv_content);
        recyclerView5.setAdapter(this.hobbyAdapter);
    }

    @Override
    public void launchActivity(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onSaveSuccess() {
        // Both branches finish; during login MainActivity is started first so the app does not
        // close to an empty back stack.
        if (this.isInLoginProcess) {
            MainActivity.Companion.start$default(MainActivity.Companion, this, 0, 2, null);
            killMyself();
        } else {
            killMyself();
        }
    }

    @Override
    public void initData(Bundle bundle) {
        // Defaults to false when the extra is missing.
        this.isInLoginProcess = getIntent().getBooleanExtra("isInLoginProcess", false);
        initViews();
        HobbyPresenter hobbyPresenter = this.mPresenter;
        if (hobbyPresenter != null) {
            hobbyPresenter.loadData();
        }
    }

    @Override
    public void showMyHobbies(MyHobbyResp myHobbyResp) {
        List<HobbyItemResp> userSelect = myHobbyResp.getUserSelect();
        // A null list leaves that adapter's current rows untouched, so a response with only one
        // side filled updates just that side.
        if (userSelect != null) {
            this.mMyHobbiesAdapter.W().clear();
            this.mMyHobbiesAdapter.W().addAll(userSelect);
            this.mMyHobbiesAdapter.notifyDataSetChanged();
        }
        List<HobbyItemResp> unSelect = myHobbyResp.getUnSelect();
        if (unSelect != null) {
            this.mOtherHobbiesAdapter.W().clear();
            this.mOtherHobbiesAdapter.W().addAll(unSelect);
            this.mOtherHobbiesAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showHobbies(List<? extends HobbyResp> list) {
        // Clearing first means a repeated callback recounts from scratch instead of adding to the
        // previous count.
        this.ids.clear();
        this.hobbyAdapter.setTv((TextView) _$_findCachedViewById(R.id.tv_sel_hobby));
        for (HobbyResp hobbyResp : list) {
            List<HobbyResp.ItemHobby> topicList = hobbyResp.topicList;
            if (topicList != null) {
                for (HobbyResp.ItemHobby data : topicList) {
                    // Only topics flagged ext count as preselected; the set drops repeats, so ids
                    // a, b, a across groups give a count of 2.
                    if (data.ext) {
                        this.ids.add(data.id);
                        String message = "hobbyAdapter-2>" + data.id;
                        System.out.println((Object) message);
                    }
                }
            }
        }
        TextView textView = (TextView) _$_findCachedViewById(R.id.tv_sel_hobby);
        textView.setVisibility(0);
        Set<String> set = this.ids;
        // The null check can never be taken because ids is final and set in the constructor; the
        // branch depends only on whether any id was collected.
        if ((set != null ? Integer.valueOf(set.size()) : null).intValue() > 0) {
            TextView textView2 = (TextView) _$_findCachedViewById(R.id.tv_sel_hobby);
            String q = ArmsUtils.getString(this, R.string.base_topic_sel);
            Object[] objArr = new Object[1];
            Set<String> set2 = this.ids;
            objArr[0] = set2 != null ? Integer.valueOf(set2.size()) : null;
            // The base_topic_sel string is filled with the set size, so two selected ids give that
            // string with 2 in place of its format argument.
            String format = String.format(q, Arrays.copyOf(objArr, 1));
            textView2.setText(format);
        } else {
            TextView textView3 = (TextView) _$_findCachedViewById(R.id.tv_sel_hobby);
            textView3.setText(ArmsUtils.getString(this, R.string.base_topic_normal));
        }
        // The adapter receives this same set object, not a copy.
        this.hobbyAdapter.setIds(this.ids);
        this.hobbyAdapter.setList(list);
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Looks each id up once and reuses the View; a null result is also stored, but get returns
     * null for it, so the lookup is simply repeated next time.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public int initView(Bundle bundle) {
        return R.layout.act_hobby;
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Delegates to the shared default view implementation; this screen adds no handling of its
     * own.
     */
    @Override
    public void onTimeUpdate(long time) {
        BaseViewDefaultImpls.onTimeUpdate(this, time);
    }
}
