/*
 * Wraps a ProductInfo with a preformatted expiry-time string and a position; all three fields are
 * read-only, and the class is Serializable.
 */
package org.melvotro.geekTimeKtx.project.candy.data.entity

import java.io.Serializable

import org.melvotro.geekTime.bean.product.ProductInfo

data class CandyResultProductEntity(val productInfo: ProductInfo, val expireTimeStr: String, val position: Int) : Serializable
