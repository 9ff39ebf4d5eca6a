/*
 * Exposes the free card from CandyRepo to the UI and formats the paid membership expiry text.
 * Construction starts collecting the repo's free card stream in viewModelScope and pushes each
 * value into candyLiveData, so observers see whatever the repo emits. The collection stops when
 * the ViewModel is cleared. pickCandy and requestCandyInfo only forward to the repo, and any new
 * card reaches the UI through that same stream.
 */
package org.melvotro.geekTimeKtx.project.candy.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.core.util.strformat.TimeFromatUtil

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.melvotro.geekTime.R
import org.melvotro.geekTimeKtx.framework.extension.getString
import org.melvotro.geekTimeKtx.network.response.misc.FreeCard
import org.melvotro.geekTimeKtx.project.candy.data.CandyRepo

@HiltViewModel
class CandyViewModel @Inject constructor(
    private val candyRepo: CandyRepo,
) : ViewModel() {

    @JvmField
    val candyLiveData =  MutableLiveData<FreeCard>()

    init {
        // Called from init, so collection is already running before any caller can observe
        // candyLiveData.
        observeCandyDataStore()
    }

    private fun observeCandyDataStore() {
        viewModelScope.launch {
            candyRepo.getFreeCard().collect {
                // postValue is used because the collector's thread is not guaranteed to be main;
                // rapid emissions may be merged so that only the latest is delivered.
                candyLiveData.postValue(it)
            }
        }
    }

    fun getVipStatusMsg(
        hasAutoRenewable: Int,
        onlyPVipOverDueTime: Long
    ): String {

        // Turns the epoch value into a date string using the dateFormatYMD2 pattern.
        val timeStr = TimeFromatUtil.formatData(
            TimeFromatUtil.dateFormatYMD2,
            onlyPVipOverDueTime
        )

        val expireStr = String.format(getString(R.string.p_vip_end_time), timeStr)

        // For example, 1 or 2 puts a fixed auto-renew label and a space before expireStr, while 0
        // or any other value returns expireStr unchanged.
        return when (hasAutoRenewable) {
            1 -> "连续包月 $expireStr"
            2 -> "连续包年 $expireStr"

            else -> {
                expireStr
            }
        }
    }

    fun pickCandy() {
        candyRepo.pickCandy()
    }

    fun requestCandyInfo() {
        candyRepo.requestCandy()
    }
}
