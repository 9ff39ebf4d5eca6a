/*
 * Typed list result whose items are ColumnDetailsResult, delivered to the activity's
 * getDetailsSuccess.
 */
package org.melvotro.geekTime.project.found.columnlist.bean;

import org.melvotro.geekTime.bean.framework.rv.ListResult;

public class ColumnDetailListBean
        extends ListResult<ColumnDetailsResult> {


}
