/*
 * Adapts a nullable code and a name to the picker library's IPickerViewData, so each picker row
 * shows only the name.
 */
package org.melvotro.geekTimeKtx.project.mine.setting.data

import com.contrarywind.interfaces.IPickerViewData

data class AreaOptionData(
        val code: String?,
        val name: String
) :IPickerViewData{
    override fun getPickerViewText(): String {
        return name
    }
}
