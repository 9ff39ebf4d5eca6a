/*
 * Requests the share-sale data for a product by POSTing to a fixed endpoint and hands the parsed
 * ColumnShareSaleBean to a GetShareSaleView. oCRequestSaleInfo sends is_oc true and uses the intro
 * id as both cid and sku, and it skips the request when context or intro is null. requestSaleInfo
 * sends only cid and has no null guard. Both build the same subscriber, where isHide decides
 * whether the view or null is passed as its last argument.
 */
package org.melvotro.geekTime.project.columnIntro.helper;

import android.annotation.SuppressLint;
import android.content.Context;

import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;

import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.project.columnIntro.bean.ColumnShareSaleBean;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;

// 详情页分销相关
public class ShareSaleHelper {

    /**
     * Path relative to the base URL each request sets before sending.
     */
    public static final String URL_GET_SCALE = "serv/v1/column/sharesale";

    /**
     * context 或 intro 为空时不请求
     * @param context
     * @param intro    用于参数传递
     * @param saleView
     * @param isHide
     */
    @SuppressLint("CheckResult")
    public void oCRequestSaleInfo(Context context, ColumnIntroResult intro,
            GetShareSaleView saleView, boolean isHide) {
        if (context == null || intro == null) {
            return;
        }
        // 获取分销比例
        PostRequest postRequest = EasyHttp.post(URL_GET_SCALE)
                .baseUrl("https://learn.example/")
                .params("is_oc", true)
                .params("cid", intro.getId())
                .params("sku", intro.getId())
                .params("ignore_unsub_error", true)
                .setParamConvert(new GkParamConvert());

        // Only success is handled here; a null saleView still lets the request run but drops the
        // result.
        AppProgressSubScriber subScriber = new AppProgressSubScriber<ColumnShareSaleBean>(context,
                saleView, URL_GET_SCALE, isHide ? null : saleView) {
            @Override
            public void onResultSuccess(ColumnShareSaleBean columnShareSaleBean) {
                if (saleView != null) {
                    saleView.onGetSaleSucess(columnShareSaleBean);
                }
            }
        };
        // The disposable returned by subscribeWith is not kept, which is why the CheckResult lint
        // warning is suppressed.
        postRequest.execute(ColumnShareSaleBean.class)
                .subscribeWith(subScriber);
    }

    /**
     * 获取分销比例
     */
    @SuppressLint("CheckResult")
    public void requestSaleInfo(Context context, long  productId, GetShareSaleView saleView, boolean isHide) {

        // Same endpoint as oCRequestSaleInfo but without is_oc or sku, and without the null check
        // on context.
        PostRequest postRequest = EasyHttp.post(URL_GET_SCALE)
                .baseUrl("https://learn.example/")
                .params("cid", productId)
                .params("ignore_unsub_error", true)
                .setParamConvert(new GkParamConvert());

        AppProgressSubScriber subScriber = new AppProgressSubScriber<ColumnShareSaleBean>(context,
                saleView, URL_GET_SCALE, isHide ? null : saleView) {
            @Override
            public void onResultSuccess(ColumnShareSaleBean columnShareSaleBean) {
                if (saleView != null) {
                    saleView.onGetSaleSucess(columnShareSaleBean);
                }
            }
        };
        postRequest.execute(ColumnShareSaleBean.class)
                .subscribeWith(subScriber);
    }

    /**
     * Callback target for both request methods; it also serves as the loading view given to the
     * subscriber.
     */
    public interface GetShareSaleView extends BaseLoadingView {
        void onGetSaleSucess(ColumnShareSaleBean data);
    }

}
