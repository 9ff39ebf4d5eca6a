/*
 * Declares the contract for the certificate list screen: model M fetches data as observables, view
 * V receives the results, and presenter P connects them. The two path constants are used both as
 * request endpoints and as the tags passed to each request's subscriber.
 */
package org.melvotro.geekTime.project.mine.certificates.certificateList.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.project.mine.certificates.certificateList.bean.CertificateList;
import org.melvotro.geekTime.project.mine.certificates.certificateList.bean.SoonCertList;

public interface CertificateListContact {

    String CERTIFICATE_LIST = "serv/v3/certificate/list";
    String CERTIFICATE_SOON_LIST = "serv/v4/cert/get_soon";

    interface M extends BaseModel {
        /**
         * start_timestamp is the paging cursor, which the model sends as the prev parameter.
         */
        Observable<CertificateList> getCertificateList(long start_timestamp);
        Observable<SoonCertList> getSoonCertList();
    }

    interface V extends BaseLoadingView {
        void getSoonCertListSuccess(SoonCertList list);
        void getCertificateListSuccess(CertificateList list);
    }

    abstract class P extends BasePresenter<M, V> {
        public abstract void getSoonCertList();
        public abstract void getCertificateList(long start_timestamp);
    }

}
