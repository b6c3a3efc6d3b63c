/*
 * Turns dates and timestamps into display text: short relative phrases, fixed date patterns from
 * epoch-millisecond strings or "yyyy-MM-dd HH:mm:ss" text, and whole-day differences. It also
 * throttles a view's clicks. The relative phrases come from app string resources, which are read
 * once when the class loads, so the application returned by
 * SpVoteApplication.appContext.getApplication() must already exist then. All methods share the
 * same static format instances. Methods that take a millisecond string return "" when the number
 * does not parse. formatMonthDayFromText and parseFullDate pass a ParseException on to the caller.
 */
package app.comment;

import android.annotation.SuppressLint;
import android.view.View;

import com.renvenia.vote.R;
import com.renvenia.yiping.app.base.SpVoteApplication;

import common.AppLog;
import common.ToastUtils2;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class TimeFormatter {

    /**
     * 一分钟的毫秒数
     */
    private final static long ONE_MINUTE_MS = 60 * 1000;

    /**
     * 一小时的毫秒数
     */
    private final static long ONE_HOUR_MS = 60 * 60 * 1000;

    /**
     * 一天的毫秒数
     */
    private final static long ONE_DAY_MS = 24 * 60 * 60 * 1000;

    /**
     * 一周的毫秒数
     */
    private final static long ONE_WEEK_MS = 24 * 60 * 60 * 7 * 1000;

    /**
     * Every phrase is resolved at class initialization, not per call. The device language at that
     * moment decides the text from then on.
     */
    private final static String secondAgoText =
            ToastUtils2.getString(SpVoteApplication.appContext.getApplication(), R.string.time_format_one_second_ago);

    private final static String minuteAgoText =
            ToastUtils2.getString(SpVoteApplication.appContext.getApplication(), R.string.time_format_one_minute_ago);

    private final static String hourAgoText =
            ToastUtils2.getString(SpVoteApplication.appContext.getApplication(), R.string.time_format_one_hour_ago);

    private final static String todayText =
            ToastUtils2.getString(SpVoteApplication.appContext.getApplication(), R.string.time_format_today);

    private final static String yesterdayText =
            ToastUtils2.getString(SpVoteApplication.appContext.getApplication(), R.string.time_format_yestoday);

    private final static String dayAgoText =
            ToastUtils2.getString(SpVoteApplication.appContext.getApplication(), R.string.time_format_one_day_ago);

    private final static String withinWeekText =
            ToastUtils2.getString(SpVoteApplication.appContext.getApplication(), R.string.time_format_one_week_within);

    private final static String weekAgoText =
            ToastUtils2.getString(SpVoteApplication.appContext.getApplication(), R.string.time_format_one_week_ago);

    private final static String monthAgoText =
            ToastUtils2.getString(SpVoteApplication.appContext.getApplication(), R.string.time_format_one_month_ago);

    /**
     * 常用格式
     */
    @SuppressLint("SimpleDateFormat")
    private final static SimpleDateFormat fullDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @SuppressLint("SimpleDateFormat")
    private final static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @SuppressLint("SimpleDateFormat")
    private final static SimpleDateFormat monthDayFormat = new SimpleDateFormat("MM-dd");

    @SuppressLint("SimpleDateFormat")
    private final static SimpleDateFormat minuteFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    @SuppressLint("SimpleDateFormat")
    private final static SimpleDateFormat weekdayFormat = new SimpleDateFormat("yyyy-MM-dd E HH:mm");

    /**
     * 转换相对时间
     */
    public static String formatRelativeTime(Date date) {
        long dm = date.getTime();
        // Times at or before the epoch produce an empty string, not a phrase.
        if (dm <= 0) return "";

        Date currentDate = new Date();
        // If the date lies in the future, diff is negative and falls into the first branch.
        long diff = currentDate.getTime() - dm;

        // Minutes and hours are whole and truncated. Results below 1 are raised to 1. For example,
        // 30 s gives 0 minutes, shown as 1. A future date gives a negative count, also shown as 1.
        // A diff of 90 min gives 1 hour.
        if (diff < ONE_HOUR_MS) {
            long diffMinute = toMinutes(diff);
            diffMinute = diffMinute > 0 ? diffMinute : 1;
            return diffMinute + minuteAgoText;
        } else if (diff < ONE_DAY_MS) {
            long diffHour = toHours(diff);
            diffHour = diffHour > 0 ? diffHour : 1;
            return diffHour + hourAgoText;
        } else {
            // From a full day onward, only month and day are shown, with no year.
            return monthDayFormat.format(date);
        }
    }

    public static String formatDateFromMillis(String t) {
        Date d;
        try {
            // A null string makes Long.parseLong throw NumberFormatException, so null also yields
            // "".
            d = new Date(Long.parseLong(t));
        } catch (NumberFormatException ex) {
            AppLog.log("NumberFormatException");
            return "";
        }
        return dateFormat.format(d);
    }

    public static String formatDateFromText(String t) {
        Date d;
        try {
            // parseDateTime returns null on ParseException instead of throwing. That is why the
            // null check below is needed: the catch here only covers NumberFormatException.
            d = parseDateTime(t);
        } catch (NumberFormatException ex) {
            AppLog.log("NumberFormatException");
            return "";
        }
        if (d == null) {
            return "";
        }
        return dateFormat.format(d);
    }

    public static String formatMinuteFromMillis(String t) {
        Date d;
        try {
            d = new Date(Long.parseLong(t));
        } catch (NumberFormatException ex) {
            AppLog.log("NumberFormatException");
            return "";
        }
        return minuteFormat.format(d);
    }

    public static String formatWeekdayFromMillis(String t) {
        Date d;
        try {
            d = new Date(Long.parseLong(t));
        } catch (NumberFormatException ex) {
            AppLog.log("NumberFormatException");
            return "";
        }
        return weekdayFormat.format(d);
    }

    public static String formatMonthDay(Long t) {
        return monthDayFormat.format(toDate(t));
    }

    /**
     * Unlike the other text-based methods, a malformed string reaches the caller as a
     * ParseException.
     */
    public static String formatMonthDayFromText(String t) throws ParseException {
        return monthDayFormat.format(parseFullDate(t));
    }

    public static String formatDateTimeFromMillis(String t) {
        Date d;
        try {
            d = new Date(Long.parseLong(t));
        } catch (NumberFormatException ex) {
            AppLog.log("NumberFormatException");
            return "";
        }
        return fullDateTimeFormat.format(d);
    }

    public static String formatMonthDayFromMillis(String t) {
        Date d;
        try {
            d = new Date(Long.parseLong(t));
        } catch (NumberFormatException ex) {
            AppLog.log("NumberFormatException");
            return "";
        }
        return monthDayFormat.format(d);
    }

    /**
     * 转换相对时间
     */
    public static String describeTimeAgo(Date date) {
        // Each describe* method below only delegates to formatRelativeTime with the same date.
        return formatRelativeTime(date);
    }

    /**
     * 转换相对时间
     */
    public static String describeElapsed(Date date) {
        return formatRelativeTime(date);
    }

    /**
     * 转换相对时间
     */
    public static String describeRelative(Date date) {
        return formatRelativeTime(date);
    }

    /**
     * 转换相对时间
     */
    public static String describeSince(Date date) {
        return formatRelativeTime(date);
    }

    /**
     * 转换相对时间
     */
    public static String describeTimestamp(Date date) {
        return formatRelativeTime(date);
    }

    /**
     * @param str 时间格式字符串 必须是 yyyy-MM-dd HH:mm:ss格式
     * @return 符合要求时间字符串 转为的Date对象，否则为null
     */
    public static Date parseDateTime(String str) {
        Date date = null;
        try {
            // Needs the full "yyyy-MM-dd HH:mm:ss" pattern. On failure the stack trace is printed
            // and null is returned.
            date = fullDateTimeFormat.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 计算beginDate到endDate相差的天数 大于0向下取整，小于0向上取整
     */
    public static int daysBetween(Date beginDate, Date endDate) {
        if (beginDate == null || endDate == null) {
            throw new IllegalArgumentException("getDiffDays param is null!");
        }
        // Plain integer division truncates toward zero, which gives the rounding promised above.
        // For example, 36 h gives 1 and -36 h gives -1. The first argument comes first: an endDate
        // before beginDate gives a negative result.
        long diff = (endDate.getTime() - beginDate.getTime()) / (1000 * 60 * 60 * 24);
        // Narrows the day count to int.
        return new Long(diff).intValue();
    }

    public static Date toDate(final long timestamp) {
        return new Date(timestamp);
    }

    public static void setThrottledClickListener(final View view, final View.OnClickListener listener) {
        // After a click is delivered, throttleFirst drops further clicks on this view within the
        // next 1500 ms. The next click after that window passes through again.
        se.i_2
                .c(view)
                .throttleFirst(1500, TimeUnit.MILLISECONDS)
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object o) {
                        // The listener always receives the view that was bound here.
                        listener.onClick(view);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Same pattern as parseDateTime, but the ParseException is passed on instead of returning
     * null.
     */
    public static Date parseFullDate(String t) throws ParseException {
        return fullDateTimeFormat.parse(t);
    }

    /**
     * Units are derived by chained integer division, so each step truncates. For example,
     * 90,000,000 ms gives 90,000 s, then 1,500 min, then 25 h, then 1 day.
     */
    private static long toDays(long millis) {
        return toHours(millis) / 24L;
    }

    private static long toHours(long millis) {
        return toMinutes(millis) / 60L;
    }

    private static long toMinutes(long millis) {
        return toSeconds(millis) / 60L;
    }

    private static long toSeconds(long millis) {
        return millis / 1000L;
    }

    private static long toWeeks(long millis) {
        return toDays(millis) / 7L;
    }
}
