/*
 * Lets the user edit a nickname and hand it back to the caller. comeIn starts the screen for a
 * result with the old name as an extra, and initViewBinding puts that name in the edit box. The
 * toolbar's save text runs doSave. doSave checks the trimmed text and either finishes with
 * RESULT_OK and the new name or shows an error toast. The clear icon empties the box, with
 * repeated taps throttled.
 */
package org.melvotro.geekTimeKtx.project.mine.info

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Checkable
import androidx.activity.viewModels
import com.core.util.ModuleStartActivityUtil
import com.core.util.StatusBarCompatUtil
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ActivityNickNameEditBinding
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.framework.extension.toastLong
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel

/**
 * 描述：昵称编辑
 *
 */
@AndroidEntryPoint
class NickNameEditActivity : Hilt_NickNameEditActivity<ActivityNickNameEditBinding>() {

    companion object {

        const val EXTRA_OLD_NICK_NAME = "extra_old_nick_name"

        const val RESULT_DATA_NICK_NAME = "result_data_nick_name"

        @JvmStatic
        fun comeIn(context: Context, requestCode: Int, oldNickName: String) {
            val intent = Intent(context, NickNameEditActivity::class.java)
            intent.putExtra(EXTRA_OLD_NICK_NAME, oldNickName)
            // The caller gets the new name back under RESULT_DATA_NICK_NAME with this requestCode.
            ModuleStartActivityUtil.startActivityForResult(context, intent, requestCode)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_nick_name_edit
    }

    private val mToolBarVm by viewModels<ToolbarViewModel>()

    override fun getToolbarViewModel(): ToolbarViewModel? {
        mToolBarVm.setTitle(getString(R.string.personal_information_nick_name))
        //左边返回
        mToolBarVm.leftBackClickedLiveData.observeInActivity(this) {
            onBackPressed()
        }
        //右边保存
        mToolBarVm.setRightText(getString(R.string.personal_information_edit_save))
        mToolBarVm.setRightTextColor(R.color.c_app)
        mToolBarVm.rightTextClickLiveData.observeInActivity(this) {
            //执行保存逻辑
            doSave()
        }
        StatusBarCompatUtil.changeTopViewHeightAndPadding(
            dataBinding.titleBar.titleDefault,
            R.dimen.title_bar_height,
            0
        )
        return mToolBarVm
    }

    private fun doSave() {
        val nickName = dataBinding.mNickNameEdit.text.toString().trim()
        //不能输入特殊符号但是可以输入中文的正则
        val regEx = "[\u4e00-\u9fa5_a-zA-Z0-9]{1,20}"
        val p = Pattern.compile(regEx)
        val m = p.matcher(nickName)
        if (m.matches()) {
            // The result rides on the activity's own launch intent, so the old-name extra is
            // returned along with the new name.
            intent.putExtra(RESULT_DATA_NICK_NAME, nickName)
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            toastLong(getString(R.string.personal_information_nick_name_edit_error))
        }
    }


    override fun initViewBinding() {
        dataBinding.toolbarVm = mToolBarVm
        // If the extra is missing, the box starts empty.
        dataBinding.mNickNameEdit.setText(intent.getStringExtra(EXTRA_OLD_NICK_NAME))
    }

    override fun registerObserver() {
        val mIvClear = dataBinding.mIvClear
        val time = 1000L
        // 防止短时间内重复点击
        mIvClear.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // A tap counts only when more than 1000 ms have passed since the last accepted one.
            // For example, after an accepted tap at time t, a tap at t+600 ms is ignored. A
            // Checkable view skips this check.
            if (currentTimeMillis - mIvClear.lastClickTime > time || mIvClear is Checkable) {
                mIvClear.lastClickTime = currentTimeMillis
                dataBinding.mNickNameEdit.setText("")
            }
        }
    }

}
