/*
 * Builds a four-tab screen of the signed-in user's blocked content. Dagger injection in
 * setupActivityComponent wires the presenter before initView returns the layout and initData fills
 * it. initData hands the tab titles and a matching fragment array to SlidingTabLayout, which binds
 * them to the ViewPager. Every fragment receives the same BlackList entry and user ID, so each
 * list is built for that user's blocks. The activity loads nothing itself; its RefreshView methods
 * only show a message, start an activity or close the screen.
 */
package com.renvenia.yiping.mvp.ui.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.renvenia.vote.R;
import com.renvenia.yiping.app.base.SpVoteApplication;
import com.renvenia.yiping.mvp.presenter.InformationBlackListPresenter;
import com.renvenia.yiping.mvp.ui.fragment.information.InformationBriefEntry;

import java.util.ArrayList;
import java.util.Arrays;

import app.competition.VoteFragment;
import app.contract.RefreshContract;
import app.di.InformationBlackListComponent;
import app.inject.InformationBlackListViewModule;
import app.inject.fragment.VideoBriefListFragment;
import app.report.ReportBriefListFragment;
import app.vote.di.VoteBriefListFragment;

/**
 * The contents I have blocked, one tab per content type (votes, videos, games, reports), each
 * listing the BlackList entry; a row can be unblocked from its tab.
 */
public final class InformationBlackListActivity extends BaseActivity<InformationBlackListPresenter> implements RefreshContract.RefreshView {
    /**
     * Shared and stateless; the private Launcher constructor makes this field the only instance.
     */
    public static final Launcher launcher = new Launcher();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with a module holding this view and injects the presenter;
        // BaseActivity calls this before initView, so the presenter is set when initData runs.
        InformationBlackListComponent.builder().appComponent(appComponent)
                .informationBlackListModule(new InformationBlackListViewModule(this)).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The layout must contain iv_bak_1, tv_title, stl_tab and vp_container, or the casts and
        // calls in initData fail on null.
        return R.layout.act_history_browse;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((ImageView) findViewById(R.id.iv_bak_1)).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.act_information_black_list_title);
        // One entry value is shared by all four fragments; the title array and fragment array
        // below pair by index, so a new tab needs an entry at the same position in both.
        InformationBriefEntry.Entry entry = InformationBriefEntry.Entry.BlackList;
        SpVoteApplication application = SpVoteApplication.getInstance();
        // The application instance may be absent, so the ID falls back to null and then to an
        // empty string; the fragments always get a non-null ID, and a signed-out user is passed as
        // empty.
        String userId = application == null ? null : application.getLoginUserId();
        if (userId == null) {
            userId = "";
        }
        ((SlidingTabLayout) findViewById(R.id.stl_tab)).setViewPager(
                (ViewPager) findViewById(R.id.vp_container),
                new String[]{getString(R.string.sp_vote), getString(R.string.sp_video),
                        getString(R.string.sp_game), getString(R.string.sp_report)},
                this, new ArrayList<>(Arrays.asList(new Fragment[]{
                        new VoteBriefListFragment(entry, userId),
                        new VideoBriefListFragment(entry, userId),
                        new VoteFragment(entry, userId),
                        new ReportBriefListFragment(entry, userId)})));
    }

    @Override
    public void showMessage(String message) {
        // Messages appear as a snackbar.
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    public static final class Launcher {
        private Launcher() {
        }

        public void start(Activity act) {
            // No extras are sent, because the screen reads the user from the application rather
            // than from the intent.
            act.startActivity(new Intent(act, InformationBlackListActivity.class));
        }
    }
}
