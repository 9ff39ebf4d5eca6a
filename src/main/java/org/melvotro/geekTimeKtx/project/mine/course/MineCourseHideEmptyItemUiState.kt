/*
 * Marks the placeholder row, which MineCourseHideEmptyItemBinder binds without reading des.
 */
package org.melvotro.geekTimeKtx.project.mine.course

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class MineCourseHideEmptyItemUiState(
    val des: String = ""
):Serializable
