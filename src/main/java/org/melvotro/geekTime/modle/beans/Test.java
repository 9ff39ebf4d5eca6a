/*
 * Plain data holders shaped like the audio JSON that MusicService falls back on: a top-level
 * object with animated, index and a playList of entries, each with an optional nested
 * hours/minutes/seconds object. The snake_case field names match that JSON's keys one for one. The
 * classes only store and return values. No setter validates, copies or converts anything, and no
 * getter derives anything.
 */
package org.melvotro.geekTime.modle.beans;

import java.util.List;

public class Test  {

    /**
     * This is a String, not a boolean, so a value such as the quoted "true" in the default JSON is
     * kept as text and never parsed.
     */
    private String animated;
    /**
     * This is a primitive, so it is 0 when never set. Nothing here checks it against the size of
     * playList.
     */
    private int index;
    /**
     * This is null until setPlayList runs. The setter stores the caller's list and the getter
     * hands back that same list, so changes made through either reference show in both.
     */
    private List<PlayListBean> playList;

    public String getAnimated() {
        return animated;
    }

    public void setAnimated(String animated) {
        this.animated = animated;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public List<PlayListBean> getPlayList() {
        return playList;
    }

    public void setPlayList(List<PlayListBean> playList) {
        this.playList = playList;
    }

    /**
     * The class is static, so entries can be built or deserialized on their own without an
     * enclosing Test instance.
     */
    public static class PlayListBean {

        private String article_cover;
        /**
         * Like the other int fields here, this defaults to 0 when never set, which reads the same
         * as an explicit zero.
         */
        private int article_ctime;
        private int article_id;
        private String article_sharetitle;
        private String article_subtitle;
        private String article_summary;
        private String article_title;
        private String audio_download_url;
        private String audio_dubber;
        private String audio_md5;
        /**
         * This is text, as in "1230369" in the default JSON, so any arithmetic on it needs an
         * explicit parse by the caller.
         */
        private String audio_size;
        /**
         * This holds a preformatted duration such as "00:02:33". It is unrelated in code to
         * audio_time_arr, and neither one is filled from the other.
         */
        private String audio_time;
        /**
         * This is null unless set. Callers of getAudio_time_arr must handle null before reading h,
         * m or s.
         */
        private AudioTimeArrBean audio_time_arr;
        private String audio_title;
        private String audio_url;
        private String author_name;
        private String column_bgcolor;
        private String column_cover;
        /**
         * This and the two other booleans default to false when absent. They are read through isX
         * getters rather than getX.
         */
        private boolean column_had_sub;
        private int column_id;
        private boolean had_liked;
        private boolean had_viewed;
        /**
         * This is separate from article_id and column_id, and nothing in this class links the
         * three.
         */
        private int id;
        private int like_count;
        /**
         * This is kept as a String, so ordering or comparing scores needs parsing by the caller.
         */
        private String score;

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

        public int getArticle_id() {
            return article_id;
        }

        public void setArticle_id(int article_id) {
            this.article_id = article_id;
        }

        public String getArticle_sharetitle() {
            return article_sharetitle;
        }

        public void setArticle_sharetitle(String article_sharetitle) {
            this.article_sharetitle = article_sharetitle;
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

        public String getAudio_download_url() {
            return audio_download_url;
        }

        public void setAudio_download_url(String audio_download_url) {
            this.audio_download_url = audio_download_url;
        }

        public String getAudio_dubber() {
            return audio_dubber;
        }

        public void setAudio_dubber(String audio_dubber) {
            this.audio_dubber = audio_dubber;
        }

        public String getAudio_md5() {
            return audio_md5;
        }

        public void setAudio_md5(String audio_md5) {
            this.audio_md5 = audio_md5;
        }

        public String getAudio_size() {
            return audio_size;
        }

        public void setAudio_size(String audio_size) {
            this.audio_size = audio_size;
        }

        public String getAudio_time() {
            return audio_time;
        }

        public void setAudio_time(String audio_time) {
            this.audio_time = audio_time;
        }

        public AudioTimeArrBean getAudio_time_arr() {
            return audio_time_arr;
        }

        public void setAudio_time_arr(AudioTimeArrBean audio_time_arr) {
            this.audio_time_arr = audio_time_arr;
        }

        public String getAudio_title() {
            return audio_title;
        }

        public void setAudio_title(String audio_title) {
            this.audio_title = audio_title;
        }

        public String getAudio_url() {
            return audio_url;
        }

        public void setAudio_url(String audio_url) {
            this.audio_url = audio_url;
        }

        public String getAuthor_name() {
            return author_name;
        }

        public void setAuthor_name(String author_name) {
            this.author_name = author_name;
        }

        public String getColumn_bgcolor() {
            return column_bgcolor;
        }

        public void setColumn_bgcolor(String column_bgcolor) {
            this.column_bgcolor = column_bgcolor;
        }

        public String getColumn_cover() {
            return column_cover;
        }

        public void setColumn_cover(String column_cover) {
            this.column_cover = column_cover;
        }

        public boolean isColumn_had_sub() {
            return column_had_sub;
        }

        public void setColumn_had_sub(boolean column_had_sub) {
            this.column_had_sub = column_had_sub;
        }

        public int getColumn_id() {
            return column_id;
        }

        public void setColumn_id(int column_id) {
            this.column_id = column_id;
        }

        public boolean isHad_liked() {
            return had_liked;
        }

        public void setHad_liked(boolean had_liked) {
            this.had_liked = had_liked;
        }

        public boolean isHad_viewed() {
            return had_viewed;
        }

        public void setHad_viewed(boolean had_viewed) {
            this.had_viewed = had_viewed;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getLike_count() {
            return like_count;
        }

        public void setLike_count(int like_count) {
            this.like_count = like_count;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        /**
         * This holds three independent strings. No code combines them or checks that they agree
         * with audio_time.
         */
        public static class AudioTimeArrBean {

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
    }
}
