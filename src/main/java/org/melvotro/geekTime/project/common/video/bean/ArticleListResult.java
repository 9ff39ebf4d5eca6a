package org.melvotro.geekTime.project.common.video.bean;

import org.melvotro.geekTime.bean.framework.rv.ListResult;
import org.melvotro.geekTime.bean.project.found.ArticleDetailResult;

/**
 * A concrete subclass lets execute take ArticleListResult.class, since a generic ListResult has no
 * class literal for its element type.
 */
public class ArticleListResult extends ListResult<ArticleDetailResult> {
}
