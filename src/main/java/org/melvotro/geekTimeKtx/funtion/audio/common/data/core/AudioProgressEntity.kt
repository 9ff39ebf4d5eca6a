/*
 * Room entity holding one user's playback progress for one audio item; userKey and audioKey
 * together form the primary key, so each user keeps at most one row per item. It is Parcelable so
 * it can be passed between Android components. refresh() updates an existing instance in place
 * from a newer one while keeping its keys.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common.data.core

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import kotlinx.parcelize.Parcelize

/**
 * 功能：保存音频进度
 *
 */
@Keep
@Parcelize
@Entity(tableName = "table_audio_progress", primaryKeys = ["userKey", "audioKey"])
data class AudioProgressEntity(
    val userKey: String,
    val audioKey: String,
    var cur_offset: Long = 0,                  //当前播放进度（record表示时间，也是进度条的意思）
    var max_offset: Long = 0,                  //播放进度的最大值
    var length: Long = 0,                      //媒体总时长
    var version: Long = 0,                     //客户端每日缓存版本
    var process: Int = 0,                      //当前播放较长
    var learn_time: Long = 0,                  //当前播放时间 长度

    //--------------------学习状态-----------
    var learn_status: Int = 0,                 //表示完成的百分比（已学习时间/全部时间*100%）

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
) : Parcelable {

    /**
     * Prints only the two key fields, so logs identify the row without showing progress values or
     * extras.
     */
    override fun toString(): String {
        return "userKey=$userKey,audioKey=$audioKey"
    }
}

/**
 * 刷新现有数据
 */
fun AudioProgressEntity.refresh(newEntity: AudioProgressEntity) {
    // Copies only the seven progress and learning fields; userKey, audioKey and extra1 to extra10
    // keep the receiver's values, so the row's identity does not change.
    cur_offset = newEntity.cur_offset
    max_offset = newEntity.max_offset
    length = newEntity.length
    version = newEntity.version
    process = newEntity.process
    learn_time = newEntity.learn_time
    learn_status = newEntity.learn_status
}
