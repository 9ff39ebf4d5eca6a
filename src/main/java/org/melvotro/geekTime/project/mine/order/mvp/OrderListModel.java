/*
 * Posts ORDER_LIST with prev, size, type and search as parameters, converted by GkParamConvert,
 * and parses the response into OrderListResult. Every argument is passed through unchanged, so
 * choosing the paging values is left to the caller.
 */
package org.melvotro.geekTime.project.mine.order.mvp;

import com.core.http.EasyHttp;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.project.mine.order.bean.OrderListResult;

public class OrderListModel implements OrderListContact.M {
    @Override
    public Observable<OrderListResult> getOrderList(long prev, int size, int type,String search) {
        return EasyHttp.post(OrderListContact.ORDER_LIST)
                .baseUrl("https://api.example/")
                .setParamConvert(new GkParamConvert())
                .params("prev",prev)
                .params("size",size)
                .params("type",type)
                .params("search",search)
                .execute(OrderListResult.class);
    }
}
