/*
 * Runs a screen for composing or editing a group vote: a title, a description that is text, a
 * picture or a video, a list of options, a chart type, a vote cap and a password. initData calls
 * initView to wire the listeners and the muted, looping description player, then either seeds two
 * blank options or asks the presenter for the draft's detail. The convert methods turn a detail or
 * draft response into a GroupVotePostModel, which loadModelData pushes into the views.
 * achieveModelData reads the views back into the shared mModel, convertModelToReq sorts options
 * into added and updated ones by id, and reqVotePost hands that request to the presenter. Views
 * are reached through findCachedView, which caches them by id until onDestroyView clears the
 * cache, so every view read needs the fragment's view to exist.
 */
package app.vote.di;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;

import com.google.gson.Gson;

import base.BaseFragment;

import di.AppComponent;

import app.comment.ChatPresenterFieldInjector;
import app.comment.ImageLoader;
import com.renvenia.yiping.app.utils.SpUtils;

import app.di.DaggerGroupVotePostComponent;

import app.inject.GroupVotePostModule;

import app.contract.GroupVoteContract;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.renvenia.yiping.Constant;
import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.model.entity.net.DraftDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.InformationPostReq;
import com.renvenia.yiping.mvp.model.entity.net.TopicItemResp;
import com.renvenia.yiping.mvp.model.entity.net.VoteOptionPostReq;
import com.renvenia.yiping.mvp.model.entity.view.GroupVotePostModel;
import com.renvenia.yiping.mvp.model.entity.view.VotePostModel;
import com.renvenia.yiping.mvp.presenter.GroupVotePostPresenter;
import com.renvenia.yiping.mvp.ui.dialog.GroupVoteShareDialog;

import adapter.VotePostOptionAdapter;

import dialog.BaseDialog;

import event.TrackManager;

import io.reactivex.functions.Action;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import com.kaopiz.kprogresshud.KProgressHUD;

import annotations.NotNull;
import annotations.Nullable;

import tools.ScreenUtils;

import listener.AddOptionClickListener;
import listener.AlterMediaTypeClickListener;
import listener.AlterToMediaAction;
import listener.AlterToTxtAction;
import listener.CancelAlterToMediaListener;
import listener.CancelAlterToTxtListener;
import listener.ChartCheckedChangeListener;
import listener.ConfirmAlterToMediaListener;
import listener.ConfirmAlterToTxtListener;
import listener.OptionListener;
import listener.PostClickListener;
import listener.PreviewChartClickListener;
import listener.RemoveImageClickListener;
import listener.RemoveVideoClickListener;
import listener.SuccessPostDismissListener;
import listener.SuccessPostShareListener;
import listener.UpdatePostShareListener;

/**
 * Description：投票发布页面
 */
public final class GroupVotePostFragment extends BaseFragment<GroupVotePostPresenter> implements GroupVoteContract.GroupVoteView {

    /** The request code of the description's picture or video chooser (AlterToMediaAction). */
    public static final int PICK_DESC_MEDIA = 1;

    /**
     * Id of the draft or vote being edited. In Post mode a null or empty value means a fresh form.
     * convertModelToReq also sends it as the request id.
     */
    public String mDraftId;
    /**
     * Chooses the post button's label and whether initData loads a draft. setData sets it, falling
     * back to Post, and it must be set before initData runs.
     */
    public Type mType = Type.Post;
    /**
     * Model shared by most methods. loadModelData replaces it, achieveModelData overwrites its
     * fields from the views, onDescFileUploadSuccess edits its description fields, and
     * convertModelToPreview and loadDesc read it directly.
     */
    public GroupVotePostModel mModel = new GroupVotePostModel();
    /**
     * Holds the option rows while the user edits them; achieveModelData takes the option list from
     * here, not from the model.
     */
    public final VotePostOptionAdapter mOptionAdapter = new VotePostOptionAdapter(new ArrayList<>());
    /**
     * Plays a video description. It is built in initView and released in onDestroy.
     */
    public SimpleExoPlayer mDescPlayer;
    public KProgressHUD mLoadingDlg;
    /**
     * Both reminder dialogs are built in initView, each with an action that holds this fragment.
     */
    public AlterToTxtReminderDialog mAlterToTxtDlg;
    public AlterToMediaReminderDialog mAlterToMediaDlg;

    /**
     * Maps response option lists to VoteOptionPostReq, copying id, title and image URLs in input
     * order; an empty input yields an empty list.
     */
    public static final class Utils {
        public static final Companion Companion = new Companion();

        public static final class Companion {
            public Companion() {
            }

            @NotNull
            public final List<VoteOptionPostReq> fromDetailOptions(@NotNull List<? extends InformationDetailResp.VoteOptionResultResp> data) {
                ArrayList<VoteOptionPostReq> result = new ArrayList<>();
                for (InformationDetailResp.VoteOptionResultResp item : data) {
                    VoteOptionPostReq option = new VoteOptionPostReq();
                    option.setId(item.getId());
                    option.setOptTitle(item.getTitle());
                    option.setOptUrls(item.getImgUrls());
                    result.add(option);
                }
                return result;
            }

            @NotNull
            public final List<VoteOptionPostReq> fromDraftOptions(@NotNull List<? extends DraftDetailResp.Option> data) {
                ArrayList<VoteOptionPostReq> result = new ArrayList<>();
                for (DraftDetailResp.Option item : data) {
                    VoteOptionPostReq option = new VoteOptionPostReq();
                    option.setId(item.getId());
                    option.setOptTitle(item.getTitle());
                    option.setOptUrls(item.getImgUrls());
                    result.add(option);
                }
                return result;
            }
        }
    }

    /**
     * Asks the user to confirm switching the description to text. Both buttons get listeners
     * holding this dialog, through which they can reach the stored action.
     */
    public static final class AlterToTxtReminderDialog extends BaseDialog {
        public HashMap viewCache;
        public final Action action;

        public AlterToTxtReminderDialog(@NotNull Action action) {
            super();
            this.action = action;
        }

        @Override
        @Nullable
        public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.dialog_vote_post_alter_to_txt_reminder, container, false);
            ((TextView) view.findViewById(R.id.tv_confirm)).setOnClickListener(new ConfirmAlterToTxtListener(this));
            ((TextView) view.findViewById(R.id.tv_cancel)).setOnClickListener(new CancelAlterToTxtListener(this));
            return view;
        }

        /**
         * Empties the id-to-view map; the map object itself is kept and refilled on the next
         * lookup.
         */
        public void clearViewCache() {
            if (this.viewCache != null) {
                this.viewCache.clear();
            }
        }

        /**
         * Creates the map lazily, then returns the cached view or looks it up under the dialog's
         * root and stores it. Before the view exists, or once it is gone, getView() is null and
         * this returns null without caching anything.
         */
        public View findCachedView(int id) {
            if (this.viewCache == null) {
                this.viewCache = new HashMap();
            }

            View view = (View) this.viewCache.get(id);
            if (view == null) {
                View root = this.getView();
                if (root == null) {
                    return null;
                }

                view = root.findViewById(id);
                this.viewCache.put(id, view);
            }

            return view;
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            clearViewCache();
        }
    }

    /**
     * Asks the user to confirm switching the description to a picture or video. It follows the
     * same pattern as AlterToTxtReminderDialog, with its own layout and listeners.
     */
    public static final class AlterToMediaReminderDialog extends BaseDialog {
        public HashMap viewCache;
        public final Action action;

        public AlterToMediaReminderDialog(@NotNull Action action) {
            super();
            this.action = action;
        }

        @Override
        @Nullable
        public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.dialog_vote_post_alter_to_media_reminder, container, false);
            ((TextView) view.findViewById(R.id.tv_confirm)).setOnClickListener(new ConfirmAlterToMediaListener(this));
            ((TextView) view.findViewById(R.id.tv_cancel)).setOnClickListener(new CancelAlterToMediaListener(this));
            return view;
        }

        public void clearViewCache() {
            if (this.viewCache != null) {
                this.viewCache.clear();
            }
        }

        /**
         * Same lookup as in the text reminder: a cache hit is returned as is, a miss is searched
         * under getView() and stored, and with no view it returns null.
         */
        public View findCachedView(int id) {
            if (this.viewCache == null) {
                this.viewCache = new HashMap();
            }

            View view = (View) this.viewCache.get(id);
            if (view == null) {
                View root = this.getView();
                if (root == null) {
                    return null;
                }

                view = root.findViewById(id);
                this.viewCache.put(id, view);
            }

            return view;
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            clearViewCache();
        }
    }

    /**
     * Post creates a vote and Update edits an existing one; the value picks the button text and
     * how initData loads data.
     */
    public enum Type {
        Post,
        Update
    }

    @Override
    public void onDestroy() {
        this.mDescPlayer.release();
        super.onDestroy();
    }

    @Override
    public void initView() {
        this.mLoadingDlg = SpUtils.createLoadingDialog(this.mContext);
        this.mAlterToTxtDlg = new AlterToTxtReminderDialog(new AlterToTxtAction(this));
        this.mAlterToMediaDlg = new AlterToMediaReminderDialog(new AlterToMediaAction(this));
        ((ImageView) this.findCachedView(R.id.iv_remove_img)).setOnClickListener(new RemoveImageClickListener(this));
        this.mDescPlayer = new SimpleExoPlayer.Builder(this.mContext).build();
        // Volume 0 mutes the description video; repeat mode 2 is ExoPlayer's repeat-all, so the
        // clip loops. Play-when-ready starts playback as soon as loadDesc prepares a video.
        this.mDescPlayer.setVolume(0.0F);
        this.mDescPlayer.setRepeatMode(2);
        this.mDescPlayer.setPlayWhenReady(true);
        StyledPlayerView playerView = (StyledPlayerView) this.findCachedView(R.id.spv_player);
        playerView.setPlayer(this.mDescPlayer);
        ((ImageView) this.findCachedView(R.id.iv_remove_video)).setOnClickListener(new RemoveVideoClickListener(this));
        ((ImageView) this.findCachedView(R.id.iv_desc_alter_media_type)).setOnClickListener(new AlterMediaTypeClickListener(this));
        RecyclerView optionList = (RecyclerView) this.findCachedView(R.id.rv_options);
        // The list is set up first; the adapter, with its row listener, is attached afterwards.
        SpUtils.initRecyclerView(optionList);
        this.mOptionAdapter.setOnItemListener(new OptionListener(this));
        optionList = (RecyclerView) this.findCachedView(R.id.rv_options);
        optionList.setAdapter(this.mOptionAdapter);
        ((TextView) this.findCachedView(R.id.tv_add_option)).setOnClickListener(new AddOptionClickListener(this));
        ((LinearLayout) this.findCachedView(R.id.ll_preview_chart)).setOnClickListener(new PreviewChartClickListener(this));
        ((RadioGroup) this.findCachedView(R.id.rg_preview_chart)).setOnCheckedChangeListener(new ChartCheckedChangeListener(this));
        Button postButton = (Button) this.findCachedView(R.id.btn_post);
        // The label comes from mType: "post" for Post, "update" for Update.
        int textRes;
        switch (this.mType) {
            case Post:
                textRes = R.string.frg_group_vote_post_btn_post;
                break;
            case Update:
                textRes = R.string.frg_group_vote_post_btn_update;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        postButton.setText(textRes);
        postButton.setOnClickListener(new PostClickListener(this));
    }

    @Override
    public void setData(@Nullable String draftId, @Nullable Type type) {
        this.mDraftId = draftId;
        this.mType = type == null ? Type.Post : type;
    }

    @Override
    @NotNull
    public View initView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_information_type_vote_post, container, false);
    }

    @Override
    public void setupFragmentComponent(@NotNull AppComponent appComponent) {
        DaggerGroupVotePostComponent.builder().appComponent((app.component.AppComponent2) appComponent).groupVotePostModule(new GroupVotePostModule(this)).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        this.initView();
        switch (this.mType) {
            case Post: {
                CharSequence draftId = this.mDraftId;
                if (draftId == null || draftId.length() == 0) {
                    // Two blank options match the untouched form that isReqParamsEmpty compares
                    // against.
                    List<VoteOptionPostReq> optList = this.mModel.getOptList();
                    optList.clear();
                    optList.add(new VoteOptionPostReq());
                    optList.add(new VoteOptionPostReq());
                    this.loadModelData(this.mModel);
                    break;
                }

                GroupVotePostPresenter presenter = this.mPresenter;
                if (presenter != null) {
                    presenter.requestDraftDetail(this.mDraftId != null ? this.mDraftId : "");
                }
                break;
            }
            case Update: {
                GroupVotePostPresenter presenter = this.mPresenter;
                if (presenter != null) {
                    presenter.requestDraftDetail(this.mDraftId != null ? this.mDraftId : "");
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void showMessage(@NotNull String message) {
        ScreenUtils.showMessage(message);
    }

    /**
     * A picked picture or video goes up to OSS and then becomes the description. One the provider
     * serves is copied to the cache first, under its type's extension, by which the upload is told apart.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, cancelled picks and results without a URI.
        if (requestCode != PICK_DESC_MEDIA || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        File file;
        // A file URI is uploaded from its own path. Any other URI is copied into the cache dir as
        // "desc_<millis>.<ext>", with the extension from its MIME type, e.g. image/png gives
        // ".png". An unknown type gives a name with no extension.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            file = new File(uri.getPath());
        } else {
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(requireContext().getContentResolver().getType(uri));
            file = new File(requireContext().getCacheDir(), "desc_" + System.currentTimeMillis() + (extension == null ? "" : "." + extension));
            try (InputStream in = requireContext().getContentResolver().openInputStream(uri)) {
                Files.copy(in, file.toPath());
            } catch (IOException | RuntimeException e) {
                showMessage(getString(R.string.report_file_failed));
                return;
            }
        }
        // Uploads the file; the URL comes back through onDescFileUploadSuccess.
        this.mPresenter.uploadDescFile(file);
    }

    @Override
    public void launchActivity(@NotNull Intent intent) {
        ScreenUtils.launchActivity(intent);
    }

    @Override
    public void killMyself() {
        // Closes the host activity; a fragment that is not attached does nothing.
        Activity activity = this.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void showLoading() {
        this.mLoadingDlg.show();
    }

    @Override
    public void hideLoading() {
        this.mLoadingDlg.dismiss();
    }

    /**
     * Compares the serialized request with the one of an untouched form (two empty options).
     */
    @Override
    public boolean isReqParamsEmpty() {
        InformationPostReq thisReq = this.convertModelToReq(this.achieveModelData());
        GroupVotePostModel initModel = new GroupVotePostModel();
        // The text fields of an untouched form read back as empty strings.
        initModel.setTitle("");
        initModel.setDescription("");
        initModel.setMaxAmount("");
        initModel.setPassword("");
        initModel.getOptList().add(new VoteOptionPostReq());
        initModel.getOptList().add(new VoteOptionPostReq());
        // So do the option rows, once shown.
        for (VoteOptionPostReq option : initModel.getOptList()) {
            option.setOptTitle("");
        }
        InformationPostReq initReq = this.convertModelToReq(initModel);
        Gson serializer = new Gson();
        return serializer.toJson(thisReq).equals(serializer.toJson(initReq));
    }

    @Override
    public void reqVotePost(@NotNull Constant.Dict.EditType type) {
        GroupVotePostPresenter presenter = this.mPresenter;
        if (presenter != null) {
            InformationPostReq req = this.convertModelToReq(this.achieveModelData());
            req.setOptType(type.code);
            presenter.requestSaveVote(req);
        }
    }

    @Override
    @NotNull
    public GroupVotePostModel achieveModelData() {
        this.mModel.setTitle(((EditText) this.findCachedView(R.id.et_vote_title)).getText().toString());
        this.mModel.setDescription(((EditText) this.findCachedView(R.id.et_desc_txt)).getText().toString());
        List<VoteOptionPostReq> optList = this.mModel.getOptList();
        optList.clear();
        optList.addAll(this.mOptionAdapter.getInfos());
        this.mModel.setMaxAmount(((EditText) this.findCachedView(R.id.et_max_amount)).getText().toString());
        this.mModel.setPassword(((EditText) this.findCachedView(R.id.et_pwd)).getText().toString());
        return this.mModel;
    }

    /**
     * Makes data the current model and fills every field from it. A null title, cap or password
     * shows as empty text; the description panel is chosen by loadDesc.
     */
    public void loadModelData(@NotNull GroupVotePostModel data) {
        this.mModel = data;
        EditText titleText = (EditText) this.findCachedView(R.id.et_vote_title);
        String title = data.getTitle();
        titleText.setText(title == null ? "" : title);
        this.loadDesc(this.mModel);
        List<VoteOptionPostReq> optList = data.getOptList();
        this.mOptionAdapter.setInfos(optList == null ? new ArrayList<>() : optList);
        RadioGroup chartGroup = (RadioGroup) this.findCachedView(R.id.rg_preview_chart);
        String chartType = data.getChartType();
        int id;
        // Each known chart code sets the chart icon and label and picks its radio button, e.g. the
        // Bar code checks rb_bar and shows the bar icon.
        if (Objects.equals(chartType, Constant.Dict.ChartType.Pie.code)) {
            ((ImageView) this.findCachedView(R.id.iv_chart_type)).setImageResource(R.mipmap.ic_group_vote_chart_pie);
            ((TextView) this.findCachedView(R.id.tv_chart_type)).setText(R.string.vote_chart_pie);
            id = R.id.rb_pie;
        } else if (Objects.equals(chartType, Constant.Dict.ChartType.Bar.code)) {
            ((ImageView) this.findCachedView(R.id.iv_chart_type)).setImageResource(R.mipmap.ic_group_vote_chart_bar);
            ((TextView) this.findCachedView(R.id.tv_chart_type)).setText(R.string.vote_chart_bar);
            id = R.id.rb_bar;
        } else if (Objects.equals(chartType, Constant.Dict.ChartType.Line.code)) {
            ((ImageView) this.findCachedView(R.id.iv_chart_type)).setImageResource(R.mipmap.ic_group_vote_chart_line);
            ((TextView) this.findCachedView(R.id.tv_chart_type)).setText(R.string.vote_chart_line);
            id = R.id.rb_line;
        } else {
            // -1 makes RadioGroup.check clear the selection, so an unknown or null chart type
            // leaves no button checked and the icon and label unchanged.
            id = -1;
        }

        chartGroup.check(id);
        EditText maxAmountText = (EditText) this.findCachedView(R.id.et_max_amount);
        String maxAmount = data.getMaxAmount();
        maxAmountText.setText(maxAmount == null ? "" : maxAmount);
        EditText passwordText = (EditText) this.findCachedView(R.id.et_pwd);
        String password = data.getPassword();
        passwordText.setText(password == null ? "" : password);
    }

    @Override
    @NotNull
    public InformationPostReq convertModelToReq(@NotNull GroupVotePostModel data) {
        InformationPostReq result = new InformationPostReq();
        result.setId(this.mDraftId);
        result.setTitle(data.getTitle());
        result.setDescription(data.getDescription());
        result.setCoverImgUrl(data.getCoverImgUrl());
        result.setCoverVideoUrl(data.getCoverVideoUrl());
        result.setDelItems(data.getOptDelList());
        ArrayList<VoteOptionPostReq> addItems = new ArrayList<>();
        ArrayList<VoteOptionPostReq> updateItems = new ArrayList<>();

        // options without an id are new, the others are updates; all get their current position
        int index = 0;
        for (VoteOptionPostReq item : data.getOptList()) {
            CharSequence itemId = item.getId();
            if (itemId == null || itemId.length() == 0) {
                item.setOrderNumber(String.valueOf(index));
                addItems.add(item);
            } else {
                item.setOrderNumber(String.valueOf(index));
                updateItems.add(item);
            }
            index++;
        }

        result.setAddItems(addItems);
        result.setUpdateItems(updateItems);
        result.setTopics(data.getCurRelatedTopics());
        result.setCharType(data.getChartType());
        result.setVoteSumLimit(data.getMaxAmount());
        result.setVotePassword(data.getPassword());
        result.setCategoryId(Constant.Dict.InformationType.GroupVote.code);
        return result;
    }

    @Override
    public void onDescFileUploadSuccess(@NotNull String url) {
        String mediaType = ChatPresenterFieldInjector.getMediaType(ChatPresenterFieldInjector.parseUrl(url).getMimeType());
        if (ChatPresenterFieldInjector.isVideo(mediaType)) {
            this.mModel.setDescType(VotePostModel.DescType.Video);
            this.mModel.setDescription(null);
            this.mModel.setCoverImgUrl(null);
            this.mModel.setCoverVideoUrl(url);
            this.loadDesc(this.mModel);
        } else if (ChatPresenterFieldInjector.isImage(mediaType)) {
            this.mModel.setDescType(VotePostModel.DescType.Image);
            this.mModel.setDescription(null);
            this.mModel.setCoverImgUrl(url);
            this.mModel.setCoverVideoUrl(null);
            this.loadDesc(this.mModel);
        }
    }

    @Override
    public void onOptionsImgUploadSuccess(int position, @NotNull String url) {
        if (position < this.mOptionAdapter.getInfoCount()) {
            VoteOptionPostReq option = this.mOptionAdapter.getInfos().get(position);
            option.setOptUrls(url);
            this.mOptionAdapter.refreshItem(position);
        }
    }

    @Override
    public void onVotePostSuccess(@NotNull InformationPostReq params) {
        String optType = params.getOptType();
        if (Objects.equals(optType, Constant.Dict.EditType.Draft.code)) {
            ScreenUtils.showToast(this.getContext(), R.string.frg_group_vote_post_draft_saved);
            TrackManager.getInstance().track("BC_VOTE_SAVE_DRAFT_SUCCESS");
            this.killMyself();
        } else if (Objects.equals(optType, Constant.Dict.EditType.Post.code)) {
            GroupVoteShareDialog shareDialog = new GroupVoteShareDialog(GroupVoteShareDialog.Type.PostSuccess);
            shareDialog.setData(params.getId(), params.getVotePassword(), params.getTitle());
            shareDialog.setOperation(new SuccessPostShareListener(this, params));
            shareDialog.setOnDismissListener(new SuccessPostDismissListener(this, params));
            shareDialog.show(this.getChildFragmentManager());
        } else if (Objects.equals(optType, Constant.Dict.EditType.Update.code)) {
            GroupVoteShareDialog shareDialog = new GroupVoteShareDialog(GroupVoteShareDialog.Type.Info);
            shareDialog.setData(params.getId(), params.getVotePassword(), params.getTitle());
            shareDialog.setOperation(new UpdatePostShareListener(this, params));
            shareDialog.show(this.getChildFragmentManager());
        }
    }

    @Override
    @NotNull
    public GroupVotePostModel convertDetailToModel(@NotNull InformationDetailResp data) {
        GroupVotePostModel result = new GroupVotePostModel();
        result.setTitle(data.getTitle());
        VotePostModel.DescType descType;
        CharSequence coverVideoUrl = data.getCoverVideoUrl();
        if (coverVideoUrl != null && coverVideoUrl.length() > 0) {
            descType = VotePostModel.DescType.Video;
        } else {
            CharSequence coverImgUrl = data.getCoverImgUrl();
            descType = coverImgUrl != null && coverImgUrl.length() > 0 ? VotePostModel.DescType.Image
                    : VotePostModel.DescType.Txt;
        }

        result.setDescType(descType);
        result.setDescription(data.getDescription());
        result.setCoverImgUrl(data.getCoverImgUrl());
        result.setCoverVideoUrl(data.getCoverVideoUrl());
        List<VoteOptionPostReq> optList = result.getOptList();
        Utils.Companion utils = Utils.Companion;
        List<InformationDetailResp.VoteOptionResultResp> voteQuestionOpt = data.getVoteQuestionOpt();
        optList.addAll(utils.fromDetailOptions(voteQuestionOpt == null ? new ArrayList<>() : voteQuestionOpt));
        List<TopicItemResp> curRelatedTopics = result.getCurRelatedTopics();
        List<TopicItemResp> topics = data.getTopics();
        curRelatedTopics.addAll(topics == null ? new ArrayList<>() : topics);
        String chartType = data.getCharType();
        result.setChartType(chartType == null ? Constant.Dict.ChartType.Pie.code : chartType);
        return result;
    }

    @Override
    @NotNull
    public GroupVotePostModel convertDraftToModel(@NotNull DraftDetailResp data) {
        // Follows the same rules as convertDetailToModel: video before picture before text, empty
        // lists for null, Pie for a missing chart. It also copies the vote cap and password from
        // the draft.
        GroupVotePostModel result = new GroupVotePostModel();
        result.setTitle(data.getTitle());
        result.setDescription(data.getDescription());
        VotePostModel.DescType descType;
        CharSequence coverVideoUrl = data.getCoverVideoUrl();
        if (coverVideoUrl != null && coverVideoUrl.length() != 0) {
            descType = VotePostModel.DescType.Video;
        } else {
            CharSequence coverImgUrl = data.getCoverImgUrl();
            descType = coverImgUrl != null && coverImgUrl.length() != 0 ? VotePostModel.DescType.Image
                    : VotePostModel.DescType.Txt;
        }

        result.setDescType(descType);
        result.setCoverImgUrl(data.getCoverImgUrl());
        result.setCoverVideoUrl(data.getCoverVideoUrl());
        List<VoteOptionPostReq> optList = result.getOptList();
        Utils.Companion utils = Utils.Companion;
        List<DraftDetailResp.Option> draftOptions = data.getOptList();
        optList.addAll(utils.fromDraftOptions(draftOptions == null ? new ArrayList<>() : draftOptions));
        List<TopicItemResp> curRelatedTopics = result.getCurRelatedTopics();
        List<TopicItemResp> topics = data.getTopics();
        curRelatedTopics.addAll(topics == null ? new ArrayList<>() : topics);
        String chartType = data.getCharType();
        result.setChartType(chartType == null ? Constant.Dict.ChartType.Pie.code : chartType);
        result.setMaxAmount(data.getVoteSumLimit());
        result.setPassword(data.getVotePassword());
        return result;
    }

    @Override
    @NotNull
    public InformationDetailResp convertModelToPreview(@NotNull GroupVotePostModel model) {
        InformationDetailResp result = new InformationDetailResp();
        result.setTitle(model.getTitle());
        result.setDescription(model.getDescription());
        result.setCoverImgUrl(model.getCoverImgUrl());
        result.setCoverVideoUrl(model.getCoverVideoUrl());
        result.setTopics(null);
        List<TopicItemResp> curRelatedTopics = model.getCurRelatedTopics();
        if (curRelatedTopics != null) {
            ArrayList<TopicItemResp> topics = new ArrayList<>();
            for (TopicItemResp item : curRelatedTopics) {
                if (Objects.equals(item.getState(), "1")) {
                    TopicItemResp topic = new TopicItemResp();
                    topic.setValue(item.getValue());
                    topics.add(topic);
                }
            }
            result.setTopics(topics);
        }

        result.setCharType(model.getChartType());
        result.setNickName("--");
        result.setReleaseTime(String.valueOf((new Date()).getTime()));
        result.setVote(false);
        result.setVoteQuestionOptType(null);
        result.setVoteQuestionOpt(null);
        List<VoteOptionPostReq> optList = this.mModel.getOptList();
        if (optList != null) {
            ArrayList<InformationDetailResp.VoteOptionResultResp> options = new ArrayList<>();
            boolean hasTxt = false;
            boolean hasImg = false;
            for (VoteOptionPostReq item : optList) {
                CharSequence optTitle = item.getOptTitle();
                if (optTitle != null && optTitle.length() != 0) {
                    hasTxt = true;
                }

                CharSequence optUrls = item.getOptUrls();
                if (optUrls != null && optUrls.length() != 0) {
                    hasImg = true;
                }

                InformationDetailResp.VoteOptionResultResp option = new InformationDetailResp.VoteOptionResultResp();
                option.setTitle(item.getOptTitle());
                option.setImgUrls(item.getOptUrls());
                options.add(option);
            }

            // "1": text only, "2": images only, "3": both
            result.setVoteQuestionOptType(hasTxt && hasImg ? "3" : hasTxt ? "1" : hasImg ? "2" : null);
            // With no option titled or pictured the type stays null, and an empty option list
            // becomes null rather than an empty list.
            result.setVoteQuestionOpt(!options.isEmpty() ? options : null);
        }

        return result;
    }

    @Override
    public void loadDesc(@NotNull GroupVotePostModel model) {
        VotePostModel.DescType descType = model.getDescType();
        if (descType == null) {
            descType = VotePostModel.DescType.Txt;
        }

        switch (descType) {
            case Txt:
                ((EditText) this.findCachedView(R.id.et_desc_txt)).setVisibility(0);
                ((EditText) this.findCachedView(R.id.et_desc_txt)).setText(model.getDescription());
                ((RelativeLayout) this.findCachedView(R.id.rl_desc_img)).setVisibility(8);
                ((RelativeLayout) this.findCachedView(R.id.rl_video)).setVisibility(8);
                ((ImageView) this.findCachedView(R.id.iv_desc_alter_media_type)).setImageResource(R.mipmap.ic_group_vote_desc_media);
                this.mDescPlayer.stop();
                break;
            case Image:
                ((EditText) this.findCachedView(R.id.et_desc_txt)).setVisibility(8);
                ((RelativeLayout) this.findCachedView(R.id.rl_desc_img)).setVisibility(0);
                ImageView descImage = (ImageView) this.findCachedView(R.id.iv_desc);
                ImageLoader.INSTANCE.loadImage(descImage, model.getCoverImgUrl());
                ((RelativeLayout) this.findCachedView(R.id.rl_video)).setVisibility(8);
                ((ImageView) this.findCachedView(R.id.iv_desc_alter_media_type)).setImageResource(R.mipmap.ic_group_vote_desc_txt);
                this.mDescPlayer.stop();
                break;
            case Video:
                ((EditText) this.findCachedView(R.id.et_desc_txt)).setVisibility(8);
                ((RelativeLayout) this.findCachedView(R.id.rl_desc_img)).setVisibility(8);
                ((RelativeLayout) this.findCachedView(R.id.rl_video)).setVisibility(0);
                ((ImageView) this.findCachedView(R.id.iv_desc_alter_media_type)).setImageResource(R.mipmap.ic_group_vote_desc_txt);
                this.mDescPlayer.setMediaItem(MediaItem.fromUri(this.mModel.getCoverVideoUrl()));
                // Since play-when-ready was set in initView, preparing starts the muted loop
                // without a separate play call.
                this.mDescPlayer.prepare();
                break;
            default:
                break;
        }
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Maps view ids to views found under this fragment's root; it is created lazily and emptied in
     * onDestroyView.
     */
    public HashMap viewCache;

    @Nullable
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }
}
