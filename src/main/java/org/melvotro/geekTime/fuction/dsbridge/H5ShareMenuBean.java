/*
 * Plain data holder for a share menu request from a web page, with field names matching the JSON
 * keys in the sample below. The top level carries a title, a description, a default platform and
 * the platforms to offer. A nested ParamsBean holds the content to share. Snake_case keys are kept
 * as field names, which gives accessors such as getShare_content and getShare_or_not.
 */
package org.melvotro.geekTime.fuction.dsbridge;

import java.util.List;

public class H5ShareMenuBean {

    /**
     * title : 选择内容
     * des : 选择文章，我问我答，直播回访视频
     * platform : wechat
     * plats : ["wechat","wechatmoments","qq","wechatfav","weibo","link"]
     * params : {"title":"全部","subTitle":"分享小什么","desc":"分享给朋友吧～","link":"","type":"1001","author":"每日分享","imgUrl":"","share_or_not":"true","dataUrl":"","host":"","weiboTitle":""}
     * share_content : null
     */

    private String des;
    /**
     * params holds the actual content to share; the top-level fields only describe the menu.
     */
    private ParamsBean params;
    private String platform;
    /**
     * plats holds the keys of the platforms to offer, six in the sample, and the List keeps them
     * in the order they were sent.
     */
    private List<String> plats;
    /**
     * share_content is null in the sample, so readers must allow for it being absent.
     */
    private String share_content;
    private String title;

    public String getDes() {
        return des;
    }

    public ParamsBean getParams() {
        return params;
    }

    public String getPlatform() {
        return platform;
    }

    public List<String> getPlats() {
        return plats;
    }

    public String getShare_content() {
        return share_content;
    }

    public String getTitle() {
        return title;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPlats(List<String> plats) {
        this.plats = plats;
    }

    public void setShare_content(String share_content) {
        this.share_content = share_content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Holds the content to be shared. Every field except showImage and tribeType is a String, so
     * flags such as share_or_not arrive as text ("true" in the sample) and must be compared as
     * strings.
     */
    public static class ParamsBean {
        /**
         * title : 全部
         * subTitle : 分享小什么
         * desc : 分享给朋友吧～
         * link :
         * type : 1001
         * author : 每日分享
         * imgUrl :
         * share_or_not : true
         * dataUrl :
         * host :
         * weiboTitle :
         */

        private String address;
        private String title;
        private String subTitle;
        private String desc;
        private String link;
        /**
         * type is text even though the sample value, 1001, is numeric, so comparisons must use the
         * string form.
         */
        private String type;
        private String author;
        private String imgUrl;
        private String share_or_not;
        private String dataUrl;
        private String host;
        private String product_type;
        private String weiboTitle;
        /**
         * As a primitive, showImage reads false unless it is set.
         */
        private boolean showImage;//是否加载内容Url
        private String miniID;
        private String pagePath;
        //H5个人中心分享需要
        private int tribeType;
        private String postId;

        public String getAddress() {
            return address;
        }

        public String getAuthor() {
            return author;
        }

        public String getDataUrl() {
            return dataUrl;
        }

        public String getDesc() {
            return desc;
        }

        public String getHost() {
            return host;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getLink() {
            return link;
        }

        public String getMiniID() {
            return miniID;
        }

        public String getPagePath() {
            return pagePath;
        }

        public String getPostId() {
            return postId;
        }

        public String getProduct_type() {
            return product_type;
        }

        public String getShare_or_not() {
            return share_or_not;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getTitle() {
            return title;
        }

        public int getTribeType() {
            return tribeType;
        }

        public String getType() {
            return type;
        }

        public String getWeiboTitle() {
            return weiboTitle;
        }

        public boolean isShowImage() {
            return showImage;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setDataUrl(String dataUrl) {
            this.dataUrl = dataUrl;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setMiniID(String miniID) {
            this.miniID = miniID;
        }

        public void setPagePath(String pagePath) {
            this.pagePath = pagePath;
        }

        public void setPostId(String postId) {
            this.postId = postId;
        }

        public void setProduct_type(String product_type) {
            this.product_type = product_type;
        }

        public void setShare_or_not(String share_or_not) {
            this.share_or_not = share_or_not;
        }

        public void setShowImage(boolean showImage) {
            this.showImage = showImage;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTribeType(int tribeType) {
            this.tribeType = tribeType;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setWeiboTitle(String weiboTitle) {
            this.weiboTitle = weiboTitle;
        }
    }
}
