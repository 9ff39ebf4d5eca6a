/*
 * Hosts the study tab: a title bar above a container that shows one of three child fragments,
 * picked by login state and a saved page mode. initViewBinding wires the bar, then initFragment
 * finds or creates the children and calls refresh, which goes through showFragment to hide the
 * other children and show the chosen one. Later login changes from the view model and taps on the
 * mode button call refresh again; a tap also saves the new mode. Title transparency follows
 * titleAlphaLiveData, and onResume and onVisible report page views and call showLearnTips.
 */
package org.melvotro.geekTimeKtx.project.study.main

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle

import com.core.app.BaseFunction
import com.core.rxcore.RxManager
import com.core.util.SPUtil
import com.core.util.StatusBarCompatUtil

import dagger.hilt.android.AndroidEntryPoint

import org.melvotro.geekTime.R
import org.melvotro.geekTime.bury.study.ClickStudy
import org.melvotro.geekTime.bury.study.PageNewStudy
import org.melvotro.geekTime.databinding.FragmentStudyMainBinding
import org.melvotro.geekTime.framework.activity.BaseParentDWebViewTitleActivity
import org.melvotro.geekTime.framework.util.RouterUtil
import org.melvotro.geekTime.fuction.report.TraceRecord
import org.melvotro.geekTime.fuction.tableScreen.TableScreenManager
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime
import org.melvotro.geekTimeKtx.project.member.util.MainAudioUtil
import org.melvotro.geekTimeKtx.project.study.main.data.StudyPageMode
import org.melvotro.geekTimeKtx.project.study.main.ui.dialog.StudyFirstInDialog
import org.melvotro.geekTimeKtx.project.study.main.vm.StudyMainViewModel

@AndroidEntryPoint
class StudyMainFragment : Hilt_StudyMainFragment<FragmentStudyMainBinding>() {

    /**
     * The three children stay null until initFragment fills them, either with instances the child
     * manager restored or with new ones, so after that they are non-null for the life of the view.
     */
    private var studyExploreFragment: StudyExploreFragment? = null
    private var studyGuestFragment: StudyGuestFragment? = null
    private var studyImmersiveFragment: StudyImmersiveFragment? = null

    private val studyMainViewModel by viewModels<StudyMainViewModel>()

    override fun getLayoutId() = R.layout.fragment_study_main

    /**
     * Shared by the audio listener set up in initViewBinding and the clear in onDestroyView, so
     * both act on the same subscription set.
     */
    private val mRxManager: RxManager by lazy { RxManager() }

    /**
     * Lazy, so it is built from the host activity on its first use in initViewBinding.
     */
    private val mainAudioUtil: MainAudioUtil by lazy { MainAudioUtil(activity) }

    /**
     * Builds the pill label shown in flRight while in explore mode: an orange outline on a
     * transparent fill, rounded with a 20dp radius, vertically centred 15dp from the start of the
     * bar.
     */
    private fun getExploreCustomLeftView(): View {
        return TextView(context).apply {
            text = getString(R.string.study_main_page_mode_deep)
            textSize = 13f
            includeFontPadding = false
            setTextColor(ContextCompat.getColor(context, com.operation.R.color.color_FA8919))
            setPadding(12.dp(), 5.dp(), 12.dp(), 5.dp())
            // If the icon cannot be loaded, run still executes with a null receiver, so the label
            // just shows no start drawable.
            ContextCompat.getDrawable(context, R.mipmap.ic_study_explore)?.apply {
                setBounds(0, 0, 10.dp(), 10.dp())
            }.run {
                setCompoundDrawables(this, null, null, null)
            }
            compoundDrawablePadding = 2.dp()
            layoutParams = RelativeLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                marginStart = 15.dp()
                addRule(RelativeLayout.CENTER_VERTICAL)
            }
            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setStroke(1.dp(), ContextCompat.getColor(context, com.operation.R.color.color_FA8919))
                setColor(Color.TRANSPARENT)
                cornerRadius = 20.dp().toFloat()
            }
        }
    }

    /**
     * Same layout as the explore label, but with a solid filled background and no stroke, used
     * while in immersive mode.
     */
    private fun getImmersiveCustomLeftView(): View {
        return TextView(context).apply {
            text = getString(R.string.study_main_page_mode_normal)
            textSize = 13f
            includeFontPadding = false
            setPadding(12.dp(), 5.dp(), 12.dp(), 5.dp())
            setTextColor(ContextCompat.getColor(context, com.operation.R.color.color_FA8919))
            ContextCompat.getDrawable(context, R.mipmap.ic_study_immersive)?.apply {
                setBounds(0, 0, 10.dp(), 10.dp())
            }.run {
                setCompoundDrawables(this, null, null, null)
            }
            compoundDrawablePadding = 2.dp()
            layoutParams = RelativeLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                marginStart = 15.dp()
                addRule(RelativeLayout.CENTER_VERTICAL)
            }
            background = GradientDrawable().apply {
                setColor(ContextCompat.getColor(context, com.operation.R.color.color_FBF5EE))
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 20.dp().toFloat()
            }
        }
    }

    /**
     * Hiding alone leaves a fragment resumed, so each visible non-target child is also capped at
     * STARTED and gets paused while out of sight. Children that are already hidden are skipped.
     */
    private fun hideFragmentsExcept(fragmentTransaction: FragmentTransaction, targetFragment: Fragment) {
        childFragmentManager.fragments.forEach {
            if (it != targetFragment && it.isVisible) {
                fragmentTransaction.hide(it)
                fragmentTransaction.setMaxLifecycle(it, Lifecycle.State.STARTED)
            }
        }
    }

    override fun initViewBinding() {
        StatusBarCompatUtil.addPadding(dataBinding.titleDefault, 0)

        mainAudioUtil.addAudioListener(mRxManager, dataBinding.ivPlaying) {

        }

        // Must run before any click can fire, since the handlers below rely on the child fields
        // that initFragment sets.
        initFragment()
        // Clicks within 1s of the last handled one are ignored
        dataBinding.titleDefault.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // A Checkable title view skips the time check and always handles the tap.
            if (currentTimeMillis - dataBinding.titleDefault.getLastClickTime() > 1000L
                || dataBinding.titleDefault is Checkable
            ) {
                dataBinding.titleDefault.setLastClickTime(currentTimeMillis)
                // Both scrollable children are asked to scroll to top; the isAdded check skips any
                // child that has never been added to the container.
                studyGuestFragment?.apply {
                    if (isAdded) {
                        scrollToTop()
                    }
                }
                studyExploreFragment?.apply {
                    if (isAdded) {
                        scrollToTop()
                    }
                }
            }
        }
        dataBinding.flRight.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - dataBinding.flRight.getLastClickTime() > 1000L
                || dataBinding.flRight is Checkable
            ) {
                dataBinding.flRight.setLastClickTime(currentTimeMillis)
                // Switches to the other mode. refresh receives the new mode directly instead of
                // reading it back, and the saved mode is then what initFragment, onResume and
                // onVisible read. Any other mode value does nothing.
                when (studyMainViewModel.getCurrentPageMode()) {
                    StudyPageMode.MODE_EXPLORE -> {
                        refresh(BaseFunction.isLogin(requireActivity()), StudyPageMode.MODE_IMMERSIVE)
                        studyMainViewModel.savePageMode(StudyPageMode.MODE_IMMERSIVE)
                        ClickStudy.getInstance(context)
                            .put("button_name", "沉浸模式").report()
                    }
                    StudyPageMode.MODE_IMMERSIVE -> {
                        refresh(BaseFunction.isLogin(requireActivity()), StudyPageMode.MODE_EXPLORE)
                        studyMainViewModel.savePageMode(StudyPageMode.MODE_EXPLORE)
                        ClickStudy.getInstance(context)
                            .put("button_name", "浏览模式").report()
                    }
                    else -> {}
                }
            }
        }

        dataBinding.rlHistory.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - dataBinding.rlHistory.getLastClickTime() > 1000L
                || dataBinding.rlHistory is Checkable
            ) {
                dataBinding.rlHistory.setLastClickTime(currentTimeMillis)
                if (!BaseFunction.isLogin(context)) {
                    RouterUtil.rootPresenterActivity(context, "time://login")
                } else {
                    // Logged-out users are sent to the login route instead; only a logged-in tap
                    // reports the click.
                    BaseParentDWebViewTitleActivity.comeIn(context, "https://app.example/hybrid/learning/recordv2", "学习轨迹", true, 0)
                    ClickStudy.getInstance(context)
                        .put("button_name", "学习轨迹").report()
                }
            }
        }
    }

    override fun onDestroyView() {
        // Drops the audio listener added in initViewBinding, which holds this view's play icon;
        // the next view adds its own.
        mRxManager.clear()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reports a page view for the current mode, and calls showLearnTips only for logged-in
        // users. Nothing happens when isFragmentVisible is false.
        if (isFragmentVisible) {
            if (BaseFunction.isLogin(context)) {
                studyMainViewModel.showLearnTips(childFragmentManager)
            }
            when (studyMainViewModel.getCurrentPageMode()) {
                StudyPageMode.MODE_EXPLORE -> {
                    PageNewStudy.getInstance(context).put("page_name", "浏览模式页").report()
                }
                StudyPageMode.MODE_IMMERSIVE -> {
                    PageNewStudy.getInstance(context).put("page_name", "沉浸模式页").report()
                }
                else -> {}
            }
        }
    }

    override fun onVisible() {
        super.onVisible()

        // Runs on every onVisible, before the comeNumber check below.
        TableScreenManager.getInstance().tryShowScreenOnResume(4,
            context, childFragmentManager)
        TraceRecord.getInstance().userTraceRefreshCountLastPage()
        // The report and tips here are gated on comeNumber rather than on isFragmentVisible as in
        // onResume.
        if (comeNumber >= 1) {
            if (BaseFunction.isLogin(context)) {
                studyMainViewModel.showLearnTips(childFragmentManager)
            }
            when (studyMainViewModel.getCurrentPageMode()) {
                StudyPageMode.MODE_EXPLORE -> {
                    PageNewStudy.getInstance(context).put("page_name", "浏览模式页").report()
                }
                StudyPageMode.MODE_IMMERSIVE -> {
                    PageNewStudy.getInstance(context).put("page_name", "沉浸模式页").report()
                }
                else -> {}
            }
        }
        // One-time flag: it defaults to false, so the dialog shows on the first visit and the flag
        // is stored as true right after. The dialog goes through parentFragmentManager, not the
        // child manager that holds the page fragments.
        val firstIn = SPUtil.get(context, "is_showed_study_first_in", false) as Boolean
        if (!firstIn) {
            StudyFirstInDialog.show(parentFragmentManager)
            SPUtil.put(context, "is_showed_study_first_in", true)
        }
    }

    /**
     * After recreation the child manager already holds restored children, so they are reused by
     * type; creating new ones regardless would add a second copy into the same container. Only
     * missing children are created, and refresh then shows the one for the current state.
     */
    private fun initFragment() {
        childFragmentManager.fragments.forEach { it ->
            when (it) {
                is StudyGuestFragment -> {
                    studyGuestFragment = it
                }
                is StudyExploreFragment -> {
                    studyExploreFragment = it
                }
                is StudyImmersiveFragment -> {
                    studyImmersiveFragment = it
                }
            }
        }
        if (studyGuestFragment == null) {
            studyGuestFragment = StudyGuestFragment()
        }
        if (studyExploreFragment == null) {
            studyExploreFragment = StudyExploreFragment()
        }
        if (studyImmersiveFragment == null) {
            studyImmersiveFragment = StudyImmersiveFragment()
        }
        refresh(BaseFunction.isLogin(context), studyMainViewModel.getCurrentPageMode())
    }

    override fun registerObserver() {
        // A null status is ignored, keeping whatever child is shown.
        studyMainViewModel.loginStatusLiveData.observeInFragment(this) {
            if (it != null) {
                refresh(it, studyMainViewModel.getCurrentPageMode())
            }
        }

        studyMainViewModel.titleAlphaLiveData
            .observeInFragment(this) { it ->
                val alpha = (255 * (it?:0f)).toInt()
                dataBinding.titleDefault.setBackgroundColor(Color.argb(alpha, 255, 255, 255))
                dataBinding.tvTitle.alpha = it ?: 0f
            }
    }

    /**
     * Logged-in users get the child for currentMode plus that mode's label in flRight; guests
     * always get the guest child with flRight hidden and emptied. rlHistory is visible in every
     * case. Any mode other than the two handled ones leaves the screen unchanged.
     */
    internal fun refresh(isLogin: Boolean, currentMode: StudyPageMode) {
        if (isLogin) {
            when (currentMode) {
                StudyPageMode.MODE_EXPLORE -> {
                    studyExploreFragment?.apply {
                        showFragment(this)
                    }
                    dataBinding.flRight.visibility = View.VISIBLE
                    // Clearing first keeps flRight to a single label across repeated refreshes.
                    dataBinding.flRight.removeAllViews()
                    dataBinding.flRight.addView(getExploreCustomLeftView())
                    dataBinding.rlHistory.visibility = View.VISIBLE
                    // Explore starts with a transparent bar, immersive with an opaque one.
                    studyMainViewModel.changeTitleAlpha(0f)
                    dataBinding.tvTitle.visibility = View.GONE
                }
                StudyPageMode.MODE_IMMERSIVE -> {
                    studyImmersiveFragment?.apply {
                        showFragment(this)
                    }
                    dataBinding.flRight.visibility = View.VISIBLE
                    dataBinding.flRight.removeAllViews()
                    dataBinding.flRight.addView(getImmersiveCustomLeftView())
                    dataBinding.rlHistory.visibility = View.VISIBLE
                    studyMainViewModel.changeTitleAlpha(1f)
                    dataBinding.tvTitle.visibility = View.GONE
                }
                else -> {}
            }
        } else {
            studyGuestFragment?.apply {
                showFragment(this)
            }
            dataBinding.rlHistory.visibility = View.VISIBLE
            dataBinding.flRight.removeAllViews()
            dataBinding.flRight.visibility = View.GONE
            studyMainViewModel.changeTitleAlpha(0f)
            dataBinding.tvTitle.visibility = View.VISIBLE
        }
    }

    /**
     * Builds one transaction that hides the other visible children and then adds or shows the
     * target, setting it to RESUMED either way.
     */
    private fun showFragment(fragment: Fragment) {
        val fragmentTransaction: FragmentTransaction = childFragmentManager.beginTransaction()
        hideFragmentsExcept(fragmentTransaction, fragment)
        if (!fragment.isAdded) {
            // The first display adds the fragment to the container with no custom animation.
            fragmentTransaction.add(R.id.studyMainFragmentContainer, fragment)
            fragmentTransaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
        } else {
            // Custom animations only apply to operations added after this call, so the fade is
            // used for this show and not for the hides queued above.
            fragmentTransaction.setCustomAnimations(
                com.vp.R.animator.fragment_fade_enter,
                com.vp.R.animator.fragment_fade_exit,
                com.vp.R.animator.fragment_fade_enter,
                com.vp.R.animator.fragment_fade_exit
            )
            fragmentTransaction.show(fragment)
            fragmentTransaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
        }
        fragmentTransaction.commit()
    }
}
