/*
 * Lets the user build a study plan by choosing a days-per-week count and a lessons-per-day count
 * on two scroll wheels. Each wheel selection is written into a view model scoped to the host
 * activity. The view model's makePlanLiveData then drives the wheel positions and the start-point
 * markers. initViewBinding sets up the wheels and the buttons, and registerObserver keeps the UI
 * in step with the plan. onResume plays an enter animation only when the fragment resumes without
 * an earlier pause.
 */
package org.melvotro.geekTimeKtx.project.study.plan

import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Checkable
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.bytedance.applog.tracker.Tracker
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.FragmentStudyMakePlanBinding
import org.melvotro.geekTimeKtx.framework.extension.getColor
import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime
import org.melvotro.geekTimeKtx.framework.fragment.BaseBindingFragment
import org.melvotro.geekTimeKtx.project.study.plan.ui.dialog.StudyMakePlanStudyTypeDialog
import org.melvotro.geekTimeKtx.project.study.plan.vm.StudyMakePlanViewModel

class StudyMakePlanFragment : BaseBindingFragment<FragmentStudyMakePlanBinding>() {
    /**
     * Scoped to the host activity, so the plan survives navigation to the result fragment within
     * the same activity.
     */
    private val viewModel: StudyMakePlanViewModel by activityViewModels()

    private fun initDayWheel() {
        val dayList = mutableListOf<String>()
        // Index i-1 holds the label for i, so the wheel's 20 rows map to 1 through 20 lessons.
        for (i in 1..20) {
            dayList.add(getString(R.string.study_make_plan_day_wheel, i))
        }
        val dayAdapter = ArrayWheelAdapter(dayList)
        dataBinding.wvDay.adapter = dayAdapter
        dataBinding.wvDay.isCyclic = false
        // Starts on the second row, which is 2 lessons, until the observer sets the stored value.
        dataBinding.wvDay.currentItem = 1
        dataBinding.wvDay.itemsVisibleCount = 3
        dataBinding.wvDay.setTextColorCenter(getColor(com.operation.R.color.color_404040))
        dataBinding.wvDay.setTextColorOut(getColor(com.operation.R.color.color_B2B2B2))
        dataBinding.wvDay.textSize = 20f
        dataBinding.wvDay.setLineSpacingMultiplier(2f)
        dataBinding.wvDay.setOnItemSelectedListener {
            // Converts the zero-based row to a count: row 0 gives 1 lesson and row 19 gives 20.
            viewModel.setLearnLessons(it + 1)
        }
    }

    private fun initListener() {
        // Each button ignores clicks that follow the previous one within 1000 ms
        val tvSetPlanBtn = dataBinding.tvSetPlanBtn
        tvSetPlanBtn.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // A Checkable view skips the time check. Otherwise a click at 5000 ms after an
            // accepted click at 4500 ms (500 ms apart) is dropped.
            if (currentTimeMillis - tvSetPlanBtn.getLastClickTime() > 1000L || tvSetPlanBtn is Checkable) {
                // Only accepted clicks move the timestamp, so the 1000 ms window is measured from
                // the last click that was handled.
                tvSetPlanBtn.setLastClickTime(currentTimeMillis)
                viewModel.uploadClickBury("生成我的学习计划", false)
                findNavController().navigate(R.id.action_makePlanFragment_to_planResultFragment)
            }
        }
        val tvBack = dataBinding.tvBack
        tvBack.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - tvBack.getLastClickTime() > 1000L || tvBack is Checkable) {
                tvBack.setLastClickTime(currentTimeMillis)
                findNavController().navigateUp()
            }
        }
        val tvBegin = dataBinding.tvBegin
        tvBegin.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - tvBegin.getLastClickTime() > 1000L || tvBegin is Checkable) {
                tvBegin.setLastClickTime(currentTimeMillis)
                StudyMakePlanStudyTypeDialog.showDialog(childFragmentManager)
            }
        }
    }

    private fun initWeekWheel() {
        val weekList = mutableListOf<String>()
        for (i in 1..7) {
            weekList.add(getString(R.string.study_make_plan_week_wheel, i))
        }
        val weekAdapter = ArrayWheelAdapter(weekList)
        dataBinding.wvWeek.adapter = weekAdapter
        dataBinding.wvWeek.isCyclic = false
        // Starts on the third row, which is 3 days, until the observer applies the stored
        // learnDays.
        dataBinding.wvWeek.currentItem = 2
        dataBinding.wvWeek.itemsVisibleCount = 3
        dataBinding.wvWeek.setTextColorCenter(getColor(com.operation.R.color.color_404040))
        dataBinding.wvWeek.setTextColorOut(getColor(com.operation.R.color.color_B2B2B2))
        dataBinding.wvWeek.textSize = 20f
        dataBinding.wvWeek.setLineSpacingMultiplier(2f)
        dataBinding.wvWeek.setOnItemSelectedListener {
            // Row 0 becomes 1 day and row 6 becomes 7.
            viewModel.setLearnDays(it + 1)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_study_make_plan
    }

    override fun initViewBinding() {
        // Gives the layout's binding expressions access to the same shared view model.
        dataBinding.viewModel = viewModel
        initWeekWheel()
        initDayWheel()
        initListener()
    }

    override fun registerObserver() {
        viewModel.makePlanLiveData.observe(this) {
            // Turns the stored counts back into zero-based rows, for example learnDays 5 selects
            // row 4.
            dataBinding.wvWeek.currentItem = it.learnDays - 1
            dataBinding.wvDay.currentItem = it.learnLessons - 1
            // The start-point option appears only with at least two study types; a null list
            // counts as zero.
            dataBinding.tvBegin.visibility =
                if ((it.studyTypes?.size ?: 0) >= 2) View.VISIBLE else View.GONE
            // Each marker line shows only when beginTime exactly matches its literal, so any other
            // value hides both.
            dataBinding.vStartLine.visibility =
                if ((it.studyTypes?.size ?: 0) >= 2 && TextUtils.equals("从开篇词学起", it.beginTime)) View.VISIBLE else View.GONE
            dataBinding.vContinueLine.visibility =
                if ((it.studyTypes?.size ?: 0) >= 2 && TextUtils.equals("接着学习", it.beginTime)) View.VISIBLE else View.GONE
        }
    }

    /**
     * Lets onResume tell a first resume from a return after a pause.
     */
    private var onPause = false

    override fun onPause() {
        super.onPause()
        onPause = true
    }

    override fun onResume() {
        super.onResume()
        // Reports a page view on every resume, including returns from a pause.
        viewModel.uploadPageBury(2)
        // animRoot is made visible when the animation starts, not before.
        if (!onPause) {
            val enterAnim: Animation = AnimationUtils.loadAnimation(
                context,
                R.anim.fragment_make_plan_enter_anim
            )
            enterAnim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    dataBinding.animRoot.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation?) {

                }

                override fun onAnimationRepeat(animation: Animation?) {

                }

            })
            dataBinding.animRoot.startAnimation(enterAnim)
        } else {
            // On a return from a pause, the view is shown at once with no animation.
            dataBinding.animRoot.visibility = View.VISIBLE
        }
        // Cleared so that the next resume animates only if no pause comes in between.
        onPause = false
    }
}
