/*
 * Shows a bottom-anchored dialog where the user picks hobbies from pickList, with the title
 * showing how many of max are chosen. onCreateView inflates the binding and onActivityCreated
 * shapes the window. Each onResume then builds a HobbyAdapter, links its count callback to the
 * title, and on save passes the adapter's preList to action.
 */
package org.melvotro.geekTimeKtx.project.member.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

import org.melvotro.geekTime.databinding.LayoutMyHobbyPopupBinding
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.framework.extension.singleClick
import org.melvotro.geekTimeKtx.network.response.userinfo.ChoiceItem
import org.melvotro.geekTimeKtx.project.member.navi.adapter.HobbyAdapter

/**
 * 我的爱好popup
 */
class MyHobbySelectPopup(
    val pickList: ArrayList<ChoiceItem> = arrayListOf(),
    val max: Int = 3,
    val title: String = "",
    val preList: ArrayList<ChoiceItem>? = null,
    val action: (ArrayList<ChoiceItem>)->Unit = {}
) : DialogFragment() {

    // Set in onCreateView, which runs before onResume reads it.
    private lateinit var binding: LayoutMyHobbyPopupBinding
    // Rebuilt on every onResume; the save button reads its preList.
    lateinit var adapter : HobbyAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A copy the system makes again (rotation, process restore) has lost its caller's callback, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    // Needs the dialog's window, which exists only after the dialog is created, so it runs from
    // onActivityCreated.
    private fun initWindow() {
        val window = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        // Full width with a fixed height of 344 dp, converted to pixels by dp.
        window?.attributes?.height = dp(344)
        window?.attributes?.gravity = Gravity.BOTTOM
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initWindow()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutMyHobbyPopupBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onResume() {
        super.onResume()

        // Example: title Hobby and max 3 gives Hobby(0/3) with no earlier choices, or Hobby(2/3)
        // when preList holds two items.
        if (preList.isNullOrEmpty()){
            binding.tvTitle.text = "$title(0/$max)"
            // The callback's first argument is shown as the chosen count whenever the adapter
            // reports a change.
            adapter = HobbyAdapter(pickList, max) { position, preList ->
                binding.tvTitle.text = "$title(${position}/${max})"
            }
        }else {
            binding.tvTitle.text = "$title(${preList.size}/$max)"
            adapter = HobbyAdapter(pickList, max, preList) { position, preList ->
                binding.tvTitle.text = "$title(${position}/${max})"
            }
        }

        binding.rvHobby.adapter = adapter
        binding.ivClose.singleClick {
            dialog?.dismiss()
        }
        // Passes the adapter's preList, not the constructor's, to action before closing.
        binding.btnSave.singleClick {
            action(adapter.preList)
            dialog?.dismiss()
        }
    }

}
