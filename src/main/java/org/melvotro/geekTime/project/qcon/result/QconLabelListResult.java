/*
 * Holds the QCon sort label list; each ListBean pairs an int id with a name that starts as an
 * empty string.
 */
package org.melvotro.geekTime.project.qcon.result;

import java.util.List;

/**
 * The QCon sort labels; id 0 stands for all.
 */
public class QconLabelListResult {
    /**
     * Has no initializer, so getList returns null until the list is set.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private String name = "";

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
