/*
 * Holds a first-level picker label and the second-level entries nested beneath it.
 */
package org.melvotro.geekTimeKtx.framework.utils.picker

import java.io.Serializable

data class PickerGangedFirstData(
        val firstDes: String,
        val seconds: List<PickerGangedSecondData>
): Serializable
