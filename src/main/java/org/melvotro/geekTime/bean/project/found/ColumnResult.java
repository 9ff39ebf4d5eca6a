/*
 * Carries the data returned for one column: article counts, author and cover text, prices,
 * timestamps, promotion, share and group-buy details, plus per-viewer flags such as favourite and
 * purchase state. Every instance field is public, and each getter or setter reads or writes its
 * field directly with no checks, so code may use either path and both see the same value. Only
 * getFirstProPrice and isFirstPro compute anything, each from first_promo and each tolerating a
 * null one. The four static nested classes hold the share and group-buy parts and implement
 * Serializable, so they travel with the outer object when it is serialized.
 */
package org.melvotro.geekTime.bean.project.found;

import java.io.Serializable;
import java.util.List;

import org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans.ProductFirstPromo;
import org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans.ProductNPSGrade;
import org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans.ProductShareSale;

/**
 * <p>
 * 专栏返回值
 */
public class ColumnResult implements Serializable {
    /**
     * These static constants are not part of an instance's serialized state, and nothing in this
     * class compares any field against them, so whatever they match is decided by calling code.
     */
    public static final String MACTALK = "mactalk";
    public static final String GEEKNEWS = "geeknews";

    /**
     * The five article counters are independent ints that start at 0; no method links them, so
     * nothing here keeps a learned count at or below a total count, and a caller setting one must
     * update the others itself.
     */
    public int article_count;
    public int article_learned_count;
    public int article_req_learned_count;
    public int article_req_total_count;
    public int article_total_count;
    public String author_header;
    /**
     * Starts as an empty string rather than null, so an instance that never receives this value
     * returns "" from getAuthor_info; the setter or a direct write can still store null, so
     * callers reading it after an update cannot assume it is non-null.
     */
    public String author_info = "";
    public String author_intro;
    public String author_name;
    /**
     * Defaults to 1 while every other int field defaults to 0, so a fresh instance reports 1 here
     * before anything sets it; code that checks for 0 to detect an unset value will not work for
     * this field.
     */
    public int buyType = 1;
    public int cate_id;
    /**
     * Like author_info, begins as an empty string, so getCert_id on a new instance returns ""
     * rather than null.
     */
    public String cert_id = "";
    public int channel_back_amount;
    /**
     * The begin, end, create and update times here, and flash_promo_etime below, are plain longs;
     * this class neither converts units nor checks that the begin time comes before the end time.
     */
    public long column_begin_time;
    public String column_bgcolor;
    public String column_cover;
    public String column_cover_explore;
    public String column_cover_inner;
    public String column_cover_wxlite;
    public long column_ctime;
    public long column_end_time;
    public String column_intro;
    public String column_name;
    public String column_poster;
    public String column_poster_wxlite;
    /**
     * Both prices are ints and independent: nothing compares column_price with
     * column_price_market, and the promotional price lives separately inside first_promo, read
     * through getFirstProPrice.
     */
    public int column_price;
    public int column_price_market;
    public String column_share_title;
    /**
     * Share-sale state is spread over this int, the string below, the is_sharesale flag and the
     * sharesale object; no setter updates the others, so a caller changing one must keep the rest
     * consistent itself.
     */
    public int column_sharesale;
    public String column_sharesale_data;
    public String column_sku;
    public String column_subtitle;
    public String column_title;// 专栏名字
    public int column_type;
    public String column_unit;
    public long column_utime;
    public String column_video_cover;
    public String column_video_media;
    public String column_wxlite_code;
    /**
     * May be null; getFirstProPrice and isFirstPro check for that before calling into it, whereas
     * getFirst_promo hands back the raw reference.
     */
    public ProductFirstPromo first_promo;
    public long flash_promo_etime;
    public String footer_cover_data;
    public int freelyread_count;
    public int freelyread_total;
    public int goto_cs;
    /**
     * Boolean flags from here on default to false, so an instance built without them reads as not
     * favourited, not bought and so on.
     */
    public boolean had_faved;// 是否收藏
    public boolean had_sub;// 是否购买
    public int id;// channel id
    public int in_pvip;
    public boolean is_channel;
    public boolean is_experience;// 体验课
    public boolean is_finish;
    public boolean is_include_audio;
    public boolean is_include_preview;
    /**
     * is_member_sub, is_pvip and in_pvip are ints, not booleans, even though their names resemble
     * the boolean is_ flags; their getters take the getIs_ form rather than isIs_, and any test on
     * them must compare numbers.
     */
    public int is_member_sub;
    /**
     * This field and the next are two distinct booleans with separate accessor pairs; writing one
     * leaves the other unchanged, so code must read whichever one was actually filled.
     */
    public boolean is_onboard;
    public boolean is_onborad;
    public boolean is_preorder;
    public int is_pvip;
    public boolean is_real_sub;
    public boolean is_sale_product;
    public boolean is_shareget;
    public boolean is_sharesale;
    public boolean is_vip;
    public int last_aid;
    public int last_chapter_id;
    public int last_listen_aid;
    public int last_read_aid;
    public int nav_id;
    public boolean only_sell_in_vip;
    public String product_type;
    public int rate_percent;
    public int sale_type;
    public String shareSaleCode;// 分销员code
    public String shareSaleLink;// 分销连接
    public int sub_count;
    public int time_not_sale;
    public String update_frequency;
    public ProductShareSale sharesale;
    public boolean show_chapter;
    /**
     * share, groupbuy and groupbuy_for_gift hold static nested classes declared below; being
     * static, those objects carry no hidden reference back to this instance, so each can be
     * serialized or kept on its own.
     */
    public ShareBean share;
    public String _inner;
    public String _wxlite;
    public String lecture_url;
    public String utmTerm;
    public GroupbuyBean groupbuy;
    /**
     * The setter stores the caller's list reference as is and the getter returns that same
     * reference, so later changes to the list through either side are visible to both; it is null
     * until set.
     */
    public List<GroupbuyListBean> groupbuy_list;
    public ProductNPSGrade nps;
    public GroupbuyForGift groupbuy_for_gift;
    /**
     * A separate reference from groupbuy_list: setting it neither adds to nor removes from that
     * list, and nothing in this class fills it, so it stays null until setCurrentGroupItem or a
     * direct write supplies one.
     */
    public GroupbuyListBean currentGroupItem;// 拼团页面中的信息

    /**
     * Accessors from here down only copy values into or out of the public fields, with no
     * validation, conversion or defaulting.
     */
    public int getArticle_count() {
        return article_count;
    }

    public void setArticle_count(int article_count) {
        this.article_count = article_count;
    }

    public int getArticle_learned_count() {
        return article_learned_count;
    }

    public void setArticle_learned_count(int article_learned_count) {
        this.article_learned_count = article_learned_count;
    }

    public int getArticle_req_learned_count() {
        return article_req_learned_count;
    }

    public void setArticle_req_learned_count(int article_req_learned_count) {
        this.article_req_learned_count = article_req_learned_count;
    }

    public int getArticle_req_total_count() {
        return article_req_total_count;
    }

    public void setArticle_req_total_count(int article_req_total_count) {
        this.article_req_total_count = article_req_total_count;
    }

    public int getArticle_total_count() {
        return article_total_count;
    }

    public void setArticle_total_count(int article_total_count) {
        this.article_total_count = article_total_count;
    }

    public String getAuthor_header() {
        return author_header;
    }

    public void setAuthor_header(String author_header) {
        this.author_header = author_header;
    }

    public String getAuthor_info() {
        return author_info;
    }

    public void setAuthor_info(String author_info) {
        this.author_info = author_info;
    }

    public String getAuthor_intro() {
        return author_intro;
    }

    public void setAuthor_intro(String author_intro) {
        this.author_intro = author_intro;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public int getBuyType() {
        return buyType;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

    public int getCate_id() {
        return cate_id;
    }

    public void setCate_id(int cate_id) {
        this.cate_id = cate_id;
    }

    public String getCert_id() {
        return cert_id;
    }

    public void setCert_id(String cert_id) {
        this.cert_id = cert_id;
    }

    public int getChannel_back_amount() {
        return channel_back_amount;
    }

    public void setChannel_back_amount(int channel_back_amount) {
        this.channel_back_amount = channel_back_amount;
    }

    public long getColumn_begin_time() {
        return column_begin_time;
    }

    public void setColumn_begin_time(long column_begin_time) {
        this.column_begin_time = column_begin_time;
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

    public String getColumn_cover_explore() {
        return column_cover_explore;
    }

    public void setColumn_cover_explore(String column_cover_explore) {
        this.column_cover_explore = column_cover_explore;
    }

    public String getColumn_cover_inner() {
        return column_cover_inner;
    }

    public void setColumn_cover_inner(String column_cover_inner) {
        this.column_cover_inner = column_cover_inner;
    }

    public String getColumn_cover_wxlite() {
        return column_cover_wxlite;
    }

    public void setColumn_cover_wxlite(String column_cover_wxlite) {
        this.column_cover_wxlite = column_cover_wxlite;
    }

    public long getColumn_ctime() {
        return column_ctime;
    }

    public void setColumn_ctime(long column_ctime) {
        this.column_ctime = column_ctime;
    }

    public long getColumn_end_time() {
        return column_end_time;
    }

    public void setColumn_end_time(long column_end_time) {
        this.column_end_time = column_end_time;
    }

    public String getColumn_intro() {
        return column_intro;
    }

    public void setColumn_intro(String column_intro) {
        this.column_intro = column_intro;
    }

    public String getColumn_name() {
        return column_name;
    }

    public void setColumn_name(String column_name) {
        this.column_name = column_name;
    }

    public String getColumn_poster() {
        return column_poster;
    }

    public void setColumn_poster(String column_poster) {
        this.column_poster = column_poster;
    }

    public String getColumn_poster_wxlite() {
        return column_poster_wxlite;
    }

    public void setColumn_poster_wxlite(String column_poster_wxlite) {
        this.column_poster_wxlite = column_poster_wxlite;
    }

    public int getColumn_price() {
        return column_price;
    }

    public void setColumn_price(int column_price) {
        this.column_price = column_price;
    }

    public int getColumn_price_market() {
        return column_price_market;
    }

    public void setColumn_price_market(int column_price_market) {
        this.column_price_market = column_price_market;
    }

    public String getColumn_share_title() {
        return column_share_title;
    }

    public void setColumn_share_title(String column_share_title) {
        this.column_share_title = column_share_title;
    }

    public int getColumn_sharesale() {
        return column_sharesale;
    }

    public void setColumn_sharesale(int column_sharesale) {
        this.column_sharesale = column_sharesale;
    }

    public String getColumn_sharesale_data() {
        return column_sharesale_data;
    }

    public void setColumn_sharesale_data(String column_sharesale_data) {
        this.column_sharesale_data = column_sharesale_data;
    }

    public String getColumn_sku() {
        return column_sku;
    }

    public void setColumn_sku(String column_sku) {
        this.column_sku = column_sku;
    }

    public String getColumn_subtitle() {
        return column_subtitle;
    }

    public void setColumn_subtitle(String column_subtitle) {
        this.column_subtitle = column_subtitle;
    }

    public String getColumn_title() {
        return column_title;
    }

    public void setColumn_title(String column_title) {
        this.column_title = column_title;
    }

    public int getColumn_type() {
        return column_type;
    }

    public void setColumn_type(int column_type) {
        this.column_type = column_type;
    }

    public String getColumn_unit() {
        return column_unit;
    }

    public void setColumn_unit(String column_unit) {
        this.column_unit = column_unit;
    }

    public long getColumn_utime() {
        return column_utime;
    }

    public void setColumn_utime(long column_utime) {
        this.column_utime = column_utime;
    }

    public String getColumn_video_cover() {
        return column_video_cover;
    }

    public void setColumn_video_cover(String column_video_cover) {
        this.column_video_cover = column_video_cover;
    }

    public String getColumn_video_media() {
        return column_video_media;
    }

    public void setColumn_video_media(String column_video_media) {
        this.column_video_media = column_video_media;
    }

    public String getColumn_wxlite_code() {
        return column_wxlite_code;
    }

    public void setColumn_wxlite_code(String column_wxlite_code) {
        this.column_wxlite_code = column_wxlite_code;
    }

    /**
     * Returns first_promo's price, or 0 when there is no promotion object; for example a null
     * first_promo gives 0 and a promo priced 1990 gives 1990. Because a promo priced 0 also yields
     * 0, the result alone cannot tell no promotion from a zero-priced one; isFirstPro is stricter.
     */
    public int getFirstProPrice() {
        if (first_promo != null) {
            return first_promo.getPrice();
        }
        return 0;
    }

    /**
     * Returns the raw reference, which may be null, unlike getFirstProPrice.
     */
    public ProductFirstPromo getFirst_promo() {
        return first_promo;
    }

    public void setFirst_promo(ProductFirstPromo first_promo) {
        this.first_promo = first_promo;
    }

    public long getFlash_promo_etime() {
        return flash_promo_etime;
    }

    public void setFlash_promo_etime(long flash_promo_etime) {
        this.flash_promo_etime = flash_promo_etime;
    }

    public String getFooter_cover_data() {
        return footer_cover_data;
    }

    public void setFooter_cover_data(String footer_cover_data) {
        this.footer_cover_data = footer_cover_data;
    }

    public int getFreelyread_count() {
        return freelyread_count;
    }

    public void setFreelyread_count(int freelyread_count) {
        this.freelyread_count = freelyread_count;
    }

    public int getFreelyread_total() {
        return freelyread_total;
    }

    public void setFreelyread_total(int freelyread_total) {
        this.freelyread_total = freelyread_total;
    }

    public int getGoto_cs() {
        return goto_cs;
    }

    public void setGoto_cs(int goto_cs) {
        this.goto_cs = goto_cs;
    }

    public int getIn_pvip() {
        return in_pvip;
    }

    public void setIn_pvip(int in_pvip) {
        this.in_pvip = in_pvip;
    }

    public int getIs_member_sub() {
        return is_member_sub;
    }

    public void setIs_member_sub(int is_member_sub) {
        this.is_member_sub = is_member_sub;
    }

    public int getIs_pvip() {
        return is_pvip;
    }

    public void setIs_pvip(int is_pvip) {
        this.is_pvip = is_pvip;
    }

    public int getLast_aid() {
        return last_aid;
    }

    public void setLast_aid(int last_aid) {
        this.last_aid = last_aid;
    }

    public int getLast_chapter_id() {
        return last_chapter_id;
    }

    public void setLast_chapter_id(int last_chapter_id) {
        this.last_chapter_id = last_chapter_id;
    }

    public int getLast_listen_aid() {
        return last_listen_aid;
    }

    public void setLast_listen_aid(int last_listen_aid) {
        this.last_listen_aid = last_listen_aid;
    }

    public int getLast_read_aid() {
        return last_read_aid;
    }

    public void setLast_read_aid(int last_read_aid) {
        this.last_read_aid = last_read_aid;
    }

    public int getNav_id() {
        return nav_id;
    }

    public void setNav_id(int nav_id) {
        this.nav_id = nav_id;
    }

    public String getProduct_type() {
        return product_type;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public int getRate_percent() {
        return rate_percent;
    }

    public void setRate_percent(int rate_percent) {
        this.rate_percent = rate_percent;
    }

    public int getSale_type() {
        return sale_type;
    }

    public void setSale_type(int sale_type) {
        this.sale_type = sale_type;
    }

    public String getShareSaleCode() {
        return shareSaleCode;
    }

    public void setShareSaleCode(String shareSaleCode) {
        this.shareSaleCode = shareSaleCode;
    }

    public String getShareSaleLink() {
        return shareSaleLink;
    }

    public void setShareSaleLink(String shareSaleLink) {
        this.shareSaleLink = shareSaleLink;
    }

    public int getSub_count() {
        return sub_count;
    }

    public void setSub_count(int sub_count) {
        this.sub_count = sub_count;
    }

    public int getTime_not_sale() {
        return time_not_sale;
    }

    public void setTime_not_sale(int time_not_sale) {
        this.time_not_sale = time_not_sale;
    }

    public String getUpdate_frequency() {
        return update_frequency;
    }

    public void setUpdate_frequency(String update_frequency) {
        this.update_frequency = update_frequency;
    }

    /**
     * Boolean getters apply the is prefix to the full field name, giving names such as isHad_faved
     * and isIs_channel.
     */
    public boolean isHad_faved() {
        return had_faved;
    }

    public void setHad_faved(boolean had_faved) {
        this.had_faved = had_faved;
    }

    public boolean isHad_sub() {
        return had_sub;
    }

    public void setHad_sub(boolean had_sub) {
        this.had_sub = had_sub;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isIs_channel() {
        return is_channel;
    }

    public void setIs_channel(boolean is_channel) {
        this.is_channel = is_channel;
    }

    public boolean isIs_experience() {
        return is_experience;
    }

    public void setIs_experience(boolean is_experience) {
        this.is_experience = is_experience;
    }

    public boolean isIs_finish() {
        return is_finish;
    }

    public void setIs_finish(boolean is_finish) {
        this.is_finish = is_finish;
    }

    public boolean isIs_include_audio() {
        return is_include_audio;
    }

    public void setIs_include_audio(boolean is_include_audio) {
        this.is_include_audio = is_include_audio;
    }

    public boolean isIs_include_preview() {
        return is_include_preview;
    }

    public void setIs_include_preview(boolean is_include_preview) {
        this.is_include_preview = is_include_preview;
    }

    public boolean isIs_onboard() {
        return is_onboard;
    }

    public void setIs_onboard(boolean is_onboard) {
        this.is_onboard = is_onboard;
    }

    /**
     * Accessors for the second onboard field; they never read or write is_onboard.
     */
    public boolean isIs_onborad() {
        return is_onborad;
    }

    public void setIs_onborad(boolean is_onborad) {
        this.is_onborad = is_onborad;
    }

    public boolean isIs_preorder() {
        return is_preorder;
    }

    public void setIs_preorder(boolean is_preorder) {
        this.is_preorder = is_preorder;
    }

    public boolean isIs_real_sub() {
        return is_real_sub;
    }

    public void setIs_real_sub(boolean is_real_sub) {
        this.is_real_sub = is_real_sub;
    }

    public boolean isIs_sale_product() {
        return is_sale_product;
    }

    public void setIs_sale_product(boolean is_sale_product) {
        this.is_sale_product = is_sale_product;
    }

    public boolean isIs_shareget() {
        return is_shareget;
    }

    public void setIs_shareget(boolean is_shareget) {
        this.is_shareget = is_shareget;
    }

    public boolean isIs_sharesale() {
        return is_sharesale;
    }

    public void setIs_sharesale(boolean is_sharesale) {
        this.is_sharesale = is_sharesale;
    }

    public boolean isIs_vip() {
        return is_vip;
    }

    public void setIs_vip(boolean is_vip) {
        this.is_vip = is_vip;
    }

    public boolean isOnly_sell_in_vip() {
        return only_sell_in_vip;
    }

    public void setOnly_sell_in_vip(boolean only_sell_in_vip) {
        this.only_sell_in_vip = only_sell_in_vip;
    }

    public ProductShareSale getSharesale() {
        return sharesale;
    }

    public void setSharesale(ProductShareSale sharesale) {
        this.sharesale = sharesale;
    }

    public boolean isShow_chapter() {
        return show_chapter;
    }

    public void setShow_chapter(boolean show_chapter) {
        this.show_chapter = show_chapter;
    }

    public ShareBean getShare() {
        return share;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }

    /**
     * The leading underscore of _inner and _wxlite carries into these accessor names.
     */
    public String get_inner() {
        return _inner;
    }

    public void set_inner(String _inner) {
        this._inner = _inner;
    }

    public String get_wxlite() {
        return _wxlite;
    }

    public void set_wxlite(String _wxlite) {
        this._wxlite = _wxlite;
    }

    public String getLecture_url() {
        return lecture_url;
    }

    public void setLecture_url(String lecture_url) {
        this.lecture_url = lecture_url;
    }

    public String getUtmTerm() {
        return utmTerm;
    }

    public void setUtmTerm(String utmTerm) {
        this.utmTerm = utmTerm;
    }

    public GroupbuyBean getGroupbuy() {
        return groupbuy;
    }

    public void setGroupbuy(GroupbuyBean groupbuy) {
        this.groupbuy = groupbuy;
    }

    public List<GroupbuyListBean> getGroupbuy_list() {
        return groupbuy_list;
    }

    /**
     * Stores the given list without copying; passing null clears it.
     */
    public void setGroupbuy_list(List<GroupbuyListBean> groupbuy_list) {
        this.groupbuy_list = groupbuy_list;
    }

    public ProductNPSGrade getNps() {
        return nps;
    }

    public void setNps(ProductNPSGrade nps) {
        this.nps = nps;
    }

    public GroupbuyForGift getGroupbuy_for_gift() {
        return groupbuy_for_gift;
    }

    public void setGroupbuy_for_gift(GroupbuyForGift groupbuy_for_gift) {
        this.groupbuy_for_gift = groupbuy_for_gift;
    }

    /**
     * True only when all three hold: a promotion exists, its could_join flag is set and its price
     * is above 0. The && chain stops at the first false, so a null first_promo returns false
     * without calling into it. For example, could_join true with price 0 gives false, while
     * could_join true with price 990 gives true and getFirstProPrice returns 990.
     */
    public boolean isFirstPro() {
        return first_promo != null && first_promo.isCould_join() && first_promo.getPrice() > 0;
    }

    public GroupbuyListBean getCurrentGroupItem() {
        return currentGroupItem;
    }

    public void setCurrentGroupItem(GroupbuyListBean currentGroupItem) {
        this.currentGroupItem = currentGroupItem;
    }

    /**
     * <p>
     * 分享信息
     */
    public static class ShareBean implements Serializable {
        /**
         * A static nested class, so instances carry no reference to an outer ColumnResult; its
         * fields are private and reached only through the accessors below, each of which stores or
         * returns the value unchanged.
         */
        private String content;
        private String cover;
        private String title;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * <p>
     * 拼团信息
     */

    public static class GroupbuyBean implements Serializable {
        /**
         * The two flags, price, end time, join code and success count are independent fields;
         * nothing here checks end_time against the clock or ties had_join to join_code.
         */
        private boolean could_groupbuy;
        private long end_time;
        private boolean had_join;
        private String join_code;
        private int price;
        private int success_ucount;

        public long getEnd_time() {
            return end_time;
        }

        public void setEnd_time(long end_time) {
            this.end_time = end_time;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getSuccess_ucount() {
            return success_ucount;
        }

        public void setSuccess_ucount(int success_ucount) {
            this.success_ucount = success_ucount;
        }

        public boolean isCould_groupbuy() {
            return could_groupbuy;
        }

        public void setCould_groupbuy(boolean could_groupbuy) {
            this.could_groupbuy = could_groupbuy;
        }

        public boolean isHad_join() {
            return had_join;
        }

        public void setHad_join(boolean had_join) {
            this.had_join = had_join;
        }

        public String getJoin_code() {
            return join_code;
        }

        public void setJoin_code(String join_code) {
            this.join_code = join_code;
        }
    }

    /**
     * Unlike the other nested classes, this one exposes its three fields publicly with no
     * accessors, so callers read and write them directly and getter-based bean tools see no
     * properties.
     */
    public static class GroupbuyForGift implements Serializable {
        public int price;
        public int success_ucount;// 拼团几人
        public boolean could_groupbuy;//是否可以拼团
    }

    /**
     * Type of each groupbuy_list entry and of currentGroupItem; all fields are private with plain
     * accessors.
     */
    public static class GroupbuyListBean implements Serializable {
        private String code;
        private String host_avatar;
        private String host_nickname;
        /**
         * Nothing in the class counts this value down; it holds whatever number was last set until
         * setLeft_seconds is called again.
         */
        private int left_seconds;
        /**
         * total_ucount and want_ucount are separate ints with no relation enforced, so nothing
         * stops want_ucount from exceeding total_ucount.
         */
        private int total_ucount;
        private int want_ucount;
        private int amount;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getHost_avatar() {
            return host_avatar;
        }

        public void setHost_avatar(String host_avatar) {
            this.host_avatar = host_avatar;
        }

        public String getHost_nickname() {
            return host_nickname;
        }

        public void setHost_nickname(String host_nickname) {
            this.host_nickname = host_nickname;
        }

        public int getLeft_seconds() {
            return left_seconds;
        }

        public void setLeft_seconds(int left_seconds) {
            this.left_seconds = left_seconds;
        }

        public int getTotal_ucount() {
            return total_ucount;
        }

        public void setTotal_ucount(int total_ucount) {
            this.total_ucount = total_ucount;
        }

        public int getWant_ucount() {
            return want_ucount;
        }

        public void setWant_ucount(int want_ucount) {
            this.want_ucount = want_ucount;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }
    }
}
