/*
 * Builds player-ready DailyVideoInfo objects from product data, with or without a matching
 * article. Both builders copy fields from deeply nested getters and rely on catching
 * NullPointerException: if any link in a chain is null, the whole result becomes null instead of a
 * half-filled object. Each successful build is passed to VideoDownLoadHelper.dailyVideoInfoReset
 * before it is returned.
 */
package org.melvotro.geekTime.project.mine.dailylesson.videoplay.data;

import androidx.annotation.Nullable;

import com.core.util.CollectionUtil;

import java.util.HashMap;
import java.util.Map;

import org.melvotro.geekTime.bean.article.ArticleInfo;
import org.melvotro.geekTime.bean.article.VideoSubtitleBean;
import org.melvotro.geekTime.bean.article.extra.RateBean;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.bean.project.found.RateItemBean;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVideoInfo;
import org.melvotro.geekTime.fuction.down.helper.VideoDownLoadHelper;

/**
 * VideoPlayer数据转换工厂
 */
public class DailyVideoInfoDataConvertFactory {


    /**
     * Full conversion for playback, combining product-level sale, subscription and share data with
     * article-level media lists, durations, rates and subtitles; returns null when articleInfo is
     * null or any nested value is missing.
     */
    @Nullable
    public static DailyVideoInfo convertProductInfoToDailyInfo(ProductInfo product,ArticleInfo articleInfo) {
        DailyVideoInfo dailyVideoInfo;
        // A null article returns at once; a null product is not checked here and ends in the catch
        // below.
        if(articleInfo == null){
            return null;
        }
        try {
            dailyVideoInfo = new DailyVideoInfo();
            dailyVideoInfo.setSku(product.getId());
            dailyVideoInfo.setPreview(product.getDl().getArticle().isCould_preview());
            dailyVideoInfo.setIs_sub(product.getExtra().getSub().isHad_done());
            dailyVideoInfo.setIs_real_sub(product.getExtra().getSub().isSingleSub());
            dailyVideoInfo.setIs_finished(product.getExtra().getRate().isIs_finished());
            dailyVideoInfo.setPrice_sale(product.getPrice().getSale());
            dailyVideoInfo.setPrice_market(product.getPrice().getMarket());
            dailyVideoInfo.setColumn_share_content(product.getShare().getContent());
            dailyVideoInfo.setColumn_share_title(product.getShare().getTitle());
            dailyVideoInfo.setColumn_share_image_url(product.getShare().getCover());
            dailyVideoInfo.setColumn_title(product.getTitle());
            dailyVideoInfo.setColumn_cover_url(product.getCover().getSquare());
            dailyVideoInfo.setColumn_subtitle(product.getSubtitle());
            // Always the negation of the preview flag set above, so preview and is_video_preview
            // never agree.
            dailyVideoInfo.setIs_video_preview(!product.getDl().getArticle().isCould_preview());
            dailyVideoInfo.setVideo_duration(product.getDl().getArticle().getVideo_duration());
            // Seconds come from the article's video, while video_duration above comes from the
            // product's dl article.
            dailyVideoInfo.setVideo_duration_seconds(articleInfo.getVideo().getDuration());
            dailyVideoInfo.setVideo_play_seconds(product.getExtra().getRate().getVideo_seconds());
            dailyVideoInfo.setVideo_preview_second(articleInfo.getVideo_preview().getDuration());
            dailyVideoInfo.setVideo_media_list(articleInfo.getVideo().getMedias());
            dailyVideoInfo.setVideo_preview_list(articleInfo.getVideo_preview().getMedias());
            dailyVideoInfo.setArticle_id(String.valueOf(product.getDl().getArticle().getId()));
            dailyVideoInfo.setArticle_title(articleInfo.getTitle());
            dailyVideoInfo.setArticle_ctime(articleInfo.getCtime());
            dailyVideoInfo.setArticle_cover(articleInfo.getCover().getDefaultX());
            dailyVideoInfo.setIs_onborad(product.isIs_onborad());
            dailyVideoInfo.setScore(articleInfo.getScore());
            dailyVideoInfo.setVideo_id(articleInfo.getVideo().getId());
            // Rate entries are keyed by their type; if two entries share a type, the later one
            // wins. For types 1, 2, 1 the map holds two keys, and key 1 holds the third entry.
            Map<Integer ,RateItemBean> rateMap = new HashMap<>();
            for(int i = 0;i<articleInfo.getExtra().getRate().size();i++){
                RateBean rateBean = articleInfo.getExtra().getRate().get(i);
                RateItemBean item = new RateItemBean();
                item.setCur_rate(rateBean.getCur_rate());
                item.setCur_version(rateBean.getCur_version());
                item.setMax_rate(rateBean.getMax_rate());
                rateMap.put(rateBean.getType(),item);
            }
            dailyVideoInfo.setRate(rateMap);
            dailyVideoInfo.setArticle_features(articleInfo.getArticle_features());
            // Only the first subtitle's URL is used; a null or empty list leaves the subtitle path
            // unset.
            if(!CollectionUtil.isEmpty(articleInfo.getVideo().getSubtitles())) {
                dailyVideoInfo.setVideo_net_subtitlePath(articleInfo.getVideo().getSubtitles().get(0).getUrl());
            }
            // Runs after every field is filled, so the helper sees the complete object.
            VideoDownLoadHelper.dailyVideoInfoReset(dailyVideoInfo);
        }catch (NullPointerException e){
            e.printStackTrace();
            dailyVideoInfo = null;
        }

        return dailyVideoInfo;
    }

    /**
     * 创建DailyVideoInfo
     */
    public static DailyVideoInfo createDailyVideoInfo(ProductInfo product) {
        // Lighter builder that uses the product alone: no media lists, rate map, subtitles or
        // second-based durations are set, and the article title falls back to the product title.
        // Returns null if any nested product value is missing.
        DailyVideoInfo dailyVideoInfo;
        try {
            dailyVideoInfo = new DailyVideoInfo();
            dailyVideoInfo.setSku(product.getId());
            dailyVideoInfo.setPreview(product.getDl().getArticle().isCould_preview());
            dailyVideoInfo.setIs_sub(product.getExtra().getSub().isHad_done());
            dailyVideoInfo.setIs_real_sub(product.getExtra().getSub().isSingleSub());
            dailyVideoInfo.setIs_finished(product.getExtra().getRate().isIs_finished());
            dailyVideoInfo.setPrice_sale(product.getPrice().getSale());
            dailyVideoInfo.setPrice_market(product.getPrice().getMarket());
            dailyVideoInfo.setColumn_share_content(product.getShare().getContent());
            dailyVideoInfo.setColumn_share_title(product.getShare().getTitle());
            dailyVideoInfo.setColumn_share_image_url(product.getShare().getCover());
            // No article is given, so the product title serves as both article and column title.
            dailyVideoInfo.setArticle_title(product.getTitle());
            dailyVideoInfo.setColumn_title(product.getTitle());
            dailyVideoInfo.setColumn_cover_url(product.getCover().getSquare());

            dailyVideoInfo.setColumn_subtitle(product.getSubtitle());
            dailyVideoInfo.setIs_video_preview(!product.getDl().getArticle().isCould_preview());
            dailyVideoInfo.setVideo_duration(product.getDl().getArticle().getVideo_duration());

            dailyVideoInfo.setVideo_play_seconds(product.getExtra().getRate().getVideo_seconds());

            dailyVideoInfo.setArticle_id(String.valueOf(product.getDl().getArticle().getId()));
            dailyVideoInfo.setIs_onborad(product.isIs_onborad());
            VideoDownLoadHelper.dailyVideoInfoReset(dailyVideoInfo);
        } catch (NullPointerException e) {
            dailyVideoInfo = null;
            e.printStackTrace();
        }
        // Runs whatever the outcome: after success the helper is called a second time with the
        // same object, and after a caught exception it receives null.
        VideoDownLoadHelper.dailyVideoInfoReset(dailyVideoInfo);
        return dailyVideoInfo;
    }
}
