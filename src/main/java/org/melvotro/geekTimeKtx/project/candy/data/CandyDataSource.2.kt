package org.melvotro.geekTimeKtx.project.candy.data

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

import org.melvotro.geekTime.bean.datastore.CandyInfo

/**
 * The delegate keeps one DataStore per process. Two stores must never share the same file name.
 */
val Context.candyConfigStore: DataStore<CandyInfo.CandyConfig> by dataStore(
    fileName = "candy_config_store",
    serializer = CandySerializer
)

val Context.candyPreferenceStore: DataStore<Preferences> by preferencesDataStore(name = "candy_preference_store")
