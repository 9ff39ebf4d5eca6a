/*
 * Lets a signed-in user view and edit their profile: avatar, nickname, introduction, gender,
 * birthday, education, job post, work years, and the interest and learning-goal tags. Each field
 * is edited through a wheel picker, a tag popup or an inline text box. The pick is pushed into
 * PersonalInfomationViewModel and also kept in this activity's string fields, and
 * isCanSaveLiveData is raised. The toolbar's right "save" text is live only while
 * isCanSaveLiveData is true. Saving and avatar upload both run through a MineAliCheck step first.
 * Its result string is held in lastData and sent with the request as "data".
 */
package org.melvotro.geekTimeKtx.project.mine.info

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.text.InputFilter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.contrarywind.view.WheelView
import com.core.app.BaseFunction
import com.core.log.PrintLog
import com.core.util.ModuleStartActivityUtil
import com.core.util.ResUtil
import com.core.util.StatusBarCompatUtil
import com.smallelement.dialog.BasePowfullDialog
import dagger.hilt.android.AndroidEntryPoint
import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter
import org.melvotro.geekTime.R
import org.melvotro.geekTime.bury.member.UserCareerInfoEvent
import org.melvotro.geekTime.databinding.ActivityPersonalInfomationBinding
import org.melvotro.geekTime.databinding.ItemPersonalInfoInterestBinding
import org.melvotro.geekTime.framework.activity.BaseParentDWebViewTitleActivity
import org.melvotro.geekTime.framework.util.GkTextWatcher
import org.melvotro.geekTime.framework.widget.rv.GkFlexboxLpmMaxLine
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper
import org.melvotro.geekTimeKtx.framework.bingdingadapter.setVisibleOrInvisible
import org.melvotro.geekTimeKtx.framework.extension.getResDimensionPixelOffset
import org.melvotro.geekTimeKtx.framework.extension.showAllowingStateLoss
import org.melvotro.geekTimeKtx.framework.extension.singleClick
import org.melvotro.geekTimeKtx.framework.extension.toastShort
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel
import org.melvotro.geekTimeKtx.framework.permission.PermissionRequestHelper
import org.melvotro.geekTimeKtx.network.response.userinfo.ChoiceItem
import org.melvotro.geekTimeKtx.project.member.mymember.datahelper.MyMemberDataStore
import org.melvotro.geekTimeKtx.project.member.widget.MyHobbySelectPopup
import org.melvotro.geekTimeKtx.project.mine.info.vm.PersonalInfomationViewModel
import java.text.SimpleDateFormat
import java.util.Calendar

@AndroidEntryPoint
class PersonalInformationActivity :
    Hilt_PersonalInformationActivity<ActivityPersonalInfomationBinding>() {
    /**
     * Shared with the layout through data binding in initViewBinding. It holds the loaded
     * userInfo, the choice lists and every LiveData this screen observes.
     */
    internal val mPersonalInformationVm: PersonalInfomationViewModel by viewModels()
    private val mToolBarVm by viewModels<ToolbarViewModel>()
    /**
     * Built with the activity as both arguments when the activity object is created, before
     * onCreate runs. It is used only by the two avatar source buttons.
     */
    private val permissionRequestHelper = PermissionRequestHelper(this, this)
    /**
     * Holds the SEX_MAP key picked in changeSex. During save it is rewritten in place to the
     * numeric gender code that is sent.
     */
    private var mSexStr = ""
    /**
     * Empty until a date is picked. During save it falls back to the birthday already stored in
     * userInfo.
     */
    private var mBirthdayStr = ""
    /**
     * Holds the ACADEMIC_MAP key picked in changeAcademic. Like mSexStr, it is rewritten to the
     * numeric code during save.
     */
    private var mAcademicStr = ""
    /**
     * Set to the same numeric code as mAcademicStr by the save normalisation.
     */
    private var mAcademicInt2Str = ""
    /**
     * Set to the same numeric code as mSexStr by the save normalisation.
     */
    private var mSexInt2Str = ""
    /**
     * Id of the ChoiceItem whose name matches the shown post. The postLiveData observer fills it,
     * and it is sent as "my_position".
     */
    private var mMyPosition = ""
    /**
     * Id of the ChoiceItem whose name matches the shown work-years value, sent as "work_year".
     */
    private var mWorkYear = ""
    /**
     * Comma-joined ids of the chosen interest tags, for example "3,7". It is written both by the
     * popup callback and by the interestListLiveData observer.
     */
    private var mInterestSelectedIds = ""
    /**
     * Comma-joined ids of the chosen learning-goal tags, kept the same way as
     * mInterestSelectedIds.
     */
    private var mLearningSelectedIds = ""
    override fun getLayoutId(): Int {
        return R.layout.activity_personal_infomation
    }

    /**
     * Turns ACADEMIC_MAP into two parallel lists, labels for the wheel and keys for storage. The
     * picker's index can then be mapped back to a key. A Map's keys and values iterate in the same
     * order, so index 2 in infoValues and in infoKeys refer to the same entry.
     */
    private fun changeAcademic() {
        val infoValues = ArrayList<String>()
        val infoKeys = ArrayList<String>()
        for (value in PersonalInfomationViewModel.ACADEMIC_MAP.values) {
            infoValues.add(value)
        }
        for (key in PersonalInfomationViewModel.ACADEMIC_MAP.keys) {
            infoKeys.add(key)
        }
        showPicker(
            getString(R.string.personal_information_pick_academic),
            getString(R.string.personal_information_pick_finish),
            infoValues
        ) {
            // Stores the key, not the shown label. The label is recovered again from ACADEMIC_MAP
            // at save time.
            mAcademicStr = infoKeys[it]
            mPersonalInformationVm.postAcademic(mAcademicStr)
            mPersonalInformationVm.isCanSaveLiveData.postValue(true)
        }
    }

    /**
     * Same parallel-list scheme as changeAcademic, built over SEX_MAP, so picker index i selects
     * the i-th key.
     */
    private fun changeSex() {
        val infoValues = ArrayList<String>()
        val infoKeys = ArrayList<String>()
        for (value in PersonalInfomationViewModel.SEX_MAP.values) {
            infoValues.add(value)
        }
        for (key in PersonalInfomationViewModel.SEX_MAP.keys) {
            infoKeys.add(key)
        }
        showPicker(
            getString(R.string.personal_information_pick_sex),
            getString(R.string.personal_information_pick_finish),
            infoValues
        ) {
            mSexStr = infoKeys[it]
            mPersonalInformationVm.postSex(mSexStr)
            mPersonalInformationVm.isCanSaveLiveData.postValue(true)
        }
    }

    /**
     * Does nothing until userInfo has been loaded.
     */
    private fun changeAvatar() {
        val userInfo = mPersonalInformationVm.userInfo ?: return
        // checkAvatarCanChange drives three outcomes. A result of -2 shows the maintenance
        // message. A result of -1 allows the change. Any other value is passed to
        // n_days_after_change as the number to show.
        when (val checkResult = userInfo.checkAvatarCanChange()) {
            -2 -> {
                toastShort(getString(R.string.system_maintenance))
            }
            -1 -> {
                // The source dialog opens only after the check callback supplies a fresh lastData.
                // The upload in onActivityResult then sends that value.
                upateDataUser {
                    doChangeAvatar()
                }
            }
            else -> {
                toastShort(getString(R.string.n_days_after_change, checkResult))
            }
        }
    }

    /**
     * Opens a date wheel preset to the stored birthday, or to today when none is stored. The pick
     * is formatted back to yyyy-MM-dd, for example "1990-05-01".
     */
    private fun changeBirthday() {
        val selectedDate = Calendar.getInstance()
        val birthday = mPersonalInformationVm.userInfo?.birthday
        if (!birthday.isNullOrBlank()) {
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val date = sdf.parse(birthday)
            selectedDate.time = date
        }
        // Called by the picker only when returnData() runs, which happens from the submit button
        // below.
        val pickerView = TimePickerBuilder(this) { date, _ ->
            val dateStr = SimpleDateFormat("yyyy-MM-dd").format(date.time)
            mBirthdayStr = dateStr
            mPersonalInformationVm.postBirthday(mBirthdayStr)
            mPersonalInformationVm.isCanSaveLiveData.postValue(true)
        }
            .setLayoutRes(R.layout.picker_times_gk1) { view ->
                view.findViewById<TextView>(R.id.btnSubmit)
                    .setText(R.string.personal_information_pick_finish)
            }
            .setContentTextSize(19)
            .setTextColorCenter(ResUtil.getResColor(this, com.operation.R.color.color_353535))
            .setTextColorOut(ResUtil.getResColor(this, com.operation.R.color.color_888888))
            .setDividerColor(ResUtil.getResColor(this, com.operation.R.color.color_F6F6F6))
            .setLineSpacingMultiplier(2.5f)
            .build()
        // The custom layout replaces the library's own buttons, so both are wired by hand. Submit
        // must call returnData() before dismiss() so the builder callback receives the selected
        // date.
        val btnCancel = pickerView.findViewById(R.id.btnCancel) as TextView
        val btnSubmit = pickerView.findViewById(R.id.btnSubmit) as TextView
        btnCancel.singleClick {
            pickerView.dismiss()
        }
        btnSubmit.singleClick {
            pickerView.returnData()
            pickerView.dismiss()
        }
        // Preselects the parsed stored date, or the current time when the birthday is blank.
        pickerView.setDate(selectedDate)
        pickerView.show()
    }

    /**
     * Opens one of two web pages in a titled web view. The first is used when userInfo.is_student
     * is 0, the second for any other value. Nothing happens before userInfo loads.
     */
    private fun changeStudentAttestation() {
        val userInfo = mPersonalInformationVm.userInfo ?: return
        BaseParentDWebViewTitleActivity.comeIn(
            this,
            if (userInfo.is_student == 0)
                "https://promo.learnsite.example/activity/student-certificate?gk_source=student"
            else
                "https://account.learnsite.example/student/certificate?gk_source=student",
            getString(R.string.personal_information_student_attestation),
            false,
            0
        )
    }

    /**
     * Shows a full-width bottom dialog with a cancel button and two sources for the new avatar.
     * Each source first asks for its permissions with an explanatory message. The matching action
     * object runs only once they are granted.
     */
    private fun doChangeAvatar() {
        BasePowfullDialog.Builder(
            R.layout.dialog_select_imgs, this, supportFragmentManager
        )
            .setDialogAnim(R.style.BottomToTopAnim)
            .setGravity(Gravity.BOTTOM).setCanceledOnTouchOutside(true).setCancelable(true)
            .setDialogWidthForScreen(1.0).builder()
            .setViewClickCancel(com.vp.R.id.tv_cancel)
            .setViewOnClickListener(
                R.id.tv_take_photo, {
                    // Only the camera permission is needed to take a photo.
                    permissionRequestHelper.requestPermission(
                        listOf(Manifest.permission.CAMERA),
                        "即将向系统申请相机权限，用于拍摄图片，以便丰富你的头像",
                        hasPermissionCallBack = ChangeAvatarCameraAction(this@PersonalInformationActivity)
                    )
                })
            .setViewOnClickListener(R.id.tv_select_photo, {
                // Picking from the gallery asks for both read and write storage permissions.
                permissionRequestHelper.requestPermission(
                    listOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    "即将向系统申请存储权限，用于选择图片，以便丰富你的头像",
                    hasPermissionCallBack = ChangeAvatarGalleryAction(this@PersonalInformationActivity)
                )
            })
            .showDialog()
    }

    /**
     * Sets up the interest tag list as display-only. Tags are laid out by GkFlexboxLpmMaxLine, and
     * any finished tap on the list opens the selection popup.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initInterestRv() {
        val adapter = MultiTypeAdapter()
        dataBinding.rvInterestList.layoutManager = GkFlexboxLpmMaxLine(this)
        adapter.register(ChoiceItem::class.java, ItemInterestBinding())
        dataBinding.rvInterestList.adapter = adapter
        // The listener returns true for every event, so the RecyclerView never scrolls or handles
        // item touches itself. The popup opens on ACTION_UP so one tap opens it once.
        dataBinding.rvInterestList.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                showInterestSelectDialog()
            }
            true
        }
    }

    /**
     * Same display-only setup as initInterestRv, applied to the learning-goal list.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initLearningPurposeRv() {
        val adapter = MultiTypeAdapter()
        dataBinding.rvLearningList.layoutManager = GkFlexboxLpmMaxLine(this)
        adapter.register(ChoiceItem::class.java, ItemInterestBinding())
        dataBinding.rvLearningList.adapter = adapter
        dataBinding.rvLearningList.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                showLearnSelectDialog()
            }
            true
        }
    }

    /**
     * Opens the tag popup with all interest choices, the maximum count and the current selection.
     * When a result comes back, it is written to interestListLiveData, its ids are joined with
     * commas, and saving is enabled. For example, results with ids 3 and 7 give "3,7".
     */
    private fun showInterestSelectDialog() {
        val stringBuilder = StringBuilder()
        PrintLog.d("interestChoiceList:${mPersonalInformationVm.interestChoiceList}")
        val dialog = MyHobbySelectPopup(
            mPersonalInformationVm.interestChoiceList,
            mPersonalInformationVm.interestMaxChoice,
            "选择兴趣方向",
            mPersonalInformationVm.interestListLiveData.value
        ) {
            PrintLog.d("选择兴趣方向 result:$it")
            // Set directly with value rather than postValue, so the list bound to the layout
            // updates at once.
            mPersonalInformationVm.interestListLiveData.value = it
            it.forEachIndexed { index, choiceItem ->
                stringBuilder.append(choiceItem.id)
                if (index != it.size - 1) {
                    stringBuilder.append(",")
                }
            }
            mInterestSelectedIds = stringBuilder.toString()
            mPersonalInformationVm.isCanSaveLiveData.postValue(true)
        }
        dialog.showAllowingStateLoss(supportFragmentManager)
    }

    /**
     * Same flow as showInterestSelectDialog, using the learn-goal choices, its maximum count and
     * learningListLiveData.
     */
    private fun showLearnSelectDialog() {
        val stringBuilder = StringBuilder()
        PrintLog.d("learnGoalChoiceList:${mPersonalInformationVm.learnGoalChoiceList}")
        val dialog = MyHobbySelectPopup(
            mPersonalInformationVm.learnGoalChoiceList,
            mPersonalInformationVm.learnGoalMaxChoice,
            "选择学习目的",
            mPersonalInformationVm.learningListLiveData.value
        ) {
            PrintLog.d("选择学习目的 result:$it")
            mPersonalInformationVm.learningListLiveData.value = it
            it.forEachIndexed { index, choiceItem ->
                stringBuilder.append(choiceItem.id)
                if (index != it.size - 1) {
                    stringBuilder.append(",")
                }
            }
            mLearningSelectedIds = stringBuilder.toString()
            mPersonalInformationVm.isCanSaveLiveData.postValue(true)

        }
        dialog.showAllowingStateLoss(supportFragmentManager)
    }

    /**
     * Shows a single-level options wheel with a custom title and submit text. The chosen row index
     * is passed to block. Cancel only dismisses. Submit calls returnData() so the builder callback
     * forwards options1, then dismisses.
     */
    private fun showPicker(
        title: String,
        rightStr: String,
        info: List<String>,
        block: (Int) -> Unit
    ) {
        val pickerView = OptionsPickerBuilder(this) { options1, _, _, _ ->
            block(options1)
        }
            .setLayoutRes(R.layout.picker_options_gk2) { view ->
                view.findViewById<TextView>(R.id.tvTitle).text = title
                view.findViewById<TextView>(R.id.btnSubmit).text = rightStr
                // Fixes the wheel area at dp_250 tall, whatever number of entries is shown.
                view.findViewById<LinearLayout>(R.id.optionspicker).layoutParams.height =
                    getResDimensionPixelOffset(com.operation.R.dimen.dp_250)
            }
            .setContentTextSize(19)
            .setTextColorCenter(ResUtil.getResColor(this, com.operation.R.color.color_353535))
            .setTextColorOut(ResUtil.getResColor(this, com.operation.R.color.color_888888))
            .setDividerColor(ResUtil.getResColor(this, com.operation.R.color.color_F6F6F6))
            .setLineSpacingMultiplier(2.5f)
            .build<String>()
        val btnCancel = pickerView.findViewById(R.id.btnCancel) as TextView
        val btnSubmit = pickerView.findViewById(R.id.btnSubmit) as TextView
        btnCancel.singleClick {
            pickerView.dismiss()
        }
        btnSubmit.singleClick {
            pickerView.returnData()
            pickerView.dismiss()
        }
        // The layout holds three wheels, and each gets the same one-dp divider. Only the first is
        // filled, because setPicker is given a single list.
        val options1 = pickerView.findViewById(R.id.options1) as WheelView
        val options2 = pickerView.findViewById(R.id.options2) as WheelView
        val options3 = pickerView.findViewById(R.id.options3) as WheelView
        val dividerWidth = ResUtil.getResDimensionPixelOffset(this, com.operation.R.dimen.dp_1)
        options1.setDividerWidth(dividerWidth)
        options2.setDividerWidth(dividerWidth)
        options3.setDividerWidth(dividerWidth)
        pickerView.setPicker(info)
        // The picker is matched by its title text. Only the education picker is preset, to
        // currentAcademicPosition. Every other picker opens at its default row.
        if (title == getString(R.string.personal_information_pick_academic)) {
            pickerView.setSelectOptions(mPersonalInformationVm.currentAcademicPosition)
        }
        pickerView.show()
    }

    /**
     * Sets up the toolbar's title, grey save text and back handling when the base class asks for
     * it. It also registers the whole save flow on the right-text click.
     */
    override fun getToolbarViewModel(): ToolbarViewModel? {
        mToolBarVm.setTitle(getString(R.string.personal_information))
        mToolBarVm.setRightText(getString(R.string.personal_information_edit_save))
        mToolBarVm.setRightTextColor(com.operation.R.color.color_B2B2B2)

        mToolBarVm.leftBackClickedLiveData.observeInActivity(this) {
            onBackPressed()
        }

        // The save text turns dark only when isCanSaveLiveData is true. False or null keeps it
        // grey.
        mPersonalInformationVm.isCanSaveLiveData.observe(this) {
            mToolBarVm.setRightTextColor(if (it == true) {
                com.operation.R.color.color_353535
            } else {
                com.operation.R.color.color_B2B2B2
            })
        }

        // Save flow: normalise gender and education to numeric codes, fill the birthday and build
        // the field map. It then checks the nickname and introduction, and runs the upload after
        // the check step. Finally it records career data locally and in the event.
        mToolBarVm.rightTextClickLiveData.observeInActivity(this) {
            // Only an explicit false stops the save here.
            if (mPersonalInformationVm.isCanSaveLiveData.value == false) {
                return@observeInActivity
            }
            val userInfo =
                mPersonalInformationVm.userInfo ?: return@observeInActivity
            val sex = userInfo.gender
            val birthday = userInfo.birthday
            val education = userInfo.graduation
            // Picks a source for gender, then maps it through SEX_MAP. If nothing was picked and
            // the stored gender is set and not "0", the stored code is used. Otherwise the picked
            // key is used if there is one, and failing both the value is "". The when below then
            // turns either a label or a code into the numeric code.
            mSexStr =
                if (mSexStr.isEmpty() && sex.isNotEmpty() && !TextUtils.equals(
                        "0",
                        sex
                    )
                ) PersonalInfomationViewModel.SEX_MAP[sex.toString()].toString()
                else if (mSexStr.isNotEmpty())
                    PersonalInfomationViewModel.SEX_MAP[mSexStr].toString()
                else
                    ""
            // Accepts both the label and the already-numeric form, so either lookup result above
            // ends as "1" or "2". Any other string passes through unchanged.
            mSexStr = when (mSexStr) {
                "男" -> {
                    mSexInt2Str = "1"
                    "1"
                }
                "女" -> {
                    mSexInt2Str = "2"
                    "2"
                }
                "1" -> {
                    mSexInt2Str = "1"
                    "1"
                }
                "2" -> {
                    mSexInt2Str = "2"
                    "2"
                }
                else -> {
                    mSexStr
                }
            }
            // Same selection rule as gender, over the stored graduation and ACADEMIC_MAP, with "0"
            // treated as unset.
            mAcademicStr = if (mAcademicStr.isEmpty() && education.isNotEmpty()
                && !TextUtils.equals("0", education)
            )
                PersonalInfomationViewModel.ACADEMIC_MAP[education.toString()].toString()
            else if (mAcademicStr.isNotEmpty()) PersonalInfomationViewModel
                .ACADEMIC_MAP[mAcademicStr].toString()
            else
                ""
            // Maps each of the five education labels, or its digit, to the codes "1" through "5".
            // For example, "本科" and "3" both give "3". Unknown values pass through.
            mAcademicStr = when (mAcademicStr) {
                "高中及以下" -> {
                    mAcademicInt2Str = "1"
                    "1"
                }
                "1" -> {
                    mAcademicInt2Str = "1"
                    "1"
                }
                "专科" -> {
                    mAcademicInt2Str = "2"
                    "2"
                }
                "2" -> {
                    mAcademicInt2Str = "2"
                    "2"
                }
                "本科" -> {
                    mAcademicInt2Str = "3"
                    "3"
                }
                "3" -> {
                    mAcademicInt2Str = "3"
                    "3"
                }
                "硕士" -> {
                    mAcademicInt2Str = "4"
                    "4"
                }
                "4" -> {
                    mAcademicInt2Str = "4"
                    "4"
                }
                "博士及以上" -> {
                    mAcademicInt2Str = "5"
                    "5"
                }
                "5" -> {
                    mAcademicInt2Str = "5"
                    "5"
                }
                else -> {
                    mAcademicStr
                }
            }
            // Without a new pick, the stored birthday is sent again.
            if (mBirthdayStr.isEmpty()) mBirthdayStr = birthday
            // All seven keys are always sent, even as empty strings. Nickname and description are
            // added below only when they changed.
            val changeMap =
                mutableMapOf(
                    "gender" to mSexStr,
                    "birthday" to mBirthdayStr,
                    "graduation" to mAcademicStr,
                    "my_position" to mMyPosition,
                    "work_year" to mWorkYear,
                    "direction_interest" to mInterestSelectedIds,
                    "learn_goal" to mLearningSelectedIds
                )

            // An empty nickname blocks the save. An unchanged nickname is left out of the map.
            val nickname = dataBinding.etNickName.text.toString()
            if (nickname.isEmpty()) {
                toastShort("昵称不能为空")
                return@observeInActivity
            } else {
                val name = userInfo.nickname ?: ""
                if (name != nickname) {
                    // Uses the same codes as the avatar check. A result of -2 means maintenance,
                    // -1 allows the change, and any other value is the day count shown in the
                    // toast. Every result except -1 stops the save.
                    val checkNickNameCanChange = userInfo.checkNickNameCanChange()
                    if (checkNickNameCanChange == -2) {
                        toastShort(
                            getString(R.string.system_maintenance)
                        )
                        return@observeInActivity
                    }
                    if (checkNickNameCanChange != -1) {
                        toastShort(
                            getString(R.string.n_days_after_change, checkNickNameCanChange)
                        )
                        return@observeInActivity
                    }
                    changeMap["nickname"] = nickname
                }
            }
            val introduction = dataBinding.etIntroduction.text.toString()
            val introductionName = userInfo.description ?: ""
            if (introductionName != introduction) {
                // For the introduction, only -2 stops the save. Any other result lets the changed
                // text be sent.
                val checkNickNameCanChange = userInfo.checkDesNameCanChange()
                if (checkNickNameCanChange == -2) {
                    toastShort(
                        getString(R.string.system_maintenance)
                    )
                    return@observeInActivity
                }
                changeMap["description"] = introduction
            }

            // changeMap + pair builds a new map from the entries present now. lastData is read
            // only when the check callback runs, so it holds the fresh result set by initAICheck.
            upateDataUser {
                mPersonalInformationVm.updateUserInfo(changeMap + ("data" to lastData))
            }

            // This runs right after the check is started, without waiting for the update result. A
            // post or work-years value still equal to its prompt string is reported as "无".
            UserCareerInfoEvent(this).submit(
                if (getString(R.string.personal_information_pick_post) ==
                    mPersonalInformationVm.postLiveData.value
                ) {
                    "无"
                } else {
                    mPersonalInformationVm.postLiveData.value!!
                },
                if (getString(R.string.personal_information_pick_work_years) ==
                    mPersonalInformationVm.workYearsLiveData.value
                ) {
                    "无"
                } else {
                    mPersonalInformationVm.workYearsLiveData.value!!
                },
                mPersonalInformationVm.interestListLiveData.value?.map {
                    it.name
                } as ArrayList<String>?,
                mPersonalInformationVm.learningListLiveData.value?.map {
                    it.name
                } as ArrayList<String>?
            )
            // Applies the same prompt-to-"无" rule as the event above and stores the result in
            // MyMemberDataStore.
            MyMemberDataStore.setJobTitle(
                if (getString(R.string.personal_information_pick_post) ==
                    mPersonalInformationVm.postLiveData.value
                ) {
                    "无"
                } else {
                    mPersonalInformationVm.postLiveData.value!!
                }
            )
            MyMemberDataStore.setWorkingYears(
                if (getString(R.string.personal_information_pick_work_years) ==
                    mPersonalInformationVm.workYearsLiveData.value
                ) {
                    "无"
                } else {
                    mPersonalInformationVm.workYearsLiveData.value!!
                }
            )
            // Tag names are stored comma-joined, for example "Java,Go". Nothing is written when
            // the list is null.
            mPersonalInformationVm.interestListLiveData.value?.let {
                MyMemberDataStore.setInterestDirection(it.map {
                    it.name
                }.joinToString(separator = ","))
            }
            mPersonalInformationVm.learningListLiveData.value?.let {
                MyMemberDataStore.setStudyObjective(it.map {
                    it.name
                }.joinToString(separator = ","))
            }
        }
        // Adjusts the custom title bar's height and padding using title_bar_height.
        StatusBarCompatUtil.changeTopViewHeightAndPadding(
            dataBinding.titleBar.titleDefault, R.dimen.title_bar_height, 0
        )
        return mToolBarVm
    }

    /**
     * Exposes both view models to the layout so its bindings and click handlers can reach them.
     */
    override fun initViewBinding() {
        dataBinding.personalInformationVm = mPersonalInformationVm
        dataBinding.toolBarVm = mToolBarVm
    }

    /**
     * Result string from the latest MineAliCheck run. It is sent with the profile update as "data"
     * and with the avatar upload.
     */
    internal var lastData = ""
    /**
     * Only a successful result carrying data with REQUEST_CODE_GET_IMG uploads an avatar. Any
     * other result is ignored here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                REQUEST_CODE_GET_IMG -> {
                    // The picked image arrives as a Base64 string under this extra key.
                    val imgStr = data.getStringExtra(
                        "operation_result_data_image_base64_str"
                    )
                    mPersonalInformationVm.updateAvatar(
                        imgStr,
                        lastData
                    )
                }
            }
        }
    }

    /**
     * Loading user info comes first. The two tag lists are then set up, and the check helper is
     * created last, so upateDataUser has a helper by the time the user can act.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPersonalInformationVm.initUserInfo()
        initInterestRv()
        initLearningPurposeRv()
        initAICheck()
    }

    /**
     * Routes layout clicks, delivered through clickLiveData, by view id. It also wires the text
     * inputs and the LiveData observers that colour the fields and keep the id fields in sync.
     */
    override fun registerObserver() {
        mPersonalInformationVm.clickLiveData.observeInActivity(this) {
            if (it !is View) return@observeInActivity
            when (it.id) {
                R.id.clAvatar -> {
                    changeAvatar()
                }
                R.id.llGender -> {
                    changeSex()
                }
                R.id.llBirthday -> {
                    changeBirthday()
                }
                R.id.llEducation -> {
                    changeAcademic()
                }
                // The post and work-years pickers only pass the index on. Their observers below
                // look up the ids and enable saving.
                R.id.ll_post -> {
                    showPicker(
                        getString(R.string.personal_information_pick_post),
                        getString(R.string.personal_information_pick_finish),
                        mPersonalInformationVm.postList
                    ) { position ->
                        mPersonalInformationVm.postPost(position)
                    }
                }
                R.id.ll_years_work -> {
                    showPicker(
                        getString(R.string.personal_information_pick_work_years),
                        getString(R.string.personal_information_pick_finish),
                        mPersonalInformationVm.workYearList
                    ) { position ->
                        mPersonalInformationVm.postWorkYears(position)
                    }
                }
                R.id.llEducationAttestation -> {
                    changeStudentAttestation()
                }
                R.id.ll_interest -> {
                    showInterestSelectDialog()
                }
                R.id.ll_learning_purpose -> {
                    showLearnSelectDialog()
                }
            }
        }
        // After an update result arrives, any message is shown, the keyboard is hidden and both
        // inputs are locked. A later click on an input makes it editable again.
        mPersonalInformationVm.changeResultLiveData.observeInActivity(this) {
            if (it != null) {
                toastShort(it)
            }
            hideInput()
            dataBinding.etNickName.isFocusable = false
            dataBinding.etIntroduction.isFocusable = false
        }
        // Limits are 40 for the nickname and 90 for the introduction, each with its own count-down
        // label.
        val nickNameWatcher =
            GkTextWatcher(dataBinding.etNickName, dataBinding.tvNameNumberCountDown, 40, true)
        dataBinding.etNickName.addTextChangedListener(nickNameWatcher)
        val introductionWatcher = GkTextWatcher(
            dataBinding.etIntroduction,
            dataBinding.tvIntroductionNumberCountDown, 90, true
        )
        dataBinding.etIntroduction.addTextChangedListener(introductionWatcher)
        // Returning true for the Enter key consumes it, so the introduction does not act on Enter.
        dataBinding.etIntroduction.setOnEditorActionListener { _: TextView, _: Int, keyEvent: KeyEvent? ->
            return@setOnEditorActionListener (keyEvent?.keyCode == KeyEvent.KEYCODE_ENTER)
        }
        // The count-down label is shown only while the field has focus. Gaining focus enables
        // saving, and losing it hides the keyboard.
        dataBinding.etNickName.setOnFocusChangeListener { _, b ->
            dataBinding.tvNameNumberCountDown.setVisibleOrInvisible(b)
            if (b) mPersonalInformationVm.isCanSaveLiveData.postValue(true)
            if (!b) hideInput()
        }
        dataBinding.etIntroduction.setOnFocusChangeListener { _, b ->
            dataBinding.tvIntroductionNumberCountDown.setVisibleOrInvisible(b)
            if (b) mPersonalInformationVm.isCanSaveLiveData.postValue(true)
            if (!b) hideInput()
        }

        // The inputs are made non-focusable after saving; a click makes them editable again
        dataBinding.etNickName.singleClick {
            dataBinding.etNickName.isFocusable = true
            dataBinding.etNickName.isFocusableInTouchMode = true
            dataBinding.etNickName.requestFocus()
        }
        dataBinding.etIntroduction.singleClick {
            dataBinding.etIntroduction.isFocusable = true
            dataBinding.etIntroduction.isFocusableInTouchMode = true
            dataBinding.etIntroduction.requestFocus()
        }
        // Each field is grey while its value equals the prompt string, and dark once a real value
        // is shown.
        mPersonalInformationVm.sexLiveData.observe(this) {
            if (TextUtils.equals(
                    getString(R.string.personal_information_pick_sex),
                    it
                )
            ) dataBinding.tvGender.setTextColor(
                ResUtil.getResColor(this, com.operation.R.color.color_B2B2B2)
            ) else dataBinding.tvGender.setTextColor(
                ResUtil.getResColor(this, com.operation.R.color.color_353535)
            )
        }
        mPersonalInformationVm.birthdayLiveData.observe(this) {
            if (TextUtils.equals(
                    getString(R.string.personal_information_pick_birthday),
                    it
                )
            ) dataBinding.tvBirthday.setTextColor(
                ResUtil.getResColor(this, com.operation.R.color.color_B2B2B2)
            ) else dataBinding.tvBirthday.setTextColor(
                ResUtil.getResColor(this, com.operation.R.color.color_353535)
            )
        }
        mPersonalInformationVm.academicLiveData.observe(this) {
            if (TextUtils.equals(
                    getString(R.string.personal_information_pick_academic),
                    it
                )
            ) dataBinding.tvEducation.setTextColor(
                ResUtil.getResColor(this, com.operation.R.color.color_B2B2B2)
            ) else dataBinding.tvEducation.setTextColor(
                ResUtil.getResColor(this, com.operation.R.color.color_353535)
            )
        }
        mPersonalInformationVm.studentAttestationLiveData.observe(this) {
            if (TextUtils.equals(
                    getString(R.string.personal_information_student_attestation_not),
                    it
                )
            ) dataBinding.tvEducationAttestation.setTextColor(
                ResUtil.getResColor(this, com.operation.R.color.color_B2B2B2)
            ) else dataBinding.tvEducationAttestation.setTextColor(
                ResUtil.getResColor(this, com.operation.R.color.color_353535)
            )
        }
        // Any value other than the prompt updates mMyPosition and enables saving, including a
        // value loaded from the server. The id comes from the last postChoiceList entry whose name
        // matches.
        mPersonalInformationVm.postLiveData.observe(this) {
            if (TextUtils.equals(
                    getString(R.string.personal_information_pick_post),
                    it
                )
            ) dataBinding.tvPost.setTextColor(
                ResUtil.getResColor(this, com.operation.R.color.color_B2B2B2)
            ) else {
                dataBinding.tvPost.setTextColor(
                    ResUtil.getResColor(this, com.operation.R.color.color_353535)
                )
                mPersonalInformationVm.postChoiceList.forEach { choiceItem ->
                    if (choiceItem.name == it) {
                        mMyPosition = choiceItem.id.toString()
                    }
                }
                mPersonalInformationVm.isCanSaveLiveData.postValue(true)
            }
        }
        // Same lookup as for the post: the id of the last matching workYearChoiceList name goes to
        // mWorkYear.
        mPersonalInformationVm.workYearsLiveData.observe(this) {
            if (TextUtils.equals(
                    getString(R.string.personal_information_pick_work_years),
                    it
                )
            ) dataBinding.tvWorkYears.setTextColor(
                ResUtil.getResColor(this, com.operation.R.color.color_B2B2B2)
            ) else {
                dataBinding.tvWorkYears.setTextColor(
                    ResUtil.getResColor(this, com.operation.R.color.color_353535)
                )
                mPersonalInformationVm.workYearChoiceList.forEach { choiceItem ->
                    if (choiceItem.name == it) {
                        mWorkYear = choiceItem.id.toString()
                    }
                }
                mPersonalInformationVm.isCanSaveLiveData.postValue(true)
            }
        }
        // Keeps mInterestSelectedIds matched to the list, including the one loaded at start. An
        // untouched selection is then still sent on save.
        mPersonalInformationVm.interestListLiveData.observe(this) {
            if (it != null) {
                mInterestSelectedIds =
                    it.map { choiceItem -> choiceItem.id }.joinToString(separator = ",")
            }
        }
        mPersonalInformationVm.learningListLiveData.observe(this) {
            if (it != null) {
                mLearningSelectedIds =
                    it.map { choiceItem -> choiceItem.id }.joinToString(separator = ",")
            }
        }
        // Removes every newline from typed or pasted text, so "a\nb" becomes "ab". Setting filters
        // replaces any filters the introduction field had.
        val inputFilter =
            InputFilter { source, _, _, _, _, _ ->
                return@InputFilter source.toString().replace(
                    "\n",
                    ""
                )
            }
        dataBinding.etIntroduction.filters = arrayOf(inputFilter)
    }

    /**
     * Binds a ChoiceItem as a tag chip showing only its name. Both tag lists use it.
     */
    inner class ItemInterestBinding : ItemViewBinder<ChoiceItem, ItemInterestBinding.VH>() {
        inner class VH(val binding: ItemPersonalInfoInterestBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
            val binding = ItemPersonalInfoInterestBinding.inflate(inflater, parent, false)
            return VH(binding)
        }

        override fun onBindViewHolder(holder: VH, item: ChoiceItem) {
            holder.binding.info = item.name
        }
    }

    /**
     * Runs call only after the check step reports back. lastData is cleared first, call is stored,
     * the keyboard is hidden, and the helper is reset and asked for new data. If checkHelper is
     * null, call is stored but never runs.
     */
    fun upateDataUser(call: () -> Unit) {
        lastData = ""
        this.updateCall = call
        hideInput()
        checkHelper?.apply {
            helperReset()
            aliCheckGetData(true)
        }
    }

    /**
     * Created in initAICheck during onCreate.
     */
    private var checkHelper: MineAliCheck? = null
    /**
     * The most recent pending action. Each upateDataUser call replaces it, so only the last one
     * runs when the check reports.
     */
    private var updateCall: (() -> Unit)? = null

    /**
     * Creates the check helper. Its callback stores the result in lastData before running the
     * pending updateCall, so that action reads the new value.
     */
    fun initAICheck() {
        checkHelper = MineAliCheck(this) {
            lastData = it
            updateCall?.invoke()
        }.also {
            it.aliCheckInit(false)
        }
    }


    /**
     * Companion holding the image request code and the login-gated entry point.
     */
    companion object {
        /**
         * Must match the request code used when the image picker is started. onActivityResult
         * reacts only to this value.
         */
        const val REQUEST_CODE_GET_IMG = 129

        /**
         * A user who is not logged in is sent to login, and this screen is not opened.
         */
        @JvmStatic
        fun comeIn(context: Context) {
            if (!BaseFunction.isLogin(context)) {
                LoginJumpHelper().openLogin()
                return
            }
            ModuleStartActivityUtil.startActivity(
                context, Intent(context, PersonalInformationActivity::class.java)
            )
        }
    }
}
