/*
 * Holds footer text that defaults to empty and is the item type bound by
 * MineCourseFooterItemBinder.
 */
package org.melvotro.geekTimeKtx.project.mine.course

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class MineCourseFooterItemUiState(
    val des: String = ""
):Serializable
