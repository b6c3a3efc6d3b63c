package com.renvenia.yiping.mvp.ui.activity.information.vote;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.contract.PostVoteContract;
import app.di.DaggerPostVoteComponent;
import app.inject.PostVoteModule;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.renvenia.vote.R;
import com.renvenia.yiping.Constant;
import com.renvenia.yiping.mvp.model.entity.net.TopicItemResp;
import com.renvenia.yiping.mvp.presenter.PostVotePresenter;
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
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, VotePostFragment.newInstance(getIntent().getExtras()))
                    .commit();
        }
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
            act.startActivity(new Intent(act, PostVoteActivity.class)
                    .putExtra("EXTRA_COMMON", tab)
                    .putExtra("EXTRA_COMMON_1", draftId)
                    .putExtra("EXTRA_COMMON_2", optType)
                    .putExtra("EXTRA_COMMON_3", from)
                    .putExtra("EXTRA_COMMON_4", circleId));
        }

        /** Which kind of vote the screen opens on. */
        public enum Tab {
            Public
        }
    }
}
