/*
 * Edits a video post. Buttons pick a video or a cover, add topics and labels, and save or post.
 * Picked files go to the presenter's upload, which answers with onUploaded and sets videoUrl or
 * coverUrl. When the activity's intent carries a draft id, the presenter loads the draft and
 * showDraft fills in the title, the urls and the topics. toRequest gathers the current state into
 * one InformationPostReq, with optType "0" to save a draft and "1" to post, and onSaved closes the
 * activity. showChosen redraws the topic, label, video and cover texts after each of these
 * changes.
 */
package com.renvenia.yiping.mvp.ui.fragment.information.video;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.renvenia.vote.R;
import com.renvenia.yiping.Constant;
import com.renvenia.yiping.app.AppComponent2;
import com.renvenia.yiping.mvp.model.entity.net.DraftDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.InformationPostReq;
import com.renvenia.yiping.mvp.model.entity.net.TopicItemResp;
import com.renvenia.yiping.mvp.presenter.VideoPostPresenter;
import com.renvenia.yiping.mvp.ui.activity.information.DraftBoxActivity;
import com.renvenia.yiping.mvp.ui.activity.information.VideoCoverSelActivity;
import com.renvenia.yiping.mvp.ui.base.BaseMvpFragment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import adapter.TopicAdapter3;
import app.contract.VideoPostContract;
import app.di.DaggerVideoPostComponent;
import app.inject.VideoPostModule;
import util.ToastUtils2;
import vote.ui.TopicChoiceFragment;

/**
 * The short video editor that PostVideoActivity shows: title, the video and its cover (both
 * uploaded to OSS), topics and labels; it saves the video as a draft or posts it.
 */
public final class VideoPostFragment extends BaseMvpFragment<VideoPostPresenter> implements VideoPostContract.VideoPostContractView {
    /**
     * Request codes for the two pickers. An answer from VideoCoverSelActivity also comes back
     * under PICK_COVER, but with result code 3.
     */
    private static final int PICK_VIDEO = 1;
    private static final int PICK_COVER = 2;
    /** VideoCoverSelActivity's result code. */
    private static final int RES_CODE_COVER_SEL = 3;

    /** Handed in by the editor's component; the topic chooser lists the topics. */
    public TopicAdapter3 circleTopicAdapter;

    /**
     * Topics from the topic chooser or from a draft. Each request gets its own copy, so later
     * edits do not change a request that is already built.
     */
    private final List<TopicItemResp> topics = new ArrayList<>();
    /**
     * Labels typed by the user, kept without duplicates.
     */
    private final List<String> labels = new ArrayList<>();
    /**
     * Set only by onUploaded or showDraft and null until then; the cover button checks it to
     * choose between the two cover pickers.
     */
    private String videoUrl;
    private String coverUrl;
    /**
     * Null for a new post; otherwise it goes into every request's id.
     */
    private String draftId;
    /**
     * The circle from the intent, if any; toRequest sends an empty one as null.
     */
    private String circleId;

    @Override
    public void injectDependencies(AppComponent2 appComponent) {
        DaggerVideoPostComponent.builder()
                .appComponent((app.component.AppComponent2) appComponent)
                .videoPostModule(new VideoPostModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frg_video_post, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = requireActivity().getIntent();
        // An empty extra counts as no draft, so loadDraft runs only for a non-empty id.
        draftId = TextUtils.isEmpty(intent.getStringExtra("EXTRA_COMMON_1")) ? null : intent.getStringExtra("EXTRA_COMMON_1");
        circleId = intent.getStringExtra("EXTRA_COMMON_4");
        View root = requireView();
        root.findViewById(R.id.tv_add_topic).setOnClickListener(v -> chooseTopics());
        root.findViewById(R.id.tv_add_label).setOnClickListener(v -> {
            EditText name = root.findViewById(R.id.et_label);
            // Empty text and a label already in the list are ignored; the field is cleared only
            // when a label is added.
            if (name.length() > 0 && !labels.contains(name.getText().toString())) {
                labels.add(name.getText().toString());
                name.setText("");
                showChosen();
            }
        });
        // Any app that returns video content can answer; onActivityResult then copies the pick if
        // needed and uploads it.
        root.findViewById(R.id.tv_pick_video).setOnClickListener(v ->
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("video/*"), PICK_VIDEO));
        // Once the video is uploaded its cover is chosen among its frames (the intent VideoCoverSelActivity.start builds).
        root.findViewById(R.id.tv_pick_cover).setOnClickListener(v -> startActivityForResult(videoUrl == null
                ? new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                : new Intent(requireContext(), VideoCoverSelActivity.class).putExtra("EXTRA_COMMON", videoUrl), PICK_COVER));
        // The draft box opens in place of this editor, which closes without saving.
        root.findViewById(R.id.tv_draft_box).setOnClickListener(v -> {
            DraftBoxActivity.start(requireActivity(), Constant.Dict.InformationType.Video);
            requireActivity().finish();
        });
        // Both buttons build the same request and differ only in optType: "0" for a draft and "1"
        // to post.
        root.findViewById(R.id.tv_save_draft).setOnClickListener(v -> mPresenter.submitVideo(toRequest("0")));
        root.findViewById(R.id.tv_post).setOnClickListener(v -> mPresenter.submitVideo(toRequest("1")));
        if (draftId != null) {
            mPresenter.loadDraft(draftId);
        }
    }

    /**
     * A picked video or cover goes up to OSS (one the provider serves is copied to the cache first); of
     * the cover chooser's answer a frame's url is the cover, a local path goes up.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The cover chooser answers with its own result code, not RESULT_OK, so it is checked
        // first. An empty url means the cover is a local frame path that still has to be uploaded.
        if (requestCode == PICK_COVER && resultCode == RES_CODE_COVER_SEL && data != null) {
            if (TextUtils.isEmpty(data.getStringExtra("url"))) {
                mPresenter.upload(false, new File(data.getStringExtra("path")));
            } else {
                onUploaded(false, data.getStringExtra("url"));
            }
            return;
        }
        // Anything else must be an OK answer to one of the two pickers with a uri; a cancelled
        // pick does nothing.
        if (requestCode != PICK_VIDEO && requestCode != PICK_COVER || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        // The cache file name carries the current time in milliseconds, so two picks do not share
        // a file.
        File file = new File(requireContext().getCacheDir(), "upload_" + System.currentTimeMillis());
        // A file uri is uploaded from its own path. Any other scheme is first copied through the
        // content resolver into the cache file.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            file = new File(uri.getPath());
        } else {
            try (InputStream in = requireContext().getContentResolver().openInputStream(uri)) {
                Files.copy(in, file.toPath());
            } catch (IOException | RuntimeException e) {
                showMessage(getString(R.string.circle_ask_picture_failed));
                return;
            }
        }
        // The request code decides whether the finished upload fills videoUrl or coverUrl.
        mPresenter.upload(requestCode == PICK_VIDEO, file);
    }

    /** The topic chooser, over the editor, finds the video's topics (or offers a new one) and hands back the ticked ones. */
    private void chooseTopics() {
        // The chooser is handed the topics list and showChosen as the callback that redraws the
        // chosen topics.
        TopicChoiceFragment.openOver(this, topics, Constant.Dict.InformationType.Video.code, circleId, this::showChosen);
    }

    private void showChosen() {
        // Each topic is shown as "#name " and the result is trimmed, so topics A and B give "#A
        // #B".
        StringBuilder chosen = new StringBuilder();
        for (TopicItemResp each : topics) {
            chosen.append('#').append(each.getValue()).append(' ');
        }
        ((TextView) requireView().findViewById(R.id.tv_topics)).setText(chosen.toString().trim());
        ((TextView) requireView().findViewById(R.id.tv_labels)).setText(TextUtils.join(" ", labels));
        ((TextView) requireView().findViewById(R.id.tv_video)).setText(videoUrl == null ? "" : videoUrl);
        ((TextView) requireView().findViewById(R.id.tv_cover)).setText(coverUrl == null ? "" : coverUrl);
    }

    /**
     * Reads the title from its field at call time, trimmed. Type 3 and the video category code are
     * fixed for this editor.
     */
    private InformationPostReq toRequest(String optType) {
        InformationPostReq req = new InformationPostReq();
        req.setId(draftId);
        req.setTitle(((EditText) requireView().findViewById(R.id.et_title)).getText().toString().trim());
        req.setCoverVideoUrl(videoUrl);
        req.setCoverImgUrl(coverUrl);
        req.setType(3);
        req.setTopics(new ArrayList<>(topics));
        req.setLabelTitle(new ArrayList<>(labels));
        req.setCircleId(TextUtils.isEmpty(circleId) ? null : circleId);
        req.setCategoryId(Constant.Dict.InformationType.Video.code);
        req.setOptType(optType);
        return req;
    }

    @Override
    public void showDraft(DraftDetailResp draft) {
        ((EditText) requireView().findViewById(R.id.et_title)).setText(draft.getTitle());
        // A draft replaces the urls and the topics; a draft with no topics leaves the topic list
        // empty.
        videoUrl = draft.getCoverVideoUrl();
        coverUrl = draft.getCoverImgUrl();
        topics.clear();
        if (draft.getTopics() != null) {
            topics.addAll(draft.getTopics());
        }
        showChosen();
    }

    @Override
    public void onUploaded(boolean isVideo, String url) {
        if (isVideo) {
            videoUrl = url;
        } else {
            coverUrl = url;
        }
        showChosen();
    }

    @Override
    public void onSaved(boolean asDraft) {
        // The toast says saved or posted according to asDraft, and the activity then closes if the
        // fragment is still attached.
        ToastUtils2.showMessage(getString(asDraft ? R.string.base_reminder_save_success : R.string.base_language_post_success));
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils2.showMessage(message);
    }
}
