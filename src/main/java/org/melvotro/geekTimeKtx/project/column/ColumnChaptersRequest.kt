/*
 * Body of the chapter list request, which carries only the column id.
 */
package org.melvotro.geekTimeKtx.project.column

import androidx.annotation.Keep

@Keep
data class ColumnChaptersRequest(
    val cid: Long
)
