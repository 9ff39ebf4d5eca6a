/*
 * Names ListResult of RankingTab as a concrete class, keeping its type argument reflectively
 * readable.
 */
package org.melvotro.geekTime.project.foundv3.data.entity.ranking;

import org.melvotro.geekTime.bean.framework.rv.ListResult;

public class RankingTabList extends ListResult<RankingTab> {
}
