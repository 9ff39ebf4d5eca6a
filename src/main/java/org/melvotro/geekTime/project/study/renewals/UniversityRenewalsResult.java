package org.melvotro.geekTime.project.study.renewals;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the renewal plans call: the plans a university product can be renewed with.
 */
public class UniversityRenewalsResult implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private long sku;
        private String title;
        private String icon;
        // In cents.
        private int price;
        // Length of the renewal, in seconds.
        private long time;

        public long getSku() {
            return sku;
        }

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }

        public int getPrice() {
            return price;
        }

        public long getTime() {
            return time;
        }
    }
}
