/*
 * Shows LivePreListItemBean rows, plus a String row drawn by an empty-state binder, in a
 * RecyclerView whose adapter reads the view model's own item list. Item taps send logged-out users
 * to login and otherwise call viewModel.doPrev with the item id. Observers turn
 * LivePreListViewModel's LiveData into adapter refreshes, count updates on the activity-scoped
 * LiveListViewModel and mini-program jumps. A login_success event makes the view model request its
 * data again.
 */
package org.melvotro.geekTimeKtx.project.lives.ui

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.core.app.BaseFunction
import com.core.rxcore.RxManager
import dagger.hilt.android.AndroidEntryPoint
import me.drakeet.multitype.MultiTypeAdapter
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.FragmentLivePreListBinding
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager
import org.melvotro.geekTime.framework.widget.rv.decoration.GirdItemDecoration
import org.melvotro.geekTime.project.common.adapter.BlockClearRvTouchListenersHelper
import org.melvotro.geekTime.project.common.mvp.appoint.AppointHelper
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.project.lives.data.LivePreListResponse

@AndroidEntryPoint
class LivePreListFragment :
    Hilt_LivePreListFragment<FragmentLivePreListBinding>() {

    private var mRxManager: RxManager? = null
    /**
     * Scoped to the activity, so this fragment and others in the same activity share one instance;
     * the viewModel below belongs to this fragment alone.
     */
    val listViewModel: LiveListViewModel by activityViewModels()
    val viewModel: LivePreListViewModel by viewModels()

    companion object {
        fun newInstance(
        ): LivePreListFragment {
            return LivePreListFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_live_pre_list
    }

    override fun initViewBinding() {
        //绑定 viewModel
        dataBinding.vm = viewModel

        val rv = dataBinding.rv
        BlockClearRvTouchListenersHelper.clearRvDecorations(rv)
        rv.layoutManager = GkLinerLayoutManager(requireActivity())

        val itemDefinition = GirdItemDecoration(1, 0, 14.dp())
        itemDefinition.setFirstDefinitionDistance(13.dp())
        itemDefinition.setLastDefinitionDistance(40.dp())
        rv.addItemDecoration(itemDefinition)
        val adapter = MultiTypeAdapter().apply {
            register(
                LivePreListResponse.LivePreListItemBean::class.java,
                LivePreListItemBinder { bean ->
                    if (!BaseFunction.isLogin(requireActivity())) {
                        LoginJumpHelper().openLogin()
                        return@LivePreListItemBinder
                    }
                    viewModel.doPrev(bean.id)
                }
            )
            // Any String placed in viewModel.items is drawn by the empty-state binder.
            register(String::class.java, LivePreListEmptyItemBinder())
        }
        // The adapter holds the view model's list itself, so changes to it appear only after
        // contentRvRefreshLiveData triggers a notify call.
        adapter.items = viewModel.items
        rv.adapter = adapter
    }

    override fun registerObserver() {

        // The null check keeps a repeated registerObserver call from adding a second login_success
        // handler.
        if (mRxManager == null) {
            mRxManager = RxManager().apply {
                on<Any>("login_success") { viewModel.request() }
            }
        }
        viewModel.liveCountLiveData.observe(this) {
            listViewModel.changeLiveCount(it)
        }
        viewModel.contentRvRefreshLiveData.observe(this) {
            // -1 redraws the whole list and 0 or more redraws that one row (4 redraws row 4); any
            // other negative value is ignored.
            if (it == -1) {
                dataBinding.rv.adapter?.notifyDataSetChanged()
            } else if (it >= 0) {
                dataBinding.rv.adapter?.notifyItemChanged(it)
            }
        }
        viewModel.wxLiteUrlLiveData.observe(this) {
            // Null or blank URLs are skipped. A used url is cleared, so an observer registered
            // later (after rotation or a new view) does not open it again.
            if (!it.isNullOrBlank()) {
                viewModel.wxLiteUrlLiveData.value = null
                AppointHelper(requireActivity()).jump2Mini(it)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mRxManager?.clear()
    }
}
