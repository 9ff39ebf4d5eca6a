/*
 * Sends the two badge requests as POSTs through GkParamConvert and returns their parsed results as
 * observables.
 */
package org.melvotro.geekTime.project.common.mvp.badge;

import com.core.http.EasyHttp;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import org.melvotro.geekTime.bean.project.found.NewComerGiftBean;
import org.melvotro.geekTime.bean.project.found.NewComerGiftDestroyBean;
import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.json.JSONArray;

public class BadgeModel implements BadgeContact.M {


    @Override
    public Observable<NewComerGiftDestroyBean> destroyBadge(String position, JSONArray extra_ids) {


        // The destroy response is parsed through its class literal because NewComerGiftDestroyBean
        // is not generic.
        return EasyHttp.<NewComerGiftDestroyBean>post(BadgeContact.URL_DESTORY_BADGE)
                .params("position", position)
                .params("extra_ids", extra_ids)
                .setParamConvert(new GkParamConvert())
                .execute(NewComerGiftDestroyBean.class);
    }

    @Override
    public Observable<List<NewComerGiftBean>> getBadge(JSONArray positions) {

        return EasyHttp.<List<NewComerGiftBean>>post(BadgeContact.URL_GET_BADGE)
                .setParamConvert(new GkParamConvert())
                .params("positions", positions)
                .execute(new TypeToken<List<NewComerGiftBean>>() {
                }.getType());
    }
}
