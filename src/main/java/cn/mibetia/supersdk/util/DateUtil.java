/*
 * Date helpers built on Calendar and SimpleDateFormat in the default time zone, covering month and
 * year boundaries, offsets by field, formatting with fixed patterns, and parsing that returns null
 * instead of throwing. The display and string helpers parse through parseDate, which tries a
 * strict date-time pattern first and then a lenient date-only pattern; the display helpers return
 * the input unchanged when both fail. Each call creates its own SimpleDateFormat, so no formatter
 * is shared between calls.
 */
package cn.mibetia.supersdk.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import java.util.Date;

/**
 * 日期转换工具类
 * 
 */
public class DateUtil {

    private static final String TAG = DateUtil.class.getSimpleName();

    /**
     * 24 × 60 × 60 × 1000 ms. The field is public and not final.
     */
    public static long ONE_DAY_MILLIS = 86400000L;

    /**
     * An offset of 0 means this month and -1 the previous one. The offset is applied before day 1
     * is set, e.g. on 31 March an offset of -1 clamps to the end of February, then day 1 gives 1
     * February 00:00:00.000.
     */
    public static Date getMonthStartDate(int monthsOffset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, monthsOffset);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * Takes the start of the following month and steps back 1 ms, e.g. offset 0 in March gives 31
     * March 23:59:59.999.
     */
    public static Date getMonthEndDate(int monthsOffset) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getMonthStartDate(monthsOffset + 1));
        calendar.add(Calendar.MILLISECOND, -1);
        return calendar.getTime();
    }

    public static Date getYearStartDate(int yearsOffset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, yearsOffset);
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * Same step-back as the month end, so offset 0 gives 31 December 23:59:59.999 of the current
     * year.
     */
    public static Date getYearEndDate(int yearsOffset) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getYearStartDate(yearsOffset + 1));
        calendar.add(Calendar.MILLISECOND, -1);
        return calendar.getTime();
    }

    /**
     * When the text matches neither pattern, the original text comes back unchanged rather than
     * null.
     */
    public static String toDisplayDate(String text) {
        Date date = parseDate(text);
        return date == null ? text : formatDate(date);
    }

    public static String toDisplayTime(String text) {
        Date date = parseDate(text);
        return date == null ? text : formatDate(date, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Non-lenient parsing makes out-of-range fields such as month 13 fail instead of rolling over.
     * A date without a time also fails here, and any parse error or null input becomes null.
     */
    private static Date parseDateStrict(String text) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setLenient(false);
        try {
            return format.parse(text);
        } catch (Exception e) {
            return null;
        }
    }

    public static Date parseDateTime(String text) {
        return parseDateWithFormat(text, "yyyy-MM-dd HH:mm:ss");
    }

    public static Date parseDateOnly(String text) {
        return parseDateWithFormat(text, "yyyy-MM-dd");
    }

    public static Date parseTime(String text) {
        return parseDateWithFormat(text, "HH:mm:ss");
    }

    /**
     * Integer division truncates toward zero, e.g. 36 hours gives 1, -36 hours gives -1, and a
     * 23-hour daylight-saving day gives 0.
     */
    public static long daysBetween(Date startDate, Date endDate) {
        return (endDate.getTime() - startDate.getTime()) / ONE_DAY_MILLIS;
    }

    public static String formatDateShort(Date date) {
        return formatDate(date, "MM-dd");
    }

    public static Date addDays(Date date, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, amount);
        return calendar.getTime();
    }

    /**
     * Returns 0 when the text cannot be parsed, so a parse failure looks the same as the epoch.
     */
    public static long parseToMillis(String text) {
        Date date = parseDate(text);
        return date == null ? 0 : date.getTime();
    }

    public static String formatDateTimeShort(Date date) {
        return formatDate(date, "MM-dd HH:mm");
    }

    public static Date addMonths(Date date, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, amount);
        return calendar.getTime();
    }

    public static Date now() {
        return new Date();
    }

    public static String getTodayDate() {
        return formatDate(now());
    }

    public static String getTodayTime() {
        return formatTime(now());
    }

    /**
     * Locale.CHINA fixes the weekday name in Chinese whatever the device locale is.
     */
    public static String getWeekday() {
        return new SimpleDateFormat("EEEE", Locale.CHINA).format(now());
    }

    public static String getYearString() {
        return formatDate(now(), "yyyy");
    }

    public static String getMonthString() {
        return formatMonth(now());
    }

    public static String getDayString() {
        return formatDay(now());
    }

    public static String formatTime(Date date) {
        return formatDate(date, "HH:mm:ss");
    }

    public static Date addHours(Date date, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.HOUR_OF_DAY, amount);
        return calendar.getTime();
    }

    public static String formatYearMonth(Date date) {
        return formatDate(date, "yyyy-MM");
    }

    public static Date addMinutes(Date date, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MINUTE, amount);
        return calendar.getTime();
    }

    public static String formatDay(Date date) {
        return formatDate(date, "dd");
    }

    public static Date addSeconds(Date date, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.SECOND, amount);
        return calendar.getTime();
    }

    public static String formatWeek(Date date) {
        // 按天计数用的日期键, 不能含'-'(调用方以'-'分隔计数)
        return formatDate(date, "yyyyMMdd");
    }

    public static Date addYears(Date date, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.YEAR, amount);
        return calendar.getTime();
    }

    public static String formatDate(Date date) {
        return formatDate(date, "yyyy-MM-dd");
    }

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    public static String formatMonth(Date date) {
        return formatDate(date, "MM");
    }

    public static String getCurrentDate() {
        return formatDate(now(), "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Today at local midnight, obtained by formatting the current date and parsing it back.
     */
    public static Date getDate() {
        return parseDateOnly(getTodayDate());
    }

    public static String formatHour(Date date) {
        return formatDate(date, "HH");
    }

    public static String formatMinute(Date date) {
        return formatDate(date, "mm");
    }

    public static String formatSecond(Date date) {
        return formatDate(date, "ss");
    }

    /**
     * Returns 0 when either string fails to parse, which looks the same as two dates on the same
     * day.
     */
    public static long daysBetweenStrings(String startDate, String endDate) {
        Date start = parseDate(startDate);
        Date end = parseDate(endDate);
        if (start == null || end == null) {
            return 0;
        }
        return daysBetween(start, end);
    }

    /**
     * Lenient default parsing rolls over bad fields (e.g. "2020-02-30" becomes 1 March) and
     * ignores text after the matched prefix. Any exception, including one from null input, returns
     * null.
     */
    public static Date parseDateWithFormat(String startDateString, String format) {
        try {
            return new SimpleDateFormat(format).parse(startDateString);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Text such as "2020-01-01 25:00:00" fails the strict pass. The lenient date-only pass then
     * reads just the prefix and returns 1 January at midnight.
     */
    private static Date parseDate(String text) {
        Date date = parseDateStrict(text);
        if (date == null) {
            date = parseDateOnly(text);
        }
        return date;
    }

    public static Date getDateFromNow(int days) {
        return addDays(now(), days);
    }

    public static Date getDateBeforeNow(int days) {
        return addDays(now(), -days);
    }
}
