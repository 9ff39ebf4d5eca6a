/*
 * Bundles a lecture list response from categories, paging state, entries and products, and every
 * one of those parts is nullable.
 */
package org.melvotro.geekTimeKtx.network.response.lecture

import org.melvotro.geekTime.bean.product.ProductInfo
import java.io.Serializable

data class ProductListResponse(
    val categories: Categories?,
    val page: LecturePage?,
    val list: List<LectureListExtra>?,
    val products: List<ProductInfo>?
) : Serializable
