/*
 * Hosts the short video posting form, a VideoPostFragment placed in the container on first
 * creation. Topic lists that the presenter sends go into an injected adapter. Callers start the
 * screen through PostVideoLauncher.start, directly or through the static start. That call puts the
 * draft id, operation type, post source and circle id into the intent extras.
 */
package com.renvenia.yiping.mvp.ui.activity.information;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import adapter.TopicAdapter3;

import app.contract.PostVideoContract;
import app.di.DaggerPostVideoActivityComponent;
import app.inject.PostVideoPresenterModule;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.renvenia.vote.R;
import com.renvenia.yiping.Constant;
import com.renvenia.yiping.mvp.model.entity.net.TopicItemResp;
import com.renvenia.yiping.mvp.presenter.PostVideoPresenter;
import com.renvenia.yiping.mvp.ui.fragment.information.video.VideoPostFragment;

import java.util.List;

import javax.inject.Inject;

import util.ToastUtils;

/* description : 视频发布界面 */
public final class PostVideoActivity extends BaseActivity<PostVideoPresenter> implements PostVideoContract.View2 {

    /** The one launcher; the static start methods hand on to it. */
    public static final PostVideoLauncher launcher = new PostVideoLauncher();

    /**
     * Filled by the inject call in setupActivityComponent. showTopics writes into it, so topics
     * must not arrive before injection.
     */
    @Inject
    public TopicAdapter3 circleTopicAdapter;

    public static void start(Context act, String draftId, String optType, String circleId, Constant.Dict.PostSource from) {
        PostVideoLauncher.start(act, draftId, optType, circleId, from);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the view and injects mPresenter and
        // circleTopicAdapter. Both are used only after this call.
        DaggerPostVideoActivityComponent.builder()
                .appComponent(appComponent)
                .postVideoPresenterModule(new PostVideoPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.act_discover_post;
    }

    /** Shows the short video editor, which reads the draft and circle from this screen's extras. */
    @Override
    public void initData(Bundle savedInstanceState) {
        // Only on first creation: after recreation the fragment manager restores the form with its
        // state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new VideoPostFragment()).commit();
        }
    }

    @Override
    public void showTopics(List<TopicItemResp> topics, String title) {
        // Replaces the adapter's rows with the topics sent.
        circleTopicAdapter.setList(topics);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showText(message);
    }

    /* description : 启动视频发布界面 */
    public static final class PostVideoLauncher {

        private PostVideoLauncher() {
        }

        /**
         * Extras use the keys EXTRA_COMMON_1 (draft id), _2 (optType: "1" new, "2" edit), _3 (post
         * source) and _4 (circle id), as for DiscoverPostActivity.
         */
        public static void start(Context act, String draftId, String optType, String circleId, Constant.Dict.PostSource from) {
            // Null ids are stored as null extras, so readers get null back for them.
            act.startActivity(new Intent(act, PostVideoActivity.class)
                    .putExtra("EXTRA_COMMON_1", draftId)
                    .putExtra("EXTRA_COMMON_2", optType)
                    .putExtra("EXTRA_COMMON_3", from)
                    .putExtra("EXTRA_COMMON_4", circleId));
        }
    }
}
