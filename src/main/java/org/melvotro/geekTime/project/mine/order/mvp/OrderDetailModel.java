/*
 * Builds the order-detail request as a POST to ORDER_DETAIL with order_no as its only parameter.
 * Parameters are converted by GkParamConvert, and the response is parsed into OrderDetailResult.
 */
package org.melvotro.geekTime.project.mine.order.mvp;

import com.core.http.EasyHttp;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.project.mine.order.bean.OrderDetailResult;

public class OrderDetailModel implements OrderDetailContact.M {


    @Override
    public Observable<OrderDetailResult> getOrderDetail(String order_no) {
        return EasyHttp.post(OrderDetailContact.ORDER_DETAIL)
                .baseUrl("https://api.example/")
                .setParamConvert(new GkParamConvert())
                .params("order_no",order_no)
                .execute(OrderDetailResult.class);
    }
}
