/*
 * Wraps one page of hot-line results: paging data from PageBean plus that page's entries.
 */
package org.melvotro.geekTimeKtx.network.response.line

import java.io.Serializable
import org.melvotro.geekTimeKtx.network.response.common.PageBean

data class LineHotResponse (
    val page: PageBean,
    val list: List<LineHotDataResponse>
) : Serializable
