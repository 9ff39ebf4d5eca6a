/*
 * Lists the courses that have no study plan yet, in a MultiTypeAdapter whose items come from the
 * view model's `contentItemsLiveData`. Every reload goes through the view model's
 * `refreshNoPlanList`. It is called on the first `initViewBinding`, whenever the host activity
 * resumes, and when a "learn_plan_del_suc_msg_tag" message arrives with a non-negative Long.
 * Tapping a row opens the course intro. The action button opens either the existing plan or the
 * plan-creation screen.
 */
package org.melvotro.geekTimeKtx.project.study.plan

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import me.drakeet.multitype.MultiTypeAdapter
import org.melvotro.geekTime.R
import org.melvotro.geekTime.bury.studyplan.ClickFormulatePlan
import org.melvotro.geekTime.bury.studyplan.PageGeneral
import org.melvotro.geekTime.databinding.FragmentNoPlanForCourseBinding
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager
import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity
import org.melvotro.geekTimeKtx.framework.justhandler.JustHandler
import org.melvotro.geekTimeKtx.framework.justhandler.invoke.InvokeFun
import org.melvotro.geekTimeKtx.framework.justhandler.invoke.InvokeThreadType
import org.melvotro.geekTimeKtx.project.study.detail.LearnPlanActivity
import org.melvotro.geekTimeKtx.project.study.plan.data.entity.MakePlanForCourseEmptyEntity
import org.melvotro.geekTimeKtx.project.study.plan.data.entity.NoPlanForCourseEntity
import org.melvotro.geekTimeKtx.project.study.plan.ui.itembinders.MakePlanForCourseEmptyItemBinders
import org.melvotro.geekTimeKtx.project.study.plan.ui.itembinders.NoPlanForCourseItemBinders
import org.melvotro.geekTimeKtx.project.study.plan.ui.widget.MakePlanForCourseFooter
import org.melvotro.geekTimeKtx.project.study.plan.vm.NoPlanForCourseFtViewModel

/**
 * 描述：课程未制定学习计划的列表
 */
@AndroidEntryPoint
class NoPlanFragment : Hilt_NoPlanFragment<FragmentNoPlanForCourseBinding>() {
	private val noPlanForCourseFtViewModel by viewModels<NoPlanForCourseFtViewModel>()

	override fun getLayoutId() = R.layout.fragment_no_plan_for_course

	private val contentAdapter = MultiTypeAdapter()

	/**
	 * Makes the first-load refresh run only once per fragment instance, even if `initViewBinding`
	 * runs again later.
	 */
	private var isFirstLoad = true

	/** 初始化内容列表 */
	private fun initContentRecyclerView() {
		dataBinding.rv.layoutManager = GkLinerLayoutManager(context)
		dataBinding.rv.adapter = contentAdapter
		context?.run {
			dataBinding.srl.setRefreshFooter(MakePlanForCourseFooter(this))
		}
		contentAdapter.run {
			register(
				NoPlanForCourseEntity::class.java,
				NoPlanForCourseItemBinders(
					itemClicked = { onItemClicked(it) },
					btnActionClicked = { onTvPlanActionClicked(it) }
				)
			)
			register(
				MakePlanForCourseEmptyEntity::class.java,
				MakePlanForCourseEmptyItemBinders()
			)
			// Uses the LiveData's current list as the adapter items; the `!!` throws if the view
			// model has not set a value yet.
			items = noPlanForCourseFtViewModel.contentItemsLiveData.value!!
		}
	}

	private fun onItemClicked(item: NoPlanForCourseEntity) {
		context?.run {
			ColumnIntroActivity.comeIn(this, item.id, true, false)
		}
	}

	///制定当前课程学习计划
	private fun onTvPlanActionClicked(item: NoPlanForCourseEntity) {
		context?.run {
			// Statuses 8 and 16 both open the existing plan by `planId`. Any other status is
			// treated as having no plan: it reports a click event and opens plan creation with the
			// course `id`.
			when (item.status) {
				8L -> {
					LearnPlanActivity.comeIn(this@run, item.planId)
				}
				16L -> {
					LearnPlanActivity.comeIn(this@run, item.planId)
				}
				else -> {
					ClickFormulatePlan.getInstance(context)
						.put("button_name", "制定计划")
						.put("page_type", "制定计划")
						.put("goods_name", item.title)
						.put("entrance_source", "制定全部计划页")
						.report()
					StudyMakePlanActivity.comeIn(
						this@run, item.id, "制定全部计划页", false
					)
				}
			}
		}
	}

	///刷新列表
	private fun refreshList() {
		noPlanForCourseFtViewModel.refreshNoPlanList.invoke()
	}

	override fun initViewBinding() {
		dataBinding.viewModel = noPlanForCourseFtViewModel
		initContentRecyclerView()
		if (isFirstLoad) {
			// Later reloads come from the activity's resume and from the plan-deleted message, not
			// from here.
			refreshList()
			isFirstLoad = false
		}
	}

	override fun onResume() {
		super.onResume()
		// A page-view event is reported on every resume of this fragment, not only the first.
		PageGeneral.getInstance(context).put("page_name", "未制定计划页").report()
	}

	///当Activity生命周期走到Resume的时候，刷新列表数据
	fun refreshWhenActivityOnResume() {
        refreshList()
	}

	override fun registerObserver() {
		JustHandler.getMsg(
			this,
			object : InvokeFun("learn_plan_del_suc_msg_tag", InvokeThreadType.MAIN_THREAD) {
				override fun invoke(any: Any?) {
					// Payloads that are not a Long are ignored, and so are negative values: -1 is
					// dropped, while 42 triggers a reload.
					val courseId = any as? Long ?: return
					if (courseId < 0L) return
					refreshList()
				}
			}
		)
	}

	companion object {
		fun newInstance(): NoPlanFragment {
			return NoPlanFragment()
		}
	}
}
