/*
 * Counts how many of the 45 allowed characters are left in an introduction and picks the counter's
 * color. The view passes each text change to onTextInput and observes both LiveData values, which
 * are posted and so can be set off the main thread.
 */
package org.melvotro.geekTimeKtx.project.mine.info.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.operation.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.melvotro.geekTimeKtx.framework.extension.getColor

@HiltViewModel
class IntroductionEditViewModel @Inject constructor(
) : ViewModel() {
    /**
     * 修改简介页面的计时器
     */
    val countDownTextLiveData = MutableLiveData(45)
    val countDownTextColorLiveData = MutableLiveData<Int>(getColor(R.color.color_B2B2B2))

    val onTextInput: (text: String?) -> Unit = { text ->
        // 最多 45 个字，空白文本不计数
        val leftTextCount = 45 - if (text.isNullOrBlank()) 0 else text.length
        countDownTextLiveData.postValue(leftTextCount)
        if (leftTextCount in 0..5) {
            // 剩余 0 到 5 个字时显示橙色
            countDownTextColorLiveData.postValue(getColor(R.color.color_FA8919))
        } else {
            // Grey is used above 5 left, including overflow: 50 characters gives -5, which falls
            // outside 0..5.
            countDownTextColorLiveData.postValue(getColor(R.color.color_B2B2B2))
        }
    }
}
