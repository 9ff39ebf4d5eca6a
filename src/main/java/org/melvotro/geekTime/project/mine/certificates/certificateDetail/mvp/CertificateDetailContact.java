/*
 * Contract for the certificate detail feature. It holds the relative request paths, the view
 * callbacks, the model's Observable calls and the abstract presenter. The presenter also passes
 * each path constant to its subscriber.
 */
package org.melvotro.geekTime.project.mine.certificates.certificateDetail.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.project.common.BooleanResult2;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;

public interface CertificateDetailContact {

    String URL_CERTIFICATE_DETAIL = "serv/v3/certificate/info";

    String URL_GET_GIFT = "serv/v3/certificate/get_award";

    interface V extends BaseLoadingView {

        /**
         * The detail arrives as an unparsed String, so the view is responsible for parsing it.
         */
        void getCertificateDetailSuccess(String premiumCommonBean);

        void getGiftSuccess(BooleanResult2 booleanResult2);

    }

    interface M extends BaseModel {
        Observable<String> getCertificateDetail(String orderId);

        Observable<BooleanResult2> getGift(String orderId);

    }


    abstract class P extends BasePresenter<M, V> {
        public abstract void getCertificateDetail(String orderId, boolean isShowBlock);

        public abstract void getGift(String certificate_id);
    }


}
