/*
 * Carries one article's data, with nested beans for cover, author, video, audio and extra details,
 * plus attachments and video previews. Most members are plain accessors. The others derive answers
 * from nested state: the fav helpers read and write the count and done flag inside extra's fav
 * bean, hasVideo decodes the bit-packed type, getDotTips pulls tips out of the video bean, and
 * productHasSingleSub and getLocalProductType ask the attached local_product. Each derived method
 * checks its nested objects for null and falls back to 0, false, null or an empty string instead
 * of throwing. toString prints the fields by hand together with the inherited title.
 */
package org.melvotro.geekTime.bean.article;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.fuction.vp.VpBaseModel;
import org.melvotro.geekTime.fuction.vp.dot.bean.VpDotItemBean;
import org.melvotro.geekTime.project.qcon.bean.TopicInfo;

/**
 * Inherits getTitle from VpBaseModel, and toString uses it for the title.
 */
public class ArticleInfo extends VpBaseModel implements Serializable {
    private int chapter_id;
    /**
     * Bit-packed value decoded by hasVideo; it is separate from is_video, and nothing here keeps
     * the two in agreement.
     */
    private int type;
    private long score;
    private boolean could_preview;
    private boolean is_video;
    private boolean had_freelyread;
    /**
     * The nested beans start as empty instances so that chains like getExtra().getFav() work on a
     * fresh object. A setter can still store null, which is why the derived methods below re-check
     * each link.
     */
    private CoverBean cover = new CoverBean();
    private AuthorBean author = new AuthorBean();
    private VideoBean video = new VideoBean();
    private AudioBean audio = new AudioBean();
    private ExtraBean extra = new ExtraBean();
    private String cshort;//h5文章短id，可用于拼成H5地址
    private String content_md;//h5文章markdown文件地址
    private String float_qrcode;
    private String float_qrcode_jump;
    private String float_app_qrcode;//专栏封面图的二维码
    private String share_title;//h5文章的分享title
    private boolean cover_hidden;
    private boolean video_could_preview;
    /**
     * Both lists start empty rather than null, and the getters return these same list objects, so
     * changes made through them alter this article.
     */
    private List<AttachFileBean> attachments = new ArrayList<>();
    /**
     * video_preview and the video_previews list are stored independently, and neither is filled
     * from the other.
     */
    private VideoPreviewBean video_preview = new VideoPreviewBean();
    private String chapter_title;//章节名称
    private long reading_time;
    private int in_pvip;
    private int comment_count;
    private List<VideoPreviewBean> video_previews = new ArrayList<>();
    /**
     * Unlike the nested beans above, like has no default, so getLike returns null until it is set.
     */
    private LikeBean like;
    private String poster_wxlite;//分享到微信的二维码
    private String ip_address;//IP归属地
    private boolean is_required;//是否是必修
    /**
     * local_product and local_topic_info also start null; productHasSingleSub and
     * getLocalProductType guard against that.
     */
    private ProductInfo local_product;
    private TopicInfo local_topic_info;
    /**
     * A stored flag independent of productHasSingleSub, which asks local_product instead; its
     * setter is named setSingleSub.
     */
    private boolean isSingleSub;//标记是列表还是单一订阅

    private String ai_note;//AI课堂笔记
    private String ai_mindmap;//AI课堂脑图
    private String ai_recommend_content;//AI推荐内容
    private String content;//原文
    private String subtitle;//对应的导语
    private long id;
    private String summary;//摘要
    private long pid;
    private long ctime;
    private int show_subtitle;//是否展示导语

    /**
     * Writes the count into extra's fav bean. If extra or fav is null the call does nothing, so
     * the count is dropped rather than a bean created. It does not touch the done flag, which
     * chaneHasDone sets separately.
     */
    public void chaneFavCount(int count) {
        if (getExtra() != null && getExtra().getFav() != null) {
            getExtra().getFav().setCount(count);
        }
    }

    /**
     * Same null guard as chaneFavCount: without extra or fav, the flag is silently not stored.
     */
    public void chaneHasDone(boolean hasDone) {
        if (getExtra() != null && getExtra().getFav() != null) {
            getExtra().getFav().setHad_done(hasDone);
        }
    }

    /**
     * Returns 0 when extra or fav is missing, which a caller cannot tell apart from a real count
     * of zero.
     */
    public int favCount() {
        if (getExtra() != null && getExtra().getFav() != null) {
            return getExtra().getFav().getCount();
        }
        return 0;
    }


    /**
     * Returns false when extra or fav is missing, matching favCount's fallback.
     */
    public boolean favHasDone() {
        if (getExtra() != null && getExtra().getFav() != null) {
            return getExtra().getFav().isHad_done();
        }
        return false;
    }

    public String getAi_mindmap() {
        return ai_mindmap;
    }

    public String getAi_note() {
        return ai_note;
    }

    public String getAi_recommend_content() {
        return ai_recommend_content;
    }

    public List<AttachFileBean> getAttachments() {
        return attachments;
    }

    public AudioBean getAudio() {
        return audio;
    }

    public AuthorBean getAuthor() {
        return author;
    }

    public int getChapter_id() {
        return chapter_id;
    }

    public String getChapter_title() {
        return chapter_title;
    }

    public int getComment_count() {
        return comment_count;
    }

    public String getContent() {
        return content;
    }

    public String getContent_md() {
        return content_md;
    }

    public CoverBean getCover() {
        return cover;
    }

    public String getCshort() {
        return cshort;
    }

    public long getCtime() {
        return ctime;
    }

    /**
     * Null when there is no video bean; otherwise it returns the video's tips, which may also be
     * null, so callers must check before iterating.
     */
    public List<VpDotItemBean> getDotTips() {
        if (video != null) {
            return video.getTips();
        }
        return null;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public String getFloat_app_qrcode() {
        return float_app_qrcode;
    }

    public String getFloat_qrcode() {
        return float_qrcode;
    }

    public String getFloat_qrcode_jump() {
        return float_qrcode_jump;
    }

    public long getId() {
        return id;
    }

    public int getIn_pvip() {
        return in_pvip;
    }

    public String getIp_address() {
        return ip_address;
    }

    public LikeBean getLike() {
        return like;
    }

    /**
     * Yields the empty string when no product is attached; with a product it returns that
     * product's type as is, possibly null.
     */
    public String getLocalProductType() {
        if (getLocal_product() != null) {
            return getLocal_product().getType();
        }
        return "";
    }

    public ProductInfo getLocal_product() {
        return local_product;
    }

    public TopicInfo getLocal_topic_info() {
        return local_topic_info;
    }

    public long getPid() {
        return pid;
    }

    public String getPoster_wxlite() {
        return poster_wxlite;
    }

    public long getReading_time() {
        return reading_time;
    }

    public long getScore() {
        return score;
    }

    public String getShare_title() {
        return share_title;
    }

    public int getShow_subtitle() {
        return show_subtitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSummary() {
        return summary;
    }

    public int getType() {
        return type;
    }

    public VideoBean getVideo() {
        return video;
    }

    public VideoPreviewBean getVideo_preview() {
        return video_preview;
    }

    public List<VideoPreviewBean> getVideo_previews() {
        return video_previews;
    }

    /**
     * Integer.toBinaryString gives no leading zeros, so the three-digit test holds only for type 4
     * to 7. For example, 5 is "101", true; 3 is "11", too short, false; 8 is "1000", too long,
     * false; a negative type yields 32 digits, false.
     */
    public boolean hasVideo() {
        String bin = Integer.toBinaryString(type);
        //type为特殊的二进制，第一位为1，后两位不限
        //1** 为视频
        //0** 不为视频
        return bin.length() == 3 && bin.startsWith("1");
    }

    public boolean isCould_preview() {
        return could_preview;
    }

    public boolean isCover_hidden() {
        return cover_hidden;
    }

    public boolean isHad_freelyread() {
        return had_freelyread;
    }

    public boolean isIs_required() {
        return is_required;
    }

    public boolean isIs_video() {
        return is_video;
    }

    public boolean isSingleSub() {
        return isSingleSub;
    }

    /**
     * False when extra is null, so a missing extra reads as locked.
     */
    public boolean isUnLocked() {
        return getExtra() != null && getExtra().isIs_unlocked();
    }

    public boolean isVideo_could_preview() {
        return video_could_preview;
    }

    /**
     * True only if extra, its work bean and that bean's is_work flag are all present and set; any
     * missing link gives false.
     */
    public boolean isWork() {
        return extra != null && extra.getWork() != null && extra.getWork().isIs_work();
    }

    /**
     * Delegates to local_product.hasSub; with no product attached the answer is false, whatever
     * isSingleSub holds.
     */
    public boolean productHasSingleSub() {
        if (local_product == null) {
            return false;
        }
        return local_product.hasSub();
    }

    public void setAi_mindmap(String ai_mindmap) {
        this.ai_mindmap = ai_mindmap;
    }

    public void setAi_note(String ai_note) {
        this.ai_note = ai_note;
    }

    public void setAi_recommend_content(String ai_recommend_content) {
        this.ai_recommend_content = ai_recommend_content;
    }

    public void setAttachments(List<AttachFileBean> attachments) {
        this.attachments = attachments;
    }

    public void setAudio(AudioBean audio) {
        this.audio = audio;
    }

    public void setAuthor(AuthorBean author) {
        this.author = author;
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setChapter_title(String chapter_title) {
        this.chapter_title = chapter_title;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContent_md(String content_md) {
        this.content_md = content_md;
    }

    public void setCould_preview(boolean could_preview) {
        this.could_preview = could_preview;
    }

    public void setCover(CoverBean cover) {
        this.cover = cover;
    }

    public void setCover_hidden(boolean cover_hidden) {
        this.cover_hidden = cover_hidden;
    }

    public void setCshort(String cshort) {
        this.cshort = cshort;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    /**
     * Storing null here makes the fav helpers do nothing or return their defaults, and makes
     * isUnLocked and isWork return false.
     */
    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    public void setFloat_app_qrcode(String float_app_qrcode) {
        this.float_app_qrcode = float_app_qrcode;
    }

    public void setFloat_qrcode(String float_qrcode) {
        this.float_qrcode = float_qrcode;
    }

    public void setFloat_qrcode_jump(String float_qrcode_jump) {
        this.float_qrcode_jump = float_qrcode_jump;
    }

    public void setHad_freelyread(boolean had_freelyread) {
        this.had_freelyread = had_freelyread;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIn_pvip(int in_pvip) {
        this.in_pvip = in_pvip;
    }

    public void setIp_address(String ip_address) {
        this.ip_address = ip_address;
    }

    public void setIs_required(boolean is_required) {
        this.is_required = is_required;
    }

    public void setIs_video(boolean is_video) {
        this.is_video = is_video;
    }

    public void setLike(LikeBean like) {
        this.like = like;
    }

    public void setLocal_product(ProductInfo local_product) {
        this.local_product = local_product;
    }

    public void setLocal_topic_info(TopicInfo local_topic_info) {
        this.local_topic_info = local_topic_info;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public void setPoster_wxlite(String poster_wxlite) {
        this.poster_wxlite = poster_wxlite;
    }

    public void setReading_time(long reading_time) {
        this.reading_time = reading_time;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public void setShow_subtitle(int show_subtitle) {
        this.show_subtitle = show_subtitle;
    }

    public void setSingleSub(boolean singleSub) {
        isSingleSub = singleSub;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * Changing type changes what hasVideo reports; is_video is not updated with it.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setVideo(VideoBean video) {
        this.video = video;
    }

    public void setVideo_could_preview(boolean video_could_preview) {
        this.video_could_preview = video_could_preview;
    }

    public void setVideo_preview(VideoPreviewBean video_preview) {
        this.video_preview = video_preview;
    }

    public void setVideo_previews(List<VideoPreviewBean> video_previews) {
        this.video_previews = video_previews;
    }

    /**
     * Builds the text by hand rather than through JSON, so a new field appears here only if it is
     * added to this chain; ai_note, ai_mindmap, ai_recommend_content and show_subtitle are not
     * printed. Nested beans and lists print through their own toString, and content is printed in
     * full, so the output can be long.
     */
    @Override
    public String toString() {
        return "ArticleInfo{" +
                "id=" + id +
                ", pid=" + pid +
                ", chapter_id=" + chapter_id +
                ", content='" + content + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", summary='" + summary + '\'' +
                ", ctime=" + ctime +
                ", cover=" + cover +
                ", author=" + author +
                ", video=" + video +
                ", audio=" + audio +
                ", could_preview=" + could_preview +
                ", is_required=" + is_required +
                ", type=" + type +
                ", score=" + score +
                ", is_video=" + is_video +
                ", extra=" + extra +
                ", attachments=" + attachments +
                ", video_preview=" + video_preview +
                ", had_freelyread=" + had_freelyread +
                ", chapter_title='" + chapter_title + '\'' +
                ", reading_time=" + reading_time +
                ", in_pvip=" + in_pvip +
                ", comment_count=" + comment_count +
                ", video_previews=" + video_previews +
                ", title='" + getTitle() + '\'' +
                ", cshort='" + cshort + '\'' +
                ", content_md='" + content_md + '\'' +
                ", float_qrcode='" + float_qrcode + '\'' +
                ", like=" + like +
                ", cover_hidden=" + cover_hidden +
                ", ip_address='" + ip_address + '\'' +
                ", poster_wxlite='" + poster_wxlite + '\'' +
                ", float_app_qrcode='" + float_app_qrcode + '\'' +
                ", share_title='" + share_title + '\'' +
                ", video_could_preview=" + video_could_preview +
                ", float__qrcode_jump='" + float_qrcode_jump + '\'' +
                ", local_product=" + local_product +
                ", local_topic_info=" + local_topic_info +
                ", isSingleSub=" + isSingleSub +
                '}';
    }
}
