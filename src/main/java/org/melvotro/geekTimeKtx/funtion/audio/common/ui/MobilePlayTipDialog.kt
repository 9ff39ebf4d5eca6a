/*
 * Shows a centered dialog that back presses and outside touches cannot close, with three buttons:
 * two pass a stored reason string to an AudioClient callback, and the third only closes the
 * dialog. The companion's show puts the reason in the arguments, and the lazy reason field reads
 * it back when a handler first needs it. onCreateView inflates the binding, onStart sizes and
 * locks the window, and onViewCreated wires each button to its handler through a 1000 ms
 * repeat-click guard. Every handler ends by dismissing with state loss allowed.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Checkable
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.DialogMobilePlayTipBinding
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.framework.extension.showAllowingStateLoss
import org.melvotro.geekTimeKtx.funtion.audio.common.AudioClient
import org.melvotro.geekTimeKtx.funtion.audio.helper.updatePointAudioTips
import org.melvotro.utils.DisplayUtilKt

class MobilePlayTipDialog : DialogFragment() {

	private lateinit var dataBinding: DialogMobilePlayTipBinding

	/**
	 * 展示来源
	 */
	private val reason: String by lazy { arguments?.getString(EXTRA_SHOW_REASON) ?: "" }

	override fun getTheme(): Int {
		return R.style.DialogFullscreenTheme
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		dataBinding =
			DataBindingUtil.inflate(
				inflater,
				R.layout.dialog_mobile_play_tip,
				container, false
			)
		// Lets LiveData bound in the layout update with this fragment's lifecycle.
		dataBinding.lifecycleOwner = this
		return dataBinding.root
	}

	override fun onStart() {
		super.onStart()
		//设置弹框属性
		dialog?.apply {
			// With both flags off, only the three buttons can close the dialog.
			setCancelable(false)
			setCanceledOnTouchOutside(false)
		}
		dialog?.window?.attributes?.apply {
			gravity = Gravity.CENTER
			// The width is 80% of the screen, so a 1080 px wide screen gives 864 px.
			width = (DisplayUtilKt.SCREEN_WIDTH() * 0.8f).toInt()
			height = WindowManager.LayoutParams.WRAP_CONTENT
		}?.also {
			// Assigning the edited attributes back makes the window apply them.
			dialog?.window?.attributes = it
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Gives the layout a reference to this dialog, so it can call the internal handlers.
		dataBinding.dialog = this@MobilePlayTipDialog
		// 防止重复点击，间隔 1000ms
		val tvOnlyTime = dataBinding.tvOnlyTime
		tvOnlyTime.setOnClickListener {
			val currentTimeMillis = System.currentTimeMillis()
			// A click within 1000 ms of the last accepted click is dropped, so taps at 0 ms and
			// 600 ms run the handler once. A Checkable view skips this check.
			if (currentTimeMillis - tvOnlyTime.lastClickTime > 1000L || tvOnlyTime is Checkable) {
				tvOnlyTime.lastClickTime = currentTimeMillis
				onTheOnlyClick()
			}
		}
		val tvAllow = dataBinding.tvAllow
		tvAllow.setOnClickListener {
			val currentTimeMillis = System.currentTimeMillis()
			if (currentTimeMillis - tvAllow.lastClickTime > 1000L || tvAllow is Checkable) {
				tvAllow.lastClickTime = currentTimeMillis
				onAlwaysAllowClick()
			}
		}
		val tvCancel = dataBinding.tvCancel
		tvCancel.setOnClickListener {
			val currentTimeMillis = System.currentTimeMillis()
			if (currentTimeMillis - tvCancel.lastClickTime > 1000L || tvCancel is Checkable) {
				tvCancel.lastClickTime = currentTimeMillis
				onCancelClick()
			}
		}
	}

	/**
	 * 始终允许
	 */
	internal fun onAlwaysAllowClick() {
		// The preference update runs on IO, then the AudioClient call and the dismissal run on
		// Main. The coroutine belongs to lifecycleScope, so it is cancelled if the dialog is
		// destroyed first.
		lifecycleScope.launch(Dispatchers.IO) {
			requireActivity().updatePointAudioTips(false)
			withContext(Dispatchers.Main) {
				AudioClient.getInstance().onTopDialogAlwaysPlay(reason = reason)
				dismissAllowingStateLoss()
			}
		}
	}

	/**
	 * 取消播放
	 */
	internal fun onCancelClick() {
		// Unlike the other two handlers, this one closes the dialog without calling AudioClient.
		dismissAllowingStateLoss()
	}

	/**
	 * 仅此一次
	 */
	internal fun onTheOnlyClick() {
		AudioClient.getInstance().onTopDialogOnlyPlay(reason = reason)
		dismissAllowingStateLoss()
	}

	companion object {

		private const val EXTRA_SHOW_REASON = "extra_show_reason"

		/**
		 * 显示弹框
		 *
		 * @param fragmentManager
		 * @param reason 展示来源
		 */
		fun show(fragmentManager: FragmentManager, reason: String) {
			val dialog = MobilePlayTipDialog()
			dialog.arguments = bundleOf(
				EXTRA_SHOW_REASON to reason
			)
			// The class's simple name is used as the fragment tag.
			dialog.showAllowingStateLoss(fragmentManager, MobilePlayTipDialog::class.java.simpleName)
		}
	}
}
