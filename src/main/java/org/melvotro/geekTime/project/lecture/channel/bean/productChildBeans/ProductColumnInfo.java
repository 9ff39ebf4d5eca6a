/*
 * Gathers per-column display data: a background colour string, a catalog picture address, and
 * three lists of hot comments, hot lines and ranks, each typed by a nested static class here.
 * HotComment in turn nests an ArticleInfo and a list of HotCommentReply, so the object forms a
 * tree two lists deep. Every getter returns the stored value or list itself, and every setter
 * stores its argument without copying or checking it.
 */
package org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans;

import java.io.Serializable;
import java.util.List;

import org.melvotro.geekTime.bean.GkBean;
import org.melvotro.geekTime.bean.article.ArticleInfo;

public class ProductColumnInfo implements Serializable {
    /**
     * bgcolor is kept as raw text; no colour format is parsed or checked here.
     */
    private String bgcolor;
    /**
     * Starts as an empty string, so a new instance returns "" instead of null. setCatalog_pic_url
     * accepts null, though, and would replace it.
     */
    private String catalog_pic_url = "";// 目录背景
    /**
     * All three lists start null and stay null until their setters run, so readers must handle
     * null as well as an empty list.
     */
    private List<HotComment> hot_comments;
    private List<HotLine> hot_lines;
    private List<Rank> ranks;

    public String getBgcolor() {
        return bgcolor;
    }

    public String getCatalog_pic_url() {
        return catalog_pic_url;
    }

    public List<HotComment> getHot_comments() {
        return hot_comments;
    }

    public List<HotLine> getHot_lines() {
        return hot_lines;
    }

    public List<Rank> getRanks() {
        return ranks;
    }

    public void setBgcolor(String bgcolor) {
        this.bgcolor = bgcolor;
    }

    public void setCatalog_pic_url(String catalog_pic_url) {
        this.catalog_pic_url = catalog_pic_url;
    }

    public void setHot_comments(List<HotComment> hot_comments) {
        this.hot_comments = hot_comments;
    }

    public void setHot_lines(List<HotLine> hot_lines) {
        this.hot_lines = hot_lines;
    }

    public void setRanks(List<Rank> ranks) {
        this.ranks = ranks;
    }

    /**
     * One hot-line record. aid, uline_id and user_count are ints, product_id is a long, and from,
     * note, tips and product_type are free strings.
     */
    public static class HotLine extends GkBean {
        private int aid;
        private String from;
        private String note;
        /**
         * product_id is a long while aid is an int, so copying it into an int field would truncate
         * any value above 2147483647.
         */
        private long product_id;
        private String product_type;
        private String tips;
        private int uline_id;
        /**
         * user_count is only stored; nothing here increments it.
         */
        private int user_count;

        public int getAid() {
            return aid;
        }

        public String getFrom() {
            return from;
        }

        public String getNote() {
            return note;
        }

        public long getProduct_id() {
            return product_id;
        }

        public String getProduct_type() {
            return product_type;
        }

        public String getTips() {
            return tips;
        }

        public int getUline_id() {
            return uline_id;
        }

        public int getUser_count() {
            return user_count;
        }


        public void setAid(int aid) {
            this.aid = aid;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setProduct_id(long product_id) {
            this.product_id = product_id;
        }

        public void setProduct_type(String product_type) {
            this.product_type = product_type;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setUline_id(int uline_id) {
            this.uline_id = uline_id;
        }

        public void setUser_count(int user_count) {
            this.user_count = user_count;
        }
    }

    /**
     * One reply under a hot comment, holding the replier's uid, two name strings and a utype int.
     */
    public static class HotCommentReply extends GkBean {
        /**
         * comment_id is a long like HotComment.id, but nothing in this class checks it against the
         * comment whose replies list holds it.
         */
        private long comment_id;
        private String content;
        private long ctime;
        private long id;
        private int uid;
        /**
         * user_name and user_name_real are separate strings; neither falls back to the other when
         * empty or null.
         */
        private String user_name;
        private String user_name_real;
        private int utype;

        public long getComment_id() {
            return comment_id;
        }

        public String getContent() {
            return content;
        }

        public long getCtime() {
            return ctime;
        }

        public long getId() {
            return id;
        }

        public int getUid() {
            return uid;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_name_real() {
            return user_name_real;
        }

        public int getUtype() {
            return utype;
        }

        public void setComment_id(long comment_id) {
            this.comment_id = comment_id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCtime(long ctime) {
            this.ctime = ctime;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setUser_name_real(String user_name_real) {
            this.user_name_real = user_name_real;
        }

        public void setUtype(int utype) {
            this.utype = utype;
        }
    }

    /**
     * One hot comment with its content, author, like data and nested replies, plus an ArticleInfo
     * reference and a race_model int.
     */
    public static class HotComment extends GkBean {

        private String ai_recommended_keyword;
        private int aid;
        private ArticleInfo article;
        /**
         * can_delete is only a stored flag. This class performs no deletion and does not compare
         * uid against anyone.
         */
        private boolean can_delete;
        private String comment_content;
        /**
         * comment_ctime is held as a long; this class does not fix its unit.
         */
        private long comment_ctime;
        /**
         * comment_is_top is a stored flag, unlike ColumnChannelOrderBean, which works out its top
         * state from an int.
         */
        private boolean comment_is_top;
        private boolean had_liked;
        private long id;
        /**
         * like_count and had_liked are independent: setting had_liked to true does not add to
         * like_count. A caller that toggles a like must update both.
         */
        private int like_count;
        private long product_id;
        private String product_type;
        private int race_model;
        /**
         * replies may be null or empty, and each entry is a HotCommentReply held by reference.
         */
        private List<HotCommentReply> replies;
        /**
         * score is a long here, while Rank.score is an int, so one cannot be moved into the other
         * without a range check.
         */
        private long score;
        private String ucode;
        private int uid;
        private String user_header;
        private String user_name;

        public String getAi_recommended_keyword() {
            return ai_recommended_keyword;
        }

        public int getAid() {
            return aid;
        }

        public ArticleInfo getArticle() {
            return article;
        }

        public String getComment_content() {
            return comment_content;
        }

        public long getComment_ctime() {
            return comment_ctime;
        }

        public long getId() {
            return id;
        }

        public int getLike_count() {
            return like_count;
        }

        public long getProduct_id() {
            return product_id;
        }

        public String getProduct_type() {
            return product_type;
        }

        public int getRace_model() {
            return race_model;
        }

        public List<HotCommentReply> getReplies() {
            return replies;
        }

        public long getScore() {
            return score;
        }

        public String getUcode() {
            return ucode;
        }

        public int getUid() {
            return uid;
        }

        public String getUser_header() {
            return user_header;
        }

        public String getUser_name() {
            return user_name;
        }

        public boolean isCan_delete() {
            return can_delete;
        }

        public boolean isComment_is_top() {
            return comment_is_top;
        }

        public boolean isHad_liked() {
            return had_liked;
        }

        public void setAi_recommended_keyword(String ai_recommended_keyword) {
            this.ai_recommended_keyword = ai_recommended_keyword;
        }

        public void setAid(int aid) {
            this.aid = aid;
        }

        public void setArticle(ArticleInfo article) {
            this.article = article;
        }

        public void setCan_delete(boolean can_delete) {
            this.can_delete = can_delete;
        }

        public void setComment_content(String comment_content) {
            this.comment_content = comment_content;
        }

        public void setComment_ctime(long comment_ctime) {
            this.comment_ctime = comment_ctime;
        }

        public void setComment_is_top(boolean comment_is_top) {
            this.comment_is_top = comment_is_top;
        }

        public void setHad_liked(boolean had_liked) {
            this.had_liked = had_liked;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setLike_count(int like_count) {
            this.like_count = like_count;
        }

        public void setProduct_id(long product_id) {
            this.product_id = product_id;
        }

        public void setProduct_type(String product_type) {
            this.product_type = product_type;
        }

        public void setRace_model(int race_model) {
            this.race_model = race_model;
        }

        public void setReplies(List<HotCommentReply> replies) {
            this.replies = replies;
        }

        public void setScore(long score) {
            this.score = score;
        }

        public void setUcode(String ucode) {
            this.ucode = ucode;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setUser_header(String user_header) {
            this.user_header = user_header;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }

    /**
     * One rank entry made of an id, a name and an int score. Nothing here sorts ranks by score or
     * keeps ids unique.
     */
    public static class Rank extends GkBean {
        private int id;
        private String name;
        private int score;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getScore() {
            return score;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setScore(int score) {
            this.score = score;
        }
    }
}
