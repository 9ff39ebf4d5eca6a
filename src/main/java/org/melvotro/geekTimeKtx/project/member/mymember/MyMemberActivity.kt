/*
 * Opens the membership screen and sets up its title bar. A ToolbarViewModel, created lazily and
 * cached for this activity, gets the title and back handling in getToolbarViewModel. That same
 * instance is handed to the base activity and bound to the layout's toolBarVm variable in
 * initViewBinding.
 */
package org.melvotro.geekTimeKtx.project.member.mymember

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.core.util.StatusBarCompatUtil
import dagger.hilt.android.AndroidEntryPoint
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ActivityMyMemberBinding
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel

@AndroidEntryPoint
class MyMemberActivity : Hilt_MyMemberActivity<ActivityMyMemberBinding>() {
    companion object {
        /**
         * Launches the activity with an explicit intent and no extras, so the screen takes no
         * arguments.
         */
        fun comeIn(context: Context) {
            val intent = Intent(context, MyMemberActivity::class.java)
            context.startActivity(intent)
        }
    }

    val vm by viewModels<ToolbarViewModel>()

    override fun getToolbarViewModel(): ToolbarViewModel {
        vm.setTitle("我的会员")
        // Title bar back clicks call onBackPressed, observed with this activity as owner.
        vm.leftBackClickedLiveData.observeInActivity(this) { onBackPressed() }
        // This reads dataBinding, so it relies on the layout already being bound when the base
        // class calls this method.
        StatusBarCompatUtil.changeTopViewHeightAndPadding(
            dataBinding.titleBar.titleDefault,
            R.dimen.title_bar_height,
            0
        )
        return vm
    }

    override fun getLayoutId(): Int = R.layout.activity_my_member

    override fun initViewBinding() {
        // The same vm that getToolbarViewModel configured, since viewModels keeps one instance per
        // activity.
        dataBinding.toolBarVm = vm
    }

    override fun registerObserver() {
    }
}
