/*
 * Returns a device id and a first-seen timestamp kept in Preference. If either stored value is
 * empty, it makes a random UUID and takes the current epoch milliseconds, saves both, and returns
 * them. Later calls then read back the same pair.
 */
package com.youzan.androidsdk.device

import android.text.TextUtils
import com.youzan.androidsdk.YouzanLog
import com.youzan.androidsdk.model.device.DeviceLogModel
import com.youzan.androidsdk.tool.Preference
import java.util.UUID

class DeviceInfo {
    companion object {
        fun getDeviceInfo(): DeviceLogModel {
            var model: DeviceLogModel = DeviceLogModel()
            val uuid = Preference.instance().getString("device.id", "")
            val ftTime = Preference.instance().getString("log.ft.time", "")

            // Both values are regenerated even if only one is missing, so an existing id is
            // replaced whenever the timestamp is absent.
            if (TextUtils.isEmpty(uuid) || TextUtils.isEmpty(ftTime)) {
                model = createDeviceLogModel()
            } else {
                model.uuid = uuid
                model.ftTime = ftTime
            }
            // This logs the stored values, which are empty on a first run even though the returned
            // model holds the new ones.
            YouzanLog.i("获取uuid:$uuid ftTime:$ftTime")
            return model
        }

        private fun createDeviceLogModel(): DeviceLogModel {
            val model = DeviceLogModel()
            val uuid: String = UUID.randomUUID().toString()
            val ftTime = System.currentTimeMillis()
            saveDeviceId(uuid)
            saveFtTime(ftTime)
            model.uuid = uuid
            model.ftTime = ftTime.toString()
            YouzanLog.i("写入uuid:$uuid ftTime:$ftTime")
            return model
        }

        private fun saveDeviceId(value: String) {
            Preference.instance().setString("device.id", value)
        }

        private fun saveFtTime(ftTime: Long) {
            // This is stored as a decimal string, for example 1700000000000, so the getString read
            // above finds it.
            Preference.instance().setString("log.ft.time", ftTime.toString())
        }
    }
}
