/*
 * Pairs a raw course entry with its optional article and product details, plus mutable flags for
 * selection mode and whether this item is selected.
 */
package org.melvotro.geekTimeKtx.project.mine.course

import androidx.annotation.Keep
import java.io.Serializable
import org.melvotro.geekTime.bean.product.ProductInfo

/**
 * The flags are var constructor properties, so changing them also changes equals and hashCode.
 */
@Keep
data class MineCourseItemUiState(
    val article: MineCourseResponse.ArticlesBean?,
    val product: ProductInfo?,
    val itemBean: MineCourseItemBean,
    var isSelectState: Boolean = false,
    var isSelected: Boolean = false
) : Serializable
