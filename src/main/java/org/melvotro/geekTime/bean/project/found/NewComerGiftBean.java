package org.melvotro.geekTime.bean.project.found;

import java.io.Serializable;
import java.util.List;

/**
 * A badge of the app: where it shows (position, e.g. "coupons_prompt", "nav_my"), its count and,
 * for the newcomer gift, the coupons it holds.
 */
public class NewComerGiftBean implements Serializable {

    private String position;
    private int count;
    private List<ExtraArrBean> extra_arr;

    public String getPosition() {
        return position;
    }

    public int getCount() {
        return count;
    }

    public List<ExtraArrBean> getExtra_arr() {
        return extra_arr;
    }

    /** One coupon of the gift. */
    public static class ExtraArrBean implements Serializable {

        private long id;
        private DataBean data;

        public long getId() {
            return id;
        }

        public DataBean getData() {
            return data;
        }
    }

    public static class DataBean implements Serializable {

        private String title;
        private String desc;
        private int amount;
        /** Seconds since 1970. */
        private int time_start;
        private int time_end;
        /** The pages (e.g. "columns") the coupon is shown on. */
        private List<String> pages;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public int getAmount() {
            return amount;
        }

        public int getTime_start() {
            return time_start;
        }

        public int getTime_end() {
            return time_end;
        }

        public List<String> getPages() {
            return pages;
        }
    }
}
