/*
 * Shows the user's rights history. comeIn starts the activity; initViewBinding wires the binding
 * variables, the list layout and the adapter, then asks VipHistoryViewModel for the history. The
 * rows reach the list through the layout's bindings, not through observers here. The toolbar view
 * model supplies the title and sends back-arrow clicks to onBackPressed.
 */
package org.melvotro.geekTimeKtx.project.mine.viphistory

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.core.util.ModuleStartActivityUtil
import com.core.util.StatusBarCompatUtil
import dagger.hilt.android.AndroidEntryPoint
import me.drakeet.multitype.MultiTypeAdapter
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ActivityVipHistoryBinding
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager
import org.melvotro.geekTime.project.foundv3.data.entity.common.CommonErrorEntity
import org.melvotro.geekTime.project.foundv3.ui.itembinders.common.CommonErrorItemBinders
import org.melvotro.geekTimeKtx.framework.mvvm.vm.AudioToolbarViewModel
import org.melvotro.geekTimeKtx.network.response.vip.UserRightHistoryEntity
import org.melvotro.geekTimeKtx.project.mine.viphistory.itembinders.ClassExchangeItemBinders
import org.melvotro.geekTimeKtx.project.mine.viphistory.itembinders.UserRightItemBinders
import org.melvotro.geekTimeKtx.project.mine.viphistory.vm.VipHistoryViewModel

/**
 * 历史权益: the user's past rights. A right that carries a class-exchange cbid is shown with the
 * exchange button, any other as a plain right; an empty or failed load shows the error row,
 * whose tap loads again.
 */
@AndroidEntryPoint
class VipHistoryActivity : Hilt_VipHistoryActivity<ActivityVipHistoryBinding>() {

    /**
     * Both view models are created lazily on first access and kept across configuration changes in
     * the activity's ViewModelStore.
     */
    private val pageViewModel by viewModels<VipHistoryViewModel>()
    private val audioToolbarViewModel by viewModels<AudioToolbarViewModel>()
    private val mAdapter = MultiTypeAdapter()

    override fun getToolbarViewModel(): AudioToolbarViewModel {
        audioToolbarViewModel.setTitle("历史权益")
        audioToolbarViewModel.leftBackClickedLiveData.observeInActivity(this) {
            onBackPressed()
        }
        return audioToolbarViewModel
    }

    override fun getLayoutId(): Int = R.layout.activity_vip_history

    override fun initViewBinding() {
        dataBinding.pageViewModel = pageViewModel
        dataBinding.audioToolbarViewModel = audioToolbarViewModel
        StatusBarCompatUtil.addPadding(dataBinding.root, 0)
        dataBinding.rv.layoutManager = GkLinerLayoutManager(this)
        // Tapping the error row reruns getUserRightsHistory, the same request that ends this
        // method.
        mAdapter.register(CommonErrorEntity::class.java, CommonErrorItemBinders {
            pageViewModel.getUserRightsHistory()
        })
        // One item class, two binders, chosen per item. A right whose extra carries a cbid gets
        // ClassExchangeItemBinders. If extra is null the safe call yields null, and that right,
        // like one with a null cbid, gets UserRightItemBinders.
        mAdapter.register(UserRightHistoryEntity::class.java)
            .to(UserRightItemBinders(), ClassExchangeItemBinders())
            .withClassLinker { _, right ->
                if (right.extra?.cbid != null) ClassExchangeItemBinders::class.java
                else UserRightItemBinders::class.java
            }
        // The adapter has every registration before it is attached and before the first load, so
        // the incoming rows already have binders.
        dataBinding.rv.adapter = mAdapter
        pageViewModel.getUserRightsHistory()
    }

    /**
     * The layout binds pageViewModel.rightsLiveData to the list, so nothing is observed here.
     */
    override fun registerObserver() {
    }

    companion object {
        /**
         * JvmStatic lets Java callers write VipHistoryActivity.comeIn(context) without going
         * through Companion.
         */
        @JvmStatic
        fun comeIn(context: Context) {
            ModuleStartActivityUtil.startActivity(context, Intent(context, VipHistoryActivity::class.java))
        }
    }
}
