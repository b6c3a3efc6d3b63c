package com.renvenia.yiping.mvp.ui.activity.information.game;

import kotlin.Metadata;

import kotlin.collections.CollectionsKt;

import app.di.GameCategoryComponentImpl;

import app.inject.GameCategoryPresenterModule;

import app.contract.ContentContract;

import gamecategory.BackClickListener;
import gamecategory.TabSelectListener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.renvenia.yiping.Constant;
import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.presenter.GameCategoryPresenter;
import com.renvenia.yiping.mvp.ui.widget.NoScrollViewPager;

import java.io.Serializable;
import java.util.HashMap;

import app.di.information.InformationArrayFragment;

import app.competition.GameCompetitionFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0P\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\0 #2\b\u0012\u0004\u0012\u00020\u00020\u00012\u00020\u0003:\u0001#B\u0005\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u000f\u001a\u00020\u0010H\u0016J\u0012\u0010\u0011\u001a\u00020\u00102\b\u0010\u0012\u001a\u0004\u0018\u00010\u0013H\u0016J\b\u0010\u0014\u001a\u00020\u0010H\u0016J\u0012\u0010\u0014\u001a\u00020\u00062\b\u0010\u0012\u001a\u0004\u0018\u00010\u0013H\u0016J\b\u0010\u0015\u001a\u00020\u0010H\u0016J\u0010\u0010\u0016\u001a\u00020\u00102\u0006\u0010\u0017\u001a\u00020\u0018H\u0016J\"\u0010\u0019\u001a\u00020\u00102\u0006\u0010\u001a\u001a\u00020\u00062\u0006\u0010\u001b\u001a\u00020\u00062\b\u0010\u001c\u001a\u0004\u0018\u00010\u0018H\u0014J\u0010\u0010\u001d\u001a\u00020\u00102\u0006\u0010\u001e\u001a\u00020\u001fH\u0016J\b\u0010 \u001a\u00020\u0010H\u0016J\u0010\u0010!\u001a\u00020\u00102\u0006\u0010\"\u001a\u00020\rH\u0016R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082D\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\nX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\bX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\f\u001a\u00020\rX\u0082.\u00a2\u0006\u0002\n\0R\u0010\u0010\u000e\u001a\u0004\u0018\u00010\rX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006$", d2 = {"Lcom/renvenia/vote/mvp/ui/activity/information/game/GameCategoryActivity;",
        "Lcom/jess/arms/base/BaseActivity;", "Lcom/renvenia/vote/mvp/presenter/GameCategoryPresenter;",
        "Lcom/renvenia/vote/mvp/contract/GameCategoryContract$View;", "()V", "GOTO_CALENDAR", "", "mBriefInformationFrg",
        "Lcom/renvenia/vote/mvp/ui/fragment/information/InformationArrayFragment;", "mGameCompetitionFrg",
        "Lcom/renvenia/vote/mvp/ui/fragment/information/game/GameCompetitionFragment;", "mInformationFrg", "mTopicId", "",
        "mTopicName", "hideLoading", "", "initData", "savedInstanceState", "Landroid/os/Bundle;", "initView",
        "killMyself", "launchActivity", "intent", "Landroid/content/Intent;", "onActivityResult", "requestCode",
        "resultCode", "data", "setupActivityComponent", "appComponent", "Lcom/jess/arms/di/component/AppComponent;",
        "showLoading", "showMessage", "message", "Companion", "sp_vote_release"}, k = 1, mv = {1, 1, 16})
public final class GameCategoryActivity extends BaseActivity<GameCategoryPresenter> implements ContentContract.ContentView {
    public String mTopicId;
    public String mTopicName;
    public final int GOTO_CALENDAR = 1;
    /** The position of the matches tab, after the briefs and the articles. */
    public static final int MATCHES_TAB = 2;
    public InformationArrayFragment mBriefInformationFrg;
    public InformationArrayFragment mInformationFrg;
    public GameCompetitionFragment mGameCompetitionFrg;
    public static final GameCategoryActivity.GameCategoryLauncher Companion = new GameCategoryActivity.GameCategoryLauncher();
    public HashMap _$_findViewCache;

    // Accessors used by the listener classes of this screen.
    public static final int getGotoCalendar(GameCategoryActivity activity) {
        return activity.GOTO_CALENDAR;
    }

    public static final GameCompetitionFragment getGameCompetitionFrg(GameCategoryActivity activity) {
        return activity.mGameCompetitionFrg;
    }

    public static final void setGameCompetitionFrg(GameCategoryActivity activity, GameCompetitionFragment fragment) {
        activity.mGameCompetitionFrg = fragment;
    }

    @Override
    public void showMessage(@NotNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void launchActivity(@NotNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String topicId = getIntent().getStringExtra("EXTRA_COMMON");
        mTopicId = topicId == null ? "" : topicId;
        mTopicName = getIntent().getStringExtra("EXTRA_TOPIC_NAME");
        initView();
    }

    public void initView() {
        ((ImageView) findCachedViewById(R.id.iv_bak)).setOnClickListener(new BackClickListener(this));
        TextView titleView = (TextView) findCachedViewById(R.id.tv_title);
        String topicName = mTopicName;
        titleView.setText(topicName == null ? "" : topicName);
        mBriefInformationFrg = new InformationArrayFragment(Constant.Dict.InformationType.GameBrief, mTopicId);
        mInformationFrg = new InformationArrayFragment(Constant.Dict.InformationType.Game, mTopicId);
        mGameCompetitionFrg = new GameCompetitionFragment(mTopicId);
        SlidingTabLayout tabLayout = (SlidingTabLayout) findCachedViewById(R.id.stl_tab);
        NoScrollViewPager viewPager = (NoScrollViewPager) findCachedViewById(R.id.vp_container);
        String[] titles = {getString(R.string.sp_game_category_tab_article), getString(R.string.act_game_category_tab_brief), getString(R.string.act_game_category_tab_competition)};
        Fragment[] fragments = {mBriefInformationFrg, mInformationFrg, mGameCompetitionFrg};
        tabLayout.setViewPager(viewPager, titles, this, CollectionsKt.arrayListOf(fragments));
        ((SlidingTabLayout) findCachedViewById(R.id.stl_tab)).setOnTabSelectListener(new TabSelectListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GOTO_CALENDAR && resultCode == -1 && data != null) {
            Serializable date = data.getSerializableExtra("EXTRA_DATE");
            if (date != null) {
                mGameCompetitionFrg.setData(date);
            }
        }
    }

    @Override
    public void setupActivityComponent(@NotNull AppComponent appComponent) {
        GameCategoryComponentImpl.builder().setAppComponent(appComponent).setGameCategoryModule(new GameCategoryPresenterModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.act_game_category;
    }

    public GameCategoryActivity() {
        super();
    }

    public View findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    public void clearFindViewByIdCache() {
        HashMap cache = _$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    public static final class GameCategoryLauncher {

        public final void launch(@NotNull Activity act, @NotNull String topicId, @Nullable String topicName) {
            act.startActivity(new Intent(act, GameCategoryActivity.class).putExtra("EXTRA_COMMON", topicId)
                    .putExtra("EXTRA_TOPIC_NAME", topicName));
        }

        public GameCategoryLauncher() {
            super();
        }
    }
}
