/*
 * Shows the column leaves screen as a RecyclerView list under a toolbar driven by
 * ToolbarViewModel. initViewBinding binds both view models to the layout and pads the title bar
 * for the status bar. It then registers row binders on the adapter and asks pageViewModule to load
 * the leaves. The adapter picks a binder by item class: ColumnLeaveEntity for entries and
 * CommonErrorEntity for an error row. A back click, reported through toolbarVm, closes the
 * activity.
 */
package org.melvotro.geekTimeKtx.project.columnleave

import org.melvotro.geekTime.databinding.ActivityColumnLeavesBinding
import androidx.activity.viewModels
import androidx.lifecycle.Observer

import com.core.util.StatusBarCompatUtil

import dagger.hilt.android.AndroidEntryPoint

import me.drakeet.multitype.MultiTypeAdapter

import org.melvotro.geekTime.R
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager
import org.melvotro.geekTime.project.foundv3.data.entity.common.CommonErrorEntity
import org.melvotro.geekTime.project.foundv3.ui.itembinders.common.CommonErrorItemBinders
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel
import org.melvotro.geekTimeKtx.project.columnleave.data.entity.ColumnLeaveEntity
import org.melvotro.geekTimeKtx.project.columnleave.ui.ColumnLeavesItemBinders
import org.melvotro.geekTimeKtx.project.columnleave.vm.ColumnLeavesActivityViewModule

@AndroidEntryPoint
class ColumnLeavesActivity :
  Hilt_ColumnLeavesActivity<ActivityColumnLeavesBinding>() {
  private val pageViewModule: ColumnLeavesActivityViewModule by viewModels()
  private val toolbarVm: ToolbarViewModel by viewModels()
  private fun initRv() {
    dataBinding.rv.layoutManager = GkLinerLayoutManager(this)
    mAdapter.register(CommonErrorEntity::class.java, CommonErrorItemBinders(object :
      CommonErrorItemBinders.RefreshListener {
      override fun coverClick() {
      }
    }))
    mAdapter.register(ColumnLeaveEntity::class.java, ColumnLeavesItemBinders())
    dataBinding.rv.adapter = mAdapter
  }

  override fun getToolbarViewModel(): ToolbarViewModel {
    //填充toolbar信息
    toolbarVm.setTitle(getString(R.string.column_leaves_title))
    // Any emission finishes the activity, and the Boolean itself is ignored.
    toolbarVm.leftBackClickedLiveData.observeInActivity(this, Observer<Boolean> {
      //点击左上角返回按钮
      finish()
    })
    return toolbarVm
  }

  override fun initViewBinding() {
    dataBinding.viewModule = pageViewModule
    dataBinding.toolbarViewModel = toolbarVm
    StatusBarCompatUtil.addPadding(
      dataBinding.titleBar.titleDefault, 0
    )
    initRv()
    // This runs after initRv, so the adapter and its binders are in place before loading begins.
    pageViewModule.getColumnLeaves()
  }

  override fun getLayoutId() = R.layout.activity_column_leaves

  override fun registerObserver() {
  }

  /**
   * This is initialized when the activity object is constructed, so it already exists when
   * initViewBinding registers binders, even though it is declared last.
   */
  private val mAdapter: MultiTypeAdapter = MultiTypeAdapter()
}
