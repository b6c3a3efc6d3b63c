/*
 * Marks one picked day as selected in a ScrollCalendarAdapter. setSelectedDate keeps the date as a
 * Calendar in the default time zone, or clears it on null. isSelected matches year, zero-based
 * Calendar.MONTH (January is 0) and day of month against it.
 */
package widget;

import java.util.Calendar;
import java.util.Date;

import pl.rafman.scrollcalendar.adapter.ScrollCalendarAdapter;

/** The calendar's months, with one picked day shown as selected. */
public class EndlessDateCalendarAdapter extends ScrollCalendarAdapter {
    private Calendar selected;

    public void setSelectedDate(Date date) {
        if (date == null) {
            selected = null;
            return;
        }
        selected = Calendar.getInstance();
        selected.setTime(date);
    }

    @Override
    protected boolean isSelected(int year, int month, int day) {
        return selected != null && selected.get(Calendar.YEAR) == year
                && selected.get(Calendar.MONTH) == month && selected.get(Calendar.DAY_OF_MONTH) == day;
    }
}
