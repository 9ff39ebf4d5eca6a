/*
 * Shows a pull-to-refresh, single-column list of live replays, backed by a fragment-scoped
 * LiveReplayListViewModel and an activity-scoped LiveListViewModel. The first request runs in
 * onViewCreated, and each pull-to-refresh runs another. The adapter's items come from
 * viewModel.items, so the view model changes the list and then says, through
 * contentRvRefreshLiveData, which rows to redraw. Replay counts from the fragment's model are
 * passed on to the activity's model, which other screens of the same activity can read.
 */
package org.melvotro.geekTimeKtx.project.lives.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import dagger.hilt.android.AndroidEntryPoint
import me.drakeet.multitype.MultiTypeAdapter
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.FragmentLiveReplayListBinding
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager
import org.melvotro.geekTime.framework.widget.rv.decoration.GirdItemDecoration
import org.melvotro.geekTime.project.common.adapter.BlockClearRvTouchListenersHelper
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.project.lives.data.LiveReplayListResponse

@AndroidEntryPoint
class LiveReplayListFragment : Hilt_LiveReplayListFragment<FragmentLiveReplayListBinding>() {

    companion object {
        fun newInstance(): LiveReplayListFragment {
            val fragment = LiveReplayListFragment()
            return fragment
        }
    }

    /**
     * Scoped to the hosting activity, so this instance is shared with anything else in that
     * activity that asks for it.
     */
    private val listViewModel: LiveListViewModel by activityViewModels()
    val viewModel: LiveReplayListViewModel by viewModels()

    override fun getLayoutId() = R.layout.fragment_live_replay_list

    override fun initViewBinding() {
        dataBinding.vm = viewModel

        dataBinding.srl.setOnMultiListener(
            object : SimpleMultiListener() {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    viewModel.doRequest(false, false)
                }
            }
        )

        val rv = dataBinding.rv
        // Runs before this method adds its own decoration, so that decoration is never among what
        // this call removes.
        BlockClearRvTouchListenersHelper.clearRvDecorations(rv)

        rv.layoutManager = GkLinerLayoutManager(requireActivity())
        val gridItemDecoration = GirdItemDecoration(1, 0, 14.dp).apply {
            setFirstDefinitionDistance(14.dp)
            setLastDefinitionDistance(20.dp)
        }
        rv.addItemDecoration(gridItemDecoration)


        val adapter = MultiTypeAdapter()
        adapter.register(LiveReplayListResponse.LiveReplayListItemBean::class.java, LiveReplayListItemBinder())
        // Edits to viewModel.items only appear on screen after the notify calls in
        // registerObserver.
        adapter.items = viewModel.items
        rv.adapter = adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The initial load passes true as the first flag, while the refresh listener passes false.
        viewModel.doRequest(true, false)
    }

    override fun registerObserver() {
        viewModel.replayCountLiveData.observe(this) { count ->
            listViewModel.changeReplayCount(count)
        }

        // -1 refreshes the whole list, a non-negative value refreshes that position only
        viewModel.contentRvRefreshLiveData.observe(this) { index ->
            if (index == -1) {
                dataBinding.rv.adapter?.notifyDataSetChanged()
            } else if (index >= 0) {
                // A value below -1 matches neither branch and redraws nothing. A null adapter is
                // skipped in both branches.
                dataBinding.rv.adapter?.notifyItemChanged(index)
            }
        }
    }
}
