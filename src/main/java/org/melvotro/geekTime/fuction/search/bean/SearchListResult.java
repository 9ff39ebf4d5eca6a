/*
 * A ListResult fixed to BaseLayoutItem entries that adds nothing of its own.
 */
package org.melvotro.geekTime.fuction.search.bean;

import com.norsator.item.BaseLayoutItem;

import org.melvotro.geekTime.bean.framework.rv.ListResult;

public class SearchListResult extends ListResult<BaseLayoutItem> {
}
