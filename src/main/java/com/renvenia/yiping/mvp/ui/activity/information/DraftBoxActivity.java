/*
 * Hosts the draft list for one kind of content in a single container. The kind comes from the
 * EXTRA_COMMON extra and is handed to DraftListFragment, with Vote as the fallback when it is
 * missing. No injection is set up, and messages are shown as toasts.
 */
package com.renvenia.yiping.mvp.ui.activity.information;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.renvenia.vote.R;
import com.renvenia.yiping.Constant;

import util.ToastUtils2;
import vote.ui.DraftListFragment;

/** The draft box: the user's drafts of one kind (EXTRA_COMMON), to open one again or delete it. */
public final class DraftBoxActivity extends BaseActivity<IPresenter> {

    /**
     * The type goes in as a Serializable extra, and initData reads it back with
     * getSerializableExtra and a cast.
     */
    public static void start(Context context, Constant.Dict.InformationType type) {
        context.startActivity(new Intent(context, DraftBoxActivity.class).putExtra("EXTRA_COMMON", type));
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.act_discover_post;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only on first creation: after recreation the fragment manager restores the list itself,
        // and replacing it again would drop that restored state.
        if (savedInstanceState == null) {
            Constant.Dict.InformationType type = (Constant.Dict.InformationType) getIntent().getSerializableExtra("EXTRA_COMMON");
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new DraftListFragment(type != null ? type : Constant.Dict.InformationType.Vote))
                    .commit();
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils2.showMessage(message);
    }
}
