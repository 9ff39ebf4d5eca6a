/*
 * Model that builds the member price list request as a POST to the contract's relative path on a
 * fixed host, and parses the reply into the list result.
 */
package org.melvotro.geekTime.project.mine.dailylesson.vip.mvp;

import com.core.http.EasyHttp;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVipInfoListResult;

public class DailyVipModel implements DailyVipContact.M {
    @Override
    public Observable<DailyVipInfoListResult> getVipInfoList() {
        return EasyHttp.post(DailyVipContact.VIP_INFO_LIST_URL)
                .baseUrl("https://learn.example/")
                .execute(DailyVipInfoListResult.class);
    }
}
