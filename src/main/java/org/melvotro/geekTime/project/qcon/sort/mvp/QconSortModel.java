/*
 * Builds the label-list request as a POST to the contract's path, sending the given id as "type"
 * with a fixed "level" of 1, and returns the parsed result as an Observable.
 */
package org.melvotro.geekTime.project.qcon.sort.mvp;

import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.project.qcon.result.QconLabelListResult;

public class QconSortModel implements QconSortContact.M {
    @Override
    public Observable<QconLabelListResult> getLabelList(int id) {
        return EasyHttp.post(QconSortContact.URL_LABEL_LIST)
                .baseUrl("https://courses.example/")
                .params("type", id)
                .params("level", 1)
                .setParamConvert(new GkParamConvert())
                .execute(QconLabelListResult.class);
    }
}
