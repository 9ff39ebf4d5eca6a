package org.melvotro.geekTime.project.found.columnlist.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the "all columns" call: one short entry per column, which the column list sorts and pages by id.
 */
public class ColumnAllResult implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private long id;
        private boolean had_sub;
        private int price_type;
        private int column_ctime;
        private int column_price;
        private int sub_count;

        public long getId() {
            return id;
        }

        public boolean isHad_sub() {
            return had_sub;
        }

        public int getPrice_type() {
            return price_type;
        }

        public int getColumn_ctime() {
            return column_ctime;
        }

        public int getColumn_price() {
            return column_price;
        }

        public int getSub_count() {
            return sub_count;
        }
    }
}
