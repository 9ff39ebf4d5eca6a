package com.core.util.strformat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and duration formatting. Methods named formatData and isSameYear take seconds since the
 * epoch; the others take milliseconds unless they say otherwise.
 */
public class TimeFromatUtil {

    public static final String dateFormatYMDHMS = "yyyy-MM-dd HH:mm:ss";
    public static final String dateFormatYMD = "yyyy-MM-dd";
    public static final String dateFormatYMD2 = "yyyy/MM/dd";
    public static final String dateFormat2 = "yyyyMMdd";
    public static final String dateFormatYMDDot = "yyyy.MM.dd";
    public static final String dateFormatYMDDot2 = "yyyy.MM.dd HH:mm";
    public static final String dateFormatYMDHM2 = "yyyy-MM-dd HH:mm";
    public static final String dateFormatYMDHMofChinese = "yyyy年MM月dd日 HH:mm";
    public static final String dateFormatYMDHMofChinese2 = "yyyy年M月d日 HH:mm";
    public static final String dateFormatMDDot = "MM.dd";
    public static final String dateFormatMDHM2 = "MM-dd HH:mm";
    public static final String dateFormatMDofChinese = "MM月dd日";
    public static final String dateFormatMDofChinese2 = "M月d日";
    public static final String dateFormatMDHMofChinese4 = "MM月dd日 HH:mm";
    public static final String dateFormatMDHMofChinese5 = "M月d日 HH:mm";
    public static final String dateFormatHM = "HH:mm";

    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    /**
     * The moment given in seconds, in the pattern.
     */
    public static String formatData(String format, long seconds) {
        return getStringByFormat(seconds * 1000L, format);
    }

    /**
     * The moment given in milliseconds, in the pattern.
     */
    public static String formatDataStamp(String format, long millis) {
        return getStringByFormat(millis, format);
    }

    /**
     * The moment given in milliseconds, in the pattern.
     */
    public static String getStringByFormat(long millis, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * The text parsed with the pattern, or null when it does not fit.
     */
    public static Date getDateByFormat(String text, String format) {
        try {
            return new SimpleDateFormat(format, Locale.getDefault()).parse(text);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    public static String getCurrentDate(String format) {
        return getStringByFormat(System.currentTimeMillis(), format);
    }

    /**
     * Current month, 1 to 12.
     */
    public static int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /**
     * Current day of the month.
     */
    public static int getDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public static boolean isToday(long millis) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * True when both moments, given in seconds, fall in the same calendar year.
     */
    public static boolean isSameYear(long seconds1, long seconds2) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(seconds1 * 1000L);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(seconds2 * 1000L);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR);
    }

    /**
     * Whole calendar days from the second moment to the first (both in milliseconds): positive
     * when the first is later.
     */
    public static int getOffectDay(long millis1, long millis2) {
        return (int) ((startOfDay(millis1) - startOfDay(millis2)) / DAY_MS);
    }

    private static long startOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // The offset keeps days of 23 or 25 hours (daylight saving) from rounding down.
        return calendar.getTimeInMillis() + calendar.get(Calendar.DST_OFFSET);
    }

    /**
     * A duration in milliseconds as "mm:ss", or "HH:mm:ss" from one hour on.
     */
    public static String makeTimeString(long millis) {
        long totalSeconds = Math.max(0, millis / 1000);
        return s2hmsOrMs(totalSeconds);
    }

    /**
     * A duration in milliseconds as "mm:ss", or "HH:mm:ss" from one hour on.
     */
    public static String makeTimeByMillSecs(long millis) {
        return makeTimeString(millis);
    }

    private static String s2hmsOrMs(long totalSeconds) {
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /**
     * A duration in seconds as "HH:mm:ss".
     */
    public static String s2hms(long seconds) {
        long total = Math.max(0, seconds);
        return String.format(Locale.US, "%02d:%02d:%02d", total / 3600, total % 3600 / 60, total % 60);
    }

    /**
     * A duration in milliseconds in Chinese units, e.g. "1小时2分3秒", "5分钟", "30秒".
     */
    public static String makeTimeStringCn(long millis) {
        long total = Math.max(0, millis / 1000);
        long hours = total / 3600;
        long minutes = total % 3600 / 60;
        long seconds = total % 60;
        StringBuilder sb = new StringBuilder();
        if (hours > 0) {
            sb.append(hours).append("小时");
        }
        if (minutes > 0) {
            sb.append(minutes).append(seconds > 0 || hours > 0 ? "分" : "分钟");
        }
        if (seconds > 0 || sb.length() == 0) {
            sb.append(seconds).append("秒");
        }
        return sb.toString();
    }

    /**
     * A duration in milliseconds as hours and minutes, e.g. "1小时20分钟" or "45分钟" (at least
     * one minute).
     */
    public static String makeTimeStringHm(long millis) {
        long totalMinutes = Math.max(1, Math.round(millis / 60000.0));
        long hours = totalMinutes / 60;
        long minutes = totalMinutes % 60;
        if (hours == 0) {
            return minutes + "分钟";
        }
        return minutes == 0 ? hours + "小时" : hours + "小时" + minutes + "分钟";
    }

    /**
     * A duration in seconds in the friendliest unit: "45秒", "12分钟", "1小时5分钟".
     */
    public static String getFriendlyDuration(long seconds) {
        if (seconds < 60) {
            return Math.max(0, seconds) + "秒";
        }
        long minutes = seconds / 60;
        if (minutes < 60) {
            return minutes + "分钟";
        }
        long rest = minutes % 60;
        return rest == 0 ? minutes / 60 + "小时" : minutes / 60 + "小时" + rest + "分钟";
    }

    /**
     * "HH:mm:ss" becomes "mm:ss" when the hours are zero; other text is returned as it is.
     */
    public static String formatHHMMSS2MMSS(String hhmmss) {
        if (hhmmss == null) {
            return "";
        }
        String[] parts = hhmmss.split(":");
        if (parts.length == 3 && parseIntOr(parts[0], -1) == 0) {
            return parts[1] + ":" + parts[2];
        }
        return hhmmss;
    }

    /**
     * "HH:mm:ss" (or "mm:ss") as milliseconds; 0 when it cannot be read.
     */
    public static long getHHMMSSLong(String hhmmss) {
        if (hhmmss == null) {
            return 0L;
        }
        String[] parts = hhmmss.trim().split(":");
        long seconds = 0;
        for (String part : parts) {
            int value = parseIntOr(part.trim(), -1);
            if (value < 0) {
                return 0L;
            }
            seconds = seconds * 60 + value;
        }
        return seconds * 1000L;
    }

    private static int parseIntOr(String str, int fallback) {
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * How long until the expiry date (text in the pattern): "已过期", "今天到期", "N天后到期",
     * or the date itself ("yyyy-MM-dd 到期") when more than 30 days away.
     */
    public static String myColumnDateStr2DescTime(String dateStr, String format) {
        Date date = getDateByFormat(dateStr, format);
        if (date == null) {
            return dateStr == null ? "" : dateStr;
        }
        long now = System.currentTimeMillis();
        if (date.getTime() <= now) {
            return "已过期";
        }
        int days = getOffectDay(date.getTime(), now);
        if (days == 0) {
            return "今天到期";
        }
        if (days <= 30) {
            return days + "天后到期";
        }
        return getStringByFormat(date.getTime(), dateFormatYMD) + " 到期";
    }

    /**
     * When a coin grant (date text in the pattern) runs out, for "...将于 X 过期": "今天",
     * "明天", "N天后", or the date ("yyyy-MM-dd") when more than 30 days away.
     */
    public static String geekCoinDateStr2DescTime(String dateStr, String format) {
        Date date = getDateByFormat(dateStr, format);
        if (date == null) {
            return dateStr == null ? "" : dateStr;
        }
        int days = getOffectDay(date.getTime(), System.currentTimeMillis());
        if (days <= 0) {
            return "今天";
        }
        if (days == 1) {
            return "明天";
        }
        if (days <= 30) {
            return days + "天后";
        }
        return getStringByFormat(date.getTime(), dateFormatYMD);
    }
}
