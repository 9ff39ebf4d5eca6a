/*
 * Supplies the Activity's default ViewModelProvider.Factory as a fallback function, reading the
 * same property as ActivityFactoryProvider on every call.
 */
package org.melvotro.geekTimeKtx.project.mine.info

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Activity的 默认 ViewModelProvider.Factory 提供者（fallbackProvider），禁止继承
 */
internal class ActivityFallbackFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {

    override fun invoke() = activity.defaultViewModelProviderFactory
}
