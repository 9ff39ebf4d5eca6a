/*
 * Declares the view, model and presenter contract for loading a course's recommendations. Here the
 * model returns the raw response body as a String, so turning it into a ColumnIntroRecommendResult
 * for the view is left to the presenter.
 */
package org.melvotro.geekTime.project.columnIntro.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.project.columnIntro.bean.ColumnIntroRecommendResult;

/**
 * des:课程简介推荐
 */
@SuppressWarnings("AlibabaAvoidManuallyCreateThread")
public interface ColumnInroRecommendContact {
    /**
     * Relative path; the model joins it to the base URL it sets.
     */
    String URL_COLUMN_RECOMMEND = "serv/v3/column/recommend";

    interface V extends BaseLoadingView {
        /**
         * 课程简介——推荐
         * @param result 解析结果
         */
        void getColumnIntroRecommendSuccess(ColumnIntroRecommendResult result);

    }

    interface M extends BaseModel {
        /**
         * 课程简介——推荐
         * @param product_id 课程id
         * @return Observable
         */
        Observable<String> getColumnIntroRecommend(long product_id);
    }

    abstract class P extends BasePresenter<M, V> {
        //课程简介推荐接口
        public abstract void getColumnIntroRecommend(long product_id);
    }
}
