/*
 * Hosts the three-page onboarding guide in a ViewPager2 with a page indicator, then leads into
 * MainActivity. Callers enter through comeIn, which stores a bundle under one extra.
 * openMainActivity, triggered from the last page, marks the guide as seen through GuideRepo,
 * forwards that bundle to MainActivity and closes the guide.
 */
package org.melvotro.geekTimeKtx.project.guide

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.core.util.ModuleStartActivityUtil
import com.core.util.StatusBarCompatUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ActivityGuideBinding
import org.melvotro.geekTime.project.start.MainActivity
import org.melvotro.geekTimeKtx.framework.activity.BaseBindingActivity
import org.melvotro.geekTimeKtx.framework.fragment.BaseBindingFragment

@AndroidEntryPoint
class GuideActivity : Hilt_GuideActivity<ActivityGuideBinding>() {

    companion object {
        private const val INTENT_MAIN_ACTIVITY = "intent_main_activity"

        /**
         * The bundle is required: openMainActivity unwraps it with !! and would crash if the guide
         * were started any other way.
         */
        fun comeIn(context: Context, bundle: Bundle) {
            val intent = Intent(context, GuideActivity::class.java)
            intent.putExtra(INTENT_MAIN_ACTIVITY, bundle)
            ModuleStartActivityUtil.startActivity(context, intent)
        }
    }

    @Inject
    lateinit var guideRepo: GuideRepo

    override fun getLayoutId(): Int = R.layout.activity_guide

    override fun initViewBinding() {
        //初始化 viewPage
        dataBinding.viewPager.apply {
            adapter = GuidePageAdapter(
                arrayListOf<BaseBindingFragment<*>>().apply {
                    add(GuideFirstPageFragment())
                    add(GuideSecondPageFragment())
                    add(GuideThirdPageFragment())
                }, supportFragmentManager, this@GuideActivity.lifecycle
            )
            // ViewPager2 keeps its pages in an inner RecyclerView at child 0. Turning off its
            // overscroll removes the edge glow when swiping past the first or last page.
            val child = dataBinding.viewPager.getChildAt(0)
            if (child is RecyclerView) {
                child.apply { overScrollMode = RecyclerView.OVER_SCROLL_NEVER }
            }
            // With three pages, a limit of 3 keeps every page alive once it has been created.
            offscreenPageLimit = 3
        }
        dataBinding.indicator.setViewPager(dataBinding.viewPager)

        //设置状态栏颜色
        StatusBarCompatUtil.Builder(this)
            .setSupportType(0)
            .setChangeIconType(2)
            .builder()
            .apply()
    }

    override fun registerObserver() = Unit

    /**
     * Saving the flag first makes GuideRepo.canShowGuide return false from now on. Calling finish
     * keeps the guide off the back stack.
     */
    fun openMainActivity() {
        guideRepo.saveStudyGuideShow()
        //关闭引导页, 进入首页
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtras(this.intent.getBundleExtra(INTENT_MAIN_ACTIVITY)!!)
        ModuleStartActivityUtil.startActivity(this, intent)
        finish()
    }
}
