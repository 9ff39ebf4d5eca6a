/*
 * Declares the contract for fetching remote config entries by key: a model that sends the request,
 * an empty loading view, and a presenter whose overloads start the fetch. There are two endpoints.
 * The v2 endpoint returns a list, and the v4 endpoint also takes a channel id and returns one
 * wrapper object.
 */
package org.melvotro.geekTime.project.common.mvp.config;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import org.melvotro.geekTime.bean.function.account.ChargeConfigBean;
import org.melvotro.geekTime.bean.function.account.ChargeConfigBeanV4;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.json.JSONArray;

public interface ConfigListContact {
    /**
     * Each endpoint path has a matching tag string, formed by putting "tag_" in front of the path.
     */
    String GET_CONFIG_LIST_URL = "serv/v2/config/list";
    String GET_CONFIG_LIST_TAG = "tag_serv/v2/config/list";

    String GET_CONFIG_LIST_URL_V4 = "serv/v4/config/list";
    String GET_CONFIG_LIST_URL_V4_TAG = "tag_serv/v4/config/list";

    interface M extends BaseModel {
        Observable<List<ChargeConfigBean>> getConfigList(boolean isSyncRequest, JSONArray keys, long TIME_OUT);

        Observable<ChargeConfigBeanV4> getV4ConfigList(boolean isSyncRequest, JSONArray keys, long TIME_OUT, String cidString);
    }

    interface V extends BaseLoadingView {

    }

    abstract class P extends BasePresenter<ConfigListContact.M, ConfigListContact.V> {
        public abstract void getConfigList(String... keys);

        public abstract void getConfigList(long TIME_OUT, String... keys);

        public abstract void getConfigList(boolean isSyncRequest, long TIME_OUT, String... keys);

        /**
         * Only the v4 variant takes cidString, which the model sends as the channel parameter.
         */
        public abstract void getConfigListV4(boolean isSyncRequest, long TIME_OUT, String cidString, String... keys);
    }
}
