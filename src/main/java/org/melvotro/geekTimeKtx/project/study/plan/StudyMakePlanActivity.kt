/*
 * Hosts the navigation-based flow for making a study plan and ties it to StudyMakePlanViewModel
 * and a toolbar view model. The two companion entry points write the sku, entry, reset and animate
 * flags into the intent; lazy fields read them back, and initViewBinding hands them to the view
 * model. Observers react to the view model's LiveData: they open the text-input screen for a
 * custom goal, set the toolbar title from the plan type and the current destination, and close the
 * screen or show a participation dialog when a plan is made. navController is only assigned in
 * initViewBinding, so getToolbarViewModel and the title observer must run after it. The animate
 * flag picks a translucent theme and slide-in and slide-out-from-bottom transitions.
 */
package org.melvotro.geekTimeKtx.project.study.plan

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.core.util.ModuleStartActivityUtil
import com.core.util.StatusBarCompatUtil
import dagger.hilt.android.AndroidEntryPoint
import org.melvotro.geekTime.databinding.ActivityStudyMakePlanBinding
import org.melvotro.geekTime.fuction.input.StudyMakePlanInputActivity
import org.melvotro.geekTimeKtx.framework.extension.toastShort
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel
import org.melvotro.geekTimeKtx.project.study.detail.LearnPlanActivity
import org.melvotro.geekTimeKtx.project.study.plan.data.entity.StudyMakePlanType
import org.melvotro.geekTimeKtx.project.study.plan.vm.StudyMakePlanViewModel
import org.melvotro.geekTimeKtx.project.study.qualifying.Participate
import org.melvotro.geekTime.R

/**
 * 制定计划
 */
@AndroidEntryPoint
class StudyMakePlanActivity : Hilt_StudyMakePlanActivity<ActivityStudyMakePlanBinding>() {

    companion object {
        /**
         * Sent as "AbsInputActivity_url" to the input screen opened from openInputLiveData.
         */
        const val STUDY_MAKE_PLAN_URL = "study_make_plan_input"

        // 入口
        private const val INTENT_FROM = "intent_from"
        private const val INTENT_EXTRA_SKU = "intent_extra_sku"

        // 是否以半透明主题打开
        private const val INTENT_IS_ANIMATE = "intent_is_animate"

        // 是否重新制定
        private const val INTENT_IS_RESET = "intent_is_reset"

        /**
         * onActivityResult only reads a result when it arrives with this code and RESULT_OK.
         */
        const val STUDY_MAKE_PLAN_REQUEST_CODE = 303

        //入口1
        fun comeIn(context: Context, sku: Long, from: String, isReset: Boolean) {
            // Puts no animate flag, so isAnimate reads false and the screen uses the opaque theme,
            // with no custom transitions.
            val intent = Intent(context, StudyMakePlanActivity::class.java)
            intent.putExtra(INTENT_EXTRA_SKU, sku)
            intent.putExtra(INTENT_FROM, from)
            intent.putExtra(INTENT_IS_RESET, isReset)
            ModuleStartActivityUtil.startActivity(context, intent)
        }

        //入口2
        @JvmStatic
        fun comeInAnim(context: Context, sku: Long, from: String) {
            // Puts no reset flag, so isReset reads false for screens opened this way.
            val intent = Intent(context, StudyMakePlanActivity::class.java)
            intent.putExtra(INTENT_EXTRA_SKU, sku)
            intent.putExtra(INTENT_IS_ANIMATE, true)
            intent.putExtra(INTENT_FROM, from)
            ModuleStartActivityUtil.startActivity(context, intent)
        }
    }

    /**
     * lateinit, so reading it before initViewBinding assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController

    private val viewModel: StudyMakePlanViewModel by viewModels()

    private val mToolbarViewModel: ToolbarViewModel by viewModels()

    /**
     * Read from the intent on first access; it is -1 when the extra is absent.
     */
    private val sku: Long by lazy { intent.getLongExtra(INTENT_EXTRA_SKU, -1) }

    /**
     * Null when the extra is absent; initViewBinding dereferences it with !!, so every launch must
     * supply it or that call throws.
     */
    private val entrance by lazy { intent.getStringExtra(INTENT_FROM) }

    private val isAnimate by lazy { intent.getBooleanExtra(INTENT_IS_ANIMATE, false) }

    //是否重新制定
    private val isReset by lazy { intent.getBooleanExtra(INTENT_IS_RESET, false) }

    /**
     * Animated launches get the translucent theme and normal launches get GtAppTheme; portrait is
     * requested in every case except a translucent launch on API level 26 exactly.
     */
    override fun initTheme() {
        if (isAnimate) {
            setTheme(R.style.TransparentTheme)

            // Android 8.0 上不设置屏幕方向
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
                this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        } else {
            setTheme(R.style.GtAppTheme)

            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_study_make_plan
    }

    override fun initViewBinding() {
        dataBinding.apply {
            this.viewModel = this@StudyMakePlanActivity.viewModel
            this.toolbarViewModel = this@StudyMakePlanActivity.mToolbarViewModel
        }
        // Hands the launch extras to the view model before the nav host is looked up.
        viewModel.initExtra(sku, entrance!!, isReset)
        // This cast throws if the view with id studyMakePlanHost is not a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.studyMakePlanHost)
                as NavHostFragment
        navController = navHostFragment.navController
        StatusBarCompatUtil.addPadding(this.dataBinding.root, 0)
    }

    /**
     * Plays the slide-out-to-bottom exit only for animated launches; normal launches keep the
     * default transition.
     */
    override fun finish() {
        super.finish()
        if (isAnimate) {
            overridePendingTransition(R.anim.ac_null, R.anim.dialog_out_bottom)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == STUDY_MAKE_PLAN_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The result is null when data or its extras are missing, and it is still passed to
            // setCustomObject.
            val result = data?.extras?.getString("study_make_plan_result")
            viewModel.setCustomObject(result)
        }
    }

    override fun onBackPressed() {
        // Applies the same exit animation as finish after the default back handling.
        super.onBackPressed()
        if (isAnimate) {
            overridePendingTransition(R.anim.ac_null, R.anim.dialog_out_bottom)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The entering slide-up is set after super.onCreate and only for animated launches.
        if (isAnimate) {
            overridePendingTransition(R.anim.dialog_in_bottom, R.anim.ac_null)
        }

    }

    override fun registerObserver() {
        viewModel.apply {
            this.openInputLiveData.observe(this@StudyMakePlanActivity) {
                ModuleStartActivityUtil.startActivityForResult(this@StudyMakePlanActivity, Intent(
                    this@StudyMakePlanActivity, StudyMakePlanInputActivity::class.java).apply {
                        // When the current goal text equals the custom-goal label, an empty string
                        // is sent so the input starts blank. Any other text is sent as is so it
                        // can be edited.
                        this.putExtra("study_make_plan_content",
                            if (it == getString(R.string.study_make_plan_object_custom)) {
                                ""
                            } else {
                                it
                            })
                        this.putExtra("AbsInputActivity_url",
                            STUDY_MAKE_PLAN_URL)
                    }, STUDY_MAKE_PLAN_REQUEST_CODE)
            }

            // On success with showBubble set and raceInfo present, the participation dialog opens,
            // and the screen finishes after its callback. Declining also opens LearnPlanActivity
            // with planId, using 0 if planId is null. On success without the dialog, the screen
            // finishes at once. On failure, a toast shows the error message, or a fixed fallback
            // text when the message is missing.
            makePlanSuccessLiveData.observe(this@StudyMakePlanActivity) {
                if (it.result) {
                    if (it.showBubble && it.raceInfo != null) {
                        Participate.showParticipateDialog(this@StudyMakePlanActivity, supportFragmentManager,
                            it.raceInfo!!, it.goodsName ?: "") { participate ->
                                if (!participate) {
                                    LearnPlanActivity.comeIn(this@StudyMakePlanActivity, it.planId
                                            ?: 0)
                                }
                                finish()
                            }
                    } else
                        finish()
                } else {
                    this@StudyMakePlanActivity.toastShort(it.error?.msg ?: "制定计划失败")
                }
            }

            // For any type, the result fragment gets the result title. Elsewhere, TYPE_MODIFY gets
            // the modify title, TYPE_FIRST the plan title and any other type the remake title.
            makePlanLiveData.observe(this@StudyMakePlanActivity) {
                when {
                    it.type == StudyMakePlanType.TYPE_MODIFY -> {
                        if (navController.currentDestination?.id == R.id.planResultFragment) {
                            mToolbarViewModel.setTitle(getString(R.string.study_make_plan_result_title))
                        } else {
                            mToolbarViewModel.setTitle(getString(R.string.study_make_plan_modify_title))
                        }
                    }
                    it.type == StudyMakePlanType.TYPE_FIRST -> {
                        if (navController.currentDestination?.id == R.id.planResultFragment) {
                            mToolbarViewModel.setTitle(getString(R.string.study_make_plan_result_title))
                        } else {
                            mToolbarViewModel.setTitle(getString(R.string.study_make_plan_title))
                        }
                    }
                    else -> {
                        if (navController.currentDestination?.id == R.id.planResultFragment) {
                            mToolbarViewModel.setTitle(getString(R.string.study_make_plan_result_title))
                        } else {
                            mToolbarViewModel.setTitle(getString(R.string.study_make_plan_remake_title))
                        }
                    }
                }
            }
        }
    }

    override fun getToolbarViewModel(): ToolbarViewModel {
        mToolbarViewModel.apply {
            this.setLeftImageShow(false)
            this.setRightImageResId1(R.mipmap.ic_close_gray_titlebar)
            this.setRightImageRes1Show(true)
        }
        // This observer fires on navigation changes, which the makePlanLiveData observer misses,
        // and recomputes the title with the same table. If makePlanLiveData holds no value yet,
        // the else branch runs, so a non-result destination shows the remake title.
        navController.addOnDestinationChangedListener { _, _, _ ->
            when {
                viewModel.makePlanLiveData.value?.type == StudyMakePlanType.TYPE_MODIFY -> {
                    if (navController.currentDestination?.id == R.id.planResultFragment) {
                        mToolbarViewModel.setTitle(getString(R.string.study_make_plan_result_title))
                    } else {
                        mToolbarViewModel.setTitle(getString(R.string.study_make_plan_modify_title))
                    }
                }
                viewModel.makePlanLiveData.value?.type == StudyMakePlanType.TYPE_FIRST -> {
                    if (navController.currentDestination?.id == R.id.planResultFragment) {
                        mToolbarViewModel.setTitle(getString(R.string.study_make_plan_result_title))
                    } else {
                        mToolbarViewModel.setTitle(getString(R.string.study_make_plan_title))
                    }
                }
                else -> {
                    if (navController.currentDestination?.id == R.id.planResultFragment) {
                        mToolbarViewModel.setTitle(getString(R.string.study_make_plan_result_title))
                    } else {
                        mToolbarViewModel.setTitle(getString(R.string.study_make_plan_remake_title))
                    }
                }
            }

        }
        // The close icon calls finish, so animated launches also play the slide-out exit here.
        mToolbarViewModel.rightImage1ClickLiveData.observeInActivity(
            this@StudyMakePlanActivity) {
            finish()
        }
        // Returned after the hidden back icon, the close icon, the title listener and the close
        // handler are all set up.
        return mToolbarViewModel
    }

}
