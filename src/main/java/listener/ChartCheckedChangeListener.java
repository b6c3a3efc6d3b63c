/*
 * Maps the checked id of the chart radio group to a chart-type code on the vote model: rb_pie to
 * Pie, rb_bar to Bar, rb_line to Line.
 */
package listener;

import android.widget.RadioGroup;

import app.vote.di.GroupVotePostFragment;

import com.renvenia.vote.R;
import com.renvenia.yiping.Constant;

/** The chart buttons of the form: the one checked is the vote's chart type. */
public final class ChartCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    private final GroupVotePostFragment fragment;

    public ChartCheckedChangeListener(GroupVotePostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id, such as -1 when the group is cleared, leaves the model's chart type as it
        // was.
        if (checkedId == R.id.rb_pie) {
            fragment.mModel.setChartType(Constant.Dict.ChartType.Pie.code);
        } else if (checkedId == R.id.rb_bar) {
            fragment.mModel.setChartType(Constant.Dict.ChartType.Bar.code);
        } else if (checkedId == R.id.rb_line) {
            fragment.mModel.setChartType(Constant.Dict.ChartType.Line.code);
        }
    }
}
