/*
 * Models the column list response: the inherited list and page carry the entries, while the added
 * fields carry the articles and products those entries point to and the flag the presenter
 * forwards as the view's expiring-column state. Field names match the JSON keys read by Gson, and
 * nested classes describe an article with its author, cover and video. The presenter reads this
 * object on an io thread and joins the three lists by id.
 */
package org.melvotro.geekTime.project.mine.minecolumn.resultorbeans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.melvotro.geekTime.bean.framework.rv.ListResult;
import org.melvotro.geekTime.bean.product.ProductInfo;

/**
 * <pre>
 *     desc   : 最爱专栏的result
 * </pre>
 */
public class MineColumnResult extends ListResult<MineColumnListBean> {

    /**
     * Forwarded to the view through setHasExpireColumn on the main looper.
     */
    private boolean has_expiring_product;
    /**
     * Searched for each entry's aid; it must not be null when the list has entries, since the
     * presenter calls size on it.
     */
    private List<ArticlesBean> articles;
    /**
     * Searched by pid for each entry under the same non-null requirement, and the presenter writes
     * top flags into these objects.
     */
    private List<ProductInfo> products;

    public List<ArticlesBean> getArticles() {
        // Returns the stored list itself, so changes made through it are seen by this result.
        return articles;
    }

    public List<ProductInfo> getProducts() {
        return products;
    }

    public boolean isHas_expiring_product() {
        return has_expiring_product;
    }

    public void setArticles(List<ArticlesBean> articles) {
        this.articles = articles;
    }

    public void setHas_expiring_product(boolean has_expiring_product) {
        this.has_expiring_product = has_expiring_product;
    }

    public void setProducts(List<ProductInfo> products) {
        this.products = products;
    }

    /**
     * One article record; the presenter attaches it to an entry whose aid equals its id.
     */
    public static class ArticlesBean {

        private AuthorBean author;
        private int chapter_id;
        private boolean could_preview;
        private CoverBean cover;
        /**
         * Held as an int, unlike the long ctime of the list entry.
         */
        private int ctime;
        /**
         * Matched against MineColumnListBean aid, which is also an int.
         */
        private int id;
        private boolean is_required;
        /**
         * An int here, while the list entry's pid is a long.
         */
        private int pid;
        private int score;
        private String subtitle;
        private String summary;
        private String title;
        private VideoBean video;

        public AuthorBean getAuthor() {
            return author;
        }

        public int getChapter_id() {
            return chapter_id;
        }

        public CoverBean getCover() {
            return cover;
        }

        public int getCtime() {
            return ctime;
        }

        public int getId() {
            return id;
        }

        public int getPid() {
            return pid;
        }

        public int getScore() {
            return score;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getSummary() {
            return summary;
        }

        public String getTitle() {
            return title;
        }

        public VideoBean getVideo() {
            return video;
        }

        public boolean isCould_preview() {
            return could_preview;
        }

        public boolean isIs_required() {
            return is_required;
        }

        public void setAuthor(AuthorBean author) {
            this.author = author;
        }

        public void setChapter_id(int chapter_id) {
            this.chapter_id = chapter_id;
        }

        public void setCould_preview(boolean could_preview) {
            this.could_preview = could_preview;
        }

        public void setCover(CoverBean cover) {
            this.cover = cover;
        }

        public void setCtime(int ctime) {
            this.ctime = ctime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_required(boolean is_required) {
            this.is_required = is_required;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVideo(VideoBean video) {
            this.video = video;
        }

        /**
         * Author of the article; only the name is carried.
         */
        public static class AuthorBean {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Cover image reference for the article.
         */
        public static class CoverBean {

            /**
             * default is a Java keyword, so the field is named defaultX and the annotation maps it
             * to the JSON key default.
             */
            @SerializedName("default")
            private String defaultX;

            public String getDefaultX() {
                return defaultX;
            }

            public void setDefaultX(String defaultX) {
                this.defaultX = defaultX;
            }
        }

        /**
         * Video details of an article, with a list of media variants each giving a quality and a
         * size.
         */
        public static class VideoBean {

            private String cover;
            private int duration;
            private String id;
            private List<MediasBean> medias;

            public String getCover() {
                return cover;
            }

            public int getDuration() {
                return duration;
            }

            public String getId() {
                return id;
            }

            public List<MediasBean> getMedias() {
                return medias;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setMedias(List<MediasBean> medias) {
                this.medias = medias;
            }

            /**
             * One media variant: a quality label and a size.
             */
            public static class MediasBean {

                private String quality;
                private int size;

                public String getQuality() {
                    return quality;
                }

                public int getSize() {
                    return size;
                }

                public void setQuality(String quality) {
                    this.quality = quality;
                }

                public void setSize(int size) {
                    this.size = size;
                }
            }
        }
    }
}
