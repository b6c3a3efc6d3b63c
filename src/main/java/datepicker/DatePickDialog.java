package datepicker;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * A dialog to pick a day (year, month, day), opening on today. On confirm, the listener gets the
 * chosen day at 00:00 in the default time zone.
 */
public class DatePickDialog extends DatePickerDialog {
    private final DateForwarder forwarder;

    public DatePickDialog(Context context) {
        this(context, new DateForwarder(), Calendar.getInstance());
    }

    private DatePickDialog(Context context, DateForwarder forwarder, Calendar today) {
        super(context, forwarder, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        this.forwarder = forwarder;
    }

    public void setListener(DatePickListener listener) {
        forwarder.listener = listener;
    }

    /** Hands the picked year, month and day on to the listener as a Date. */
    private static final class DateForwarder implements OnDateSetListener {
        private DatePickListener listener;

        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            if (listener == null) {
                return;
            }
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(year, month, dayOfMonth);
            Date date = calendar.getTime();
            listener.onDateSelected(date);
        }
    }
}
