/*
 * Writes a charge config on the IO dispatcher into the DataStore picked by its key; callers do not
 * wait for it.
 */
package org.melvotro.geekTime.project.common.mvp.config.datasort

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.melvotro.geekTime.bean.function.account.ChargeConfigBean

/**
 * @description 配置数据存储类
 */
class ConfigDataSaver {

    companion object {
        @JvmStatic
        fun saveDataStore(configKey: String, configBean: ChargeConfigBean) {
            val scope = MainScope()
            scope.launch(Dispatchers.IO) {
                val dataStore = getDataStore(configKey)
                // A key with no store gives null, so nothing is written.
                dataStore?.setDataStore(configBean)
                scope.cancel()
            }
        }
    }


}
