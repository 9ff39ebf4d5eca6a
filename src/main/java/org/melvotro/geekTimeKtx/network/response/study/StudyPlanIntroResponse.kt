/*
 * Groups three parts, info, race and product, each nullable so that any of them may be missing.
 */
package org.melvotro.geekTimeKtx.network.response.study

import org.melvotro.geekTime.bean.product.ProductInfo
import java.io.Serializable

data class StudyPlanIntroResponse(
    val info: ResponseInfo?,
    val race: ResponseRace?,
    val product: ProductInfo?
) : Serializable
