/*
 * Hosts a vote posting screen that switches between a public vote form and a group vote form on
 * two tabs. Each switch replaces the fragment in the container. The starting tab comes from
 * EXTRA_COMMON, and the draft id and other extras reach the form that is built. Back and the draft
 * box button both depend on what is current: back on a filled group form asks whether to keep it
 * as a draft, and the draft box opens the drafts of the checked tab and closes this screen.
 */
package com.renvenia.yiping.mvp.ui.activity.information.vote;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.contract.PostVoteContract;
import app.vote.di.GroupVotePostFragment;
import app.di.DaggerPostVoteComponent;
import app.inject.PostVoteModule;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.renvenia.vote.R;
import com.renvenia.yiping.Constant;
import com.renvenia.yiping.mvp.model.entity.net.TopicItemResp;
import com.renvenia.yiping.mvp.presenter.PostVotePresenter;
import com.renvenia.yiping.mvp.ui.activity.information.DraftBoxActivity;
import com.renvenia.yiping.mvp.ui.fragment.information.vote.VotePostFragment;

import java.util.List;

import util.ToastUtils;

/* description : 发布投票界面 */
public final class PostVoteActivity extends BaseActivity<PostVotePresenter> implements PostVoteContract.View {

    /** The one launcher; the static start hands on to it. */
    public static final Companion launcher = new Companion();

    public static void start(Context act, Companion.Tab tab, String draftId, String optType, String circleId, Constant.Dict.PostSource from) {
        Companion.start(act, tab, draftId, optType, circleId, from);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPostVoteComponent.builder()
                .appComponent(appComponent)
                .postVoteModule(new PostVoteModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.act_post_vote;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // Only Tab.Group selects the group form; a missing extra or any other value opens the
            // public one. On recreation this is skipped, and the restored form stays.
            showTab(getIntent().getSerializableExtra("EXTRA_COMMON") == Companion.Tab.Group ? Companion.Tab.Group : Companion.Tab.Public);
        }
        // Each tap builds a new form and replaces the current one, including when the tab already
        // shown is tapped.
        findViewById(R.id.rb_tab_public).setOnClickListener(v -> showTab(Companion.Tab.Public));
        findViewById(R.id.rb_tab_group).setOnClickListener(v -> showTab(Companion.Tab.Group));
        // The drafts of the tab shown: group votes' or public votes'.
        findViewById(R.id.tv_draft_box).setOnClickListener(v -> {
            // Reads the checked radio button, which showTab keeps in step with the form shown.
            boolean group = ((RadioGroup) findViewById(R.id.rg_tab)).getCheckedRadioButtonId() == R.id.rb_tab_group;
            DraftBoxActivity.start(this, group ? Constant.Dict.InformationType.GroupVote : Constant.Dict.InformationType.Vote);
            finish();
        });
    }

    /** Leaving a group vote that was filled in asks whether to keep it as a draft. */
    @Override
    public void onBackPressed() {
        // Whatever fragment the container holds now; in this class only showTab puts one there.
        Fragment form = getSupportFragmentManager().findFragmentById(R.id.fl_container);
        // Only a group form with something entered asks. The public form and an empty group form
        // go back as usual.
        if (form instanceof GroupVotePostFragment && !((GroupVotePostFragment) form).isReqParamsEmpty()) {
            // OK saves the form as a draft through the fragment and does not finish here. Cancel
            // closes the screen without saving.
            new AlertDialog.Builder(this).setMessage(R.string.act_post_vote_save_draft)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> ((GroupVotePostFragment) form).reqVotePost(Constant.Dict.EditType.Draft))
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> finish())
                    .show();
            return;
        }
        super.onBackPressed();
    }

    /** A public vote's form, or a group vote's (posted with its password and chart type). */
    private void showTab(Companion.Tab tab) {
        Fragment form;
        if (tab == Companion.Tab.Group) {
            GroupVotePostFragment group = new GroupVotePostFragment();
            String draftId = getIntent().getStringExtra("EXTRA_COMMON_1");
            // An empty or missing draft id becomes null before it reaches the form.
            group.setData(TextUtils.isEmpty(draftId) ? null : draftId, GroupVotePostFragment.Type.Post);
            form = group;
        } else {
            // The public form gets all the intent extras: tab, draft id, operation type, source
            // and circle id.
            form = VotePostFragment.newInstance(getIntent().getExtras());
        }
        ((RadioGroup) findViewById(R.id.rg_tab)).check(tab == Companion.Tab.Group ? R.id.rb_tab_group : R.id.rb_tab_public);
        // commit runs later, so findFragmentById can still return the previous form until the
        // transaction has run.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, form).commit();
    }

    @Override
    public void showTopics(List<TopicItemResp> topics, String title) {
        // The form (VotePostFragment) looks up and shows its own topics.
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showText(message);
    }

    /* description : 启动发布投票界面 */
    public static final class Companion {

        private Companion() {
        }

        /**
         * Extras use the keys EXTRA_COMMON (tab), EXTRA_COMMON_1 (draft id), _2 (optType: "1" new,
         * "2" edit), _3 (post source) and _4 (circle id), as for DiscoverPostActivity.
         */
        public static void start(Context act, Tab tab, String draftId, String optType, String circleId, Constant.Dict.PostSource from) {
            // The tab goes in as a Serializable enum, and initData compares it by identity with
            // Tab.Group.
            act.startActivity(new Intent(act, PostVoteActivity.class)
                    .putExtra("EXTRA_COMMON", tab)
                    .putExtra("EXTRA_COMMON_1", draftId)
                    .putExtra("EXTRA_COMMON_2", optType)
                    .putExtra("EXTRA_COMMON_3", from)
                    .putExtra("EXTRA_COMMON_4", circleId));
        }

        /** Which kind of vote the screen opens on. */
        public enum Tab {
            Public,
            Group
        }
    }
}
