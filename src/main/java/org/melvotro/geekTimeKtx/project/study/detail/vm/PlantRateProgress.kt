/*
 * Passes the given positions and the flag's current value, read at call time, to progressUnit.
 */
package org.melvotro.geekTimeKtx.project.study.detail.vm

import kotlin.jvm.internal.Ref

private suspend fun notifyPlantRateProgress(
    progressUnit: (Set<Int>, Boolean) -> Unit,
    positions: Set<Int>,
    isRefreshPage: Ref.BooleanRef
) = progressUnit(positions, isRefreshPage.element)
