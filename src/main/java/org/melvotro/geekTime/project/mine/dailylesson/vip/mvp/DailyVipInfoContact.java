/*
 * Contract for fetching the current user's member data: the presenter gets an Observable from the
 * model, subscribes to it and hands the result to the view. This view extends the plain base view,
 * not a loading view.
 */
package org.melvotro.geekTime.project.mine.dailylesson.vip.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;
import com.core.base.BaseView;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVipInfoResult;

public interface DailyVipInfoContact {

    String DAILY_VIP_INFO_TAG = "tag_serv/v2/login_member/data";
    String DAILY_VIP_INFO_URL = "serv/v2/login_member/data";

    interface V extends BaseView {
        void getDailyVipInfoSuccess(DailyVipInfoResult mInfo);

    }

    interface M extends BaseModel {
        public Observable<DailyVipInfoResult> getDailyVipInfo();
    }


    public abstract class P
            extends BasePresenter<M, V> {

        public abstract void getDailyVipInfo();
    }


}
