/*
 * MVP contract for a class channel list. The model returns raw response strings, and the presenter
 * turns them into items and hands them to the view through setItems. Both layers offer two
 * requests: a first-page request by tag, and a paged block request that takes a prev cursor.
 */
package org.melvotro.geekTime.project.foundv3.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;

/**
 * 发现页
 *
 */
public interface ClassChannelContract {
    String EXPLORE_LIST = "serv/v3/explore/list";//list接口
    interface V extends BaseLoadingView {
        void setItems(List<Object> items);
    }

    interface M extends BaseModel {
        Observable<String> requestData(String page,int tag_id);
        Observable<String> requestData(String page_name,String block_name,int tag_id,int size,long prev);
    }

    abstract class P extends BasePresenter<M, V> {
        public abstract void requestData(String page,int tag_id);
        public abstract void requestData(String page_name,String block_name,int tag_id,int size,long prev);
    }
}
