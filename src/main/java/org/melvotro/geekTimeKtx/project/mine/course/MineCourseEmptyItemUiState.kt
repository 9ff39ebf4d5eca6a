/*
 * Model for the empty course row; the binder never reads des.
 */
package org.melvotro.geekTimeKtx.project.mine.course

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class MineCourseEmptyItemUiState(
    val des: String = "",
) : Serializable
