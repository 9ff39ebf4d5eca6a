/*
 * Table name constants; the play-list name is reused in the raw SQL of AudioDataBase's migration.
 */
package org.melvotro.geekTimeKtx.funtion.audio.helper

object AudioTableName {
    const val TABLE_AUDIO_PROGRESS = "table_audio_progress"
    const val TABLE_AUDIO_CURRENT = "table_audio_current"
    const val TABLE_AUDIO_PLAY_LIST = "table_audio_play_list"
    const val TABLE_VIDEO_PROGRESS = "table_video_progress"
}
