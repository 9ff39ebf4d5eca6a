/*
 * Checks stored report records and turns them into protobuf messages for upload. isValid enforces
 * the required fields and a non-blank source in study-progress payloads. toProtoBufferMessage
 * copies the fields, reuses a stored salt and checker or generates them, then encrypts udata with
 * two checker substrings. ReportWorker calls isValid before converting a record.
 */
package org.melvotro.geekTimeKtx.funtion.report.core

import com.core.http.utils.GsonFaultCreator
import org.melvotro.geekTime.bean.function.im.ReportInfo
import org.melvotro.geekTimeKtx.framework.utils.AESUtils
import org.melvotro.geekTimeKtx.framework.utils.DeviceInfoUtil
import org.melvotro.geekTimeKtx.funtion.report.core.data.ReportInfoEntity
import org.melvotro.geekTimeKtx.funtion.report.study.StudyProgressUserData
import org.melvotro.utils.toMd5

/**
 * A blank tag or target, zero type or action, or null userData makes the record invalid before any
 * parsing.
 */
fun ReportInfoEntity.isValid(): Boolean {
    //tag type action target userData 为必填  其他为选填
    if (tag.isEmpty() || tag.isBlank()) return false
    if (type == 0L) return false
    if (action == 0L) return false
    if (target.isEmpty() || target.isBlank()) return false
    if (userData == null) return false
    // A null parse result or any parse exception still counts as valid, so only a parsed payload
    // whose source is null or blank is rejected.
    return try {
        //学习进度上报的 userData 带有 source 时，source 不能为空
        val gson = GsonFaultCreator.createFaultGsonObject().create()
        val data = gson.fromJson<StudyProgressUserData>(userData, StudyProgressUserData::class.java)
        if (data == null) {
            true
        } else {
            !data.source.isNullOrBlank()
        }
    } catch (exception: Exception) {
        true
    }
}


fun ReportInfoEntity.toProtoBufferMessage(): ReportInfo.Message {
    return ReportInfo.Message.newBuilder().apply {
        // Integer division truncates, e.g. updateTime 1700000000999 gives ctime 1700000000.
        this.ctime = updateTime / 1000
        this.tag = this@toProtoBufferMessage.tag
        this.type = this@toProtoBufferMessage.type
        this.action = this@toProtoBufferMessage.action
        this.target = this@toProtoBufferMessage.target
        this.count = this@toProtoBufferMessage.count
        this.udata = this@toProtoBufferMessage.userData ?: ""
        this.session = this@toProtoBufferMessage.session ?: ""
        this.ver = this@toProtoBufferMessage.version
        // Only a missing salt or checker is generated; stored values are copied unchanged.
        this.salt = if (this@toProtoBufferMessage.salt.isNullOrEmpty()) {
            ((Math.random() * Int.MAX_VALUE).toLong() + 200).toString()
        } else {
            this@toProtoBufferMessage.salt
        }
        //md5(salt_deviceId_tag_target+ctime+type+action+count)
        this.checker = if (this@toProtoBufferMessage.checker.isNullOrEmpty()) {
            "${this.salt}_${DeviceInfoUtil.deviceId}_${this.tag}_${this.target}+${this.ctime}+${this.type}+${this.action}+${this.count}".toMd5()
        } else {
            this@toProtoBufferMessage.checker
        }
        //判空
        val verifyVersion = this.udata.isNullOrEmpty() || this.checker.isNullOrEmpty()
        if (verifyVersion.not()) {
            // substring(2, 18) needs at least 18 characters; a shorter checker throws, the
            // exception is swallowed and udata stays plain.
            try {
                //用 checker 的两段子串加密 udata
                val encrypt = AESUtils.encrypt(
                    this.udata,
                    this.checker.substring(2, 18),
                    this.checker.substring(1, 17)
                )
                // A null result from encrypt also leaves udata unencrypted.
                if (encrypt != null) {
                    this.udata = encrypt
                }
            } catch (exception: Exception) {
            }
        }
    }.build()
}
