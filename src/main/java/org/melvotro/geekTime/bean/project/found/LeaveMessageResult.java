/*
 * Fixes ListResult's item type to LeaveMessageItemBean and adds nothing else.
 */
package org.melvotro.geekTime.bean.project.found;

import org.melvotro.geekTime.bean.framework.rv.ListResult;

public class LeaveMessageResult extends ListResult<LeaveMessageItemBean> {
}
