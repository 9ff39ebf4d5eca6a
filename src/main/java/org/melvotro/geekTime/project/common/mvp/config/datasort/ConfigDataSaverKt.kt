/*
 * Atomically replaces the stored LaunchConfig with a copy whose type, content and key come from
 * the given ChargeConfigBean, leaving its other fields as they were.
 */
@file:JvmName("ConfigDataSaverKt")

package org.melvotro.geekTime.project.common.mvp.config.datasort

import androidx.datastore.core.DataStore
import org.melvotro.geekTime.bean.function.account.ChargeConfigBean
import org.melvotro.geekTime.bean.function.im.LaunchConfigInfo

suspend fun DataStore<LaunchConfigInfo.LaunchConfig>.setDataStore(configBean: ChargeConfigBean) {
    this.updateData { current ->
        current.toBuilder().setType(configBean.type).setContent(configBean.content)
            .setKey(configBean.key).build()
    }
}
