/*
 * Shows a popup with three radio options for picking a chart type. A caller gets an instance from
 * the shared factory, which inflates the layout, then calls show with an anchor, the current type
 * and a listener. show pre-checks the matching radio button and then reports each later change to
 * the listener as a ChartType.
 */
package app.circle.dialog;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import com.renvenia.vote.R;
import com.renvenia.yiping.Constant;

import org.jetbrains.annotations.NotNull;

import kotlin.NoWhenBranchMatchedException;

import app.util.ToastUtils2;

public final class ChartTypePopup
        extends PopupWindow {
    /**
     * Single shared factory; its constructor is private, so this field is the only way to get one.
     */
    public static final ChartTypePopup.Factory factory = new ChartTypePopup.Factory();

    /**
     * Each call repeats the setup and replaces the previous change listener, so repeated calls
     * report a change only to the latest listener. The popup is shown even when the layout has no
     * radio group.
     */
    public final void show(@NotNull View anchor, @NotNull Constant.Dict.ChartType type, @NotNull final ChartTypePopup.ChartTypeListener operation) {
        RadioGroup group = (RadioGroup)this.getContentView().findViewById(R.id.rg_group);
        if (group != null) {
            // Detach the listener so pre-selecting the current type does not report a change
            group.setOnCheckedChangeListener(null);
            int checkedId;
            switch(type) {
                case Line:
                    checkedId = R.id.rb_line;
                    break;
                case Pie:
                    checkedId = R.id.rb_pie;
                    break;
                case Bar:
                    checkedId = R.id.rb_bar;
                    break;
                default:
                    // Reached only for an enum value other than the three mapped ones; a null type
                    // fails earlier, at the switch.
                    throw new NoWhenBranchMatchedException();
            }

            group.check(checkedId);
            group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public final void onCheckedChanged(RadioGroup radioGroup, int optionId) {
                    if (optionId == R.id.rb_bar) {
                        operation.onChartTypeSelected(Constant.Dict.ChartType.Bar);
                    } else if (optionId == R.id.rb_line) {
                        operation.onChartTypeSelected(Constant.Dict.ChartType.Line);
                    } else if (optionId == R.id.rb_pie) {
                        operation.onChartTypeSelected(Constant.Dict.ChartType.Pie);
                    }

                }
            });
        }
        // Negative offsets place the popup above and to the left of the anchor
        this.showAsDropDown(anchor, -ToastUtils2.dp2px(anchor.getContext(), 25.0F), -ToastUtils2.dp2px(anchor.getContext(), 265.0F));
    }

    public ChartTypePopup(@NotNull View view) {
        super(view);
        // -2 is the wrap-content size, so the popup sizes itself to the inflated layout in both
        // directions.
        this.setWidth(-2);
        this.setHeight(-2);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setTouchable(true);
    }

    public interface ChartTypeListener {
        void onChartTypeSelected(@NotNull Constant.Dict.ChartType chartType);
    }

    public static final class Factory {
        @NotNull
        public final ChartTypePopup create(@NotNull Context context) {
            View view = View.inflate(context, R.layout.dlg_chart_alter_type, null);
            return new ChartTypePopup(view);
        }

        private Factory() {
        }
    }
}
