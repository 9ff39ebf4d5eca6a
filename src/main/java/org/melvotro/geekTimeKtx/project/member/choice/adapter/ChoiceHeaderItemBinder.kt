/*
 * Builds the header row of the member choice list, where all wiring happens once in the holder's
 * init rather than per bind. The holder binds the fragment's view model and the current VIP info,
 * then watches the sign-in and banner LiveData so the header refreshes itself. onBindViewHolder is
 * empty because nothing in the header comes from the String item. Taps on the membership status,
 * candy and sign-in areas route to login, pages or the candy view model depending on login state.
 * Banner taps open the ad target and report a click.
 */
package org.melvotro.geekTimeKtx.project.member.choice.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.log.PrintLog
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.banner.listener.OnBannerListener
import org.melvotro.geekTime.bury.found.ClickSignin
import org.melvotro.geekTime.databinding.ItemChoiceHeaderBinding
import org.melvotro.geekTime.framework.activity.BaseParentDWebViewTitleActivity
import org.melvotro.geekTime.framework.application.AppParams
import org.melvotro.geekTime.project.common.helper.AdJumpHelper
import org.melvotro.geekTime.project.common.helper.IAdJump
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper
import org.melvotro.geekTimeKtx.framework.extension.singleClick
import org.melvotro.geekTimeKtx.framework.widget.banner.RelativeImageAdapter
import org.melvotro.geekTimeKtx.framework.widget.banner.fill
import org.melvotro.geekTimeKtx.funtion.exposed.ExposureManager
import org.melvotro.geekTimeKtx.project.member.choice.MemberChoiceFragment
import org.melvotro.geekTimeKtx.project.member.choice.buried.ClickBannerButton
import org.melvotro.geekTimeKtx.project.member.choice.buried.ClickOpenMemberButton
import org.melvotro.geekTimeKtx.project.member.data.response.BannerDetailResponse
import org.melvotro.geekTimeKtx.project.member.mymember.MyMemberActivity
import org.melvotro.banner.Banner

class ChoiceHeaderItemBinder(
    val fragment: MemberChoiceFragment,
    val exposureManager: ExposureManager
) : ItemViewBinder<String, ChoiceHeaderItemBinder.VH>() {
    override fun onBindViewHolder(holder: VH, item: String) {
    }


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        return VH(ItemChoiceHeaderBinding.inflate(inflater, parent, false))
    }

    inner class VH(val binding: ItemChoiceHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            with(binding) {
                vm = fragment.vm
                // Only the VIP value present when the holder is created is bound; this line reads
                // it once and sets up no observer.
                vipInfoData = AppParams.getInstance().vipInfoLiveData.value
                // These observers follow the fragment's view lifecycle, so they are removed when
                // the view this holder belongs to is destroyed.
                fragment.vm.signInLiveData.observe(fragment.viewLifecycleOwner) {
                    signIn = it
                }
                fragment.vm.bannerBeansLiveData.observe(fragment.viewLifecycleOwner) {
                    // A null banner list is turned into an empty one, which makes initBanner
                    // return without touching the banner.
                    initBanner(binding, it ?: emptyList())
                }
                tvActiveStatus.singleClick {
                    MyMemberActivity.comeIn(it.context)
                    ClickOpenMemberButton.getInstance(it.context).openMemberCLick("会员信息", "精选（课程页）")
                }
                rlCandy.singleClick {
                    // Logged-out users go to login tagged with "from" = "newcoupons", and loaded
                    // candy data is passed along if there is any. Logged-in users pick the candy
                    // straight away.
                    if (!fragment.vm.isLogin()){
                        val map = HashMap<String, Any>()
                        map["from"] = "newcoupons"
                        if (fragment.candyVM.candyLiveData.value!=null){
                            LoginJumpHelper(map).openLoginFromCandy(fragment.candyVM.candyLiveData.value)
                        }else{
                            LoginJumpHelper(map).openLogin()
                        }
                    }else{
                        fragment.candyVM.pickCandy()
                    }

                }
                rlSign.singleClick {

                    // Logged-in users open the clock-in page in a web view. Everyone else is sent
                    // to login with a "signin" = "yes" flag.
                    if (fragment.vm.isLogin()) {
                        // 前往签到页面
                        BaseParentDWebViewTitleActivity.comeIn(
                            it.context,
                            "https://app.example/hybrid/activity/clock-in",
                            "",
                            false, 3
                        )
                    } else {
                        // 前往登录页面
                        val map = HashMap<String, Any>()
                        map["signin"] = "yes"
                        LoginJumpHelper(map).openLogin()
                    }
                    // The sign-in click is reported on both branches, whether or not the user is
                    // logged in.
                    ClickSignin.getInstance(it.context).put("button_name", "课程页签到入口").report()
                }

            }
        }
    }
    private fun initBanner(
        binding: ItemChoiceHeaderBinding,
        beans: List<RelativeImageAdapter.BannerBean>
    ) {
        PrintLog.d("initBanner data:$beans")
        // An empty list leaves the banner exactly as it was last filled, so stale banners stay
        // visible.
        if (beans.isEmpty()) {
            return
        }
        with(binding) {
            (banner as Banner<RelativeImageAdapter.BannerBean, RelativeImageAdapter>).fill(beans, fragment,
                whP = 0.6613333f, marginStart = 0, marginEnd = 0,
                onBannerClick = OnBannerListener { item, index ->
                PrintLog.d("banner position:$index")
                // Only items whose data is a BannerDetailResponse open an ad target and send a
                // click report. Any other item only logs its position.
                if (item.data is BannerDetailResponse) {
                    val data = item.data
                    AdJumpHelper.adJump(fragment.context, data as IAdJump)
                    // The report sends the banner title, the "精选" page label and the tapped index.
                    ClickBannerButton.getInstance(fragment.requireContext()).bannerClick(data.bannerTitle,"精选",index)
                }
            }, exposureManager = exposureManager)
        }
    }

}
