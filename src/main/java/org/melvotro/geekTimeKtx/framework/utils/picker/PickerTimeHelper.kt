/*
 * Builds and shows a single-column options picker from receiveData, filling a custom layout with
 * its labels and items. Results reach the caller only through callBack. Submit fires the builder's
 * select listener with action 1 and the first wheel's index. Cancel reports action 0 with index 0.
 * Both buttons ignore fast repeat clicks by storing the last click time on the view itself.
 */
package org.melvotro.geekTimeKtx.framework.utils.picker

import android.content.Context
import android.widget.Checkable
import android.widget.LinearLayout
import android.widget.TextView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bytedance.applog.tracker.Tracker
import com.contrarywind.view.WheelView
import com.core.util.ResUtil

import org.melvotro.geekTime.R
import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.getResDimensionPixelOffset
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime

object PickerTimeHelper {

    /**
     * 单一内容的pickerView
     */
    fun showSinglePicker(
        context: Context?,
        receiveData: PickerSingleReceiveData?,
        callBack: (PickerSingleCallBackData)->Unit,
    ) {
        // With no context or data, the picker is never shown and callBack is never invoked.
        if (context == null || receiveData == null) {
            return
        }

        // This listener runs when returnData is called in the submit handler below; only options1
        // is forwarded, so the other wheel indices are dropped.
        val pvOptions: OptionsPickerView<String> =
            OptionsPickerBuilder(context) { options1, option2, options3, v ->

                callBack(PickerSingleCallBackData(1 , options1))
            }
                .setLayoutRes(R.layout.picker_options_gk2) {
                    // The custom layout must contain these ids, or the !! throws while the layout
                    // is being set up.
                    it.findViewById<TextView>(R.id.btnCancel)!!.text = receiveData.leftText
                    it.findViewById<TextView>(R.id.tvTitle)!!.text = receiveData.titleText
                    it.findViewById<TextView>(R.id.btnSubmit)!!.text = receiveData.rightText
                    // Fixes the height of the wheel area to the dp_160 dimension, overriding the
                    // layout's own height.
                    it.findViewById<LinearLayout>(R.id.optionspicker)!!.layoutParams.height =
                        getResDimensionPixelOffset(com.operation.R.dimen.dp_160)
                }
                .setContentTextSize(19).setTextColorCenter(
                    ResUtil.getResColor(
                        context,
                        com.operation.R.color.color_353535
                    )
                )
                .setTextColorOut(
                    ResUtil.getResColor(
                        context,
                        com.operation.R.color.color_888888
                    )
                )//设置外部文字颜色
                .setDividerColor(ResUtil.getResColor(context, com.operation.R.color.color_F6F6F6))
                .setLineSpacingMultiplier(2.5f)
                .build()

        // These views are looked up after build, so the listeners set here replace any listener
        // already on the buttons.
        val btnCancel: TextView = pvOptions.findViewById(R.id.btnCancel) as TextView
        val btnSubmit: TextView = pvOptions.findViewById(R.id.btnSubmit) as TextView

        // Ignore repeated clicks within 1000 ms
        btnCancel.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            // A click counts only if more than 1000 ms have passed since the last accepted one.
            // For example, after a click at 5000, a click at 5800 is ignored and a click at 6001
            // is accepted.
            if (currentTimeMillis - btnCancel.getLastClickTime() > 1000L || btnCancel is Checkable) {
                btnCancel.setLastClickTime(currentTimeMillis)
                pvOptions.dismiss()
                // Cancel also reports index 0, so callers must check action rather than the index
                // to tell cancel from picking the first item.
                callBack(PickerSingleCallBackData(0, 0))
            }
        }

        btnSubmit.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - btnSubmit.getLastClickTime() > 1000L || btnSubmit is Checkable) {
                btnSubmit.setLastClickTime(currentTimeMillis)
                // returnData fires the builder's listener, so callBack gets action 1 before the
                // dialog closes.
                pvOptions.returnData()
                pvOptions.dismiss()
            }
        }

        val wv0 = pvOptions.findViewById(R.id.options1) as WheelView
        val wv1 = pvOptions.findViewById(R.id.options2) as WheelView
        val wv2 = pvOptions.findViewById(R.id.options3) as WheelView
        // One dp in pixels, used as the divider width on all three wheels.
        val width =
            ResUtil.getResDimensionPixelOffset(context, com.operation.R.dimen.dp_1)
        wv0.setDividerWidth(width)
        wv1.setDividerWidth(width)
        wv2.setDividerWidth(width)
        pvOptions.setPicker(receiveData.content)
        // init is the preselected index into content, applied after the items are set.
        pvOptions.setSelectOptions(receiveData.init)
        pvOptions.show()
    }

}
