/*
 * Serializable bean with two description strings, an is_vip7 flag and a min_price held as a long,
 * all exposed through plain getters and setters.
 */
package org.melvotro.geekTime.bean.project.mine.config;

import java.io.Serializable;

public class DailyLessonVipConfigBean implements Serializable{

    private String desc1;
    private String desc2;
    private boolean is_vip7;
    /**
     * Kept as a long with no unit or formatting applied; all fields start at Java defaults (null,
     * false, 0).
     */
    private long min_price;

    public String getDesc1() {
        return desc1;
    }

    public String getDesc2() {
        return desc2;
    }

    public long getMin_price() {
        return min_price;
    }

    public boolean isIs_vip7() {
        return is_vip7;
    }

    public void setDesc1(String desc1) {
        this.desc1 = desc1;
    }

    public void setDesc2(String desc2) {
        this.desc2 = desc2;
    }

    public void setIs_vip7(boolean is_vip7) {
        this.is_vip7 = is_vip7;
    }

    public void setMin_price(long min_price) {
        this.min_price = min_price;
    }
}
