/*
 * Shows one group of course plans in a refreshable list, with the group chosen by an integer
 * passed in the arguments. initViewBinding sets up the RecyclerView with a plan-item binder and an
 * empty-state binder, points the view model at the group, and starts a refresh only on the first
 * binding; refreshPlans runs the same refresh on demand. Taps on a row or its action button go to
 * the plan detail, column intro or plan-making screens, depending on the group and the item's
 * status. Plan-making actions and page views are also reported for analytics.
 */
package org.melvotro.geekTimeKtx.project.study.plan

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import me.drakeet.multitype.MultiTypeAdapter
import org.melvotro.geekTime.R
import org.melvotro.geekTime.bury.studyplan.ClickFormulatePlan
import org.melvotro.geekTime.bury.studyplan.PageGeneral
import org.melvotro.geekTime.databinding.FragmentMakePlanForCourseBinding
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager
import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity
import org.melvotro.geekTimeKtx.network.request.study.plan.MakePlanForCourseGroupType
import org.melvotro.geekTimeKtx.project.study.detail.LearnPlantActivity
import org.melvotro.geekTimeKtx.project.study.plan.data.entity.MakePlanForCourseEmptyEntity
import org.melvotro.geekTimeKtx.project.study.plan.data.entity.MakePlanForCourseEntity
import org.melvotro.geekTimeKtx.project.study.plan.ui.itembinders.MakePlanForCourseEmptyItemBinders
import org.melvotro.geekTimeKtx.project.study.plan.ui.itembinders.MakePlanForCourseItemBinders
import org.melvotro.geekTimeKtx.project.study.plan.ui.widget.MakePlanForCourseFooter
import org.melvotro.geekTimeKtx.project.study.plan.vm.MakePlanForCourseFtViewModel

/**
 * 制定计划 - 计划状态分类
 */
@AndroidEntryPoint
class MakePlanForCourseFragment : Hilt_MakePlanForCourseFragment<FragmentMakePlanForCourseBinding>() {
    /**
     * The argument is read as a Serializable and cast to Int, so a missing or non-Int value gives
     * null. A null compares unequal to the PlanHasBeenMade group, so openDetail, handleItemAction
     * and onResume all take their non-made branch for it.
     */
    private val typeArg: Int? by lazy { arguments?.getSerializable(ARG_TYPE) as? Int }
    private val viewModel: MakePlanForCourseFtViewModel by viewModels()
    private val adapter: MultiTypeAdapter = MultiTypeAdapter()
    /**
     * Lives on the fragment instance, not the view, so recreating the view later does not trigger
     * another load.
     */
    private var firstLoad = true

    /**
     * 初始化内容RecyclerView
     */
    private fun initContentRecyclerView() {
        dataBinding.rv.layoutManager = GkLinerLayoutManager(context)
        dataBinding.rv.adapter = adapter
        context?.apply {
            dataBinding.srl.setRefreshFooter(MakePlanForCourseFooter(this))
        }
        // Only the binder and viewModel.group fall back to PlanHasBeenMade when the argument is
        // missing.
        val type = typeArg ?: MakePlanForCourseGroupType.PlanHasBeenMade.group
        adapter.apply {
            register(MakePlanForCourseEntity::class.java, MakePlanForCourseItemBinders( type , itemClicked= {
                openDetail(it)
            },btnActionClicked={
                handleItemAction(it)
            }))
            register(
                MakePlanForCourseEmptyEntity::class.java,
                MakePlanForCourseEmptyItemBinders()
            )
        }
        // The adapter takes the view model's current item list, so items must already hold a value
        // when the view is bound.
        adapter.items = viewModel.items.value!!
    }

    /**
     * 打开详情页面
     */
    private fun openDetail(item: MakePlanForCourseEntity) {
        context?.apply {
            // In the made-plan group a row opens the learning plan by planId. Any other group
            // opens the course intro by the item's id.
            if (typeArg == MakePlanForCourseGroupType.PlanHasBeenMade.group) {
                LearnPlantActivity.comeIn(this,item.planId)
            }else{
                ColumnIntroActivity.comeIn(this, item.id, true, false)
            }
         }
    }

    /**
     * 操作item
     */
    private fun handleItemAction(item: MakePlanForCourseEntity) {
        context?.apply {
            if (typeArg != MakePlanForCourseGroupType.PlanHasBeenMade.group) {
                // Outside the made-plan group, items with status 8 or 16 open the existing plan by
                // planId. Every other status is reported and then sent to the plan-making screen.
                if (item!!.status == 8L || item!!.status == 16L){
                    LearnPlantActivity.comeIn(this,item!!.planId)
                }else{

                    //创建计划 点击创建
                    ClickFormulatePlan.getInstance(context)
                        .put("button_name", "制定计划")//button_name
                        .put("page_type", "制定计划")
                        .put("goods_name", item!!.title)//goods_name
                        .put("entrance_source", "制定全部计划页")//entrance_source
                        .report()

                    //跳转到制定计划页面
                    StudyMakePlanActivity.comeIn( this,item!!.id,"制定全部计划页", false)
                }
            }else{

                //   调整计划 点击调整
                ClickFormulatePlan.getInstance(context)
                    .put("button_name", "制定计划")
                    .put("page_type", "调整计划")
                    .put("goods_name", item!!.title)
                    .put("entrance_source", "制定全部计划页")
                    .report()

                //跳转到制定计划页面
                StudyMakePlanActivity.comeIn(this,item!!.id,"制定全部计划页", false)
            }
         }
    }

    /**
     * 加载计划
     */
    private fun loadPlans() {
        // refresh is a function-typed property on the view model, so invoking it starts the load.
        viewModel.refresh.invoke()
    }

    override fun registerObserver() {

    }

    override fun initViewBinding() {
        initContentRecyclerView()
        // Set before loadPlans below, so the first refresh queries this group.
        viewModel.group = typeArg ?: MakePlanForCourseGroupType.PlanHasBeenMade.group
        if (firstLoad) {
            loadPlans()
            firstLoad = false
        }
    }
    override fun onResume() {
        super.onResume()
        // The page name uses the same typeArg comparison as handleItemAction, so it is reported on
        // every resume.
        PageGeneral.getInstance(context).put(
            "page_name",
            if (typeArg != MakePlanForCourseGroupType.PlanHasBeenMade.group) {
                "未制定计划页"
            } else {
                "已制定计划页"
            }
        ).report()
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_make_plan_for_course
    }

    companion object {

        private const val ARG_TYPE = "type"

        /**
         * mode is stored under ARG_TYPE and read back lazily by typeArg.
         */
        fun newInstance(mode: Int): MakePlanForCourseFragment {
            return MakePlanForCourseFragment().apply {
                arguments = bundleOf(ARG_TYPE to mode)
            }
        }
    }

    /**
     * 刷新计划列表
     */
    fun refreshPlans() {
        // Unlike initViewBinding, this skips the firstLoad check and refreshes every time it is
        // called.
        loadPlans()
    }
}
