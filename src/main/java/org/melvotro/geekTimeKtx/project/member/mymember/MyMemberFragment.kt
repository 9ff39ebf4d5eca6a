/*
 * Builds the membership page from content that MyMemberVM loads. From that response it fills a
 * banner, a rights and comments panel, package and acquisition-channel lists, and a list of VIP
 * plans that can be bought. setVipInfoData turns the VIP expiry and auto-renew flag into vipType.
 * handleInfoContent combines vipType with the selected plan to set the hint text, the confirm
 * button label and payStat. The confirm click reads payStat and the adapter's selected plan, then
 * either starts a web payment or shows a toast. The callbacks in registerObserver write into
 * adapters that initViewBinding creates, so those adapters must exist before any content arrives,
 * and every VIP info change triggers a new content request.
 */
package org.melvotro.geekTimeKtx.project.member.mymember

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.core.app.BaseFunction
import com.core.toast.ToastShow
import com.core.util.StatusBarCompatUtil
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.api.RefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import javax.inject.Inject
import me.drakeet.multitype.MultiTypeAdapter
import org.melvotro.geekTime.R
import org.melvotro.geekTime.bury.main.PageAppTab
import org.melvotro.geekTime.bury.member.OpenPVipClick
import org.melvotro.geekTime.bury.member.PVipBannerClick
import org.melvotro.geekTime.bury.member.PVipGeneralClick
import org.melvotro.geekTime.bury.member.PVipRightClick
import org.melvotro.geekTime.databinding.FragmentMyMemberBinding
import org.melvotro.geekTime.framework.activity.BaseParentDWebViewTitleActivity
import org.melvotro.geekTime.framework.application.AppFunction
import org.melvotro.geekTime.project.common.helper.AdJumpHelper
import org.melvotro.geekTime.project.mine.inviteUser.PVipFissionActivity
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper
import org.melvotro.geekTimeKtx.framework.bingdingadapter.setLayoutMarginTop
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.toStringNoNull
import org.melvotro.geekTimeKtx.funtion.vip.VipInfo
import org.melvotro.geekTimeKtx.funtion.vip.VipInfoManager
import org.melvotro.geekTimeKtx.project.member.data.entity.BannerJumpEntity
import org.melvotro.geekTimeKtx.project.member.data.entity.MemberCommentEntity
import org.melvotro.geekTimeKtx.project.member.data.entity.MemberPrivilegeEntity
import org.melvotro.geekTimeKtx.project.member.data.entity.OpenMemberEntity
import org.melvotro.geekTimeKtx.project.member.data.request.MyMemberIntroRequest
import org.melvotro.geekTimeKtx.project.member.data.response.MyMemberIntroResponse
import org.melvotro.geekTimeKtx.project.member.memberdetails.MemberDetailsActivity
import org.melvotro.geekTimeKtx.project.member.mymember.adapter.MyMemberComboBinder
import org.melvotro.geekTimeKtx.project.member.mymember.adapter.MyMemberOtherMethodBinder
import org.melvotro.geekTimeKtx.project.member.mymember.adapter.MyMemberVipTypeAdapter
import org.melvotro.geekTimeKtx.project.member.mymember.vm.MyMemberVM
import org.melvotro.geekTimeKtx.project.member.widget.BannerHolderView
import org.melvotro.geekTimeKtx.project.member.widget.MemberActionView
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.HelpAndFeedbackActivity
import org.melvotro.geekTimeKtx.project.mine.sharereward.ShareRewardActivity
import org.melvotro.geekTimeKtx.project.pay.PayUtils

/**
 * Hilt field-injects vipInfoManager; the base type is the generated Hilt class for this fragment,
 * typed by its data binding.
 */
@AndroidEntryPoint
class MyMemberFragment : Hilt_MyMemberFragment<FragmentMyMemberBinding>() {


    companion object {
        /**
         * @param isInActivity 是否是位于activity中，从而带有额外的逻辑
         */
        fun newInstance(isInActivity: Boolean): MyMemberFragment {
            val myMemberFragment = MyMemberFragment()
            val bundle = Bundle()
            // The "flag" key is read back in initViewBinding, which falls back to true when there
            // are no arguments, so a fragment created without newInstance behaves like
            // newInstance(true).
            bundle.putBoolean("flag", isInActivity)
            myMemberFragment.arguments = bundle
            return myMemberFragment
        }

    }

    override fun getLayoutId(): Int = R.layout.fragment_my_member

    /**
     * 更多权益
     */
    private lateinit var moreOptionAdapter: MultiTypeAdapter
    /**
     * Binder for the acquisition-channel rows; its click callback branches on the row title.
     */
    private lateinit var moreOptionBinder: MyMemberOtherMethodBinder


    /**
     * 我的额外信息
     */
    private lateinit var myComboAdapter: MultiTypeAdapter
    /**
     * Binder for package rows; a click hands the row's redirect data to AdJumpHelper and reports
     * it.
     */
    private lateinit var myComboBinder: MyMemberComboBinder
    /**
     * Holds the plans that can be bought; the confirm click reads its data and mPosition
     * selection, and its selection callback drives setVipPrimaryInfo.
     */
    lateinit var vipAdapter: MyMemberVipTypeAdapter
    /**
     * First infoList entry of the vip package block; only its autoType is read, to name the
     * payment channel in hints. It is separate from vm.vipInfo, which carries expiry and
     * auto-renew state.
     */
    private var vipInfo: MyMemberIntroResponse.InfoBean? = null

    /**
     * onResume asks this manager to refresh VIP info every time the fragment resumes.
     */
    @Inject
    lateinit var vipInfoManager: VipInfoManager

    /**
     * 用户的会员类型
     */
    var vipType = 0

    /**
     * 顶部标题滚动值 255完全展示标题 0完全隐藏title
     */
    val scrollLiveData = MutableLiveData<Int>()
    /**
     * Set from the "flag" argument; true gives the avatar fixed margins and suppresses scroll
     * publishing, false offsets the refresh layout below the status bar and publishes scroll
     * values for the title fade.
     */
    private var isInActivity = true


    /**
     * Scoped to this fragment; its contentData and vipInfo LiveData feed registerObserver.
     */
    private val vm: MyMemberVM by viewModels()

    /**
     * Written only by handleInfoContent; false means the selected plan cannot be bought on top of
     * the current auto-renew contract, so the confirm click shows a toast instead of paying.
     */
    var payStat = true


    /**
     * 根据会员类型和选择效果信息
     */
    private fun handleInfoContent(
        vipType: Int, hasFirstPromo: Boolean, position: Int, salePrice: Float,
        expireTime: String, payType: String
    ): String {
        // "#.##" keeps at most two decimals and drops trailing zeros: 19.9 prints as 19.9 and 30.0
        // prints as 30.
        val df = DecimalFormat("#.##")
        // Stays empty for combinations no branch sets, such as vipType 0 with position 1 or 3, so
        // the hint view is cleared.
        var info = ""
        // Picks the button label at the end: 0 confirm-and-pay, 1 pay-now, 2 pay-continue; it
        // stays 0 when no branch sets it.
        var finalPosition = 0
        // vipType comes from setVipInfoData: 0 none or expired, 1 paid without auto-renew, 2
        // monthly auto-renew, 3 yearly auto-renew. Positions 0 and 2 are the monthly and yearly
        // renewal plans, and 1 and 3 the one-off month and year. An unknown vipType or position
        // leaves info empty and payStat unchanged.
        when (vipType) {
            0 -> {
                // The only difference from the else branch is the one-time first-month promo line
                // placed before the position 0 text.
                if (hasFirstPromo) {
                    when (position) {
                        0 -> {
                            info =
                                "首月特惠活动，每人仅限1次\n 到期按每月${df.format(salePrice)}元自动续费，可随时取消"
                        }
                        1 -> {
                            finalPosition = 1
                        }
                        2 -> {
                            info = "到期每年${df.format(salePrice)}元自动续费，可随时取消"
                        }
                        3 -> {
                            finalPosition = 1
                        }
                    }
                } else {
                    when (position) {
                        0 -> {
                            info = "到期按每月${df.format(salePrice)}元自动续费，可随时取消"
                        }
                        1 -> {
                            finalPosition = 1
                        }
                        2 -> {
                            info = "到期每年${df.format(salePrice)}元自动续费，可随时取消"
                        }
                        3 -> {
                            finalPosition = 1
                        }
                    }
                }
                // With no active membership every plan can be bought. Example: vipType 0, no
                // promo, position 2 and salePrice 199 give the yearly renewal text with 199 and
                // the confirm-and-pay label.
                payStat = true
            }
            // Active member without auto-renew: the texts add the date the new plan takes effect,
            // and the one-off plans get the pay-continue label.
            1 -> {
                payStat = true
                if (hasFirstPromo) {
                    when (position) {
                        0 -> {
                            info =
                                "首月特惠活动，每人仅限1次\n 到期按每月${df.format(salePrice)}元自动续费，可随时取消，开通后${expireTime}生效"
                        }
                        1 -> {
                            finalPosition = 2
                        }
                        2 -> {
                            info = "到期每年${df.format(salePrice)}元自动续费，可随时取消,开通后${expireTime}生效"
                        }
                        3 -> {
                            finalPosition = 2
                        }
                    }
                } else {
                    when (position) {
                        0 -> {
                            info = "到期按每月${df.format(salePrice)}元自动续费，可随时取消，开通后${expireTime}生效"
                        }
                        1 -> {
                            finalPosition = 2
                        }
                        2 -> {
                            info = "到期每年${df.format(salePrice)}元自动续费，可随时取消,开通后${expireTime}生效"
                        }
                        3 -> {
                            finalPosition = 2
                        }
                    }
                }
            }
            // Monthly auto-renew is already signed: another renewal plan (0 or 2) is blocked
            // through payStat false, while the one-off plans (1 and 3) stay payable and extend the
            // current term.
            2 -> {
                when (position) {
                    0 -> {
                        info =
                            "您已使用${payType}开通了连续包月会员，无需再次开通\n 如需更换签约支付方式，请先解约当前的支付方式"
                        payStat = false
                    }
                    1 -> {
                        info = "您已使用${payType}开通了连续包月会员\n当前权益结束后顺延一个月"
                        payStat = true
                        finalPosition = 2
                    }
                    2 -> {
                        info = "您已使用${payType}开通了连续包月会员\n请先解约，再签约连续包年服务"
                        payStat = false
                    }
                    3 -> {
                        info = "您已使用${payType}开通了连续包月会员\n当前权益结束后顺延一年"
                        payStat = true
                        finalPosition = 2
                    }
                }

            }
            // Yearly auto-renew mirrors the monthly case: positions 0 and 2 block payment, and 1
            // and 3 allow it with the pay-continue label.
            3 -> {
                when (position) {
                    0 -> {
                        info =
                            "您已使用${payType}开通了连续包年会员\n请先解约，再签约连续包月服务"
                        payStat = false
                    }
                    1 -> {
                        info = "您已使用${payType}开通了连续包年会员\n当前权益结束后顺延一个月"
                        payStat = true
                        finalPosition = 2
                    }
                    2 -> {
                        info  =
                            "您已使用${payType}开通了连续包年会员，无需再次开通\n 如需更换签约支付方式，请先解约当前的支付方式"
                        payStat = false
                    }
                    3 -> {
                        info  = "您已使用${payType}开通了连续包年会员\n当前权益结束后顺延一年"
                        payStat = true
                        finalPosition = 2
                    }
                }
            }

        }
        // Example: vipType 2 with position 3 sets finalPosition 2, so the button reads
        // member_pay_continue. vipType 2 with position 0 keeps 0 and reads member_confirm_and_pay,
        // even though payStat is false.
        dataBinding.tvConfirm.text = when (finalPosition) {
            0 -> requireContext().getText(R.string.member_confirm_and_pay)
            1 -> requireContext().getText(R.string.member_pay_now)
            2 -> requireContext().getText(R.string.member_pay_continue)
            else -> ""
        }
        return info
    }

    /**
     * Fills the header validity text and badge from VipInfo and sets vipType for later
     * handleInfoContent calls; onResume and the vm.vipInfo observer both call it.
     */
    private fun setVipInfoData(vipInfo: VipInfo) {
        // -1 marks a user who has never had membership time; this branch leaves vipType as it was.
        if (-1L == vipInfo.onlyPVipOverDueTime) {
            dataBinding.tvValidateInfo.text = "解锁海量内容免费学特权"
            dataBinding.ivVipBadge.visibility = View.GONE
        } else {
            val expirationTime = Date(vipInfo.onlyPVipOverDueTime)
            // Both values here are seconds wrapped in Date, so dividing their difference by 86400
            // gives whole days. Example: an expiry 3.5 days ahead gives 3. Kotlin division
            // truncates toward zero, so anything less than a full day past expiry also gives 0;
            // the valid branch therefore checks the undivided difference.
            val today = Date(System.currentTimeMillis() / 1000)
            val time = (expirationTime.time - today.time) / (24 * 60 * 60)
            if (expirationTime.time - today.time >= 0) {
                dataBinding.ivVipBadge.visibility = View.VISIBLE
                // autoRenewable 0, 1 and 2 map to vipType 1, 2 and 3; any other value shows the
                // badge but leaves the text and vipType untouched.
                when (vipInfo.autoRenewable) {
                    0 -> {
                        //正常付费
                        dataBinding.tvValidateInfo.text =
                            "有效期至" + sf.format(vipInfo.onlyPVipOverDueTime * 1000)
                        vipType = 1
                    }
                    1 -> {
                        //连续包月
                        dataBinding.tvValidateInfo.text =
                            "连续包月,有效期至" + sf.format(vipInfo.onlyPVipOverDueTime * 1000)
                        vipType = 2
                    }
                    2 -> {
                        //连续包年
                        dataBinding.tvValidateInfo.text =
                            "连续包年,有效期至" + sf.format(vipInfo.onlyPVipOverDueTime * 1000)
                        vipType = 3
                    }
                }
            } else {
                vipType = 0
                // Example: an expiry 2.5 days ago gives a difference of -216000 s, so time is -2
                // and the text shows 3 days. An expiry 10 seconds ago gives time 0 and shows 1
                // day.
                dataBinding.tvValidateInfo.text = "已过期 ${Math.abs(time) + 1}天"
                dataBinding.ivVipBadge.visibility = View.GONE
            }
        }
    }


    /**
     * 初始化会员购买信息
     * @param position Int 初始化执行到哪个位置，2第三个 3第四个
     */
    private fun setVipPrimaryInfo(
        hasFirstPromo: Boolean,
        salePrice: Float,
        position: Int
    ) {
        // Local formatter that shadows the sf field.
        val sf = SimpleDateFormat("yyyy-MM-dd")
        val expireTime: String
        // Maps autoType 1 to 3 to payment-channel names; any other value, including a null vipInfo
        // before the package block has set it, gives an empty name.
        var payType = when (vipInfo?.autoType) {
            1 -> "微信"
            2 -> "支付宝"
            3 -> "苹果"
            else -> ""
        }
        // The expiry comes from vm.vipInfo, not the vipInfo field; without it the effective date
        // in the hint is empty.
        val memberInfo = vm.vipInfo.value
        expireTime = if (memberInfo != null) {
            // One day in seconds is added to the seconds value before it is converted to
            // milliseconds for formatting.
            sf.format((memberInfo.onlyPVipOverDueTime + 24 * 60 * 60) * 1000)
        } else {
            ""
        }
        // The price is divided by 100 before formatting, so a salePrice of 1990 shows as 19.9.
        // This method is called from the plan adapter's selection callback and from the vip
        // package block in registerObserver.
        dataBinding.tvCancelInfo.text = handleInfoContent(
            vipType, hasFirstPromo, position, salePrice / 100,
            expireTime, payType
        )
    }


    /**
     * Sends the first content request, reads the flag argument and wires the listeners and
     * adapters that registerObserver later fills.
     */
    override fun initViewBinding() {

        dataBinding.header.setTextColor(Color.parseColor("#888888"))
        dataBinding.header.setProgressColor(Color.parseColor("#888888"))
        val statusBarHeight =
            StatusBarCompatUtil.getStatusBarHeight(requireContext())
        // First content request; the refresh listener and the vm.vipInfo observer repeat it with
        // the same block key.
        vm.v3ExploreAll(MyMemberIntroRequest("pvip_intro_page"))
        // Missing arguments default to true, the same as newInstance(true).
        isInActivity = arguments?.getBoolean("flag") ?: true
        // In an activity the avatar gets a 15 dp start and a 20 dp top margin; otherwise the
        // refresh layout moves down by the status bar height plus 40 dp.
        if (isInActivity) {
            val layoutParams = dataBinding.sivAvatar.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.setMargins(dp(15), dp(20), 0, 0)
        } else {
            dataBinding.srlTop.setLayoutMarginTop(statusBarHeight + dp(40))
        }
        // The span offsets below are tied to this exact string. Characters 5 to 14 are the first
        // bracketed agreement title, and 16 to 29 the second, ending at length 30. Any change to
        // the text must update them.
        val spannableStrBuilder = SpannableStringBuilder()
        spannableStrBuilder.append("支付即同意《连续订阅服务协议》及《知行学堂超级会员服务协议》")
        val clickableSpanI: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                BaseParentDWebViewTitleActivity.comeIn(
                    requireContext(),
                    "https://learn.example/hybrid/subscription-agreement"
                )
            }

            // super applies the default link colour and underline, which the next lines override.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#925418")
                ds.isUnderlineText = false
                ds.typeface = Typeface.DEFAULT_BOLD
            }
        }
        val clickableSpanII: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                BaseParentDWebViewTitleActivity.comeIn(
                    requireContext(),
                    "https://learn.example/hybrid/service-agreement"
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#925418") //设置文字颜色
                ds.isUnderlineText = false //设置下划线
                ds.typeface = Typeface.DEFAULT_BOLD
            }
        }
        // End offsets are exclusive. SPAN_EXCLUSIVE_INCLUSIVE only matters when text is inserted
        // at a span end, and this builder gets no text after this point.
        spannableStrBuilder.setSpan(clickableSpanI, 5, 15, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        spannableStrBuilder.setSpan(clickableSpanII, 16, 30, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        dataBinding.tvConfirmInfo.text = spannableStrBuilder
        // LinkMovementMethod routes touches to the ClickableSpans; without it the titles are drawn
        // but do not respond to taps.
        dataBinding.tvConfirmInfo.movementMethod = LinkMovementMethod.getInstance()


        // Each plan selection recomputes the hint, the button label and payStat for that plan.
        vipAdapter = MyMemberVipTypeAdapter { hasFirstPromo, salePrice, position ->
            setVipPrimaryInfo(hasFirstPromo, salePrice, position)
        }
        dataBinding.rvVipType.adapter = vipAdapter


        //初始化更多
        moreOptionAdapter = MultiTypeAdapter()
        // Dispatches on the row title; rows with any other title do nothing. Gift-code redemption
        // and friend gifting require login, and share reward does not.
        moreOptionBinder = MyMemberOtherMethodBinder {
            when (it.title) {
                "兑换码兑换" -> {
                    //兑换码兑换，跳转至对应的兑换页面
                    if (BaseFunction.isLogin(requireContext())) {
                        BaseParentDWebViewTitleActivity.comeIn(
                            requireContext(),
                            "https://learn.example/gift/card"
                        )
                        PVipGeneralClick(requireContext()).reportActionClick("兑换码兑换")
                    } else {
                        LoginJumpHelper().openLogin()
                    }
                }
                "分享赚赏金" -> {
                    ShareRewardActivity.comeIn(requireContext())
                    PVipGeneralClick(requireContext()).reportActionClick("分享赚赏金")
                }
                "赠好友得会员" -> {
                    if (BaseFunction.isLogin(requireContext())) {
                        PVipGeneralClick(requireContext()).reportActionClick("赠好友得会员")
                        PVipFissionActivity.comeIn(requireContext())
                    } else {
                        LoginJumpHelper().openLogin()
                    }
                }
            }
        }
        // Both lists receive RightPVipInfo items straight from the response blocks, so each
        // adapter maps only that class.
        moreOptionAdapter.register(MyMemberIntroResponse.RightPVipInfo::class.java, moreOptionBinder)
        dataBinding.rvOtherMethods.adapter = moreOptionAdapter


        //初始化套餐
        myComboAdapter = MultiTypeAdapter()
        // A package click opens the row's redirect through AdJumpHelper and reports the row id as
        // a Long.
        myComboBinder = MyMemberComboBinder {
            AdJumpHelper.adJump(
                requireContext(),
                BannerJumpEntity(it.title, it.redirectParam, it.redirectType)
            )
            PVipGeneralClick(requireContext()).reportActionClick(
                it.title,
                it.id.toLong(),
                "我的会员（会员页）"
            )
        }
        myComboAdapter.register(MyMemberIntroResponse.RightPVipInfo::class.java, myComboBinder)
        dataBinding.rvComboType.adapter = myComboAdapter


        // Publishes the title alpha only when the fragment is embedded. Up to 255 the scroll
        // offset is used directly; past that, 255 is sent only while the previous offset is at
        // most 500. So a jump from 200 to 300 clamps to 255, and scrolling beyond 500 stops
        // posting.
        dataBinding.nsvContent.setOnScrollChangeListener(View.OnScrollChangeListener { _: View?, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
            if (!isInActivity) {
                if (scrollY <= 255) {
                    scrollLiveData.value = scrollY
                } else if (oldScrollY <= 500) {
                    scrollLiveData.value = 255
                }
            }
        })
        dataBinding.tvRecord.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Click throttle: a tap within 1000 ms of the stored time is ignored unless the view
            // is Checkable. tvConfirm and tvProblem use the same pattern.
            if (currentTimeMillis - dataBinding.tvRecord.getLastClickTime() > 1000 || dataBinding.tvRecord is Checkable) {
                dataBinding.tvRecord.setLastClickTime(currentTimeMillis)
                if (BaseFunction.isLogin(requireContext())) {
                    BaseParentDWebViewTitleActivity.comeIn(
                        requireContext(),
                        "https://learn.example/hybrid/next/pvip/record", "", false, 1)
                } else {
                    LoginJumpHelper().openLogin()
                }
            }
        }

        dataBinding.tvConfirm.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - dataBinding.tvConfirm.getLastClickTime() > 1000 || dataBinding.tvConfirm is Checkable) {
                dataBinding.tvConfirm.setLastClickTime(currentTimeMillis)
                // Kept so the final report uses the label that handleInfoContent last set.
                val confirm = dataBinding.tvConfirm
                // Does nothing until the vip package list is loaded. The index is the adapter's
                // current selection.
                val rightPVipInfo = vipAdapter.data.getOrNull(vipAdapter.mPosition.get())
                    ?: return@setOnClickListener
                if (!BaseFunction.isLogin(requireContext())) {
                    LoginJumpHelper().openLogin()
                } else {
                    // payStat reflects the last handleInfoContent call, which is normally
                    // triggered by selecting this plan.
                    if (payStat) {
                        // firstPrice is charged only when the plan supports and has the
                        // first-month promo and firstPrice is non-zero. Example: salePrice 1990
                        // and firstPrice 990 with the promo send 990. toInt drops any fraction.
                        val salePrice =
                            if (!rightPVipInfo.supportFirstPromo || !rightPVipInfo.hasFirstPromo || rightPVipInfo.firstPrice == 0F) {
                                rightPVipInfo.salePrice.toInt()
                            } else {
                                rightPVipInfo.firstPrice.toInt()
                            }
                        // The payment request is a JSON OpenMemberEntity with one item: count 1,
                        // the plan id as sku, and the chosen price alongside marketPrice.
                        PayUtils.payForWeb(
                            requireContext(),
                            Gson().toJson(
                                OpenMemberEntity(
                                    listOf<OpenMemberEntity.OpenMemberInfo>(
                                        OpenMemberEntity.OpenMemberInfo(
                                            rightPVipInfo.autoRenewal,
                                            rightPVipInfo.hasFirstPromo,
                                            OpenMemberEntity.PriceInfo(
                                                salePrice,
                                                rightPVipInfo.marketPrice.toInt()
                                            )
                                        ).apply {
                                            this.name = rightPVipInfo.name
                                            this.image = "https://static.example/resource/image/fb/b8/fbd834a6a61e043b770005a217e831b8.png"
                                            this.sku = rightPVipInfo.id
                                            this.count = 1
                                        }
                                    )
                                )
                            )
                        )
                    } else {
                        // vipType 2 gets the monthly message; every other blocked case gets the
                        // yearly one.
                        if (vipType == 2) {
                            ToastShow.showShort(requireContext(),
                                requireContext().getString(R.string.member_can_not_pay_month))
                        } else {
                            ToastShow.showShort(requireContext(),
                                requireContext().getString(R.string.member_can_not_pay_year))
                        }
                    }
                }
                // Runs after both branches, so the click is reported whether the user paid, saw a
                // toast or was sent to login.
                OpenPVipClick(requireContext()).reportActionClick(
                    confirm.text.toString(),
                    rightPVipInfo.id,
                    "我的会员（会员页）"
                )
            }
        }
        // A privilege click reports title plus subtitle and opens the details screen with the full
        // privilege list at the tapped index.
        dataBinding.mavAction.setOnTabItemCallback(object : MemberActionView.OnTabItemCallback() {
            override fun onPrivilegeTabItemClickListener(
                entity: MemberPrivilegeEntity,
                index: Int,
            ) {
                val vipInfoData = dataBinding.mavAction.getVipInfoData()
                PVipRightClick(
                    requireContext(),
                    1
                )
                    .report(entity.title + entity.subTitle, 0)
                MemberDetailsActivity.comeIn(requireContext(), vipInfoData, index, 0)
            }
        })
        dataBinding.tvProblem.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - dataBinding.tvProblem.getLastClickTime() > 1000 || dataBinding.tvProblem is Checkable) {
                dataBinding.tvProblem.setLastClickTime(currentTimeMillis)
                HelpAndFeedbackActivity.comeIn(requireContext())
            }
        }
        // Pull-to-refresh repeats the content request; the indicator closes after a fixed 1000 ms,
        // not when the response arrives.
        dataBinding.srlTop.setOnRefreshListener { layout: RefreshLayout ->
            vm.v3ExploreAll(MyMemberIntroRequest("pvip_intro_page"))
            layout.finishRefresh(1000)
        }
    }

    /**
     * Rebuilds the header from the stored user info on every resume. The VIP text is drawn only
     * when logged in and vm.vipInfo already has a value.
     */
    override fun onResume() {
        super.onResume()
        val user = AppFunction.getUserInfo(requireContext())
        if (BaseFunction.isLogin(requireContext())) {
            //登录了
            Glide.with(requireContext()).load(user.avatar).error(R.mipmap.my_member_crown)
                .into(dataBinding.sivAvatar)
            dataBinding.tvName.text = user.nickname
            // Skipped while vm.vipInfo has no value yet; the observer fills the header in later.
            val vipInfo = vm.vipInfo.value
            if (vipInfo != null) {
                setVipInfoData(vipInfo)
            }
        } else {
            //没有登录
            Glide.with(requireContext()).load(R.mipmap.my_member_crown)
                .into(dataBinding.sivAvatar)
            dataBinding.tvName.text = getString(R.string.geek_time_super_vip)
            dataBinding.tvValidateInfo.text =
                getString(R.string.geek_time_super_vip_info)
            dataBinding.ivVipBadge.visibility = View.GONE
        }
        // Runs on every resume, logged in or not.
        vipInfoManager.refreshVipInfo()
    }

    /**
     * Both observers use the fragment itself as lifecycle owner.
     */
    override fun registerObserver() {
        val data = vm.contentData
        // Each response first hides the banner and the action panel; only blocks present in this
        // response show them again, and unknown block names are ignored.
        data.observe(this) { moduleInfo: MyMemberIntroResponse ->
            dataBinding.vPlanBg.visibility = View.GONE
            dataBinding.mavAction.visibility = View.GONE
            val typeList = moduleInfo.typeList
            if (typeList != null) {
                for (typeBean in typeList) {
                    when (typeBean.blockName) {
                        "pvip_intro_banner" -> {
                            //设置广告位
                            if (typeBean.contentData?.size ?: 0 > 0) {
                                dataBinding.vPlanBg.visibility = View.VISIBLE
                                dataBinding.vPlanBg.setPages(
                                    { BannerHolderView() },
                                    typeBean.contentData
                                ).setOnItemClickListener { _, _, position ->
                                    val info = typeBean.contentData?.get(position)!!
                                    AdJumpHelper.adJump(
                                        requireContext(), BannerJumpEntity(
                                            info.title,
                                            info.redirectParam,
                                            info.redirectType
                                        )
                                    )
                                    PVipBannerClick(requireContext()).click(
                                        0,
                                        position,
                                        typeBean.contentData!![position].title
                                    )
                                }
                                // A single page neither loops nor auto-turns; two or more pages
                                // loop and turn every 3000 ms.
                                if (typeBean.contentData?.size == 1) {
                                    dataBinding.vPlanBg.setCanLoop(false)
                                    dataBinding.vPlanBg.stopTurning()
                                } else {
                                    dataBinding.vPlanBg.setCanLoop(true)
                                    dataBinding.vPlanBg.startTurning(3000)
                                }
                            }
                        }
                        "pvip_intro_rights" -> {
                            //专享权益
                            dataBinding.mavAction.visibility = View.VISIBLE
                            // Converts each raw item to a MemberPrivilegeEntity; a null buttonDesc
                            // becomes an empty button text.
                            val feature2TabList =
                                ArrayList<MemberPrivilegeEntity>()
                            typeBean.contentData?.forEach {
                                feature2TabList.add(
                                    MemberPrivilegeEntity(
                                        it.id,
                                        it.cover,
                                        it.coverSquare,
                                        it.title,
                                        it.subTitle,
                                        it.redirectType,
                                        it.redirectParam,
                                        btnText = it.buttonDesc.toStringNoNull("")
                                    )
                                )
                            }
                            // An empty list leaves the panel's earlier privilege data in place,
                            // although the panel is shown.
                            if (feature2TabList.size > 0) {
                                dataBinding.mavAction.setVipInfoData(feature2TabList)
                            }
                            typeBean.moreInfo?.let {
                                dataBinding.mavAction.setTitleInfoData(it)
                            }
                        }
                        "pvip_intro_package" -> {
                            // Hides the title and the list when the block has no items or a null
                            // list.
                            if (typeBean.contentData?.size ?: 0 > 0) {
                                dataBinding.tvTitleCombo.visibility = View.VISIBLE
                                dataBinding.rvComboType.visibility = View.VISIBLE
                                myComboAdapter.items = typeBean.contentData!!
                                myComboAdapter.notifyDataSetChanged()
                            } else {
                                dataBinding.tvTitleCombo.visibility = View.GONE
                                dataBinding.rvComboType.visibility = View.GONE
                            }
                        }
                        "pvip_intro_vip_package" -> {
                            if (typeBean.contentData?.size ?: 0 > 0) {
                                // Only the first content entry is used. Its VipInfo list becomes
                                // the plan list, and the selection resets to the first plan.
                                if (typeBean.contentData!![0].VipInfo?.size ?: 0 > 0) {
                                    //设置item的初始化信息之后就是默认选择的数据
                                    vipAdapter.data =
                                        typeBean.contentData!![0].VipInfo!!
                                    vipAdapter.mPosition.set(0)
                                    vipAdapter.notifyDataSetChanged()
                                    // The hint is set up from each plan named 连续包年, with position
                                    // 2 and no promo, apart from the selection reset above. If no
                                    // plan has that name, the hint keeps its earlier text.
                                    typeBean.contentData!![0].VipInfo?.forEach {
                                        if ("连续包年" == it.name) {
                                            setVipPrimaryInfo(false, it.salePrice, 2)
                                        }
                                    }
                                }

                                // The first entry of the current infoList becomes vipInfo, which
                                // gives later setVipPrimaryInfo calls the payment channel name.
                                val infoList = typeBean.contentData!![0].current?.infoList
                                if (infoList != null && infoList.size > 0) {
                                    vipInfo = infoList[0]
                                }

                            }
                        }
                        "pvip_intro_get_channel" -> {
                            //更多获取会员的方式
                            if (typeBean.contentData?.size ?: 0 > 0) {
                                dataBinding.tvTitleMore.visibility = View.VISIBLE
                                dataBinding.rvOtherMethods.visibility = View.VISIBLE
                                moreOptionAdapter.items = typeBean.contentData!!
                                moreOptionAdapter.notifyDataSetChanged()
                            } else {
                                dataBinding.tvTitleMore.visibility = View.GONE
                                dataBinding.rvOtherMethods.visibility = View.GONE
                            }
                        }
                        "pvip_intro_comments" -> {
                            //热议评论
                            dataBinding.mavAction.visibility = View.VISIBLE
                            val memberComments =
                                ArrayList<MemberCommentEntity>()
                            typeBean.contentData?.forEach {
                                memberComments.add(
                                    MemberCommentEntity(
                                        it.pageDesc,
                                        it.cover,
                                        it.title
                                    )
                                )
                            }
                            // Comments are set whenever contentData is non-null, even when the
                            // list is empty.
                            if (typeBean.contentData != null) {
                                dataBinding.mavAction.setCommentsInfoData(memberComments)
                            }
                        }
                    }
                }
            }
        }
        //vip信息观察者
        vm.vipInfo.observe(this) {
            // Every VIP info change requests the page content again and redraws the header,
            // setting the vipType that later hint computations read.
            vm.v3ExploreAll(MyMemberIntroRequest("pvip_intro_page"))
            setVipInfoData(it)
        }
    }


    /**
     * Visibility callback driven by a pager parent; the page view is reported each time the
     * fragment becomes visible.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            //上报页面埋点
            PageAppTab.getInstance(context).put("page_name", "我的会员").put("position_name", "课程tab").report()
        }
    }

    /**
     * Date formatter used by setVipInfoData; setVipPrimaryInfo uses its own local formatter.
     */
    private val sf = SimpleDateFormat("yyyy-MM-dd")
}
