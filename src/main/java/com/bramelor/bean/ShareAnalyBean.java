/*
 * Turns one share action's fields into the "click_share" parameter map. buildTrackingParams reads
 * each field through its getter, replacing null strings with "", adding numeric ids only when
 * positive, deriving share_content from the link and mapping the platform code to a label; entries
 * from extras then replace same-named defaults. trackShare and report pass the map to
 * BramelorAnaly.trackEvent, which normalizes it further. The alias setters at the end write the
 * same fields, so the last setter called for a field wins.
 */
package com.bramelor.bean;

import android.content.Context;

import com.core.util.CollectionUtil;
import com.core.util.StrOperationUtil;
import com.bramelor.BramelorAnaly;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the fields of one share action; trackShare sends them as the "click_share" event through
 * BramelorAnaly.trackEvent.
 */
public class ShareAnalyBean {
    /**
     * URL prefixes checked by resolveContentType, only when the content label equals
     * SHARE_LABEL_PAGE.
     */
    public static final String LEARNING_RECORD_URL = "https://courses.portal.example/hybrid/app/learning-record";
    public static final String SUBJECT_URL = "https://camp.portal.example/subject/";
    public static final String INVITE_URL = "https://courses.portal.example/hybrid/activity/invite/INV";
    /**
     * The only shareContent value that resolveContentType relabels from the link.
     */
    public static final String SHARE_LABEL_PAGE = "H5页面分享";
    public static final String SHARE_LABEL_LINK = "链接分享";
    public static final String SHARE_LABEL_IMAGE = "图片分享";
    public static final String REWARD_LABEL_POSITIVE = "有赏";
    public static final String REWARD_LABEL_NEGATIVE = "无赏";
    public static final String MESSAGE_DETAIL_URL = "https://tribe.portal.example/message/detail/";
    public static final String PATH_DETAIL_URL = "https://courses.portal.example/learning/path-detail/";

    public String shareType = "";
    public String shareLink = "";
    public String shareContent = "";
    public String rewardOrNot = "";
    /**
     * Expected to hold a platform code such as "QQ" or "Copy"; an unrecognized code is reported as
     * "".
     */
    public String sharePlatform = ""; //分享渠道
    public String pageTitle = ""; //当前页面的分享标题
    public String goodsName = ""; //课程名
    public String articleTitle = ""; //文章标题
    public long productId;  //产品id
    /**
     * Sent as a Long only when positive, so trackEvent also derives goods_spu from it.
     */
    public long goodsSku; //课程id
    /**
     * Sent only when positive; trackEvent then converts it to a string.
     */
    public int articleId; //文章id
    public int roomId;  //直播课roomId
    public String roomName = ""; //直播课名字
    public String sourceTag = ""; //来源
    public String moreMsg = ""; //更多信息
    public String shareOrNot = ""; //是否分享
    public String productType = ""; //产品类型
    public String buyOrNot = ""; //是否购买
    /**
     * A null or empty map leaves the defaults as they are. Its values are Strings, so an
     * overriding goods_sku takes trackEvent's String branch.
     */
    public HashMap<String,String> extras; //用户自定义的数据，会覆盖同名的默认数据

    /**
     * trackEvent drops the event when no activity is current.
     */
    public void trackShare(Context context) {
        Map<String, Object> params = buildTrackingParams(this);
        BramelorAnaly.trackEvent(context, "click_share", params);
    }

    /**
     * Reads from the given object rather than from this; trackShare passes this.
     */
    public final HashMap<String, Object> buildTrackingParams(ShareAnalyBean shareData) {
        HashMap<String, Object> params = new HashMap<>();
        //shareType: 分享所使用的内容类型
        String shareType = shareData.getShareType();
        params.put("share_type", shareType == null ? "" : shareType);

        String shareLink = shareData.getShareLink();
        params.put("share_link", shareLink == null ? "" : shareLink);

        // share_content comes from the link plus the shareContent field, not from shareType.
        params.put("share_content", resolveContentType(shareLink, shareData.getShareContent()));

        //rewardOrNot: 是否打赏
        String rewardOrNot = shareData.getRewardOrNot();
        params.put("reward_or_not", rewardOrNot == null ? "" : rewardOrNot);

        //sharePlatform: 分享所用的渠道
        String sharePlatform = shareData.getSharePlatform();

        // A null sharePlatform maps to an empty label.
        params.put("share_platform", mapPlatformName(sharePlatform));

        //pageTitle: 分享发生所在页面的页面标题
        String pageTitle = shareData.getPageTitle();
        params.put("page_title", pageTitle == null ? "" : pageTitle);

        //goodsSKU: 课程SKU ID，大于0时上报
        long goodsSku = shareData.getGoodsSku();
        // Zero or negative ids are omitted rather than sent as 0.
        if (goodsSku > 0) {
            params.put("goods_sku", goodsSku);
        }


        //goodsName: 课程名称
        String goodsName = shareData.getGoodsName();
        params.put("goods_name", goodsName == null ? "" : goodsName);

        //articleId: 文章ID，大于0时上报
        int articleId = shareData.getArticleId();
        if (articleId > 0) {
            params.put("article_id", articleId);
        }


        //articleTitle: 文章标题
        String articleTitle = shareData.getArticleTitle();

        params.put("article_title", articleTitle == null ? "" : articleTitle);

        //roomId: 直播课room_id，大于0时上报，否则为空
        int roomId = shareData.getRoomId();
        // Unlike the other ids, an absent room is sent as "" (roomId 0 gives ""), and a present
        // one as a string such as "42".
        if (roomId > 0) {
            params.put("room_id", String.valueOf(roomId));
        } else {
            params.put("room_id", "");
        }

        //roomName: 直播课标题
        String roomName = shareData.getRoomName();
        params.put("room_name", roomName == null ? "" : roomName);

        //moreMsg: 更多信息
        String moreMsg = shareData.getMoreMsg();
        params.put("more_msg", moreMsg == null ? "" : moreMsg);

        //shareOrNot: 是否分享
        String shareOrNot = shareData.getShareOrNot();
        params.put("share_or_not", shareOrNot == null ? "" : shareOrNot);

        //productType: 产品类型
        String productType = shareData.getProductType();
        params.put("product_type", productType == null ? "" : productType);

        //buyOrNot: 是否购买
        String buyOrNot = shareData.getBuyOrNot();
        params.put("buy_or_not", buyOrNot == null ? "" : buyOrNot);


        // 合并用户自定义数据
        HashMap<String, String > extras = shareData.getExtras();
        if(!CollectionUtil.isEmpty(extras)){
            for (Map.Entry<String, String> entry : extras.entrySet()) {
                params.remove(entry.getKey());
            }
            // Any key in extras ends up with the extras value; for example {"page_title":"X"}
            // replaces the default page title.
            params.putAll(extras);
        }
        return params;
    }

    /**
     * The second parameter receives the shareContent value. When the link is non-empty and the
     * content equals SHARE_LABEL_PAGE, the first matching prefix picks a fixed label; otherwise
     * the content is returned unchanged, and null becomes "".
     */
    public final String resolveContentType(String shareLink, String shareType) {
        if (!StrOperationUtil.isEmpty(shareLink) && StrOperationUtil.equals(shareType, SHARE_LABEL_PAGE)) {
            if (shareLink.startsWith(MESSAGE_DETAIL_URL)) {
                shareType = "部落动态";
            } else if (shareLink.startsWith(PATH_DETAIL_URL)) {
                shareType = "学习路径分享";
            } else if (shareLink.startsWith(LEARNING_RECORD_URL)) {
                shareType = "学习数据分享";
            } else if (shareLink.startsWith(SUBJECT_URL)) {
                shareType = "启航学院训练营分享";
            } else if (shareLink.startsWith(INVITE_URL)) {
                shareType = "赠好礼赢礼券";
            }
        }
        return shareType == null ? "" : shareType;
    }

    /**
     * The null guard is needed because a switch on a null String throws; null and unknown codes
     * yield "". SavePoster and SaveAtPhoto share one label.
     */
    public final String mapPlatformName(String platform) {
        String label = "";
        switch (platform == null ? "" : platform){
            case "QQ":
                label = "QQ";
                break;
            case "WechatSession":
                label = "微信";
                break;
            case "WechatTimeLine":
                label = "朋友圈";
                break;
            case "Sina":
                label = "微博";
                break;
            case "Horde":
                label = "部落";
                break;
            case "DingDing":
                label = "钉钉";
                break;
            case "GiftToFriend":
                label = "赠送给好友";
                break;
            case "Copy":
                label = "复制链接";
                break;
            case "SavePoster":
            case "SaveAtPhoto":
                label = "保存图片";
                break;
            case "GeneratePoster":
                label = "生成海报";
                break;
        }
        return label;
    }

    public int getArticleId() {
        return articleId;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public String getBuyOrNot() {
        return buyOrNot;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getSourceTag() {
        return sourceTag;
    }

    public long getGoodsSku() {
        return goodsSku;
    }

    public long getProductId() {
        return productId;
    }

    public String getMoreMsg() {
        return moreMsg;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public String getProductType() {
        return productType;
    }

    public String getRewardOrNot() {
        return rewardOrNot;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getShareLink() {
        return shareLink;
    }

    public String getShareOrNot() {
        return shareOrNot;
    }

    public String getSharePlatform() {
        return sharePlatform;
    }

    public String getShareType() {
        return shareType;
    }

    public HashMap<String, String> getExtras() {
        return extras;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public void setBuyOrNot(String buyOrNot) {
        this.buyOrNot = buyOrNot;
    }

    public void setGoodsName(String goodsName) {

        this.goodsName = goodsName;
    }

    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    public void setGoodsSku(long goodsSku) {
        this.goodsSku = goodsSku;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setMoreMsg(String moreMsg) {
        this.moreMsg = moreMsg;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setRewardOrNot(String rewardOrNot) {
        this.rewardOrNot = rewardOrNot;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public void setShareOrNot(String shareOrNot) {
        this.shareOrNot = shareOrNot;
    }

    public void setSharePlatform(String sharePlatform) {
        this.sharePlatform = sharePlatform;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public void setExtras(HashMap<String, String> extras) {
        this.extras = extras;
    }

    // The names below are the ones some screens use for the same fields.

    public void setShareMode(String shareMode) { setShareType(shareMode); }

    public void setShareUrl(String shareUrl) { setShareLink(shareUrl); }

    /**
     * This setter and setShareScene both write shareContent, so whichever is called last decides
     * share_content.
     */
    public void setShareContentType(String contentType) { setShareContent(contentType); }

    public void setShareScene(String shareScene) { setShareContent(shareScene); }

    /**
     * This setter, setRewardStatus and setShareReward all write rewardOrNot.
     */
    public void setRewardType(String rewardType) { setRewardOrNot(rewardType); }

    public void setRewardStatus(String rewardStatus) { setRewardOrNot(rewardStatus); }

    public void setShareReward(String shareReward) { setRewardOrNot(shareReward); }

    /**
     * This setter and setShareResult both write shareOrNot.
     */
    public void setShareStatus(String shareStatus) { setShareOrNot(shareStatus); }

    public void setShareResult(String shareResult) { setShareOrNot(shareResult); }

    /**
     * This setter and setShareMethod write sharePlatform, so the value must be one of the codes
     * mapPlatformName knows.
     */
    public void setShareChannel(String shareChannel) { setSharePlatform(shareChannel); }

    public void setShareMethod(String shareMethod) { setSharePlatform(shareMethod); }

    public void setSharePosition(String sharePosition) { setSourceTag(sharePosition); }

    /**
     * Writes goodsSku, which is sent only when positive.
     */
    public void setProductSku(long productSku) { setGoodsSku(productSku); }

    public void setProductName(String productName) { setGoodsName(productName); }

    public void setPurchaseStatus(String purchaseStatus) { setBuyOrNot(purchaseStatus); }

    /**
     * Behaves exactly like trackShare.
     */
    public void report(Context context) { trackShare(context); }

}
