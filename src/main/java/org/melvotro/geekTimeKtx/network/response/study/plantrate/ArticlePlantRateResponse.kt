/*
 * Serializable response that bundles plan info and a product rate summary with a rates list that
 * may be null.
 */
package org.melvotro.geekTimeKtx.network.response.study.plantrate

import java.io.Serializable

data class ArticlePlantRateResponse(
    val plan : ArticleRatePlantInfo,
    val product_rate : ArticlePlantRateBean,
    val rates : List<ArticlePlantRatesBean>?

) : Serializable
