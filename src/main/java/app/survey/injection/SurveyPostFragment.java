/*
 * Builds a survey post form made of a title, a description and a list of questions, each written
 * in a separate editor activity for its type and returned through onActivityResult. The questions
 * live in mQuestions, which showQuestions redraws after every change; removed questions that carry
 * an id are collected in mDelQuestionIds. request turns the form into an InformationPostReq and
 * numbers questions and options by their place. saveDraft sends that request as a draft, while
 * preview checks it and shows a dialog from which it is posted with the optType given in the
 * arguments. If the arguments hold a draft id, that draft is loaded into the form first.
 */
package app.survey.injection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import adapter.TopicAdapter3;

import app.contract.SurveyPostContract2;
import app.di.SurveyPostComponent;
import app.inject.SurveyPostModule;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.renvenia.vote.R;
import com.renvenia.yiping.Constant;
import com.renvenia.yiping.mvp.model.entity.net.DraftDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.InformationPostReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationPostResp;
import com.renvenia.yiping.mvp.model.entity.net.SurveyQuestionPostReq;
import com.renvenia.yiping.mvp.presenter.SurveyPostPresenter;
import com.renvenia.yiping.mvp.ui.activity.information.survey.ChoiceQuestionPostActivity;
import com.renvenia.yiping.mvp.ui.activity.information.survey.CompletionQuestionPostActivity;
import com.renvenia.yiping.mvp.ui.activity.information.survey.GradeQuestionPostActivity;
import com.renvenia.yiping.mvp.ui.activity.information.survey.SortQuestionPostActivity;

import java.util.ArrayList;
import java.util.List;

import dialog.SurveyPreviewDialog;
import util.ToastUtils2;

/* description : 编写问卷: title, description and the questions (choice, fill-in, grade, sort), each written in its own editor; previewed, then posted, or kept as a draft */
public final class SurveyPostFragment extends BaseFragment<SurveyPostPresenter> implements SurveyPostContract2.View2 {

    public TopicAdapter3 circleTopicAdapter;

    /**
     * The questions in their displayed order; request turns this order into each question's
     * showOrder.
     */
    private final List<SurveyQuestionPostReq> mQuestions = new ArrayList<>();
    /**
     * Ids of removed questions, sent as delQuestionIds with every request; entries are only added
     * while the screen lives.
     */
    private final List<String> mDelQuestionIds = new ArrayList<>();
    /** The place of the question being edited, or -1 while a new one is written. */
    private int mEditing = -1;
    /**
     * Null or empty for a new survey; showDraft replaces it with the loaded draft's id.
     */
    private String mDraftId;
    /**
     * The optType used by preview and the post it leads to; saveDraft ignores it and sends the
     * Draft code.
     */
    private String mOptType;
    private String mCircleId;

    /** The fragment with the extras of SurveyPostActivity (draft id, optType, source, circle id). */
    public static SurveyPostFragment newInstance(Bundle extras) {
        SurveyPostFragment fragment = new SurveyPostFragment();
        // Null extras become an empty bundle, so initData always finds arguments.
        fragment.setArguments(extras != null ? extras : new Bundle());
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // The cast requires the host's AppComponent to be an xe.AppComponent2.
        SurveyPostComponent.builder()
                .appComponent((xe.AppComponent2) appComponent)
                .surveyPostModule(new SurveyPostModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frg_survey_post, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        mDraftId = args.getString("EXTRA_COMMON_1");
        // An empty or missing second extra falls back to the Post code.
        mOptType = TextUtils.isEmpty(args.getString("EXTRA_COMMON_2")) ? Constant.Dict.EditType.Post.code : args.getString("EXTRA_COMMON_2");
        // The circle id in the fourth extra is used only when the third extra is the Circle
        // source.
        mCircleId = Constant.Dict.PostSource.Circle.equals(args.getSerializable("EXTRA_COMMON_3")) ? args.getString("EXTRA_COMMON_4") : null;
        View root = getView();
        // Each add button opens its editor on a blank question with place -1, so the result is
        // appended; every choice question starts as single choice.
        root.findViewById(R.id.tv_add_choice).setOnClickListener(v -> edit(-1, newQuestion(Constant.Dict.SurveyQuestionType.SingleChoice)));
        root.findViewById(R.id.tv_add_completion).setOnClickListener(v -> edit(-1, newQuestion(Constant.Dict.SurveyQuestionType.Completion)));
        root.findViewById(R.id.tv_add_grade).setOnClickListener(v -> edit(-1, newQuestion(Constant.Dict.SurveyQuestionType.Grade)));
        root.findViewById(R.id.tv_add_sort).setOnClickListener(v -> edit(-1, newQuestion(Constant.Dict.SurveyQuestionType.Sort)));
        root.findViewById(R.id.btn_post).setOnClickListener(v -> preview());
        root.findViewById(R.id.btn_save_draft).setOnClickListener(v -> saveDraft());
        // The presenter answers through showDraft, which replaces whatever the form holds.
        if (!TextUtils.isEmpty(mDraftId)) {
            mPresenter.reqDraftDetail(mDraftId);
        }
    }

    @Override
    public void showDraft(DraftDetailResp draft) {
        mDraftId = draft.getId();
        ((EditText) getView().findViewById(R.id.et_title)).setText(draft.getTitle());
        ((EditText) getView().findViewById(R.id.et_desc_txt)).setText(draft.getDescription());
        mQuestions.clear();
        if (draft.getQuestionItems() != null) {
            for (SurveyQuestionPostReq question : draft.getQuestionItems()) {
                // Each loaded question starts with an empty delOptionIds list, the same start
                // newQuestion gives a new one.
                question.setDelOptionIds(new ArrayList<>());
                mQuestions.add(question);
            }
        }
        showQuestions();
    }

    @Override
    public void setData(Object data) {
    }

    private static SurveyQuestionPostReq newQuestion(Constant.Dict.SurveyQuestionType type) {
        // A blank question carries only its type code and empty option and deletion lists.
        SurveyQuestionPostReq question = new SurveyQuestionPostReq();
        question.setType(String.valueOf(type.code));
        question.setItems(new ArrayList<>());
        question.setDelOptionIds(new ArrayList<>());
        return question;
    }

    /** Opens the editor of the question's type; its answer comes back in onActivityResult. */
    private void edit(int index, SurveyQuestionPostReq question) {
        // onActivityResult reads this place to choose between replacing and appending.
        mEditing = index;
        // The type string must be numeric; any code other than completion, grade or sort opens the
        // choice editor.
        int type = Integer.parseInt(question.getType());
        if (type == Constant.Dict.SurveyQuestionType.Completion.code) {
            CompletionQuestionPostActivity.Companion.startFromFragment(this, question);
        } else if (type == Constant.Dict.SurveyQuestionType.Grade.code) {
            GradeQuestionPostActivity.Companion.startFromFragment(this, question);
        } else if (type == Constant.Dict.SurveyQuestionType.Sort.code) {
            SortQuestionPostActivity.Companion.start(this, question);
        } else {
            ChoiceQuestionPostActivity.Launcher.startFromFragment(this, question);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled editors and results without a question extra are ignored, leaving mEditing as
        // it was.
        if (resultCode != Activity.RESULT_OK || data == null || !(data.getSerializableExtra("EXTRA_COMMON") instanceof SurveyQuestionPostReq)) {
            return;
        }
        SurveyQuestionPostReq question = (SurveyQuestionPostReq) data.getSerializableExtra("EXTRA_COMMON");
        // A valid place replaces that question; -1, or a place past the end of the list, appends
        // instead.
        if (mEditing >= 0 && mEditing < mQuestions.size()) {
            mQuestions.set(mEditing, question);
        } else {
            mQuestions.add(question);
        }
        // Reset so a later result counts as an add unless edit sets a place again.
        mEditing = -1;
        showQuestions();
    }

    /** One row a question: its title and options; a tap edits it, the cross removes it. */
    private void showQuestions() {
        LinearLayout rows = getView().findViewById(R.id.ll_questions);
        rows.removeAllViews();
        // Each row captures its own index and question; every list change ends in a full redraw,
        // so the captured indexes stay in step with the rows.
        for (int i = 0; i < mQuestions.size(); i++) {
            final int index = i;
            final SurveyQuestionPostReq question = mQuestions.get(i);
            View row = LayoutInflater.from(getContext()).inflate(R.layout.item_survey_post_question, rows, false);
            ((TextView) row.findViewById(R.id.tv_question_title)).setText((i + 1) + ". " + question.getTitle());
            ((TextView) row.findViewById(R.id.tv_question_options)).setText(SurveyPreviewDialog.optionsText(question));
            // Reopens the editor with the same question object and its place.
            row.setOnClickListener(v -> edit(index, question));
            row.findViewById(R.id.iv_remove).setOnClickListener(v -> {
                // Later questions move up one place; a question with an empty id is just dropped,
                // without being recorded for deletion.
                mQuestions.remove(index);
                if (!TextUtils.isEmpty(question.getId())) {
                    mDelQuestionIds.add(question.getId());
                }
                showQuestions();
            });
            rows.addView(row);
        }
    }

    private String text(int id) {
        // Trimmed, so a title of only spaces counts as empty.
        return ((EditText) getView().findViewById(id)).getText().toString().trim();
    }

    /** Reads the form into a request, each question and option with its place. */
    private InformationPostReq request(String optType) {
        InformationPostReq req = new InformationPostReq();
        // An empty draft id is sent as null.
        req.setId(TextUtils.isEmpty(mDraftId) ? null : mDraftId);
        req.setCategoryId(Constant.Dict.InformationType.Survey.code);
        req.setTitle(text(R.id.et_title));
        req.setDescription(text(R.id.et_desc_txt));
        req.setCircleId(mCircleId);
        req.setOptType(optType);
        // Places are written into the questions themselves, 1-based: the second option of the
        // third question gets showOrder "2", and the question gets "3".
        for (int i = 0; i < mQuestions.size(); i++) {
            SurveyQuestionPostReq question = mQuestions.get(i);
            question.setShowOrder(String.valueOf(i + 1));
            if (question.getItems() != null) {
                for (int j = 0; j < question.getItems().size(); j++) {
                    question.getItems().get(j).setShowOrder(String.valueOf(j + 1));
                }
            }
        }
        // The list is copied, but the question objects are shared with mQuestions.
        req.setQuestionItems(new ArrayList<>(mQuestions));
        // The deletion list is passed as it is, not copied.
        req.setDelQuestionIds(mDelQuestionIds);
        return req;
    }

    /** A draft needs only its title. */
    private void saveDraft() {
        // The request is built before the title check, so places are renumbered even when nothing
        // is sent.
        InformationPostReq req = request(Constant.Dict.EditType.Draft.code);
        if (TextUtils.isEmpty(req.getTitle())) {
            ToastUtils2.showToast(getContext(), ToastUtils2.getString(getContext(), R.string.vote_post_no_title));
            return;
        }
        mPresenter.reqSaveSurvey(req);
    }

    /** A survey needs a title and a question; it is shown as it will be, and posted from there. */
    private void preview() {
        final InformationPostReq req = request(mOptType);
        if (TextUtils.isEmpty(req.getTitle())) {
            ToastUtils2.showToast(getContext(), ToastUtils2.getString(getContext(), R.string.vote_post_no_title));
            return;
        }
        // request always sets a list, so this is never null.
        if (req.getQuestionItems().isEmpty()) {
            ToastUtils2.showToast(getContext(), ToastUtils2.getString(getContext(), R.string.survey_post_no_question));
            return;
        }
        SurveyPreviewDialog dialog = new SurveyPreviewDialog();
        dialog.setSurvey(req);
        // Posting happens only from the dialog, with the title and description read when the
        // preview opened.
        dialog.setPreviewListener(() -> mPresenter.reqSaveSurvey(req));
        dialog.show(requireActivity().getSupportFragmentManager(), "SurveyPreviewDialog");
    }

    @Override
    public void onSurveyPostSuccess(InformationPostReq params, InformationPostResp resp) {
        // The toast says "posted" only when the optType is the Post code; any other optType reads
        // as saved. Either way the screen then closes.
        ToastUtils2.showToast(getContext(), ToastUtils2.getString(getContext(),
                Constant.Dict.EditType.Post.code.equals(params.getOptType()) ? R.string.base_language_post_success : R.string.base_reminder_save_success));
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
