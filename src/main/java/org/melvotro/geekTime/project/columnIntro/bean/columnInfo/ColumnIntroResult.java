/*
 * Holds one column product's detail data: pricing, author, cover, article counts and an extra
 * block with subscription, VIP, promotion and group-buy state. It also keeps purchase-flow values
 * such as buy type, sale code and chosen group item in the local_ fields. Most derived getters go
 * through getExtra(), getPrice(), getCover() or getColumn() and fall back to 0, "", false or null
 * when that part is absent, so callers can query them without their own null checks. isDataError
 * is the completeness gate that isIs_real_onborad relies on, and getLosingAlarmText builds the
 * expiry notice from VIP end time and the best discounted price.
 */
package org.melvotro.geekTime.project.columnIntro.bean.columnInfo;

import com.core.app.BaseApplication;
import com.core.toast.ToastShow;
import com.core.util.CollectionUtil;
import com.core.util.strformat.TimeFromatUtil;

import java.io.Serializable;
import java.util.List;

import org.melvotro.geekTime.bean.article.ArticleInfo;
import org.melvotro.geekTime.bean.product.extra.FirstAward;
import org.melvotro.geekTime.bean.product.extra.SubBean;
import org.melvotro.geekTime.project.columnIntro.base.SubBaseFragment;
import org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans.GroupbuyListBean;
import org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans.ProductCertificate;
import org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans.ProductChannel;
import org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans.ProductColumnInfo;
import org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans.ProductFirstPromo;
import org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans.ProductGroupBuy;
import org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans.ProductLearnService;
import org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans.ProductModule;
import org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans.ProductNPSGrade;
import org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans.ProductOcInfo;
import org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans.ProductPageTab;
import org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans.ProductShareSale;

/**
 * Every nested type below is declared Serializable, because Java serialization of this object also
 * writes each non-transient field it reaches.
 */
public class ColumnIntroResult implements Serializable {
    private ArticleBean article;
    private AuthorBean author;
    private long begin_time;
    /**
     * Its rank list is read by getRankInfo, which returns only the first entry.
     */
    private ProductColumnInfo column;
    private String column_bgcolor;
    /**
     * Read through getCover(), which can overwrite this object's color and transparent fields
     * depending on type.
     */
    private CoverBean cover;
    private long ctime;
    private long end_time;
    /**
     * Carries subscription, VIP, promotion, group-buy, share-sale and module data; nearly every
     * derived getter below starts by checking it for null.
     */
    private ExtraBean extra;
    private long id;
    private int in_pvip;
    private boolean is_audio;
    private boolean is_core;
    private boolean is_dailylesson;
    private boolean is_finish;
    private boolean is_groupbuy;
    private boolean is_include_preview;
    /**
     * Raw purchased flag; isIs_real_onborad can report true even when this is false.
     */
    private boolean is_onborad;
    private boolean is_opencourse;
    private boolean is_preorder;
    private boolean is_sale;
    private boolean is_sale_product;
    private boolean is_video;
    private int last_chapter_id;
    /**
     * getPromoHadTime does not read this field; it returns price.promo_end_time instead, and this
     * value is reachable only through getLocal_promoHadTime.
     */
    private long local_promoHadTime;  // 限时折扣 还剩下的时间
    private int nav_id;
    /**
     * When true, isIs_sale_product reports true whatever is_sale_product holds.
     */
    private boolean only_sell_in_vip;//是否是单卖给Vip 的课程
    private ProductOcInfo opencourse;
    private PathBean path;
    private PriceBean price;
    private List<ArticleInfo> recommend_articles;  // 推荐的文章
    private SeoBean seo;
    private OcShareBean share;
    private boolean show_chapter;
    private String subtitle;
    private String title;
    private long total_length;
    /**
     * Compared against "x49" and "x50" in getCover and isIs_video, and those exact strings change
     * what the getters return.
     */
    private String type;
    private String ucode;
    private String unit;
    /**
     * Starts as an empty string rather than null, so the getter returns "" until something assigns
     * it.
     */
    private String update_frequency  = "";
    private long utime;
    /**
     * Kept as a float so the two group-buy sub-types 3.1 and 3.2 can be stored; setBuyType refuses
     * the bare value 3.
     */
    private float local_buyType = 1;                  // 默认购买类型，1：普通购买，2：VIP购买，3：开团购买 <==> 3.1：创建拼团，3.2：参加拼团
    /**
     * Shared with getLocal_currentGroupItem and setLocal_currentGroupItem, which read and write
     * this same field under another name.
     */
    private GroupbuyListBean local_currentGroupItem;  // 当前的 拼团条目，用于购买拼团专栏
    private String local_saleCode;                    // 开团生成的  售卖码
    /**
     * Read by both getShareSaleLink and getLocal_shareSaleLink, and written by both matching
     * setters.
     */
    private String local_shareSaleLink;               // 保持售卖的文案




    public ArticleBean getArticle() {
        return article;
    }




    /**
     * Returns the article block's count_pub, not count or count_req, and returns 0 when the
     * article block is missing.
     */
    public int getArticleUpdateCount() {
        if (getArticle() == null)
            return 0;
        else
            return getArticle().getCount_pub();
    }




    public AuthorBean getAuthor() {
        return author;
    }




    /**
     * Returns "" only when the whole author block is missing; a present author with a null avatar
     * still yields null.
     */
    public String getAuthorAvatar() {
        if (getAuthor() == null)
            return "";
        else
            return getAuthor().getAvatar();
    }




    public String getAuthorIntro() {
        if (getAuthor() == null)
            return "";
        else
            return getAuthor().getIntro();
    }




    public String getAuthorName() {
        if (getAuthor() == null)
            return "";
        else
            return getAuthor().getName();
    }




    public long getBegin_time() {
        return begin_time;
    }




    /**
     * Defaults to 1 until setBuyType stores another value.
     */
    public float getBuyType() {
        return local_buyType;
    }




    public ProductColumnInfo getColumn() {
        return column;
    }




    public String getColumn_bgcolor() {
        return column_bgcolor;
    }




    /**
     * For type "x49" or "x50", this overwrites color and transparent on the held CoverBean each
     * time it runs. The change persists on that object, so getSquareCover and isDataError, which
     * both call this getter, see the same mutated cover. For any other or null type, the cover is
     * returned untouched, and a null cover stays null.
     */
    public CoverBean getCover() {
        if (cover != null && getType() != null && (getType().equals("x49") || getType().equals("x50"))) {
            cover.setColor("#FFE8D0");
            cover.setTransparent("http://test.png");
        }
        return cover;
    }




    public long getCtime() {
        return ctime;
    }




    /**
     * Same field as getLocal_currentGroupItem; both names return local_currentGroupItem.
     */
    public GroupbuyListBean getCurrentGroupItem() {
        return local_currentGroupItem;
    }




    public long getEnd_time() {
        return end_time;
    }




    public ExtraBean getExtra() {
        return extra;
    }




    /**
     * Returns null when extra is missing, so callers must still null-check the result.
     */
    public ProductFirstPromo getFirstPromo() {
        if (getExtra() == null)
            return null;
        else
            return getExtra().getFirst_promo();
    }




    /**
     * Returns the promo price whenever a first_promo block exists, without checking could_join.
     * isFirstPromo adds that check.
     */
    public int getFirstPromoPrice() {
        if (getExtra() == null || getExtra().getFirst_promo() == null)
            return 0;
        else
            return getExtra().getFirst_promo().getPrice();
    }




    /**
     * Returns the group-buy block or null; whether group buying is actually available is decided
     * by isGroupBuy.
     */
    public ProductGroupBuy getGroupBuy() {
        if (getExtra() == null)
            return null;
        else
            return getExtra().getGroup_buy();
    }




    public long getId() {
        return id;
    }




    public int getIn_pvip() {
        return in_pvip;
    }




    public int getLast_chapter_id() {
        return last_chapter_id;
    }




    /**
     * Alias of getCurrentGroupItem.
     */
    public GroupbuyListBean getLocal_currentGroupItem() {
        return local_currentGroupItem;
    }




    public long getLocal_promoHadTime() {
        return local_promoHadTime;
    }




    /**
     * Alias of getShareSaleLink.
     */
    public String getLocal_shareSaleLink() {
        return local_shareSaleLink;
    }




    /**
     * Builds the expiry banner text. It dereferences extra, extra.vip and price without checks, so
     * all three must be present before calling. Callers usually gate it with isShowLosing, which
     * checks extra and vip but not price.
     */
    public String getLosingAlarmText() {
        // VIP end_time is held in seconds and is multiplied by 1000 to compare with
        // currentTimeMillis. With the sample end_time 1556536164, that becomes 1556536164000 ms
        // before the day offset is taken.
        int offectDay = TimeFromatUtil.getOffectDay((long) (this.getExtra().getVip().getEnd_time() * 1000),
                System.currentTimeMillis());
        ProductFirstPromo firstPromo = this.getExtra().getFirst_promo();
        ProductGroupBuy groupBuy = this.getExtra().getGroup_buy();
        PriceBean priceBean = this.getPrice();
        // Each path that reads priceList assigns it first, because the outer condition only passes
        // when one of the inner branches matches.
        String priceList = "0";
        String losageTitle;
        // Three cases count as a discount: sale_type 2, sale_type 3 with a group-buy block, or a
        // joinable first promo with a positive price.
        if (priceBean.getSale_type() == 2 || (priceBean.getSale_type() == 3 && groupBuy != null) || (firstPromo != null && firstPromo.isCould_join() && firstPromo.getPrice() > 0)) { //当前状态有优惠价那么显示,三个状态
            // A first promo wins over sale_type 2, which wins over the group-buy price. For
            // example, with sale_type 3, a group buy and a joinable first promo priced 9900, the
            // first promo price is the one formatted.
            if (firstPromo != null && firstPromo.isCould_join() && firstPromo.getPrice() > 0)
                priceList = SubBaseFragment.priceCoverFun(firstPromo.getPrice());
            else if (priceBean.getSale_type() == 2)
                priceList = SubBaseFragment.priceCoverFun(priceBean.getSale());
            else if (priceBean.getSale_type() == 3 && groupBuy != null)
                priceList = SubBaseFragment.priceCoverFun(groupBuy.getPrice());
            // Any offectDay of 0 or below uses the "expires today" wording. For example, offectDay
            // 5 gives "课程有效期仅剩5天，现在订阅享特惠价 ¥" followed by the formatted price.
            losageTitle = (offectDay > 0) ? "课程有效期仅剩" + offectDay + "天，现在订阅享特惠价 ¥" + priceList : "课程今天过期，现在订阅享特惠价¥ " + priceList;

        } else
            losageTitle = (offectDay > 0) ? "课程有效期仅剩" + offectDay + "天，购买后可永久回看" : "课程今天过期，购买后可永久回看";
        return losageTitle;
    }




    public int getNav_id() {
        return nav_id;
    }




    public ProductOcInfo getOpencourse() {
        return opencourse;
    }




    public PathBean getPath() {
        return path;
    }




    public PriceBean getPrice() {
        return price;
    }




    /**
     * Reads the market field directly and returns 0 when price is missing.
     */
    public int getPriceMarket() {
        if (getPrice() == null)
            return 0;
        else
            return getPrice().market;
    }




    /**
     * Returns price.promo_end_time, or 0 without a price block; the local_promoHadTime field is
     * not involved.
     */
    public long getPromoHadTime() {
        if (getPrice() == null)
            return 0;
        else
            return getPrice().promo_end_time;
    }




    /**
     * Returns null both when column is missing and when its rank list is null or empty; otherwise
     * it returns the first rank only.
     */
    public ProductColumnInfo.Rank getRankInfo() {
        if (getColumn() == null || CollectionUtil.isEmpty(getColumn().getRanks()))
            return null;
        else
            return getColumn().getRanks().get(0);
    }




    public List<ArticleInfo> getRecommend_articles() {
        return recommend_articles;
    }




    public String getSaleCode() {
        return local_saleCode;
    }




    /**
     * Returns 0 when price is missing, a value that differs from both discount cases 2 and 3
     * checked in getLosingAlarmText.
     */
    public int getSaleType() {
        if (getPrice() == null)
            return 0;
        else
            return getPrice().getSale_type();
    }




    public SeoBean getSeo() {
        return seo;
    }




    public OcShareBean getShare() {
        return share;
    }




    /**
     * Returns the share-sale block or null; isShareSale reads its flag.
     */
    public ProductShareSale getShareSale() {
        if (getExtra() == null)
            return null;
        else
            return getExtra().getSharesale();
    }




    public String getShareSaleLink() {
        return local_shareSaleLink;
    }




    /**
     * Goes through getCover(), so the type-based cover override runs here too. It then reads the
     * square field directly and returns "" only when the cover itself is null.
     */
    public String getSquareCover() {
        if (getCover() == null)
            return "";
        else
            return getCover().square;
    }




    /**
     * Returns 0 when extra or sub is missing.
     */
    public int getSubCount() {
        if (getExtra() == null || getExtra().getSub() == null)
            return 0;
        else
            return getExtra().getSub().getCount();
    }




    public String getSubtitle() {
        return subtitle;
    }




    public String getTitle() {
        return title;
    }




    public long getTotal_length() {
        return total_length;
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




    public String getUpdate_frequency() {
        return update_frequency;
    }




    public long getUtime() {
        return utime;
    }




    /**
     * Returns false for a missing extra, a null helper list or an empty one.
     */
    public boolean hasHelper() {
        return getExtra() != null && !CollectionUtil.isEmpty(getExtra().getHelper());
    }




    /**
     * Same rule as hasHelper, applied to the modules list.
     */
    public boolean hasModules() {
        return getExtra() != null && !CollectionUtil.isEmpty(getExtra().getModules());
    }




    /**
     * Reports sub.had_done, and returns false when extra or sub is absent.
     */
    public boolean hasSub() {
        if (getExtra() == null || getExtra().getSub() == null)
            return false;
        else
            return getExtra().getSub().isHad_done();
    }




    /**
     * Checks run top to bottom and stop at the first missing part. A positive id plus non-null
     * cover, author, price, article, extra and extra's sub, fav, rate, modules and tab gives
     * false. The extra check comes before the extra-child checks, so those getExtra() calls cannot
     * hit null. Calling getCover() here also applies the type-based cover override.
     */
    public boolean isDataError() {
        if (getId() <= 0)
            return true;
        else if (getCover() == null)
            return true;
        else if (getAuthor() == null)
            return true;
        else if (getPrice() == null)
            return true;
        else if (getArticle() == null)
            return true;
        else if (getExtra() == null)
            return true;
        else if (getExtra().getSub() == null)
            return true;
        else if (getExtra().getFav() == null)
            return true;
        else if (getExtra().getRate() == null)
            return true;
        else if (getExtra().getModules() == null)
            return true;
        else if (getExtra().getTab() == null)
            return true;
        else
            return false;
    }




    /**
     * Needs a joinable promo with a price above 0. For example, could_join true with price 0 gives
     * false.
     */
    public boolean isFirstPromo() {
        if (getExtra() == null || getExtra().getFirst_promo() == null)
            return false;
        else {
            ProductFirstPromo firstPromo = getExtra().getFirst_promo();
            return (firstPromo.isCould_join() && firstPromo.getPrice() > 0);
        }
    }




    /**
     * True when group buying can be started or when a group list already has entries; either one
     * is enough.
     */
    public boolean isGroupBuy() {
        if (getExtra() == null || getExtra().getGroup_buy() == null)
            return false;
        else {
            ProductGroupBuy groupBuy = getExtra().getGroup_buy();
            return (groupBuy.isCould_groupbuy() || !CollectionUtil.isEmpty(groupBuy.getList()));
        }
    }




    public boolean isIs_audio() {
        return is_audio;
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




    public boolean isIs_include_preview() {
        return is_include_preview;
    }




    public boolean isIs_onborad() {
        return is_onborad;
    }




    public boolean isIs_opencourse() {
        return is_opencourse;
    }




    public boolean isIs_preorder() {
        return is_preorder;
    }




    /**
     * 数据完整且订阅状态为已完成时，即使未标记为已购也视为已购
     */
    public boolean isIs_real_onborad() {
        // Short-circuit order matters: the isDataError() check runs first and guarantees extra and
        // extra.sub are non-null before isHad_done is called. When is_onborad is already true, the
        // method falls through to return it directly.
        if (!isDataError() && !isIs_onborad() && getExtra().getSub().isHad_done())
            return true;
        return isIs_onborad();
    }




    public boolean isIs_sale() {
        return is_sale;
    }




    public boolean isIs_sale_product() {
        if (only_sell_in_vip)          //仅单卖给会员的课程也视为售卖商品
            return true;
        else
            return is_sale_product;
    }




    /**
     * Type "x50" forces true even when is_video is false; every other type returns the stored
     * flag.
     */
    public boolean isIs_video() {
        if (getType() != null && getType().equals("x50"))
            return true;
        else
            return is_video;
    }




    public boolean isOnly_sell_in_vip() {
        return only_sell_in_vip;
    }




    /**
     * Returns false when extra or sharesale is missing; otherwise it returns the share-sale
     * block's own flag.
     */
    public boolean isShareSale() {
        if (getExtra() == null || getExtra().getSharesale() == null) {
            return false;
        } else
            return getExtra().getSharesale().isIs();
    }




    /**
     * Returns false when extra, vip or sub is missing. With ignore_could_order false, both
     * vip.show and sub.could_order must hold. With it true, only vip.show decides.
     */
    public boolean isShowLosing(boolean ignore_could_order) {
        if (getExtra() == null || getExtra().getVip() == null || getExtra().getSub() == null)
            return false;
        SubBean sub       = getExtra().getSub();
        ExtraBean.ProductVip productVip = getExtra().getVip();
        if (!ignore_could_order)
            return productVip.isShow() && sub.isCould_order();
        else
            return productVip.isShow();
    }




    public boolean isShow_chapter() {
        return show_chapter;
    }




    /**
     * Reports vip.show, and returns false when extra or vip is missing.
     */
    public boolean isVipShow() {
        if (getExtra() == null || getExtra().getVip() == null)
            return false;
        else
            return getExtra().getVip().isShow();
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




    /**
     * Stores the buy type unless it is exactly 3.
     */
    public void setBuyType(float buyType) {
        // Float equality with 3 matches only the bare value, so 3.1f and 3.2f pass through and are
        // stored. 3.0f is rejected.
        if (buyType == 3) {
            // On rejection a long toast is shown and local_buyType keeps its previous value.
            ToastShow.showLong(BaseApplication.getContext(), "拼团购买分为：创建拼团3.1 和 加入拼团3.2，直接赋值3无效！");
            return;
        }
        local_buyType = buyType;
    }




    public void setColumn(ProductColumnInfo column) {
        this.column = column;
    }




    public void setColumn_bgcolor(String column_bgcolor) {
        this.column_bgcolor = column_bgcolor;
    }




    public void setCover(CoverBean cover) {
        this.cover = cover;
    }




    public void setCtime(long ctime) {
        this.ctime = ctime;
    }




    /**
     * Alias of setLocal_currentGroupItem; both write local_currentGroupItem.
     */
    public void setCurrentGroupItem(GroupbuyListBean currentGroupItem) {
        local_currentGroupItem = currentGroupItem;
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




    public void setIs_audio(boolean is_audio) {
        this.is_audio = is_audio;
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




    public void setIs_include_preview(boolean is_include_preview) {
        this.is_include_preview = is_include_preview;
    }




    public void setIs_onborad(boolean is_onborad) {
        this.is_onborad = is_onborad;
    }




    public void setIs_opencourse(boolean is_opencourse) {
        this.is_opencourse = is_opencourse;
    }




    public void setIs_preorder(boolean is_preorder) {
        this.is_preorder = is_preorder;
    }




    public void setIs_sale(boolean is_sale) {
        this.is_sale = is_sale;
    }




    public void setIs_sale_product(boolean is_sale_product) {
        this.is_sale_product = is_sale_product;
    }




    public void setIs_video(boolean is_video) {
        this.is_video = is_video;
    }




    public void setLast_chapter_id(int last_chapter_id) {
        this.last_chapter_id = last_chapter_id;
    }




    public void setLocal_currentGroupItem(GroupbuyListBean local_currentGroupItem) {
        this.local_currentGroupItem = local_currentGroupItem;
    }




    public void setLocal_promoHadTime(long local_promoHadTime) {
        this.local_promoHadTime = local_promoHadTime;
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




    public void setOpencourse(ProductOcInfo opencourse) {
        this.opencourse = opencourse;
    }




    public void setPath(PathBean path) {
        this.path = path;
    }




    public void setPrice(PriceBean price) {
        this.price = price;
    }




    public void setRecommend_articles(List<ArticleInfo> recommend_articles) {
        this.recommend_articles = recommend_articles;
    }




    /**
     * Stores into local_saleCode, which getSaleCode returns.
     */
    public void setSaleCode(String saleCode) {
        this.local_saleCode = saleCode;
    }




    public void setSeo(SeoBean seo) {
        this.seo = seo;
    }




    public void setShare(OcShareBean share) {
        this.share = share;
    }




    /**
     * Writes the same field as setLocal_shareSaleLink.
     */
    public void setShareSaleLink(String shareSaleLink) {
        this.local_shareSaleLink = shareSaleLink;
    }




    public void setShow_chapter(boolean show_chapter) {
        this.show_chapter = show_chapter;
    }




    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }




    public void setTitle(String title) {
        this.title = title;
    }




    public void setTotal_length(long total_length) {
        this.total_length = total_length;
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




    public void setUpdate_frequency(String update_frequency) {
        this.update_frequency = update_frequency;
    }




    public void setUtime(long utime) {
        this.utime = utime;
    }




    //单订阅判定标准
    public boolean simpleIsSingleSub() {
        // Returns false when extra or sub is missing; otherwise it delegates to
        // SubBean.isSingleSub.
        if (getExtra() == null || getExtra().getSub() == null)
            return false;
        else
            return getExtra().getSub().isSingleSub();
    }



    /**
     * Plain string holder for one audio entry: download and play URLs, dubber, md5 and time.
     */
    public static class AIAudio implements Serializable {
        private String download_url;
        private String dubber;
        private String md5;
        private String time;
        private String url;




        public String getDownload_url() {
            return download_url;
        }




        public String getDubber() {
            return dubber;
        }




        public String getMd5() {
            return md5;
        }




        public String getTime() {
            return time;
        }




        public String getUrl() {
            return url;
        }




        public void setDownload_url(String download_url) {
            this.download_url = download_url;
        }




        public void setDubber(String dubber) {
            this.dubber = dubber;
        }




        public void setMd5(String md5) {
            this.md5 = md5;
        }




        public void setTime(String time) {
            // 忽略传入的值
        }




        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Three article counters plus an id. Only count_pub is surfaced by the outer class through
     * getArticleUpdateCount, and isDataError requires the block to be present.
     */
    public static class ArticleBean implements Serializable {


        /**
         * count : 4
         * count_pub : 4
         * count_req : 4
         * id : 43
         */
        private int count;
        private int count_pub;
        private int count_req;
        private int id;




        public int getCount() {
            return count;
        }




        public int getCount_pub() {
            return count_pub;
        }




        public int getCount_req() {
            return count_req;
        }




        public int getId() {
            return id;
        }




        public void setCount(int count) {
            this.count = count;
        }




        public void setCount_pub(int count_pub) {
            this.count_pub = count_pub;
        }




        public void setCount_req(int count_req) {
            this.count_req = count_req;
        }




        public void setId(int id) {
            this.id = id;
        }
    }

    /**
     * The outer class wraps avatar, intro and name with "" fallbacks; info is reachable only
     * through this bean's own getter.
     */
    public static class AuthorBean implements Serializable {


        private String avatar;
        private String info;
        private String intro;
        private String name;




        public String getAvatar() {
            return avatar;
        }




        public String getInfo() {
            return info;
        }




        public String getIntro() {
            return intro;
        }




        public String getName() {
            return name;
        }




        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }




        public void setInfo(String info) {
            this.info = info;
        }




        public void setIntro(String intro) {
            this.intro = intro;
        }




        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Image variants plus a color. The outer getCover may overwrite color and transparent in place
     * for certain types, and getSquareCover reads square.
     */
    public static class CoverBean implements Serializable {


        private String color;
        private String horizontal;
        private String rectangle;
        private String square;
        private String transparent;




        public String getColor() {
            return color;
        }




        public String getHorizontal() {
            return horizontal;
        }




        public String getRectangle() {
            return rectangle;
        }




        public String getSquare() {
            return square;
        }




        public String getTransparent() {
            return transparent;
        }




        public void setColor(String color) {
            this.color = color;
        }




        public void setHorizontal(String horizontal) {
            this.horizontal = horizontal;
        }




        public void setRectangle(String rectangle) {
            this.rectangle = rectangle;
        }




        public void setSquare(String square) {
            this.square = square;
        }




        public void setTransparent(String transparent) {
            this.transparent = transparent;
        }
    }

    /**
     * isDataError requires sub, fav, rate, modules and tab to be non-null. vip drives
     * isShowLosing, isVipShow and getLosingAlarmText, while first_promo, group_buy and sharesale
     * feed the promotion and share getters.
     */
    public static class ExtraBean implements Serializable {


        private ProductAnyRead any_read;
        private ProductCertificate cert;
        private ProductChannel channel;
        private int cid;
        private FavBean fav;
        private FirstAward first_award;
        private ProductFirstPromo first_promo;
        private ProductGroupBuy group_buy;
        private List<ProductLearnService> helper;
        private List<ProductModule> modules;
        private ProductNPSGrade nps;
        private RateBean rate;
        private ProductShareSale sharesale;
        private ColumnStudyPlant study_plan;
        private SubBean sub;
        private ProductPageTab tab;
        private ProductVip vip;
        private ProductVipPromo vip_promo;




        public ProductAnyRead getAny_read() {
            return any_read;
        }




        public ProductCertificate getCert() {
            return cert;
        }




        public ProductChannel getChannel() {
            return channel;
        }




        public int getCid() {
            return cid;
        }




        public FavBean getFav() {
            return fav;
        }




        public FirstAward getFirst_award() {
            return first_award;
        }




        public ProductFirstPromo getFirst_promo() {
            return first_promo;
        }




        public ProductGroupBuy getGroup_buy() {
            return group_buy;
        }




        public List<ProductLearnService> getHelper() {
            return helper;
        }




        public List<ProductModule> getModules() {
            return modules;
        }




        public ProductNPSGrade getNps() {
            return nps;
        }




        public RateBean getRate() {
            return rate;
        }




        public ProductShareSale getSharesale() {
            return sharesale;
        }




        public ColumnStudyPlant getStudy_plan() {
            return study_plan;
        }




        public SubBean getSub() {
            return sub;
        }




        public ProductPageTab getTab() {
            return tab;
        }




        public ProductVip getVip() {
            return vip;
        }




        public ProductVipPromo getVip_promo() {
            return vip_promo;
        }




        public void setAny_read(ProductAnyRead any_read) {
            this.any_read = any_read;
        }




        public void setCert(ProductCertificate cert) {
            this.cert = cert;
        }




        public void setChannel(ProductChannel channel) {
            this.channel = channel;
        }




        public void setCid(int cid) {
            this.cid = cid;
        }




        public void setFav(FavBean fav) {
            this.fav = fav;
        }




        public void setFirst_award(FirstAward first_award) {
            this.first_award = first_award;
        }




        public void setFirst_promo(ProductFirstPromo first_promo) {
            this.first_promo = first_promo;
        }




        public void setGroup_buy(ProductGroupBuy group_buy) {
            this.group_buy = group_buy;
        }




        public void setHelper(List<ProductLearnService> helper) {
            this.helper = helper;
        }




        public void setModules(List<ProductModule> modules) {
            this.modules = modules;
        }




        public void setNps(ProductNPSGrade nps) {
            this.nps = nps;
        }




        public void setRate(RateBean rate) {
            this.rate = rate;
        }




        public void setSharesale(ProductShareSale sharesale) {
            this.sharesale = sharesale;
        }




        public void setStudy_plan(ColumnStudyPlant study_plan) {
            this.study_plan = study_plan;
        }




        public void setSub(SubBean sub) {
            this.sub = sub;
        }




        public void setTab(ProductPageTab tab) {
            this.tab = tab;
        }




        public void setVip(ProductVip vip) {
            this.vip = vip;
        }




        public void setVip_promo(ProductVipPromo vip_promo) {
            this.vip_promo = vip_promo;
        }

        /**
         * The outer class only checks this block for presence in isDataError; count and had_done
         * are read through its own getters.
         */
        public static class FavBean implements Serializable {


            /**
             * had_done : false
             * count : 23051
             */
            private int count;
            private boolean had_done;




            public int getCount() {
                return count;
            }




            public boolean isHad_done() {
                return had_done;
            }




            public void setCount(int count) {
                this.count = count;
            }




            public void setHad_done(boolean had_done) {
                this.had_done = had_done;
            }
        }

        /**
         * Reading-progress values. The outer class only checks this block for presence in
         * isDataError.
         */
        public static class RateBean implements Serializable {
            private int article_count;
            private int article_count_req;
            private boolean is_finished;
            private int last_article_id;
            private int rate_percent;
            private int video_seconds;




            public int getArticle_count() {
                return article_count;
            }




            public int getArticle_count_req() {
                return article_count_req;
            }




            public int getLast_article_id() {
                return last_article_id;
            }




            public int getRate_percent() {
                return rate_percent;
            }




            public int getVideo_seconds() {
                return video_seconds;
            }




            public boolean isIs_finished() {
                return is_finished;
            }




            public void setArticle_count(int article_count) {
                this.article_count = article_count;
            }




            public void setArticle_count_req(int article_count_req) {
                this.article_count_req = article_count_req;
            }




            public void setIs_finished(boolean is_finished) {
                this.is_finished = is_finished;
            }




            public void setLast_article_id(int last_article_id) {
                this.last_article_id = last_article_id;
            }




            public void setRate_percent(int rate_percent) {
                this.rate_percent = rate_percent;
            }




            public void setVideo_seconds(int video_seconds) {
                this.video_seconds = video_seconds;
            }
        }

        /**
         * end_time is in seconds, as getLosingAlarmText multiplies it by 1000 before comparing
         * with the current time in milliseconds. show gates isShowLosing and isVipShow.
         */
        public static class ProductVip implements Serializable {


            /**
             * show : true
             * end_time : 1556536164
             */
            private long end_time;
            private boolean is_year_card;
            private boolean show;




            public long getEnd_time() {
                return end_time;
            }




            public boolean isIs_year_card() {
                return is_year_card;
            }




            public boolean isShow() {
                return show;
            }




            public void setEnd_time(long end_time) {
                this.end_time = end_time;
            }




            public void setIs_year_card(boolean is_year_card) {
                this.is_year_card = is_year_card;
            }




            public void setShow(boolean show) {
                this.show = show;
            }
        }

        /**
         * Holds a minimum level and an array of per-level rules; the array may be null when
         * absent.
         */
        public static class ProductVipPromo implements Serializable {


            /**
             * min_level : 2
             * rules : [{"level":2,"tip":"购买专栏可享每天7.0折的会员优惠价","price":20400}]
             */
            private int min_level;
            private ProductVipPromoRules[] rules;




            public int getMin_level() {
                return min_level;
            }




            public ProductVipPromoRules[] getRules() {
                return rules;
            }




            public void setMin_level(int min_level) {
                this.min_level = min_level;
            }




            public void setRules(ProductVipPromoRules[] rules) {
                this.rules = rules;
            }
        }

        /**
         * One rule entry: a level, an integer price and a display tip string, as in the sample
         * above.
         */
        public static class ProductVipPromoRules implements Serializable {


            /**
             * level : 2
             * tip : 购买专栏可享每天7.0折的会员优惠价
             * price : 20400
             */
            private int level;
            private int price;
            private String tip;




            public int getLevel() {
                return level;
            }




            public int getPrice() {
                return price;
            }




            public String getTip() {
                return tip;
            }




            public void setLevel(int level) {
                this.level = level;
            }




            public void setPrice(int price) {
                this.price = price;
            }




            public void setTip(String tip) {
                this.tip = tip;
            }
        }
    }

    /**
     * Share text fields: title, content, cover and poster strings.
     */
    public static class OcShareBean implements Serializable {


        /**
         * title : 零基础轻松上手
         * content : 一个50分钟小时的视频  覆盖php的核心知识 一节课也许不能成为高手  但你绝对能够精进自己的技术并开拓眼界
         */
        private String content;
        private String cover;
        private String poster;
        private String title;




        public String getContent() {
            return content;
        }




        public String getCover() {
            return cover;
        }




        public String getPoster() {
            return poster;
        }




        public String getTitle() {
            return title;
        }




        public void setContent(String content) {
            this.content = content;
        }




        public void setCover(String cover) {
            this.cover = cover;
        }




        public void setPoster(String poster) {
            this.poster = poster;
        }




        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Holds the learning-path description in two forms, desc and desc_html, both plain strings
     * here.
     */
    public static class PathBean implements Serializable {


        /**
         * desc : <p>&nbsp; &nbsp; 先理解每个 PHP 函数的含义和功能，形成清晰的认知图；
         * <br/>&nbsp; &nbsp; 并坚持学习下去，了解 PHP 核心知识的知识图表，从其中得到关系和原理，融会贯通；
         * <br/>&nbsp; &nbsp; 平时善用搜索、工具书 和  资料 等去学习相关的 连带知识 掌握的越细节越深入，和对技术更新的把握，对你的技术都是高好。<br/>&nbsp; &nbsp; 欢迎加入读者官方群，助教答疑与您交流!<br/></p>
         * desc_html : 先理解每个 PHP 函数的含义和功能，形成清晰的认知图。
         * 组合相关的函数及含义，建立 PHP 关键知识的图表，得到原理，融会贯通。
         * 平时善用搜索、工具书 和  资料 等去学习相关的 连带知识。
         * 理论指导实践，读者可以通过上手动手实践去摸索真正适合自己的学习路径。
         * 读者可以分析下市场和用户需求的偏向，把握学习的方向。
         * 欢迎加入读者官方群，助教答疑与您交流。
         */
        private String desc;
        private String desc_html;




        public String getDesc() {
            return desc;
        }




        public String getDesc_html() {
            return desc_html;
        }




        public void setDesc(String desc) {
            this.desc = desc;
        }




        public void setDesc_html(String desc_html) {
            this.desc_html = desc_html;
        }
    }

    /**
     * Integer amounts are passed as-is to SubBaseFragment.priceCoverFun for display. sale_type
     * values 2 and 3 are the two discount cases tested in getLosingAlarmText.
     */
    public static class PriceBean implements Serializable {


        /**
         * end_time : 0
         * market : 23400
         * promo_end_time : 1555651706
         * sale : 0
         * sale_type : 3
         * start_time : 1555480687
         */
        private long end_time;
        private int market;
        private long promo_end_time;
        private int sale;
        /**
         * Read through getSaleType, which returns 0 when the whole price block is missing.
         */
        private int sale_type;
        private long start_time;




        public long getEnd_time() {
            return end_time;
        }




        public int getMarket() {
            return market;
        }




        public long getPromo_end_time() {
            return promo_end_time;
        }




        public int getSale() {
            return sale;
        }




        public int getSale_type() {
            return sale_type;
        }




        public long getStart_time() {
            return start_time;
        }




        public void setEnd_time(long end_time) {
            this.end_time = end_time;
        }




        public void setMarket(int market) {
            this.market = market;
        }




        public void setPromo_end_time(long promo_end_time) {
            this.promo_end_time = promo_end_time;
        }




        public void setSale(int sale) {
            this.sale = sale;
        }




        public void setSale_type(int sale_type) {
            this.sale_type = sale_type;
        }




        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }
    }

    /**
     * keywords is declared as Object, so any value type, including null as in the sample, can be
     * held.
     */
    public static class SeoBean implements Serializable {


        /**
         * keywords : null
         */
        private Object keywords;




        public Object getKeywords() {
            return keywords;
        }




        public void setKeywords(Object keywords) {
            this.keywords = keywords;
        }
    }
}
