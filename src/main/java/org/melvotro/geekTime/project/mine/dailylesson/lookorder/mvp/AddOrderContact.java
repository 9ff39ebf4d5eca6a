/*
 * Declares the contract for creating a watch list, which may be seeded with a collection or a
 * video in the same call chain.
 */
package org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;

public interface AddOrderContact {

    /**
     * 创建表单
     */
    String ADD_ORDER_TAG = "tag_serv/v2/look_list/CreateLookList";
    String ADD_ORDER_URL = "serv/v2/look_list/CreateLookList";

    interface V extends BaseLoadingView {

        /**
         * Receives the code built by AddOrderModel: 1 for a plain list, 2 with a collection, 3
         * with a video, and -1, -2 or -3 when a step of that path fails.
         */
        void addOrderSuccess(Integer result);
    }

    interface M extends BaseModel {
        /**
         * 添加订单模块 （新订单，加视频，加专栏）
         *
         * @param name  表单的名字
         * @param type  表单类型，0为添加空列表，1为添加专栏，2添加视频
         * @param param 如类型为视频为视频sku,专栏为专栏id
         * @return
         */
        Observable<Integer> addOrder(String name, int type, long param);
    }

    abstract class P extends BasePresenter<M, V> {
        public abstract void addOrder(String name, int type, long param);
    }
}
