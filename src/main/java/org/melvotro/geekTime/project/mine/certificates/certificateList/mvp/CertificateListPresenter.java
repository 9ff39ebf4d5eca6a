/*
 * Drives the certificate list screen. Each call subscribes to a model observable on the io
 * scheduler, delivers the result to the view on the main thread, and registers the subscription
 * with mRxManage. Paged certificate results are first enriched in place with display dates before
 * the view sees them, while the SoonCertList result passes through unchanged. mModel, mView and
 * mContext come from the base presenter and are dereferenced directly, so they must be set before
 * either method runs.
 */
package org.melvotro.geekTime.project.mine.certificates.certificateList.mvp;

import android.annotation.SuppressLint;

import com.core.util.StrOperationUtil;
import com.core.util.strformat.TimeFromatUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.project.mine.certificates.certificateList.bean.CertificateBean;
import org.melvotro.geekTime.project.mine.certificates.certificateList.bean.CertificateList;
import org.melvotro.geekTime.project.mine.certificates.certificateList.bean.SoonCertList;

public class CertificateListPresenter extends CertificateListContact.P{

    @SuppressLint("CheckResult")
    private void covertResult(CertificateList result) {
        List<CertificateBean> certificateBeans = result.getList();
        if (certificateBeans == null) {
            return;
        }
        for (int i = 0; i < certificateBeans.size(); i++) {
            CertificateBean certificateBean = certificateBeans.get(i);
            if (certificateBean == null) {
                continue;
            }
            String time_str = TimeFromatUtil.getStringByFormat(certificateBean.getFinish_time() * 1000, TimeFromatUtil.dateFormatYMD);
            certificateBean.setLocal_finish_time(time_str);
            if (StrOperationUtil.isEmpty(time_str)) {
                continue;
            }
            int k = time_str.indexOf("-");
            // With no dash or a leading dash, the bean keeps the full string and gets no year.
            if (k <= 0 || k >= time_str.length()) {
                continue;
            }
            // A trailing dash leaves the full string in place, but the year is still parsed.
            if (k + 1 < time_str.length()) {
                certificateBean.setLocal_finish_time(time_str.substring(k + 1));
            }
            String year = time_str.substring(0, k);
            int year_int = 0;
            // A non-numeric prefix throws and is swallowed, so local_finish_year is simply left
            // unset.
            try {
                year_int = Integer.parseInt(year);
                certificateBean.setLocal_finish_year(year_int);
            } catch (Exception e) {
            }

        }
    }

    @Override
    public void getCertificateList(long start_timestamp) {
        mRxManage.add(mModel.getCertificateList(start_timestamp)
                .map(new Function<CertificateList, CertificateList>() {
                    @Override
                    public CertificateList apply(CertificateList result) throws Exception {
                        covertResult(result);

                        return result;
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AppProgressSubScriber<CertificateList>(mContext, mView, CertificateListContact.CERTIFICATE_LIST, null) {
                    @Override
                    public void onResultSuccess(CertificateList result) {
                        mView.getCertificateListSuccess(result);
                    }
                })
        );
    }

    @Override
    public void getSoonCertList() {
        mRxManage.add(mModel.getSoonCertList()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AppProgressSubScriber<SoonCertList>(mContext, mView, CertificateListContact.CERTIFICATE_SOON_LIST, null) {
                    @Override
                    public void onResultSuccess(SoonCertList result) {
                        mView.getSoonCertListSuccess(result);
                    }
                })
        );
    }
}
