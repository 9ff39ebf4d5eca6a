/*
 * Holds one page of daily-lesson topics as a ListResult of ListBean rows, each read through
 * getters only.
 */
package org.melvotro.geekTime.project.lecture.dailylesson.videoList.result;

import org.melvotro.geekTime.bean.framework.rv.ListResult;

/**
 * A page of daily lesson topics; score is the paging position of each.
 */
public class TopicListResult extends ListResult<TopicListResult.ListBean> {

    /**
     * One topic row; fields are filled from the response data, as there are no setters.
     */
    public static class ListBean {
        private int id;
        /**
         * Text fields start as empty strings so a row whose data leaves them out still returns
         * non-null text.
         */
        private String title = "";
        private String subtitle = "";
        private String cover = "";
        private int count;
        /**
         * The play count is kept as text, starting at "0" for rows that omit it.
         */
        private String play_count = "0";
        private int score;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getCover() {
            return cover;
        }

        public int getCount() {
            return count;
        }

        public String getPlay_count() {
            return play_count;
        }

        public int getScore() {
            return score;
        }
    }
}
