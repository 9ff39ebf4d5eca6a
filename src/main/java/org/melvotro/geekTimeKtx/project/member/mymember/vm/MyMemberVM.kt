/*
 * Keeps the member-page content in a ViewModel that runs its coroutines on the main dispatcher.
 * v3ExploreAll asks the repository for content; on success it posts the response to contentData
 * and saves it as JSON through MyMemberDataStore. On any other result it reads that saved JSON
 * back and posts it if present. onCleared cancels the last launched job.
 */
package org.melvotro.geekTimeKtx.project.member.mymember.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import org.melvotro.geekTime.framework.application.AppParams
import org.melvotro.geekTimeKtx.framework.mvvm.livedata.FirstUnPeekLiveData
import org.melvotro.geekTimeKtx.funtion.vip.VipInfo
import org.melvotro.geekTimeKtx.network.response.SuccessResponse
import org.melvotro.geekTimeKtx.project.member.data.MemberRepository
import org.melvotro.geekTimeKtx.project.member.data.request.MyMemberIntroRequest
import org.melvotro.geekTimeKtx.project.member.data.response.MyMemberIntroResponse
import org.melvotro.geekTimeKtx.project.member.mymember.datahelper.MyMemberDataStore
import kotlin.coroutines.CoroutineContext

@HiltViewModel
class MyMemberVM @Inject constructor(private val memberRepository: MemberRepository) :
    ViewModel(), CoroutineScope {

    /**
     * Each v3ExploreAll call overwrites this, so onCleared can cancel only the most recent
     * request.
     */
    var job: Job? = null

    val contentData = MutableLiveData<MyMemberIntroResponse>()

    /**
     * This is the instance held by the AppParams singleton, so observers here see VIP updates
     * posted from anywhere that uses it.
     */
    val vipInfo: FirstUnPeekLiveData<VipInfo> = AppParams.getInstance().vipInfoLiveData

    private fun getCachedData() {
        // Blocks the calling thread until the first DataStore snapshot is read; a missing key
        // becomes an empty string and nothing is posted.
        runBlocking {
            val data =
                MyMemberDataStore.myMemberDS.data.first()[MyMemberDataStore.MY_MEMBER_DATA] ?: ""
            if ("" != data) {
                contentData.postValue(Gson().fromJson<MyMemberIntroResponse>(data,
                    object : TypeToken<MyMemberIntroResponse>() {}.type))
            }
        }
    }


    /**
     * Makes every launch in this ViewModel start on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }

    /***
     * 获取会员页内容
     */
    fun v3ExploreAll(myMemberIntroRequest: MyMemberIntroRequest) {
        job = this.launch {
            val data = memberRepository.v3ExploreAll(myMemberIntroRequest)
            if (data is SuccessResponse) {
                contentData.postValue(data.data as MyMemberIntroResponse)
                // The saved copy is what getCachedData falls back to after a later failed request.
                MyMemberDataStore.setMyMemberData(Gson().toJson(data.data))
            } else {
                // Any response that is not a SuccessResponse falls back to the cached content.
                getCachedData()
            }
        }
    }


}
