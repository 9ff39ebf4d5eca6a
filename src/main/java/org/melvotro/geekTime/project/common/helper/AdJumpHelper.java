package org.melvotro.geekTime.project.common.helper;

import android.content.Context;

import com.core.log.PrintLog;
import com.core.util.StrOperationUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import org.melvotro.geekTime.bean.function.zhibo.ZbProgramBean;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.framework.application.AppConstant;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.fuction.live.activity.GkLivePlayActivity;
import org.melvotro.geekTime.project.common.block.beans.B1_BannerBlockBean;
import org.melvotro.geekTime.project.lecture.channel.util.ProductInfoFinder;

public class AdJumpHelper {
    /**
     * Same as the three-argument form, with no product list for the daily-lesson lookup.
     */
    public static void adJump(Context context, IAdJump bean) {
        adJump(context, bean, null);
    }

    /**
     * Does nothing when the context or bean is null.
     */
    public static void adJump(Context context, IAdJump bean,List<ProductInfo> data) {
        if (context == null || bean == null) {
            return;
        }
        PrintLog.i("AdJumpHelper", "adJump() bean:" + bean.toString());
        String redirect_type = bean.getRedirectType();
        // A missing redirect type ends the jump before anything is built or logged as a route.
        if (StrOperationUtil.isEmpty(redirect_type)) {
            return;
        }
        // The URL-scheme type, and any type that matches no branch below, keep this raw param as
        // the route unchanged.
        String result = bean.getRedirectParam();
        if (B1_BannerBlockBean.BannerBlockBean.REDIRECT_TYPE_URL.equals(redirect_type)) {
            try {
                result = "time://nativeWebView?url=" + URLEncoder.encode(result, AppConstant.UTF8.name());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                result = "";
            }
        } else if (B1_BannerBlockBean.BannerBlockBean.REDIRECT_TYPE_PRODUCT.equals(redirect_type)) {
            int hadSub = (bean.isHadSub() ? 1 : 0);

            if (!StrOperationUtil.isEmpty(bean.getColumnSku()) && !"0".equals(bean.getColumnSku())) {
                result = "time://columnDetail?sku=" + bean.getColumnSku() + "&hadSub=" + hadSub;
            }else if (bean.getColumnId()!=0) {
                result = "time://columnDetail?id=" + bean.getColumnId() + "&hadSub=" + hadSub;
            }else{
                long id = 0;
                // Last resort: the redirect param itself is read as a product id; a non-numeric
                // param leaves id at 0.
                try{
                    id = Long.parseLong(result);
                }catch (Exception e){
                }
                if (id != 0) {
                    ProductInfo productInfo = ProductInfoFinder.findProductInfoFromList(id, data);
                    // Only a matching product flagged as a daily lesson goes to the daily-lesson
                    // page; any other id is opened as a column sku.
                    if (productInfo != null && productInfo.isIs_dailylesson()) {
                        result = "time://dailySingle?sku=" + productInfo.getId();
                    } else {
                        result = "time://columnDetail?sku=" + id;
                    }
                } else{
                    // The empty route makes the check below return without navigating.
                    result = "";
                }
            }
        } else if (B1_BannerBlockBean.BannerBlockBean.REDIRECT_TYPE_ARTICLE.equals(redirect_type)) {
            result = "time://article?id=" + result + "&cover=false";
        } else if (B1_BannerBlockBean.BannerBlockBean.REDIRECT_TYPE_LIVE.equals(redirect_type)) {
            result = "time://live";
        } else if (B1_BannerBlockBean.BannerBlockBean.REDIRECT_TYPE_URLSCHEME.equals(redirect_type)) {
            // scheme 原样跳转
        } else if(B1_BannerBlockBean.BannerBlockBean.REDIRECT_TYPE_MALL.equals(redirect_type)){
            try {
                result = "time://mall?url=" + URLEncoder.encode(result, AppConstant.UTF8.name());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                result = "";
            }
        }
        // Also stops when URL or mall encoding failed.
        if (StrOperationUtil.isEmpty(result)) {
            return;
        }

        //拼接term和source到最后
        String utmTerm = bean.getUtmTerm();
        if(!StrOperationUtil.isEmpty(utmTerm)){
            if(result.contains("?")){
                result += "&utm_term="+utmTerm;
            }else{
                result += "?utm_term="+utmTerm;
            }
        }
        String utmSource = bean.getUtmSource();
        if(!StrOperationUtil.isEmpty(utmSource)){
            if(result.contains("?")){
                result += "&utm_source="+utmSource;
            }else{
                result += "?utm_source="+utmSource;
            }
        }

        RouterUtil.rootPresenterActivity(context, result);
    }

    /**
     * The context is not null-checked here, unlike in adJump.
     */
    public static void liveJump(GkLivePlayActivity context, ZbProgramBean.JumpBean mJumpBean){
        if(mJumpBean==null){
            return;
        }

        String redirect_param = mJumpBean.getRedirect_param();
        // A non-empty redirect param is routed verbatim and the jump type is then ignored.
        if(!StrOperationUtil.isEmpty(redirect_param)){
            RouterUtil.rootPresenterActivity(context,redirect_param);
        }else{
            int jump_type = mJumpBean.getJump_type();
            // Jump types 1 to 4 map to column, article, web page and mall; any other type opens
            // nothing.
            if(jump_type==1){
                RouterUtil.rootPresenterActivity(context,"time://columnDetail?id="+mJumpBean.getColumn_id());
            }else if(jump_type==2){
                RouterUtil.rootPresenterActivity(context,"time://article?id="+mJumpBean.getJump_id());
            }else if(jump_type==3){
                String jump_link = mJumpBean.getJump_link();
                try {
                    RouterUtil.rootPresenterActivity(context, "time://nativeWebView?url=" + URLEncoder.encode(jump_link, AppConstant.UTF8.name()));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }else if(jump_type==4){
                String jump_link = mJumpBean.getJump_link();
                try {
                    RouterUtil.rootPresenterActivity(context, "time://mall?url=" + URLEncoder.encode(jump_link, AppConstant.UTF8.name()));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
