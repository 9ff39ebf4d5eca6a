/*
 * Drives a preference screen where the user picks a job position, work years and interest
 * directions from server-supplied choice lists. On creation it loads the lists from the repository
 * and keeps two copies: an untouched snapshot and a deep copy that item clicks mutate in place.
 * Every click recomputes the "selected/max" counters and whether the confirm button is enabled,
 * all published through the shared uiState LiveData. On confirm, the selected ids of both copies
 * are turned into save requests and compared: an unchanged selection short-circuits, a logged-in
 * user saves to the server and caches locally, and a guest is sent to login carrying the selection
 * as JSON.
 */
package org.melvotro.geekTimeKtx.project.member.jobset.ui.vm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.core.app.BaseApplication
import com.core.app.BaseFunction
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper
import org.melvotro.geekTimeKtx.datastore.userPreferenceDataStore
import org.melvotro.geekTimeKtx.datastore.put
import org.melvotro.geekTimeKtx.framework.utils.covert2Json
import org.melvotro.geekTimeKtx.network.coverter.GeekTimeGsonCreator
import org.melvotro.geekTimeKtx.network.request.misc.CandyRequest
import org.melvotro.geekTimeKtx.network.response.SuccessResponse
import org.melvotro.geekTimeKtx.network.response.userinfo.AccountUserPreferenceResponse
import org.melvotro.geekTimeKtx.network.response.userinfo.ChoiceItem
import org.melvotro.geekTimeKtx.network.response.userinfo.LocalPreferenceCache
import org.melvotro.geekTimeKtx.project.member.data.request.AccountUserPreferenceSaveRequest
import org.melvotro.geekTimeKtx.project.member.hobby.ui.TransitionPageActivity
import org.melvotro.geekTimeKtx.project.member.jobset.data.UserJobInfoSetRepository
import org.melvotro.geekTimeKtx.project.member.jobset.ui.state.UseJobInfoSetUiState

/**
 * Hilt supplies the repository, and the SavedStateHandle only provides the launch flag read into
 * isFromAbTest, which defaults to false when absent.
 */
@HiltViewModel
class UseJobInfoSetViewModel @Inject constructor(
    private val repository: UserJobInfoSetRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Single holder of every LiveData the screen observes; methods below post into it from both IO
     * coroutines and the main thread.
     */
    val uiState = UseJobInfoSetUiState()

    /**
     * 从AB测试入口进入
     */
    private var isFromAbTest: Boolean = savedStateHandle.get<Boolean>("UseJobInfoSetActivity_param_is_from_ab_test") ?: false

    /**
     * 最初的数据
     */
    private var oldAccountUserPreferenceResponse: AccountUserPreferenceResponse? = null

    /**
     * 当前的数据
     */
    private var currentAccountUserPreferenceResponse: AccountUserPreferenceResponse? = null

    /**
     * Loading starts as soon as the ViewModel exists, so the screen never has to trigger the first
     * request itself.
     */
    init {
        getUserPreferenceList()
    }

    /**
     * 缓存当前的偏好数据
     */
    private fun cacheCurrent() {
        // Nothing is written when no user id is available, so guests never get a local cache
        // entry.
        BaseApplication.getContext().let { context ->
            BaseFunction.getUserId(context)?.let { userId ->
                viewModelScope.launch(Dispatchers.IO) {
                    // Serializes the edited copy, not the server snapshot, so the cache reflects
                    // the user's current selection at the moment of the call.
                    val jsonStr = GeekTimeGsonCreator.getGsonInstance().toJson(
                        currentAccountUserPreferenceResponse
                    )

                    // One entry per user: the key is the fixed prefix followed by the user id, and
                    // a later call for the same user overwrites it.
                    context.applicationContext.userPreferenceDataStore
                        .put(
                            key = "ds_key_user_preference_prefix_" + userId,
                            value = jsonStr
                        )
                }
            }
        }
    }

    /**
     * Builds a save request from the isSelected flags; a null response yields a default request,
     * so comparing two null inputs still gives equal requests.
     */
    private fun covertData2Request(data: AccountUserPreferenceResponse?): AccountUserPreferenceSaveRequest {
        if (data == null) {
            return AccountUserPreferenceSaveRequest()
        }

        // Joins the ids of selected items with commas, e.g. items with ids 3, 5 and 7 where 3 and
        // 7 are selected give "3,7"; a null item list gives "".
        val myPositionChoiceIndex: String =
            data.myPosition.items?.filter { it.isSelected == 1 }?.joinToString(",") { it.id.toString() }
                ?: ""

        val workYearChoiceIndex: String =
            data.workYear.items?.filter { it.isSelected == 1 }?.joinToString(",") { it.id.toString() }
                ?: ""

        val directionInterestChoiceIndex: String =
            data.directionInterest.items?.filter { it.isSelected == 1 }?.joinToString(",") { it.id.toString() }
                ?: ""

        // learnGoal is always sent empty from this conversion, whatever the response holds.
        return AccountUserPreferenceSaveRequest(
            myPosition = myPositionChoiceIndex,
            workYear = workYearChoiceIndex,
            directionInterest = directionInterestChoiceIndex,
            learnGoal = ""
        )
    }

    /**
     * 获取用户偏好列表
     */
    private fun getUserPreferenceList() {
        // Guests and logged-in users are served by two different repository calls; the rest of the
        // handling is identical.
        viewModelScope.launch(Dispatchers.IO) {
            val result = if (!BaseFunction.isLogin(BaseApplication.getContext())) {
                repository.userPreferenceList2()
            } else {
                repository.userPreferenceList()
            }
            // A non-success result only shows a toast and leaves both copies null, which turns
            // every click, counter update and validation into a no-op.
            if (result is SuccessResponse) {
                result.data?.let { data ->
                    oldAccountUserPreferenceResponse = data
                    // The Gson round trip makes an independent copy, so clicks that flip
                    // isSelected on the current copy leave the snapshot intact for the change
                    // check in changePreference.
                    val jsonStr = GeekTimeGsonCreator.getGsonInstance().toJson(data)
                    currentAccountUserPreferenceResponse =
                        GeekTimeGsonCreator.getGsonInstance().fromJson(
                            jsonStr, AccountUserPreferenceResponse::class.java
                        )
                    // Lists are posted from the copy, so the adapters hold the very ChoiceItem
                    // objects that the click handlers later mutate.
                    currentAccountUserPreferenceResponse?.let { data ->
                        cacheCurrent()
                        data.myPosition.items?.let { items ->
                            uiState.positionListLiveData.postValue(items)
                        }

                        data.workYear.items?.let { items ->
                            uiState.workYearListLiveData.postValue(items)
                        }

                        data.directionInterest.items?.let { items ->
                            uiState.directionListLiveData.postValue(items)
                        }

                        updatePageUi()
                    }
                }
            } else {
                uiState.toastStrLiveData.postValue("请求失败，请稍后重试")
            }
        }

        // These two posts run right after the coroutine is launched and do not wait for the lists
        // to load.
        uiState.isLoginLiveData.postValue(BaseFunction.isLogin(BaseApplication.getContext()))
        uiState.okBtnTextLiveData.postValue(
            if (BaseFunction.isLogin(BaseApplication.getContext())) {
                "选好了"
            } else {
                "登录并提交"
            }
        )
    }

    /**
     * Type is the section index: 0 is position, 1 is work year, 2 is direction; any other value is
     * ignored.
     */
    fun onItemClick(type: Int, item: ChoiceItem) {
        when (type) {
            0 -> onPositionItemClick(item)
            1 -> onWorkYearItemClick(item)
            2 -> onDirectionItemClick(item)
        }
    }

    /**
     * 工作方向Item点击
     */
    private fun onDirectionItemClick(item: ChoiceItem) {
        // Direction is multi-select up to maxChoice; clicking a selected item always deselects it.
        currentAccountUserPreferenceResponse?.let { data ->
            data.directionInterest.items?.let { items ->
                if (item.isSelected == 1) {
                    item.isSelected = 0
                } else {
                    // Counts the current selections before adding one, e.g. with maxChoice 3 and
                    // three already selected, a fourth click shows the limit toast and returns
                    // without refreshing or recounting.
                    val choiceIndexList = items.filter { it.isSelected == 1 }

                    if (choiceIndexList.size >= data.directionInterest.maxChoice) {
                        uiState.toastStrLiveData.postValue("最多选择${data.directionInterest.maxChoice}个~")
                        return
                    } else {
                        item.isSelected = 1
                    }
                }
                val indexOf = items.indexOf(item)
                // Assigned with value rather than postValue, so this path must run on the main
                // thread; the pair is (section, item index).
                uiState.itemRefreshLiveData.value = Pair(2, indexOf)
                updatePageUi()
            }
        }
    }

    /**
     * 工作岗位Item点击
     */
    private fun onPositionItemClick(item: ChoiceItem) {
        // Position behaves as single-select: a new choice first clears the previous one and
        // refreshes its row, then selects the clicked item.
        currentAccountUserPreferenceResponse?.let { data ->
            data.myPosition.items?.let { items ->
                if (item.isSelected == 1) {
                    item.isSelected = 0
                } else {
                    // Only the first selected item is cleared, which keeps a single selection as
                    // long as at most one was selected beforehand.
                    items.firstOrNull { it.isSelected == 1 }?.let {
                        it.isSelected = 0
                        val indexOf = items.indexOf(it)
                        uiState.itemRefreshLiveData.value = Pair(0, indexOf)
                    }
                    item.isSelected = 1
                }
                // Clicking the already selected item just deselects it, leaving zero selections,
                // which can disable the confirm button.
                val indexOf = items.indexOf(item)
                uiState.itemRefreshLiveData.value = Pair(0, indexOf)
                updatePageUi()
            }
        }
    }

    /**
     * 工作年限Item点击
     */
    private fun onWorkYearItemClick(item: ChoiceItem) {
        currentAccountUserPreferenceResponse?.let { data ->
            data.workYear.items?.let { items ->
                if (item.isSelected == 1) {
                    item.isSelected = 0
                } else {
                    // Same single-select swap as the position section, but refresh pairs use
                    // section 1.
                    items.firstOrNull { it.isSelected == 1 }?.let {
                        it.isSelected = 0
                        val indexOf = items.indexOf(it)
                        uiState.itemRefreshLiveData.value = Pair(1, indexOf)
                    }
                    item.isSelected = 1
                }
                val indexOf = items.indexOf(item)
                uiState.itemRefreshLiveData.value = Pair(1, indexOf)
                updatePageUi()
            }
        }
    }

    /**
     * 更新界面
     */
    private fun updatePageUi() {
        // Recomputes all three counters from the isSelected flags on every change rather than
        // tracking increments.
        currentAccountUserPreferenceResponse?.let { data ->
            val currentPositionChoiceNum =
                data.myPosition.items?.filter { it.isSelected == 1 }?.size ?: 0
            val currentWorkYearChoiceNum =
                data.workYear.items?.filter { it.isSelected == 1 }?.size ?: 0
            val currentDirectionChoiceNum =
                data.directionInterest.items?.filter { it.isSelected == 1 }?.size ?: 0

            uiState.positionNumStrLiveData.postValue(
                "$currentPositionChoiceNum/${data.myPosition.maxChoice}"
            )
            uiState.workYearNumStrLiveData.postValue(
                "$currentWorkYearChoiceNum/${data.workYear.maxChoice}"
            )
            uiState.directionNumStrLiveData.postValue(
                "$currentDirectionChoiceNum/${data.directionInterest.maxChoice}"
            )

            // Enabled only when every section reaches its minChoice, e.g. position 1/1, work year
            // 0/1, direction 2/3 with minimum 1 gives false.
            uiState.okBtnClickableStateLiveData.postValue(
                !(currentPositionChoiceNum < data.myPosition.minChoice ||
                        currentWorkYearChoiceNum < data.workYear.minChoice ||
                        currentDirectionChoiceNum < data.directionInterest.minChoice)
            )
        }
    }

    /**
     * 修改用户信息
     */
    fun changePreference() {
        // Checks run in section order and stop at the first section below its minimum, so only one
        // toast appears; with no loaded data, the checks are skipped.
        currentAccountUserPreferenceResponse?.let { data ->
            val currentPositionChoiceSize =
                data.myPosition.items?.filter { it.isSelected == 1 }?.size ?: 0
            if (currentPositionChoiceSize < data.myPosition.minChoice) {
                uiState.toastStrLiveData.postValue("请选择你的工作岗位")
                return
            }

            val currentWorkYearChoiceSize =
                data.workYear.items?.filter { it.isSelected == 1 }?.size ?: 0
            if (currentWorkYearChoiceSize < data.workYear.minChoice) {
                uiState.toastStrLiveData.postValue("请选择你的工作年限")
                return
            }

            val currentDirectionChoiceSize =
                data.directionInterest.items?.filter { it.isSelected == 1 }?.size ?: 0
            if (currentDirectionChoiceSize < data.directionInterest.minChoice) {
                uiState.toastStrLiveData.postValue("至少选择一个感兴趣的方向")
                return
            }
        }

        // Converts the untouched snapshot for comparison with the edited copy on the next line.
        val request = covertData2Request(oldAccountUserPreferenceResponse)

        val requestNew = covertData2Request(currentAccountUserPreferenceResponse)

        // The string forms of the two requests are compared; equal strings report "no_change" and
        // skip both saving and login.
        if (request.toString() == requestNew.toString()) {
            uiState.changeResultLiveData.postValue("no_change")
            return
        }

        // A logged-in user saves directly; a guest is routed to login with the pending selection
        // instead.
        if (BaseFunction.isLogin(BaseApplication.getContext())) {
            viewModelScope.launch(Dispatchers.IO) {
                val saveResult = repository.accountUserPreferenceSave(requestNew)
                if (saveResult is SuccessResponse) {
                    // The transition page opens on any successful save from the A/B entry, even
                    // when the response carries no data.
                    if (isFromAbTest){
                        TransitionPageActivity.comeIn(BaseApplication.getContext(),true)
                    }
                    // Caching and the uid post happen only when the success response has data.
                    saveResult.data?.let { resultData ->
                        cacheCurrent()
                        uiState.changeResultLiveData.postValue(resultData.uid)
                    }
                } else {
                    // A failure without an error message posts an empty string to the toast
                    // LiveData.
                    val errorMsg = saveResult.error?.msg ?: ""
                    uiState.toastStrLiveData.postValue(errorMsg)
                }
            }
        } else {
            // The selection travels to the login flow as a JSON string under the "userPreference"
            // key, built from the new request's four fields.
            val params = hashMapOf<String, Any>().apply {
                put(
                    "userPreference", LocalPreferenceCache(
                        requestNew.myPosition,
                        requestNew.workYear,
                        requestNew.directionInterest,
                        requestNew.learnGoal,
                    ).covert2Json()
                )
            }
            LoginJumpHelper(params).openLogin()
        }
    }

    /**
     * 查询福利是否可领取
     */
    fun requestCandy() {
        uiState.showLoadingLiveData.postValue(true)
        // Runs on the coroutine's default dispatcher rather than IO, posting the result with
        // postValue.
        viewModelScope.launch {
            uiState.showLoadingLiveData.postValue(false)
            val respond = repository.requestCandy(CandyRequest(1))
            // A missing response body or freeCard counts as not claimable.
            val isCanGet = respond.data?.freeCard?.isCanGet ?: false
            uiState.isCanGetLiveData.postValue(isCanGet)
        }
    }

    /**
     * 修改用户信息
     */
    fun savePreferenceSample(request: AccountUserPreferenceSaveRequest) {
        // Saves a caller-built request rather than one derived from the on-screen selection.
        viewModelScope.launch(Dispatchers.IO) {
            val saveResult = repository.accountUserPreferenceSave(request)
            // A non-null uid is the only success signal here; on success cacheCurrent stores the
            // current edited copy, not the request that was sent.
            val uid = saveResult.data?.uid
            if (uid != null) {
                cacheCurrent()
            }
            // The uid is posted even when null, so observers receive both success and failure
            // through this one LiveData.
            uiState.changeResultWithoutFinishLiveData.postValue(uid)
        }
    }
}
