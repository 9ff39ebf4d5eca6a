/*
 * One product row of the leaves list: a required id plus nullable title, type, cover and subtitle
 * strings.
 */
package org.melvotro.geekTimeKtx.project.columnleave.data.entity

import java.io.Serializable

data class ColumnLeaveEntity(
        val product_id: Long,
        val product_title: String?,
        val product_type: String?,
        val product_cover: String?,
        val product_subtitle: String?
) : Serializable
