/*
 * Tells any listener that loading finished, passing true and whether the page reports more.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common.data

import org.melvotro.geekTime.bean.framework.rv.PageBean

fun AudioDataManager.loadMoreFinishWithMore(pageMore: PageBean) {
    audioDataListener?.loadMoreFinish(true,pageMore.isMore())
}
