/*
 * Static helpers that turn raw values into report strings: an id with its last two digits cut off,
 * an ordinal label, and a six-hour band of the day.
 */
package org.melvotro.geekTime.bury;

import java.util.Calendar;

/**
 * 数据格式化工具
 */

public class BuryDataFormatUtils {
    /**
     * spu
     */
    public static String getSpu(Object sku_id) {
        // Null, and any type other than Long, Integer or String, falls through to this empty
        // string.
        String result = "";
        if (sku_id instanceof Long) {
            long sku_id1 = ((Long)sku_id);
            // Numbers under 100 stay whole; otherwise the last two digits go, e.g. 12345 -> "123"
            // and 100 -> "1". Negatives are under 100, so -5000 stays "-5000".
            if (sku_id1 < 100) {
                result = String.valueOf(sku_id1);
            } else {
                String sku_id2 = String.valueOf(sku_id1);
                result = sku_id2.substring(0, sku_id2.length() - 2);
            }
        } else if (sku_id instanceof Integer){
            int sku_id1 = ((Integer)sku_id);
            if (sku_id1 < 100) {
                result = String.valueOf(sku_id1);
            } else {
                String sku_id2 = String.valueOf(sku_id1);
                result = sku_id2.substring(0, sku_id2.length() - 2);
            }
        } else if (sku_id instanceof String) {
            String sku_id1 = String.valueOf(sku_id).trim();
            // Strings are trimmed, then cut only at three or more characters: " 12345 " -> "123",
            // and "ab" stays "ab"; no digit check is made.
            if (sku_id1.length() >= 3) {
                sku_id1 = sku_id1.substring(0, sku_id1.length() - 2);
            }
            result = sku_id1;
        }
        return result;
    }

    /**
     * 获取序号
     */
    public static String getPositionNum(int index){
        // e.g. 3 gives 第3个; 0 and negatives are formatted as given.
        return "第"+index+"个";
    }

    /**
     * 时间段
     */
    public static String getTimeArea(long clickTime) {
        String timeArea = "";
        // getInstance uses the default time zone, so the same millis can fall in different bands
        // on devices set to other zones.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(clickTime);
        int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        // Lower bounds are inclusive: hour 6 lands in 6点-12点, and 17:59 lands in 12点-18点.
        if (hourOfDay < 6) {
            timeArea = "0点-6点";
        } else if (hourOfDay < 12) {
            timeArea = "6点-12点";
        } else if (hourOfDay < 18) {
            timeArea = "12点-18点";
        } else {
            timeArea = "18点-24点";
        }
        return timeArea;
    }

}
