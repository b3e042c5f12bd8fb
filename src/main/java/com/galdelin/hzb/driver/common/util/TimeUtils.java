package com.galdelin.hzb.driver.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats epoch-millisecond times for display and parses entered dates back to epoch millis.
 */
public class TimeUtils {

    public static String formatTimeToStr(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /**
     * Empty text for null.
     */
    public static String formatTimeTo_yyyy_MM_dd(Long time) {
        return time == null ? "" : formatTimeToStr("yyyy-MM-dd", time);
    }

    /**
     * The text holds epoch millis, e.g. "1577808000000"; empty text when it is not a number.
     */
    public static String formatTimeTo_yyyy_MM_dd(String time) {
        try {
            return formatTimeTo_yyyy_MM_dd(Long.parseLong(time));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    public static String formatTimeTo_yyyy_MM_dd(Date date) {
        return date == null ? "" : formatTimeTo_yyyy_MM_dd(date.getTime());
    }

    public static String formatCurrentToYYYY_MM_DD(Long time) {
        return formatTimeTo_yyyy_MM_dd(time);
    }

    public static String formatOrderTime(long time) {
        return formatTimeToStr("MM-dd HH:mm", time);
    }

    public static String formatGoodsTime(long time) {
        return formatTimeToStr("yyyy-MM-dd HH:mm", time);
    }

    public static String formatCurrentTimeStamp(Long time) {
        return formatTimeToStr("yyyy-MM-dd HH:mm", time);
    }

    public static String formatTime_yyyy_MM_ddHHmmss(long time) {
        return formatTimeToStr("yyyy-MM-dd HH:mm:ss", time);
    }

    public static String formatTime_yyyyMMddHHmmss(Long time) {
        return formatTimeToStr("yyyyMMddHHmmss", time);
    }

    /**
     * "20200101" to epoch millis; 0 when the text is not such a date.
     */
    public static long getTime_yyyyMMdd(String date) {
        return parse("yyyyMMdd", date, 0L);
    }

    /**
     * "2020-01-01" to epoch millis; 0 when the text is not such a date.
     */
    public static long getTime_yyyy_MM_dd(String date) {
        return getTime_yyyy_MM_dd(date, 0L);
    }

    /**
     * As above, but returns defaultValue (may be null) when the text is not such a date.
     */
    public static Long getTime_yyyy_MM_dd(String date, Long defaultValue) {
        return parse("yyyy-MM-dd", date, defaultValue);
    }

    private static Long parse(String pattern, String date, Long defaultValue) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            format.setLenient(false);
            return format.parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            return defaultValue;
        }
    }
}
