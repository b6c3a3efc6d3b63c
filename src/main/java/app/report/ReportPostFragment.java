/*
 * A fragment for composing a report post made of a title, rich-text blocks of text and images, an
 * attached PDF report, a price and topics. initViews wires every view and listener, and
 * loadInitialData runs it first, then asks the presenter to load a draft when a draft id is set.
 * convertDraft turns a draft response into a ReportPostModel, and showModel pushes a model into
 * the views. buildModel pulls the views back into the shared model field, and toRequest turns that
 * model into an InformationPostReq for presenter.submitReport, with opt type "0" for a draft and
 * "1" for publishing. Views are found through findViewCached, which keeps them by id until
 * onDestroyView clears the cache.
 */
package app.report;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.renvenia.vote.R;
import com.renvenia.yiping.Constant;
import com.renvenia.yiping.app.utils.SpUtils;
import com.renvenia.yiping.mvp.model.entity.net.DraftDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.InformationPostReq;
import com.renvenia.yiping.mvp.model.entity.net.RichTextResp;
import com.renvenia.yiping.mvp.model.entity.net.TopicItemResp;
import com.renvenia.yiping.mvp.model.entity.view.ReportPostModel;
import com.renvenia.yiping.mvp.presenter.ReportPostPresenter;
import com.renvenia.yiping.mvp.ui.activity.common.PdfPreviewActivity;
import com.renvenia.yiping.mvp.ui.widget.HorizontalKeyValueView;
import com.yanzhenjie.album.AlbumFile;

import adapter.TopicAdapter2;

import album.AlbumCallback;

import base.BaseMvpFragment;

import base.BaseRecyclerAdapter;

import component.AppComponent2;

import app.vote.ContentAdapter2;

import app.contract.ReportPostContract;

import decoration.SpaceItemDecoration;

import app.di.ReportPostComponent;

import app.circle.dialog.AddContentDialog;

import app.circle.dialog.TopicAddFragment;

import app.comment.TextHelper;

import app.inject.ReportPostModule;

import picker.StringArrayCallback;

import app.intent.IntentRouterKt;

import util.AppLog;

import util.ToastUtils2;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ReportPostFragment
        extends BaseMvpFragment<ReportPostPresenter>
        implements ReportPostContract.View {
    /**
     * Set only through setDraftId; when non-null, loadInitialData loads that draft and toRequest
     * sends it as the post id, so a null id means a new post.
     */
    private String draftId;
    /**
     * Forwards each finished title edit to presenter.onTitleChanged; setTitle detaches it while
     * filling the field.
     */
    private TextWatcher titleWatcher;
    /**
     * Created in initViews; showLoading and hideLoading dereference it directly, so they need
     * initViews to have run first.
     */
    private KProgressHUD loadingDialog;
    private AddContentDialog addContentDialog;
    /**
     * Maps a boxed view id to the view found for it; it is created on first use in findViewCached.
     */
    private HashMap viewCache;
    /**
     * Shared and updated in place: buildModel overwrites its fields from the views, while the
     * report url is written only by setReportUrl and the remove button, because no view holds it.
     */
    private ReportPostModel model = new ReportPostModel();
    /**
     * Its list of blocks is the source of the post content; buildModel copies it, and replaceImage
     * edits its entries in place.
     */
    private ContentAdapter2 contentAdapter = new ContentAdapter2(new ArrayList());
    private final TopicAdapter2 topicAdapter = new TopicAdapter2(new ArrayList());

    /**
     * These static accessors let the anonymous listeners below read and write the private fields;
     * they do no checks, so the getters return null before the field is set.
     */
    public static final AddContentDialog getAddContentDialog(ReportPostFragment fragment) {
        AddContentDialog addContentDialog = fragment.addContentDialog;
        return addContentDialog;
    }

    public static final ContentAdapter2 getContentAdapter(ReportPostFragment fragment) {
        return fragment.contentAdapter;
    }

    public static final ReportPostModel getModel(ReportPostFragment fragment) {
        return fragment.model;
    }

    public static final ReportPostPresenter getPresenter(ReportPostFragment fragment) {
        return fragment.presenter;
    }

    public static final void setAddContentDialog(ReportPostFragment fragment, AddContentDialog addContentDialog) {
        fragment.addContentDialog = addContentDialog;
    }

    public static final void setContentAdapter(ReportPostFragment fragment, ContentAdapter2 contentAdapter) {
        fragment.contentAdapter = contentAdapter;
    }

    public static final void setModel(ReportPostFragment fragment, ReportPostModel reportPostModel) {
        fragment.model = reportPostModel;
    }

    public static final void setPresenter(ReportPostFragment fragment, ReportPostPresenter reportPostPresenter) {
        fragment.presenter = reportPostPresenter;
    }

    @Override
    public void inject(AppComponent2 appComponent) {
        // Builds the component around a module bound to this fragment, then fills the fragment's
        // injected members, so presenter is null until this runs.
        ReportPostComponent.builder()
                .appComponent(appComponent)
                .reportPostModule(new ReportPostModule(this))
                .build()
                .inject(this);
    }

    /**
     * The report url comes only from the model and not from any view, so a report attached through
     * setReportUrl counts as a change even when every field is blank.
     */
    @Override
    public boolean isContentUnchanged() {
        // buildModel overwrites this.model's title, content, price and topics from the current
        // views as a side effect.
        ReportPostModel current = this.buildModel();

        // Null and empty strings count as untouched, as do null or empty content and topic lists
        return isEmptyText(current.getTitle()) && isEmptyList(current.getContent())
                && isEmptyText(current.getReportUrl()) && isEmptyText(current.getPrice())
                && isEmptyList(current.getTopics());
    }

    /**
     * Works on any object through toString, so "" is empty but " " is not; whitespace counts as
     * content here, unlike in isTitleEmpty.
     */
    private static boolean isEmptyText(Object value) {
        return value == null || value.toString().length() == 0;
    }

    private static boolean isEmptyList(List<?> list) {
        return list == null || list.isEmpty();
    }

    @Override
    public void showToast(String message) {
        ToastUtils2.showShort(message);
    }

    @Override
    public void replaceImage(int position, String url) {
        // The position must be an index into the adapter's list, or get throws; the block becomes
        // an image block even if it was a text block.
        RichTextResp richTextResp = this.contentAdapter.getInfos().get(position);

        richTextResp.setType(Constant.Dict.RichTxtType.Image.label);
        richTextResp.setValue(url);

        // Only this row is rebound, so the other blocks keep their views.
        this.contentAdapter.notifyItemChanged(position);
    }

    @Override
    public boolean isTitleEmpty() {
        // Trims first, so a title of "  " counts as empty.
        return ((EditText) this.findViewCached(R.id.et_title)).getText().toString().trim().length() == 0;
    }

    @Override
    public void closePage() {
        Activity act = this.getActivity();

        // A detached fragment has no activity, and the call then does nothing.
        if (act != null) {
            act.finish();
        }
    }

    @Override
    public void initViews() {
        // Every findViewCached call here needs the view hierarchy to exist; before it does they
        // return null and the casts that follow throw.
        SpUtils.Companion utils = SpUtils.Companion;
        Context context = this.mContext;

        this.loadingDialog = utils.createLoading(context);
        // Each callback appends one new blank block at the end of the content list; an image block
        // starts with only its type set.
        this.addContentDialog = new AddContentDialog(false, new AddContentDialog.Callback() {
            @Override
            public void onAddImage() {
                BaseRecyclerAdapter adapter = contentAdapter;
                RichTextResp item = new RichTextResp();
                item.setType(Constant.Dict.RichTxtType.Image.label);
                adapter.addItem(item);
            }

            @Override
            public void onAddText() {
                BaseRecyclerAdapter adapter = contentAdapter;
                RichTextResp item = new RichTextResp();
                item.setType(Constant.Dict.RichTxtType.Text.label);
                adapter.addItem(item);
            }
        });
        // Only afterTextChanged does any work; the other two methods are empty because the
        // interface requires them.
        this.titleWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                ReportPostPresenter presenter = ReportPostFragment.getPresenter(ReportPostFragment.this);
                if (presenter != null) {
                    presenter.onTitleChanged(s != null ? s.toString() : null);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };
        EditText titleView = (EditText) this.findViewCached(R.id.et_title);
        TextWatcher watcher = this.titleWatcher;

        titleView.addTextChangedListener(watcher);
        RecyclerView recyclerView = (RecyclerView) this.findViewCached(R.id.rv_content);
        utils.initRecyclerView(recyclerView);
        // Tapping an image block opens the album picker, and the first picked file is uploaded for
        // that block's position.
        contentAdapter.setOnImageClickListener(new ContentAdapter2.OnImageClickListener() {
            @Override
            public void onImageClick(final int position) {
                FragmentActivity activity = ReportPostFragment.this.getActivity();
                if (activity != null) {
                    SpUtils.Companion companion = SpUtils.Companion;

                    companion.openAlbum(activity, true, true, new AlbumCallback<ArrayList<AlbumFile>>() {
                        @Override
                        public final void onResult(final ArrayList<AlbumFile> result) {
                            RecyclerView contentList = (RecyclerView) ReportPostFragment.this.findViewCached(R.id.rv_content);
                            Runnable upload = new Runnable() {
                                @Override
                                public final void run() {
                                    ReportPostPresenter presenter = ReportPostFragment.getPresenter(ReportPostFragment.this);
                                    if (presenter != null) {
                                        presenter.uploadImage(position, new File(CollectionsKt.first(result).getPath()));
                                    }

                                }
                            };
                            // The upload is posted to the content list and runs 100 ms after the
                            // picker result, not inside the callback.
                            contentList.postDelayed(upload, 100L);
                        }
                    });
                }

            }
        });
        recyclerView = (RecyclerView) this.findViewCached(R.id.rv_content);
        recyclerView.setAdapter(contentAdapter);
        ((TextView) this.findViewCached(R.id.tv_add_content)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                AddContentDialog dialogFragment = getAddContentDialog(ReportPostFragment.this);
                FragmentManager manager = ReportPostFragment.this.getChildFragmentManager();

                dialogFragment.showDialog(manager);
            }
        });
        ((ImageView) this.findViewCached(R.id.iv_goto_select)).setOnClickListener(new View.OnClickListener() {
            // The file chooser's first path is uploaded with position -1 instead of a block index;
            // a null array or a null first entry does nothing.
            @Override
            public final void onClick(View it) {

                FragmentActivity act = ReportPostFragment.this.getActivity();
                if (act != null) {
                    SpUtils.Companion companion = SpUtils.Companion;

                    companion.openFileChooser(act, new StringArrayCallback() {
                        @Override
                        public final void onResult(String[] files) {
                            if (files != null) {
                                String path = ArraysKt.firstOrNull(files);
                                if (path != null) {
                                    ReportPostPresenter presenter = ReportPostFragment.getPresenter(ReportPostFragment.this);
                                    if (presenter != null) {
                                        presenter.uploadImage(-1, new File(path));
                                    }
                                }
                            }

                        }
                    });
                }

            }
        });
        ((PDFView) this.findViewCached(R.id.pdf_report)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Opens the preview with the model's report url, which can be null after the
                // remove button was tapped.
                FragmentActivity act = ReportPostFragment.this.getActivity();
                if (act != null) {
                    PdfPreviewActivity.Companion launcher = PdfPreviewActivity.Companion;

                    String reportUrl = getModel(ReportPostFragment.this).getReportUrl();

                    launcher.start(act, null, reportUrl);
                }

            }
        });
        ((ImageView) this.findViewCached(R.id.iv_remove)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Clearing the url in the model is what keeps the removed report out of buildModel
                // and toRequest; the PDF view itself is only hidden with its card.
                getModel(ReportPostFragment.this).setReportUrl(null);

                CardView reportCard = (CardView) ReportPostFragment.this.findViewCached(R.id.cv_report);

                reportCard.setVisibility(View.GONE);
            }
        });
        // The topic list gets the helper's layout manager and 10 dp of spacing in both directions.
        recyclerView = (RecyclerView) this.findViewCached(R.id.rv_topics);

        Context layoutContext = this.mContext;

        recyclerView.setLayoutManager(utils.getLayoutManager(layoutContext));
        int space = ToastUtils2.dpToPx(this.mContext, 10.0F);
        ((RecyclerView) this.findViewCached(R.id.rv_topics)).addItemDecoration(new SpaceItemDecoration(space, space));
        recyclerView = (RecyclerView) this.findViewCached(R.id.rv_topics);
        recyclerView.setAdapter(topicAdapter);
        // The topic dialog finds the report's topics and hands back the ticked ones.
        ((TextView) this.findViewCached(R.id.tv_add_topic)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The current topics go in as a HashSet, so entries that are equal collapse into
                // one; the ticked set that comes back replaces the whole list, in the set's
                // iteration order.
                TopicAddFragment dialog = TopicAddFragment.Companion.newInstance(new HashSet<TopicItemResp>(topicAdapter.getInfos()),
                        Constant.Dict.InformationType.Report.code, "", "");
                dialog.setOperation(new TopicAddFragment.TopicSelectListener() {
                    @Override
                    public void onTopicsSelected(HashSet<TopicItemResp> topics) {
                        showTopics(new ArrayList<TopicItemResp>(topics), "");
                    }
                });
                dialog.show(getChildFragmentManager());
            }
        });
        ((Button) this.findViewCached(R.id.btn_post)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Same path as submitPost(false): the model is rebuilt from the views and sent as
                // opt type "1".
                ReportPostPresenter presenter = ReportPostFragment.getPresenter(ReportPostFragment.this);
                if (presenter != null) {
                    InformationPostReq request = toRequest(buildModel());
                    request.setOptType("1");
                    presenter.submitReport(request);
                }

            }
        });
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.frg_report_post, container, false);
        return view;
    }

    @Override
    public void hideLoading() {
        KProgressHUD dialog = this.loadingDialog;

        dialog.dismiss();
    }

    @Override
    public void submitPost(boolean isSaveDraft) {
        // Without a presenter nothing is sent; isSaveDraft true gives opt type "0", false gives
        // "1".
        ReportPostPresenter presenter = this.presenter;
        if (presenter != null) {
            InformationPostReq request = this.toRequest(this.buildModel());
            request.setOptType(isSaveDraft ? "0" : "1");
            presenter.submitReport(request);
        }

    }

    @Override
    public void openIntent(Intent intent) {
        // Starts the intent through the helper rather than through this fragment.
        ToastUtils2.startIntent(intent);
    }

    @Override
    public void showTopics(List<? extends TopicItemResp> resp, String originalText) {
        // Replaces the adapter's list wholesale; originalText plays no part in the result.
        TopicAdapter2 adapter = this.topicAdapter;

        adapter.getInfos().clear();
        adapter.getInfos().addAll(resp);
        adapter.notifyDataSetChanged();
    }

    @Override
    public ReportPostModel buildModel() {
        // The title is passed through TextHelper's normalizeText before it is stored; the report
        // url is left as the model already holds it.
        this.model.setTitle(TextHelper.instance.normalizeText(((EditText) this.findViewCached(R.id.et_title)).getText().toString()));

        // The model's content and topic lists are cleared and refilled in place, so any holder of
        // those list references sees the new items; both must be non-null.
        List items = this.model.getContent();
        items.clear();

        items.addAll(this.contentAdapter.getInfos());
        // Price is taken as the value text of the key-value view, and no parsing or check is done
        // here.
        this.model.setPrice(((HorizontalKeyValueView) this.findViewCached(R.id.hkvv_price)).getValueTxt());

        items = this.model.getTopics();
        items.clear();

        items.addAll(this.topicAdapter.getInfos());
        return this.model;
    }

    @Override
    public ReportPostModel convertDraft(DraftDetailResp data) {
        // A fresh model is built here, so the shared model field is not touched until showModel or
        // buildModel runs.
        ReportPostModel model = new ReportPostModel();

        model.setTitle(data.getTitle());

        try {
            Gson gson = new Gson();

            Type listType = new TypeToken<ArrayList<RichTextResp>>() {
            }.getType();
            // Content is stored as a JSON array of RichTextResp; a result that is null or empty,
            // such as from "[]", leaves the new model's default content as it was.
            ArrayList parsed = gson.fromJson(data.getContent(), listType);

            boolean isEmpty;
            if (parsed != null && !parsed.isEmpty()) {
                isEmpty = false;
            } else {
                isEmpty = true;
            }

            if (!isEmpty) {
                List content = model.getContent();
                content.clear();

                content.addAll(parsed);
            }
        } catch (Exception e) {
            // A parse failure is logged and swallowed, so the title, url, price and topics below
            // are still filled in.
            AppLog.e("Gson parse wrong");
        }

        model.setReportUrl(data.getReportUrl());
        model.setPrice(data.getReportPrice());
        // Topics are copied only when the draft has them; otherwise the model keeps its default
        // list.
        if (data.getTopics() != null) {
            List topics = model.getTopics();
            topics.clear();
            topics.addAll(data.getTopics());

        }

        return model;
    }

    @Override
    public void loadInitialData(Bundle savedInstanceState) {
        // Views must be wired before the draft loads, since showing a draft writes into them.
        this.initViews();
        String it = this.draftId;
        if (it != null) {
            ReportPostPresenter presenter = this.presenter;
            if (presenter != null) {
                presenter.loadDraft(it);
            }
        }

    }

    @Override
    public InformationPostReq toRequest(ReportPostModel data) {
        InformationPostReq post = new InformationPostReq();
        // A null draft id goes out as a null id, which is the new-post case.
        post.setId(this.draftId);
        post.setTitle(data.getTitle());
        List<RichTextResp> content = data.getContent();
        // A null content list is treated as empty, so the loop below simply finds no text block.
        Iterator<RichTextResp> iterator = (content == null ? new ArrayList<RichTextResp>() : content).iterator();

        // The first text block becomes the description
        while (iterator.hasNext()) {
            RichTextResp item = iterator.next();
            if (Intrinsics.areEqual(item.getType(), Constant.Dict.RichTxtType.Text.label)) {
                post.setDescription(item.getValue());
                break;
            }
        }

        // The whole content list is serialized, image and blank blocks included, whereas the
        // description holds only one text block; e.g. blocks [image, text "a", text "b"] give
        // description "a" and all three blocks as content.
        post.setContent(new Gson().toJson(data.getContent()));
        post.setReportUrl(data.getReportUrl());
        post.setReportPrice(data.getPrice());
        post.setTopics(data.getTopics());
        // The category is always the report type, whatever the model holds.
        post.setCategoryId(Constant.Dict.InformationType.Report.code);
        return post;
    }

    @Override
    public void showModel(ReportPostModel data) {
        // Goes through setTitle, so filling the title does not reach the presenter's title
        // handler.
        this.setTitle(data.getTitle());
        List items = this.contentAdapter.getInfos();

        items.clear();

        List it = data.getContent();

        if (it != null) {
            items.addAll(it);
        }
        this.contentAdapter.notifyDataSetChanged();

        CharSequence reportUrl = data.getReportUrl();

        // A null or empty url hides the report card; otherwise the presenter loads the PDF into
        // the view and the card is shown.
        if (reportUrl == null || reportUrl.length() == 0) {
            CardView reportCard = (CardView) this.findViewCached(R.id.cv_report);

            reportCard.setVisibility(View.GONE);
        } else {
            ReportPostPresenter presenter = this.presenter;
            if (presenter != null) {
                PDFView pdfView = (PDFView) this.findViewCached(R.id.pdf_report);

                String url = data.getReportUrl();

                presenter.loadPdf(pdfView, url);
            }

            CardView reportCard = (CardView) this.findViewCached(R.id.cv_report);

            reportCard.setVisibility(View.VISIBLE);
        }

        ((HorizontalKeyValueView) this.findViewCached(R.id.hkvv_price)).setValueTxt(data.getPrice());
        // Topics are replaced like the content: cleared and refilled, and a null list leaves the
        // adapter empty.
        items = this.topicAdapter.getInfos();
        items.clear();

        it = data.getTopics();
        if (it != null) {
            List topics = it;
            items.addAll(topics);
        }

        this.topicAdapter.notifyDataSetChanged();
    }

    @Override
    public void setDraftId(Object draftId) {
        boolean accepted;
        // Null is accepted and clears the id; a non-String value such as an Integer is ignored,
        // and the previous id stays.
        if (draftId != null) {
            accepted = draftId instanceof String;
        } else {
            accepted = true;
        }

        if (accepted) {
            this.draftId = (String) draftId;
        }

    }

    @Override
    public void showLoading() {
        KProgressHUD dialog = this.loadingDialog;

        // Needs loadingDialog, which exists only after initViews.
        dialog.show();
    }

    @Override
    public void setTitle(String title) {

        // The watcher is detached so that filling the title does not trigger a topic search
        ((EditText) this.findViewCached(R.id.et_title)).removeTextChangedListener(this.titleWatcher);
        ((EditText) this.findViewCached(R.id.et_title)).setText(title != null ? (CharSequence) title : "");
        ((EditText) this.findViewCached(R.id.et_title)).addTextChangedListener(this.titleWatcher);
    }

    @Override
    public void setReportUrl(String url) {
        // Stores the url in the shared model first, so buildModel and toRequest send it even
        // though no view holds it.
        this.model.setReportUrl(url);

        ReportPostPresenter presenter = this.presenter;
        if (presenter != null) {
            PDFView pdfView = (PDFView) this.findViewCached(R.id.pdf_report);

            presenter.loadPdf(pdfView, url);
        }

        CardView reportCard = (CardView) this.findViewCached(R.id.cv_report);

        // The card is shown for every call, even when the url is null.
        reportCard.setVisibility(View.VISIBLE);
    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            // Only the cached entries are dropped; the map itself is kept for reuse.
            cache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache holds views from the destroyed hierarchy, so it is cleared to make the next
        // view lookups run fresh against the new view.
        this.clearViewCache();
    }

    @Override
    public void onTick(long second) {
        // Hands the seconds to scheduleDelay together with this fragment.
        IntentRouterKt.scheduleDelay(this, second);
    }

    /**
     * Ids are autoboxed to map keys; a null lookup result is stored too, but it counts as a miss
     * on the next call and is looked up again.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);

        if (view == null) {
            View root = this.getView();

            if (root == null) {
                // Before the view exists nothing is cached, so a later call can still find the
                // view.
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
