/*
 * Holds which of the two group lists is shown and whether the user belongs to a group.
 * changeCurrentPage updates the plain currentShow field at once, posts it to currentShowLiveData,
 * then runs the caller's callback. topicGroupUserData fetches from the repository on an IO
 * coroutine and reports the result both to a callback and to hasGroupLiveData.
 */
package org.melvotro.geekTimeKtx.project.punch

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class FoundPunchViewModel @Inject constructor(private val repository: PunchRepository) : ViewModel() {

    var currentShow: Int = PAGE_COURSE_GROUP_LIST


    val currentShowLiveData : MutableLiveData<Int> = MutableLiveData(0)

    val onGroupPageShowLiveData : MutableLiveData<Boolean> = MutableLiveData()

    val hasGroupLiveData : MutableLiveData<Boolean> = MutableLiveData()


    /**
     * 切换当前的页面
     */
    fun changeCurrentPage(currentShow : Int,onPageChange: () -> Unit){
        // Choosing the page already shown does nothing: nothing is posted and onPageChange is not
        // run.
        if(currentShow == this.currentShow){
            return
        }

        this.currentShow= currentShow

        // postValue delivers on the main thread later, so when called from the main thread,
        // observers see the change after onPageChange has already run.
        currentShowLiveData.postValue(this.currentShow)

        onPageChange.invoke()
    }


    /**
     * 检查用户是否有小组权限。
     */
    fun topicGroupUserData(onCheckFinish : (Boolean) -> Unit){
        viewModelScope.launch(Dispatchers.IO){
            val response = repository.topicGroupUserData()
            // A response without data counts as no group.
            val result = response.data?.hasGroup ?: false
            // The callback is invoked inside the IO coroutine, not on the main thread.
            onCheckFinish.invoke(result)
            hasGroupLiveData.postValue(result)
        }
    }

    companion object {
        const val PAGE_COURSE_GROUP_LIST : Int = 0
        const val PAGE_INTEREST_GROUP_LIST : Int = 1
    }
}
