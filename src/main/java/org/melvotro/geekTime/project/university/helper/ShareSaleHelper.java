/*
 * Fetches sale-share data for a product by POSTing its id to the sale endpoint and hands the
 * parsed ColumnShareSaleBean to a view supplied by the caller. The request is skipped, with no
 * callback at all, when the product is ineligible. The same view also serves as the loading view
 * unless ignoreLoading is set.
 */
package org.melvotro.geekTime.project.university.helper;

import android.annotation.SuppressLint;
import android.content.Context;

import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;

import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.project.university.bean.ColumnShareSaleBean;

/**
 * description: 赏课
 */
public class ShareSaleHelper {
    public static final String URL_GET_SCALE = "serv/v1/column/sharesale";

    public interface GetShareSaleView extends BaseLoadingView {
        void onGetSaleSucess(ColumnShareSaleBean data);
    }

    @SuppressLint("CheckResult")
    public void requestSaleInfo(Context context, ProductInfo intro, GetShareSaleView saleView, boolean ignoreLoading) {
        if (context == null
                || intro == null
                || intro.getExtra().getSharesale() == null
                || !intro.getExtra().getSub().isHad_done()
                || !intro.isIs_sharesale()) {
            return;
        }

        EasyHttp.post(URL_GET_SCALE)
                .baseUrl("https://learning.example/")
                .params("cid", intro.getId())
                .params("ignore_unsub_error", true)
                .setParamConvert(new GkParamConvert())
                .execute(ColumnShareSaleBean.class)
                .subscribeWith(new AppProgressSubScriber<ColumnShareSaleBean>(context, saleView, URL_GET_SCALE,
                        ignoreLoading ? null : saleView) {
                    // Forwards the result, possibly null, to the view; ColumnShareHelper treats a
                    // null result as no sale data.
                    @Override
                    public void onResultSuccess(ColumnShareSaleBean data) {
                        if (saleView != null) {
                            saleView.onGetSaleSucess(data);
                        }
                    }
                });
    }



}
