/*
 * Models one product as a serializable record of flags, strings, times and nested beans, and adds
 * derived queries that reach into the nested price, qconp and extra objects. The derived getters
 * check their nested path for null and fall back to a default such as 0, -1, false or an empty
 * list instead of throwing. isDataError acts as a gate: isIs_real_onborad and
 * isIs_real_sale_product call it first so they can read extra.sub without null checks of their
 * own. Subscription and expiry come from extra's university entry when isValidUniversity holds and
 * from extra.sub otherwise, and getUniversityStatus folds both into one code.
 */
package org.melvotro.geekTime.bean.product;

import com.core.util.StrOperationUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.bean.article.ArticleInfo;
import org.melvotro.geekTimeKtx.project.lecture.data.LectureSelectBuryInfo;

/**
 * Implements Serializable, so Java serialization of a product also writes every nested bean its
 * fields reference.
 */
public class ProductInfo implements Serializable {
    private int nav_id;

    private long id;
    private long ctime;
    private long utime;
    private long begin_time;
    private long end_time;
    private boolean is_qconp;
    /**
     * isIs_real_onborad can still report true while this flag is false, if the data is complete
     * and extra.sub reports done.
     */
    private boolean is_onborad;
    private boolean is_sale;
    private boolean is_groupbuy;
    private boolean is_promo;
    private boolean is_shareget;
    private boolean is_sharesale;

    private boolean is_column;
    private boolean is_core;
    /**
     * Raw flag only; isIs_video reports true regardless of it when type equals x50.
     */
    private boolean is_video;
    private boolean is_audio;
    private boolean is_dailylesson;
    /**
     * Read only by isValidUniversity, and only when type is u27; with type u21 the flag is not
     * consulted.
     */
    private boolean is_university;
    private boolean is_opencourse;
    private boolean is_finish;
    private boolean only_sell_in_vip;
    private int product_form;

    /**
     * Compared against the literals u21 and u27 in isValidUniversity and x50 in isIs_video; a null
     * or any other value simply fails those comparisons.
     */
    private String type;
    private String title;
    private String subtitle;
    private String intro;
    private String intro_html;
    private String ucode;
    private String unit;
    private String column_badge;
    /**
     * local_saleCode is reached through getSaleCode and setSaleCode, and local_shareSaleLink
     * through both getShareSaleLink/setShareSaleLink and
     * getLocal_shareSaleLink/setLocal_shareSaleLink, all touching the same field.
     */
    private String localLastArticleTitle;
    private String local_saleCode;
    private String local_shareSaleLink;
    /**
     * A boolean whose name starts with is, so its accessors are isTrial and setTrial rather than
     * isIsTrial.
     */
    private boolean isTrial;
    private LectureSelectBuryInfo lectureSelectBuryInfo;

    /**
     * Null here makes getSaleType return -1 and isDataError return true.
     */
    private PriceBean price;
    private AuthorBean author;
    private CoverBean cover;
    private ArticleBean article;
    private SeoBean seo;
    private ShareBean share;
    /**
     * When null, isIs_real_sale_product treats a complete product as on sale; when present, its
     * own sale flag decides unless extra.sub reports done.
     */
    private ColumnBean column;
    private DlBean dl;
    private UniversityBean university;
    private OpencourseBean opencourse;
    /**
     * Source of getAid and getTopicId; both return 0 when it is null.
     */
    private QconBean qconp;

    /**
     * Read by most derived getters through its sub, appoint, university and first_promo entries;
     * isDataError requires it along with its sub, fav and rate entries.
     */
    private ExtraBean extra;

    /**
     * getRecommend_articles hands back a fresh empty list for null without storing it, so
     * additions to that list are lost; use setRecommend_articles to keep a list.
     */
    private List<ArticleInfo> recommend_articles;
    /**
     * Plain integer list, separate from the LabelBean list that ProductInfoResult carries
     * alongside this object.
     */
    private List<Integer> labels;
    private int in_pvip;

    /**
     * Reads qconp.article.id, giving 0 if qconp or its article is missing; that article is
     * QconBean's nested ArticleBean, not this class's article field.
     */
    public int getAid() {
        if (null != getQconp() && null != getQconp().getArticle()) {
            return getQconp().getArticle().getId();
        }
        return 0;
    }
    public ArticleBean getArticle() {
        return article;
    }

    public AuthorBean getAuthor() {
        return author;
    }

    public long getBegin_time() {
        return begin_time;
    }

    public ColumnBean getColumn() {
        return column;
    }

    public String getColumn_badge() {
        return column_badge;
    }

    public CoverBean getCover() {
        return cover;
    }

    public long getCtime() {
        return ctime;
    }

    public DlBean getDl() {
        return dl;
    }

    public long getEnd_time() {
        return end_time;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public long getId() {
        return id;
    }

    public int getIn_pvip() {
        return in_pvip;
    }

    public String getIntro() {
        return intro;
    }

    public String getIntro_html() {
        return intro_html;
    }

    public List<Integer> getLabels() {
        return labels;
    }

    public LectureSelectBuryInfo getLectureSelectBuryInfo() {
        return lectureSelectBuryInfo;
    }

    public String getLocalLastArticleTitle() {
        return localLastArticleTitle;
    }

    public String getLocal_shareSaleLink() {
        return local_shareSaleLink;
    }

    public int getNav_id() {
        return nav_id;
    }

    public OpencourseBean getOpencourse() {
        return opencourse;
    }

    public PriceBean getPrice() {
        return price;
    }

    public int getProduct_form() {
        return product_form;
    }

    public QconBean getQconp() {
        return qconp;
    }

    /**
     * Count from extra.appoint, or 0 when extra or appoint is null.
     */
    public int getQcoonAppointCount() {
        if (null != getExtra() && null != getExtra().getAppoint()) {
            return getExtra().getAppoint().getCount();
        }
        return 0;
    }

    public List<ArticleInfo> getRecommend_articles() {
        return null == recommend_articles ? new ArrayList<>() : recommend_articles;
    }

    public String getSaleCode() {
        return local_saleCode;
    }


    /**
     * A missing price bean yields -1 instead of a value read from PriceBean.
     */
    public int getSaleType() {
        if (null != getPrice()) {
            return getPrice().getSale_type();
        }
        return -1;
    }

    public SeoBean getSeo() {
        return seo;
    }

    public ShareBean getShare() {
        return share;
    }

    public String getShareSaleLink() {
        return local_shareSaleLink;
    }

    /**
     * Count from extra.sub, or 0 when extra or sub is null; unlike the onboard and sale checks, it
     * does not go through isDataError.
     */
    public int getSubCount() {
        if (null != getExtra() && null != getExtra().getSub()) {
            return getExtra().getSub().getCount();
        }
        return 0;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public int getTopicId() {
        if (null != getQconp()) {
            return getQconp().getTopic_id();
        }
        return 0;
    }

    public String getType() {
        return type;
    }

    public String getUcode() {
        return ucode;
    }

    public String getUnit() {
        return unit;
    }

    public UniversityBean getUniversity() {
        return university;
    }

    /**
     * 1: not subscribed; 2/3: expired (by charge status); 4: subscribed; 0: otherwise
     */
    public int getUniversityStatus() {
        // hasSub makes the first split, so a product with neither a valid university entry nor a
        // done extra.sub gets 1. Example: university entry with had_sub true, is_expired true and
        // charge_status 0 gives 2; charge_status 5 gives 3; is_expired false gives 4.
        if(!hasSub()) {
            return 1;
        }else {
            if(isValidUniversity()) {
                // Expiry is checked only for valid university products; any other product that has
                // a sub falls through to 4.
                int status = getExtra().getUniversity().getCharge_status();
                if (getExtra().getUniversity().isIs_expired()) {
                    return status == 0 ? 2 : 3;
                }
            }
            if(hasSub()) {
                return 4;
            }
            return 0;
        }
    }

    public long getUtime() {
        return utime;
    }

    /**
     * Takes had_sub from extra's university entry when isValidUniversity holds, otherwise had_done
     * from extra.sub, so a university product is not decided by extra.sub.
     */
    public boolean hasSub() {
        if(isValidUniversity()) {
            return getExtra().getUniversity().isHad_sub();
        }else if(null != getExtra() && null != getExtra().getSub()) {
            return getExtra().getSub().isHad_done();
        }
        return false;
    }

    /**
     * By Java precedence the test groups as (type is u21) or (type is u27 and is_university), then
     * requires extra and its university entry to be non-null; equals on a literal handles a null
     * type by returning false.
     */
    private boolean isValidUniversity() {
        return (!StrOperationUtil.isEmpty(type) && "u21".equals(type) ||
                "u27".equals(type) && isIs_university()) && getExtra() != null && getExtra().getUniversity() != null;
    }

    /**
     * Returns true at the first missing piece in the order id, cover, author, price, article,
     * extra, extra.sub, extra.fav, extra.rate, with an id of 0 or below counting as missing. A
     * false result means extra and extra.sub are non-null, which the methods below rely on.
     */
    public boolean isDataError() {
        if (getId() <= 0) {
            return true;
        }

        if (null == getCover()) {
            return true;
        }

        if (null == getAuthor()) {
            return true;
        }

        if (null == getPrice()) {
            return true;
        }

        if (null == getArticle()) {
            return true;
        }

        if (null == getExtra()) {
            return true;
        }

        if (null == getExtra().getSub()) {
            return true;
        }

        if (null == getExtra().getFav()) {
            return true;
        }

        if (null == getExtra().getRate()) {
            return true;
        }
        return false;
    }

    /**
     * Only products passing isValidUniversity can be expired here; any other product returns false
     * whatever extra.sub holds.
     */
    public boolean isExpired() {
        if(isValidUniversity()) {
            return getExtra().getUniversity().isIs_expired();
        }else {
            return false;
        }
    }

    /**
     * Needs both could_join and a price above 0, so a joinable promo priced at 0 returns false.
     */
    public boolean isFirstPromo() {
        if (null == extra || null == extra.getFirst_promo()) {
            return false;
        }

        if (extra.getFirst_promo().isCould_join() && extra.getFirst_promo().getPrice() > 0) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isIs_audio() {
        return is_audio;
    }

    public boolean isIs_column() {
        return is_column;
    }

    public boolean isIs_core() {
        return is_core;
    }

    public boolean isIs_dailylesson() {
        return is_dailylesson;
    }

    public boolean isIs_finish() {
        return is_finish;
    }

    public boolean isIs_groupbuy() {
        return is_groupbuy;
    }

    public boolean isIs_onborad() {
        return is_onborad;
    }

    public boolean isIs_opencourse() {
        return is_opencourse;
    }

    public boolean isIs_promo() {
        return is_promo;
    }

    public boolean isIs_qconp() {
        return is_qconp;
    }

    public boolean isIs_real_onborad() {
        // isDataError runs first so getExtra().getSub() cannot hit null. Example: complete data,
        // is_onborad false and sub done gives true; any data error falls through to the raw
        // is_onborad flag.
        if (!isDataError() && !isIs_onborad() && getExtra().getSub().isHad_done()) {
            return true;
        }
        return isIs_onborad();
    }

    public boolean isIs_real_sale_product() {
        // Incomplete data gives false; complete data with no column gives true; with a column, a
        // done sub gives true and otherwise the column's own sale flag decides.
        if (!isDataError()) {
            if (null != column) {
                if (getExtra().getSub().isHad_done()) {
                    return true;
                }
                return column.isIs_sale_product();
            } else {
                return true;
            }
        }
        return false;
    }

    public boolean isIs_sale() {
        return is_sale;
    }

    public boolean isIs_shareget() {
        return is_shareget;
    }

    public boolean isIs_sharesale() {
        return is_sharesale;
    }

    public boolean isIs_university() {
        return is_university;
    }

    public boolean isIs_video() {
        // Checks type before the flag, so x50 wins even when is_video is false; a null type goes
        // straight to the flag.
        if (null != getType() && getType().equals("x50")) {
            return true;
        }
        return is_video;
    }

    public boolean isOnly_sell_in_vip() {
        return only_sell_in_vip;
    }

    /**
     * 是否可预约
     */
    public boolean isQconAppointCould() {
        // could_do from extra.appoint, or false when extra or appoint is null.
        if (null != getExtra() && null != getExtra().getAppoint()) {
            return getExtra().getAppoint().isCould_do();
        }
        return false;
    }

    /**
     * 是否是单篇
     */
    public boolean isSingleSub() {
        // Delegates to extra.sub, or false when extra or sub is null.
        if (null != getExtra() && null != getExtra().getSub()) {
            return getExtra().getSub().isSingleSub();
        }
        return false;
    }

    public boolean isTrial() {
        return isTrial;
    }

    public void setArticle(ArticleBean article) {
        this.article = article;
    }

    public void setAuthor(AuthorBean author) {
        this.author = author;
    }

    public void setBegin_time(long begin_time) {
        this.begin_time = begin_time;
    }

    public void setColumn(ColumnBean column) {
        this.column = column;
    }

    public void setColumn_badge(String column_badge) {
        this.column_badge = column_badge;
    }

    public void setCover(CoverBean cover) {
        this.cover = cover;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public void setDl(DlBean dl) {
        this.dl = dl;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIn_pvip(int in_pvip) {
        this.in_pvip = in_pvip;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setIntro_html(String intro_html) {
        this.intro_html = intro_html;
    }

    public void setIs_audio(boolean is_audio) {
        this.is_audio = is_audio;
    }

    public void setIs_column(boolean is_column) {
        this.is_column = is_column;
    }

    public void setIs_core(boolean is_core) {
        this.is_core = is_core;
    }

    public void setIs_dailylesson(boolean is_dailylesson) {
        this.is_dailylesson = is_dailylesson;
    }

    public void setIs_finish(boolean is_finish) {
        this.is_finish = is_finish;
    }

    public void setIs_groupbuy(boolean is_groupbuy) {
        this.is_groupbuy = is_groupbuy;
    }

    public void setIs_onborad(boolean is_onborad) {
        this.is_onborad = is_onborad;
    }

    public void setIs_opencourse(boolean is_opencourse) {
        this.is_opencourse = is_opencourse;
    }

    public void setIs_promo(boolean is_promo) {
        this.is_promo = is_promo;
    }

    public void setIs_qconp(boolean is_qconp) {
        this.is_qconp = is_qconp;
    }

    public void setIs_sale(boolean is_sale) {
        this.is_sale = is_sale;
    }

    public void setIs_shareget(boolean is_shareget) {
        this.is_shareget = is_shareget;
    }

    public void setIs_sharesale(boolean is_sharesale) {
        this.is_sharesale = is_sharesale;
    }

    public void setIs_university(boolean is_university) {
        this.is_university = is_university;
    }

    public void setIs_video(boolean is_video) {
        this.is_video = is_video;
    }

    public void setLabels(List<Integer> labels) {
        this.labels = labels;
    }

    public void setLectureSelectBuryInfo(LectureSelectBuryInfo lectureSelectBuryInfo) {
        this.lectureSelectBuryInfo = lectureSelectBuryInfo;
    }

    public void setLocalLastArticleTitle(String localLastArticleTitle) {
        this.localLastArticleTitle = localLastArticleTitle;
    }

    public void setLocal_shareSaleLink(String local_shareSaleLink) {
        this.local_shareSaleLink = local_shareSaleLink;
    }

    public void setNav_id(int nav_id) {
        this.nav_id = nav_id;
    }

    public void setOnly_sell_in_vip(boolean only_sell_in_vip) {
        this.only_sell_in_vip = only_sell_in_vip;
    }

    public void setOpencourse(OpencourseBean opencourse) {
        this.opencourse = opencourse;
    }

    public void setPrice(PriceBean price) {
        this.price = price;
    }

    public void setProduct_form(int product_form) {
        this.product_form = product_form;
    }

    public void setQconp(QconBean qconp) {
        this.qconp = qconp;
    }

    public void setRecommend_articles(List<ArticleInfo> recommend_articles) {
        this.recommend_articles = recommend_articles;
    }

    public void setSaleCode(String saleCode) {
        this.local_saleCode = saleCode;
    }

    public void setSeo(SeoBean seo) {
        this.seo = seo;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }

    public void setShareSaleLink(String shareSaleLink) {
        this.local_shareSaleLink = shareSaleLink;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrial(boolean trial) {
        isTrial = trial;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUcode(String ucode) {
        this.ucode = ucode;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUniversity(UniversityBean university) {
        this.university = university;
    }

    public void setUtime(long utime) {
        this.utime = utime;
    }


    @Override
    public String toString() {
        // Builds a debug string in field order, quoting string fields and embedding nested beans
        // through their own toString; product_form, in_pvip, only_sell_in_vip, recommend_articles
        // and lectureSelectBuryInfo are not included.
        return "ProductInfo{" +
                "nav_id=" + nav_id +
                ", id=" + id +
                ", ctime=" + ctime +
                ", utime=" + utime +
                ", begin_time=" + begin_time +
                ", end_time=" + end_time +
                ", is_qconp=" + is_qconp +
                ", is_onborad=" + is_onborad +
                ", is_sale=" + is_sale +
                ", is_groupbuy=" + is_groupbuy +
                ", is_promo=" + is_promo +
                ", is_shareget=" + is_shareget +
                ", is_sharesale=" + is_sharesale +
                ", is_column=" + is_column +
                ", is_core=" + is_core +
                ", is_video=" + is_video +
                ", is_audio=" + is_audio +
                ", is_dailylesson=" + is_dailylesson +
                ", is_university=" + is_university +
                ", is_opencourse=" + is_opencourse +
                ", is_finish=" + is_finish +
                ", type='" + type + '\'' +
                ", title='" + title + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", intro='" + intro + '\'' +
                ", intro_html='" + intro_html + '\'' +
                ", ucode='" + ucode + '\'' +
                ", unit='" + unit + '\'' +
                ", price=" + price +
                ", author=" + author +
                ", cover=" + cover +
                ", article=" + article +
                ", seo=" + seo +
                ", share=" + share +
                ", column=" + column +
                ", dl=" + dl +
                ", university=" + university +
                ", opencourse=" + opencourse +
                ", qconp=" + qconp +
                ", extra=" + extra +
                ", labels=" + labels +
                ", localLastArticleTitle='" + localLastArticleTitle + '\'' +
                ", local_saleCode='" + local_saleCode + '\'' +
                ", local_shareSaleLink='" + local_shareSaleLink + '\'' +
                ", isTrial=" + isTrial +
                '}';
    }

}
