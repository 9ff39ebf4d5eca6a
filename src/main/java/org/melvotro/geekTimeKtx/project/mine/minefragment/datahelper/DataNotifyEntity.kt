/*
 * Carries one list-change kind and the item indexes it applies to.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment.datahelper

import java.io.Serializable

data class DataNotifyEntity (
    var notyStyle: NotifyStyle,
    val notifyItems: MutableList<Int> = mutableListOf<Int>()
):Serializable
