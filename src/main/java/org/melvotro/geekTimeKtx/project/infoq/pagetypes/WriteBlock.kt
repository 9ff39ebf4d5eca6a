/*
 * Singleton page type for the writing-block tab, holding a localized title and block choices that
 * start as an empty list.
 */
package org.melvotro.geekTimeKtx.project.infoq.pagetypes

import androidx.lifecycle.MutableLiveData
import org.melvotro.geekTime.R
import org.melvotro.geekTimeKtx.framework.extension.getString
import org.melvotro.geekTimeKtx.project.infoq.data.WriteBlockChooseBean

object WriteBlock : InfoQPageType<List<WriteBlockChooseBean>>(
    getString(R.string.info_q_write_block),
    MutableLiveData(emptyList())
)
