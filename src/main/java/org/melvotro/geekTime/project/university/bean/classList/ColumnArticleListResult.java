/*
 * Binds the generic ListResult to ColumnArticleInfo items and adds no members of its own.
 */
package org.melvotro.geekTime.project.university.bean.classList;

import org.melvotro.geekTime.bean.framework.rv.ListResult;

public class ColumnArticleListResult extends ListResult<ColumnArticleInfo> {
}
