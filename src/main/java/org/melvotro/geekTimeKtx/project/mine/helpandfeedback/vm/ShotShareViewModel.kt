/*
 * Mirrors a stored screenshot-sharing toggle into LiveData and writes user changes back. The init
 * block collects the toggle flow for as long as viewModelScope is active and posts each emission
 * through ShotShareToggleCollector. toggleChange cancels any previous write job before it launches
 * a new one.
 */
package org.melvotro.geekTimeKtx.project.mine.helpandfeedback.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.core.app.BaseApplication

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.screenshot.shotShareToggle
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.screenshot.updateShotShareToggle

@HiltViewModel
class ShotShareViewModel @Inject constructor() : ViewModel() {
    private var toggleChangeJob: Job? = null

    /**
     * Holds true until the first stored value is posted.
     */
    val shotShareLiveData = MutableLiveData(true)

    init {
        viewModelScope.launch {
            // Collection suspends for as long as the flow keeps emitting, so this coroutine ends
            // only when viewModelScope is cancelled or the flow completes.
            BaseApplication.getContext().shotShareToggle
                .collect(ShotShareToggleCollector(this@ShotShareViewModel))
        }
    }

    fun toggleChange(isChecked: Boolean) {
        // Cancels the previous job, which stops at its next suspension point if it is still
        // running.
        toggleChangeJob?.cancel()
        toggleChangeJob = viewModelScope.launch {
            // The write is skipped when the value already matches the stored state.
            if (BaseApplication.getContext().shotShareToggle.first() != isChecked) {
                BaseApplication.getContext().updateShotShareToggle(isChecked)
            }
        }
    }
}
