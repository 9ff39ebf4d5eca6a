/*
 * Runs the drop-down chooser on the InfoQ page. The llChooser tab opens and closes the flPopParent
 * popup, which holds either a hot-message channel picker or a write-block template list, depending
 * on the view model's pageType. initFunction must be called first. It registers LiveData observers
 * that inflate each picker into flPop when its data first arrives, and that redraw the tab label
 * whenever the page type or a selection changes. Picking an item writes it back to the view model
 * and closes the popup through popMiss, which, with popShow, keeps the arrow rotation and selected
 * states in step with the popup's visibility.
 */
package org.melvotro.geekTimeKtx.project.infoq.dropmenu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.drakeet.multitype.MultiTypeAdapter
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.FragmentFoundInfoqBinding
import org.melvotro.geekTime.databinding.LayoutInfoQHotMsgOptBinding
import org.melvotro.geekTime.databinding.LayoutInfoQWriteBlockOptBinding
import org.melvotro.geekTimeKtx.datastore.lastChooseInfoQLabel
import org.melvotro.geekTimeKtx.datastore.put
import org.melvotro.geekTimeKtx.framework.bingdingadapter.setItems
import org.melvotro.geekTimeKtx.framework.bingdingadapter.setVisibleOrGone
import org.melvotro.geekTimeKtx.framework.extension.getString
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.infoq.data.WriteBlockChooseBean
import org.melvotro.geekTimeKtx.project.infoq.itemBinder.InfoQLevel1ItemBinder
import org.melvotro.geekTimeKtx.project.infoq.itemBinder.InfoQLevel2ItemBinder
import org.melvotro.geekTimeKtx.project.infoq.itemBinder.InfoQWriteBlockItemBinder
import org.melvotro.geekTimeKtx.project.infoq.pagetypes.HotMsg
import org.melvotro.geekTimeKtx.project.infoq.pagetypes.WriteBlock
import org.melvotro.geekTimeKtx.project.infoq.vm.FoundInfoQViewModel
import org.melvotro.geekTimeKtx.widget.label.LabelLevel2Bean

/**
 * 全部频道、最热消息 分类菜单；
 * 写文档 模板选择器
 */
class DropMenu2InfoQ constructor(
	internal val dataBinding: FragmentFoundInfoqBinding,
	private val viewModel: FoundInfoQViewModel,
) {

	/**
	 * Both pickers stay null until their data first arrives, so every use goes through safe calls
	 * and does nothing for an absent picker.
	 */
	private var hotMsgChooser: LayoutInfoQHotMsgOptBinding? = null
	private var writeBlockChooser: LayoutInfoQWriteBlockOptBinding? = null


	private fun initChooseTabUi(fr: Fragment) {
		viewModel.pageType.observe(fr) {
			refreshChooseTabUi()
		}
		with(dataBinding.llChooser) {
			// 防止快速重复点击（1 秒内）
			setOnClickListener { view ->
				Tracker.onClick(view)
				val currentTimeMillis = System.currentTimeMillis()
				// A click within 1000 ms of lastClickTime is dropped unless the view is Checkable;
				// for example, a click at 1500 after one at 1000 is ignored.
				if (currentTimeMillis - lastClickTime > 1000L || this is Checkable) {
					lastClickTime = currentTimeMillis
					// The visibility of flPopParent is the only open or closed state, so the same
					// tab both opens and closes the popup.
					if (dataBinding.flPopParent.visibility == View.VISIBLE) {
						popMiss()
					} else {
						popShow()
					}
				}
			}
		}
		// Tapping the mask can only close the popup, never open it.
		with(dataBinding.vMask) {
			setOnClickListener { view ->
				Tracker.onClick(view)
				val currentTimeMillis = System.currentTimeMillis()
				if (currentTimeMillis - lastClickTime > 1000L || this is Checkable) {
					lastClickTime = currentTimeMillis
					popMiss()
				}
			}
		}
	}

	private fun initHotMsgChooser(context: Context) {

		// The guard makes later data emissions refresh the existing picker instead of inflating a
		// second copy into flPop.
		if (hotMsgChooser == null) {
			hotMsgChooser = LayoutInfoQHotMsgOptBinding.inflate(LayoutInflater.from(context))
			hotMsgChooser?.level2LabelView?.initView(
				InfoQLevel1ItemBinder(),
				InfoQLevel2ItemBinder()
			) {
				// The selectedChannel observer registered in initFunction redraws the tab. The
				// parent id and the id are then saved under separate keys on the IO dispatcher.
				viewModel.selectedChannel.postValue(it)
				viewModel.viewModelScope.launch(Dispatchers.IO) {
					//上次选择的标签
					val rootContext = dataBinding.root.context
					rootContext.lastChooseInfoQLabel.put("ds_key_last_choose_info_q_label_parent_id", it.parent.id)
					rootContext.lastChooseInfoQLabel.put("ds_key_last_choose_info_q_label_id", it.id)
				}
				popMiss()
			}
			hotMsgChooser?.root?.apply {
				visibility = View.GONE
				dataBinding.flPop.addView(this)
			}
		}
		// Null data is shown as an empty list.
		hotMsgChooser?.level2LabelView?.refresh(HotMsg.data.value ?: emptyList())
	}

	private fun initWriteBlockChooser(context: Context) {

		if (writeBlockChooser == null) {
			writeBlockChooser = LayoutInfoQWriteBlockOptBinding.inflate(LayoutInflater.from(context))
			writeBlockChooser?.rv?.layoutManager = LinearLayoutManager(context)
			writeBlockChooser?.rv?.adapter = MultiTypeAdapter().apply {
				register(WriteBlockChooseBean::class.java,
					InfoQWriteBlockItemBinder {
						// Tapping the template that is already checked only closes the popup.
						if (it.localChecked) {
							popMiss()
							return@InfoQWriteBlockItemBinder
						}

						// The previous selection is unchecked and its row at localPot redrawn
						// before the new one is checked, so at most one row shows as checked.
						viewModel.selectedWriteBlock.value?.run {
							localChecked = false
							writeBlockChooser?.rv?.adapter?.notifyItemChanged(localPot)
						}
						it.localChecked = true
						writeBlockChooser?.rv?.adapter?.notifyItemChanged(it.localPot)
						// This assignment triggers the selectedWriteBlock observer, which scrolls
						// and refreshes the tab, so the close below passes false to skip a second
						// refresh.
						viewModel.selectedWriteBlock.value = it

						// The close is posted to the list's queue, so it runs after the current
						// click handling.
						writeBlockChooser?.rv?.post {
							popMiss(isNeedTabRef = false)
						}
					})
			}

			writeBlockChooser?.root?.apply {
				visibility = View.GONE
				dataBinding.flPop.addView(this)
			}
		}

		writeBlockChooser?.rv?.setItems(WriteBlock.data.value)
	}

	internal fun popShow() {
		//ui
		if (dataBinding.flPopParent.visibility != View.VISIBLE) {
			dataBinding.flPopParent.setVisibleOrGone(true)
			dataBinding.ivChooser.rotation = 180f

			dataBinding.tvChooser.isSelected = true
			dataBinding.ivChooser.isSelected = true
		}

		// Only the picker matching the current page is shown; any other page type closes the popup
		// again.
		when (viewModel.pageType.value) {
			//最热消息
			HotMsg -> {
				hotMsgChooser?.root?.setVisibleOrGone(true)
				writeBlockChooser?.root?.setVisibleOrGone(false)
			}
			//写文档
			WriteBlock -> {
				hotMsgChooser?.root?.setVisibleOrGone(false)
				writeBlockChooser?.root?.setVisibleOrGone(true)
			}
			else -> popMiss()
		}

	}

	/**
	 * Builds the tab from the current page's selection. With no selection, the tab is hidden and
	 * unselected.
	 */
	private fun refreshChooseTabUi() {
		var chooserVisible = false
		var chooserSelected = false

		when (viewModel.pageType.value) {
			HotMsg -> {
				viewModel.selectedChannel.value?.run {
					chooserVisible = true
					// With id 0 and parent id 0, the tab shows the all-channels string and is
					// unselected. With id 0 and parent id 5, it shows the parent's name and is
					// selected. Otherwise it shows the channel's own name.
					dataBinding.tvChooser.text = when {
						this.id == 0 && this.parent.id == 0 -> getString(R.string.info_q_all_channel)
						this.id == 0 && this.parent.id != 0 -> this.parent.name
						else -> this.name
					}
					chooserSelected = !(this.id == 0 && this.parent.id == 0)
				}
			}
			WriteBlock -> {
				viewModel.selectedWriteBlock.value?.run {
					chooserVisible = true
					dataBinding.tvChooser.text = this.label
					chooserSelected = !this.isDefault
				}
			}
			else -> {
			}
		}
		dataBinding.llChooser.setVisibleOrGone(chooserVisible)

		dataBinding.tvChooser.isSelected = chooserSelected
		dataBinding.ivChooser.isSelected = chooserSelected
	}

	fun initFunction(fr: Fragment) {
		// Without an attached context, nothing is wired.
		val context = fr.context ?: return

		HotMsg.data.observe(fr) {
			initHotMsgChooser(context)
		}
		viewModel.selectedChannel.observe(fr) {
			refreshChooseTabUi()
		}
		WriteBlock.data.observe(fr) {
			initWriteBlockChooser(context)
		}
		viewModel.selectedWriteBlock.observe(fr) {
			// Brings the chosen row, found by its stored localPot, into view.
			it?.let { writeBlockChooser?.rv?.scrollToPosition(it.localPot) }
			refreshChooseTabUi()
		}
		initChooseTabUi(fr)
		// Channel loading starts last, once all observers are in place.
		viewModel.initInfoQChannels()
	}

	fun popMiss(isNeedTabRef: Boolean = true) {
		// The refresh restores the selected state that popShow forced to true while the popup was
		// open.
		if (dataBinding.flPopParent.visibility == View.VISIBLE) {
			dataBinding.flPopParent.setVisibleOrGone(false)
			dataBinding.ivChooser.rotation = 0f

			if (isNeedTabRef) refreshChooseTabUi()
		}

		if (writeBlockChooser?.root?.visibility == View.VISIBLE) {
			writeBlockChooser?.root?.setVisibleOrGone(false)
		}
		if (hotMsgChooser?.root?.visibility == View.VISIBLE) {
			// The hot-message picker is reset each time it is hidden.
			hotMsgChooser?.level2LabelView?.reset()
			hotMsgChooser?.root?.setVisibleOrGone(false)
		}
	}
}
