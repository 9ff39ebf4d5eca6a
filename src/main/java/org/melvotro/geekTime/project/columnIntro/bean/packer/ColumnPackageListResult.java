/*
 * ListResult specialised to ColumnPackageInfo elements, adding no members of its own.
 */
package org.melvotro.geekTime.project.columnIntro.bean.packer;

import org.melvotro.geekTime.bean.framework.rv.ListResult;

public class ColumnPackageListResult extends ListResult<ColumnPackageInfo> {
}
