/*
 * Names a ListResult whose elements are BaseLayoutItem instances.
 */
package org.melvotro.geekTime.bean.framework.rv;

import com.norsator.item.BaseLayoutItem;

public class ItemListResult extends ListResult<BaseLayoutItem> {
}
