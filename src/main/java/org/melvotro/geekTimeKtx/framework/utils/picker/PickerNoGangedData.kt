/*
 * Holds three separate option lists, one per picker column, with no nesting between them.
 */
package org.melvotro.geekTimeKtx.framework.utils.picker

import java.io.Serializable

data class PickerNoGangedData(
        val firsts: List<String>,
        val seconds: List<String>,
        val thirds: List<String>
): Serializable
