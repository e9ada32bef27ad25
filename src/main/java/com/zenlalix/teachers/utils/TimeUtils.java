package com.zenlalix.teachers.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    /**
     * "yyyy-MM-dd HH:mm:ss" as a relative time: 刚刚, N分钟前, N小时前, 昨天, N天前, or the date past 30 days.
     * Text that does not parse is returned as it is.
     */
    public static String getTimeFormatText(String time) {
        Date date;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time);
        } catch (ParseException | NullPointerException e) {
            return time;
        }
        long diff = (System.currentTimeMillis() - date.getTime()) / 60000;
        if (diff < 1) return "刚刚";
        if (diff < 60) return diff + "分钟前";
        if (diff < 24 * 60) return diff / 60 + "小时前";
        long days = diff / (24 * 60);
        if (days == 1) return "昨天";
        if (days < 30) return days + "天前";
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }
}
