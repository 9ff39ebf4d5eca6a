/*
 * Loads the four preference option groups (position, work year, direction, learning goal), lets
 * the user toggle choices over two pages, and sends the selected ids to the backend. A successful
 * load keeps two copies: an untouched one kept as the baseline and a deep-copied working one.
 * Click handlers change `isSelected` only on the working copy. After each change the page counters
 * and button states are recomputed from that copy. `changePreference` compares both copies as save
 * requests to spot an unchanged step 1. When logged in it saves through the repository; when
 * logged out it hands the selection to the login flow.
 */
package org.melvotro.geekTimeKtx.project.member.hobby.vm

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
import org.melvotro.geekTimeKtx.network.api.GeekTimeApiService
import org.melvotro.geekTimeKtx.network.coverter.GeekTimeGsonCreator
import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory
import org.melvotro.geekTimeKtx.network.request.misc.CandyRequest
import org.melvotro.geekTimeKtx.network.response.SuccessResponse
import org.melvotro.geekTimeKtx.network.response.userinfo.AccountUserPreferenceResponse
import org.melvotro.geekTimeKtx.network.response.userinfo.ChoiceItem
import org.melvotro.geekTimeKtx.network.response.userinfo.LocalPreferenceCache
import org.melvotro.geekTimeKtx.project.member.data.request.AccountUserPreferenceSaveRequest
import org.melvotro.geekTimeKtx.project.member.hobby.data.UserPreferenceRepository
import org.melvotro.geekTimeKtx.project.member.hobby.ui.TransitionPageActivity
import org.melvotro.geekTimeKtx.project.member.hobby.ui.UserPreferenceUiState

@HiltViewModel
class UserPreferenceViewModel @Inject constructor(
    private val repository: UserPreferenceRepository, private val apiFactory: GeekTimeApiFactory
) : ViewModel() {
    /**
     * Single holder of every LiveData the screen observes; all results, toasts and row refreshes
     * go through it.
     */
    val uiState: UserPreferenceUiState = UserPreferenceUiState()
    /**
     * Only read after a successful save in `changePreference`, so `initIsFromAbTest` must be
     * called before the user submits.
     */
    private var isFromAbTest = false
    private fun apiService(): GeekTimeApiService {
        return apiFactory.getService(GeekTimeApiService::class.java)
    }

    /**
     * Working copy that the click handlers change; null until the first successful load, and until
     * then every handler and counter does nothing.
     */
    private var currentAccountUserPreferenceResponse: AccountUserPreferenceResponse? = null
    /**
     * Baseline as loaded from the server, used only to detect whether step 1 changed anything.
     */
    private var oldAccountUserPreferenceResponse: AccountUserPreferenceResponse? = null

    init {
        // Loading starts as soon as the ViewModel is created, so the UI needs no explicit first
        // call.
        getUserPreferenceList()
    }

    /**
     * 拿到所有兴趣配置
     */
    fun getUserPreferenceList() {
        viewModelScope.launch(Dispatchers.IO) {
            // Logged-out users are served by `userPreferenceList2`, logged-in users by
            // `userPreferenceList`; the login state is read again inside the coroutine.
            val result =
                if (!BaseFunction.isLogin(BaseApplication.getContext())) repository.userPreferenceList2()
                else repository.userPreferenceList()
            if (result is SuccessResponse) {
                result.data?.let {
                    oldAccountUserPreferenceResponse = it

                    // The Gson round trip builds a separate object graph, so toggling `isSelected`
                    // on working items leaves the baseline's items untouched; sharing one instance
                    // would make the step 1 comparison always report no change.
                    currentAccountUserPreferenceResponse =
                        GeekTimeGsonCreator.gsonInstance.fromJson(
                            GeekTimeGsonCreator.gsonInstance.toJson(it),
                            AccountUserPreferenceResponse::class.java
                        )
                    currentAccountUserPreferenceResponse?.let {
                        // The working copy is persisted right after loading, before any user edit.
                        cacheCurrent()
                        // The lists posted here come from the working copy, so each click handler
                        // looks up its item in these lists.
                        it.myPosition.items?.let { uiState.positionListLiveData.postValue(it) }
                        it.workYear.items?.let { uiState.workYearListLiveData.postValue(it) }
                        it.directionInterest.items?.let { uiState.directionListLiveData.postValue(it) }
                        it.learnGoal.items?.let { uiState.goalListLiveData.postValue(it) }
                        // Both pages are recomputed up front so that counters and button states
                        // match any preselected items from the server.
                        updatePage1Ui()
                        updatePage2Ui()
                    }

                }
            } else {
                uiState.toastStrLiveData.postValue("请求失败，请稍后重试")
            }

        }
        // Both posts run at once on the calling thread, before the request above finishes, so they
        // reflect the login state at call time.
        uiState.isLoginLiveData.postValue(BaseFunction.isLogin(BaseApplication.getContext()))
        uiState.okBtnTextLiveData.postValue(if (BaseFunction.isLogin(BaseApplication.getContext())) "选好了" else "登录并提交")
    }

    private fun updatePage2Ui() {
        currentAccountUserPreferenceResponse?.apply {
            // Counts selected items, treating a null list as zero; with 2 selected and `maxChoice`
            // 5 the direction label becomes "2/5".
            val d = directionInterest.items?.filter { it.isSelected == 1 }?.size ?: 0
            val g = learnGoal.items?.filter { it.isSelected == 1 }?.size ?: 0
            uiState.directionNumStrLiveData.postValue("$d" + "/" + directionInterest.maxChoice)
            uiState.goalNumStrLiveData.postValue("$g" + "/" + learnGoal.maxChoice)
            // The OK button is enabled only when both groups reach their `minChoice`; for example,
            // with 1 direction, 0 goals and both minimums at 1, it stays disabled.
            val btnClickState = !(d < directionInterest.minChoice || g < learnGoal.minChoice)
            uiState.okBtnClickableStateLiveData.postValue(btnClickState)
        }

    }

    private fun updatePage1Ui() {
        currentAccountUserPreferenceResponse?.apply {
            val p = myPosition.items?.filter { it.isSelected == 1 }?.size ?: 0
            val w = workYear.items?.filter { it.isSelected == 1 }?.size ?: 0
            uiState.positionNumStrLiveData.postValue("$p" + "/" + myPosition.maxChoice)
            uiState.workYearNumStrLiveData.postValue("$w" + "/" + workYear.maxChoice)
            // Same rule for page 1: the next button needs both position and work year at or above
            // their minimums.
            val btnClickState = !(p < myPosition.minChoice || w < workYear.minChoice)
            uiState.nextBtnClickableStateLiveData.postValue(btnClickState)
        }
    }

    /**
     * 拿到已选兴趣的id
     */
    private fun covertData2Request(data: AccountUserPreferenceResponse?): AccountUserPreferenceSaveRequest {
        // Each field is the comma-joined ids of selected items, e.g. ids 3 and 7 give "3,7"; a
        // null list or no selection gives an empty string, and null data gives a default request.
        return data?.let {
            AccountUserPreferenceSaveRequest(
                it.myPosition.items
                    ?.filter { item -> (item.isSelected == 1) }
                    ?.joinToString(",") { item -> "${item.id}" } ?: "",
                it.workYear.items
                    ?.filter { item -> (item.isSelected == 1) }
                    ?.joinToString(",") { item -> "${item.id}" } ?: "",
                it.directionInterest.items
                    ?.filter { item -> (item.isSelected == 1) }
                    ?.joinToString(",") { item -> "${item.id}" } ?: "",
                it.learnGoal.items
                    ?.filter { item -> (item.isSelected == 1) }
                    ?.joinToString(",") { item -> "${item.id}" } ?: ""
            )
        } ?: AccountUserPreferenceSaveRequest()
    }

    /**
     * 缓存当前偏好
     */
    fun cacheCurrent() {
        val context = BaseApplication.getContext()
        val userId = BaseFunction.getUserId(context)
        // Without a user id nothing is written, so logged-out edits are never cached here.
        if (userId != null) {
            viewModelScope.launch(Dispatchers.IO) {
                // Serialisation happens when the coroutine runs and reads the field at that
                // moment, not at call time.
                val json =
                    GeekTimeGsonCreator.gsonInstance.toJson(currentAccountUserPreferenceResponse)
                // Each user gets a separate DataStore entry keyed by the prefix plus user id.
                context.applicationContext.userPreferenceDataStore
                    .put("ds_key_user_preference_prefix_" + userId, json)
            }

        }
    }

    /**
     * 向后端发送偏好
     */
    fun changePreference(step: Int) {
        // Step 0 validates page 1 and step 1 validates page 2; any other step value skips
        // validation, and a null working copy also skips it. A failed check posts a toast and
        // returns before anything is sent.
        when (step) {
            0 -> {
                currentAccountUserPreferenceResponse?.let {
                    val p = it.myPosition.items?.filter { item -> item.isSelected == 1 }?.size ?: 0
                    if (p < it.myPosition.minChoice) {
                        uiState.toastStrLiveData.postValue("请选择你的工作岗位")
                        return
                    }
                    val w = it.workYear.items?.filter { item -> item.isSelected == 1 }?.size ?: 0
                    if (w < it.workYear.minChoice) {
                        uiState.toastStrLiveData.postValue("请选择你的工作年限")
                        return
                    }
                }

            }
            1 -> {
                currentAccountUserPreferenceResponse?.let {
                    val d =
                        it.directionInterest.items?.filter { item -> item.isSelected == 1 }?.size
                            ?: 0
                    if (d < it.directionInterest.minChoice) {
                        uiState.toastStrLiveData.postValue("至少选择一个感兴趣的方向")
                        return
                    }

                    val g =
                        it.learnGoal.items?.filter { item -> item.isSelected == 1 }?.size
                            ?: 0
                    if (g < it.learnGoal.minChoice) {
                        uiState.toastStrLiveData.postValue("至少选择一个学习目的")
                        return
                    }
                }

            }
        }
        // Both snapshots are built from the selected ids only, so the comparison below ignores any
        // other field difference.
        val old = covertData2Request(oldAccountUserPreferenceResponse)
        val current = covertData2Request(currentAccountUserPreferenceResponse)
        when (step) {
            0 -> {
                // Page 1 only signals navigation; nothing is sent to the backend for step 0.
                uiState.changeResultStep1LiveData.postValue("next")
            }
            else -> {
                // The no-change shortcut applies only to step 1; any other non-zero step always
                // submits, even if nothing changed.
                if (step == 1 && old.toString() == current.toString()) {
                    uiState.changeResultStep2LiveData.postValue("no_change")
                } else {
                    // 发请求给后台
                    if (BaseFunction.isLogin(BaseApplication.getContext())) {
                        viewModelScope.launch(Dispatchers.IO) {
                            val result = repository.accountUserPreferenceSave(current)
                            if (result is SuccessResponse) {
                                // The transition page is opened with the application context from
                                // the IO coroutine, before the uid is posted.
                                if (isFromAbTest) {
                                    // 如果是AB实验，要走一个页面
                                    TransitionPageActivity.comeIn(BaseApplication.getContext(), true)
                                }
                                result.data?.apply {
                                    // Posts the returned uid as the step 2 result; if `data` is
                                    // null, nothing is posted and the UI gets no result.
                                    uiState.changeResultStep2LiveData.postValue(this.uid)
                                }
                            } else {
                                // Failures show the server message, or an empty toast when the
                                // error has no message.
                                uiState.toastStrLiveData.postValue(result.error?.msg ?: "")
                            }
                        }
                    } else {
                        // Logged-out users get no network save: the selected ids are packed as
                        // JSON under "userPreference" and passed to the login flow instead.
                        HashMap<String?, Any?>().apply {
                            put(
                                "userPreference",
                                LocalPreferenceCache(
                                    current.myPosition,
                                    current.workYear,
                                    current.directionInterest,
                                    current.learnGoal
                                ).covert2Json()
                            )
                        }.let {
                            val helper = LoginJumpHelper(it)
                            helper.openLogin()
                        }
                    }
                }
            }
        }
    }

    /**
     * Type codes 0–3 select the group and also become the first element of the row-refresh pair;
     * unknown codes are ignored.
     */
    fun onItemClick(type: Int, item: ChoiceItem) {
        when (type) {
            0 -> onPositionItemClick(item)
            1 -> onWorkYearItemClick(item)
            2 -> onDirectionItemClick(item)
            3 -> onLearnGoalItemClick(item)
        }
    }

    /**
     * Single choice: tapping the selected item clears it, so the count can drop to 0 and disable
     * next; tapping another item first clears the previous selection and refreshes its row.
     */
    private fun onPositionItemClick(item: ChoiceItem) {
        currentAccountUserPreferenceResponse?.myPosition?.items?.apply {
            if (item.isSelected == 1) {
                item.isSelected = 0
            } else {
                // 单选重置
                firstOrNull { it.isSelected == 1 }?.apply {
                    this.isSelected = 0
                    val index = indexOf(this)
                    // Uses `setValue`, which LiveData only allows on the main thread, so click
                    // handlers must be called from the UI thread.
                    uiState.itemRefreshLiveData.value = 0 to index
                }
                item.isSelected = 1
            }
            // Looked up after toggling; `indexOf` returns -1 if the item is not in this list.
            val index = indexOf(item)
            uiState.itemRefreshLiveData.value = 0 to index
            updatePage1Ui()
        }
    }

    /**
     * Same single-choice toggle as the position group, with refresh type 1.
     */
    private fun onWorkYearItemClick(item: ChoiceItem) {
        currentAccountUserPreferenceResponse?.workYear?.items?.apply {
            if (item.isSelected == 1) {
                item.isSelected = 0
            } else {
                // 单选重置
                firstOrNull { it.isSelected == 1 }?.apply {
                    this.isSelected = 0
                    val index = indexOf(this)
                    uiState.itemRefreshLiveData.value = 1 to index
                }
                item.isSelected = 1
            }
            val index = indexOf(item)
            uiState.itemRefreshLiveData.value = 1 to index
            updatePage1Ui()
        }
    }


    /**
     * Multi-choice with a cap: tapping a selected item always clears it; selecting another is
     * refused when the count already reaches `maxChoice`.
     */
    private fun onDirectionItemClick(item: ChoiceItem) {
        currentAccountUserPreferenceResponse?.apply {
            this.directionInterest.items?.apply {
                if (item.isSelected == 1) {
                    item.isSelected = 0
                } else {
                    // 最多选择n个
                    this.filter { it.isSelected == 1 }.let {
                        // With `maxChoice` 3 and three items selected, a fourth tap shows the
                        // toast and returns from the whole function, so no row refresh or counter
                        // update happens.
                        if (it.size >= directionInterest.maxChoice) {
                            uiState.toastStrLiveData.postValue("最多选择${directionInterest.maxChoice}个~")
                            return
                        }
                        item.isSelected = 1
                    }
                }
                val index = indexOf(item)
                uiState.itemRefreshLiveData.value = 2 to index
                updatePage2Ui()
            }
        }
    }

    /**
     * Same capped multi-choice logic for learning goals, with refresh type 3.
     */
    private fun onLearnGoalItemClick(item: ChoiceItem) {
        currentAccountUserPreferenceResponse?.apply {
            this.learnGoal.items?.apply {
                if (item.isSelected == 1) {
                    item.isSelected = 0
                } else {
                    // 最多选择n个
                    this.filter { it.isSelected == 1 }.let {
                        if (it.size >= learnGoal.maxChoice) {
                            uiState.toastStrLiveData.postValue("最多选择${learnGoal.maxChoice}个~")
                            return
                        }
                        item.isSelected = 1
                    }
                }
                val index = indexOf(item)
                uiState.itemRefreshLiveData.value = 3 to index
                updatePage2Ui()
            }
        }
    }

    fun initIsFromAbTest(abTest: Boolean) {
        isFromAbTest = abTest
    }

    /**
     * 主动领取
     */
    fun requestCandy() {
        // The loader is shown before the request and hidden after it in both branches; this
        // coroutine runs on the ViewModel's default dispatcher, not on IO.
        uiState.showLoadingLiveData.postValue(true)
        viewModelScope.launch {
            val response = apiService().requestCandy(CandyRequest(1))
            if (response is SuccessResponse) {
                // If `data` or `freeCard` is null on success, `isCanGet` is not posted at all, but
                // the loader is still hidden.
                response.data?.freeCard?.let {
                    uiState.isCanGetLiveData.postValue(it.isCanGet)
                }
            } else {
                uiState.isCanGetLiveData.postValue(false)
            }
            uiState.showLoadingLiveData.postValue(false)
        }
    }

    /**
     * Saves a request built by the caller rather than the working copy; its uid goes to a separate
     * LiveData, and failures post nothing.
     */
    fun savePreferenceSample(request: AccountUserPreferenceSaveRequest) {
        // 发请求给后台
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.accountUserPreferenceSave(request)
            if (result is SuccessResponse) {
                result.data?.apply {
                    uiState.changeResultStep2WithoutFinishLiveData.postValue(uid)
                }
            }
        }

    }
}
