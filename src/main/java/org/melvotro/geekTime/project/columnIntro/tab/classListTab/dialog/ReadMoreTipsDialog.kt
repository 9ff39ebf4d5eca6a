/*
 * Presents a centred purchase dialog for a course, offering single, group or gift-card purchase.
 * The companion show() packs the course result, buy type, best gift tickets and single-buy price
 * into the arguments, and lazy properties read them back. onCreateView picks one of three button
 * layouts from the PVIP flag and the buy type, then fills in labels and prices. Each button is
 * throttled to one click per second and calls singleBuyFun or groupBuyFun. Those forward the
 * purchase to the host activity through ColumnBuyHelperInterface and then report an analytics
 * event via upLoadBuyEvent.
 */
package org.melvotro.geekTime.project.columnIntro.tab.classListTab.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.core.toast.ToastShow
import com.core.util.DisplayUtil
import com.bramelor.BramelorAnaly
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import java.util.LinkedList
import javax.inject.Inject
import org.melvotro.geekTime.R
import org.melvotro.geekTime.bury.vip.ClickOpenPvip
import org.melvotro.geekTime.databinding.DialogReadMoreTipsBinding
import org.melvotro.geekTime.framework.application.AppFunction
import org.melvotro.geekTime.framework.application.AppParams
import org.melvotro.geekTime.project.columnIntro.base.SubBaseFragment
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult
import org.melvotro.geekTime.project.columnIntro.bean.giftList.GiftTicketBean
import org.melvotro.geekTime.project.columnIntro.helper.base.ColumnBuyHelperInterface
import org.melvotro.geekTime.project.columnIntro.helper.dialog.GroupBuyClassDialog
import org.melvotro.geekTime.project.columnIntro.mvp.util.BaseRequestUtil
import org.melvotro.geekTimeKtx.framework.bingdingadapter.setVisibleOrGone
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.mine.minegroupbuy.GroupBuyDetailActivity
import org.melvotro.geekTimeKtx.project.pay.data.PickTicketRepo

@AndroidEntryPoint
class ReadMoreTipsDialog : BaseBottomSheetDialogFragment(), ColumnBuyHelperInterface {

    /**
     * These keys are shared by show() and the lazy readers below, so a renamed key must change in
     * both places.
     */
    companion object {
        private const val INTRO = "intro"
        private const val TICKETS = "tickets"
        private const val BUY_TYPE = "buy_type"
        private const val MAIN_PRICE = "main_price"
        /**
         * Opens the dialog only for a live activity and a non-null result whose isDataError is
         * false; a null result makes the comparison false. It returns silently while a gift-ticket
         * request is in flight, and only shows a toast when the user has already joined the group
         * buy.
         */
        fun show(mAc: FragmentActivity?, result: ColumnIntroResult?, pubRequestUtil: BaseRequestUtil) {
            if (mAc != null && !mAc.isFinishing && result?.isDataError == false) {
                if (pubRequestUtil.isGettingTicket) return //请求礼物卡的时候，点击无效
                if (result.extra.group_buy?.isHad_join == true) { //如果已经参团，tips不应该出现，点击时弹提示
                    ToastShow.showLong(mAc, mAc.getString(R.string.group_buy_item_click))
                    return
                }
                val dialog = ReadMoreTipsDialog()
                // The price comes from calcSingleBuyPrice at show time, so the dialog keeps that
                // snapshot even if the request state changes later.
                val bundle = bundleOf(
                    INTRO to result,
                    BUY_TYPE to pubRequestUtil.buyType,
                    TICKETS to pubRequestUtil.bestGiftList,
                    MAIN_PRICE to pubRequestUtil.calcSingleBuyPrice()
                )
                dialog.arguments = bundle
                // The dialog is added by a plain fragment transaction tagged with the class's
                // simple name, and it attaches when that transaction runs.
                mAc.supportFragmentManager
                    .beginTransaction()
                    .add(dialog, ReadMoreTipsDialog::class.java.simpleName)
                    .commit()
            }
        }
    }

    @Inject
    lateinit var pickTicketRepo: PickTicketRepo

    override fun getTheme(): Int {
        return R.style.DialogFullscreenTheme
    }

    /**
     * The dialog must be created through show(), because this cast expects the INTRO argument to
     * be present.
     */
    internal val intro: ColumnIntroResult by lazy {
        arguments?.get(INTRO) as ColumnIntroResult
    }
    /**
     * A missing or non-list argument yields an empty list, and elements that are not
     * GiftTicketBean are dropped. The order is kept: element 0 drives the single-buy label and
     * element 1 drives the group label.
     */
    private val bestTickets: LinkedList<GiftTicketBean> by lazy {
        val list = arguments?.get(TICKETS) as? List<*> ?: LinkedList<Any>()
        val targetList: LinkedList<GiftTicketBean> = LinkedList()
        targetList.addAll(list.filterIsInstance<GiftTicketBean>())
        targetList
    }
    /**
     * Falls back to 0 when there are no arguments; getInt also returns 0 for a missing key, which
     * upLoadBuyEvent treats as having no original price.
     */
    private val buyType by lazy {
        arguments?.getInt(BUY_TYPE) ?: 0
    }
    private val mainPrice: Int by lazy {
        arguments?.getInt(MAIN_PRICE) ?: 0
    }

    private fun buyPVip() {
        AppFunction.openPVip(context, intro.id, false)
        ClickOpenPvip.getInstance(context)
            .put("show_position", "课程(详情页)")
            .put("button_name", "无试学额度弹窗")
            .put("goods_sku", intro.id)
            .report()
    }

    /**
     * Re-checks the activity and the data because the click can arrive after the dialog state has
     * changed; an already joined group buy ends here without forwarding.
     */
    internal fun groupBuyFun() {
        val activity = activity
        if (activity == null || activity.isFinishing) return //防止用户点了解锁后立刻退出
        if (intro.isDataError) return //服务端出错
        if (intro.extra?.group_buy?.isHad_join == true) return //防止用户点了已经参团还点进来
        groupBuyFunction(intro)
    }

    /**
     * A PVIP user who has joined a group buy goes to the group detail page, using join_code and
     * falling back to saleCode. If both are empty, nothing happens.
     */
    internal fun singleBuyFun() {
        val activity = activity
        if (activity == null || activity.isFinishing) return  //防止用户点了解锁后立刻退出
        if (intro.isDataError) return //服务端出错
        val isPVip = intro.in_pvip == 1
        if (isPVip && intro.extra?.group_buy?.isHad_join == true) {
            //pvip 已参团 去详情
            var groupBuyCode = intro.extra.group_buy.join_code
            val saleCode = intro.saleCode
            if (groupBuyCode.isNullOrEmpty() && !saleCode.isNullOrEmpty()) {
                groupBuyCode = saleCode
            }
            if (!groupBuyCode.isNullOrEmpty())
                GroupBuyDetailActivity.groupBuyDetailComeIn(groupBuyCode)
            return
        }
        // Buy types 1, 4 and 5 always buy directly. Only a PVIP user with type 3 gets the card
        // picker; for example, type 3 without PVIP goes to notGroupBuyFunction.
        when (buyType) { //购买立即购买
            1, 4, 5 -> notGroupBuyFunction(intro)
            else -> {
                if (isPVip) { //p会员去选卡
                    when (buyType) {
                        3 -> GroupBuyClassDialog.show(activity, intro, bestTickets)
                        else -> notGroupBuyFunction(intro)
                    }
                } else {
                    notGroupBuyFunction(intro)
                }
            }
        }

    }

    /**
     * Both forwarding methods do nothing, and report nothing, when the host activity does not
     * implement ColumnBuyHelperInterface; the analytics event is sent only after the activity has
     * handled the purchase.
     */
    override fun groupBuyFunction(result: ColumnIntroResult?) {
        val act = activity
        if (act is ColumnBuyHelperInterface) {
            act.groupBuyFunction(result)
            upLoadBuyEvent(result, true)
        }
    }

    override fun notGroupBuyFunction(result: ColumnIntroResult?) {
        val act = activity
        if (act is ColumnBuyHelperInterface) {
            act.notGroupBuyFunction(result)
            upLoadBuyEvent(result, false)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The superclass view is discarded; only its side effects are kept before this layout is
        // inflated.
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = DataBindingUtil.inflate<DialogReadMoreTipsBinding>(
            inflater,
            R.layout.dialog_read_more_tips,
            container,
            false
        )
        // On a data error the bare layout is returned with no texts filled in and no click
        // listeners attached.
        if (intro.isDataError) return binding.root
        // A total of 0 hides the title row; otherwise the remaining count is shown, defaulting to
        // 0.
        if ((intro.extra.any_read?.total ?: 0) == 0) {
            binding.llTitle.setVisibleOrGone(false)
        } else {
            binding.tvFreeCount.text = (intro.extra.any_read?.count ?: 0).toString()
        }
        val activity = activity
        // Returning here also leaves the buttons without listeners.
        if (activity == null || activity.isFinishing) return binding.root
        val isPVip = intro.in_pvip == 1
        val vipInfo = AppParams.getInstance().vipInfoLiveData.value
        val isPayForPVip = vipInfo?.isPayForPVip ?: false
        val hasDoorTicket = bestTickets.isNotEmpty()
        // A ticket that is missing or already picked makes its button show the normal-price label
        // instead of the gift-card label.
        val ticket1: GiftTicketBean? = if (hasDoorTicket) bestTickets[0] else null
        val ticket2: GiftTicketBean? = if (bestTickets.size >= 2) bestTickets[1] else null

        binding.ivHeader.setImageResource(if (isPVip) R.mipmap.ic_dialog_read_more_header_pvip else R.mipmap.ic_dialog_read_more_header)
        binding.tvContent.text = if (isPVip) {
            getString(R.string.column_read_more_dialog_pvip_content)
        } else {
            getString(R.string.column_read_more_dialog_content)
        }

        //如果非pvip 且为新课无试学，需要调整文字位置
        if (!isPVip && (intro.extra.any_read?.total ?: 0) == 0) {
            val layoutParams = binding.tvContent.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = dp(31)
            layoutParams.bottomMargin = dp(31)
            binding.tvContent.layoutParams = layoutParams
        }
        // There are three layouts. PVIP users get the single llBuy button, non-PVIP users with
        // type 3 get the two-button row, and everyone else gets llBuy with plain subscribe
        // wording.
        if (isPVip) {
            binding.llBuyButtons.setVisibleOrGone(false)
            binding.llBuy.setVisibleOrGone(true)
            binding.tvBuyContent.text = when {
                // The checks run in priority order: an already joined group comes first, then a
                // missing or picked ticket, and only then the gift-card wording.
                intro.extra?.group_buy?.isHad_join ?: false -> getString(R.string.check_group_progress) //查看团详情
                ticket1 == null || ticket1.isTicketPicked -> getString(R.string.single_column_buy) //正常价格购买
                else -> getString(R.string.column_intro_subscribe_by_ticket) //使用礼物卡
            }
            binding.tvBuyPrice.text = "¥${SubBaseFragment.priceCoverFun(mainPrice)}"
            binding.tvBuyPriceEnd.setVisibleOrGone(buyType == 3)
        } else if (buyType == 3) {
            binding.llBuyButtons.setVisibleOrGone(true)
            binding.llBuy.setVisibleOrGone(false)
            binding.tvBuyPVip.text = if (ticket1 == null || ticket1.isTicketPicked) {
                getString(R.string.single_column_buy) //正常价格购买
            } else {
                getString(R.string.column_intro_subscribe_by_ticket) //使用礼物卡
            }
            // The left price is the market price minus the first ticket's amount. For example, a
            // market price of 9900 and a ticket amount of 2000 is shown as priceCoverFun(7900);
            // with no ticket the full market price is shown.
            binding.tvLPrice.text = "¥${SubBaseFragment.priceCoverFun(intro.price.market - (ticket1?.amount ?: 0))}"
            binding.llLPrice.setVisibleOrGone(true)
            binding.tvBuyGroupOrVip.text = when {
                intro.extra?.group_buy?.isHad_join ?: false -> getString(R.string.check_group_progress) //查看团详情
                ticket2 == null || ticket2.isTicketPicked -> getString(R.string.column_intro_subscribe_group)
                else -> getString(R.string.column_intro_subscribe_group_by_ticket)
            }
            // The right, group-side price shows mainPrice and hides its trailing suffix.
            binding.tvRPrice.text = "¥${SubBaseFragment.priceCoverFun(mainPrice)}"
            binding.tvRPriceEnd.setVisibleOrGone(false)
        } else {
            binding.llBuyButtons.setVisibleOrGone(false)
            binding.llBuy.setVisibleOrGone(true)
            //不展示拼团按钮，小礼物卡
            binding.tvBuyContent.text =
                if (ticket1 == null || ticket1.isTicketPicked) {
                    getString(R.string.subscribe_immediately)
                } else {
                    getString(R.string.column_intro_subscribe_by_ticket)
                }
            binding.tvBuyPrice.text = "¥${SubBaseFragment.priceCoverFun(mainPrice)}"
            binding.tvBuyPriceEnd.setVisibleOrGone(buyType == 3)
        }
        // A click is accepted when more than 1000 ms have passed since the last accepted one, or
        // whenever the view is Checkable. This left button runs the single-buy route.
        binding.tvBuyPVip.setOnClickListener {
            val current = System.currentTimeMillis()
            if (current - binding.tvBuyPVip.lastClickTime > 1000 ||
                binding.tvBuyPVip is Checkable
            )  {
                binding.tvBuyPVip.lastClickTime = current
                singleBuyFun()
                // The dialog is dismissed after routing, allowing state loss so a late click does
                // not depend on saved state.
                dismissAllowingStateLoss()
            }
        }
        // llBuySingle runs the group-buy route, with the same one-second throttle.
        binding.llBuySingle.setOnClickListener {
            val current = System.currentTimeMillis()
            if (current - binding.llBuySingle.lastClickTime > 1000 ||
                binding.llBuySingle is Checkable
            )  {
                binding.llBuySingle.lastClickTime = current
                groupBuyFun()
                dismissAllowingStateLoss()
            }
        }
        // This is the single button of the PVIP and plain layouts; it chooses the route from the
        // joined flag and dismisses in either case.
        binding.llBuy.setOnClickListener {
            val current = System.currentTimeMillis()
            if (current - binding.llBuy.lastClickTime > 1000 ||
                binding.llBuy is Checkable
            )  {
                binding.llBuy.lastClickTime = current
                if (intro.extra?.group_buy?.isHad_join == true) {
                    groupBuyFun()
                } else {
                    singleBuyFun()
                }
                dismissAllowingStateLoss()
            }
        }
        return binding.root
    }

    /**
     * The window is resized at every start, centred and set to 82% of the screen width with
     * content height. For example, a 1080 px wide screen gives int(885.6) = 885 px.
     */
    override fun onStart() {
        super.onStart()
        this.dialog?.setCancelable(true)
        this.dialog?.setCanceledOnTouchOutside(true)
        val window = this.dialog?.window
        val layoutParams = window?.attributes
        layoutParams?.gravity = Gravity.CENTER
        layoutParams?.width = (DisplayUtil.getScreenWidth(context) * 0.82).toInt()
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = layoutParams
    }

    /**
     * Nothing is reported for a null result or a data error. The promotion label follows priority
     * order: buy types 5, 4 and 1 first, then group buy, then a sale_type of 2, then the original
     * price.
     */
    override fun upLoadBuyEvent(result: ColumnIntroResult?, isGroupBuy: Boolean) {
        result ?: return
        if (result.isDataError) return
        val labels = when {
            buyType == 5 -> "会员折扣"
            buyType == 4 -> "学生优惠"
            buyType == 1 -> "新人首单"
            isGroupBuy -> "拼团"
            result.price.sale_type == 2 -> "限时特价"
            else -> "原价"
        }
        // With buy type 1, a group-buy course reports the group price and a timed sale reports the
        // sale price; any other non-zero type reports the market price. Type 0 gives null, so
        // goods_original_price is left out of the map.
        val price: String? = when {
            result.isGroupBuy && buyType == 1 -> SubBaseFragment.priceCoverFun(result.extra.group_buy?.price ?: 0)
            result.price.sale_type == 2 && buyType == 1 -> SubBaseFragment.priceCoverFun(result.price.sale)//原价展示为限时特价
            buyType != 0 -> SubBaseFragment.priceCoverFun(result.price.market)
            else -> null
        }
        val pointMap = HashMap<String, Any>()
        pointMap["goods_sku"] = result.id
        pointMap["goods_name"] = result.title
        pointMap["sales_promotion"] = labels
        pointMap["show_position"] = "无试学额度弹窗"
        pointMap["buy_or_not"] = if (result.extra.sub.isHad_done) "已购买" else "未购买"
        if (price != null) {
            pointMap["goods_original_price"] = price
        }
        // The promo price is always the group-buy price, or 0 when there is none, whatever route
        // was taken.
        pointMap["goods_promo_price"] =
            SubBaseFragment.priceCoverFun(result.extra.group_buy?.price ?: 0)

        pointMap["is_pvip"] = result.in_pvip == 1

        BramelorAnaly.trackEvent(context, "click_button_buy_course", pointMap)
    }
}
