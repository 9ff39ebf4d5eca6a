/*
 * Returns the Activity's ViewModelStore on each invocation, the same lookup as
 * ActivityFallbackStoreProvider.
 */
package org.melvotro.geekTimeKtx.project.mine.info

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Activity的 ViewModelStore 提供者，禁止继承
 */
internal class ActivityStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {

    override fun invoke() = activity.viewModelStore
}
