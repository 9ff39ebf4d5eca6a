/*
 * Singleton page type for the hot-message tab, holding a localized title and channel label data
 * that starts empty.
 */
package org.melvotro.geekTimeKtx.project.infoq.pagetypes

import androidx.lifecycle.MutableLiveData
import org.melvotro.geekTime.R
import org.melvotro.geekTimeKtx.framework.extension.getString
import org.melvotro.geekTimeKtx.widget.label.LabelLevel1Bean

object HotMsg : InfoQPageType<List<LabelLevel1Bean>>(
    getString(R.string.info_q_hot_msg),
    MutableLiveData(emptyList())
)
