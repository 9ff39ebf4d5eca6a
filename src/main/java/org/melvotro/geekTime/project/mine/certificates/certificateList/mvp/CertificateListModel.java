/*
 * Issues the two certificate requests as POSTs through EasyHttp with the shared parameter
 * converter. It returns typed observables that the presenter schedules and subscribes to.
 */
package org.melvotro.geekTime.project.mine.certificates.certificateList.mvp;

import com.core.http.EasyHttp;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.project.mine.certificates.certificateList.bean.CertificateList;
import org.melvotro.geekTime.project.mine.certificates.certificateList.bean.SoonCertList;

public class CertificateListModel implements CertificateListContact.M {
    @Override
    public Observable<CertificateList> getCertificateList(long start_timestamp) {
        // Pages by cursor: prev carries the caller's timestamp, and size fixes each page at 10
        // entries.
        return EasyHttp.post(CertificateListContact.CERTIFICATE_LIST)
                .baseUrl("https://api.example/")
                .setParamConvert(new GkParamConvert())
                .params("prev", start_timestamp)
                .params("size", 10)
                .syncRequest(true)
                .execute(CertificateList.class);
    }

    @Override
    public Observable<SoonCertList> getSoonCertList() {
        // Takes no paging parameters, and the response body is parsed into SoonCertList.
        return EasyHttp.post(CertificateListContact.CERTIFICATE_SOON_LIST)
                .baseUrl("https://api.example/")
                .setParamConvert(new GkParamConvert())
                .syncRequest(true)
                .execute(SoonCertList.class);
    }

}
