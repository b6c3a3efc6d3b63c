package go;

import pl.rafman.scrollcalendar.contract.OnDateClickListener;

/** ScrollCalendar's OnDateClickListener under the name the code uses: a = onCalendarDayClicked. */
public interface d_2 extends OnDateClickListener {
    void a(int year, int month, int day);

    @Override
    default void onCalendarDayClicked(int year, int month, int day) {
        a(year, month, day);
    }
}
