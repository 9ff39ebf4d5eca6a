/*
 * Holds one video entry for the player. It combines playback inputs (video id, chosen quality,
 * encryption flag, stream format, sku, a quality-to-URL map), access flags (free, subscribed,
 * preview, local expiry, product type) and download and list state (size, progress, status,
 * selection, current-play marker). Nearly every member is a plain getter and setter pair. The
 * derived answers come from isCanDown and isRealVideo, which read the access flags; isRealVideo
 * also branches on video_product_type, so the flags and the type should be set before either is
 * asked.
 */
package org.melvotro.geekTime.fuction.vp;

import com.core.util.StrOperationUtil;
import com.vp.base.model.ClarityBean;
import com.vp.down.db.AliyunDownloadMediaInfo;

import java.io.Serializable;
import java.util.LinkedHashMap;

import org.melvotro.geekTime.bean.function.down.db.AlbumDbInfo;
import org.melvotro.geekTime.bean.function.down.db.VideoDbInfo;

public class VpBaseModel implements Serializable {

    /**
     * 来源类型
     */
    private int source_type;
    private int aid;
    /**
     * 视频的id
     */
    private String video_id;
    //视频当前播放清晰度
    private String currentQuality;
    /**
     * 当前视频是否加密
     */
    private int isEncripted = 1;
    /**
     * 视频格式，默认 m3u8
     */
    private String format = "m3u8";
    /**
     * 使用sku播放视频的参数
     */
    private String video_sku;
    //如果是自由视频就不需要去判断是否是会员了  用户都能看
    private boolean video_free;
    //视频  是否  已经购买或者 有效期内
    private boolean video_has_sub;
    //当前视频是否是预览视频
    private boolean custom_video_is_preview;
    private String key;
    /**
     * A LinkedHashMap keeps the quality entries in the order they were put in, so iteration
     * follows that order.
     */
    private LinkedHashMap<String, ClarityBean> mapUrl;
    private boolean isLoading;
    private boolean hasChangeInfo;

    /**
     * 标题
     */
    private String title;
    /**
     * 视频时长
     */
    private String time;
    /**
     * 文件大小
     */
    private long size;
    /**
     * 下载进度
     */
    private int percent;
    private AliyunDownloadMediaInfo downloadMediaInfo;
    /**
     * 下载状态
     */
    private int downStatus = 0;
    private boolean isLocal;
    private boolean isSelected;
    private boolean isCurrentPlay;
    /**
     * 下载按钮是否可以点击
     */
    private int isCanLoad;
    /**
     * 视频所属产品类型
     */
    private String video_product_type;
    private String video_local_subtitlePath;
    private String video_net_subtitlePath;
    //本地视频是否已过期
    private boolean local_video_is_expired;
    private int video_in_pvip;

    private int article_features;
    private VideoDbInfo videoDbInfo;
    private AlbumDbInfo albumDbInfo;

    public VpBaseModel() {}

    public AliyunDownloadMediaInfo getDownloadMediaInfo() {
        return downloadMediaInfo;
    }

    public void setDownloadMediaInfo(AliyunDownloadMediaInfo downloadMediaInfo) {
        this.downloadMediaInfo = downloadMediaInfo;
    }

    public boolean isHasChangeInfo() {
        return hasChangeInfo;
    }

    public void setHasChangeInfo(boolean hasChangeInfo) {
        this.hasChangeInfo = hasChangeInfo;
    }

    public VideoDbInfo getVideoDbInfo() {
        return videoDbInfo;
    }

    public void setVideoDbInfo(VideoDbInfo videoDbInfo) {
        this.videoDbInfo = videoDbInfo;
    }

    public AlbumDbInfo getAlbumDbInfo() {
        return albumDbInfo;
    }

    public void setAlbumDbInfo(AlbumDbInfo albumDbInfo) {
        this.albumDbInfo = albumDbInfo;
    }

    public int getArticle_features() {
        return article_features;
    }

    public void setArticle_features(int article_features) {
        this.article_features = article_features;
    }

    /**
     * Download eligibility rests on video_has_sub alone; video_free and the product type are
     * ignored, so a free but unsubscribed video returns false here even where isRealVideo returns
     * true.
     */
    public boolean isCanDown(){
        if(isVideo_has_sub()){
            return true;
        }else{
            return false;
        }
    }

    /**
     * 是否是真实的视频
     */
    public boolean isRealVideo() {
        // Access is chosen by product type. Empty type: free or subscribed. "d": free, subscribed
        // or not locally expired. "q": subscribed or not expired, with free ignored. "u21" or
        // "u27": subscribed and not expired. Any other type: free or subscribed.
        if(StrOperationUtil.isEmpty(video_product_type)){
            if(isVideo_free() || isVideo_has_sub()){
                return true;
            }
            return  false;
        }else{
            // The expiry test makes this branch permissive: free=false, has_sub=false,
            // expired=false gives true. Only expired=true with neither of the other flags set
            // yields false. A non-empty type other than "d" falls through to the checks below.
            if(!StrOperationUtil.isEmpty(video_product_type) && "d".equals(video_product_type)){
                if( isVideo_free() || isVideo_has_sub() || !isLocal_video_is_expired()){
                    //自由视频，或者  购买了的专栏。
                    return true;
                }else{
                    return false;
                }
            }
        }

        if(!StrOperationUtil.isEmpty(video_product_type) && "q".equals(video_product_type)){
            // video_free is not consulted here: type "q" with free=true, has_sub=false and
            // expired=true returns false.
            if( isVideo_has_sub() || !isLocal_video_is_expired()){
                return true;
            }else{
                return false;
            }
        }

        if((!StrOperationUtil.isEmpty(video_product_type) && "u21".equals(video_product_type))
                || (!StrOperationUtil.isEmpty(video_product_type) && "u27".equals(video_product_type))){
            // Both conditions must hold, which makes this the strictest branch: has_sub=true with
            // expired=true returns false, unlike "d" and "q", where either one suffices.
            if( isVideo_has_sub() && !isLocal_video_is_expired()){
                return true;
            }else{
                return false;
            }
        }

        //其他类型  自由视频或已购买即可看
        if(isVideo_free() || isVideo_has_sub()){
            return true;
        }

        return  false;
    }



    public boolean isLocal_video_is_expired() {
        return local_video_is_expired;
    }

    public void setLocal_video_is_expired(boolean local_video_is_expired) {
        this.local_video_is_expired = local_video_is_expired;
    }

    public String getVideo_local_subtitlePath() {
        return video_local_subtitlePath;
    }

    public void setVideo_local_subtitlePath(String video_local_subtitlePath) {
        this.video_local_subtitlePath = video_local_subtitlePath;
    }

    public String getVideo_net_subtitlePath() {
        return video_net_subtitlePath;
    }

    public void setVideo_net_subtitlePath(String video_net_subtitlePath) {
        this.video_net_subtitlePath = video_net_subtitlePath;
    }

    public int getIsCanLoad() {
        return isCanLoad;
    }

    public void setIsCanLoad(int isCanLoad) {
        this.isCanLoad = isCanLoad;
    }

    public boolean isCurrentPlay() {
        return isCurrentPlay;
    }

    public void setCurrentPlay(boolean currentPlay) {
        isCurrentPlay = currentPlay;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    public int getDownStatus() {
        return downStatus;
    }

    public void setDownStatus(int downStatus) {
        this.downStatus = downStatus;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public int getSource_type() {
        return source_type;
    }

    public void setSource_type(int source_type) {
        this.source_type = source_type;
    }

    public int getAid() {
        return aid;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getCurrentQuality() {
        return currentQuality;
    }

    public void setCurrentQuality(String currentQuality) {
        this.currentQuality = currentQuality;
    }

    public int getIsEncripted() {
        return isEncripted;
    }

    public void setIsEncripted(int isEncripted) {
        this.isEncripted = isEncripted;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getVideo_sku() {
        return video_sku;
    }

    public void setVideo_sku(String video_sku) {
        this.video_sku = video_sku;
    }

    public boolean isCustom_video_is_preview() {
        return custom_video_is_preview;
    }

    public void setCustom_video_is_preview(boolean custom_video_is_preview) {
        this.custom_video_is_preview = custom_video_is_preview;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Returns the stored map itself, so a caller that edits it changes this model's qualities. It
     * is null until setMapUrl is called.
     */
    public LinkedHashMap<String, ClarityBean> getMapUrl() {
        return mapUrl;
    }

    public void setMapUrl(LinkedHashMap<String, ClarityBean> mapUrl) {
        this.mapUrl = mapUrl;
    }

    public int getVideo_in_pvip() {
        return video_in_pvip;
    }

    public void setVideo_in_pvip(int video_in_pvip) {
        this.video_in_pvip = video_in_pvip;
    }

    public String getVideo_product_type() {
        return video_product_type;
    }

    public void setVideo_product_type(String video_product_type) {
        this.video_product_type = video_product_type;
    }

    public boolean isVideo_free() {
        return video_free;
    }

    public void setVideo_free(boolean video_free) {
        this.video_free = video_free;
    }

    public boolean isVideo_has_sub() {
        return video_has_sub;
    }

    public void setVideo_has_sub(boolean video_has_sub) {
        this.video_has_sub = video_has_sub;
    }

    @Override
    public String toString() {
        // Prints most fields but leaves out video_product_type, video_in_pvip, the local expiry
        // flag, the local subtitle path and both db info objects; the net subtitle path appears
        // under the label subtitlePath.
        return "VpBaseModel{" +
                "source_type=" + source_type +
                ", aid=" + aid +
                ", video_id='" + video_id + '\'' +
                ", currentQuality='" + currentQuality + '\'' +
                ", isEncripted=" + isEncripted +
                ", format='" + format + '\'' +
                ", video_sku='" + video_sku + '\'' +
                ", video_free=" + video_free +
                ", video_has_sub=" + video_has_sub +
                ", custom_video_is_preview=" + custom_video_is_preview +
                ", key='" + key + '\'' +
                ", mapUrl=" + mapUrl +
                ", isLoading=" + isLoading +
                ", hasChangeInfo=" + hasChangeInfo +
                ", title='" + title + '\'' +
                ", time='" + time + '\'' +
                ", size=" + size +
                ", percent=" + percent +
                ", downloadMediaInfo=" + downloadMediaInfo +
                ", downStatus=" + downStatus +
                ", isLocal=" + isLocal +
                ", isSelected=" + isSelected +
                ", isCurrentPlay=" + isCurrentPlay +
                ", isCanLoad=" + isCanLoad +
                ", subtitlePath=" + video_net_subtitlePath +
                ", article_features=" + article_features +
                '}';
    }
}
