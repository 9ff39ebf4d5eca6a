/*
 * Posts the data array to the contract's update URL, using GkParamConvert as the parameter
 * converter, and returns the server's Integer reply as an Observable.
 */
package org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp;

import com.core.http.EasyHttp;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.json.JSONArray;

public class UpdateOrderModel implements UpdateOrderContact.M {
    @Override
    public Observable<Integer> updateOrderList(JSONArray data) {
        return EasyHttp.post(UpdateOrderContact.UPDATE_ORDER_URL)
                .baseUrl("https://api.example/")
                .params("data", data)
                .setParamConvert(new GkParamConvert())
                .execute(Integer.class);
    }
}
