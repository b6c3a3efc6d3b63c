/*
 * Builds a screen with a title bar and four tabs, each a list fragment given the Browse entry and
 * the logged-in user id. onCreate sets the layout, then initTitle wires the back button and title,
 * then initTab binds a SlidingTabLayout to the ViewPager with titles and fragments. Both init
 * methods look up views through findCachedViewById, which keeps results in one lazily created map.
 */
package com.renvenia.yiping.mvp.ui.activity.my;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.renvenia.vote.R;
import com.renvenia.yiping.app.base.SpVoteApplication;
import com.renvenia.yiping.mvp.ui.fragment.information.InformationBriefEntry;

import app.vote.di.VoteBriefListFragment;

import app.report.ReportBriefListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import app.inject.fragment.VideoBriefListFragment;

import app.competition.VoteFragment;

import ui.HistoryBrowseBackClickListener;

public final class HistoryBrowseActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the same layout as CollectionActivity. It differs only in the title and the
        // Browse entry.
        setContentView(R.layout.act_history_browse);
        // Both init calls must follow setContentView, because before it findViewById returns null
        // and the calls on the cast views would throw.
        initTitle();
        initTab();
    }

    private void initTitle() {
        ((ImageView) findCachedViewById(R.id.iv_bak_1)).setOnClickListener(new HistoryBrowseBackClickListener(this));
        ((TextView) findCachedViewById(R.id.tv_title)).setText(R.string.act_history_browse_title);
    }

    private void initTab() {
        // Titles and fragments are paired by array position, so the third title, sp_game, labels
        // VoteFragment; reordering one array means reordering the other.
        final InformationBriefEntry.Entry entry = InformationBriefEntry.Entry.Browse;
        final SpVoteApplication application = SpVoteApplication.getInstance();
        // With no application instance or no user id, the fragments get an empty string instead of
        // null.
        String userId = application == null ? null : application.getLoginUserId();
        if (userId == null)
            userId = "";
        ((SlidingTabLayout) findCachedViewById(R.id.stl_tab)).setViewPager(
                ((ViewPager) findCachedViewById(R.id.vp_container)),
                new String[]{getString(R.string.sp_vote), getString(R.string.sp_video),
                        getString(R.string.sp_game), getString(R.string.sp_report)},
                this, new ArrayList<>(Arrays.asList(new Fragment[]{
                        new VoteBriefListFragment(entry, userId),
                        new VideoBriefListFragment(entry, userId),
                        new VoteFragment(entry, userId),
                        new ReportBriefListFragment(entry, userId)}))
        );
    }

    /**
     * Maps boxed Integer view ids to the View found, or to null; it stays null until the first
     * lookup.
     */
    public HashMap _$_findViewCache;

    /**
     * The first lookup per id is cached. Call clearFindViewByIdCache if the views are recreated.
     */
    public View findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(i);
        // A stored null looks the same as a missing key, so an id absent from the layout is
        // searched and put again on every call.
        if (view == null) {
            view = this.findViewById(i);
            this._$_findViewCache.put(i, view);
        }
        return view;
    }

    public void clearFindViewByIdCache() {
        // The map exists only after a first lookup; clearing it makes each later call run
        // findViewById afresh.
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }
}
