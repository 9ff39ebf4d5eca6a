/*
 * Tells any listener that loading finished, passing false for both flags.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common.data

fun AudioDataManager.loadMoreFinishNoMore() {
    audioDataListener?.loadMoreFinish(false,false)
}
