/*
 * Defines the contract for loading course intro data from the v1 and v3 endpoints. The view
 * receives results through callbacks, and the model returns Observables. The presenter's v3
 * variants differ in whether a loading dialog shows and in which view callback receives the
 * result.
 */
package org.melvotro.geekTime.project.columnIntro.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.project.found.ColumnResult;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;

/**
 * des:课程简介——课程介绍
 */
@SuppressWarnings("AlibabaAvoidManuallyCreateThread")
public interface ColumnIntroContact {
    String URL_V1_COLUMN_INTRO = "serv/v1/column/intro";
    String URL_V3_COLUMN_INTRO = "serv/v3/column/info";

    /**
     * Only getV3ColumnIntroSuccess is abstract. The v1 and after-login callbacks default to doing
     * nothing, so a view that never makes those requests need not implement them.
     */
    interface V extends BaseLoadingView {
        /**
         * 课程简介——v1接口
         * @param result 解析结果
         */
        default void getV1ColumnInfoSuccess(ColumnResult result){}

        /**
         * 课程简介数据接口
         * @param result 解析结果
         */
        void getV3ColumnIntroSuccess(ColumnIntroResult result);

        /**
         * Receives loginFromKey unchanged from getV3ColumnIntroAfterLogin.
         */
        default void getV3ColumnIntroSuccessAfterLogin(ColumnIntroResult result, String loginFromKey) {
        }
    }

    interface M extends BaseModel {
        /**
         * 课程简介——v1接口
         * @param cid 课程id
         * @return Observable
         */
        Observable<ColumnResult> getV1ColumnInfo(long cid);

        /**
         * 课程简介数据接口
         * @param product_id 课程id
         * @return Observable
         */
        Observable<ColumnIntroResult> getV3ColumnIntro(long product_id, boolean with_recommend_article);
    }

    //P层接口定义
    abstract class P extends BasePresenter<M, V> {
        //课程简介接口
        public abstract void getV3ColumnIntro(long product_id, boolean with_recommend_article);
        //课程简介接口，是否展示loading框
        public abstract void getV3ColumnIntro(long product_id, boolean with_recommend_article, boolean isLoading);
        //课程简介版本v1的接口
        public abstract void getV1ColumnInfo(long cid);
        /**
         * Makes the same request as getV3ColumnIntro, but delivers the result to
         * getV3ColumnIntroSuccessAfterLogin together with loginFromKey.
         */
        public abstract void getV3ColumnIntroAfterLogin(long product_id, boolean with_recommend_article, String loginFromKey);
    }
}
