package adapter;

import com.renvenia.yiping.mvp.model.entity.net.SurveyQuestionPostReq;

import java.util.List;

/** OptionAdapter under the name the sort question's editor uses (its list is data, a removal an option click). */
public final class QuestionOptionPostAdapter extends OptionAdapter {

    /** Told when an option's row is removed. */
    public interface OnOptionClickListener {
        void onOptionClick(int position, SurveyQuestionPostReq.Option item);
    }

    public QuestionOptionPostAdapter(List<SurveyQuestionPostReq.Option> items) {
        super(items);
    }

    public List<SurveyQuestionPostReq.Option> getData() {
        return getItems();
    }

    public void setData(List<SurveyQuestionPostReq.Option> data) {
        setItems(data);
    }

    public void setOnOptionClickListener(OnOptionClickListener listener) {
        setOnRemoveListener(listener::onOptionClick);
    }
}
