/*
 * Holds a topic list response: a count and the topics as ListBean items. The ListBean strings
 * start out empty, so a topic parsed without those keys gives "" rather than null. Equality and
 * hashing use only the id.
 */
package org.melvotro.geekTime.project.infoq.result;

import java.io.Serializable;
import java.util.List;

/**
 * InfoQ topics (channels): the followed ones or all of them, with their total count.
 */
public class InfoQTopicListResult implements Serializable {
    private int count;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One topic; score orders the followed topics, checked marks the one shown.
     */
    public static class ListBean implements Serializable {
        private int id;
        private String name = "";
        private String alias = "";
        private String cover = "";
        /**
         * Named after the JSON key, so Gson fills it by field name; the getter keeps the same
         * spelling.
         */
        private boolean is_sub;
        private long ctime;
        private long score;
        private boolean checked;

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

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public boolean isIs_sub() {
            return is_sub;
        }

        public void setIs_sub(boolean is_sub) {
            this.is_sub = is_sub;
        }

        public long getCtime() {
            return ctime;
        }

        public void setCtime(long ctime) {
            this.ctime = ctime;
        }

        public long getScore() {
            return score;
        }

        public void setScore(long score) {
            this.score = score;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        /** A topic is its id: the editor's copies match the server's rows by it. */
        @Override
        public boolean equals(Object o) {
            // Only the id counts. Two topics with the same id but a different name or checked flag
            // are equal, so contains, indexOf and remove find the server's row from an editor
            // copy. For example, a copy with id 7 and checked true equals the server row with id
            // 7.
            return o instanceof ListBean && ((ListBean) o).id == id;
        }

        @Override
        public int hashCode() {
            // Returns the id to stay consistent with equals, so hash sets and maps also group
            // topics by id alone.
            return id;
        }
    }
}
