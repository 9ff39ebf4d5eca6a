/*
 * Fixes ListResult's item type to ColumnArticleBean and adds nothing else.
 */
package org.melvotro.geekTime.bean.project.found;

import org.melvotro.geekTime.bean.framework.rv.ListResult;

public class ColunmArticlesResult extends ListResult<ColumnArticleBean> {
}
