/*
 * Keeps free card data in two DataStores: a typed config store, written by saveCandyInfo and read
 * back as a FreeCard flow, and a preferences store holding one boolean flag that records whether
 * the card info has been saved. Both stores are looked up through the application context on each
 * call.
 */
package org.melvotro.geekTimeKtx.project.candy.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import com.core.app.BaseApplication
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.map
import org.melvotro.geekTime.bean.datastore.CandyInfo
import org.melvotro.geekTimeKtx.network.response.misc.FreeCard

val Context.candyConfigStore: DataStore<CandyInfo.CandyConfig> by dataStore(
    fileName = "candy_config_store",
    serializer = CandySerializer
)

val Context.candyPreferenceStore: DataStore<Preferences> by preferencesDataStore(name = "candy_preference_store")

@Singleton
class CandyDataSource @Inject constructor() {
    // Written only by updateCandyHasBeenStore.
    private val KEY_CANDY_INFO_HAS_BEEN_SAVED = booleanPreferencesKey("candy_has_been_saved")

    private fun candyConfigStore() = BaseApplication.getContext().candyConfigStore
    private fun candyPreferenceStore() = BaseApplication.getContext().candyPreferenceStore

    // Emits a new FreeCard each time the stored config changes.
    fun getCandyInfo() = candyConfigStore().data.map {
        FreeCard(
            it.expireTime,
            it.leftDays,
            it.isShowTip,
            it.isCanGet,
            it.servTime
        )
    }

    // A missing key reads as false, so an empty store reports that nothing has been saved.
    fun isCandyHasBeenStored() = candyPreferenceStore().data.map {
            preferences ->
        preferences[KEY_CANDY_INFO_HAS_BEEN_SAVED]?: false
    }

    // Null FreeCard fields are stored as defaults: 0 for the times and days, false for isShowTip
    // and true for isCanGet.
    suspend fun saveCandyInfo(freeCard: FreeCard) {
        candyConfigStore().updateData { candyInfo ->
            candyInfo.toBuilder().setExpireTime(freeCard.expireTime ?: 0L)
                .setLeftDays(freeCard.leftDays ?: 0)
                .setIsCanGet(freeCard.isCanGet ?: true)
                .setIsShowTip(freeCard.isShowTip ?: false)
                .setServTime(freeCard.servTime ?: 0L)
                .build()
        }
    }

    suspend fun updateCandyHasBeenStore() {
        candyPreferenceStore().edit { candyInfo ->
            candyInfo[KEY_CANDY_INFO_HAS_BEEN_SAVED] = true
        }
    }
}
