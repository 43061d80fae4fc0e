package cn.mibetia.supersdk.util;

import com.bangcle.andJni.JniLib1526443865;

import java.util.Date;

/**
 * 日期转换工具类
 * 
 */
public class DateUtil {

    private static final String TAG = DateUtil.class.getSimpleName();

    public static long ONE_DAY_MILLIS = 86400000L;

    public static Date getMonthStartDate(int monthsOffset) {
        return (Date) JniLib1526443865.cL(new Object[]{monthsOffset, 594});
    }

    public static Date getMonthEndDate(int monthsOffset) {
        return (Date) JniLib1526443865.cL(new Object[]{monthsOffset, 595});
    }

    public static Date getYearStartDate(int yearsOffset) {
        return (Date) JniLib1526443865.cL(new Object[]{yearsOffset, 596});
    }

    public static Date getYearEndDate(int yearsOffset) {
        return (Date) JniLib1526443865.cL(new Object[]{yearsOffset, 597});
    }

    public static String toDisplayDate(String text) {
        return (String) JniLib1526443865.cL(new Object[]{text, 598});
    }

    public static String toDisplayTime(String text) {
        return (String) JniLib1526443865.cL(new Object[]{text, 599});
    }

    private static Date parseDateStrict(String text) {
        return (Date) JniLib1526443865.cL(new Object[]{text, 600});
    }

    public static Date parseDateTime(String text) {
        return (Date) JniLib1526443865.cL(new Object[]{text, 601});
    }

    public static Date parseDateOnly(String text) {
        return (Date) JniLib1526443865.cL(new Object[]{text, 602});
    }

    public static Date parseTime(String text) {
        return (Date) JniLib1526443865.cL(new Object[]{text, 603});
    }

    public static long daysBetween(Date startDate, Date endDate) {
        return JniLib1526443865.cJ(new Object[]{startDate, endDate, 604});
    }

    public static String formatDateShort(Date date) {
        return (String) JniLib1526443865.cL(new Object[]{date, 605});
    }

    public static Date addDays(Date date, int amount) {
        return (Date) JniLib1526443865.cL(new Object[]{date, amount, 606});
    }

    public static long parseToMillis(String text) {
        return JniLib1526443865.cJ(new Object[]{text, 607});
    }

    public static String formatDateTimeShort(Date date) {
        return (String) JniLib1526443865.cL(new Object[]{date, 608});
    }

    public static Date addMonths(Date date, int amount) {
        return (Date) JniLib1526443865.cL(new Object[]{date, amount, 609});
    }

    public static Date now() {
        return (Date) JniLib1526443865.cL(new Object[]{610});
    }

    public static String getTodayDate() {
        return (String) JniLib1526443865.cL(new Object[]{611});
    }

    public static String getTodayTime() {
        return (String) JniLib1526443865.cL(new Object[]{612});
    }

    public static String getWeekday() {
        return (String) JniLib1526443865.cL(new Object[]{613});
    }

    public static String getYearString() {
        return (String) JniLib1526443865.cL(new Object[]{614});
    }

    public static String getMonthString() {
        return (String) JniLib1526443865.cL(new Object[]{615});
    }

    public static String getDayString() {
        return (String) JniLib1526443865.cL(new Object[]{616});
    }

    public static String formatTime(Date date) {
        return (String) JniLib1526443865.cL(new Object[]{date, 617});
    }

    public static Date addHours(Date date, int amount) {
        return (Date) JniLib1526443865.cL(new Object[]{date, amount, 618});
    }

    public static String formatYearMonth(Date date) {
        return (String) JniLib1526443865.cL(new Object[]{date, 619});
    }

    public static Date addMinutes(Date date, int amount) {
        return (Date) JniLib1526443865.cL(new Object[]{date, amount, 620});
    }

    public static String formatDay(Date date) {
        return (String) JniLib1526443865.cL(new Object[]{date, 621});
    }

    public static Date addSeconds(Date date, int amount) {
        return (Date) JniLib1526443865.cL(new Object[]{date, amount, 622});
    }

    public static String formatWeek(Date date) {
        return (String) JniLib1526443865.cL(new Object[]{date, 623});
    }

    public static Date addYears(Date date, int amount) {
        return (Date) JniLib1526443865.cL(new Object[]{date, amount, 624});
    }

    public static String formatDate(Date date) {
        return (String) JniLib1526443865.cL(new Object[]{date, 625});
    }

    public static String formatDate(Date date, String pattern) {
        return (String) JniLib1526443865.cL(new Object[]{date, pattern, 626});
    }

    public static String formatMonth(Date date) {
        return (String) JniLib1526443865.cL(new Object[]{date, 627});
    }

    public static String getCurrentDate() {
        return (String) JniLib1526443865.cL(new Object[]{628});
    }

    public static Date getDate() {
        return (Date) JniLib1526443865.cL(new Object[]{629});
    }

    public static String formatHour(Date date) {
        return (String) JniLib1526443865.cL(new Object[]{date, 630});
    }

    public static String formatMinute(Date date) {
        return (String) JniLib1526443865.cL(new Object[]{date, 631});
    }

    public static String formatSecond(Date date) {
        return (String) JniLib1526443865.cL(new Object[]{date, 632});
    }

    public static long daysBetweenStrings(String startDate, String endDate) {
        return JniLib1526443865.cJ(new Object[]{startDate, endDate, 633});
    }

    public static Date parseDateWithFormat(String startDateString, String format) {
        return (Date) JniLib1526443865.cL(new Object[]{startDateString, format, 634});
    }

    private static Date parseDate(String text) {
        return (Date) JniLib1526443865.cL(new Object[]{text, 635});
    }

    public static Date getDateFromNow(int days) {
        return (Date) JniLib1526443865.cL(new Object[]{days, 636});
    }

    public static Date getDateBeforeNow(int days) {
        return (Date) JniLib1526443865.cL(new Object[]{days, 637});
    }
}
