/*
 * Lists the answers to a fill-in survey question in item_completion_question_answer rows, one
 * answer text per row.
 */
package adapter;

import android.view.View;
import android.widget.TextView;

import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.model.entity.net.SurveyCompletionQuestionAnswerItemResp;
import com.renvenia.yiping.mvp.ui.base.BaseRecyclerAdapter;

import java.util.List;

import base.BaseViewHolder;

/** The answers to a fill-in question, one text per row. */
public class CompletionQuestionAnswerAdapter extends BaseRecyclerAdapter<SurveyCompletionQuestionAnswerItemResp> {

    public CompletionQuestionAnswerAdapter(List<SurveyCompletionQuestionAnswerItemResp> infos) {
        super(infos);
    }

    /** The list was refilled: shows it again. */
    public void notifyDataChanged() {
        // Redraws every row, since the adapter can't tell which entries of the refilled list
        // changed.
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_completion_question_answer;
    }

    @Override
    public BaseViewHolder<SurveyCompletionQuestionAnswerItemResp> createHolder(View root, int viewType) {
        // The root given to createHolder becomes this holder's item view, so each lookup finds the
        // row being bound.
        return new BaseViewHolder<SurveyCompletionQuestionAnswerItemResp>(root) {
            @Override
            public void bind(SurveyCompletionQuestionAnswerItemResp data, int position) {
                TextView content = root.findViewById(R.id.tv_answer_content);
                // A null answer is set as an empty string so that a recycled row drops the
                // previous answer's text.
                content.setText(data.getAnswerContent() == null ? "" : data.getAnswerContent());
            }
        };
    }
}
