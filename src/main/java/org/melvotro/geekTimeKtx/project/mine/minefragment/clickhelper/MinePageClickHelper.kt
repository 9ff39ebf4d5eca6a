/*
 * Handles taps on the my page. Each entry point first resolves a context, falling back to the
 * application context when the caller passes null, and may check login. It then opens a screen,
 * web page or mini program, and most entry points report a click event afterwards. Logged-out
 * users are routed to a login flow instead of the target. For the avatar, name and user-center
 * taps, a claimable free card turns that login into a card-claiming login that reports its own
 * event. The companion holds no state, and each method is exposed to Java through @JvmStatic.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment.clickhelper

import android.content.Context
import android.content.Intent

import com.core.app.BaseApplication
import com.core.app.BaseFunction
import com.core.util.ModuleStartActivityUtil

import org.melvotro.geekTime.R
import org.melvotro.geekTime.bury.candy.ClickFreshmanCandy
import org.melvotro.geekTime.bury.vip.ExperienceCardClick
import org.melvotro.geekTime.framework.activity.BaseParentDWebViewTitleActivity
import org.melvotro.geekTime.framework.application.AppFunction
import org.melvotro.geekTime.project.common.mvp.appoint.AppointHelper
import org.melvotro.geekTime.project.mine.certificates.certificateList.CertificateListActivity
import org.melvotro.geekTime.project.mine.inviteUser.PVipFissionActivity
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper
import org.melvotro.geekTime.project.tribe.channel.UserCenterActivity
import org.melvotro.geekTimeKtx.framework.extension.getString
import org.melvotro.geekTimeKtx.network.response.misc.FreeCard
import org.melvotro.geekTimeKtx.project.mine.course.MineCourseActivity
import org.melvotro.geekTimeKtx.project.mine.enterprise.EnterpriseStudentActivity
import org.melvotro.geekTimeKtx.project.mine.sharereward.ShareRewardActivity

class MinePageClickHelper {

  companion object {

    /*
            点击我的页面头像
        */
    @JvmStatic
    fun candyInfoAvatar(context: Context?, freeCard: FreeCard?) {
        val applicationContext = context ?: BaseApplication.getContext()
        val login = BaseFunction.isLogin(applicationContext)
        // Only a logged-out user with a claimable card triggers anything here. A logged-in user,
        // or a null or unclaimable card, makes the whole tap a no-op.
        if (!login && freeCard?.isCanGet == true) {
            LoginJumpHelper().openLoginFromCandy(freeCard)
            // The claim event is reported right after the card login is requested, with fixed
            // button and entrance labels shared by every card-claim path in this class.
            ClickFreshmanCandy.getInstance(BaseApplication.getContext())
                    .put("button_name", "V3_领取极客时间学习卡")
                    .put("entrance_source", "V3_我的页")
                    .report()
        }
    }

    /*
            个人信息头像
        */
    @JvmStatic
    fun personalInfoAvatar(context: Context?, freeCard: FreeCard?) {
        val applicationContext = context ?: BaseApplication.getContext()
        val login = BaseFunction.isLogin(applicationContext)
        // When logged out, a claimable card opens the card login and reports the claim event;
        // otherwise plain login opens. For example, a null freeCard gives plain login.
        if (!login) {
            if (freeCard?.isCanGet == true) {
                LoginJumpHelper().openLoginFromCandy(freeCard)
                ClickFreshmanCandy.getInstance(BaseApplication.getContext())
                        .put("button_name", "V3_领取极客时间学习卡")
                        .put("entrance_source", "V3_我的页")
                        .report()
            } else {
                LoginJumpHelper().openLogin()
            }
        } else {
            val userId = BaseFunction.getUserId(applicationContext)
            // A logged-in session with a null or empty user id stops here, so no screen opens and
            // no click is reported.
            if (userId.isNullOrEmpty()) return
            UserCenterActivity.comeIn(applicationContext, userId)
            BuryClickHelper.clickMineButtonBury("我的页顶部 - 个人信息", "头像")
        }
    }

    /**
     * Follows the same flow as personalInfoAvatar. The only difference is the button label of the
     * reported click.
     */
    @JvmStatic
    fun personalInfoName(context: Context?, freeCard: FreeCard?) {
        val applicationContext = context ?: BaseApplication.getContext()
        val login = BaseFunction.isLogin(applicationContext)
        if (!login) {
            if (freeCard?.isCanGet == true) {
                LoginJumpHelper().openLoginFromCandy(freeCard)
                ClickFreshmanCandy.getInstance(BaseApplication.getContext())
                        .put("button_name", "V3_领取极客时间学习卡")
                        .put("entrance_source", "V3_我的页")
                        .report()
            } else {
                LoginJumpHelper().openLogin()
            }
        } else {
            val userId = BaseFunction.getUserId(applicationContext)
            if (userId.isNullOrEmpty()) return
            UserCenterActivity.comeIn(applicationContext, userId)
            BuryClickHelper.clickMineButtonBury("我的页顶部 - 个人信息", "昵称")
        }
    }

    /*
        申请加入企业团队
    */
    @JvmStatic
    fun jump2JoinCompany(context: Context?) {
        val applicationContext = context ?: BaseApplication.getContext()
        // Logged-out users get plain login and return early, so neither the page nor the click
        // event fires.
        if (!BaseFunction.isLogin(applicationContext)) {
            LoginJumpHelper().openLogin()
            return
        }
        // Opens the join-team page in the web view activity, passing only the context and the
        // address.
        BaseParentDWebViewTitleActivity.comeIn(
                applicationContext,
                "https://team.example/invitation/hybrid/join"
        )
        BuryClickHelper.clickMineButtonBury("我的页底部 - 申请加入企业团队", "申请加入企业团队")
    }

    /*
        个人中心
     */
    @JvmStatic
    fun enterMineUserCenter(context: Context?, freeCard: FreeCard?) {
        // Uses the same login and free-card branching as the avatar tap. The logged-in path
        // reports under the personal-homepage position instead.
        val applicationContext = context ?: BaseApplication.getContext()
        val login = BaseFunction.isLogin(applicationContext)
        if (!login) {
            if (freeCard?.isCanGet == true) {
                LoginJumpHelper().openLoginFromCandy(freeCard)
                ClickFreshmanCandy.getInstance(BaseApplication.getContext())
                        .put("button_name", "V3_领取极客时间学习卡")
                        .put("entrance_source", "V3_我的页")
                        .report()
            } else {
                LoginJumpHelper().openLogin()
            }
        } else {
            val userId = BaseFunction.getUserId(applicationContext)
            if (userId.isNullOrEmpty()) return
            UserCenterActivity.comeIn(applicationContext, userId)
            BuryClickHelper.clickMineButtonBury("我的页顶部 - 个人主页", "个人中心")
        }
    }

    /*
            分享有赏
        */
    @JvmStatic
    fun enterShareReward(context: Context?) {
        val applicationContext = context ?: BaseApplication.getContext()
        // There is no login check here, so the share-reward screen opens and the click is reported
        // for any user.
        ShareRewardActivity.comeIn(applicationContext)
        BuryClickHelper.clickMineButtonBury("我的页推广 - 分享有赏", "分享有赏")
    }

    /**
     * Opens the super-member purchase page; a logged-out user is sent to login first.
     */
    @JvmStatic
    fun enterOpenPVipPage(context: Context?) {
        val applicationContext = context ?: BaseApplication.getContext()
        // Delegates entirely to AppFunction.openPVip with 0L and true, and reports no click event
        // of its own.
        AppFunction.openPVip(applicationContext, 0L, true)
    }

    /*
        免费得超级会员
    */
    @JvmStatic
    fun enterInviteUser(context: Context?) {
        val applicationContext = context ?: BaseApplication.getContext()
        // Requires login. Once logged in, it opens the invite screen and reports through the
        // experience-card event rather than the shared my-page helper.
        if (!BaseFunction.isLogin(applicationContext)) {
            LoginJumpHelper().openLogin()
            return
        }
        PVipFissionActivity.comeIn(applicationContext)
        ExperienceCardClick.getInstance(BaseApplication.getContext())
                .put("button_name", "免费得超级会员（我的页）")
                .report()
    }

    /*
        企业标签
    */
    @JvmStatic
    fun clickCooperationTag(context: Context?) {
        val applicationContext = context ?: BaseApplication.getContext()
        // Opens the enterprise screen without a login check. openCooperationCenter opens the same
        // screen but reports under a different position.
        EnterpriseStudentActivity.comeIn(applicationContext)
        BuryClickHelper.clickMineButtonBury("我的页顶部 - 企业学员标签", "企业学员标签")
    }

    /*
            我的页数据 -> 学习时长
    */
    @JvmStatic
    fun enterLearnStatistic(context: Context?) {
        val applicationContext = context ?: BaseApplication.getContext()
        // Logged-out users only go to login. The statistics page and its click report run only
        // after this check passes.
        if (!BaseFunction.isLogin(applicationContext)) {
            LoginJumpHelper().openLogin()
            return
        }
        // Unlike the join-team page, this call also passes a fixed title, a false flag and 0.
        BaseParentDWebViewTitleActivity.comeIn(
                applicationContext,
                "https://learn.example/hybrid/app/learning-record",
                "学习统计",
                false,
                0
        )
        BuryClickHelper.clickMineButtonBury("我的页数据 - 学习时长", "学习统计")
    }

    /*
       我的页数据 -> 我的证书
   */
    @JvmStatic
    fun enterMineCertificate(context: Context?) {
        val applicationContext = context ?: BaseApplication.getContext()
        // Login is required here too, so the certificate list and its report are skipped for
        // logged-out users.
        if (!BaseFunction.isLogin(applicationContext)) {
            LoginJumpHelper().openLogin()
            return
        }
        // The certificate list is started through ModuleStartActivityUtil with an explicit Intent,
        // not through a comeIn helper.
        ModuleStartActivityUtil.startActivity(
                applicationContext,
                Intent(applicationContext, CertificateListActivity::class.java)
        )
        BuryClickHelper.clickMineButtonBury("我的页数据 - 证书", "我的证书")
    }

    /*
        我的页数据-> 课程
    */
    @JvmStatic
    fun enterMineColumn(context: Context?) {
        val applicationContext = context ?: BaseApplication.getContext()
        // Uses the same gate as the other data entries: login first, then the course screen and
        // its click report.
        if (!BaseFunction.isLogin(applicationContext)) {
            LoginJumpHelper().openLogin()
            return
        }
        MineCourseActivity.comeIn(applicationContext)
        BuryClickHelper.clickMineButtonBury("我的页数据 - 课程", "我的课程")
    }

    /*
        证书页面
    */
    @JvmStatic
    fun jump2CredentialsPage(context: Context?) {
        val applicationContext = context ?: BaseApplication.getContext()
        // Opens the certificates web page, titled from a string resource and passing true where
        // the learning-record call passes false. There is no login check and no click report.
        BaseParentDWebViewTitleActivity.comeIn(
                applicationContext,
                "https://learn.example/hybrid/certificates",
                getString(R.string.mine_credentials),
                true,
                0
        )
    }

    /*
        打开企业中心
    */
    @JvmStatic
    fun openCooperationCenter(context: Context?) {
        val applicationContext = context ?: BaseApplication.getContext()
        EnterpriseStudentActivity.comeIn(applicationContext)
        // The enterprise-area position distinguishes this report from the header tag tap, which
        // opens the same screen.
        BuryClickHelper.clickMineButtonBury(
                "我的页企业专区 - 进入企业专区",
                "进入企业专区"
        )
    }

    /*
        跳转小程序
    */
    @JvmStatic
    fun jump2WxMini(context: Context?, wxLiteUrl: String) {
        // An empty address returns before any context is resolved, so nothing opens.
        if (wxLiteUrl.isEmpty()) return
        val applicationContext = context ?: BaseApplication.getContext()
        // A new AppointHelper is built per tap from the resolved context and handed the
        // mini-program address.
        AppointHelper(applicationContext).jump2Mini(wxLiteUrl)
    }
  }
}
