/*
 * Builds the POST requests for the course intro endpoints. Each request uses the same base URL and
 * GkParamConvert parameter conversion, and each returns an Observable typed to its result class.
 */
package org.melvotro.geekTime.project.columnIntro.mvp;

import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.project.found.ColumnResult;
import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;

public class ColumnIntroModel implements ColumnIntroContact.M {
    @Override
    public Observable<ColumnResult> getV1ColumnInfo(long cid) {
        // with_groupbuy is always sent as the string "false"; only cid varies.
        PostRequest param = EasyHttp.post(ColumnIntroContact.URL_V1_COLUMN_INTRO)
                .baseUrl("https://app.example/")
                .setParamConvert(new GkParamConvert())
                .params("cid", cid)
                .params("with_groupbuy", "false");
        return param.execute(ColumnResult.class);
    }

    @Override
    public Observable<ColumnIntroResult> getV3ColumnIntro(long product_id, boolean with_recommend_article) {
        // with_recommend_article is forwarded exactly as the caller passes it, as a boolean
        // parameter.
        PostRequest param = EasyHttp.post(ColumnIntroContact.URL_V3_COLUMN_INTRO)
                .baseUrl("https://app.example/")
                .setParamConvert(new GkParamConvert())
                .params("product_id", product_id)
                .params("with_recommend_article", with_recommend_article);
        return param.execute(ColumnIntroResult.class);
    }
}
