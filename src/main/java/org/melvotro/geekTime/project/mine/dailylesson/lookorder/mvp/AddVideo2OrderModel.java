/*
 * Posts list_id and sku to the add-item path through GkParamConvert and returns the Integer reply
 * as an Observable. AddOrderModel calls it with the id of a newly created list.
 */
package org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp;

import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.net.GkParamConvert;

public class AddVideo2OrderModel implements AddVideo2OrderContact.M {


    @Override
    public Observable<Integer> addVideo2Order(int list_id, long sku) {

        PostRequest request = EasyHttp.post(AddVideo2OrderContact.ADD_VIDEO_TO_ORDER_URL)
                .baseUrl("https://api.example/")
                .params("list_id", list_id)
                .params("sku", sku)
                .setParamConvert(new GkParamConvert());
        return request.execute(Integer.class);
    }
}
