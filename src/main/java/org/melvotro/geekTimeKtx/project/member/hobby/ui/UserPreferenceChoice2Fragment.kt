/*
 * Runs the second step of a preference-collection screen: it shows two selectable lists and sends
 * each tap to the activity-scoped UserPreferenceViewModel, tagged 2 or 3 for the list. The
 * ViewModel reports back through LiveData, which drives row refreshes and the save outcome. On a
 * successful save, the fragment caches the current choices, broadcasts the update and closes the
 * activity. A login_success event can also carry preference JSON, which is saved before the candy
 * status decides which transition page opens.
 */
package org.melvotro.geekTimeKtx.project.member.hobby.ui

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.core.log.PrintLog
import com.core.rxcore.RxManager
import dagger.hilt.android.AndroidEntryPoint
import me.drakeet.multitype.MultiTypeAdapter
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.FragmentUserPreferenceChoice2Binding
import org.melvotro.geekTime.fuction.dsbridge.H5EventBus
import org.melvotro.geekTimeKtx.network.response.userinfo.ChoiceItem
import org.melvotro.geekTimeKtx.project.member.choice.buried.CollectrInfoClick
import org.melvotro.geekTimeKtx.project.member.choice.buried.CollectrInfoPage
import org.melvotro.geekTimeKtx.project.member.data.request.AccountUserPreferenceSaveRequest
import org.melvotro.geekTimeKtx.project.member.hobby.vm.UserPreferenceViewModel
import org.json.JSONObject

@AndroidEntryPoint
class UserPreferenceChoice2Fragment : Hilt_UserPreferenceChoice2Fragment<FragmentUserPreferenceChoice2Binding>() {

    /**
     * Scoped to the activity, so selections made on the other step fragments are kept in the same
     * instance.
     */
    private val vm by activityViewModels<UserPreferenceViewModel>()

    /**
     * 是否可领取
     */
    var isCanGet = false

    override fun getLayoutId(): Int = R.layout.fragment_user_preference_choice_2
    /**
     * Holds the login_success subscription and is cleared in onDestroy.
     */
    private val mRxManager by lazy { RxManager() }

    private val directionAdapter = MultiTypeAdapter()
    private val learnGoalAdapter = MultiTypeAdapter()
    override fun initViewBinding() {
        dataBinding.vm = vm
        dataBinding.fragment = this

        // The codes 2 and 3 passed here are the list codes that itemRefreshLiveData sends back to
        // pick which adapter to refresh.
        directionAdapter.register(ChoiceItem::class.java, UserPreferenceChoiceItemBinder { vm.onItemClick(2, it) })
        dataBinding.rvDirection.adapter = directionAdapter
        learnGoalAdapter.register(ChoiceItem::class.java, UserPreferenceChoiceItemBinder { vm.onItemClick(3, it) })
        dataBinding.rvLearnGoal.adapter = learnGoalAdapter
        CollectrInfoPage.getInstance(requireContext()).put("page_name", "收集页第二页").report()
    }

    override fun onDestroy() {
        super.onDestroy()
        mRxManager.clear()
    }

    fun onPreStepClick() {
        CollectrInfoClick.getInstance(requireContext()).put("button_name", "上一步").report()
        findNavController().navigateUp()
    }
    val USER_PREFERENCE = "userPreference"
    fun onSaveClick() {
        // The result arrives through changeResultStep2LiveData or
        // changeResultStep2WithoutFinishLiveData, which are observed in registerObserver.
        vm.changePreference(step = 1)
        CollectrInfoClick.getInstance(requireContext()).put("button_name", dataBinding.tvNext.text).report()
    }

    override fun registerObserver() {
        // The pair holds the list code first and the row position second; codes other than 2 and 3
        // are ignored.
        vm.uiState.itemRefreshLiveData.observe(this) {
            when (it.first) {
                2 -> directionAdapter.notifyItemChanged(it.second)
                3 -> learnGoalAdapter.notifyItemChanged(it.second)
            }
        }
        vm.uiState.changeResultStep2LiveData.observe(this) {
            // A "no_change" result closes the screen without caching or broadcasting; a null
            // result is ignored.
            if (it == "no_change") {
                requireActivity().finish()
                return@observe
            }
            if(it != null) {
                vm.cacheCurrent()
                RxManager().post("hobby_updated", true)
                H5EventBus.getInstance().post(JSONObject().apply {
                    put("name", "updateUserPreference")
                })

                requireActivity().finish()
            }
        }
        // Does the same caching and broadcasting as the step-2 result, but leaves the activity
        // open.
        vm.uiState.changeResultStep2WithoutFinishLiveData.observe(this){
            if (it != null) {
                vm.cacheCurrent()
                RxManager().post("hobby_updated", true)
                H5EventBus.getInstance().post(JSONObject().apply {
                    put("name", "updateUserPreference")
                })
            }
        }
        // The payload is treated as a map: an empty map does nothing, and a map without the
        // userPreference key closes the activity.
        mRxManager.on("login_success") { any: Any ->
            PrintLog.d("LOGIN_SUCCESS ", "UserPreferenceChoice2Fragment")
            val map = any as HashMap<String, Any>
            if(map.size>0){
                if(map.containsKey(USER_PREFERENCE)){
                    val preferenceJson = map.get(USER_PREFERENCE) as String
                    if(preferenceJson.isNotEmpty()){
                        // Malformed JSON is swallowed, and the candy request below still runs.
                        try {
                            val json = JSONObject(preferenceJson)
                            vm.savePreferenceSample(
                                AccountUserPreferenceSaveRequest(
                                    json.optString("myPosition"),
                                    json.optString("workYear"),
                                    json.optString("directionInterest"),
                                    json.optString("learnGoal"))
                            )

                        }catch (e:Exception){
                        }
                    }
                    vm.requestCandy()
                    // When isCanGetLiveData emits true, comeIn receives false, and the reverse.
                    vm.uiState.isCanGetLiveData.observe(this@UserPreferenceChoice2Fragment){
                        earlyCandy ->
                        TransitionPageActivity.comeIn(requireContext(), !earlyCandy)
                        requireActivity().finish()
                    }
                }else{
                    requireActivity().finish()
                }
            }
        }
    }
}
