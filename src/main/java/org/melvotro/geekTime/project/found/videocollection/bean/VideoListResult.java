/*
 * Holds one page of video articles as parsed data. The outer class takes its list handling from
 * ListResult, with ListBean as the element type. Each ListBean carries an article's text, cover
 * URLs, flags, and nested duration and media-map objects. Every nested type implements
 * Serializable so the whole graph can go through Java serialization, since a single
 * non-serializable field would make that fail. The adapter reads only the title, subtitle and
 * video cover; every other field has only plain getters and setters.
 */
package org.melvotro.geekTime.project.found.videocollection.bean;

import com.core.http.utils.GsonFaultCreator;

import java.io.Serializable;

import org.melvotro.geekTime.bean.framework.rv.ListResult;

public class VideoListResult extends ListResult<VideoListResult.ListBean> implements Serializable{

    /**
     * One item of the list. Field names are kept in snake_case, and these are the names the
     * Gson-based toString writes, so renaming a field changes that output and any mapping by field
     * name.
     */
    public static class ListBean implements Serializable{

        private String article_title;
        private String article_subtitle;
        private String article_cover;
        /**
         * id is an int while video_id and chapter_id are strings, so these identifiers can't be
         * compared or swapped without conversion.
         */
        private int id;
        private String video_id;
        private String video_media;
        /**
         * score is the only long field. article_ctime below is an int, so it is capped at
         * Integer.MAX_VALUE.
         */
        private long score;
        private int video_size;
        /**
         * video_time is a single string, and video_time_arr is a separate object with three string
         * parts; nothing here keeps the two in step.
         */
        private String video_time;
        private String article_summary;
        /**
         * video_cover is the image the adapter loads. article_cover is a separate URL that the
         * adapter doesn't use.
         */
        private String video_cover;
        private VideoTimeArrBean video_time_arr;
        private int column_sku;
        private int article_ctime;
        /**
         * Primitive flags and numbers default to false or 0 when never set, so a reader can't tell
         * an absent value from a real false or zero.
         */
        private boolean include_audio;
        private String chapter_id;
        private boolean is_required;
        private boolean article_could_preview;
        private boolean is_video_preview;
        private boolean column_had_sub;
        private VideoMediaMapBean video_media_map;

        @Override
        public String toString(){
            // Serializes the bean to JSON with a Gson built by GsonFaultCreator, which includes
            // the nested beans.
            try {
                String bean = GsonFaultCreator.createFaultGsonObject().create().toJson(this);
                return bean;
            } catch (Exception e) {
                // Any Exception during serialization falls back to Object.toString, so a failure
                // is not thrown to the caller.
                return super.toString();
            }
        }

        /**
         * The accessors below do no copying or checks, and the setters accept null for object
         * fields.
         */
        public String getArticle_cover() {
            return article_cover;
        }

        public void setArticle_cover(String article_cover) {
            this.article_cover = article_cover;
        }

        public int getArticle_ctime() {
            return article_ctime;
        }

        public void setArticle_ctime(int article_ctime) {
            this.article_ctime = article_ctime;
        }

        public String getArticle_subtitle() {
            return article_subtitle;
        }

        public void setArticle_subtitle(String article_subtitle) {
            this.article_subtitle = article_subtitle;
        }

        public String getArticle_summary() {
            return article_summary;
        }

        public void setArticle_summary(String article_summary) {
            this.article_summary = article_summary;
        }

        public String getArticle_title() {
            return article_title;
        }

        public void setArticle_title(String article_title) {
            this.article_title = article_title;
        }

        public String getChapter_id() {
            return chapter_id;
        }

        public void setChapter_id(String chapter_id) {
            this.chapter_id = chapter_id;
        }

        public int getColumn_sku() {
            return column_sku;
        }

        public void setColumn_sku(int column_sku) {
            this.column_sku = column_sku;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getScore() {
            return score;
        }

        public void setScore(long score) {
            this.score = score;
        }

        public String getVideo_cover() {
            return video_cover;
        }

        public void setVideo_cover(String video_cover) {
            this.video_cover = video_cover;
        }

        public String getVideo_id() {
            return video_id;
        }

        public void setVideo_id(String video_id) {
            this.video_id = video_id;
        }

        public String getVideo_media() {
            return video_media;
        }

        public void setVideo_media(String video_media) {
            this.video_media = video_media;
        }

        public VideoMediaMapBean getVideo_media_map() {
            return video_media_map;
        }

        public void setVideo_media_map(VideoMediaMapBean video_media_map) {
            this.video_media_map = video_media_map;
        }

        public int getVideo_size() {
            return video_size;
        }

        public void setVideo_size(int video_size) {
            this.video_size = video_size;
        }

        public String getVideo_time() {
            return video_time;
        }

        public void setVideo_time(String video_time) {
            this.video_time = video_time;
        }

        public VideoTimeArrBean getVideo_time_arr() {
            return video_time_arr;
        }

        public void setVideo_time_arr(VideoTimeArrBean video_time_arr) {
            this.video_time_arr = video_time_arr;
        }

        /**
         * Boolean getters add the is prefix to the raw field name. For fields that already start
         * with is, this gives isIs_required and isIs_video_preview.
         */
        public boolean isArticle_could_preview() {
            return article_could_preview;
        }

        public void setArticle_could_preview(boolean article_could_preview) {
            this.article_could_preview = article_could_preview;
        }

        public boolean isColumn_had_sub() {
            return column_had_sub;
        }

        public void setColumn_had_sub(boolean column_had_sub) {
            this.column_had_sub = column_had_sub;
        }

        public boolean isInclude_audio() {
            return include_audio;
        }

        public void setInclude_audio(boolean include_audio) {
            this.include_audio = include_audio;
        }

        public boolean isIs_required() {
            return is_required;
        }

        public void setIs_required(boolean is_required) {
            this.is_required = is_required;
        }

        public boolean isIs_video_preview() {
            return is_video_preview;
        }

        public void setIs_video_preview(boolean is_video_preview) {
            this.is_video_preview = is_video_preview;
        }

        /**
         * Three string parts, h, m and s, with plain accessors. Their contents are not parsed or
         * validated here.
         */
        public static class VideoTimeArrBean implements Serializable{
            private String h;
            private String m;
            private String s;

            public String getH() {
                return h;
            }

            public void setH(String h) {
                this.h = h;
            }

            public String getM() {
                return m;
            }

            public void setM(String m) {
                this.m = m;
            }

            public String getS() {
                return s;
            }

            public void setS(String s) {
                this.s = s;
            }
        }

        /**
         * Groups three media entries under hd, ld and sd. Any of them stays null when never set,
         * so callers must check before reading size or url.
         */
        public static class VideoMediaMapBean implements Serializable{
            private HdBean hd;
            private LdBean ld;
            private SdBean sd;

            public HdBean getHd() {
                return hd;
            }

            public void setHd(HdBean hd) {
                this.hd = hd;
            }

            public LdBean getLd() {
                return ld;
            }

            public void setLd(LdBean ld) {
                this.ld = ld;
            }

            public SdBean getSd() {
                return sd;
            }

            public void setSd(SdBean sd) {
                this.sd = sd;
            }

            /**
             * HdBean, LdBean and SdBean have the same shape, an int size and a String url. They
             * are still separate types, so one can't be assigned to another's field.
             */
            public static class HdBean implements Serializable{
                private int size;
                private String url;

                public int getSize() {
                    return size;
                }

                public void setSize(int size) {
                    this.size = size;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }

            public static class LdBean implements Serializable{
                private int size;
                private String url;

                public int getSize() {
                    return size;
                }

                public void setSize(int size) {
                    this.size = size;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }

            public static class SdBean implements Serializable{
                private int size;
                private String url;

                public int getSize() {
                    return size;
                }

                public void setSize(int size) {
                    this.size = size;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}
