/*
 * Declares the contract for reading and clearing badges. The model sends positions, or one
 * position with extra ids, and the presenter subscribes and passes each result to the view. The
 * constants hold the two request paths and two position names.
 */
package org.melvotro.geekTime.project.common.mvp.badge;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import org.melvotro.geekTime.bean.project.found.NewComerGiftBean;
import org.melvotro.geekTime.bean.project.found.NewComerGiftDestroyBean;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.json.JSONArray;

public interface BadgeContact {
    String URL_GET_BADGE = "serv/v1/badges";
    String URL_DESTORY_BADGE = "serv/v1/badge/destroy";
    // 首页tab 徽章
    String BADGE_NAV_MY = "nav_my";
    // 优惠券 提醒的
    String BADGE_COUPONS_PROMPT = "coupons_prompt";

    //Model层
    interface M extends BaseModel {

        Observable<NewComerGiftDestroyBean> destroyBadge(String position, JSONArray extra_ids);

        Observable<List<NewComerGiftBean>> getBadge(JSONArray positions);
    }

    //View层
    interface V extends BaseLoadingView {

        void destroyBadgeSuccess(NewComerGiftDestroyBean orderBean);
        /**
         * position is the name the presenter requested, so a view that asks for several badges can
         * tell the callbacks apart.
         */
        void getBadgeSuccess(List<NewComerGiftBean> newComerGiftBeans, String position);
    }

    //Presenter层
    abstract class P extends BasePresenter<M, V> {


        /**
         * extra_ids is sent as a JSON array alongside the position being cleared.
         */
        public abstract void destroyBadge(String position, JSONArray extra_ids);

        /**
         * 取得 徽章
         */
        public abstract void getBadge(String position);

    }
}
