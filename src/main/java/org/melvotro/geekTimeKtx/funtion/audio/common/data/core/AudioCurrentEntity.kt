/*
 * Room row storing a user's current audio key, position, sort and scene; userKey alone is the
 * primary key, giving one row per user.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common.data.core

import androidx.room.Entity

/**
 * The ten extra columns default to null and can be left out when constructing.
 */
@Entity(tableName = "table_audio_current", primaryKeys = ["userKey"])
data class AudioCurrentEntity(
    val userKey: String,
    var currentAudioKey: String,
    var currentPos: Int,
    var currentSort: String,
    var currentScene: Int,
    var extra1: String? = null,
    var extra2: String? = null,
    var extra3: String? = null,
    var extra4: String? = null,
    var extra5: String? = null,
    var extra6: String? = null,
    var extra7: String? = null,
    var extra8: String? = null,
    var extra9: String? = null,
    var extra10: String? = null,
)
