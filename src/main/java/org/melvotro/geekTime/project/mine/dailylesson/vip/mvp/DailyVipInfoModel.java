/*
 * Model that builds the member-data request as a POST to the contract's relative path on a fixed
 * host, and parses the reply into the result class.
 */
package org.melvotro.geekTime.project.mine.dailylesson.vip.mvp;

import com.core.http.EasyHttp;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVipInfoResult;

public class DailyVipInfoModel implements DailyVipInfoContact.M {

    @Override
    public Observable<DailyVipInfoResult> getDailyVipInfo() {
        return EasyHttp.post(DailyVipInfoContact.DAILY_VIP_INFO_URL)
                .baseUrl("https://learn.example/")
                .execute(DailyVipInfoResult.class);
    }
}
