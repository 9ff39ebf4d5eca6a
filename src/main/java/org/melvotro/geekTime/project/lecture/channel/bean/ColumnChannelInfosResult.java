package org.melvotro.geekTime.project.lecture.channel.bean;

import org.melvotro.geekTime.bean.framework.rv.ListResult;
import org.melvotro.geekTime.bean.product.ProductInfo;

/**
 * Description：专栏频道-精品课
 */
public class ColumnChannelInfosResult extends ListResult<ProductInfo> {
}
