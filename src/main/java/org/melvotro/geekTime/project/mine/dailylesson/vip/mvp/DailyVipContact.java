/*
 * Contract for the member price list screen: the presenter runs the model's request and passes the
 * parsed result to the view's success callback. The tag constant labels the request for the
 * progress subscriber, and the URL constant is the relative path that gets posted to.
 */
package org.melvotro.geekTime.project.mine.dailylesson.vip.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVipInfoListResult;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;

public interface DailyVipContact {

    String VIP_INFO_LIST_TAG = "tag_serv/v2/login_charge/memberprices";
    String VIP_INFO_LIST_URL = "serv/v2/login_charge/memberprices";

    interface V extends BaseLoadingView {
        /**
         * 获取Vip列表
         */
        void getVipInfoListSuccess(DailyVipInfoListResult mInfo);

    }

    interface M extends BaseModel {
        public Observable<DailyVipInfoListResult> getVipInfoList();
    }


    public abstract class P
            extends BasePresenter<M, V> {

        public abstract void getVipInfoList();
    }


}
