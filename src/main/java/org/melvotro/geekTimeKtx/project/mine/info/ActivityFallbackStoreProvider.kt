/*
 * Supplies the Activity's ViewModelStore as a fallback function, so the store is looked up only
 * when the function is invoked.
 */
package org.melvotro.geekTimeKtx.project.mine.info

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Activity的 ViewModelStore 提供者（fallbackProvider），禁止继承
 */
internal class ActivityFallbackStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {

    override fun invoke() = activity.viewModelStore
}
