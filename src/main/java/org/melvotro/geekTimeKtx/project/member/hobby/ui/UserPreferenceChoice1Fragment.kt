/*
 * Runs the first step of a two-list preference picker, backed by a view model scoped to the
 * activity. Both adapters use the same binder type and tag each click with a list index, 0 or 1.
 * The view model sends changed rows back as (list, position) pairs, and the fragment refreshes
 * only that row. When the next-step request returns "next", the choice is cached, update events
 * are posted and the screen moves to step two. A separate login path closes the activity once a
 * matching login succeeds.
 */
package org.melvotro.geekTimeKtx.project.member.hobby.ui

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.core.log.PrintLog
import com.core.rxcore.RxManager

import dagger.hilt.android.AndroidEntryPoint

import java.util.HashMap

import me.drakeet.multitype.MultiTypeAdapter

import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.FragmentUserPreferenceChoice1Binding
import org.melvotro.geekTime.fuction.dsbridge.H5EventBus
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper
import org.melvotro.geekTimeKtx.network.response.userinfo.ChoiceItem
import org.melvotro.geekTimeKtx.project.member.choice.buried.CollectrInfoClick
import org.melvotro.geekTimeKtx.project.member.choice.buried.CollectrInfoPage
import org.melvotro.geekTimeKtx.project.member.hobby.vm.UserPreferenceViewModel
import org.json.JSONObject

@AndroidEntryPoint
class UserPreferenceChoice1Fragment :
    Hilt_UserPreferenceChoice1Fragment<FragmentUserPreferenceChoice1Binding>() {
    /**
     * Scoped to the activity, so the same state is still there after navigating to the next
     * fragment.
     */
    private val vm: UserPreferenceViewModel by activityViewModels()
    override fun getLayoutId(): Int = R.layout.fragment_user_preference_choice_1
    private val positionAdapter: MultiTypeAdapter = MultiTypeAdapter()
    private val workYearAdapter: MultiTypeAdapter = MultiTypeAdapter()
    /**
     * Created lazily on first use in registerObserver and cleared in onDestroy.
     */
    private val mRxManager: RxManager by lazy {
        RxManager()
    }
    override fun initViewBinding() {
        dataBinding.vm = vm
        dataBinding.fragment = this
        // Index 0 must match the 0 branch in registerObserver, or clicks would refresh the wrong
        // list.
        positionAdapter.register(
            ChoiceItem::class.java,
            UserPreferenceChoiceItemBinder { item ->
                vm.onItemClick(0, item)
            }
        )
        dataBinding.rvPosition.adapter = positionAdapter
        workYearAdapter.register(
            ChoiceItem::class.java,
            UserPreferenceChoiceItemBinder { item ->
                vm.onItemClick(1, item)
            }
        )
        dataBinding.rvWorkYear.adapter = workYearAdapter
        CollectrInfoPage.getInstance(requireContext())
            .put("page_name",
                "\u6536\u96c6\u9875\u7b2c\u4e00\u9875")
            .report()
    }

   fun jump2Login() {
       CollectrInfoClick.getInstance(requireContext())
           .put("button_name", "\u5df2\u9009\u8fc7\uff0c\u767b\u5f55\u8d26\u53f7")
           .report()
       // This key is the one the login_success handler checks before finishing the activity.
       val params: HashMap<String, Any> = HashMap()
       params["onlyClose"] = "true"
       LoginJumpHelper(params).openLogin()
   }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the login_success subscription so it does not outlive the fragment.
        mRxManager.clear()
    }
    fun onNextStepClick() {
        CollectrInfoClick.getInstance(requireContext())
            .put("button_name", "\u4e0b\u4e00\u6b65")
            .report()
        vm.changePreference(0)
    }

    override fun registerObserver() {
        // The first value picks the list and the second is the adapter position, so (1, 3)
        // refreshes row 3 of the work-year list; any other first value is ignored.
        vm.uiState.itemRefreshLiveData.observe(this) { postionPair: Pair<Int, Int> ->
            when (postionPair.first) {
                0 -> {
                    positionAdapter.notifyItemChanged(postionPair.second)
                }
                1 -> {
                    workYearAdapter.notifyItemChanged(postionPair.second)
                }
            }
        }
        vm.uiState.changeResultStep1LiveData.observeInFragment(this) { next ->
            if (next == "next") {
                vm.cacheCurrent()
                // Posts through a new RxManager instance, not mRxManager.
                RxManager().post("hobby_updated", true)
                H5EventBus.getInstance().post(JSONObject().apply {
                    put("name", "updateUserPreference")
                })
                findNavController().navigate(R.id.action_navUserPreferenceChoice1Fragment_to_navUserPreferenceChoice2Fragment)
            }
        }
        // 成功登录后关闭页面
        mRxManager.on<Any>("login_success") { data ->
            PrintLog.d("LOGIN_SUCCESS ", "UserPreferenceChoice1Fragment")
            // The cast expects a HashMap payload; any other payload type throws
            // ClassCastException.
            val map = data as HashMap<*, *>
            // Only logins opened with the onlyClose flag close the activity.
            if (map.size > 0 && map.containsKey("onlyClose")) {
                requireActivity().finish()
            }
        }
    }
}
