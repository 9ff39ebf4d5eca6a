/*
 * Posts the list id to the delete path with GkParamConvert and returns the Integer reply as an
 * Observable, which stays idle until subscribed.
 */
package org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp;

import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.net.GkParamConvert;

public class DeleteLookOrderModel implements DeleteLookOrderContact.M {

    @Override
    public Observable<Integer> deleteOrder(int id) {
        PostRequest request = EasyHttp.post(DeleteLookOrderContact.DELETE_ORDER_URL)
                .baseUrl("https://api.example/")
                .params("id", id)
                .setParamConvert(new GkParamConvert());
        return request.execute(Integer.class);
    }

}
