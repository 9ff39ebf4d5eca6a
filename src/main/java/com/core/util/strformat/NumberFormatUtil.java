package com.core.util.strformat;

import com.core.util.StrOperationUtil;

import java.text.DecimalFormat;

/**
 * 数字格式化
 * 数字相关格式化内容
 */
public class NumberFormatUtil {

    /**
     * 根据format格式返回字符串
     */
    public static String numberFomat(String format, double n) {
        DecimalFormat df = new DecimalFormat(format);
        return df.format(n);
    }

    /**
     * 每3位隔开
     */
    public static String noun(double n) {
        return numberFomat("###,###", n);
    }

    /**
     * 返回最多1位小数 当value=1时 则=1
     */
    public static String NF1Point(double n) {
        return numberFomat("#.#", n);
    }

    /**
     * 返回1位小数 0.0 以字符串方式保留 当value =1时 则=1.0
     */
    public static String NF1PointSave(double n) {
        return numberFomat("0.0", n);
    }

    /**
     * 返回后2位数字 当value=1时 则=1.亦即去后0
     */
    public static String NF2Point(double n) {
        return numberFomat("#.##", n);
    }

    /**
     * 返回后2位数字 当value=1时 则=1.00
     */
    public static String NF2PointSave(double n) {
        return numberFomat("0.00", n);
    }

    /**
     * 转换播放次数格式
     */
    public static String playCountFormat(long c) {
        String res;
        if (c > 9999) {
            DecimalFormat df = new DecimalFormat("0.0");
            // Float division, one decimal: 12345 gives "1.2w"; 9999 and below stay plain.
            res = df.format(c / 10000f) + "w";
        } else {
            res = String.valueOf(c);
        }
        return res;
    }

    /**
     * 转换学习人数格式
     */
    public static String learnCountFormat(long learnCount){
        String result ;
        if (learnCount<=1000){
            result = String.valueOf(learnCount);
        }else if ( learnCount>1000 && learnCount<10000){
            // Integer division truncates, so 1999 gives "1K"; 1000 itself stays "1000".
            long k = learnCount/1000;
            result = k+"K";
        }else {
            long k = learnCount/10000;
            result = k+"W";
        }
        return result;
    }

    /**
     * 格式化学习人数和分享文案中人数的显示
     * <p>
     * 当人数大于等于10000时，格式化成**.*w，
     * 大于等于1000时，格式化成**.*k，
     * 小于1000时数字原样展示并<b>没有</b><b>+</b>
     *
     */
    public static String shareLearnCountFormat(long c) {
        String res;
        if (c >= 10000) {
            DecimalFormat df = new DecimalFormat("0.0");
            // 12345 gives "1.2w" and 1500 gives "1.5k".
            res = df.format(c / 10000f) + "w";
        } else if (c >= 1000) {
            DecimalFormat df = new DecimalFormat("0.0");
            res = df.format(c / 1000f) + "k";
        } else {
            res = c + "";
        }
        return res;
    }

    /**
     * 保留两位小数（float转String）
     */
    public static String toDecimal(String floatString) {
        // 四舍五入，保留两位小数
        float price = Float.valueOf(floatString);
        // Rounds half-up with the default locale's decimal separator, so "3.14159" gives "3.14".
        String priceString = String.format("%.2f", price);

        return priceString;
    }

    /**
     * <p>方法说明：把整型的k值转换成字符串的K值,</p>
     *
     * @param kVale 整型的千位数,小于1K的话，直接返回元数据
     */
    public static String toKInfo(int kVale) {
        String reValue = String.valueOf(kVale);
        if (kVale >= 1000 && kVale < 99950) {
            // The result is rounded to one decimal; values from 99950 up, which would round to
            // "100k", give the fixed "99.9k+".
            reValue = NumberFormatUtil.NF1Point((double) kVale / 1000) + "k";
        } else if (kVale >= 99950) {
            reValue = "99.9k+";
        }
        return reValue;
    }

    /**
     * 根据版本号方式x.x.x.x，转成long值,然后进行比较
     *
     * @param versionName 0.0.0.1>0
     */
    public static long getVersionName2Long(String versionName) {
        if (StrOperationUtil.isEmpty(versionName))
            return 0;
        String[] v = versionName.split("\\.");
        // Each segment is left-padded to five digits and missing segments up to four count as 0,
        // so "1.2.10" becomes "00001000020001000000", which is 1000020001000000, and "2.0" is
        // greater. A segment longer than five characters has no pad entry and throws; a first
        // segment from 9223 up can pass Long.MAX_VALUE and make parseLong throw.
        String[] LEN = new String[]{"0000", "0000", "000", "00", "0", ""};
        StringBuilder formatV = new StringBuilder();
        for (int i = 0; i < v.length; i++) {
            formatV.append(LEN[v[i].length()]).append(v[i]);
        }
        for (int i = v.length; i < 4; i++) {
            formatV.append("00000");
        }
        return Long.parseLong(formatV.toString());
    }

    /**
     * 分转元
     *
     * @param price 分单位 int
     */
    public static String pec2yuan(int price) {
        float value = (float) price;
        // At most one decimal: 150 gives "1.5" and 199 gives "2".
        return NumberFormatUtil.NF1Point(value * 1f / 100);
    }

    /**
     * 分转元，保留两位小数，负数按0处理
     *
     * @param price1 长整型
     */
    public static String price2Point(long price1) {
        long price;
        if (price1 < 0) {
            price = 0;
        } else {
            price = price1;
        }
        // Negative amounts count as 0; 100 gives "1.00".
        return NF2PointSave(price * 1D / 10.0 / 10.0);
    }

    public static String price2PointMaxNf2(long price1) {
        long price = price1 < 0 ? 0 : price1;
        // Trailing zeros drop, so 100 gives "1".
        return NF2Point(price * 1D / 10.0 / 10.0);
    }
}
