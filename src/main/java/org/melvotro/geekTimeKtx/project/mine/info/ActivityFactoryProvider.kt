/*
 * Supplies the Activity's default ViewModelProvider.Factory as a function value, reading the
 * property each time it is invoked rather than once.
 */
package org.melvotro.geekTimeKtx.project.mine.info

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Activity的 ViewModelProvider.Factory 提供者（provider），禁止继承
 */
internal class ActivityFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {

    override fun invoke() = activity.defaultViewModelProviderFactory
}
