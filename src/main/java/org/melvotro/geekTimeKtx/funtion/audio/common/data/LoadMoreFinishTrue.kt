/*
 * Calls loadMoreFinish with true and pageMore.isMore, so the listener learns whether more pages
 * remain; it is skipped when the listener is null.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common.data

import org.melvotro.geekTime.bean.framework.rv.PageBean

@Suppress("RedundantSuspendModifier")
internal suspend fun loadMoreFinishTrue(
    manager: AudioDataManager,
    pageMore: PageBean
) {
    manager.audioDataListener?.loadMoreFinish(true, pageMore.isMore)
}
