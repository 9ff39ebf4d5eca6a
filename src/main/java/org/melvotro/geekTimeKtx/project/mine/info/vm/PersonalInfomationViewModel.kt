/*
 * Backs a profile editing screen by showing the user's profile and preferences as LiveData and
 * sending edits to MineRepo. initUserInfo first shows the cached user, then the account response
 * if it differs, and also starts initPreference, which fills the choice lists the pickers read.
 * Edits take two paths: updateAvatar for the image and updateUserInfo for a key/value map. On
 * success each changed field is posted to its LiveData and written into the shared userInfo, which
 * refreshLocalUserInfo then persists. Every post uses postValue, because some paths run on
 * Dispatchers.IO.
 */
package org.melvotro.geekTimeKtx.project.mine.info.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.core.app.BaseApplication
import com.core.log.PrintLog
import com.core.rxcore.RxManager
import com.core.util.strformat.TimeFromatUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.melvotro.geekTime.R
import org.melvotro.geekTime.bean.project.common.UserInfo
import org.melvotro.geekTime.framework.application.AppFunction
import org.melvotro.geekTimeKtx.framework.extension.getString
import org.melvotro.geekTimeKtx.framework.mvvm.livedata.UnPeekLiveData
import org.melvotro.geekTimeKtx.network.request.userinfo.AccountUserAvatarRequest
import org.melvotro.geekTimeKtx.network.response.ErrorResponse
import org.melvotro.geekTimeKtx.network.response.SuccessResponse
import org.melvotro.geekTimeKtx.network.response.userinfo.ChoiceItem
import org.melvotro.geekTimeKtx.project.mine.data.MineRepo

@HiltViewModel
class PersonalInfomationViewModel @Inject constructor(private val repo: MineRepo) : ViewModel() {
    /**
     * Forwards the clicked object from onClick to the view. A null click never reaches it.
     */
    val clickLiveData = UnPeekLiveData<Any>()
    /**
     * Set true when initUserInfo, updateAvatar or updateUserInfo starts and false when it ends.
     * initPreference never touches it.
     */
    val showLoadingLiveData = MutableLiveData(false)

    /**
     * Starts as an empty string and is replaced by the cached or server avatar URL, or by the URL
     * returned from an upload.
     */
    val avatarUrlLiveData = MutableLiveData("")
    val nickNameLiveData = MutableLiveData<String>()
    /**
     * Picker fields start with a prompt string from resources and keep it until a non-empty value
     * arrives.
     */
    val sexLiveData = MutableLiveData(getString(R.string.personal_information_pick_sex))
    val birthdayLiveData = MutableLiveData(getString(R.string.personal_information_pick_birthday))
    val introductionLiveData = MutableLiveData<String>()

    val academicLiveData = MutableLiveData(getString(R.string.personal_information_pick_academic))

    val studentAttestationLiveData =
        MutableLiveData(getString(R.string.personal_information_student_attestation_not))

    val postLiveData = MutableLiveData(getString(R.string.personal_information_pick_post))

    val workYearsLiveData =
        MutableLiveData(getString(R.string.personal_information_pick_work_years))

    /**
     * Holds only the items marked selected, not the full choice list.
     */
    val interestListLiveData = MutableLiveData(ArrayList<ChoiceItem>())

    val learningListLiveData =
        MutableLiveData(ArrayList<ChoiceItem>())

    /**
     * One message channel for both success texts and server error messages from avatar and profile
     * updates.
     */
    val changeResultLiveData = UnPeekLiveData<String>()

    /**
     * The profile this screen edits. Every refreshLocal method changes it in place before
     * persisting it. It stays null until initUserInfo loads it, and while null those refreshes do
     * nothing.
     */
    var userInfo: UserInfo? = null

    /**
     * Full server item lists that the pickers use. They are appended to by initPreference and
     * never cleared here.
     */
    val postChoiceList = ArrayList<ChoiceItem>()
    val workYearChoiceList = ArrayList<ChoiceItem>()

    /**
     * Upper limits on how many interests or learning goals may be picked. Both stay 0 until the
     * preference response arrives.
     */
    var interestMaxChoice = 0
    var learnGoalMaxChoice = 0
    val interestChoiceList = ArrayList<ChoiceItem>()
    val learnGoalChoiceList = ArrayList<ChoiceItem>()

    /**
     * Names only, kept in the same order as postChoiceList and workYearChoiceList. An index chosen
     * in a picker therefore matches both the name list and the item list.
     */
    val postList = ArrayList<String>()
    val workYearList = ArrayList<String>()

    /**
     * Selected interest and goal items. These same list objects are posted to the LiveData fields,
     * not copies.
     */
    private val interestSelectedArray = ArrayList<ChoiceItem>()
    private val learningSelectedArray = ArrayList<ChoiceItem>()

    /**
     * Reset to false after a successful updateUserInfo.
     */
    val isCanSaveLiveData = MutableLiveData(false)

    /**
     * Finds the picker index of the user's gender among SEX_MAP keys. For example, gender "2"
     * gives 1, while null, "0" or an unknown code gives -1.
     */
    val currentSexPosition: Int
        get() {
            return SEX_MAP.keys.indexOf(userInfo?.gender)
        }

    /**
     * Uses the same lookup over ACADEMIC_MAP keys, so graduation "3" gives 2 and an unmatched
     * value gives -1.
     */
    val currentAcademicPosition: Int
        get() {
            return ACADEMIC_MAP.keys.indexOf(userInfo?.graduation)
        }

    /**
     * Keys for the update map sent by updateUserInfo. Only the first five are reflected locally
     * after a successful update.
     */
    companion object {
        const val KEY_NICK_NAME = "nickname"
        const val KEY_GENDER = "gender"
        const val KEY_BIRTHDAY = "birthday"
        const val KEY_DESCRIPTION = "description"
        const val KEY_GRADUATION = "graduation"
        const val KEY_MY_POSITION = "my_position"
        const val KEY_WORK_YEAR = "work_year"
        const val KEY_DIRECTION_INTEREST = "direction_interest"
        const val KEY_LEARN_GOAL = "learn_goal"

        /**
         * Maps the gender code to display text. Its key order also sets the picker positions used
         * by currentSexPosition.
         */
        val SEX_MAP = mapOf(
            "1" to "男",
            "2" to "女"
        )

        /**
         * Maps the graduation code to display text, from "1" to "5". Its key order drives
         * currentAcademicPosition.
         */
        val ACADEMIC_MAP = mapOf(
            "1" to "高中及以下",
            "2" to "专科",
            "3" to "本科",
            "4" to "硕士",
            "5" to "博士及以上"
        )
    }

    /**
     * initPreference is called right after the coroutine launches, not after it finishes, so the
     * profile and the preferences load at the same time.
     */
    fun initUserInfo() {
        showLoadingLiveData.postValue(true)
        viewModelScope.launch {
            // The cached user is shown first, so the screen fills before the network call returns.
            userInfo = repo.getUserInfo()
            userInfo?.apply {
                postAvatar(avatar)
                postNickName(nickname)
                postSex(gender)
                postBirthday(birthday)
                postIntroduction(description)
                postAcademic(graduation)
                postStudentAttestation(is_student, student_expire_time)
            }
            // Only a SuccessResponse is handled. On any other result the cached values stay shown.
            when (val response = repo.accountUser()) {
                is SuccessResponse -> {
                    val tempUserInfo = response.data
                    // Values are reposted and saved only when the server user is non-null and not
                    // equal to the cached one, which skips redundant work.
                    if (tempUserInfo != null && tempUserInfo != userInfo) {
                        tempUserInfo.apply {
                            postAvatar(avatar)
                            postNickName(nickname)
                            postSex(gender)
                            postBirthday(birthday)
                            postIntroduction(description)
                            postAcademic(graduation)
                            postStudentAttestation(is_student, student_expire_time)
                            userInfo = this
                            // Saves the newer server user right away, on the coroutine's
                            // dispatcher rather than through refreshLocalUserInfo.
                            AppFunction.refreshUserInfo(BaseApplication.getContext(), userInfo)
                        }
                    }
                }
            }
            // Runs after both the cache read and the account call, whatever the response was.
            showLoadingLiveData.postValue(false)
        }
        initPreference()
    }

    fun initPreference() {
        // Runs on Dispatchers.IO. That is why this block uses postValue and changes the shared
        // lists off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = repo.userPreferenceList()) {
                is SuccessResponse -> {
                    PrintLog.d("userPreferenceList response:${response.data}")
                    response.data?.apply {
                        // For each item, the name is always added to postList, while the selected
                        // item (isSelected == 1) also becomes the shown value. If several items
                        // are selected, the last one posted wins.
                        myPosition.items?.apply {
                            forEach { item ->
                                if (item.isSelected == 1) {
                                    postLiveData.postValue(item.name)
                                }
                                postList.add(item.name)
                            }
                            // This list is filled after postList in the same order, so position i
                            // refers to the same item in both.
                            postChoiceList.addAll(this)
                        }
                        workYear.items?.apply {
                            forEach { item ->
                                if (item.isSelected == 1) {
                                    workYearsLiveData.postValue(item.name)
                                }
                                workYearList.add(item.name)
                            }
                            workYearChoiceList.addAll(this)
                        }
                        // Items marked selected are gathered into interestSelectedArray and then
                        // posted as the current selection. Items with any other isSelected value
                        // only go into the choice list.
                        directionInterest.apply {
                            interestMaxChoice = maxChoice
                            items?.apply {
                                forEach { item ->
                                    if (item.isSelected == 1) {
                                        interestSelectedArray.add(item)
                                    }
                                }
                                interestChoiceList.addAll(this)
                                // The posted value is the private list itself, so a later add to
                                // it also changes what observers already hold.
                                interestListLiveData.postValue(interestSelectedArray)
                            }
                        }
                        learnGoal.apply {
                            learnGoalMaxChoice = maxChoice
                            items?.apply {
                                forEach { item ->
                                    if (item.isSelected == 1) {
                                        learningSelectedArray.add(item)
                                    }
                                }
                                learnGoalChoiceList.addAll(this)
                                learningListLiveData.postValue(learningSelectedArray)
                            }
                        }
                    }
                }
                is ErrorResponse -> {
                    PrintLog.d("userPreferenceList response error:${response.error}")
                }
            }
        }
    }

    /**
     * The elvis return drops null clicks, so observers never receive null through this path.
     */
    fun onClick(obj: Any?) {
        clickLiveData.postValue(obj ?: return)
    }

    private fun postAvatar(avatar: String?) {
        avatarUrlLiveData.postValue(avatar)
    }

    // Blank values are posted as null
    private fun getPostValue(value: String?): String? {
        // Blank or null input gives null. For example, "  " gives null and "Tom" gives "Tom".
        return value?.let {
            if (it.isBlank()) null else it
        }
    }

    fun postNickName(nickname: String?) {
        nickNameLiveData.postValue(getPostValue(nickname))
    }

    fun postSex(gender: String?) {
        // The code "0" maps to a fixed prompt text. Any other code is looked up in SEX_MAP and
        // turned into a string.
        val sexValue =
            if (TextUtils.equals("0", gender)) "请选择性别" else "${SEX_MAP[gender]}"
        // A null or empty gender posts nothing, so the previous or initial text stays.
        if (gender != null && gender.isNotEmpty()) {
            sexLiveData.postValue(getPostValue(sexValue))
        }
    }

    /**
     * A null or empty birthday leaves the current text. Otherwise the raw birthday string is
     * posted as it is.
     */
    fun postBirthday(birthday: String?) {
        if (birthday != null && birthday.isNotEmpty()) {
            birthdayLiveData.postValue(getPostValue(birthday))
        }
    }

    fun postIntroduction(description: String?) {
        introductionLiveData.postValue(getPostValue(description))
    }

    /**
     * Follows the same rules as postSex. "0" gives a prompt, other codes go through ACADEMIC_MAP,
     * and a null or empty code posts nothing.
     */
    fun postAcademic(graduation: String?) {
        val academicValue =
            if (TextUtils.equals("0", graduation)) "请选择学历" else "${ACADEMIC_MAP[graduation]}"
        if (graduation != null && graduation.isNotEmpty()) {
            academicLiveData.postValue(getPostValue(academicValue))
        }
    }

    /**
     * Shows the post picked at this index of postList; an index out of range changes nothing.
     */
    fun postPost(position: Int) {
        postList.getOrNull(position)?.let { postLiveData.postValue(it) }
    }

    /**
     * Shows the work years picked at this index of workYearList; an index out of range changes
     * nothing.
     */
    fun postWorkYears(position: Int) {
        workYearList.getOrNull(position)?.let { workYearsLiveData.postValue(it) }
    }

    /**
     * Shows one of three texts. It shows an expiry year and month when the user is a student with
     * a positive expire time, a plain attested text when the user is a student without one, and
     * the not-attested text otherwise.
     */
    private fun postStudentAttestation(isStudent: Int, studentExpireTime: Int) {
        if (isStudent == 1 && studentExpireTime > 0) {
            // The expire time is formatted to a year-month-day string and parsed back to a Date,
            // which gives a date for the Calendar below.
            val nowDate = TimeFromatUtil.getDateByFormat(
                TimeFromatUtil.formatData(
                    TimeFromatUtil.dateFormatYMD,
                    studentExpireTime.toLong()
                ), TimeFromatUtil.dateFormatYMD
            )
            val nowCalendar = Calendar.getInstance()
            nowCalendar.time = nowDate
            val nowYear = nowCalendar[Calendar.YEAR]
            // Calendar.MONTH counts from 0, so 1 is added. For example, a date in March gives
            // MONTH 2 and shows 3.
            val nowMonth = nowCalendar[Calendar.MONTH] + 1
            studentAttestationLiveData.postValue(
                getString(
                    R.string.personal_information_student_attestation_done_expire,
                    nowYear, nowMonth
                )
            )
        } else {
            if (isStudent == 1) studentAttestationLiveData.postValue(getString(R.string.personal_information_student_attestation_done))
            else studentAttestationLiveData.postValue(getString(R.string.personal_information_student_attestation_not))
        }

    }

    /**
     * A null avatarBase64Str does nothing at all, with no loading state and no message. data is
     * passed to the request unchanged.
     */
    fun updateAvatar(avatarBase64Str: String?, data: String) {
        avatarBase64Str?.let {
            showLoadingLiveData.postValue(true)
            viewModelScope.launch {
                when (
                    val response =
                        repo.accountUserAvatar(AccountUserAvatarRequest(it, data))
                ) {
                    is SuccessResponse -> {
                        response.data?.apply {
                            // A success without data or url still ends loading but posts no avatar
                            // and no message.
                            url?.let { changeAvatarSuccess(it) }
                        }
                    }
                    else -> {
                        // Any result other than SuccessResponse posts the error message as text.
                        changeResultLiveData.postValue("${response.error?.msg}")
                    }
                }
                showLoadingLiveData.postValue(false)
            }
        }
    }

    private fun changeAvatarSuccess(avatar: String) {
        postAvatar(avatar)
        refreshLocalAvatar(avatar)
        changeAvatarSuccessToast()
    }

    /**
     * Changes the cached userInfo first, so the persisted copy includes the new avatar.
     */
    private fun refreshLocalAvatar(avatar: String) {
        userInfo?.apply {
            this.avatar = avatar
            refreshLocalUserInfo()
        }
    }

    // Persists the cached user info off the main thread
    private fun refreshLocalUserInfo() {
        // Holds a reference to the same userInfo object. Edits made before the IO block runs are
        // therefore included in what gets saved.
        userInfo?.apply {
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    AppFunction.refreshUserInfo(BaseApplication.getContext(), this@apply)
                }
            }
        }

    }

    private fun changeAvatarSuccessToast() {
        changeResultLiveData.postValue(getString(R.string.personal_information_upload_avatar_success))
    }

    /**
     * Sends the whole map to the server. After a success, only keys handled in the when below
     * update LiveData and the cache. Other keys, such as position or interests, are sent but not
     * reflected here.
     */
    fun updateUserInfo(map: Map<String, Any?>) {
        showLoadingLiveData.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = repo.accountUserUpdate(map)) {
                is SuccessResponse -> {
                    response.data?.apply {
                        // Each value is turned into text, with null as an empty string, before it
                        // is posted and cached.
                        map.forEach { (key, _) ->
                            when (key) {
                                // Each value is read from the map sent, not from the server
                                // response. Null becomes "", which postNickName turns into null.
                                KEY_NICK_NAME -> {
                                    changeNickNameSuccess(map[KEY_NICK_NAME]?.toString().orEmpty())
                                }
                                KEY_GENDER -> {
                                    changeSexSuccess(map[KEY_GENDER]?.toString().orEmpty())
                                }
                                KEY_BIRTHDAY -> {
                                    changeBirthdaySuccess(map[KEY_BIRTHDAY]?.toString().orEmpty())
                                }
                                KEY_DESCRIPTION -> {
                                    changeIntroductionSuccess(map[KEY_DESCRIPTION]?.toString().orEmpty())
                                }
                                KEY_GRADUATION -> {
                                    changeAcademicSuccess(map[KEY_GRADUATION]?.toString().orEmpty())
                                }

                            }
                        }

                    }
                    // The success message, the save reset and the event are sent even if the
                    // response data is null.
                    changeInfoSuccessToast()
                    isCanSaveLiveData.postValue(false)
                    // Broadcasts an event under the "hobby_updated" key with the value true, for
                    // listeners outside this ViewModel.
                    RxManager().post("hobby_updated", true)
                }
                else -> {
                    // Any non-success result posts the server's error message. If there is no
                    // message, the text shown is "null".
                    changeResultLiveData.postValue("${response.error?.msg}")
                }
            }
            showLoadingLiveData.postValue(false)
        }
    }

    private fun changeInfoSuccessToast() {
        changeResultLiveData.postValue(getString(R.string.personal_information_change_success))
    }

    /**
     * Every changeXSuccess method follows the same pattern: post the new value to its LiveData,
     * then write it into userInfo and persist it.
     */
    private fun changeNickNameSuccess(nickname: String) {
        postNickName(nickname)
        refreshLocalNickName(nickname)
    }

    private fun refreshLocalNickName(nickname: String) {
        userInfo?.apply {
            this.nickname = nickname
            refreshLocalUserInfo()
        }
    }

    /**
     * Because postSex ignores empty input, a gender of "" leaves the shown text as it is, while
     * the cache still stores "".
     */
    private fun changeSexSuccess(gender: String) {
        postSex(gender)
        refreshLocalSex(gender)
    }

    private fun refreshLocalSex(gender: String) {
        userInfo?.apply {
            this.gender = gender
            refreshLocalUserInfo()
        }
    }

    /**
     * The birthday follows the same rule as gender: an empty value is still cached but is not
     * shown.
     */
    private fun changeBirthdaySuccess(birthday: String) {
        postBirthday(birthday)
        refreshLocalBirthday(birthday)
    }

    private fun refreshLocalBirthday(birthday: String) {
        userInfo?.apply {
            this.birthday = birthday
            refreshLocalUserInfo()
        }
    }

    private fun changeIntroductionSuccess(description: String) {
        postIntroduction(description)
        refreshLocalIntroduction(description)
    }

    private fun refreshLocalIntroduction(description: String) {
        userInfo?.apply {
            this.description = description
            refreshLocalUserInfo()
        }
    }

    /**
     * The graduation code is stored in the cache as it is, while the shown text goes through
     * ACADEMIC_MAP.
     */
    private fun changeAcademicSuccess(graduation: String) {
        postAcademic(graduation)
        refreshLocalAcademic(graduation)
    }

    private fun refreshLocalAcademic(graduation: String) {
        userInfo?.apply {
            this.graduation = graduation
            refreshLocalUserInfo()
        }
    }

    private fun refreshLocalStudentAttestation(isStudent: Int, studentExpireTime: Int) {
        userInfo?.apply {
            this.is_student = isStudent
            this.student_expire_time = studentExpireTime
            refreshLocalUserInfo()
        }
    }

}
