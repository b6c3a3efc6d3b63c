/*
 * Shows a survey read-only, as it will be posted. Call setSurvey and setPreviewListener before the
 * view is created, because onCreateView reads both fields at that point. Each question becomes a
 * row from the post-question layout with its show order, title and optionsText, and its remove
 * icon is hidden. Confirm closes the dialog and then calls onPost; cancel only closes it.
 */
package dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.renvenia.vote.R;
import com.renvenia.yiping.Constant;
import com.renvenia.yiping.mvp.model.entity.net.InformationPostReq;
import com.renvenia.yiping.mvp.model.entity.net.SurveyQuestionPostReq;

/* description : 问卷预览: the survey as it will be shown, posted from here */
public final class SurveyPreviewDialog extends DialogFragment {

    /** Told when the survey shown is to be posted. */
    public interface PreviewListener {
        void onPost();
    }

    private InformationPostReq mSurvey;
    private PreviewListener mPreviewListener;

    public void setSurvey(InformationPostReq survey) {
        mSurvey = survey;
    }

    public void setPreviewListener(PreviewListener listener) {
        mPreviewListener = listener;
    }

    /** What a question asks beyond its title: its options, one a line, or its kind. */
    public static String optionsText(SurveyQuestionPostReq question) {
        StringBuilder text = new StringBuilder();
        // A newline goes before every option but the first, so the options "Yes" and "No" give
        // "Yes\nNo"; a null item list adds nothing.
        if (question.getItems() != null) {
            for (SurveyQuestionPostReq.Option option : question.getItems()) {
                text.append(text.length() > 0 ? "\n" : "").append(option.getTitle());
            }
        }
        // When there is no option text, the question's type string is compared with each
        // SurveyQuestionType code as text (a type "3" matches a code 3), and the label of every
        // match is appended.
        if (text.length() == 0) {
            for (Constant.Dict.SurveyQuestionType type : Constant.Dict.SurveyQuestionType.values()) {
                if (String.valueOf(type.code).equals(question.getType())) {
                    text.append(type.label);
                }
            }
        }
        return text.toString();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dlg_survey_preview, container, false);
        // With no survey set, the dialog closes itself at once, allowing state loss, and the empty
        // inflated view is still returned.
        if (mSurvey == null) {
            dismissAllowingStateLoss();
            return view;
        }
        ((TextView) view.findViewById(R.id.tv_preview_title)).setText(mSurvey.getTitle());
        ((TextView) view.findViewById(R.id.tv_preview_desc)).setText(mSurvey.getDescription());
        LinearLayout questions = view.findViewById(R.id.ll_preview_questions);
        // getQuestionItems is looped over without a null check, so a survey set here must carry a
        // question list.
        for (SurveyQuestionPostReq question : mSurvey.getQuestionItems()) {
            View row = inflater.inflate(R.layout.item_survey_post_question, questions, false);
            ((TextView) row.findViewById(R.id.tv_question_title)).setText(question.getShowOrder() + ". " + question.getTitle());
            ((TextView) row.findViewById(R.id.tv_question_options)).setText(optionsText(question));
            row.findViewById(R.id.iv_remove).setVisibility(View.GONE);
            questions.addView(row);
        }
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            dismiss();
            if (mPreviewListener != null) {
                mPreviewListener.onPost();
            }
        });
        return view;
    }
}
