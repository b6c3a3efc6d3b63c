/*
 * Opens a ChartTypePopup anchored on the clicked view, with the chart type whose code matches the
 * model's preselected. On a choice, it writes that type's code into the fragment's model, reloads
 * the form from the model and closes the popup.
 */
package listener;

import android.view.View;

import app.circle.dialog.ChartTypePopup;
import app.vote.di.GroupVotePostFragment;

import com.renvenia.yiping.Constant;

/** The chart preview: a popup of the three chart types; the one chosen becomes the vote's. */
public final class PreviewChartClickListener implements View.OnClickListener {
    private final GroupVotePostFragment fragment;

    public PreviewChartClickListener(GroupVotePostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Pie is kept when the model's chart type matches no code, for example when it is null,
        // since code.equals(null) is false.
        Constant.Dict.ChartType current = Constant.Dict.ChartType.Pie;
        for (Constant.Dict.ChartType type : Constant.Dict.ChartType.values()) {
            if (type.code.equals(fragment.mModel.getChartType())) {
                current = type;
            }
        }
        final ChartTypePopup popup = ChartTypePopup.factory.create(v.getContext());
        popup.show(v, current, chartType -> {
            fragment.achieveModelData().setChartType(chartType.code);
            fragment.loadModelData(fragment.mModel);
            popup.dismiss();
        });
    }
}
