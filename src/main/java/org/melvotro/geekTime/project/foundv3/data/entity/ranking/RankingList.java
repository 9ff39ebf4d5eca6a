/*
 * Names ListResult of BaseLayoutItem as a concrete class, keeping its element type readable by
 * reflection.
 */
package org.melvotro.geekTime.project.foundv3.data.entity.ranking;

import com.norsator.item.BaseLayoutItem;

import org.melvotro.geekTime.bean.framework.rv.ListResult;

public class RankingList extends ListResult<BaseLayoutItem> {
}
