/*
 * Subclass that fixes ListResult's element type to DailyLookOrderBean and adds no members.
 */
package org.melvotro.geekTime.bean.project.mine.dailylesson;

import org.melvotro.geekTime.bean.framework.rv.ListResult;

public class DailyLookOrderListResult extends ListResult<DailyLookOrderBean> {
}
