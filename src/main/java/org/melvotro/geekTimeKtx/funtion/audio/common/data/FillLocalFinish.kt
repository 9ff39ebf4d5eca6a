/*
 * Runs the given callback at once and leaves the manager's state unchanged.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common.data

fun AudioDataManager.fillLocalFinish(fillLocalFinish: () -> Unit) {
    fillLocalFinish.invoke()
}
