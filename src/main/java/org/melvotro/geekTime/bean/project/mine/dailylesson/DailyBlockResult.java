/*
 * Binds ListResult to DailyVideoMainBean so that a list of those entries has its own named result
 * type, with no members of its own.
 */
package org.melvotro.geekTime.bean.project.mine.dailylesson;

import org.melvotro.geekTime.bean.framework.rv.ListResult;

public class DailyBlockResult extends ListResult<DailyVideoMainBean> {

}
