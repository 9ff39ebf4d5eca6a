/*
 * Shows a result screen with two lists, articles plus a load-more row and products, alongside a
 * toolbar, all driven by data binding. The result view model and the toolbar view model are both
 * bound into the layout. initViewBinding registers row binders, attaches the adapters, wires the
 * click handlers and reports a page-view event.
 */
package org.melvotro.geekTimeKtx.project.candy

import androidx.activity.viewModels

import com.core.util.StatusBarCompatUtil

import dagger.hilt.android.AndroidEntryPoint

import me.drakeet.multitype.MultiTypeAdapter

import org.melvotro.geekTime.R
import org.melvotro.geekTime.bury.candy.PageFreshmanCandy
import org.melvotro.geekTime.databinding.ActivityCandyReceivedResultBinding
import org.melvotro.geekTime.framework.util.RouterUtil
import org.melvotro.geekTimeKtx.framework.extension.singleClick
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel
import org.melvotro.geekTimeKtx.project.candy.data.entity.CandyResultArticleEntity
import org.melvotro.geekTimeKtx.project.candy.data.entity.CandyResultLoadMoreEntity
import org.melvotro.geekTimeKtx.project.candy.data.entity.CandyResultProductEntity
import org.melvotro.geekTimeKtx.project.candy.itembinder.CandyResultArticleItemBinder
import org.melvotro.geekTimeKtx.project.candy.itembinder.CandyResultLoadMoreItemBinder
import org.melvotro.geekTimeKtx.project.candy.itembinder.CandyResultProductItemBinder
import org.melvotro.geekTimeKtx.project.candy.vm.CandyResultViewModel

/**
 * 领取结果页
 */
@AndroidEntryPoint
class CandyReceivedResultActivity : Hilt_CandyReceivedResultActivity<ActivityCandyReceivedResultBinding>() {
    private val resultViewModel: CandyResultViewModel by viewModels()

    private val mToolbarViewModel by viewModels<ToolbarViewModel>()

    override fun getLayoutId(): Int = R.layout.activity_candy_received_result

    /**
     * Each adapter draws only the entity classes registered on it in initViewBinding.
     */
    private val articleAdapter = MultiTypeAdapter()

    private val productAdapter = MultiTypeAdapter()

    /**
     * Styles the shared toolbar model with a white back icon and a transparent background, then
     * returns the same instance the layout is bound to.
     */
    override fun getToolbarViewModel(): ToolbarViewModel {
        with(mToolbarViewModel) {
            setLeftImageResId(R.mipmap.ic_back_white_titlebar)
            setLeftImageShow(true)
            setBackGroundColor(R.color.transparent)
        }
        return mToolbarViewModel
    }

    override fun initViewBinding() {
        dataBinding.resultViewModel = resultViewModel
        dataBinding.toolbarViewModel = mToolbarViewModel

        with(dataBinding.rvArticle) {
            articleAdapter.register(CandyResultArticleEntity::class.java, CandyResultArticleItemBinder())
            // The load-more binder gets the result view model, so that row acts on the same model
            // the layout reads.
            articleAdapter.register(CandyResultLoadMoreEntity::class.java, CandyResultLoadMoreItemBinder(resultViewModel))
            adapter = articleAdapter
        }
        with(dataBinding.rvProduct) {
            productAdapter.register(CandyResultProductEntity::class.java, CandyResultProductItemBinder())
            adapter = productAdapter
        }
        dataBinding.tvAll.singleClick {
            // Opens the classroom route on tab 0.
            RouterUtil.rootPresenterActivity(this@CandyReceivedResultActivity, "time://classroom?tab=0")
        }
        // Tapping the toolbar back arrow closes this screen.
        mToolbarViewModel.leftBackClickedLiveData.observeInActivity(this) {
            finish()
        }
        StatusBarCompatUtil.addPadding(dataBinding.titleBar.titleDefault, 0)

        // Reports a view of this page, tagged with its page name.
        PageFreshmanCandy.getInstance(this)
            .put("page_name", "V3_领取成功页面").report()
    }

    /**
     * Nothing is observed here; the layout reads the view models through data binding.
     */
    override fun registerObserver() {

    }
}
