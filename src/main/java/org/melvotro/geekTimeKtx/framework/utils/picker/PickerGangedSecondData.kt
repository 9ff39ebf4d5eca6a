/*
 * Holds a second-level picker label and the third-level string options beneath it.
 */
package org.melvotro.geekTimeKtx.framework.utils.picker

import java.io.Serializable

data class PickerGangedSecondData(
        val secondDes: String,
        val thirds: List<String>
): Serializable
