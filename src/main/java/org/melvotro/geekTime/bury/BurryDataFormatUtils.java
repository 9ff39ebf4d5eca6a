/*
 * Formats values for event tracking: a position label, a shortened goods id and a six-hour band of
 * the day.
 */
package org.melvotro.geekTime.bury;

import java.util.Calendar;

/**
 * 功能  数据格式转换统一放置的地方
 */

public class BurryDataFormatUtils {
    public static String getPositionNum(int position){
        // For example, position 3 gives "第3个".
        return "第"+position+"个";
    }

    /**
     * Drops the last two decimal digits of a Long, Integer or String sku, so 123456 gives "1234".
     * Numbers under 100, including negatives, and trimmed strings shorter than three characters
     * stay whole. Null or any other type gives "".
     */
    public static String getSpu(Object goods_sku) {
        String id="";
        if(goods_sku instanceof Long){
            long num=(long)goods_sku;
            if(num<100)
                id=String.valueOf(num);
            else {
                String digits=String.valueOf(num);
                digits=digits.substring(0,digits.length()-2);
                id=digits;
            }
        }else  if(goods_sku instanceof Integer){
            int num=(int)goods_sku;
            if(num<100)
                id=String.valueOf(num);
            else {
                String digits=String.valueOf(num);
                digits=digits.substring(0,digits.length()-2);
                id=digits;
            }
        }else if(goods_sku instanceof String){
            String num=String.valueOf(goods_sku);
            if(num.trim().length()>=3){
                id=num.trim().substring(0,num.trim().length()-2);
            }else{
                id=num.trim();
            }
        }
        return id;
    }

    public static String getTimeArea(long currentTime) {
        // Uses the device's default time zone, so hour 13 falls in "12点-18点" and hours 0 to 5 in
        // "0点-6点".
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTime);
        int curHour = calendar.get(Calendar.HOUR_OF_DAY);
        String time;
        if (curHour < 6) {
            time = "0点-6点";
        } else if (curHour < 12) {
            time = "6点-12点";
        } else if (curHour < 18) {
            time = "12点-18点";
        } else {
            time = "18点-24点";
        }
        return time;
    }
}
