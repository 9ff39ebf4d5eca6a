/*
 * Posts list_id and cid to the add-collection path, with GkParamConvert converting the parameters,
 * and returns an Observable that parses the reply as an Integer.
 */
package org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp;

import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.net.GkParamConvert;

public class AddCollection2OrderModel implements AddCollection2OrderContact.M {


    @Override
    public Observable<Integer> addCollection2Order(int list_id, int cid) {

        PostRequest request = EasyHttp.post(AddCollection2OrderContact.ADD_COLLOECTION_TO_ORDER_URL)
                .baseUrl("https://api.example/")
                .params("list_id", list_id)
                .params("cid",cid)
                .setParamConvert(new GkParamConvert());
        // Nothing is sent until the Observable is subscribed; AddOrderModel also chains this call
        // when it creates a list seeded with a collection.
        return request.execute(Integer.class);
    }
}
