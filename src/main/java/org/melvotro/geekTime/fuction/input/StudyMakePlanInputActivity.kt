/*
 * Input screen for writing a study plan: it prefills the editor from the launching intent, shows a
 * live length counter capped at 600 characters, and on submit hands non-blank text back to the
 * caller as an activity result before closing.
 */
package org.melvotro.geekTime.fuction.input

import android.content.Intent
import android.widget.TextView
import org.melvotro.geekTime.R
import org.melvotro.geekTime.framework.util.GkTextWatcher
import org.melvotro.geekTime.framework.util.RxViewUtil
import org.melvotro.geekTime.fuction.input.mvp.InputModel
import org.melvotro.geekTime.fuction.input.mvp.InputPresenter

class StudyMakePlanInputActivity : AbsInputActivity<InputPresenter, InputModel>() {

    companion object {
        const val STUDY_MAKE_PLAN_CONTENT = "study_make_plan_content"
        const val STUDY_MAKE_PLAN_RESULT = "study_make_plan_result"
    }

    private val MAX_LENGTH = 600

    private lateinit var tvLimit: TextView

    private val initContent by lazy {
        intent.getStringExtra(STUDY_MAKE_PLAN_CONTENT)
    }

    override fun getLayoutId() = R.layout.activity_study_make_plan_input

    override fun initView() {
        tvLimit = findViewById(R.id.tvLimit)!!
        super.initView()

        editText.addTextChangedListener(
            GkTextWatcher(
                editText,
                tvLimit,
                MAX_LENGTH,
                true
            )
        )

        initContent?.let {
            editText.setText(it)
            // Places the cursor after the prefilled text, so a 12-character draft leaves it at
            // position 12.
            editText.setSelection(it.length)
        }

        RxViewUtil.addOnClick(
            findViewById(R.id.rl_send)
        ) {

        }
    }

    override fun beforeDoSubmit(): Boolean = false

    override fun childSubmitContentSuccess(
        url: String?,
        param: HashMap<String, Any>?,
        result: String?
    ) = true

    override fun doSubmit() {
        // Null, empty or whitespace-only text shows a toast and keeps the screen open, so no
        // result is set.
        if (content.isNullOrBlank()) {
            toast("不能为空")
            return
        }

        // The caller reads the text under STUDY_MAKE_PLAN_RESULT when the result code is
        // RESULT_OK.
        Intent().apply {
            putExtra(STUDY_MAKE_PLAN_RESULT, content)
        }.apply {
            setResult(RESULT_OK, this)
        }

        finish()
    }
}
