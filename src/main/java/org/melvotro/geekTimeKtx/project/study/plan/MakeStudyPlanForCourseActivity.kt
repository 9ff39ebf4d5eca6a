/*
 * Hosts the course study-plan screen: a swipeable two-tab pager with the made-plan list first and
 * the no-plan list second. `comeIn` starts the activity with the tab index to open.
 * `initViewBinding` builds the pager, selects that tab and wires a debounced back button. Each
 * time the activity resumes, it asks every attached list fragment to reload.
 */
package org.melvotro.geekTimeKtx.project.study.plan

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Checkable
import androidx.fragment.app.Fragment
import com.bytedance.applog.tracker.Tracker
import com.core.fragment.FragmentStatePagerAdapter
import com.core.util.ModuleStartActivityUtil
import com.core.util.StatusBarCompatUtil
import dagger.hilt.android.AndroidEntryPoint
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ActivityMakePlanForCourseBinding
import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime

/**
 * 描述：课程学习计划页面，分为已制定计划和未制定计划两个标签
 */
@AndroidEntryPoint
class MakeStudyPlanForCourseActivity :
	Hilt_MakeStudyPlanForCourseActivity<ActivityMakePlanForCourseBinding>() {
	/**
	 * Read lazily from the same misspelled "postion" extra that `comeIn` writes; when the extra is
	 * absent it is 0, the made-plan tab.
	 */
	val pos by lazy { intent.getIntExtra("postion",0 ) }

	override fun getLayoutId() = R.layout.activity_make_plan_for_course

	private val fragmentList = ArrayList<Fragment>()

	val fragments: List<Fragment>
		get() = fragmentList

	// 初始化已制定和未制定的ViewPager
	private fun initTabViewPager() {
		val titles = arrayListOf("已制定计划", "未制定计划")
		dataBinding.viewPager.setScrollble(true);
		// The list order gives each fragment its tab index and must match `titles`: index 0 is
		// HasMadePlanFragment and index 1 is NoPlanFragment.
		fragmentList.addAll(
			arrayListOf(
				HasMadePlanFragment.newInstance(),
				NoPlanFragment.newInstance()
			)
		)
		dataBinding.viewPager.adapter = FragmentStatePagerAdapter(
			supportFragmentManager, fragmentList, titles
		)
		dataBinding.tabLayout.setViewPager(dataBinding.viewPager)
		// Set after `setViewPager` so the tab layout already holds both tabs when `pos` is
		// applied.
		dataBinding.tabLayout.currentTab = pos
	}

	override fun initViewBinding() {
		initTabViewPager()
		val button = dataBinding.ivBack
		button.setOnClickListener(object : View.OnClickListener {

			override fun onClick(v: View?) {
				Tracker.onClick(v)

				val curClickTime = System.currentTimeMillis()
				// A click counts only if more than 1000 ms have passed since the last accepted
				// one. For example, clicks at 5000 ms and 5600 ms finish once, and the second is
				// ignored; Checkable views skip this check.
				if (curClickTime - button.getLastClickTime() > 1000L || button is Checkable) {
					button.setLastClickTime(curClickTime)
					finish()
				}
			}
		})
		StatusBarCompatUtil.addPadding(dataBinding.root, 0)
	}

	override fun onResume() {
		super.onResume()

		// Stays empty until `initTabViewPager` fills it, so a resume before that does nothing.
		if (fragmentList.isNullOrEmpty()) {
			return
		}
		for (fragment in fragmentList) {
			// Fragments not yet added to the FragmentManager are skipped, so only attached pages
			// reload.
			if (fragment.isAdded) {
				when (fragment) {
					is HasMadePlanFragment -> {
						fragment.refreshWhenActivityOnResume()
					}
					is NoPlanFragment -> {
						fragment.refreshWhenActivityOnResume()
					}
					else -> {
					}
				}
			}
		}
	}

	override fun registerObserver() {}

	companion object {
		@JvmStatic
		fun comeIn(context: Context?,postion: Int) {
			val intent = Intent(context, MakeStudyPlanForCourseActivity::class.java)
			intent.putExtra("postion",postion)
			ModuleStartActivityUtil.startActivity(context, intent)
		}
	}
}
