/*
 * Builds a POST to the recommend_product path with product_id as its only parameter, using the
 * shared base URL and GkParamConvert. It returns the response parsed into SoldOutRecommendResult
 * as an Observable.
 */
package org.melvotro.geekTime.project.columnIntro.mvp;

import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.project.columnIntro.bean.SoldOutRecommendResult;

public class SoldOutModel implements SoldOutContact.M{
    @Override
    public Observable<SoldOutRecommendResult> getSoldOutRecommend(long product_id) {
        PostRequest param = EasyHttp.post(SoldOutContact.URL_SOLD_OUT_RECOMMEND)
                .baseUrl("https://app.example/")
                .setParamConvert(new GkParamConvert())
                .params("product_id", product_id);
        return param.execute(SoldOutRecommendResult.class);
    }
}
