/*
 * Keeps one boolean flag in its own Preferences DataStore file, with blocking read and write
 * helpers on the companion object. Both helpers reach the store through the context from
 * BaseApplication and wrap the suspending DataStore calls in runBlocking, so plain code can call
 * them while the calling thread waits.
 */
package org.melvotro.geekTimeKtx.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import com.core.app.BaseApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import java.io.IOException

/**
 * 点我的广告显示
 *
 */
class AboutFirstLogicDataStore {

    companion object {

        private val MINE_ADV_SHOW = booleanPreferencesKey("mine_adv_show")

        /**
         * Returns the flag from the first snapshot; first() then stops collecting, and an absent
         * key gives false.
         */
        fun getMineAdvShow() = runBlocking {
            BaseApplication.getContext()
                .aboutFirstLogicDataStore
                .data
                .catch { exception ->
                    if (exception is IOException) {
                        // A failed read becomes empty preferences, so the result falls back to
                        // false.
                        emit(emptyPreferences())
                    } else {
                        // Any other exception propagates out of runBlocking to the caller.
                        throw exception
                    }
                }.map { preferences ->
                    preferences[MINE_ADV_SHOW] ?: false
                }.first()
        }

        fun setMineAdvShow(mineAdvShow: Boolean) {
            // The edit runs on the IO dispatcher, but the caller still waits until it completes.
            runBlocking(Dispatchers.IO) {
                BaseApplication.getContext().aboutFirstLogicDataStore.edit { preferences ->
                    preferences[MINE_ADV_SHOW] = mineAdvShow
                }
            }
        }

        private const val ABOUT_FIRST_LOGIC_PREFERENCE_FILE_NAME =
            "about_first_logic_preference"
        /**
         * Declared once here, so every call shares one DataStore for this file.
         */
        private val Context.aboutFirstLogicDataStore:
                DataStore<Preferences> by preferencesDataStore(
            ABOUT_FIRST_LOGIC_PREFERENCE_FILE_NAME
        )
    }

}
