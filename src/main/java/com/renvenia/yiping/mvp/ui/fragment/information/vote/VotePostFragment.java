/*
 * Builds the form for posting a vote, either new or filled from a saved draft. Each option row
 * carries its VoteOptionPostReq as its view tag, which is how showOptionImage and post find the
 * model behind a row. Title edits ask the presenter for topic suggestions, and tapping a
 * suggestion toggles it in mModel's related topics. post gathers the form into an
 * InformationPostReq and hands it to saveVote. The presenter replies through showDraft,
 * showTopics, showOptionImage and onVotePostSuccess, which closes the host activity.
 */
package com.renvenia.yiping.mvp.ui.fragment.information.vote;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.TopicAdapter3;

import app.contract.VotePostContract;
import app.di.VotePostComponent;
import app.inject.VotePostPresenterModule;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.renvenia.vote.R;
import com.renvenia.yiping.app.utils.SpUtils;
import com.renvenia.yiping.Constant;
import com.renvenia.yiping.mvp.model.entity.net.DraftDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.InformationPostReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationPostResp;
import com.renvenia.yiping.mvp.model.entity.net.TopicItemResp;
import com.renvenia.yiping.mvp.model.entity.net.VoteOptionPostReq;
import com.renvenia.yiping.mvp.model.entity.view.VotePostModel;
import com.renvenia.yiping.mvp.presenter.VotePostPresenter;
import com.renvenia.yiping.mvp.ui.activity.information.CitationVoteActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import util.ToastUtils2;

/* description : 发布投票: title, description, options, the vote limit, topics and an optional cited vote */
public final class VotePostFragment extends BaseFragment<VotePostPresenter> implements VotePostContract.View {

    /** CitationVoteActivity answers with this result code and the chosen vote's id. */
    private static final int REQ_CITATION = 4;

    /**
     * This field is not assigned in this class, yet initData uses it, so it must be non-null
     * before initData runs.
     */
    public TopicAdapter3 circleTopicAdapter;

    /**
     * Holds the state that outlives single calls: the related topics, the options queued for
     * deletion and the options last read by post.
     */
    private final VotePostModel mModel = new VotePostModel();
    /**
     * Null or empty for a new vote. It is set from the arguments or by showDraft, and it is sent
     * as the request id.
     */
    private String mDraftId;
    private String mOptType;
    /**
     * Set only when the post source is a circle; otherwise null.
     */
    private String mCircleId;
    /**
     * The id returned by CitationVoteActivity. When it is empty, post sends an empty cited-vote
     * list.
     */
    private String mCitedVoteId;

    /** The fragment with the extras of PostVoteActivity (draft id, optType, source, circle id). */
    public static VotePostFragment newInstance(Bundle extras) {
        VotePostFragment fragment = new VotePostFragment();
        // Null extras become an empty Bundle, so initData can read every key and get null.
        fragment.setArguments(extras != null ? extras : new Bundle());
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        VotePostComponent.builder()
                .appComponent((xe.AppComponent) appComponent)
                .votePostModule(new VotePostPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frg_vote_post, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        mDraftId = args.getString("EXTRA_COMMON_1");
        // A missing or empty edit type means a plain post.
        mOptType = TextUtils.isEmpty(args.getString("EXTRA_COMMON_2")) ? Constant.Dict.EditType.Post.code : args.getString("EXTRA_COMMON_2");
        // equals is called on the constant, so a missing source argument compares false instead of
        // failing, and the circle id stays null.
        mCircleId = Constant.Dict.PostSource.Circle.equals(args.getSerializable("EXTRA_COMMON_3")) ? args.getString("EXTRA_COMMON_4") : null;
        // initData expects the view to exist already, since every lookup below goes through it.
        View root = getView();
        RecyclerView topics = root.findViewById(R.id.rv_topics);
        topics.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        topics.setAdapter(circleTopicAdapter);
        circleTopicAdapter.setOnItemClickListener((adapter, view, position) -> {
            TopicItemResp topic = circleTopicAdapter.getItem(position);
            // This is a toggle: a topic already in the list (by its equals) is removed, and
            // otherwise it is added.
            if (!mModel.getCurRelatedTopics().remove(topic)) {
                mModel.getCurRelatedTopics().add(topic);
            }
            showRelatedTopics();
        });
        ((EditText) root.findViewById(R.id.et_vote_title)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change to a non-empty title asks for topics with the current title and the
                // trimmed description. Clearing the title sends nothing.
                if (s.length() > 0) {
                    mPresenter.loadTopics(s.toString(), text(R.id.et_desc_txt));
                }
            }
        });
        // A new option has no id, so post sends it as an added item.
        root.findViewById(R.id.tv_add_option).setOnClickListener(v -> addOption(new VoteOptionPostReq()));
        root.findViewById(R.id.tv_cite_vote).setOnClickListener(v ->
                startActivityForResult(new Intent(getActivity(), CitationVoteActivity.class), REQ_CITATION));
        // Saving as a draft always uses the draft code, which also lifts the two-option minimum in
        // post.
        root.findViewById(R.id.btn_save_draft).setOnClickListener(v -> post(Constant.Dict.EditType.Draft.code));
        root.findViewById(R.id.btn_post).setOnClickListener(v -> post(mOptType));
        // A new form starts with two empty options. A draft's options arrive later through
        // showDraft.
        if (TextUtils.isEmpty(mDraftId)) {
            addOption(new VoteOptionPostReq());
            addOption(new VoteOptionPostReq());
        } else {
            mPresenter.loadDraft(mDraftId);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result whose code equals REQ_CITATION (not RESULT_OK) and that carries data is
        // taken. The cited id itself is shown as the label text.
        if (requestCode == REQ_CITATION && resultCode == REQ_CITATION && data != null) {
            mCitedVoteId = data.getStringExtra("EXTRA_COMMON");
            ((TextView) getView().findViewById(R.id.tv_cited_vote)).setText(mCitedVoteId);
        }
    }

    @Override
    public void setData(Object data) {
    }

    /** One option row; removing one the server already has sends it for deletion; its picture is picked and uploaded. */
    private void addOption(final VoteOptionPostReq option) {
        final LinearLayout options = getView().findViewById(R.id.ll_options);
        final View row = LayoutInflater.from(getContext()).inflate(R.layout.item_list_post_vote_option, options, false);
        // The tag ties this row to its option model, for the image upload and for post.
        row.setTag(option);
        ((EditText) row.findViewById(R.id.et_option)).setText(option.getOptTitle());
        row.findViewById(R.id.iv_remove).setOnClickListener(v -> {
            options.removeView(row);
            // Only options the server already knows (those with an id) are queued for deletion. A
            // new option just disappears with its row.
            if (!TextUtils.isEmpty(option.getId())) {
                mModel.getOptDelList().add(option);
            }
        });
        // Only the first picked file is uploaded. The photo and camera icons open the same picker
        // with the same arguments.
        View.OnClickListener pick = v -> SpUtils.Companion.openAlbum(requireActivity(), true, true,
                files -> mPresenter.uploadOptionImage(option, new File(files.get(0).getPath())));
        row.findViewById(R.id.iv_photo).setOnClickListener(pick);
        row.findViewById(R.id.iv_camera).setOnClickListener(pick);
        options.addView(row);
    }

    @Override
    public void showOptionImage(VoteOptionPostReq option, String url) {
        // The URL is stored on the option even if its row has been removed. The row is found
        // through the tag set in addOption.
        option.setOptUrls(url);
        View row = getView().findViewById(R.id.ll_options).findViewWithTag(option);
        if (row != null) {
            Glide.with(this).load(url).centerCrop().into((ImageView) row.findViewById(R.id.iv_photo));
        }
    }

    /**
     * Returns the field's text trimmed, so text made only of spaces counts as empty.
     */
    private String text(int id) {
        return ((EditText) getView().findViewById(id)).getText().toString().trim();
    }

    private void showRelatedTopics() {
        // Topics are shown as hashtags separated by spaces. For example, topics a and b show as
        // "#a #b" once the trailing space is trimmed.
        StringBuilder shown = new StringBuilder();
        for (TopicItemResp topic : mModel.getCurRelatedTopics()) {
            shown.append('#').append(topic.getValue()).append(' ');
        }
        ((TextView) getView().findViewById(R.id.tv_related_topics)).setText(shown.toString().trim());
    }

    /** Reads the form into a request: options without an id are new, the others updates, each with its place. */
    private void post(String optType) {
        mModel.setTitle(text(R.id.et_vote_title));
        mModel.setDescription(text(R.id.et_desc_txt));
        // The option list is rebuilt from the rows on screen at each call, in display order, so
        // removed rows drop out.
        mModel.getOptList().clear();
        LinearLayout options = getView().findViewById(R.id.ll_options);
        for (int i = 0; i < options.getChildCount(); i++) {
            VoteOptionPostReq option = (VoteOptionPostReq) options.getChildAt(i).getTag();
            option.setOptTitle(((EditText) options.getChildAt(i).findViewById(R.id.et_option)).getText().toString().trim());
            // A row counts only if it has a title or an uploaded image.
            if (!TextUtils.isEmpty(option.getOptTitle()) || !TextUtils.isEmpty(option.getOptUrls())) {
                mModel.getOptList().add(option);
            }
        }
        // A post or update needs at least two counted options, while a draft may have fewer. For
        // example, three rows with one left blank still count 2.
        if (!Constant.Dict.EditType.Draft.code.equals(optType) && mModel.getOptList().size() < 2) {
            ToastUtils2.showToast(getContext(), ToastUtils2.getString(getContext(), R.string.base_game_post_bad_vote));
            return;
        }
        InformationPostReq req = new InformationPostReq();
        // An empty draft id is sent as null.
        req.setId(TextUtils.isEmpty(mDraftId) ? null : mDraftId);
        req.setCategoryId(Constant.Dict.InformationType.Vote.code);
        req.setTitle(mModel.getTitle());
        req.setDescription(mModel.getDescription());
        req.setCircleId(mCircleId);
        req.setOptType(optType);
        // The vote limit is sent as the trimmed text, without parsing.
        req.setVoteSumLimit(text(R.id.et_max_amount));
        List<VoteOptionPostReq> addItems = new ArrayList<>();
        List<VoteOptionPostReq> updateItems = new ArrayList<>();
        for (int i = 0; i < mModel.getOptList().size(); i++) {
            VoteOptionPostReq option = mModel.getOptList().get(i);
            // The order number is the index among the counted options, so gaps close up. For
            // example, rows A, blank and C are sent with orders 0 and 1.
            option.setOrderNumber(String.valueOf(i));
            (TextUtils.isEmpty(option.getId()) ? addItems : updateItems).add(option);
        }
        req.setAddItems(addItems);
        req.setUpdateItems(updateItems);
        // The deletion list grows across the fragment's life and is sent as a whole each time.
        req.setDelItems(mModel.getOptDelList());
        req.setTopics(mModel.getCurRelatedTopics());
        // An empty list when no vote is cited; otherwise a one-element list.
        req.setVoteId(TextUtils.isEmpty(mCitedVoteId) ? new ArrayList<>() : Collections.singletonList(mCitedVoteId));
        mPresenter.saveVote(req);
    }

    @Override
    public void showDraft(DraftDetailResp draft) {
        // Taking over the draft's id makes the next post update this draft.
        mDraftId = draft.getId();
        ((EditText) getView().findViewById(R.id.et_vote_title)).setText(draft.getTitle());
        ((EditText) getView().findViewById(R.id.et_desc_txt)).setText(draft.getDescription());
        ((EditText) getView().findViewById(R.id.et_max_amount)).setText(draft.getVoteSumLimit());
        if (draft.getOptList() != null) {
            for (DraftDetailResp.Option each : draft.getOptList()) {
                VoteOptionPostReq option = new VoteOptionPostReq();
                // Keeping the server id makes this option an update when posted, or queues it for
                // deletion if its row is removed.
                option.setId(each.getId());
                option.setOptTitle(each.getTitle());
                option.setOptUrls(each.getImgUrls());
                addOption(option);
            }
        }
        if (draft.getTopics() != null) {
            // The draft's topics are appended to any topics already chosen.
            mModel.getCurRelatedTopics().addAll(draft.getTopics());
            showRelatedTopics();
        }
    }

    @Override
    public void showTopics(List<TopicItemResp> topics) {
        circleTopicAdapter.setList(topics);
    }

    @Override
    public void onVotePostSuccess(InformationPostReq params, InformationPostResp resp) {
        // The message follows the edit type: update, then draft, else a fresh post.
        ToastUtils2.showToast(getContext(), ToastUtils2.getString(getContext(),
                Constant.Dict.EditType.Update.code.equals(params.getOptType()) ? R.string.base_reminder_update_success
                        : Constant.Dict.EditType.Draft.code.equals(params.getOptType()) ? R.string.base_reminder_save_success : R.string.base_language_post_success));
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils2.showToast(getContext(), message);
    }
}
