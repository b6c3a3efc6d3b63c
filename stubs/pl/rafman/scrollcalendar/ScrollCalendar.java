/* Stand-in for ScrollCalendar (pl.rafman.scrollcalendar), which no registry serves: a vertically
   scrolled list of months whose days can be tapped. */
package pl.rafman.scrollcalendar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import pl.rafman.scrollcalendar.adapter.ScrollCalendarAdapter;
import pl.rafman.scrollcalendar.contract.OnDateClickListener;

public class ScrollCalendar extends RecyclerView {
    private OnDateClickListener mOnDateClickListener;

    public ScrollCalendar(Context context) {
        this(context, null);
    }

    public ScrollCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new ScrollCalendarAdapter());
    }

    /** Lists the months with this adapter (the date listener goes over to it). */
    public void setAdapter(ScrollCalendarAdapter adapter) {
        adapter.setOnDateClickListener(mOnDateClickListener);
        super.setAdapter(adapter);
    }

    @Override
    public ScrollCalendarAdapter getAdapter() {
        return (ScrollCalendarAdapter) super.getAdapter();
    }

    public void setOnDateClickListener(OnDateClickListener listener) {
        mOnDateClickListener = listener;
        getAdapter().setOnDateClickListener(listener);
    }
}
