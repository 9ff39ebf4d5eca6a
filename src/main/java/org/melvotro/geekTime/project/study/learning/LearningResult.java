/*
 * Serializable data holder for the learning list answer, read through getters. Entries in sublist
 * and unslist carry only a pid and their own plan and progress data; the product details sit once
 * in products and are joined to an entry by matching pid against ProductInfo.getId. Only the trial
 * and localVideo flags of an entry have setters, so those two are the only fields code can change
 * after the object is filled.
 */
package org.melvotro.geekTime.project.study.learning;

import java.io.Serializable;
import java.util.List;

import org.melvotro.geekTime.bean.product.ProductInfo;

/**
 * Answer of the learning list call: the subscribed and unsubscribed entries and the products they name.
 */
public class LearningResult implements Serializable {

    /**
     * Entries the fragment turns into regular course rows, followed by a see-more button whenever
     * this list is non-empty.
     */
    private List<SublistBean> sublist;
    /**
     * Entries shown under their own title row, with their product marked as on trial; null and
     * empty are treated alike by the fragment.
     */
    private List<SublistBean> unslist;
    /**
     * Lookup table for both lists: an entry whose pid matches no product here is dropped from the
     * page rather than shown without details.
     */
    private List<ProductInfo> products;

    public List<SublistBean> getSublist() {
        return sublist;
    }

    public List<SublistBean> getUnslist() {
        return unslist;
    }

    public List<ProductInfo> getProducts() {
        return products;
    }

    /**
     * One list entry; the fragment reads its pid to find the product and its rate for the
     * last-learned title.
     */
    public static class SublistBean implements Serializable {
        private long pid;
        private boolean top;
        private boolean localVideo;
        private boolean trial;
        private StudyPlanBean study_plan;
        /**
         * Separate from the entries in the outer products list; the fragment takes product details
         * from that list, not from here.
         */
        private ProductBean product;
        /**
         * May be null; the fragment checks it before reading last_article_title.
         */
        private RateBean rate;

        public long getPid() {
            return pid;
        }

        public boolean isTop() {
            return top;
        }

        public boolean isLocalVideo() {
            return localVideo;
        }

        public boolean isTrial() {
            return trial;
        }

        public void setTrial(boolean trial) {
            this.trial = trial;
        }

        public StudyPlanBean getStudy_plan() {
            return study_plan;
        }

        public void setLocalVideo(boolean localVideo) {
            this.localVideo = localVideo;
        }

        public ProductBean getProduct() {
            return product;
        }

        public RateBean getRate() {
            return rate;
        }

        /**
         * Product summary nested in an entry, with flags for video, finished and subscribed state.
         */
        public static class ProductBean implements Serializable {
            private long id;
            private long cid;
            private String type;
            private String title;
            private String subtitle;
            private String cover;
            private String square_cover;
            private int article_count;
            private int video_seconds;
            private int first_article_id;
            private String first_article_title;
            private boolean is_video;
            private boolean is_finished;
            private boolean had_sub;

            public long getId() {
                return id;
            }

            public long getCid() {
                return cid;
            }

            public String getType() {
                return type;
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

            public String getSquare_cover() {
                return square_cover;
            }

            public int getArticle_count() {
                return article_count;
            }

            public int getVideo_seconds() {
                return video_seconds;
            }

            public int getFirst_article_id() {
                return first_article_id;
            }

            public String getFirst_article_title() {
                return first_article_title;
            }

            public boolean isIs_video() {
                return is_video;
            }

            public boolean isIs_finished() {
                return is_finished;
            }

            public boolean isHad_sub() {
                return had_sub;
            }
        }

        /**
         * Progress of the entry; a non-empty last_article_title becomes the prefixed last-learned
         * label on the matching product.
         */
        public static class RateBean implements Serializable {
            private int last_article_id;
            private String last_article_title;
            private int rate_percent;
            private int article_count;
            private int video_seconds;
            private boolean is_finished;

            public int getLast_article_id() {
                return last_article_id;
            }

            public String getLast_article_title() {
                return last_article_title;
            }

            public int getRate_percent() {
                return rate_percent;
            }

            public int getArticle_count() {
                return article_count;
            }

            public int getVideo_seconds() {
                return video_seconds;
            }

            public boolean isIs_finished() {
                return is_finished;
            }
        }

        /**
         * Study plan settings of the entry, kept as plain numbers without interpretation here.
         */
        public static class StudyPlanBean implements Serializable {
            private long id;
            private int status;
            private int week_nums;
            private int plan_article_nums;

            public long getId() {
                return id;
            }

            public int getStatus() {
                return status;
            }

            public int getWeek_nums() {
                return week_nums;
            }

            public int getPlan_article_nums() {
                return plan_article_nums;
            }
        }
    }
}
