/*
 * Groups the model, view and presenter contracts for loading the learning-path list. The model
 * returns the list as an Observable for a given custom flag, and the presenter fetches it and
 * hands the result to the view's success callback.
 */
package org.melvotro.geekTime.project.study.learningpath.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.project.study.learningpath.bean.LearningPathBean;

public interface LearningPathContact {

    /**
     * A relative path, shared by the request and by the subscriber that handles its reply.
     */
    String LEARNING_PATH_URL = "serv/v3/path/list";

    interface M extends BaseModel {

        /**
         * 获取学习路径列表
         *
         * @param custom 是否获取定制的学习路径
         */
        Observable<LearningPathBean> getLearnPathList(boolean custom);

    }

    interface V extends BaseLoadingView {

        /**
         * @param learningPathResult 学习路径列表数据
         */
        void getLearnPathListSuccess(LearningPathBean learningPathResult);
    }

    abstract class P extends BasePresenter<M, V> {

        /**
         * 获取学习路径列表
         */
        public abstract void getLearnPathList(boolean isShowLoadingBar);


    }

}
