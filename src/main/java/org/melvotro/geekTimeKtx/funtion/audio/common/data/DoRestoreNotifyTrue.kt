/*
 * Reports a restore result of true by passing true straight to the callback, with no suspension
 * point.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common.data

@Suppress("RedundantSuspendModifier")
internal suspend fun doRestoreNotifyTrue(
    resultCallBack: (Boolean) -> Unit
) {
    resultCallBack(true)
}
