package org.melvotro.geekTime.bean.article;

import org.melvotro.geekTime.bean.framework.rv.ListResult;

/**
 * 课程列表文章详情实体类
 */
public class ArticleInfoListResult extends ListResult<ArticleInfo> {

}
