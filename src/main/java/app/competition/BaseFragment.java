/*
 * Backs an article editor. It reads a draft id and a circle id from the host's intent, wires the
 * editor's buttons, and keeps the chosen topics and uploaded picture urls in two lists that the
 * view callbacks fill. A picked picture becomes a file that is handed to the presenter for upload,
 * and addPicture records each uploaded url. Saving and posting build the same request from the
 * text fields and both lists, differing only in optType ("0" saves, "1" posts), and onSaved closes
 * the host. When a draft id is given, the presenter loads it and showDraft refills the fields and
 * both lists.
 */
package app.competition;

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
import com.renvenia.yiping.mvp.presenter.GamePostPresenter;
import com.renvenia.yiping.mvp.ui.activity.information.DraftBoxActivity;
import com.renvenia.yiping.mvp.ui.activity.information.PostVideoActivity;
import com.renvenia.yiping.mvp.ui.base.BaseMvpFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import adapter.TopicAdapter3;
import app.contract.GamePostContract;
import app.di.GamePostComponent;
import app.inject.GamePostViewModule;
import app.report.ReportPostFragment;
import util.ToastUtils2;
import vote.ui.TopicChoiceFragment;

/**
 * The article editor that DiscoverPostActivity shows: title, text, pictures (uploaded to OSS) and
 * topics; it saves the article as a draft or posts it, and opens the drafts. The host hands its
 * back presses here.
 */
public class BaseFragment extends BaseMvpFragment<GamePostPresenter> implements GamePostContract.GamePostView {
    /** Handed in by the editor's component; the topic chooser lists the topics. */
    public TopicAdapter3 topicAdapter;

    /**
     * Request code for the picture picker; onActivityResult ignores results with any other code.
     */
    private static final int PICK_PICTURE = 1;
    /**
     * Handed to the topic chooser, and read back by showChosen when the chooser calls it.
     */
    private final List<TopicItemResp> topics = new ArrayList<>();
    /**
     * Urls in the order they were added; toRequest makes the first one the cover.
     */
    private final List<String> pictures = new ArrayList<>();
    /** The draft being written on, or null for a new article. */
    private String draftId;
    /**
     * May be null or empty; toRequest sends null in either case.
     */
    private String circleId;

    @Override
    public void injectDependencies(AppComponent2 appComponent) {
        // The builder takes the app.component spelling of the component, so the given component is
        // cast; a component that does not implement it would throw ClassCastException here.
        GamePostComponent.builder()
                .appComponent((app.component.AppComponent2) appComponent)
                .gamePostModule(new GamePostViewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frg_game_post, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = requireActivity().getIntent();
        // A missing or empty extra both count as no draft, so draftId is either null or non-empty,
        // and only then is a draft loaded.
        draftId = TextUtils.isEmpty(intent.getStringExtra("EXTRA_COMMON_1")) ? null : intent.getStringExtra("EXTRA_COMMON_1");
        circleId = intent.getStringExtra("EXTRA_COMMON_4");
        View root = requireView();
        root.findViewById(R.id.tv_add_topic).setOnClickListener(v -> chooseTopics());
        root.findViewById(R.id.tv_add_picture).setOnClickListener(v ->
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_PICTURE));
        root.findViewById(R.id.tv_draft_box).setOnClickListener(v -> {
            DraftBoxActivity.start(requireActivity(), Constant.Dict.InformationType.Game);
            // Finishing closes the host, so text typed here and not yet saved is lost.
            requireActivity().finish();
        });
        // A short video is written in its own editor.
        root.findViewById(R.id.tv_video_post).setOnClickListener(v -> {
            PostVideoActivity.start(requireActivity(), null, "1", circleId, Constant.Dict.PostSource.Plain);
            requireActivity().finish();
        });
        // A report is written in its own editor, over this one (back still leaves the host).
        root.findViewById(R.id.tv_report_post).setOnClickListener(v -> requireFragmentManager().beginTransaction()
                .hide(this).add(R.id.container, new ReportPostFragment()).commit());
        // Both buttons send the whole current state; only the optType differs.
        root.findViewById(R.id.tv_save_draft).setOnClickListener(v -> mPresenter.submitGame(toRequest("0")));
        root.findViewById(R.id.tv_post).setOnClickListener(v -> mPresenter.submitGame(toRequest("1")));
        if (draftId != null) {
            // The loaded draft arrives through showDraft, which replaces whatever the lists held.
            mPresenter.loadDraft(draftId);
        }
    }

    /** A picked picture goes up to OSS (a picture the provider serves is copied to the cache first). */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Covers a cancelled pick, another request code and a result with no uri.
        if (requestCode != PICK_PICTURE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        // The time stamp keeps successive picks apart. Two picks in the same millisecond make
        // Files.copy throw FileAlreadyExistsException, an IOException, which the catch below turns
        // into the failure message.
        File file = new File(requireContext().getCacheDir(), "picture_" + System.currentTimeMillis());
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            // A file uri is uploaded in place, and the cache file named above is never created.
            file = new File(uri.getPath());
        } else {
            try (InputStream in = requireContext().getContentResolver().openInputStream(uri)) {
                // If the resolver returns a null stream, Files.copy throws NullPointerException,
                // which is caught as a RuntimeException.
                Files.copy(in, file.toPath());
            } catch (IOException | RuntimeException e) {
                showMessage(getString(R.string.circle_ask_picture_failed));
                return;
            }
        }
        mPresenter.uploadImage(file);
    }

    /** The topic chooser, over the editor, finds the article's topics (or offers a new one) and hands back the ticked ones. */
    private void chooseTopics() {
        TopicChoiceFragment.openOver(this, topics, Constant.Dict.InformationType.Game.code, circleId, this::showChosen);
    }

    private void showChosen() {
        StringBuilder chosen = new StringBuilder();
        for (TopicItemResp each : topics) {
            // For example, topics "a" and "b" give "#a #b " and the trim below drops the last
            // space; no topics give "".
            chosen.append('#').append(each.getValue()).append(' ');
        }
        ((TextView) requireView().findViewById(R.id.tv_topics)).setText(chosen.toString().trim());
        ((TextView) requireView().findViewById(R.id.tv_pictures)).setText(pictures.isEmpty() ? "" : String.valueOf(pictures.size()));
    }

    /** The article as the server keeps it: its text and pictures as HTML, the first picture its cover. */
    private InformationPostReq toRequest(String optType) {
        // Only the title is trimmed; the text keeps its blanks for both the description and the
        // HTML.
        String title = ((EditText) requireView().findViewById(R.id.et_title)).getText().toString().trim();
        String text = ((EditText) requireView().findViewById(R.id.et_content)).getText().toString();
        // htmlEncode escapes markup characters, so typed text cannot form tags; "a<b" becomes
        // "<p>a&lt;b</p>". Line breaks stay as raw newlines inside the one paragraph.
        StringBuilder html = new StringBuilder("<p>").append(TextUtils.htmlEncode(text)).append("</p>");
        for (String url : pictures) {
            html.append("<img src=\"").append(TextUtils.htmlEncode(url)).append("\"/>");
        }
        InformationPostReq req = new InformationPostReq();
        // A null id makes the server treat this as a new article; a draft id makes it update that
        // draft.
        req.setId(draftId);
        req.setTitle(title);
        req.setDescription(text);
        req.setContent(html.toString());
        req.setCoverImgUrl(pictures.isEmpty() ? null : pictures.get(0));
        // Copies, so list changes made after the call do not alter the request.
        req.setImgList(new ArrayList<>(pictures));
        req.setTopics(new ArrayList<>(topics));
        req.setCircleId(TextUtils.isEmpty(circleId) ? null : circleId);
        req.setCategoryId(Constant.Dict.InformationType.Game.code);
        req.setOptType(optType);
        return req;
    }

    @Override
    public void showDraft(DraftDetailResp draft) {
        ((EditText) requireView().findViewById(R.id.et_title)).setText(draft.getTitle());
        ((EditText) requireView().findViewById(R.id.et_content)).setText(draft.getDescription());
        pictures.clear();
        if (draft.getContent() != null) {
            // Rebuilds the picture list from the img tags of the saved HTML, the reverse of
            // toRequest; an img without src adds an empty string.
            for (Element img : Jsoup.parse(draft.getContent()).select("img")) {
                pictures.add(img.attr("src"));
            }
        }
        topics.clear();
        if (draft.getTopics() != null) {
            topics.addAll(draft.getTopics());
        }
        showChosen();
    }

    @Override
    public void addPicture(String url) {
        pictures.add(url);
        showChosen();
    }

    @Override
    public void onSaved(boolean asDraft) {
        ToastUtils2.showMessage(getString(asDraft ? R.string.base_reminder_save_success : R.string.base_language_post_success));
        FragmentActivity activity = getActivity();
        // getActivity is null once the fragment has been detached, for example when the response
        // arrives after the user has left.
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils2.showMessage(message);
    }

    /**
     * Back leaves the editor, and with it the host screen.
     */
    public void onBackPressed() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
