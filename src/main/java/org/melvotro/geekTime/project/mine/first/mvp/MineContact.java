/*
 * Declares the contract for the mine screen: the endpoint paths with matching request tags, the
 * callbacks the view receives, the two requests the presenter offers, and the two observables the
 * model returns. Each tag is its URL with a "tag_" prefix. The presenter hands the tag to its
 * subscriber together with the request.
 */
package org.melvotro.geekTime.project.mine.first.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.project.mine.MineDataResult;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;

/**
 * @describe: 契约
 */

public interface MineContact {

    String MINE_DATA_URL = "serv/v1/my/data";
    String APP_DIVERSION_URL = "serv/v3/misc/app_diversion";


    String MINE_DATA_TAG = "tag_serv/v1/my/data";
    String APP_DIVERSION_TAG = "tag_serv/v3/misc/app_diversion";


    interface View extends BaseLoadingView {

        void getMyDataSuccess(MineDataResult mineDataResult);
        void getAppDiversionSuccess(String result);

    }

    abstract class Presenter extends BasePresenter<MineContact.Model, MineContact.View> {

        public abstract void getMyData(boolean loading);

        public abstract void getAppDiversion(String openId, String version, int type);

    }


    interface Model extends BaseModel{

        Observable<MineDataResult> getMyData();
        Observable<String> getAppDiversion(String openId,String version,int type);
    }


}
