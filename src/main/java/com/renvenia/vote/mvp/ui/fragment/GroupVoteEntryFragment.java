/*
 * One fragment runs three steps of a group vote flow: entering a vote ID, entering that vote's
 * password, and resetting the password. The Type given to the constructor picks the step. initData
 * calls initView, which sets the two title texts, hides the error label and gives the code input a
 * listener built with this fragment. Results come back through the contract's View methods.
 * Successes go to the optional Callback, and showMessage shows errors in the label. Views are
 * found through an id cache that onDestroyView empties.
 */
package com.renvenia.vote.mvp.ui.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.github.cirno_poi.verifyedittextlibrary.VerifyEditText;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.renvenia.vote.R;
import com.renvenia.vote.mvp.contract.GroupVoteEntryContract;
import com.renvenia.vote.mvp.model.entity.net.InformationDetailResp;
import com.renvenia.vote.mvp.presenter.GroupVoteEntryPresenter;
import com.renvenia.vote.mvp.ui.activity.vote.VoteDetailActivity;

import component.DaggerGroupVoteEntryComponent;

import module.GroupVoteEntryModule;

import java.util.HashMap;

import listener.ResetPwdListener;
import listener.VerifyVoteIdListener;
import listener.VerifyVotePwdListener;

/**
 * 集体投票入口
 */
public final class GroupVoteEntryFragment extends BaseFragment<GroupVoteEntryPresenter> implements GroupVoteEntryContract.View {
    public final Type type;

    /**
     * initView reads this only once, so for VerityVotePwd it must be set before initData runs for
     * the title to include it.
     */
    public String content;// 投票 ID or 投票密码

    // Cache of views looked up by id, cleared in onDestroyView
    public HashMap findViewCache;

    /**
     * The mode is fixed for the fragment's lifetime because initView switches on this final field.
     */
    public GroupVoteEntryFragment(@NonNull Type type) {
        this.type = type;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        // Each case hides tv_err so that a new entry starts without an earlier error. The numeric
        // arguments are string resource ids.
        switch (type) {
            case VerityVoteID:
                ((TextView) findCachedViewById(R.id.tv_title)).setText(2131820800);
                ((TextView) findCachedViewById(R.id.tv_input_title)).setText(2131820797);
                ((VerifyEditText) findCachedViewById(R.id.vet_code)).setInputCompleteListener(new VerifyVoteIdListener(this));
                ((TextView) findCachedViewById(R.id.tv_err)).setVisibility(View.INVISIBLE);
                break;
            // The title is the resource text followed by content, so content "123" appends "123"
            // and a null content adds nothing.
            case VerityVotePwd:
                ((TextView) findCachedViewById(R.id.tv_title)).setText(ArmsUtils.getString(getContext(), 2131820797) + (content == null ? "" : content));
                ((TextView) findCachedViewById(R.id.tv_input_title)).setText(2131820799);
                ((VerifyEditText) findCachedViewById(R.id.vet_code)).setInputCompleteListener(new VerifyVotePwdListener(this));
                ((TextView) findCachedViewById(R.id.tv_err)).setVisibility(View.INVISIBLE);
                break;
            case ResetPwd:
                ((TextView) findCachedViewById(R.id.tv_title)).setText(2131820801);
                ((TextView) findCachedViewById(R.id.tv_input_title)).setText(2131820798);
                ((VerifyEditText) findCachedViewById(R.id.vet_code)).setInputCompleteListener(new ResetPwdListener(this));
                ((TextView) findCachedViewById(R.id.tv_err)).setVisibility(View.INVISIBLE);
                break;
        }
    }

    public GroupVoteEntryFragment.Callback callback;

    public final void setCallback(@NonNull GroupVoteEntryFragment.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void setData(@Nullable Object content) {
        // Only a String or null is accepted, and null clears the stored value. Any other object is
        // ignored and the previous content stays.
        if (content == null || content instanceof String) {
            this.content = (String) content;
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerGroupVoteEntryComponent
                .builder()
                .appComponent(appComponent)
                .groupVoteEntryModule(new GroupVoteEntryModule(this))
                .build()
                .inject(this);
    }

    @NonNull
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false returns the view without attaching it to container, since the fragment's
        // own root view is attached for it.
        return inflater.inflate(2131558534, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initView();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ((TextView) findCachedViewById(R.id.tv_err)).setText(message);
        ((TextView) findCachedViewById(R.id.tv_err)).setVisibility(View.VISIBLE);
    }

    @Override
    public void onVerifyGroupVoteIdSuccess(@NonNull String id) {
        // getActivity is null once the fragment is detached. The detail screen is then skipped,
        // but the callback below still fires.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            VoteDetailActivity.Companion.start(
                    activity,
                    id,
                    VoteDetailActivity.Type.GroupVote
            );
        }

        if(callback!=null){
            callback.onVoteIdVerified();
        }
    }

    @Override
    public void onVerifyGroupVotePwdSuccess(@NonNull InformationDetailResp data) {
        if(callback!=null){
            callback.onVotePwdVerified(data);
        }
    }

    @Override
    public void onUpdateGroupVotePwdSuccess() {
        if (callback != null) {
            callback.onPwdUpdated();
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * This returns null while getView is null, for example before the view is created, and the
     * result is not cached. A stored null reads back as a miss, so an id missing from the layout
     * is searched again on every call.
     */
    public View findCachedViewById(int id) {
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        View view = (View) findViewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache drops the destroyed views, so a recreated view hierarchy is looked up
        // fresh instead of returning stale views.
        clearFindViewByIdCache();
    }

    public void clearFindViewByIdCache() {
        if (findViewCache != null) {
            findViewCache.clear();
        }
    }

    public enum Type {
        VerityVoteID,
        VerityVotePwd,
        ResetPwd
    }

    /**
     * Each method is called only when a callback has been set, and once per successful result of
     * its step.
     */
    public interface Callback {
        void onVoteIdVerified();
        void onVotePwdVerified(@NonNull InformationDetailResp data);
        void onPwdUpdated();
    }

}
