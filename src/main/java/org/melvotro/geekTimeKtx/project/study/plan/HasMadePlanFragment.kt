/*
 * Lists the user's study plans and runs a carousel of other learners' completed-plan notices above
 * the list. A MultiTypeAdapter fills the RecyclerView from the view model's content items.
 * contentFeedLiveData drives the carousel: each delivery resets the index and calls showFeedUi,
 * which swaps the two children of flFeedContainer and reposts itself through mHandler every
 * FEEDINTERVAL. Tapping a plan row opens LearnPlanActivity with the plan id, and a JustHandler
 * deletion message reloads the list. Pending carousel posts are dropped in onDestroyView.
 */
package org.melvotro.geekTimeKtx.project.study.plan

import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import me.drakeet.multitype.MultiTypeAdapter
import org.melvotro.geekTime.R
import org.melvotro.geekTime.bury.studyplan.PageGeneral
import org.melvotro.geekTime.databinding.FragmentMakePlanForCourseBinding
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig
import org.melvotro.geekTime.framework.glide.ImageLoadUtil
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager
import org.melvotro.geekTimeKtx.framework.bingdingadapter.enableLoadMore
import org.melvotro.geekTimeKtx.framework.bingdingadapter.setVisibleOrGone
import org.melvotro.geekTimeKtx.framework.justhandler.JustHandler
import org.melvotro.geekTimeKtx.framework.justhandler.invoke.InvokeFun
import org.melvotro.geekTimeKtx.framework.justhandler.invoke.InvokeThreadType
import org.melvotro.geekTimeKtx.project.study.detail.LearnPlanActivity
import org.melvotro.geekTimeKtx.project.study.plan.data.entity.FinishedPlanEntity
import org.melvotro.geekTimeKtx.project.study.plan.data.entity.FinishedTitleEntity
import org.melvotro.geekTimeKtx.project.study.plan.data.entity.HasMakePLanFeedEntity
import org.melvotro.geekTimeKtx.project.study.plan.data.entity.MakePlanForCourseEmptyEntity
import org.melvotro.geekTimeKtx.project.study.plan.data.entity.UnFinishedPlanEntity
import org.melvotro.geekTimeKtx.project.study.plan.data.entity.UnFinishedTitleEntity
import org.melvotro.geekTimeKtx.project.study.plan.ui.itembinders.FinishedItemBinders
import org.melvotro.geekTimeKtx.project.study.plan.ui.itembinders.FinishedTitleItemBinders
import org.melvotro.geekTimeKtx.project.study.plan.ui.itembinders.MakePlanForCourseEmptyItemBinders
import org.melvotro.geekTimeKtx.project.study.plan.ui.itembinders.UnFinishItemBinders
import org.melvotro.geekTimeKtx.project.study.plan.ui.itembinders.UnFinishedTitleItemBinders
import org.melvotro.geekTimeKtx.project.study.plan.vm.HasPlanForCourseFtViewModel

@AndroidEntryPoint
class HasMadePlanFragment : Hilt_HasMadePlanFragment<FragmentMakePlanForCourseBinding>() {
    private val hasPlanVM by viewModels<HasPlanForCourseFtViewModel>()
    private val contentAdapter = MultiTypeAdapter()
    /**
     * This flag lives on the fragment instance, so it survives view recreation and the list is
     * fetched from initViewBinding only on the first bind.
     */
    private var isFirstLoad = true
    /**
     * Holds a copy of the latest non-empty feed list. showFeedUi indexes into it, so it must not
     * be empty while a carousel post is pending.
     */
    private val currentFeedItems = arrayListOf<HasMakePLanFeedEntity>()
    /**
     * Index of the next feed item to show, kept in range by wrapping modulo currentFeedItems.size.
     */
    private var currentFeedIndex = 0

    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment. Every
     * carousel post goes through it, so onDestroyView can cancel them all at once.
     */
    private val mHandler = android.os.Handler()

    private val FEEDINTERVAL = 3000.toLong() //每3秒展示一次学习计划完成动态（用于轮播）
    private val ANIMATION_DURATION = 1000.toLong() //轮播每个item的动画时长
    private var inAnimation: Animation? = null
    private var outAnimation: Animation? = null
    /**
     * These hold the views last filled by refreshEnterViewUi and are overwritten on every carousel
     * step.
     */
    var ivHeader: ImageView? = null
    var tvTitle: TextView? = null


    /**
     * Loads each animation at most once and forces both to ANIMATION_DURATION instead of the
     * resource value. The listener is set again on every call.
     */
    private fun initAnimation() {
        if (inAnimation == null) {
            inAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_marquee_bottom_in).apply {
                duration = ANIMATION_DURATION
            }
        }
        if (outAnimation == null) {
            outAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_marquee_top_out).apply {
                duration = ANIMATION_DURATION
            }
        }

        // When the outgoing slide ends, this hides the child whose tag is not true, which is the
        // one showFeedUi just tagged false, so only the incoming view stays visible.
        outAnimation!!.setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationEnd(animation: Animation) {
                val view = if (dataBinding.flFeedContainer.getChildAt(0).tag as Boolean) dataBinding.flFeedContainer.getChildAt(1)
                else dataBinding.flFeedContainer.getChildAt(0)
                view.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {}

            override fun onAnimationStart(animation: Animation) {}
        })
    }

    private fun initUnFinshRecyclerView() {
        with(dataBinding.rv) {
            layoutManager = GkLinerLayoutManager(this@HasMadePlanFragment.context)
            adapter = contentAdapter
        }
        contentAdapter.apply {
            register(UnFinishedTitleEntity::class.java, UnFinishedTitleItemBinders())
            register(UnFinishedPlanEntity::class.java, UnFinishItemBinders({ item -> onUnFinishedItemClicked(item) }) { item -> onUnFinishedPlanActionClicked(item) })
            register(FinishedTitleEntity::class.java, FinishedTitleItemBinders())
            register(FinishedPlanEntity::class.java, FinishedItemBinders({ item -> onFinishedItemClicked(item) }) { item -> onFinishedPlanActionClicked(item) })
            register(MakePlanForCourseEmptyEntity::class.java, MakePlanForCourseEmptyItemBinders())
            // contentItemsLiveData must already hold a value when the view is bound, otherwise the
            // !! throws.
            setItems(hasPlanVM.contentItemsLiveData.value!!)
        }
    }

    /**
     * All four click handlers open LearnPlanActivity for the item's planId. They do nothing once
     * the fragment has lost its context.
     */
    private fun onUnFinishedItemClicked(item: UnFinishedPlanEntity) {
        context?.let {
            LearnPlanActivity.comeIn(it, item.planId)
        }
    }

    private fun onUnFinishedPlanActionClicked(item: UnFinishedPlanEntity) {
        context?.let {
            LearnPlanActivity.comeIn(it, item.planId)
        }
    }

    private fun onFinishedItemClicked(item: FinishedPlanEntity) {
        context?.let {
            LearnPlanActivity.comeIn(it, item.planId)
        }
    }

    private fun onFinishedPlanActionClicked(item: FinishedPlanEntity) {
        context?.let {
            LearnPlanActivity.comeIn(it, item.planId)
        }
    }

    /**
     * Binds the avatar and caption of the view that is sliding in, and returns early for a null
     * view.
     */
    private fun refreshEnterViewUi(view: View?, feedEntity: HasMakePLanFeedEntity) {
        if (null == view) return
        ivHeader = view.findViewById<View>(R.id.ivHeader) as ImageView
        tvTitle = view.findViewById<View>(R.id.tvTitle) as TextView
        ImageLoadUtil.getInstance().loadImage(ivHeader, GlideImageLoadConfig.builder()
                .source(feedEntity.avatar)
                .into(ivHeader)
                .transformationType(3)
                .placeholder(R.mipmap.img_avr_normal).build())
        // The caption reads as "<name> completed this week's task of 《<columnTitle>》".
        tvTitle!!.text = feedEntity.name + " 完成了《" + feedEntity.columnTitle + "》的本周任务"
    }

    /**
     * 刷新已制定的计划列表
     */
    private fun refreshList() {
        hasPlanVM.refreshHasPlanList.invoke()
    }

    private fun showFeedUi() {
        // The child tagged true is the one on screen. Before any tag is set both checks fail, so
        // the first call slides child 1 out and child 0 in.
        val outView = if (dataBinding.flFeedContainer.getChildAt(0).tag as? Boolean == true) dataBinding.flFeedContainer.getChildAt(0)
        else dataBinding.flFeedContainer.getChildAt(1)
        val inView = if (dataBinding.flFeedContainer.getChildAt(0).tag as? Boolean == true) dataBinding.flFeedContainer.getChildAt(1)
        else dataBinding.flFeedContainer.getChildAt(0)

        outView.apply {
            visibility = View.VISIBLE
            tag = false
            startAnimation(outAnimation)
        }

        // The incoming view is filled before it becomes visible, so it never shows the previous
        // item's text.
        refreshEnterViewUi(inView, currentFeedItems[currentFeedIndex])
        inView.apply {
            visibility = View.VISIBLE
            tag = true
            startAnimation(inAnimation)
        }

        // With 3 items and index 2 this gives (2+1)%3 = 0, which restarts the cycle. With a single
        // item the index stays 0.
        currentFeedIndex = (currentFeedIndex + 1) % currentFeedItems.size
        //当轮播广告大于1条时，开始轮播
        if (currentFeedItems.size > 1) {
            // Only this line schedules the next step, so one pending post exists per cycle as long
            // as callers clear the queue before restarting.
            mHandler.postDelayed(showFeedRunnable, FEEDINTERVAL)
        }
    }

    private val showFeedRunnable: Runnable = Runnable {
        showFeedUi()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_make_plan_for_course
    }

    override fun initViewBinding() {
        dataBinding.viewModel = hasPlanVM
        initUnFinshRecyclerView()
        // The list loads here only on the first bind. Later loads come from
        // refreshWhenActivityOnResume and the deletion message.
        if (isFirstLoad) {
            refreshList()
            isFirstLoad = false
        }
        initAnimation()
        dataBinding.srl.enableLoadMore(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops pending carousel posts so showFeedRunnable cannot touch dataBinding after the view
        // is gone.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // Reports a page event tagged with this page's name on every resume.
        PageGeneral.getInstance(context).put("page_name", "已制定计划页").report()
    }

    /**
     * A public hook that reloads the plan list, doing the same as refreshList.
     */
    fun refreshWhenActivityOnResume() {
        refreshList()
    }

    override fun registerObserver() {
        hasPlanVM.contentFeedLiveData.observe(this) {
            // A null or empty feed stops the carousel and hides its container, leaving
            // currentFeedItems unchanged.
            if (it.isNullOrEmpty()) {
                mHandler.removeCallbacks(showFeedRunnable)
                dataBinding.flFeedContainer.setVisibleOrGone(false)
                return@observe
            }
            currentFeedItems.clear()
            currentFeedItems.addAll(it)
            dataBinding.flFeedContainer.setVisibleOrGone(true)
            // Any pending step is cleared before restarting at index 0. Otherwise the old post and
            // the new showFeedUi would drive two interleaved carousels.
            mHandler.removeCallbacksAndMessages(null)
            currentFeedIndex = 0
            showFeedUi()
        }
        // Listens on the main thread for the deletion message. Only a non-negative Long payload
        // triggers a reload, and any other payload is ignored.
        JustHandler.getMsg(this, object : InvokeFun("learn_plan_del_suc_msg_tag", InvokeThreadType.MAIN_THREAD) {
            override fun invoke(obj: Any?) {
                if (obj !is Long) return
                if (obj < 0) return
                refreshList()
            }
        })
    }

    companion object {
        /**
         * A plain factory that takes no arguments and sets no fragment arguments.
         */
        fun newInstance(): HasMadePlanFragment {
            return HasMadePlanFragment()
        }
    }

}
