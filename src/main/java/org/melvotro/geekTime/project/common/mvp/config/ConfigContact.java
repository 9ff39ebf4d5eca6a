/*
 * Declares the single-key config contract: the model fetches one ConfigResult by key, the
 * presenter requests it, and the view receives it through getSingleConfigInfoSuccess.
 */
package org.melvotro.geekTime.project.common.mvp.config;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;
import com.core.base.BaseView;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.project.common.ConfigResult;

public interface ConfigContact {
    String GET_SINGLE_CONFIG_INFO_URL = "serv/v2/config/info";
    /**
     * The tag is the URL with a "tag_" prefix, the same pattern the list requests use for their
     * tags.
     */
    String GET_SINGLE_CONFIG_INFO_TAG = "tag_serv/v2/config/info";

    interface M extends BaseModel {
        Observable<ConfigResult> getSingleConfigInfo(String configKey);
    }

    interface V extends BaseView {
        void getSingleConfigInfoSuccess(ConfigResult configResult);
    }

    abstract class P extends BasePresenter<M, V> {

        /**
         * 获取单个配置信息
         *
         * @param configKey 配置 key
         */
        public abstract void getSingleConfigInfo(String configKey);

    }
}
