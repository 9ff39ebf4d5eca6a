/*
 * Supplies CreationExtras for an Activity's ViewModels.
 */
package org.melvotro.geekTimeKtx.project.mine.info

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Activity的 CreationExtras 提供者，禁止继承；
 *  extrasProducer 为空或返回空时使用 Activity 默认的 CreationExtras
 */
internal class ActivityExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) :
    () -> CreationExtras {

    /**
     * The Activity's defaults are used only when extrasProducer is null; a producer's non-null
     * result is returned as is.
     */
    override fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
