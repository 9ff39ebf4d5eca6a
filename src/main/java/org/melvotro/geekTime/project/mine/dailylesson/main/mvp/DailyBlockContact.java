/*
 * Contract for loading one daily block list: DAILY_BLOCK_URL is the endpoint, M fetches a
 * B13_DailyMainBlockBean for a block id, page size, order and prev value, V receives it, and P
 * takes the same arguments plus a showLoading flag.
 */
package org.melvotro.geekTime.project.mine.dailylesson.main.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.project.common.block.beans.B13_DailyMainBlockBean;

public interface DailyBlockContact {

    /**
     * The model uses this path as the POST target, and the presenter passes it to its subscriber
     * as the request tag.
     */
    String DAILY_BLOCK_URL="serv/v2/explore/list";

    interface M extends BaseModel {
        Observable<B13_DailyMainBlockBean> getBlockList(int block_id, int size, String order,long prev);
    }

    interface V extends BaseLoadingView {

        void getBlockListSuccess(B13_DailyMainBlockBean result);

    }

    abstract class P extends BasePresenter<M,V>{
        public abstract void getBlockList(int block_id, int size, String order,long prev,boolean showLoading);
    }

}
