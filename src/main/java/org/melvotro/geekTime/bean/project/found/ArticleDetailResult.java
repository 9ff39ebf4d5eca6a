/*
 * Holds everything one article detail carries: text, audio, video, column and purchase state,
 * progress, likes and sharing. It also nests beans for footer cover links, the neighbouring
 * articles and share text. Most accessors just read or write one field. A few derive their result
 * instead. getProductSku resolves one product number from column_sku, then sku, then product_id,
 * and getCid, getColumn_id, getColumn_sku, getProduct_id and getSku all report that number.
 * getAudio_download_url lets the offline bean override the plain audio URL. The promo getters
 * delegate to the nested ColumnIntroResult.
 */
package org.melvotro.geekTime.bean.project.found;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.melvotro.geekTime.bean.article.VideoBean;
import org.melvotro.geekTime.bean.article.VideoSubtitleBean;
import org.melvotro.geekTime.bean.project.common.LikeBean;
import org.melvotro.geekTime.bean.project.common.TimeArrBean;
import org.melvotro.geekTime.bean.project.common.VideoQualityBean;
import org.melvotro.geekTime.fuction.vp.VpBaseModel;
import org.melvotro.geekTime.fuction.vp.dot.bean.VpDotItemBean;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;

/**
 * Extends VpBaseModel. Most fields are public, so callers can change them directly as well as
 * through the setters. A direct write to column_sku, sku or product_id changes what every
 * SKU-derived getter reports.
 */
public class ArticleDetailResult extends VpBaseModel {

    public String ai_mindmap;
    public String ai_note;
    public String article_content;
    private String article_content_short;
    public boolean article_could_preview;

    public String article_cover;
    public boolean article_cover_hidden;
    private String article_cshort;
    public int article_ctime;
    public String article_poster_wxlite;

    public String article_sharetitle;
    public String article_subtitle;
    public String article_summary;
    public String article_title;
    public String audio_download_url;
    public String audio_dubber;
    public String audio_md5;
    public int audio_size;
    public String audio_time;
    public TimeArrBean audio_time_arr;
    public String audio_title;
    public String audio_url;
    public String author_name;
    public String chapter_id;
    public String chapter_source_id;
    /**
     * Only written by setCid. getCid does not read this field; it reports getProductSku instead.
     */
    public int cid;
    public String code;
    public ColumnIntroResult column;
    private FooterCoverDataBean footer_cover_data;
    public String column_bgcolor;
    public boolean column_could_sub;
    public String column_cover;
    public boolean column_had_sub;
    /**
     * Only written by setColumn_id. getColumn_id does not read this field; it reports
     * getProductSku narrowed to int.
     */
    public int column_id;
    public boolean column_is_experience;
    private boolean column_is_onboard;
    private int column_sale_type;
    /**
     * Checked first by getProductSku. Any nonzero value here wins over both sku and product_id.
     */
    public long column_sku;
    public int comment_count;
    public int freelyread_count;
    public int freelyread_total;
    /**
     * Starts false, which is also the Java default for a boolean field.
     */
    public boolean had_freelyread = false;
    public boolean hadGroupon;
    public boolean had_liked;
    public boolean had_sub;
    public boolean had_viewed;
    public int id;
    private int in_pvip;
    public boolean include_audio;
    public boolean isAI;
    public boolean is_finished;
    public boolean is_required;
    public boolean is_video_preview;
    public LikeBean like;
    public int like_count;
    /**
     * Stays null until setManuscripts is called, unlike subtitles, which starts as an empty list.
     */
    private List<VideoBean.ManuscriptsItemBean> manuscripts;
    /**
     * Left and right neighbours of this article. Either side can be null, so callers must check
     * before reading.
     */
    private NeighborsBean neighbors;
    /**
     * Consulted only by getAudio_download_url. When it is null, or its download URL is null or
     * empty, the plain audio_download_url is used instead.
     */
    private OfflineBean offline;
    /**
     * Last source tried by getProductSku. It is used only when column_sku is 0 and sku does not
     * parse as a long.
     */
    public long product_id;
    public String product_type;
    /**
     * Maps integer keys to RateItemBean entries. It stays null until set, so callers must check it
     * before lookups.
     */
    public Map<Integer, RateItemBean> rate;
    public int rate_percent;
    private long reading_time;
    public String score;
    private ShareBean share;
    public String shareSaleLink;
    public int show_subtitle;
    /**
     * Kept as text and parsed by getProductSku with Long.parseLong. Surrounding spaces, a decimal
     * point or more digits than a long holds all make it count as absent.
     */
    public String sku;
    /**
     * Starts as an empty list, so getSubtitles returns a non-null list until setSubtitles is given
     * null. The manuscripts and tips lists, by contrast, start null.
     */
    private List<VideoSubtitleBean> subtitles = new ArrayList<>();
    public int text_read_percent;
    public int text_read_version;
    /**
     * Null until setTips is called.
     */
    private List<VpDotItemBean> tips;
    private boolean unavailable;
    public String video_cover;
    public int video_height;
    public int video_max_play_seconds;
    public String video_media;
    public VideoQualityBean video_media_map;
    public int video_play_seconds;
    public int video_play_utime;
    public VideoQualityBean video_preview;
    public int video_preview_second;
    public int video_size;
    public String video_time;
    public TimeArrBean video_time_arr;
    public int video_total_seconds;
    public String video_url;
    public int video_width;
    public int view_count;

    /**
     * Plain serializable holder of three link strings for the footer cover. Each stays null until
     * its setter runs.
     */
    public static class FooterCoverDataBean implements Serializable {
        private String img_url;
        private String link_url;
        private String mp_url;

        public String getImg_url() {
            return this.img_url;
        }

        public String getLink_url() {
            return this.link_url;
        }

        public String getMp_url() {
            return this.mp_url;
        }

        public void setImg_url(String imgUrl) {
            this.img_url = imgUrl;
        }

        public void setLink_url(String linkUrl) {
            this.link_url = linkUrl;
        }

        public void setMp_url(String mpUrl) {
            this.mp_url = mpUrl;
        }
    }

    /**
     * Each side is a full ArticleDetailResult, so a neighbour can carry its own neighbours in
     * turn. Both sides default to null.
     */
    public static class NeighborsBean implements Serializable {
        private ArticleDetailResult left;
        private ArticleDetailResult right;

        public ArticleDetailResult getLeft() {
            return this.left;
        }

        public ArticleDetailResult getRight() {
            return this.right;
        }

        public void setLeft(ArticleDetailResult articleDetailResult) {
            this.left = articleDetailResult;
        }

        public void setRight(ArticleDetailResult articleDetailResult) {
            this.right = articleDetailResult;
        }
    }

    /**
     * Serializable holder of the share content, cover, poster and title strings. Every getter
     * returns null until the matching setter runs.
     */
    public static class ShareBean implements Serializable {
        private String content;
        private String cover;
        private String poster;
        private String title;

        public String getContent() {
            return this.content;
        }

        public String getCover() {
            return this.cover;
        }

        public String getPoster() {
            return this.poster;
        }

        public String getTitle() {
            return this.title;
        }

        public void setContent(String shareContent) {
            this.content = shareContent;
        }

        public void setCover(String shareCover) {
            this.cover = shareCover;
        }

        public void setPoster(String sharePoster) {
            this.poster = sharePoster;
        }

        public void setTitle(String shareTitle) {
            this.title = shareTitle;
        }
    }

    public String getAi_mindmap() {
        return this.ai_mindmap;
    }

    public String getAi_note() {
        return this.ai_note;
    }

    public String getArticle_content() {
        return this.article_content;
    }

    public String getArticle_content_short() {
        return this.article_content_short;
    }

    public String getArticle_cover() {
        return this.article_cover;
    }

    public String getArticle_cshort() {
        return this.article_cshort;
    }

    public int getArticle_ctime() {
        return this.article_ctime;
    }

    public String getArticle_poster_wxlite() {
        return this.article_poster_wxlite;
    }

    public String getArticle_sharetitle() {
        return this.article_sharetitle;
    }

    public String getArticle_subtitle() {
        return this.article_subtitle;
    }

    public String getArticle_summary() {
        return this.article_summary;
    }

    public String getArticle_title() {
        return this.article_title;
    }

    // Prefers the offline download URL when one is present.
    public String getAudio_download_url() {
        // TextUtils.isEmpty treats both null and empty text as missing. So an offline bean whose
        // download URL is missing still falls back to audio_download_url rather than returning it.
        OfflineBean offlineBean = this.offline;
        return (offlineBean == null || TextUtils.isEmpty(offlineBean.getDownload_url())) ? this.audio_download_url : this.offline.getDownload_url();
    }

    public String getAudio_dubber() {
        return this.audio_dubber;
    }

    public String getAudio_md5() {
        return this.audio_md5;
    }

    public int getAudio_size() {
        return this.audio_size;
    }

    public String getAudio_time() {
        return this.audio_time;
    }

    public TimeArrBean getAudio_time_arr() {
        return this.audio_time_arr;
    }

    public String getAudio_title() {
        return this.audio_title;
    }

    public String getAudio_url() {
        return this.audio_url;
    }

    public String getAuthor_name() {
        return this.author_name;
    }

    /**
     * Parses chapter_id as a decimal int. For example, "12" gives 12.
     */
    public int getChapterIntId() {
        try {
            return Integer.parseInt(this.chapter_id);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Same parsing and 0-on-failure rule as getChapterIntId, applied to chapter_source_id.
     */
    public int getChapterSourceIntId() {
        try {
            return Integer.parseInt(this.chapter_source_id);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public String getChapter_id() {
        return this.chapter_id;
    }

    public String getChapter_source_id() {
        return this.chapter_source_id;
    }

    /**
     * Widens nothing and reads no cid field. It returns the same number as getProductSku.
     */
    public long getCid() {
        return getProductSku();
    }

    public String getCode() {
        return this.code;
    }

    public ColumnIntroResult getColumn() {
        return this.column;
    }

    public String getColumn_bgcolor() {
        return this.column_bgcolor;
    }

    public String getColumn_cover() {
        return this.column_cover;
    }

    /**
     * Narrows the long from getProductSku to int. A value past int range keeps only its low 32
     * bits; for example, 4294967297 becomes 1.
     */
    public int getColumn_id() {
        return (int) getProductSku();
    }

    public int getColumn_sale_type() {
        return this.column_sale_type;
    }

    /**
     * Returns getProductSku, not the raw column_sku field. When column_sku is 0, this still
     * reports the sku or product_id fallback.
     */
    public long getColumn_sku() {
        return getProductSku();
    }

    public int getComment_count() {
        return this.comment_count;
    }

    /**
     * Returns 0 when no column is attached. Otherwise it returns whatever the column's
     * getFirstPromoPrice reports.
     */
    public int getFirstProPrice() {
        if (getColumn() != null) {
            return getColumn().getFirstPromoPrice();
        }
        return 0;
    }

    public FooterCoverDataBean getFooter_cover_data() {
        return this.footer_cover_data;
    }

    public int getFreelyread_count() {
        return this.freelyread_count;
    }

    public int getFreelyread_total() {
        return this.freelyread_total;
    }

    public int getId() {
        return this.id;
    }

    public int getIn_pvip() {
        return this.in_pvip;
    }

    public LikeBean getLike() {
        return this.like;
    }

    public int getLike_count() {
        return this.like_count;
    }

    /**
     * Returns the stored list reference itself, or null when none was set.
     */
    public List<VideoBean.ManuscriptsItemBean> getManuscripts() {
        return this.manuscripts;
    }

    public NeighborsBean getNeighbors() {
        return this.neighbors;
    }

    public OfflineBean getOffline() {
        return this.offline;
    }

    // Uses column_sku first, then the parsed sku, then product_id.
    public long getProductSku() {
        // A zero column_sku is treated as unset, so control falls through to parsing sku.
        if (this.column_sku != 0) {
            return this.column_sku;
        }
        // Long.parseLong throws NumberFormatException for null, empty or non-numeric text. A sku
        // that does parse, even "0", is returned without consulting product_id.
        try {
            return Long.parseLong(this.sku);
        } catch (Exception e) {
            // Reached only when sku fails to parse. It yields product_id, which is 0 when never
            // set. Trace: column_sku 0, sku null, product_id 42 gives 42. Column_sku 0, sku "7",
            // product_id 42 gives 7. Column_sku 5 gives 5 whatever the others hold.
            long productId = this.product_id;
            return productId != 0 ? productId : 0;
        }
    }

    /**
     * Does not return the product_id field as stored. It goes through getProductSku, so a nonzero
     * column_sku or a parseable sku takes precedence.
     */
    public long getProduct_id() {
        return getProductSku();
    }

    public String getProduct_type() {
        return this.product_type;
    }

    public Map<Integer, RateItemBean> getRate() {
        return this.rate;
    }

    public int getRate_percent() {
        return this.rate_percent;
    }

    public long getReading_time() {
        return this.reading_time;
    }

    public String getScore() {
        return this.score;
    }

    public ShareBean getShare() {
        return this.share;
    }

    public String getShareSaleLink() {
        return this.shareSaleLink;
    }

    public int getShow_subtitle() {
        return this.show_subtitle;
    }

    /**
     * Normalises the resolved number back to text. For example, sku "abc" with product_id 42 gives
     * "42", and with nothing set it gives "0".
     */
    public String getSku() {
        return String.valueOf(getProductSku());
    }

    /**
     * Returns the live list, so adding to or removing from it changes this object's subtitles.
     */
    public List<VideoSubtitleBean> getSubtitles() {
        return this.subtitles;
    }

    public int getText_read_percent() {
        return this.text_read_percent;
    }

    public int getText_read_version() {
        return this.text_read_version;
    }

    /**
     * Returns the stored list or null.
     */
    public List<VpDotItemBean> getTips() {
        return this.tips;
    }

    public String getVideo_cover() {
        return this.video_cover;
    }

    public int getVideo_height() {
        return this.video_height;
    }

    public int getVideo_max_play_seconds() {
        return this.video_max_play_seconds;
    }

    public String getVideo_media() {
        return this.video_media;
    }

    public VideoQualityBean getVideo_media_map() {
        return this.video_media_map;
    }

    public int getVideo_play_seconds() {
        return this.video_play_seconds;
    }

    public int getVideo_play_utime() {
        return this.video_play_utime;
    }

    public VideoQualityBean getVideo_preview() {
        return this.video_preview;
    }

    public int getVideo_preview_second() {
        return this.video_preview_second;
    }

    public int getVideo_size() {
        return this.video_size;
    }

    public String getVideo_time() {
        return this.video_time;
    }

    public TimeArrBean getVideo_time_arr() {
        return this.video_time_arr;
    }

    public int getVideo_total_seconds() {
        return this.video_total_seconds;
    }

    public String getVideo_url() {
        return this.video_url;
    }

    public int getVideo_width() {
        return this.video_width;
    }

    public int getView_count() {
        return this.view_count;
    }

    public boolean isArticle_could_preview() {
        return this.article_could_preview;
    }

    public boolean isArticle_cover_hidden() {
        return this.article_cover_hidden;
    }

    public boolean isColumn_could_sub() {
        return this.column_could_sub;
    }

    public boolean isColumn_had_sub() {
        return this.column_had_sub;
    }

    public boolean isColumn_is_experience() {
        return this.column_is_experience;
    }

    public boolean isColumn_is_onboard() {
        return this.column_is_onboard;
    }

    /**
     * False whenever no column is attached. Otherwise it defers to the column's isFirstPromo.
     */
    public boolean isFirstPro() {
        return getColumn() != null && getColumn().isFirstPromo();
    }

    public boolean isHadGroupon() {
        return this.hadGroupon;
    }

    public boolean isHad_freelyread() {
        return this.had_freelyread;
    }

    public boolean isHad_liked() {
        return this.had_liked;
    }

    public boolean isHad_sub() {
        return this.had_sub;
    }

    public boolean isHad_viewed() {
        return this.had_viewed;
    }

    public boolean isInclude_audio() {
        return this.include_audio;
    }

    public boolean isIs_finished() {
        return this.is_finished;
    }

    public boolean isIs_required() {
        return this.is_required;
    }

    public boolean isIs_video_preview() {
        return this.is_video_preview;
    }

    public boolean isUnavailable() {
        return this.unavailable;
    }

    public void setAi_mindmap(String aiMindmap) {
        this.ai_mindmap = aiMindmap;
    }

    public void setAi_note(String aiNote) {
        this.ai_note = aiNote;
    }

    public void setArticle_content(String articleContent) {
        this.article_content = articleContent;
    }

    public void setArticle_content_short(String articleContentShort) {
        this.article_content_short = articleContentShort;
    }

    public void setArticle_could_preview(boolean articleCouldPreview) {
        this.article_could_preview = articleCouldPreview;
    }

    public void setArticle_cover(String articleCover) {
        this.article_cover = articleCover;
    }

    public void setArticle_cover_hidden(boolean articleCoverHidden) {
        this.article_cover_hidden = articleCoverHidden;
    }

    public void setArticle_cshort(String articleCshort) {
        this.article_cshort = articleCshort;
    }

    public void setArticle_ctime(int articleCtime) {
        this.article_ctime = articleCtime;
    }

    public void setArticle_poster_wxlite(String articlePosterWxlite) {
        this.article_poster_wxlite = articlePosterWxlite;
    }

    public void setArticle_sharetitle(String articleSharetitle) {
        this.article_sharetitle = articleSharetitle;
    }

    public void setArticle_subtitle(String articleSubtitle) {
        this.article_subtitle = articleSubtitle;
    }

    public void setArticle_summary(String articleSummary) {
        this.article_summary = articleSummary;
    }

    public void setArticle_title(String articleTitle) {
        this.article_title = articleTitle;
    }

    public void setAudio_download_url(String audioDownloadUrl) {
        this.audio_download_url = audioDownloadUrl;
    }

    public void setAudio_dubber(String audioDubber) {
        this.audio_dubber = audioDubber;
    }

    public void setAudio_md5(String audioMd5) {
        this.audio_md5 = audioMd5;
    }

    public void setAudio_size(int audioSize) {
        this.audio_size = audioSize;
    }

    public void setAudio_time(String audioTime) {
        this.audio_time = audioTime;
    }

    public void setAudio_time_arr(TimeArrBean timeArrBean) {
        this.audio_time_arr = timeArrBean;
    }

    public void setAudio_title(String audioTitle) {
        this.audio_title = audioTitle;
    }

    public void setAudio_url(String audioUrl) {
        this.audio_url = audioUrl;
    }

    public void setAuthor_name(String authorName) {
        this.author_name = authorName;
    }

    public void setChapter_id(String chapterId) {
        this.chapter_id = chapterId;
    }

    public void setChapter_source_id(String chapterSourceId) {
        this.chapter_source_id = chapterSourceId;
    }

    /**
     * Stores into cid only. The value reported by getCid comes from getProductSku and ignores
     * this.
     */
    public void setCid(int columnCid) {
        this.cid = columnCid;
    }

    public void setCode(String resultCode) {
        this.code = resultCode;
    }

    public void setColumn(ColumnIntroResult columnIntroResult) {
        this.column = columnIntroResult;
    }

    public void setColumn_bgcolor(String columnBgcolor) {
        this.column_bgcolor = columnBgcolor;
    }

    public void setColumn_could_sub(boolean columnCouldSub) {
        this.column_could_sub = columnCouldSub;
    }

    public void setColumn_cover(String columnCover) {
        this.column_cover = columnCover;
    }

    public void setColumn_had_sub(boolean columnHadSub) {
        this.column_had_sub = columnHadSub;
    }

    /**
     * Stores into column_id only. getColumn_id keeps reporting the narrowed getProductSku value.
     */
    public void setColumn_id(int columnId) {
        this.column_id = columnId;
    }

    public void setColumn_is_experience(boolean columnIsExperience) {
        this.column_is_experience = columnIsExperience;
    }

    public void setColumn_is_onboard(boolean columnIsOnboard) {
        this.column_is_onboard = columnIsOnboard;
    }

    public void setColumn_sale_type(int columnSaleType) {
        this.column_sale_type = columnSaleType;
    }

    /**
     * Any nonzero value makes getProductSku and every getter built on it return this number.
     * Setting 0 hands the choice back to sku and product_id.
     */
    public void setColumn_sku(long columnSku) {
        this.column_sku = columnSku;
    }

    public void setComment_count(int commentCount) {
        this.comment_count = commentCount;
    }

    public void setFooter_cover_data(FooterCoverDataBean footerCoverDataBean) {
        this.footer_cover_data = footerCoverDataBean;
    }

    public void setFreelyread_count(int freelyreadCount) {
        this.freelyread_count = freelyreadCount;
    }

    public void setFreelyread_total(int freelyreadTotal) {
        this.freelyread_total = freelyreadTotal;
    }

    public void setHadGroupon(boolean hadGrouponValue) {
        this.hadGroupon = hadGrouponValue;
    }

    public void setHad_freelyread(boolean hadFreelyread) {
        this.had_freelyread = hadFreelyread;
    }

    public void setHad_liked(boolean hadLiked) {
        this.had_liked = hadLiked;
    }

    public void setHad_sub(boolean hadSub) {
        this.had_sub = hadSub;
    }

    public void setHad_viewed(boolean hadViewed) {
        this.had_viewed = hadViewed;
    }

    public void setId(int articleId) {
        this.id = articleId;
    }

    public void setIn_pvip(int inPvip) {
        this.in_pvip = inPvip;
    }

    public void setInclude_audio(boolean includeAudio) {
        this.include_audio = includeAudio;
    }

    public void setIs_finished(boolean isFinished) {
        this.is_finished = isFinished;
    }

    public void setIs_required(boolean isRequired) {
        this.is_required = isRequired;
    }

    public void setIs_video_preview(boolean isVideoPreview) {
        this.is_video_preview = isVideoPreview;
    }

    public void setLike(LikeBean likeBean) {
        this.like = likeBean;
    }

    public void setLike_count(int likeCount) {
        this.like_count = likeCount;
    }

    /**
     * Stores the caller's list reference as given. Later changes the caller makes to that list
     * show through getManuscripts.
     */
    public void setManuscripts(List<VideoBean.ManuscriptsItemBean> manuscriptList) {
        this.manuscripts = manuscriptList;
    }

    public void setNeighbors(NeighborsBean neighborsBean) {
        this.neighbors = neighborsBean;
    }

    /**
     * Changes what getAudio_download_url returns. A bean with a non-empty download URL overrides
     * audio_download_url; null restores the plain field.
     */
    public void setOffline(OfflineBean offlineBean) {
        this.offline = offlineBean;
    }

    /**
     * Takes effect in the SKU getters only while column_sku is 0 and sku does not parse as a long.
     */
    public void setProduct_id(long productId) {
        this.product_id = productId;
    }

    public void setProduct_type(String productType) {
        this.product_type = productType;
    }

    public void setRate(Map<Integer, RateItemBean> rateMap) {
        this.rate = rateMap;
    }

    public void setRate_percent(int ratePercent) {
        this.rate_percent = ratePercent;
    }

    public void setReading_time(long readingTime) {
        this.reading_time = readingTime;
    }

    public void setScore(String articleScore) {
        this.score = articleScore;
    }

    public void setShare(ShareBean shareBean) {
        this.share = shareBean;
    }

    public void setShareSaleLink(String saleLink) {
        this.shareSaleLink = saleLink;
    }

    public void setShow_subtitle(int showSubtitle) {
        this.show_subtitle = showSubtitle;
    }

    /**
     * The new text matters only while column_sku is 0. Text that fails to parse leaves product_id
     * in charge.
     */
    public void setSku(String skuValue) {
        this.sku = skuValue;
    }

    /**
     * Replaces the initial empty list. Passing null makes getSubtitles return null.
     */
    public void setSubtitles(List<VideoSubtitleBean> subtitleList) {
        this.subtitles = subtitleList;
    }

    public void setText_read_percent(int textReadPercent) {
        this.text_read_percent = textReadPercent;
    }

    public void setText_read_version(int textReadVersion) {
        this.text_read_version = textReadVersion;
    }

    public void setTips(List<VpDotItemBean> tipList) {
        this.tips = tipList;
    }

    public void setUnavailable(boolean isUnavailable) {
        this.unavailable = isUnavailable;
    }

    public void setVideo_cover(String videoCover) {
        this.video_cover = videoCover;
    }

    public void setVideo_height(int videoHeight) {
        this.video_height = videoHeight;
    }

    public void setVideo_max_play_seconds(int videoMaxPlaySeconds) {
        this.video_max_play_seconds = videoMaxPlaySeconds;
    }

    public void setVideo_media(String videoMedia) {
        this.video_media = videoMedia;
    }

    public void setVideo_media_map(VideoQualityBean videoQualityBean) {
        this.video_media_map = videoQualityBean;
    }

    public void setVideo_play_seconds(int videoPlaySeconds) {
        this.video_play_seconds = videoPlaySeconds;
    }

    public void setVideo_play_utime(int videoPlayUtime) {
        this.video_play_utime = videoPlayUtime;
    }

    public void setVideo_preview(VideoQualityBean videoQualityBean) {
        this.video_preview = videoQualityBean;
    }

    public void setVideo_preview_second(int videoPreviewSecond) {
        this.video_preview_second = videoPreviewSecond;
    }

    public void setVideo_size(int videoSize) {
        this.video_size = videoSize;
    }

    public void setVideo_time(String videoTime) {
        this.video_time = videoTime;
    }

    public void setVideo_time_arr(TimeArrBean timeArrBean) {
        this.video_time_arr = timeArrBean;
    }

    public void setVideo_total_seconds(int videoTotalSeconds) {
        this.video_total_seconds = videoTotalSeconds;
    }

    public void setVideo_url(String videoUrl) {
        this.video_url = videoUrl;
    }

    public void setVideo_width(int videoWidth) {
        this.video_width = videoWidth;
    }

    public void setView_count(int viewCount) {
        this.view_count = viewCount;
    }
}
