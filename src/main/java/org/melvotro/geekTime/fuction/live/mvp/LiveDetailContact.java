/*
 * Declares the contract for the live detail screen: M returns each request as an Observable, P is
 * the abstract presenter that subscribes to them and calls back into V, and the string constants
 * are relative request paths shared by the model and presenter.
 */
package org.melvotro.geekTime.fuction.live.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.function.zhibo.LiveTokenResult;
import org.melvotro.geekTime.bean.function.zhibo.ZbFormBean;
import org.melvotro.geekTime.bean.function.zhibo.ZbInfoBean;
import org.melvotro.geekTime.bean.function.zhibo.ZbPathBean;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;

public interface LiveDetailContact {
    String LIVE_DETAIL_TYPE_CHANNEL = "live_detail_type_channel";
    String LIVE_DETAIL_TYPE_PATH = "live_detail_type_path";
    String LIVE_DETAIL_TYPE_PROGRAM = "live_detail_type_program";


    String SENSE_QUERY = "secure/sense-word/v1/query"; // 敏感词过滤

    String QUICK_REPLY_LIST = "/serv/live/get_quick_list"; // 快捷问题
    /**
     * Relative paths resolve against the HTTP client's base URL unless a call overrides it, as
     * getToken does; the presenter also passes them to its subscribers as the request tag.
     */
    String URL_GET_LIVE_DETAIL = "serv/live/get_live";
    String URL_GET_TOKEN = "auth/verify/gettoken";
    String URL_LIVE_FORM_INFO = "serv/live/form/get_status";


    interface M extends BaseModel {
        Observable<ZbInfoBean> getLiveDetail(long id);

        Observable<String> getLiveDetailData(String url);

        Observable<ZbFormBean> getLiveFormStatus(long liveId);


        Observable<LiveTokenResult> getToken();

    }

    interface V extends BaseLoadingView {
        void getLiveDetailSuccess(ZbInfoBean liveDetail);

        /**
         * type is the infoType given to P.getLiveDetailData, handed back unchanged so one callback
         * can serve several kinds of request.
         */
        void getLiveDetailDataSuccess(String result, String type);

        /**
         * zbFormBean is null when the request failed; islogined is the flag given to the call.
         */
        void getLiveFormStatusSuccess(ZbFormBean zbFormBean, boolean islogined);


        void getTokenSuccess(LiveTokenResult tokenResult, ZbPathBean zbPathBean, boolean  needSaveProgress);

        /**
         * Receives the same zbPathBean and needSaveProgress as the failed getToken call, so the
         * caller can carry on with them.
         */
        void getTokenFailure(ZbPathBean zbPathBean, boolean  needSaveProgress);


    }

    abstract class P extends BasePresenter<M, V> {

        public abstract void getLiveDetail(final long id, boolean isShowCommLoading);

        public abstract void getLiveDetailData(String url, String infoType);

        public abstract void getLiveFormStatus(long lastId, boolean islogined);

        public abstract void getToken(ZbPathBean zbPathBean, boolean  needSaveProgress);
    }
}
