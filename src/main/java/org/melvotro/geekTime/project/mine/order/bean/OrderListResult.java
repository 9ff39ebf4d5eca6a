/*
 * Order-list response type: a ListResult whose entries are OrderItemBean, parsed by
 * OrderListModel.
 */
package org.melvotro.geekTime.project.mine.order.bean;

import org.melvotro.geekTime.bean.framework.rv.ListResult;

public class OrderListResult extends ListResult<OrderItemBean> {
}
