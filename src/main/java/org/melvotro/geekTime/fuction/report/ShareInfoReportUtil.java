/*
 * Builds share-tracking reports for five kinds of content from a share-channel click and a map of
 * page data, then uploads them through ReportCoreUtil. A first-level click (operationType 1) is
 * reported at once, except for GeneratePoster. That click is stored in the static issub and
 * click_1 fields and only reported with the next second-level click whose subscription flag
 * matches. That state is shared by all five entry points and is cleared when it is used or by
 * shareImageDialogCancel. reportShareInfo sends the batch and, on failure, saves each message
 * through HttpLogUploadDaoManager so ReportCoreUtil.reportLocalInfo can resend it.
 */
package org.melvotro.geekTime.fuction.report;

import com.core.aliyunsls.log.AliLog;
import com.core.app.BaseApplication;
import com.core.http.exception.ApiException;
import com.core.log.CatchHook;
import com.core.util.StrOperationUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.melvotro.geekTime.bean.function.audio.PlayListBean;
import org.melvotro.geekTime.bean.function.down.db.HttpLogUploadInfo;
import org.melvotro.geekTime.bean.function.im.ReportInfo;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.bean.project.found.ArticleDetailResult;
import org.melvotro.geekTime.fuction.down.dbmanager.HttpLogUploadDaoManager;
import org.melvotro.geekTime.fuction.report.bean.ReportCoreInfo;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;

/**
 * Description 分享的上报工具
 */
public class ShareInfoReportUtil {

    /**
     * Subscription flag (1 or 0) captured with a pending poster click. A second-level click is
     * combined with the pending click only when its own flag equals this one.
     */
    public static int issub = 0 ;
    /**
     * Label of a pending first-level poster click. An empty value means nothing is pending.
     */
    public static String click_1 = "";

    /**
     * 分享邀请上报
     */
    public static void protobufShareAtInvitation(HashMap<String,String> handleData, String articleId, String shareType, int operationType) {
        // getButtonName returns an empty label for unknown channels, so those clicks never produce
        // a report.
        String click_n = getButtonName(shareType);
        if (StrOperationUtil.isEmpty(click_n)) {
            return;
        }
        PlayListBean playListBean = null;
        String b_user_action = "";
        // Without audio info the action JSON stays empty, and the check below stops the method. A
        // non-empty action JSON therefore guarantees that playListBean was parsed.
        String actionInfoStr = handleData.get("audioInfo");
        if (!StrOperationUtil.isEmpty(actionInfoStr)) {
            playListBean = new Gson().fromJson(actionInfoStr, PlayListBean.class);
            int hadSub = playListBean.isColumn_had_sub() ? 1 : 0;//是否订阅专栏
            //第一级点击
            if(operationType == 1){
                b_user_action = "{\"issub\":\""+hadSub+"\",\"click_1\":\""+click_n+"\"}";
                //生成海报时先记录第一级点击，待第二级点击时一起上报
                if(shareType.equals("GeneratePoster")) {
                    issub = hadSub;
                    ShareInfoReportUtil.click_1 = click_n;
                    return;
                }
            } else if (!StrOperationUtil.isEmpty(ShareInfoReportUtil.click_1) && issub == hadSub) {
                b_user_action = "{\"issub\":\""+hadSub+"\",\"click_1\":\""+click_1+"\",\"click_2\":\""+click_n+"\"}";
                issub = 0;
                click_1 = "";
            }
        }
        if (b_user_action.isEmpty()) {
            //没有audio详情或不具备上报条件
            return;
        }
        // Reports only when the article id is set and not "0" and the product sku is not 0.
        String sku = playListBean.article_id;
        if (!StrOperationUtil.isEmpty(sku) && !sku.equals("0")) {
            if(playListBean.sku== 0 ){
                //没有产品id
                return;
            }
        } else {
            //没有文章id
            return;
        }

        // A missing or non-numeric articleId falls back to 101, because Long.parseLong also throws
        // NumberFormatException for null.
        long action;
        try {
            action = Long.parseLong(articleId);
        }catch (NumberFormatException e){
            action = 101L;
            CatchHook.catchHook(e);
        }
        List<ReportCoreInfo> list = new ArrayList<>();
        // Passes the product sku, the tag literal, the article id string, the action JSON and the
        // parsed articleId, in that order.
        list.add(ReportCoreInfo.createShareReportInfo(playListBean.sku, "b_user_action", sku,b_user_action, action));
        reportShareInfo(list);
    }

    //课程详情分享
    public static void protobufShareColumnIntroResult(HashMap<String,String> handleData,String shareType, int operationType){
        String click_n = getButtonName(shareType);
        if (StrOperationUtil.isEmpty(click_n)) {
            return;
        }
        String b_user_action = "";
        String sku = "";
        ColumnIntroResult columnIntroResult = null;
        int hadSub = 0;//是否订阅专栏
        String actionInfoStr = handleData.get("classInfo_column_intro_result");
        if (!StrOperationUtil.isEmpty(actionInfoStr)) {
            columnIntroResult = new Gson().fromJson(actionInfoStr, ColumnIntroResult.class);
            if(columnIntroResult.isDataError()){
                return;
            }
            //卖品订阅信息（即加入学习）
            hadSub = columnIntroResult.getExtra().getSub().isHad_done() ? 1 : 0;
            //第一级点击
            if(operationType == 1){
                b_user_action  = "{\"issub\":\""+hadSub+"\",\"click_1\":\""+click_n+"\"}";
                //生成海报时先记录第一级点击，待第二级点击时一起上报
                if(shareType.equals("GeneratePoster")) {
                    issub = hadSub;
                    ShareInfoReportUtil.click_1 = click_n;
                    return;
                }
            } else if (!StrOperationUtil.isEmpty(ShareInfoReportUtil.click_1) && issub == hadSub) {
                b_user_action  = "{\"issub\":\""+hadSub+"\",\"click_1\":\""+ShareInfoReportUtil.click_1+"\",\"click_2\":\""+click_n+"\"}";
                issub = 0;
                ShareInfoReportUtil.click_1 = "";
            }
        }
        if (b_user_action.isEmpty()) {
            return;
        }
        //对应的articleId
        if (!StrOperationUtil.isEmpty(handleData.get("articleId"))) {
            sku = handleData.get("articleId");
        }
        long action;
        try {
            action = columnIntroResult.getId();
        }catch (NumberFormatException e){
            return;
        }
        List<ReportCoreInfo> list = new ArrayList<>();
        // The column id comes first, and the final value is fixed at 101.
        list.add(ReportCoreInfo.createShareReportInfo(action, "b_user_action", sku,b_user_action, 101L));
        reportShareInfo(list);
    }

    /**
     * Mirrors protobufShareColumnIntroResult, but the data comes from the JSON under
     * "classInfo_product_info" and the product id comes first.
     */
    public static void protobufShareProductInfo(HashMap<String,String> handleData,String shareType, int operationType){
        String click_n = getButtonName(shareType);
        if (StrOperationUtil.isEmpty(click_n)) {
            return;
        }
        String b_user_action = "";
        String sku = "";
        ProductInfo productInfo = null;
        int hadSub = 0;//是否订阅专栏
        String actionInfoStr = handleData.get("classInfo_product_info");
        if (!StrOperationUtil.isEmpty(actionInfoStr)) {
            productInfo = new Gson().fromJson(actionInfoStr, ProductInfo.class);
            if(productInfo.isDataError()){
                return;
            }
            //卖品订阅信息（即加入学习）
            hadSub = productInfo.getExtra().getSub().isHad_done() ? 1 : 0;
            //第一级点击
            if(operationType == 1){
                b_user_action  = "{\"issub\":\""+hadSub+"\",\"click_1\":\""+click_n+"\"}";
                //生成海报时先记录第一级点击，待第二级点击时一起上报
                if(shareType.equals("GeneratePoster")) {
                    issub = hadSub;
                    ShareInfoReportUtil.click_1 = click_n;
                    return;
                }
            } else if (!StrOperationUtil.isEmpty(ShareInfoReportUtil.click_1) && issub == hadSub) {
                b_user_action  = "{\"issub\":\""+hadSub+"\",\"click_1\":\""+ShareInfoReportUtil.click_1+"\",\"click_2\":\""+click_n+"\"}";
                issub = 0;
                ShareInfoReportUtil.click_1 = "";
            }
        }
        if (b_user_action.isEmpty()) {
            return;
        }
        //对应的articleId
        if (!StrOperationUtil.isEmpty(handleData.get("articleId"))) {
            sku = handleData.get("articleId");
        }
        long action;
        try {
            action = productInfo.getId();
        }catch (NumberFormatException e){
            return;
        }
        List<ReportCoreInfo> list = new ArrayList<>();
        list.add(ReportCoreInfo.createShareReportInfo(action, "b_user_action", sku,b_user_action, 101L));
        reportShareInfo(list);
    }

    /**
     * 分享文章
     */
    public static void protobufShareWeexArticle(HashMap<String,String> handleData,String shareType, int operationType) {
        String click_n = getButtonName(shareType);
        if (StrOperationUtil.isEmpty(click_n)) {
            return;
        }
        String b_user_action = "";
        int hadSub = 0;
        String action_id = "";
        String sku  = "";
        String shareAction = "";
        if (!StrOperationUtil.isEmpty(handleData.get("shareArticleId")) && !StrOperationUtil.isEmpty(handleData.get("shareArticleHadSub"))) {
            action_id  = handleData.get("shareArticleId");
            sku     = handleData.get("shareArticleClassSku");
            hadSub = handleData.get("shareArticleHadSub").equals("true") ? 1 : 0;
            if(operationType == 1){
                b_user_action  = "{\"issub\":\""+hadSub+"\",\"click_1\":\""+click_n+"\"}";
                //生成海报时先记录第一级点击，待第二级点击时一起上报
                if(shareType.equals("GeneratePoster")) {
                    issub = hadSub;
                    ShareInfoReportUtil.click_1 = click_n;
                    return;
                }
            } else if (StrOperationUtil.isEmpty(ShareInfoReportUtil.click_1) || issub != hadSub) {
                return;
            } else {
                b_user_action  = "{\"issub\":\""+hadSub+"\",\"click_1\":\""+ShareInfoReportUtil.click_1+"\",\"click_2\":\""+click_n+"\"}";
                issub = 0;
                ShareInfoReportUtil.click_1 = "";
            }
        } else {
            //没有文章信息，不上报
            return;
        }


        // The class sku must be present, not "0", and must parse to a non-zero long. A parse
        // failure becomes 0 and is rejected as well.
        if(StrOperationUtil.isEmpty(sku) || sku.equals("0")){
            //产品id有问题，不上报
            return;
        }
        long action;
        try {
            action = Long.parseLong(sku);
        }catch (NumberFormatException e){
            action = 0;
            CatchHook.catchHook(e);
        }
        if(action == 0){
            //产品id有问题，不上报
            return;
        }
        // A missing or non-numeric shareAction falls back to 101 for the target.
        shareAction = handleData.get("shareAction");
        long target;
        try {
            target = Long.parseLong(shareAction);
        }catch (NumberFormatException e){
            target = 101L;
            CatchHook.catchHook(e);
        }
        List<ReportCoreInfo> list = new ArrayList<>();
        list.add(ReportCoreInfo.createShareReportInfo(action, "b_user_action", action_id,b_user_action, target));
        reportShareInfo(list);
    }

    /**
     * 分享每日一课
     */
    public static void protobufShareDailyClass(HashMap<String,String> handleData,String shareType, int operationType) {
        String click_n = getButtonName(shareType);
        if (StrOperationUtil.isEmpty(click_n)) {
            return;
        }
        String b_user_action = "";
        ArticleDetailResult articleDetailResult = null;
        int hadSub = 0;
        String actionInfoStr = handleData.get("dailyClassInfo");
        if (StrOperationUtil.isEmpty(actionInfoStr)) {
            //没有每日一课详情，不上报
            return;
        } else {
            articleDetailResult = new Gson().fromJson(actionInfoStr, ArticleDetailResult.class);
            hadSub = articleDetailResult.column_had_sub ? 1 : 0;
            if(operationType == 1){
                b_user_action  = "{\"issub\":\""+hadSub+"\",\"click_1\":\""+click_n+"\"}";
                //生成海报时先记录第一级点击，待第二级点击时一起上报
                if(shareType.equals("GeneratePoster")) {
                    issub = hadSub;
                    ShareInfoReportUtil.click_1 = click_n;
                    return;
                }
            } else if (StrOperationUtil.isEmpty(ShareInfoReportUtil.click_1) || issub != hadSub) {
                return;
            } else {
                b_user_action  = "{\"issub\":\""+hadSub+"\",\"click_1\":\""+ShareInfoReportUtil.click_1+"\",\"click_2\":\""+click_n+"\"}";
                issub = 0;
                ShareInfoReportUtil.click_1 = "";
            }
        }

        String sku = String.valueOf(articleDetailResult.id);
        if (!StrOperationUtil.isEmpty(sku) && !sku.equals("0")) {
            long action;
            try {
                action = Long.parseLong(articleDetailResult.sku);
            } catch (NumberFormatException e) {
                //每日一课的产品id也没有拿到
                return;
            }
            List<ReportCoreInfo> list = new ArrayList<>();
            list.add(ReportCoreInfo.createShareReportInfo(action, "b_user_action", sku, b_user_action, 101L));
            reportShareInfo(list);
        }
    }

    /**
     * Fire-and-forget upload: the Disposable is dropped, and a successful response needs no
     * further handling.
     */
    public static void reportShareInfo(List<ReportCoreInfo> list){
        ReportCoreUtil.reportInfos(list, new ReportSubscriber<String>(BaseApplication.getContext()) {
            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);
                AliLog.logReportE(this, "reportShareInfo", "分享记录具备上报条件，但是上报出现了异常:"+(apiException != null ? apiException.getDisplayMessage(): "未知"), true);
                //上报失败的记录存入本地，稍后补报
                List<ReportInfo.Message> messages = reportBuilder.getMsgsList();
                for (int i = 0; i < messages.size(); i++) {
                    ReportInfo.Message reportCoreInfo = messages.get(i);
                    HttpLogUploadInfo httpLogUploadInfo = new HttpLogUploadInfo();
                    httpLogUploadInfo.checker = reportCoreInfo.getChecker();
                    httpLogUploadInfo.salt = reportCoreInfo.getSalt();
                    httpLogUploadInfo.ver = reportCoreInfo.getVer();
                    httpLogUploadInfo.ctime = reportCoreInfo.getCtime();
                    httpLogUploadInfo.tag = reportCoreInfo.getTag();
                    httpLogUploadInfo.type = reportCoreInfo.getType();
                    httpLogUploadInfo.action = reportCoreInfo.getAction();
                    httpLogUploadInfo.target = reportCoreInfo.getTarget();
                    httpLogUploadInfo.count = reportCoreInfo.getCount();
                    httpLogUploadInfo.udata = reportCoreInfo.getUdata();
                    httpLogUploadInfo.session = reportCoreInfo.getSession();
                    HttpLogUploadDaoManager.getInstance().insert(httpLogUploadInfo);
                }
            }

            @Override
            public void onResultSuccess(String result) {
            }
        });
    }

    /**
     * Drops any pending poster click, so a later second-level click is not combined with it.
     */
    public static void shareImageDialogCancel(){
        issub = 0;
        ShareInfoReportUtil.click_1 = "";
    }

    /**
     * Maps a share channel name to the click label used in the action JSON. Any unlisted channel
     * yields an empty string, which every share method treats as "do not report".
     */
    public static String getButtonName(String shareType){
        String click_n = "";
        switch (shareType) {
            //钉钉好友
            case "DingDing":
                click_n = "ding_ding";
                break;
            //微信好友
            case "WechatSession":
                click_n = "wei_xin";
                break;
            case "WechatTimeLine":
                click_n = "peng_you_quan";
                break;
            case "mini":
                click_n = "ding_ding";
                break;
            case "QQ":
                click_n = "qq_hao_you";
                break;
            case "Sina":
                click_n = "wei_bo";
                break;
            case "Copy":
                click_n = "fu_zhi_lian_jie";
                break;
            case "Horde":
                click_n = "bu_luo";
                break;
            case "SavePoster":
                click_n = "bao_cun_hai_bao";
                break;
            case "GeneratePoster":
                click_n = "sheng_cheng_hai_bao";
                break;
                default:
        }
        return  click_n;
    }
}
