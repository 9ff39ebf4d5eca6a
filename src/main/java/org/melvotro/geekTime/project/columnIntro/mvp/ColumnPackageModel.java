/*
 * Builds the POST request for a product's package list, sending product_id and product_type with
 * the shared base URL and GkParamConvert. It returns the response parsed into
 * ColumnPackageListResult as an Observable.
 */
package org.melvotro.geekTime.project.columnIntro.mvp;

import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.project.columnIntro.bean.packer.ColumnPackageListResult;

public class ColumnPackageModel implements ColumnPackageContact.M {

    @Override
    public Observable<ColumnPackageListResult> getPackageList(long productId, String productType) {
        return EasyHttp.post(ColumnPackageContact.URL_PACKAGE_LIST)
                .baseUrl("https://app.example/")
                .setParamConvert(new GkParamConvert())
                .params("product_id", productId)
                .params("product_type", productType)
                .execute(ColumnPackageListResult.class);
    }
}
