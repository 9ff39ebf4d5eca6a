/*
 * Race history option parsed by Gson that doubles as picker data: the contrarywind picker calls
 * getPickerViewText to label each entry.
 */
package org.melvotro.geekTimeKtx.network.response.study

import com.contrarywind.interfaces.IPickerViewData
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.melvotro.geekTime.R
import org.melvotro.geekTimeKtx.framework.extension.getString

data class RaceHistoryListBean(
    @SerializedName("race_id")
    val raceId: Long,
    @SerializedName("race_name")
    val raceName: String
) : Serializable, IPickerViewData {
    /**
     * Builds the label by passing raceName into the qualifying_rank_title string resource through
     * the getString extension.
     */
    override fun getPickerViewText(): String {
        return R.string.qualifying_rank_title.getString(raceName)
    }
}
