/*
 * Stores whether to warn before playing audio or video off Wi-Fi as two boolean flags in one
 * Preferences DataStore reached through Context. The read flows give true when a flag is unset or
 * reading fails with IOException. Writes and clear go through edit, and collectors of the flows
 * see the new values.
 */
package org.melvotro.geekTimeKtx.funtion.audio.helper

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import java.io.IOException

/**
 * package: org.melvotro.geekTimeKtx.funtion.audio.helper
 * 播放配置设置相关
 */
//设置偏好文件
private const val SETTING_FILE_PLAYER_NAME = "setting_player_file"

/**
 * The delegate keeps a single DataStore for this file name; a second DataStore on the same file
 * would conflict.
 */
private val Context.settingPlayerDataStore: DataStore<Preferences> by preferencesDataStore(
    name = SETTING_FILE_PLAYER_NAME
)


/**
 * 清除设置页面的配置数据
 */
suspend fun Context.clearPlayerSettingDataStore() {
    // Removing every key makes both tip flows fall back to true.
    settingPlayerDataStore.edit {
        it.clear()
    }
}


/**
 * These key strings name the stored values, so renaming them loses saved settings.
 */
val NO_WIFI_PLAYER_VIDEO_POINT = booleanPreferencesKey("no_wifi_player_video_point")
val NO_WIFI_PLAYER_AUDIO_POINT = booleanPreferencesKey("no_wifi_player_audio_point")

/**
 * 非WiFi环境下播放音频是否需要提示
 * 导出接口
 * true 需要
 */
val Context.checkPointAudioTips: Flow<Boolean>
    get() = settingPlayerDataStore.data.catch { ex ->
        if (ex is IOException) {
            // Emitting empty preferences makes map yield the default true instead of ending the
            // flow.
            emit(emptyPreferences())
        } else {
            // Errors other than IOException reach the collector.
            throw ex
        }
    }.map { preferences ->
        preferences[NO_WIFI_PLAYER_AUDIO_POINT] ?: true
    }


/**
 * 非WiFi环境下播放视频是否需要提示
 * 导出接口
 * true 需要
 */
val Context.checkPointVideoTips: Flow<Boolean>
    get() = settingPlayerDataStore.data.catch { ex ->
        if (ex is IOException) {
            emit(emptyPreferences())
        } else {
            throw ex
        }
    }.map { preferences ->
        preferences[NO_WIFI_PLAYER_VIDEO_POINT] ?: true
    }


/**
 * 修改非WiFi环境下播放音频是否需要提示
 * 导出接口
 */
suspend fun Context.updatePointAudioTips(isPoint: Boolean) {
    // edit suspends until the change is written, then checkPointAudioTips emits isPoint.
    settingPlayerDataStore.edit { it[NO_WIFI_PLAYER_AUDIO_POINT] = isPoint }
}


/**
 * 修改非WiFi环境下播放视频是否需要提示
 * 导出接口
 */
suspend fun Context.updatePointVideoTips(isPoint: Boolean) {
    settingPlayerDataStore.edit { it[NO_WIFI_PLAYER_VIDEO_POINT] = isPoint }
}
