/*
 * Shows a two-page pager, with hot messages and write blocks, under a custom tab strip, and keeps
 * the view model's current page type in step with the selected tab. initViewBinding drives setup:
 * it binds the view model, gives the pager its adapter, and builds the tab strip from the
 * adapter's refresh callback. It then wires the drop menu. pageTypes, tabImages and
 * tabSelectColors are parallel lists indexed by tab position, so they must keep the same order and
 * length. Each tab refresh recolours the tab, may update pageType, and dismisses the drop menu.
 */
package org.melvotro.geekTimeKtx.project.infoq

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.core.log.PrintLog
import dagger.hilt.android.AndroidEntryPoint
import org.melvotro.geekTime.R
import org.melvotro.geekTime.bury.main.PageAppTab
import org.melvotro.geekTime.databinding.FragmentFoundInfoqBinding
import org.melvotro.geekTime.databinding.LayoutInfoqTabViewBinding
import org.melvotro.geekTimeKtx.framework.widget.tablayout.BuildTabView
import org.melvotro.geekTimeKtx.framework.widget.tablayout.TabRefreshListener
import org.melvotro.geekTimeKtx.project.infoq.adapter.InfoQPageAdapter
import org.melvotro.geekTimeKtx.project.infoq.dropmenu.DropMenu2InfoQ
import org.melvotro.geekTimeKtx.project.infoq.pagetypes.HotMsg
import org.melvotro.geekTimeKtx.project.infoq.pagetypes.InfoQPageType
import org.melvotro.geekTimeKtx.project.infoq.pagetypes.WriteBlock
import org.melvotro.geekTimeKtx.project.infoq.vm.FoundInfoQViewModel
import org.jetbrains.anko.textColor

@AndroidEntryPoint
class FoundInfoQFragment : Hilt_FoundInfoQFragment<FragmentFoundInfoqBinding>() {

    private val viewModel: FoundInfoQViewModel by viewModels()

    private val pageTypes: List<InfoQPageType<out List<Any>>> = listOf(
        HotMsg,
        WriteBlock,
    )

    private val tabImages = listOf(
        R.mipmap.ic_infoq_hot_msg,
        R.mipmap.ic_infoq_write_block,
    )

    private val tabSelectColors = listOf(
        Color.parseColor("#4285F4"),
        Color.parseColor("#32A238"),
    )

    /**
     * Lazy, so it is built on first use in initViewBinding, where dataBinding is already in use.
     */
    private val dropMenu: DropMenu2InfoQ by lazy {
        DropMenu2InfoQ(dataBinding, viewModel)
    }

    override fun registerObserver() {

    }

    override fun getLayoutId() = R.layout.fragment_found_infoq

    override fun initViewBinding() {
        dataBinding.viewModel = viewModel
        initViewPager()
        dropMenu.initFunction(this)
    }

    private val vpAdapter: InfoQPageAdapter by lazy {
        InfoQPageAdapter(childFragmentManager)
    }

    private fun initViewPager() {
        dataBinding.vp.apply {
            // With two pages lastIndex is 1, so the single neighbour of the current page stays
            // alive and neither page is rebuilt on swipe.
            offscreenPageLimit = pageTypes.lastIndex
            adapter = vpAdapter
        }
        // The tab strip is only wired inside this callback, after the adapter has taken the page
        // list.
        vpAdapter.refreshData(pageTypes) {
            tabRefresh()
        }
    }

    private fun tabRefresh() {
        dataBinding.tab.apply {
            // The spread turns each colour list into the vararg these setters take, so position 0
            // uses the first colour and position 1 the second.
            setIndicatorColors(*tabSelectColors.toTypedArray())
            setTextSelectColors(*tabSelectColors.toTypedArray())
            setRefreshListener(object : TabRefreshListener() {
                override fun tabRefresh(
                    tabPosition: Int,
                    tabView: View,
                    suggestTextColor: Int,
                    suggestTextSize: Float,
                    isSelect: Boolean,
                    rate: Float
                ) {
                    // getBinding yields null for a view not inflated through data binding, hence
                    // the safe calls below.
                    val itemBinding: LayoutInfoqTabViewBinding?
                            = DataBindingUtil.getBinding(tabView)
                    // The icon is tinted with the same colour as the text, so both follow the
                    // selection colour together.
                    itemBinding?.tv?.textColor = suggestTextColor
                    itemBinding?.iv?.imageTintList = ColorStateList.valueOf(suggestTextColor)

                    // The selected tab is matched to its page type by its title
                    if (HotMsg.title == itemBinding?.tv?.text && isSelect) {
                        viewModel.pageType.value = HotMsg
                    } else if (WriteBlock.title == itemBinding?.tv?.text && isSelect) {
                        viewModel.pageType.value = WriteBlock
                    }
                    // This runs on every refresh callback, selected or not, so any tab change
                    // closes the drop menu.
                    chooserPopMiss()
                }
            })
            setViewPager(dataBinding.vp, object : BuildTabView {
                override fun build(
                    position: Int,
                    inflater: LayoutInflater,
                    parent: ViewGroup
                ): View {
                    val item = LayoutInfoqTabViewBinding.inflate(inflater, parent, false)
                    // A position outside tabImages or pageTypes would throw, so tab count relies
                    // on the lists matching.
                    item.tv.text = pageTypes[position].title
                    item.iv.setImageResource(tabImages[position])
                    return item.root
                }
            })
        }
    }

    fun chooserPopMiss() {
        dropMenu.popMiss()
    }

    override fun onShow() {
        super.onShow()
        PrintLog.d("PageShow", "FoundInfoQFragment")
        // Sends fixed position and page name values each time the page is shown.
        PageAppTab.getInstance(activity)
            .put("position_name", "发现tab")
            .put("page_name", "InfoQ")
            .report()
    }
}
