/*
 * Serializable request body pairing a cid string with an ArticleListRequestPlant plan.
 */
package org.melvotro.geekTimeKtx.network.request.article

import java.io.Serializable

data class ArticleListRequest(val cid: String, val plan: ArticleListRequestPlant) :
    Serializable
