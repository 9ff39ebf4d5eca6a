/*
 * Declares the column-channel MVP contract: two endpoint paths, a model with two network calls,
 * the view callbacks and the presenter's single loading method. The presenter first calls
 * getChannelList to get the full product order for a banner, label and type. It then calls
 * getChannelInfoList with one page of product ids from that order. The banner goes to
 * getChannelRecommendSuccess and the page of details goes to getChannelInfosSuccess.
 */
package org.melvotro.geekTime.project.lecture.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.project.lecture.channel.bean.ColumnChannelInfosApiResult;
import org.melvotro.geekTime.project.lecture.channel.bean.ColumnChannelInfosResult;
import org.melvotro.geekTime.project.lecture.channel.bean.ColumnChannelOrderResult;
import org.melvotro.geekTime.project.lecture.channel.bean.ColumnChannelRecommendBean;
import org.json.JSONArray;

public interface ColumnChannelContact {

    String COLUMN_LIST_URL = "serv/v3/lecture/list";  // 获取产品列表

    String COLUMN_LIST_INFO_URL = "serv/v3/product/infos";  // 获取产品列表的基本信息

    interface M extends BaseModel {
        Observable<ColumnChannelOrderResult> getChannelList(int banner_id, int label_id, int type, JSONArray types, boolean showCache);

        Observable<ColumnChannelInfosApiResult> getChannelInfoList(JSONArray ids, String uid, boolean showCache);
    }

    interface V extends BaseLoadingView {
        void getChannelRecommendSuccess(ColumnChannelRecommendBean recommendBean);

        void getChannelInfosSuccess(ColumnChannelInfosResult result);
    }

    abstract class P extends BasePresenter<M, V> {

        /**
         * memberService, status and order choose the local filter and sort; size and page choose
         * the slice of ids; refresh forces the full list to be fetched again.
         */
        public abstract void getChanneInfos(int banner_id, int label_id, int type, List<Integer> types,
                                            int memberService, int status, int order, int size, int page,
                                            boolean isShowLoading, boolean showCacheData,boolean refresh);
    }
}
