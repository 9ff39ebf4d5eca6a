package org.melvotro.geekTimeKtx.project.infoq.pagetypes

import androidx.lifecycle.MutableLiveData

/**
 * infoQ页面类型  以及数据
 */
sealed class InfoQPageType<T>(
    val title: String,
    val data: MutableLiveData<T>
)
