/*
 * Stores one boolean flag in a Preferences DataStore reached through a Context extension. Reads
 * come back as a Flow that falls back to false, and the suspend updater writes the flag through an
 * atomic edit.
 */
package org.melvotro.geekTimeKtx.project.member.hobby.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

private const val IS_SHOWED_USERPREFERENCEATY_NAME = "is_showed_userpreferenceaty"
/**
 * The delegate creates this DataStore once and reuses it, so every read and write here goes to the
 * same file.
 */
private val Context.isShowedUserpreferenceAtyDataStore:DataStore<Preferences> by preferencesDataStore(name = IS_SHOWED_USERPREFERENCEATY_NAME)
val SHOWED_USERPREFERENCE = booleanPreferencesKey("showed_userpreference")

fun Context.getShowedUserPreference(): Flow<Boolean> {
    return this.isShowedUserpreferenceAtyDataStore.data.catch {
        // An IOException during a read becomes empty preferences, so the flow emits false instead
        // of ending; any other error is rethrown.
        if (it is IOException){
            emit(emptyPreferences())
        }else{
            throw it
        }
    }.map { preferences->
        preferences[SHOWED_USERPREFERENCE]?: false
    }
}

/**
 * Suspends until the edit is stored; collectors of getShowedUserPreference then receive the new
 * value.
 */
suspend fun Context.updateIsShowedUserPreference(isShowed:Boolean){
    this.isShowedUserpreferenceAtyDataStore.edit {
        it[SHOWED_USERPREFERENCE] = isShowed
    }
}
