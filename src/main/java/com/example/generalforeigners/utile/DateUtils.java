package com.example.generalforeigners.utile;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Server dates arrive as "yyyy-MM-dd HH:mm:ss" (or as millis); screens show them in three formats.
 */
public class DateUtils {
    private static final String[] PARSE = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    /** Date string (or millis string) to a millis string; "" when it cannot be read. */
    public static String dateToStamp(String date) {
        long t = stringChangeTimeStamp(date);
        return t < 0 ? "" : String.valueOf(t);
    }

    /** A date, e.g. 2021-05-03. */
    public static String stampToDate(String stamp) {
        return format(stamp, "yyyy-MM-dd");
    }

    /** A date with time, e.g. 2021-05-03 14:30. */
    public static String stampToDates(String stamp) {
        return format(stamp, "yyyy-MM-dd HH:mm");
    }

    /** Year, month and day in words, e.g. 2021年05月03日. */
    public static String stampToDated(String stamp) {
        return format(stamp, "yyyy年MM月dd日");
    }

    /** The picked date and time; activity lists cut it at the space to show the day only. */
    public static String getTime(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date);
    }

    /** Millis of a date string (or of a millis string); -1 when it cannot be read. */
    public static long stringChangeTimeStamp(String date) {
        if (date == null) return -1;
        String s = date.trim();
        if (s.matches("\\d+")) return Long.parseLong(s);
        for (String p : PARSE) {
            try {
                return new SimpleDateFormat(p, Locale.getDefault()).parse(s).getTime();
            } catch (ParseException ignored) {
            }
        }
        return -1;
    }

    /** Calendar days from begin to end: 0 for the same day, 1 when begin is the day before. */
    public static int calDaysByCalendar(long begin, long end) {
        return (int) Math.round((startOfDay(end) - startOfDay(begin)) / 86400000.0);
    }

    private static long startOfDay(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static String format(String stamp, String pattern) {
        if (stamp == null || !stamp.matches("\\d+")) return "";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(Long.parseLong(stamp)));
    }
}
