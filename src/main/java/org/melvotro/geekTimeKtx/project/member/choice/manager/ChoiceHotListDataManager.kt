/*
 * Process-wide holder of a single MutableLiveData that pairs an Int with a
 * ChoiceHotListTabResponse; it starts with no value.
 */
package org.melvotro.geekTimeKtx.project.member.choice.manager

import androidx.lifecycle.MutableLiveData
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceHotListTabResponse

//数据缓存
object ChoiceHotListDataManager {
    val hotListCurrentTabLiveData :MutableLiveData<Pair<Int,ChoiceHotListTabResponse>> = MutableLiveData()
}
