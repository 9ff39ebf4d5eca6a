/*
 * Pairs a list of data notifications with the list of mine entities being shown, holding no logic
 * of its own.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment.itembinder

import org.melvotro.geekTimeKtx.project.mine.minefragment.datahelper.DataNotifyEntity
import org.melvotro.geekTimeKtx.project.mine.minefragment.entity.BaseMineEntity

data class UsualFunBlockFlowData(
    val notifies: List<DataNotifyEntity>,
    val showingData: List<BaseMineEntity>
)
