/*
 * Shows the study tab's browsing-mode page for users who are not logged in, as one RecyclerView
 * whose MultiTypeAdapter maps each entity class to its own item binder, while the guest view model
 * is bound to the layout and supplies the data. initViewBinding registers the binders, wires the
 * scroll and header-drag effects, and starts the first refresh. onResume then uses the firstLoad
 * flag to refresh again only on later resumes. Scrolling pushes a title alpha into the main view
 * model, and login taps branch on the candy state before reporting click events.
 */
package org.melvotro.geekTimeKtx.project.study.main

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.core.app.BaseApplication
import com.core.log.PrintLog
import com.core.util.StatusBarCompatUtil
import dagger.hilt.android.AndroidEntryPoint
import me.drakeet.multitype.MultiTypeAdapter
import org.melvotro.geekTime.R
import org.melvotro.geekTime.bury.candy.ClickFreshmanCandy
import org.melvotro.geekTime.bury.main.PageAppTab
import org.melvotro.geekTime.bury.study.ClickStudy
import org.melvotro.geekTime.databinding.FragmentStudyGuestBinding
import org.melvotro.geekTime.framework.util.RouterUtil
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper
import org.melvotro.geekTimeKtx.framework.extension.comPatDp
import org.melvotro.geekTimeKtx.framework.extension.parentViewModels
import org.melvotro.geekTimeKtx.framework.extension.toastShort
import org.melvotro.geekTimeKtx.framework.widget.itemBinders.GeekTimeErrorEntity
import org.melvotro.geekTimeKtx.project.candy.vm.CandyViewModel
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyBannerEntity
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyBlocksEntity
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyGuestTopEntity
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyLearningEntity
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyLoginEntity
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyProductEntity
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyUnderLineEntity
import org.melvotro.geekTimeKtx.project.study.main.ui.StudyBannerItemBinder
import org.melvotro.geekTimeKtx.project.study.main.ui.StudyBlockItemBinders
import org.melvotro.geekTimeKtx.project.study.main.ui.StudyGuestErrorItemBinders
import org.melvotro.geekTimeKtx.project.study.main.ui.StudyGuestTopItemBinders
import org.melvotro.geekTimeKtx.project.study.main.ui.StudyLearningItemBinders
import org.melvotro.geekTimeKtx.project.study.main.ui.StudyLoginItemBinders
import org.melvotro.geekTimeKtx.project.study.main.ui.StudyUnderlineItemBinders
import org.melvotro.geekTimeKtx.project.study.main.vm.StudyGuestViewModel
import org.melvotro.geekTimeKtx.project.study.main.vm.StudyMainViewModel

@AndroidEntryPoint
class StudyGuestFragment : Hilt_StudyGuestFragment<FragmentStudyGuestBinding>() {
    /**
     * Both view models come from parentViewModels rather than viewModels, unlike candyViewModel,
     * which is scoped to this fragment.
     */
    private val studyMainViewModel: StudyMainViewModel by parentViewModels()
    private val guestViewModel: StudyGuestViewModel by parentViewModels()
    private val candyViewModel: CandyViewModel by viewModels()

    private val adapter = MultiTypeAdapter()
    private fun goLoginPage() {
        // Only a non-null candy value with isCanGet true opens login through the candy flow and
        // reports the freshman-candy click; a null value or false falls back to the plain login
        // route. The study click is reported in both cases.
        if (candyViewModel.candyLiveData.value?.isCanGet == true) {
            LoginJumpHelper().openLoginFromCandy(candyViewModel.candyLiveData.value)
            ClickFreshmanCandy.getInstance(BaseApplication.getContext())
                .put("button_name", "V3_领取极客时间学习卡")
                .put("entrance_source", "V3_学习页")
                .report()
        } else {
            RouterUtil.rootPresenterActivity(context, "time://login")
        }
        ClickStudy.getInstance(context)
            .put("button_name", "登录查看我的学习")
            .report()
    }

    /**
     * Called from the learning item binder's click callback; it only shows the type string as a
     * short toast.
     */
    private fun onSettingCLick(type: String, item: StudyProductEntity) {
        toastShort(type)
    }

    override fun getLayoutId() = R.layout.fragment_study_guest

    override fun initViewBinding() {
        StatusBarCompatUtil.addPadding(dataBinding.container,0)
        dataBinding.viewModel = guestViewModel
        val itemBinder = StudyLearningItemBinders(onClickedListener = { type, entity ->
            onSettingCLick(type, entity)
        }, parentFragmentManager = this.parentFragmentManager)
        adapter.register(StudyLearningEntity::class.java, itemBinder)
        adapter.register(
            StudyLoginEntity::class.java,
            StudyLoginItemBinders(candyViewModel, this) {
                goLoginPage()
            }
        )
        adapter.register(StudyBlocksEntity::class.java, StudyBlockItemBinders())
        adapter.register(StudyBannerEntity::class.java, StudyBannerItemBinder())
        adapter.register(StudyUnderLineEntity::class.java, StudyUnderlineItemBinders())
        adapter.register(StudyGuestTopEntity::class.java, StudyGuestTopItemBinders())
        // Error rows retry by invoking the same refresh function used for the first load.
        adapter.register(GeekTimeErrorEntity::class.java, StudyGuestErrorItemBinders(){
            guestViewModel.refresh.invoke()
        })

        dataBinding.recyclerView.adapter = adapter

        dataBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // This is the total distance scrolled from the top, not the per-event dy, so the
                // alpha depends only on the current position.
                val scrollY = recyclerView.computeVerticalScrollOffset()
                //5~30 根据滑动高度改变title透明度
                if (5.comPatDp() in 1 until scrollY) {
                    val alpha = scrollY.minus(5.comPatDp())
                    val deltaAlpha = 30.comPatDp() - 5.comPatDp()
                    val alphaNum = if (alpha < deltaAlpha) alpha * 1.0f / deltaAlpha else 1.0f
                    studyMainViewModel.changeTitleAlpha(alphaNum)
                } else {
                    studyMainViewModel.changeTitleAlpha(0f)
                }
            }
        })

        // The header's drag percentage enlarges the top image from its normal size; for example,
        // percentY 0.2 scales it to 1.2 on both axes.
        dataBinding.header.setOnHeaderMovingListener { _, percentY, _, _, _ ->
            dataBinding.ivTop.apply {
                scaleX = 1 + percentY
                scaleY = 1 + percentY
            }
        }

        guestViewModel.refresh.invoke()
        // This resets the flag so that the onResume following a fresh view setup does not repeat
        // the refresh that was just started.
        firstLoad = true
    }

    override fun registerObserver() {

    }

    /**
     * This jumps to the first item without animation and does nothing while no layout manager is
     * set.
     */
    fun scrollToTop() {
        val layoutManager = dataBinding.recyclerView.layoutManager
        layoutManager?.scrollToPosition(0)
    }

    private var firstLoad = true

    override fun onResume() {
        super.onResume()
        // The first resume after setup is skipped because initViewBinding has already refreshed;
        // every later resume calls refreshWhenOnResume.
        if (!firstLoad)
            guestViewModel.refreshWhenOnResume()
        firstLoad = false
    }

    /**
     * The tab page-view event is reported each time the page is shown, not only once on creation.
     */
    override fun onShow() {
        super.onShow()
        PrintLog.d("PageShow", "StudyGuestFragment")
        PageAppTab.getInstance(activity)
            .put("position_name", "学习tab")
            .put("page_name", "浏览模式")
            .report()
    }
}
