package org.melvotro.geekTime.project.infoq.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.project.infoq.article.bean.ZanOrCollectResult;
import org.melvotro.geekTime.project.infoq.result.InfoQTopicListResult;
import org.json.JSONArray;

/**
 * Contract for the label screen. The path constants are relative and only work with the base URL
 * the model sets on each request. V, M and P must stay in step: each model call has one presenter
 * method and one success callback on the view.
 */
public interface InfoQMainContract {

    /**
     * 添加标签
     */
    String BATCH_ADD = "public/v1/subtopic/batch_add";

    /**
     * 删除标签
     */
    String BATCH_DEL = "public/v1/subtopic/batch_del";

    /**
     * 获得标签下文章
     */
    String GET_M_LIST = "public/v1/subtopic/get_mlist";

    /**
     * 获取标签库所有标签
     */
    String GET_TOPIC_LIST = "public/v1/mobile/get_topic_list";

    /**
     * 设置标签排序
     */
    String UPDATE_SCORES = "public/v1/subtopic/update_scores";

    /**
     * The presenter calls these only from a success result. A failed request calls none of them,
     * so the view must not wait on one of these to leave a busy state.
     */
    interface V extends BaseLoadingView {
        /**
         * 添加标签
         *
         * @param result ZanOrCollectResult
         */
        void batchAddSuccess(ZanOrCollectResult result);

        /**
         * 删除标签
         *
         * @param result ZanOrCollectResult
         */
        void batchDelSuccess(ZanOrCollectResult result);

        /**
         * 获得标签下的文章
         *
         * @param result InfoQTopicListResult
         * @param isClear 是否清除
         */
        void getMListSuccess(InfoQTopicListResult result, boolean isClear);

        /**
         * 获得标签库所有标签
         *
         * @param result InfoQTopicListResult
         */
        void getTopicListSuccess(InfoQTopicListResult result);

        /**
         * 设置标签排序
         *
         * @param result ZanOrCollectResult
         */
        void updateScoresSuccess(ZanOrCollectResult result);
    }

    /**
     * Each method returns an Observable that the presenter subscribes to. The getMList parameters
     * uid, score and size are sent as request fields, and score is the paging cursor. The isClear
     * parameter is part of the signature but does not go into the request.
     */
    interface M extends BaseModel {

        /**
         * 添加标签
         *
         * @param ids 需要添加的标签
         * @return ZanOrCollectResult
         */
        Observable<ZanOrCollectResult> batchAdd(JSONArray ids);

        /**
         * 删除标签
         *
         * @param ids 需要删除的标签
         * @return ZanOrCollectResult
         */
        Observable<ZanOrCollectResult> batchDel(JSONArray ids);

        /**
         * 获得标签下文章
         *
         * @param uid 标签id
         * @param score 分页游标
         * @param size 返回条目数
         * @param isClear 是否清除
         * @return InfoQTopicListResult
         */
        Observable<InfoQTopicListResult> getMList(int uid, int score, int size, boolean isClear);

        /**
         * 获取标签库所有标签
         *
         * @return InfoQTopicListResult
         */
        Observable<InfoQTopicListResult> getTopicList();

        /**
         * 设置标签排序
         *
         * @param ids 所选标签需要设置的顺序
         * @return ZanOrCollectResult
         */
        Observable<ZanOrCollectResult> updateScores(JSONArray ids);
    }

    /**
     * Implementations register every request with mRxManage and forward only the success result to
     * the view. The getMList method must pass isClear back to getMListSuccess so the view can tell
     * a fresh load from a later page.
     */
    abstract class P extends BasePresenter<M, V> {

        /**
         * 添加标签
         *
         * @param ids 需要添加的标签
         */
        public abstract void batchAdd(JSONArray ids);

        /**
         * 删除标签
         *
         * @param ids 需要删除的标签
         */
        public abstract void batchDel(JSONArray ids);

        /**
         * 获得标签下文章
         *
         * @param uid 标签id
         * @param score 分页游标
         * @param size 返回条目数
         * @param isClear 是否清除
         */
        public abstract void getMList(int uid, int score, int size, boolean isClear);

        /**
         * 获取标签库所有标签
         */
        public abstract void getTopicList();

        /**
         * 设置标签排序
         *
         * @param ids 所选标签需要设置的顺序
         */
        public abstract void updateScores(JSONArray ids);
    }
}
