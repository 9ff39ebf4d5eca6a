/*
 * Runs the given callback directly inside a suspend function, without suspending first.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common

internal suspend fun onCreateSuspendConversion0(receiver: () -> Unit) {
    receiver()
}
