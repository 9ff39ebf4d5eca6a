/*
 * Shows three single-choice lists (position, work years, direction) and sends each tap to the view
 * model with its list index 0, 1 or 2. The view model answers through the LiveData in uiState:
 * toasts, per-row refreshes, save results and a flag that decides the next page. A save result
 * posts "hobby_updated" plus an H5 "updateUserPreference" event, and then the page usually closes.
 * A "login_success" event either closes the page or parses a userPreference JSON string into a
 * save request.
 */
package org.melvotro.geekTimeKtx.project.member.jobset.ui.page

import android.content.Context
import androidx.activity.viewModels
import com.core.rxcore.RxManager
import com.core.util.SPUtil
import dagger.hilt.android.AndroidEntryPoint
import me.drakeet.multitype.MultiTypeAdapter
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ActivityUserJobInfoSetBinding
import org.melvotro.geekTime.fuction.dsbridge.H5EventBus
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper
import org.melvotro.geekTimeKtx.framework.extension.toastLong
import org.melvotro.geekTimeKtx.network.response.userinfo.ChoiceItem
import org.melvotro.geekTimeKtx.project.member.choice.buried.CollectrInfoClick
import org.melvotro.geekTimeKtx.project.member.choice.buried.CollectrInfoPage
import org.melvotro.geekTimeKtx.project.member.data.request.AccountUserPreferenceSaveRequest
import org.melvotro.geekTimeKtx.project.member.hobby.ui.TransitionPageActivity
import org.melvotro.geekTimeKtx.project.member.jobset.ui.item.UseJobInfoSetItemBinder
import org.melvotro.geekTimeKtx.project.member.jobset.ui.vm.UseJobInfoSetViewModel
import org.json.JSONObject

@AndroidEntryPoint
class UserJobInfoSetActivity :
    Hilt_UserJobInfoSetActivity<ActivityUserJobInfoSetBinding>() {

    companion object {
        const val USER_PREFERENCE = "userPreference"
        private const val ONLY_CLOSE = "onlyClose"
        const val PARAM_IS_FROM_AB_TEST = "UseJobInfoSetActivity_param_is_from_ab_test"
        fun comeIn(
            context: Context,
            isFromAbTest: Boolean
        ) {
            // 不再打开此页面
        }
    }

    /**
     * Scoped to this activity, so the same view model survives configuration changes and every
     * observer below reads its single uiState.
     */
    private val vm: UseJobInfoSetViewModel by viewModels()

    private val positionAdapter = MultiTypeAdapter()
    private val workYearAdapter = MultiTypeAdapter()
    private val directionAdapter = MultiTypeAdapter()

    override fun getLayoutId(): Int {
        return R.layout.activity_user_job_info_set
    }

    override fun initViewBinding() {
        dataBinding.aty = this
        dataBinding.vm = vm
        dataBinding.rvPosition.adapter = positionAdapter
        // Each list gets its own binder so the index passed to onItemClick names the list; these
        // indexes must match the cases handled by the itemRefreshLiveData observer.
        positionAdapter.register(
            ChoiceItem::class.java,
            UseJobInfoSetItemBinder {
                vm.onItemClick(0, it)
            }
        )
        dataBinding.rvWorkYear.adapter = workYearAdapter
        workYearAdapter.register(
            ChoiceItem::class.java,
            UseJobInfoSetItemBinder {
                vm.onItemClick(1, it)
            }
        )
        dataBinding.rvDirection.adapter = directionAdapter
        directionAdapter.register(
            ChoiceItem::class.java,
            UseJobInfoSetItemBinder {
                vm.onItemClick(2, it)
            }
        )
        // Written on every view-binding setup, so the flag is true once this page has been shown
        // even if the user leaves at once.
        SPUtil.put(this, "is_showed_user_preference", true)
        CollectrInfoPage.getInstance(this)
            .put("page_name", "收集页第一页").report()
    }

    override fun registerObserver() {

        vm.uiState.toastStrLiveData.observe(this) {
            toastLong(it)
        }

        // first: 列表序号(0 职位, 1 工作年限, 2 方向), second: 条目位置
        vm.uiState.itemRefreshLiveData.observe(this) {
            // A pair outside 0..2 does nothing; for example (1, 3) redraws only the fourth row of
            // the work-year list.
            when (it.first) {
                0 -> {
                    positionAdapter.notifyItemChanged(it.second)
                }
                1 -> {
                    workYearAdapter.notifyItemChanged(it.second)
                }
                2 -> {
                    directionAdapter.notifyItemChanged(it.second)
                }
            }
        }

        vm.uiState.changeResultLiveData.observe(this) {
            // The "no_change" value closes the page without any broadcast; a null value is ignored
            // and the page stays open.
            if (it == "no_change") {
                finish()
            } else if (it != null) {
                mRxManger?.post("hobby_updated", true)
                H5EventBus.getInstance()
                    .post(JSONObject().apply { put("name", "updateUserPreference") })
                finish()
            }
        }

        vm.uiState.changeResultWithoutFinishLiveData.observe(this) {
            if (it != null) {
                // Posts through a newly created RxManager rather than the nullable mRxManger used
                // in the other save branch.
                RxManager().post("hobby_updated", true)
                H5EventBus.getInstance()
                    .post(JSONObject().apply { put("name", "updateUserPreference") })
            }
            // Runs after every emission, null included, so the candy request follows each attempt
            // to save without closing.
            vm.requestCandy()
        }

        vm.uiState.isCanGetLiveData.observe(this) {
            // Passes the inverse of the flag: an emitted true opens the transition page with
            // false, and the current page then closes.
            TransitionPageActivity.comeIn(
                this,
                !it
            )
            finish()
        }

        mRxManger?.on<Any>("login_success") {
            // The cast is unchecked, so any payload that is not a HashMap throws here; an empty
            // map does nothing.
            val userPreferenceMap: HashMap<*, *> = it as HashMap<*, *>
            if (userPreferenceMap.size > 0) {
                // onlyClose is checked first, so a map holding both keys just closes the page.
                val isOnlyClose = userPreferenceMap.containsKey(ONLY_CLOSE)
                if (isOnlyClose) {
                    finish()
                } else if (userPreferenceMap.containsKey(USER_PREFERENCE)) {
                    val userPreference = userPreferenceMap[USER_PREFERENCE] as String
                    // An empty preference string does nothing and leaves the page open.
                    if (userPreference.isNotEmpty()) {
                        try {
                            val jsonObject = JSONObject(userPreference)
                            // optString yields an empty string for a missing key, so absent fields
                            // go into the request as empty strings; malformed JSON reaches the
                            // catch and closes the page.
                            val position = jsonObject.optString("myPosition")
                            val workYear = jsonObject.optString("workYear")
                            val direction = jsonObject.optString("directionInterest")
                            val learnGoal = jsonObject.optString("learnGoal")
                            vm.savePreferenceSample(
                                AccountUserPreferenceSaveRequest(
                                    position,
                                    workYear,
                                    direction,
                                    learnGoal
                                )
                            )
                        } catch (e: Exception) {
                            finish()
                        }
                    }
                } else {
                    finish()
                }
            }
        }
    }

    fun jump2Login() {
        CollectrInfoClick.getInstance(this)
            .put("button_name", "已选过，登录账号")
            .report()
        val loginParam = HashMap<String, Any>()
        loginParam["onlyClose"] = "true"
        LoginJumpHelper(loginParam).openLogin()
    }

    fun close() {
        CollectrInfoClick.getInstance(this)
            .put("button_name", "跳过")
            .report()
        finish()
    }

    fun onSelected() {
        // The outcome comes back through changeResultLiveData, which decides whether to broadcast
        // and close; the click report records the button's current text.
        vm.changePreference()
        CollectrInfoClick.getInstance(this).put(
            "button_name",
            dataBinding.tvOk.text
        ).report()
    }
}
