/*
 * Forwards each value from a Boolean flow into the shot-share LiveData of the given
 * ShotShareViewModel.
 */
package org.melvotro.geekTimeKtx.project.mine.helpandfeedback.vm

import kotlinx.coroutines.flow.FlowCollector

internal class ShotShareToggleCollector(private val viewModel: ShotShareViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.shotShareLiveData.postValue(value)
    }
}
