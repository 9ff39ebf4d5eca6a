/*
 * Holds one page flag that starts true until code posts false.
 */
package org.melvotro.geekTimeKtx.project.member.hobby.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class TransitionPageViewModel : ViewModel() {
    val isCourseLiveData = MutableLiveData<Boolean>(true)
}
