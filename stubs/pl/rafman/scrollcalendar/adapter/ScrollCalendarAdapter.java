/* Stand-in for ScrollCalendar (pl.rafman.scrollcalendar), which no registry serves: the months of
   a ScrollCalendar, from the current month on, one item each: a title and the days in rows of a
   week. A tap on a day goes to the OnDateClickListener; days a subclass says are selected are
   marked. */
package pl.rafman.scrollcalendar.adapter;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.Locale;

import pl.rafman.scrollcalendar.contract.OnDateClickListener;

public class ScrollCalendarAdapter extends RecyclerView.Adapter<ScrollCalendarAdapter.MonthHolder> {
    /** How many months are listed. */
    private static final int MONTH_COUNT = 12;

    private final Calendar mFirstMonth;
    private OnDateClickListener mOnDateClickListener;

    public ScrollCalendarAdapter() {
        mFirstMonth = Calendar.getInstance();
        mFirstMonth.set(Calendar.DAY_OF_MONTH, 1);
    }

    public void setOnDateClickListener(OnDateClickListener listener) {
        mOnDateClickListener = listener;
    }

    /** Whether the day is shown as selected (month counted from 0); none is here. */
    protected boolean isSelected(int year, int month, int day) {
        return false;
    }

    @Override
    public int getItemCount() {
        return MONTH_COUNT;
    }

    @NonNull
    @Override
    public MonthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout month = new LinearLayout(parent.getContext());
        month.setOrientation(LinearLayout.VERTICAL);
        month.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MonthHolder(month);
    }

    @Override
    public void onBindViewHolder(@NonNull MonthHolder holder, int position) {
        Calendar month = (Calendar) mFirstMonth.clone();
        month.add(Calendar.MONTH, position);
        int year = month.get(Calendar.YEAR);
        int monthIndex = month.get(Calendar.MONTH);
        LinearLayout view = holder.month;
        view.removeAllViews();
        TextView title = new TextView(view.getContext());
        title.setText(String.format(Locale.ROOT, "%d-%02d", year, monthIndex + 1));
        title.setGravity(Gravity.CENTER);
        view.addView(title);
        // Blank cells before the first day, so each column is one day of the week (Sunday first).
        int blanks = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout week = null;
        for (int cell = 0; cell < blanks + days; cell++) {
            if (cell % 7 == 0) {
                week = new LinearLayout(view.getContext());
                view.addView(week);
            }
            TextView dayView = new TextView(view.getContext());
            dayView.setGravity(Gravity.CENTER);
            if (cell >= blanks) {
                final int day = cell - blanks + 1;
                dayView.setText(String.valueOf(day));
                dayView.setSelected(isSelected(year, monthIndex, day));
                dayView.setOnClickListener(v -> {
                    if (mOnDateClickListener != null) {
                        mOnDateClickListener.onCalendarDayClicked(year, monthIndex, day);
                    }
                });
            }
            week.addView(dayView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        // The last week is filled up with blank cells, so its days line up with the others.
        while (week != null && week.getChildCount() < 7) {
            week.addView(new TextView(view.getContext()), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    static final class MonthHolder extends RecyclerView.ViewHolder {
        final LinearLayout month;

        MonthHolder(LinearLayout month) {
            super(month);
            this.month = month;
        }
    }
}
