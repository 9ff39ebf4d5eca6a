/*
 * Routes a tap on one of the mine page's usual-function items to the screen or action for that
 * item's kind. usualFunClick first picks a context, falling back to the application context when
 * none is given. It opens feedback/help and credentials straight away, and checks login for every
 * other kind. Logged-in users go on to needLoginJump, which maps each remaining kind to an
 * activity, a router route, a web page or an AppFunction call; anyone else is sent to the login
 * screen. Most branches also record the click through BuryClickHelper with a label pair, and any
 * kind that matches no branch does nothing.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment.clickhelper

import android.content.Context
import com.core.app.BaseApplication
import com.core.app.BaseFunction
import org.melvotro.geekTime.R
import org.melvotro.geekTime.bean.project.common.AdConfigBean
import org.melvotro.geekTime.bury.vip.ClickOpenPvip
import org.melvotro.geekTime.framework.activity.BaseParentDWebViewTitleActivity
import org.melvotro.geekTime.framework.application.AppFunction
import org.melvotro.geekTime.framework.util.RouterUtil
import org.melvotro.geekTime.fuction.account.AccountActivity
import org.melvotro.geekTime.fuction.down.DownLoadActivity
import org.melvotro.geekTime.project.common.block.beans.B1_BannerBlockBean
import org.melvotro.geekTime.project.common.helper.AdJumpHelper
import org.melvotro.geekTime.project.mine.coupon.CouponActivity
import org.melvotro.geekTime.project.mine.courseGive.CourseGiveListActivity
import org.melvotro.geekTime.project.mine.order.MineOrderActivity
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper
import org.melvotro.geekTimeKtx.framework.extension.getString
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.HelpAndFeedbackActivity
import org.melvotro.geekTimeKtx.project.mine.minefragment.entity.UsualFunItemEntity
import org.melvotro.geekTimeKtx.project.mine.minefragment.entity.UsualFunKind
import org.melvotro.geekTimeKtx.project.mine.viphistory.VipHistoryActivity

class UsualFunClickHelper {
    companion object {
        @JvmStatic
        fun usualFunClick(
            context: Context?,
            item: UsualFunItemEntity
        ) {
            // Using this fallback lets the launches below still get a context when the caller
            // passes null.
            val currContext = context?:BaseApplication.getContext()
            when (item.funKind) {
                /*
                 * 是否需要登录判断
                 * **/
                UsualFunKind.FEEDBACK_HELP -> {
                    HelpAndFeedbackActivity.comeIn(currContext)
                    BuryClickHelper.clickMineButtonBury(
                        "我的页常用功能 - 帮助与反馈",
                        "帮助与反馈"
                    )
                }
                UsualFunKind.CREDENTIALS -> {
                    // Credentials opens a titled web page whose title comes from a string
                    // resource, and no click is recorded for it.
                    BaseParentDWebViewTitleActivity.comeIn(
                        currContext,
                        "https://time.melvotro.org/hybrid/certificates"
                        , getString(R.string.mine_credentials)
                        , true, 0
                    )
                }
                else -> {
                    // Only the login screen is opened here; the tapped item is not handed to the
                    // login flow.
                    if (BaseFunction.isLogin(currContext)) needLoginJump(currContext, item) else LoginJumpHelper().openLogin()
                }
            }
        }


        /**
         * Only reached after the login check passes.
         */
        private fun needLoginJump(
            context: Context?,
            item: UsualFunItemEntity
        ) {
            // currContext is used for activity launches, while the router, download,
            // exchange-center and AppFunction branches pass the caller's possibly null context as
            // given.
            val currContext = context?:BaseApplication.getContext()
            when (item.funKind) {
                // Notes, comments and collection open through router string routes and, like
                // download, record no click.
                UsualFunKind.NOTE -> {
                    RouterUtil.rootPresenterActivity(context, "time://notesList")
                }
                UsualFunKind.LEAVE_MSG -> {
                    RouterUtil.rootPresenterActivity(context, "time://myComments")
                }
                UsualFunKind.STORE -> {
                    RouterUtil.rootPresenterActivity(context, "time://collect")
                }
                // Download opens with both extra arguments set to 0 and records no click.
                UsualFunKind.DOWNLOAD -> {
                    DownLoadActivity.comeIn(context, 0, 0)
                }
                UsualFunKind.ACCOUNT -> {
                    AccountActivity.comeIn(currContext)
                    BuryClickHelper.clickMineButtonBury(
                        "我的页常用功能 - 账户",
                        "账户"
                    )
                }
                UsualFunKind.COUPON -> {
                    CouponActivity.comeIn(currContext)
                    BuryClickHelper.clickMineButtonBury(
                        "我的页常用功能 - 我的礼券",
                        "我的礼券"
                    )
                }
                UsualFunKind.ORDER -> {
                    MineOrderActivity.comeIn(currContext)
                    BuryClickHelper.clickMineButtonBury(
                        "我的页常用功能 - 我的订单",
                        "我的订单"
                    )
                }
                UsualFunKind.VIP -> {
                    VipHistoryActivity.comeIn(currContext)
                    BuryClickHelper.clickMineButtonBury(
                        "我的页常用功能 - 历史权益",
                        "历史权益"
                    )
                }
                UsualFunKind.EXCHANGE_CENTER -> {
                    // The ad config is looked up in otherDataMap under the item's own kind. If
                    // there is no entry, or the entry is not an AdConfigBean, no jump happens but
                    // the click is still recorded. For example, a map without an EXCHANGE_CENTER
                    // key leads only to the BuryClickHelper call.
                    if (item.otherDataMap[item.funKind]  is  AdConfigBean){
                        // Converting the AdConfigBean into a banner bean lets the shared
                        // AdJumpHelper.adJump handle it.
                        AdJumpHelper.adJump(context, B1_BannerBlockBean.BannerBlockBean.coverAdConfigBean2BannerBlockBean(item.otherDataMap[item.funKind] as AdConfigBean))
                    }
                    BuryClickHelper.clickMineButtonBury(
                        "我的页常用功能 - 兑换中心",
                        "兑换中心"
                    )
                }
                UsualFunKind.GROUP_BUY -> {
                    // Group buy opens a titled web page, passing false where credentials and
                    // author reply pass true.
                    BaseParentDWebViewTitleActivity.comeIn(
                        currContext, "https://time.melvotro.org/mygroupbuy"
                        , getString(R.string.mine_group_buy_title)
                        , false, 0
                    )
                    BuryClickHelper.clickMineButtonBury(
                        "我的页常用功能 - 我的拼团",
                        "我的拼团"
                    )
                }
                UsualFunKind.GIVE_LESSON -> {
                    CourseGiveListActivity.comeIn(currContext)
                    BuryClickHelper.clickMineButtonBury(
                        "我的页常用功能 - 课程赠送",
                        "课程赠送"
                    )
                }
                UsualFunKind.LEAVE_MSG_ANSWER -> {
                    // Author replies open as a titled web page, with the title taken from the
                    // column-leaves string resource.
                    BaseParentDWebViewTitleActivity.comeIn(
                        currContext,
                        "https://time.melvotro.org/hybrid/author-reply",
                        getString(R.string.column_leaves_title),
                        true, 0
                    )
                    BuryClickHelper.clickMineButtonBury(
                        "我的页常用功能 - 留言回复",
                        "留言回复"
                    )
                }
                UsualFunKind.SUPER_VIP -> {
                    // Super VIP records two events: a ClickOpenPvip report carrying show_position
                    // and button_name properties, and the generic mine-button click.
                    AppFunction.openPVip(context, 0,false)
                    ClickOpenPvip.getInstance(context).put("show_position", "我的")
                        .put("button_name", "会员信息").report()
                    BuryClickHelper.clickMineButtonBury(
                        "我的页常用功能 - 超级会员",
                        "超级会员"
                    )
                }
                UsualFunKind.YEAR_VIP -> {
                    // Year VIP and AI tip both go through AppFunction with a false flag and then
                    // record the mine-button click.
                    AppFunction.openYearVip(context,false)
                    BuryClickHelper.clickMineButtonBury(
                        "我的页常用功能 - 会员",
                        "会员"
                    )
                }
                UsualFunKind.AI_TIP -> {
                    AppFunction.openAiTip(context,false)
                    BuryClickHelper.clickMineButtonBury(
                        "我的页常用功能 - AI小助手",
                        "AI小助手"
                    )
                }
                else -> {
                }
            }
        }
    }
}
