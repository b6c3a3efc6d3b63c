/*
 * create puts the detail into the fragment's arguments, and setupFragmentComponent gets the
 * presenter from the Dagger injector. initData then reads the first question item and wires up the
 * title, the submit button and the option list. The adapter's callback copies the checked options
 * into chosen and enables submit. A tap on submit hands the detail id, the question and the chosen
 * options to the presenter. onAnswered, the contract callback, hides submit afterwards.
 */
package vote.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.model.entity.net.DetailsQuestionOptionResponse;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.SurveyQuestionDetailResp;
import com.renvenia.yiping.mvp.presenter.CircleAskQuestionVotePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import adapter.QuestionOptionAdapter2;
import app.contract.CircleAskContract;
import app.di.DaggerContentFragmentInjector;
import app.inject.CircleAskQuestionVoteModule;
import base.BaseMvpFragment;

/**
 * The choice question of a circle question's detail: its options to pick from (single or multiple
 * choice, with or without pictures, or a 1-10 rating) and a submit button; once the viewer has
 * answered, each option's share of the answers.
 */
public class AnswerFragmentFactory extends BaseMvpFragment<CircleAskQuestionVotePresenter> implements CircleAskContract.CircleAskView {
    private static final String EXTRA_DETAIL = "EXTRA_DETAIL";

    /**
     * Holds the checked options under the keys the adapter's callback uses. The whole map is
     * replaced on each callback, and its values are what submit sends.
     */
    private final HashMap<String, DetailsQuestionOptionResponse> chosen = new HashMap<>();
    private InformationDetailResp detail;
    private SurveyQuestionDetailResp question;
    private TextView submit;

    /** The fragment for the detail, whose first question item it shows. */
    public static AnswerFragmentFactory create(InformationDetailResp resp) {
        AnswerFragmentFactory fragment = new AnswerFragmentFactory();
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_DETAIL, resp);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerContentFragmentInjector.builder()
                .appComponent(appComponent)
                .circleAskQuestionVoteModule(new CircleAskQuestionVoteModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_question_answer, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        detail = (InformationDetailResp) requireArguments().getSerializable(EXTRA_DETAIL);
        // Without a question item the view stays as inflated and submit stays null, which
        // onAnswered checks for.
        if (detail == null || detail.getQuestionItems() == null || detail.getQuestionItems().isEmpty()) {
            return;
        }
        question = detail.getQuestionItems().get(0);
        View root = requireView();
        ((TextView) root.findViewById(R.id.tv_question_title)).setText(question.getTitle());
        submit = root.findViewById(R.id.tv_submit);
        // A tap before the presenter is injected is ignored.
        submit.setOnClickListener(v -> {
            if (mPresenter != null) {
                mPresenter.submitAnswer(detail.getId(), question, chosen.values());
            }
        });
        showOptions(root.findViewById(R.id.rv_options));
    }

    private void showOptions(RecyclerView recyclerView) {
        // Once the viewer has answered, every option gets item type 111 whatever its kind, and
        // submit is hidden.
        boolean answered = detail.isVote();
        QuestionOptionAdapter2 adapter = new QuestionOptionAdapter2(question.getAnswerSum());
        List<MultiItemEntity> rows = new ArrayList<>();
        // A type "5" question is shown as one row, the question itself. Any other type gets one
        // row per option, or no rows when getItems is null.
        if ("5".equals(question.getType())) {
            question.setItemType(5);
            rows.add(question);
        } else if (question.getItems() != null) {
            for (DetailsQuestionOptionResponse option : question.getItems()) {
                option.setItemType(answered ? 111 : optionType(option));
                rows.add(option);
            }
        }
        // Submit is enabled when some option is checked or gradleItem is non-null. For example,
        // unchecking the last option with a null gradleItem gives an empty map and disables
        // submit.
        adapter.setCallBack((checked, gradleItem) -> {
            chosen.clear();
            chosen.putAll(checked);
            submit.setEnabled(!chosen.isEmpty() || gradleItem != null);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setList(rows);
        // Submit starts disabled whatever the adapter has reported so far, and is hidden outright
        // when the viewer has already answered.
        submit.setEnabled(false);
        submit.setVisibility(answered ? View.GONE : View.VISIBLE);
    }

    /** Single choice (1) or multiple choice (2), each with pictures (3, 4) when the option has one. */
    private int optionType(DetailsQuestionOptionResponse option) {
        // A null or empty picture list counts as no picture. For example, a type "2" option with
        // one image gives 4, and an option of any other type without images gives 1.
        boolean picture = option.getImgUrls() != null && !option.getImgUrls().isEmpty();
        if ("2".equals(question.getType())) {
            return picture ? 4 : 2;
        }
        return picture ? 3 : 1;
    }

    @Override
    public void onAnswered() {
        // submit is null when initData returned early for a detail without question items.
        if (submit != null) {
            submit.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(String message) {
        // The message goes to the application-wide snackbar, so no Context is needed.
        ArmsUtils.snackbarText(message);
    }
}
