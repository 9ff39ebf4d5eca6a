/*
 * Backs config keys with protobuf DataStores; only the feedback_category key maps to a store, and
 * any other key yields null.
 */
@file:JvmName("ConfigStoreKt")

package org.melvotro.geekTime.project.common.mvp.config.datasort

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import com.core.app.BaseApplication
import org.melvotro.geekTime.bean.function.im.LaunchConfigInfo

/**
 * The delegate keeps a single DataStore per process for this file.
 */
private val Context.feedbackDataStore: DataStore<LaunchConfigInfo.LaunchConfig> by dataStore(
    fileName = "feedback_category.pb",
    serializer = ConfigsSerializer
)

fun getDataStore(configKey:String): DataStore<LaunchConfigInfo.LaunchConfig>? {
    return when (configKey) {
        "feedback_category" -> BaseApplication.getContext().feedbackDataStore
        else -> null
    }
}
