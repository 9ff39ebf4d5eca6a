/*
 * Sends both requests as POSTs through EasyHttp with GkParamConvert and a single certificate_id
 * parameter. The detail body comes back as a raw String, while the gift response is deserialized
 * into BooleanResult2.
 */
package org.melvotro.geekTime.project.mine.certificates.certificateDetail.mvp;

import com.core.http.EasyHttp;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.project.common.BooleanResult2;
import org.melvotro.geekTime.framework.net.GkParamConvert;

public class CertificateDetailModel  implements CertificateDetailContact.M{
    @Override
    public Observable<String> getCertificateDetail(String certificate_id) {
        return EasyHttp.post(CertificateDetailContact.URL_CERTIFICATE_DETAIL)
                .baseUrl("https://api.example/")
                .setParamConvert(new GkParamConvert())
                .params("certificate_id", certificate_id)
                .execute(String.class);
    }

    @Override
    public Observable<BooleanResult2> getGift(String certificate_id) {
        return EasyHttp.post(CertificateDetailContact.URL_GET_GIFT)
                .baseUrl("https://api.example/")
                .setParamConvert(new GkParamConvert())
                .params("certificate_id", certificate_id)
                .execute(BooleanResult2.class);
    }

}
