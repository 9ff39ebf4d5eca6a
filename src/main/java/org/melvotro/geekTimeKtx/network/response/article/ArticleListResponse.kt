package org.melvotro.geekTimeKtx.network.response.article

import java.io.Serializable
import org.melvotro.geekTime.bean.project.found.ArticleDetailResult

/**
 * 发现activity列表
 */
data class ArticleListResponse(val list:List<ArticleDetailResult>?):Serializable
