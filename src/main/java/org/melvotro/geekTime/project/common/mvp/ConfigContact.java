/*
 * Defines the contract for fetching one configuration entry by key. The model turns a key into an
 * Observable of ConfigResult, the presenter subscribes to it, and the view receives the result on
 * success.
 */
package org.melvotro.geekTime.project.common.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;
import com.core.base.BaseView;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.project.common.ConfigResult;

public interface ConfigContact {

    String GET_SINGLE_CONFIG_INFO_URL = "serv/v2/config/info";
    /**
     * The tag is the path with a "tag_" prefix, here "tag_serv/v2/config/info". The presenter
     * hands it to its subscriber.
     */
    String GET_SINGLE_CONFIG_INFO_TAG = "tag_" + GET_SINGLE_CONFIG_INFO_URL;

    interface V extends BaseView {
        void getSingleConfigInfoSuccess(ConfigResult result);
    }

    interface M extends BaseModel {
        Observable<ConfigResult> getSingleConfigInfo(String key);
    }

    abstract class P extends BasePresenter<M, V> {
        public abstract void getSingleConfigInfo(String key);
    }

}
