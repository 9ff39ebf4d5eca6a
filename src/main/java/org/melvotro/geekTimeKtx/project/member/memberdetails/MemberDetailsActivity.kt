/*
 * Shows a set of member privileges as a top strip plus a content view kept on the same index, with
 * an experience-card button and a "see all" link. The privilege list, start index and page source
 * come from the extras that comeIn writes and initViewBinding reads. A top-strip click moves the
 * content view, and changes to the content view's mCurrentIndex LiveData move the strip back
 * through the observer in registerObserver. A 500 ms delayed task reports the first privilege and
 * sets enableForUpload, and strip clicks are reported only after that. A background coroutine
 * hides the experience-card button unless the first candy info says it can be claimed.
 */
package org.melvotro.geekTimeKtx.project.member.memberdetails

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import com.core.app.BaseFunction
import com.core.util.StatusBarCompatUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import org.melvotro.geekTime.R
import org.melvotro.geekTime.bury.member.PVipRightClick
import org.melvotro.geekTime.databinding.ActivityMemberDetailsBinding
import org.melvotro.geekTime.project.common.helper.AdJumpHelper
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper
import org.melvotro.geekTimeKtx.framework.extension.singleClick
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel
import org.melvotro.geekTimeKtx.project.candy.data.CandyDataSource
import org.melvotro.geekTimeKtx.project.candy.vm.CandyViewModel
import org.melvotro.geekTimeKtx.project.member.data.entity.BannerJumpEntity
import org.melvotro.geekTimeKtx.project.member.data.entity.MemberPrivilegeEntity
import org.melvotro.geekTimeKtx.project.member.memberdetails.adapter.MemberDetailsContentAdapter
import org.melvotro.geekTimeKtx.project.member.memberdetails.adapter.MemberDetailsTopAdapter
import org.melvotro.geekTimeKtx.project.member.mymember.MyMemberActivity

@AndroidEntryPoint
class MemberDetailsActivity : Hilt_MemberDetailsActivity<ActivityMemberDetailsBinding>() {

    private lateinit var contentAdapter: MemberDetailsContentAdapter
    lateinit var topAdapter: MemberDetailsTopAdapter
    lateinit var mData: ArrayList<MemberPrivilegeEntity>
    /**
     * Index into mData of the privilege shown first. It is used directly as mData[remotePosition],
     * so it must be within the list's bounds.
     */
    var remotePosition = 0
    //上报页面来源
    var sourcePosition: Int = 0
    private val candyDataSource = CandyDataSource()
    val candyVM: CandyViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.activity_member_details
    }

    override fun getToolbarViewModel(): ToolbarViewModel {
        vm.setTitle("会员特权")
        vm.leftBackClickedLiveData.observeInActivity(this) {
            onBackPressed()
        }
        StatusBarCompatUtil.changeTopViewHeightAndPadding(
            dataBinding.titleBar.titleDefault,
            R.dimen.title_bar_height,
            0
        )
        return vm
    }
    companion object{
        const val DATA = "mData"
        const val SOURCE = "source"
        const val POSITION = "mPosition"

        /**
         * 入口
         * @param mData 会员特权描述集合
         * @param mPosition 特权顺序位置
         * @param pagePosition android使用，使用本页面的顺序，便于上报
         */
        fun comeIn(context: Context, mData: ArrayList<MemberPrivilegeEntity>, mPosition: Int, pagePosition: Int) {
            // initViewBinding reads these three extras by the same keys. DATA is dereferenced with
            // !!, so starting this activity without that extra throws.
            val intent = Intent(context, MemberDetailsActivity::class.java)
            intent.putParcelableArrayListExtra(DATA, mData)
            intent.putExtra(POSITION, mPosition)
            intent.putExtra(SOURCE, pagePosition)
            context.startActivity(intent)
        }
    }
    val vm: ToolbarViewModel by viewModels()
    @SuppressLint("ClickableViewAccessibility")
    override fun initViewBinding() {
        mData = intent.getParcelableArrayListExtra<MemberPrivilegeEntity>(DATA)!!
        // A missing POSITION or SOURCE extra falls back to 0, the first privilege and the default
        // source.
        remotePosition = intent.getIntExtra(POSITION, 0)
        sourcePosition = intent.getIntExtra(SOURCE, 0)
        // Waits in the background for the first candy-info emission. The
        // experience-card button stays visible only when `isCanGet` is exactly true; a null card
        // hides it.
        lifecycleScope.launch(Dispatchers.IO) {
            val card =  candyDataSource.getCandyInfo().first()
            if (card?.isCanGet != true) {
                runOnUiThread {dataBinding.btnExperienceCard.visibility = View.GONE}
            }
            card
        }
        //延迟一点点
        val handler = Handler(Looper.getMainLooper())
        // Runs on the main looper after 500 ms and reports the starting item. For example, with
        // remotePosition 2 it reports mData[2].title joined to mData[2].subTitle, along with
        // sourcePosition.
        handler.postDelayed(
            Runnable {
                //可以上报了
                enableForUpload = true
                PVipRightClick(this, 1).report(mData[remotePosition].title+mData[remotePosition].subTitle,sourcePosition)
            }, 500
        )


        // The callback receives the clicked index. It moves the content view first, then reports
        // and updates the see-all link for that same index.
        topAdapter = MemberDetailsTopAdapter(mData) {
            dataBinding.rvContent.moveToPosition(it)
            if (enableForUpload){
                PVipRightClick(this, 1).report(mData[it].title+mData[it].subTitle,sourcePosition)
            }
            // An empty btnText hides the see-all link. Any other text, including a blank one, is
            // shown as its label.
            if (""!=mData[it].btnText){
                dataBinding.tvSeeAll.text=mData[it].btnText
                dataBinding.tvSeeAll.visibility = View.VISIBLE
            }else{
                dataBinding.tvSeeAll.visibility = View.GONE
            }
        }
        // Set before the adapter is attached, so the strip starts on the same item as the content
        // view.
        topAdapter.mPosition = remotePosition
        contentAdapter = MemberDetailsContentAdapter( mData)
        dataBinding.rvTop.adapter = topAdapter
        topAdapter.notifyDataSetChanged()
        dataBinding.rvContent.setAdapter(contentAdapter)
        // Posted rather than set. When the value arrives, the observer in registerObserver finds
        // topAdapter.mPosition already equal and leaves the strip alone.
        dataBinding.rvContent.mCurrentIndex.postValue(remotePosition)
        // Same see-all rule as in the click callback, applied once to the starting item.
        if (""!=mData[remotePosition].btnText){
            dataBinding.tvSeeAll.text=mData[remotePosition].btnText
            dataBinding.tvSeeAll.visibility = View.VISIBLE
        }else{
            dataBinding.tvSeeAll.visibility = View.GONE
        }
        contentAdapter.notifyDataSetChanged()
        dataBinding.toolBarVm = vm
        dataBinding.btnExperienceCard.singleClick{
            if (BaseFunction.isLogin(this)){
                //已登录
                candyVM.pickCandy()
            }else{
                // When the user is not logged in, login opens with "from" set to "newcoupons". It
                // passes the current candy value when one is loaded and falls back to the plain
                // login otherwise.
                val binds=HashMap<String,Any>()
                binds["from"]="newcoupons"
                //未登录
                if (candyVM.candyLiveData.value!=null){
                    LoginJumpHelper(binds).openLoginFromCandy(candyVM.candyLiveData.value)
                }else{
                    LoginJumpHelper(binds).openLogin()
                }
            }
        }
        dataBinding.btnDoNow.singleClick {
            MyMemberActivity.comeIn(this)
        }
        dataBinding.tvSeeAll.singleClick {
            AdJumpHelper.adJump(this,
                mData[topAdapter.mPosition].run {
                    BannerJumpEntity(
                        title,
                        redirectParam,
                        redirectType
                    )
                })
        }

    }

    override fun registerObserver() {
        dataBinding.rvContent.mCurrentIndex.observe(this) {
            // The guard skips updates when the strip already shows this index. This avoids a
            // redundant refresh and scroll.
            if (topAdapter.mPosition != it) {
                topAdapter.updatePosition(it)
                dataBinding.rvTop.scrollToPosition(it)
            }
        }
    }
    /**
     * Starts false. Only the delayed task in initViewBinding sets it to true.
     */
    var enableForUpload: Boolean = false
}
