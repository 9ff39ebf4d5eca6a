/*
 * Gathers share fields through setters, then shows a share sheet whose platform list and parameter
 * map are built from them. When dailyClassInfo holds product JSON, showDialog parses it to add
 * article and author fields, and it can add the "Horde" platform if the app switch allows it.
 * After a share, the callback parses the JSON again to send a ClickDLShare report. The setters
 * must run before showDialog, because showDialog reads the fields at that moment.
 */
package org.melvotro.geekTime.project.mine.dailylesson.common;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.core.app.BaseApplication;
import com.core.http.utils.GsonFaultCreator;
import com.core.log.CatchHook;
import com.core.util.StrOperationUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.bury.BuryDataFormatUtils;
import org.melvotro.geekTime.bury.dailylesson.ClickDLShare;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.third.umeng.UmShareHelper;

public class DailyShareHelper {
    public static final String DAILY_SHARE_URL_DETAIL = "dailylesson/detail/";

    /**
     * Used only by the shareAfter callback to parse dailyClassInfo for the report.
     */
    public Gson gson = GsonFaultCreator.createFaultGsonObject().create();

    private String title;
    private String des;
    private String imgUrl;
    private String weiboTitle;
    private String link;
    private int shareClassId;
    private String dailyClassInfo;

    private FragmentActivity mAty;

    /**
     * The plats field initializer runs before this body, so the list already exists here. Clearing
     * it and then adding six keys gives the default platform order shown in the sheet.
     */
    public DailyShareHelper(FragmentActivity mAty) {
        this.mAty = mAty;
        plats.clear();
        plats.add("WechatSession");
        plats.add("WechatTimeLine");
        plats.add("DingDing");
        plats.add("QQ");
        plats.add("Sina");
        plats.add("Copy");
    }

    /**
     * Maps a platform key to the Chinese label used in the report's share_platform field. Any key
     * not listed, such as a new platform, falls through and gives an empty string.
     */
    private String fixSharePlatform(String platform) {
        String platformName = "";
        switch (platform) {
            case "WechatSession":
                platformName = "微信";
                break;
            case "DingDing":
                platformName = "钉钉";
                break;
            case "WechatTimeLine":
                platformName = "朋友圈";
                break;
            case "QQ":
                platformName = "QQ";
                break;
            case "Sina":
                platformName = "微博";
                break;
            case "Copy":
                platformName = "复制链接";
                break;
            case "SavePoster":
            case "SaveAtPhoto":
                platformName = "保存图片";
                break;
            case "Horde":
                platformName = "部落";
                break;
            case "GeneratePoster":
                platformName = "生成海报";
                break;
        }

        return platformName;
    }

    /**
     * Platform keys in display order. The list persists across showDialog calls, so those calls
     * must avoid adding duplicates.
     */
    List<String> plats = new ArrayList<>();
    /**
     * Reused for each showDialog call and cleared first, so no keys carry over from an earlier
     * share. Null field values are stored as null entries.
     */
    HashMap<String,String> params = new HashMap<>();


    public String getDailyClassInfo() {
        return dailyClassInfo;
    }

    public String getDes() {
        return des;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLink() {
        return link;
    }

    public int getShareClassId() {
        return shareClassId;
    }

    public String getTitle() {
        return title;
    }

    public String getWeiboTitle() {
        return weiboTitle;
    }

    public void setDailyClassInfo(String dailyClassInfo) {
        this.dailyClassInfo = dailyClassInfo;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setShareClassId(int shareClassId) {
        this.shareClassId = shareClassId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWeiboTitle(String weiboTitle) {
        this.weiboTitle = weiboTitle;
    }

    public void showDialog() {
        params.clear();

        params.put("title", title);
        params.put("desc", des);
        params.put("imgUrl", imgUrl);
        params.put("weiboTitle", weiboTitle);
        params.put("link", link);
        if (!StrOperationUtil.isEmpty(dailyClassInfo)) {
            params.put("dailyClassInfo", dailyClassInfo);
        }
        // Product shares remove and then re-add "Copy", with "Horde" only when the switch is on.
        // This keeps "Copy" last and stops repeated calls from adding duplicates, giving for
        // example WechatSession, …, Sina, Horde, Copy.
        if (!StrOperationUtil.isEmpty(dailyClassInfo)) {
            if (plats.contains("Copy")) {
                plats.remove("Copy");
            }
            if (plats.contains("Horde")) {
                plats.remove("Horde");
            }
            boolean openTribeSwitch = AppFunction.isOpenTribeSwitch(BaseApplication.getContext());
            if (openTribeSwitch){
                plats.add("Horde");
            }
            plats.add("Copy");
            // Reads the article id and the author name from the product JSON. This parse has no
            // try block around it, unlike the one in shareAfter.
            ProductInfo productInfo = new Gson().fromJson(dailyClassInfo, ProductInfo.class);
            params.put("shareArticleId", String.valueOf(productInfo.getDl().getArticle().getId()));
            params.put("shareArticleAuthor", productInfo.getAuthor().getName());
            params.put("tribe_type", "5");
        }
        // The same params map is handed to the sheet, and the interceptor below can edit it per
        // platform before the share goes out.
        UmShareHelper.showShareDialogByItems(mAty, plats, "", "", params, false, new UmShareHelper.ShareInterceptor() {
            @Override
            public boolean shareBefore(Context context, HashMap<String, String> map, String plat) {
                // For the tribe platform only, both links pass through processShareLink. If
                // articleTribeLink is present, it is written last and so replaces the processed
                // link under "link".
                if ("Horde".equals(plat)) {
                    String link = map.get("link");
                    String linkTribe = map.get("articleTribeLink");
                    if (!StrOperationUtil.isEmpty(link)) {
                        link = UmShareHelper.processShareLink(link);
                        map.put("link", link);
                    }
                    if (!StrOperationUtil.isEmpty(linkTribe)) {
                        linkTribe = UmShareHelper.processShareLink(linkTribe);
                        map.put("link", linkTribe);
                    }
                }
                return false;
            }

            @Override
            public boolean shareAfter(Context context, HashMap<String, String> map, String plat) {
                // Reports only when a positive class id was set and product JSON is present. A
                // JSON parse failure is handed to CatchHook, and no report is sent.
                if (shareClassId > 0 && !StrOperationUtil.isEmpty(dailyClassInfo)) {
                    try {
                        ProductInfo productInfo = gson.fromJson(DailyShareHelper.this.dailyClassInfo, ProductInfo.class);
                        // The sku is the product id and the spu is derived from it by
                        // BuryDataFormatUtils. The share link and page title come from this
                        // helper's fields at the time of the callback.
                        ClickDLShare.getInstance(context).put("share_type", "链接分享").put("share_content",
                                "每日一课单个视频").put("share_platform", fixSharePlatform(plat)).put("share_link",
                                DailyShareHelper.this.link).put("page_title", title).put("goods_sku", productInfo.getId())
                                .put("goods_spu", BuryDataFormatUtils.getSpu(productInfo.getId())).put("goods_name", productInfo.getTitle()).report();
                    } catch (JsonSyntaxException e) {
                        CatchHook.catchHook(e);
                    }
                }
                return false;
            }

            @Override
            public boolean shareCancel() {
                return false;
            }
        });
    }
}
