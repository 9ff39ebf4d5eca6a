/*
 * Builds the two POST requests the look-list detail screen uses, one deleting an item and one
 * updating items, and returns each as an Observable of the server's Integer reply for the
 * presenter to subscribe to.
 */
package org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp;

import com.core.http.EasyHttp;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.json.JSONArray;

public class LookOrderDetailDetailModel implements LookOrderDetailContact.M {
    @Override
    public Observable<Integer> deleteItem(int list_id, int id) {
        // Both ids go as separate request parameters, passed through GkParamConvert like the
        // update call below.
        return EasyHttp.post("serv/v2/look_list/DeleteItem")
                .baseUrl("https://api.example/")
                .params("list_id", list_id)
                .params("id", id)
                .setParamConvert(new GkParamConvert())
                .execute(Integer.class);
    }

    @Override
    public Observable<Integer> updateItem(JSONArray data) {
        return EasyHttp.post("serv/v2/look_list/UpdateItem")
                .baseUrl("https://api.example/")
                .params("data", data)
                .setParamConvert(new GkParamConvert())
                .execute(Integer.class);
    }
}
