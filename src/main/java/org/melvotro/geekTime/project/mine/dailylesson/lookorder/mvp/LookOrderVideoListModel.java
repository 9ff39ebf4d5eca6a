/*
 * Builds the POST request for one page of a look list's items, sending list_id, sort_order and
 * page_size, and returns the parsed DailyLookOrderDetailResult as an Observable.
 */
package org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp;

import com.core.http.EasyHttp;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyLookOrderDetailResult;
import org.melvotro.geekTime.framework.net.GkParamConvert;

public class LookOrderVideoListModel implements LookOrderVideoListContact.M {
    @Override
    public Observable<DailyLookOrderDetailResult> getItemList(int list_id, long sort_order, int page_size) {
        // Uses the contract's URL constant, whose value is the presenter's tag minus its "tag_"
        // prefix; syncRequest(true) is set on this request only, not on the other models here.
        return EasyHttp.post(LookOrderVideoListContact.GET_ITEM_LIST_URL)
                .baseUrl("https://api.example/")
                .params("list_id", list_id)
                .params("sort_order", sort_order)
                .params("page_size", page_size)
                .syncRequest(true)
                .setParamConvert(new GkParamConvert())
                .execute(DailyLookOrderDetailResult.class);
    }
}
