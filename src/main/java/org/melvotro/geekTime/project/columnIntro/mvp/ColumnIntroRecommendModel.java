/*
 * Builds the POST request for course recommendations and returns the response body unparsed as a
 * String. ColumnIntroRecommendPresenter does the JSON parsing.
 */
package org.melvotro.geekTime.project.columnIntro.mvp;

import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.net.GkParamConvert;

/**
 * des:课程简介推荐
 */
public class ColumnIntroRecommendModel implements ColumnInroRecommendContact.M {
    @Override
    public Observable<String> getColumnIntroRecommend(long product_id) {
        PostRequest param = EasyHttp.post(ColumnInroRecommendContact.URL_COLUMN_RECOMMEND)
                .baseUrl("https://app.example/")
                .setParamConvert(new GkParamConvert())
                .params("product_id", product_id);
        // String.class asks for the raw body instead of a mapped object.
        return param.execute(String.class);
    }
}
