/*
 * Serializable pair of Long ids, nested as the plan of ArticleListRequest.
 */
package org.melvotro.geekTimeKtx.network.request.article

import java.io.Serializable

data class ArticleListRequestPlant(val id: Long, val aid: Long) :
    Serializable
