/*
 * Passes the given PlayListBean unchanged to fixDataResult, so the callback receives the same
 * object reference.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common.data

import org.melvotro.geekTime.bean.function.audio.PlayListBean

@Suppress("RedundantSuspendModifier")
internal suspend fun downFinishFixData(
    fixDataResult: (PlayListBean) -> Unit,
    audio: PlayListBean
) {
    fixDataResult(audio)
}
