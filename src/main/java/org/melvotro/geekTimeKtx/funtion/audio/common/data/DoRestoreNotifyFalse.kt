/*
 * Reports a restore result of false by passing false straight to the callback, with no suspension
 * point.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common.data

@Suppress("RedundantSuspendModifier")
internal suspend fun doRestoreNotifyFalse(
    resultCallBack: (Boolean) -> Unit
) {
    resultCallBack(false)
}
