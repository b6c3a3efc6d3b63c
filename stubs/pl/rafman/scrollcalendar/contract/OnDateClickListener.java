/* Stand-in for ScrollCalendar (pl.rafman.scrollcalendar), which no registry serves: told the day
   tapped in the calendar (month counted from 0, as java.util.Calendar does). */
package pl.rafman.scrollcalendar.contract;

public interface OnDateClickListener {
    void onCalendarDayClicked(int year, int month, int day);
}
