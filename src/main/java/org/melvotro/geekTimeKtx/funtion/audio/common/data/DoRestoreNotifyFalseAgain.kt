/*
 * Calls the callback with false at once, behaving the same as doRestoreNotifyFalse.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common.data

@Suppress("RedundantSuspendModifier")
internal suspend fun doRestoreNotifyFalseAgain(
    resultCallBack: (Boolean) -> Unit
) {
    resultCallBack(false)
}
