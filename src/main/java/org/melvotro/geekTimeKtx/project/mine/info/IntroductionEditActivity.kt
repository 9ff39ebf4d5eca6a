/*
 * Screen for editing a self-introduction: a caller launches it for a result with the current text,
 * which prefills the edit field, and tapping the toolbar's right text returns the trimmed text
 * with RESULT_OK. The toolbar view model routes back clicks to onBackPressed and save clicks to
 * doSave, and both view models are handed to the layout binding.
 */
package org.melvotro.geekTimeKtx.project.mine.info

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.viewModels

import com.core.util.ModuleStartActivityUtil
import com.core.util.StatusBarCompatUtil

import dagger.hilt.android.AndroidEntryPoint

import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ActivityIntroductionEditBinding
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel
import org.melvotro.geekTimeKtx.project.mine.info.vm.IntroductionEditViewModel

/**
 * description: 简介修改页
 */
@AndroidEntryPoint
class IntroductionEditActivity : Hilt_IntroductionEditActivity<ActivityIntroductionEditBinding>() {

    companion object {
        /**
         * Key for the current introduction passed in by comeIn and read back in initViewBinding to
         * prefill the field.
         */
        const val EXTRA_OLD_INTRODUCTION = "extra_old_introduction"
        /**
         * Key under which doSave stores the edited text for the caller to read from the result.
         */
        const val RESULT_DATA_INTRODUCTION = "result_data_introduction"

        @JvmStatic
        fun comeIn(context: Context, requestCode: Int, oldIntroduction: String) {
            val intent = Intent(context, IntroductionEditActivity::class.java)
            intent.putExtra(EXTRA_OLD_INTRODUCTION, oldIntroduction)
            ModuleStartActivityUtil.startActivityForResult(context, intent, requestCode)
        }
    }

    private val mIntroductionVm: IntroductionEditViewModel by viewModels()

    private val mToolBarVm: ToolbarViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.activity_introduction_edit


    override fun getToolbarViewModel(): ToolbarViewModel? {
        mToolBarVm.setTitle(getString(R.string.personal_information_introduction))
        // Going back does not call setResult, so the caller gets no RESULT_OK and no new text.
        mToolBarVm.leftBackClickedLiveData.observeInActivity(this) { onBackPressed() }
        mToolBarVm.setRightText(getString(R.string.personal_information_edit_save))
        mToolBarVm.setRightTextColor(R.color.c_app)
        mToolBarVm.rightTextClickLiveData.observeInActivity(this) { doSave() }
        StatusBarCompatUtil.changeTopViewHeightAndPadding(dataBinding.titleBar.titleDefault, org.melvotro.geekTime.R.dimen.title_bar_height, 0);
        return mToolBarVm
    }

    override fun initViewBinding() {
        dataBinding.introductionVm = mIntroductionVm
        dataBinding.toolbarVm = mToolBarVm
        dataBinding.mIntroductionEdit.setText(intent.getStringExtra(EXTRA_OLD_INTRODUCTION))
    }

    override fun registerObserver() {
    }

    private fun doSave() {
        val edit = dataBinding.mIntroductionEdit.text.toString()
        // Reuses the launching intent as the result, so it still carries the old text too; trim
        // drops outer whitespace, e.g. "  hi " becomes "hi".
        intent.putExtra(RESULT_DATA_INTRODUCTION, edit.trim())
        // The result is set before finish so it is delivered when the screen closes.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
