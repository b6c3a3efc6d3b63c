package datepicker;

import java.util.Date;

/** Told the day that the user confirmed in a {@link DatePickDialog}. */
public interface DatePickListener {
    void onDateSelected(Date date);
}
