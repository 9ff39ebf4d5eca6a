/*
 * Runs the first plan-making screen, which shares its view model with the activity. Its next
 * button reports a click and then navigates to the make-plan fragment. When the view model signals
 * that plan info loaded successfully, the fragment reports a page event and reveals animRoot. It
 * plays an enter animation for the reveal unless the fragment was paused since the last one. The
 * onPause flag links these steps: onPause sets it, and each handled success clears it. After a
 * pause, the next successful load therefore shows the content at once.
 */
package org.melvotro.geekTimeKtx.project.study.plan

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Checkable
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.bytedance.applog.tracker.Tracker
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.FragmentStudySetObjectBinding
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.framework.fragment.BaseBindingFragment
import org.melvotro.geekTimeKtx.project.study.plan.vm.StudyMakePlanViewModel

class StudySetObjectFragment : BaseBindingFragment<FragmentStudySetObjectBinding>() {

    private val viewModel: StudyMakePlanViewModel by activityViewModels()
    /**
     * Set to true in onPause and kept until the next successful load is handled. It decides
     * between an animated reveal and an immediate one.
     */
    private var onPause: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_study_set_object
    }

    override fun initViewBinding() {
        dataBinding.viewModel = viewModel

        // context is null when the fragment is detached, and then the end drawable is left unset.
        context?.let {
            dataBinding.drawableEnd = ContextCompat.getDrawable(it, R.mipmap.ic_dl_edit)
        }

        val tvBtn = dataBinding.tvBtn
        tvBtn.setOnClickListener { view ->
            Tracker.onClick(view)
            // Ignore repeated clicks within 1000 ms
            val currentTimeMillis = System.currentTimeMillis()
            // Same debounce as the result screen: a second click within 1000 ms of the view's last
            // accepted click is dropped, and Checkable views bypass it.
            if (currentTimeMillis - tvBtn.lastClickTime > 1000L || tvBtn is Checkable) {
                tvBtn.lastClickTime = currentTimeMillis
                viewModel.uploadClickBury("下一步", false)
                findNavController().navigate(R.id.action_setObjectFragment_to_makePlanFragment)
            }
        }
    }

    override fun registerObserver() {
        // Only a true value acts; a false value leaves animRoot as it is and keeps the pause flag
        // unchanged.
        viewModel.requestPlanInfoSuccessLiveData.observe(this) {
            if (it) {
                viewModel.uploadPageBury(1)

                if (!onPause) {
                    val animation = AnimationUtils.loadAnimation(context, R.anim.fragment_make_plan_enter_anim)
                    // animRoot becomes visible only when the animation starts, so it stays hidden
                    // until the enter animation begins.
                    animation.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {
                            dataBinding.animRoot.visibility = View.VISIBLE
                        }

                        override fun onAnimationEnd(animation: Animation?) {

                        }

                        override fun onAnimationRepeat(animation: Animation?) {

                        }
                    })
                    dataBinding.animRoot.startAnimation(animation)
                } else {
                    // After a pause the content is shown at once, without replaying the enter
                    // animation.
                    dataBinding.animRoot.visibility = View.VISIBLE
                }
                // Cleared after each handled success, so the next success animates again unless
                // another pause happens first.
                onPause = false
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Tells the next successful load to skip the enter animation.
        onPause = true
    }
}
