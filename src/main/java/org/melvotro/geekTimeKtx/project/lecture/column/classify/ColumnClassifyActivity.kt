/*
 * Declares an activity whose screen is just the activity_column_classify layout, bound through
 * BaseBindingActivity; it is opened through comeIn, and its binding setup and observer
 * registration do nothing.
 */
package org.melvotro.geekTimeKtx.project.lecture.column.classify

import android.content.Context
import android.content.Intent

import com.core.util.ModuleStartActivityUtil

import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ActivityColumnClassifyBinding
import org.melvotro.geekTimeKtx.framework.activity.BaseBindingActivity

class ColumnClassifyActivity : BaseBindingActivity<ActivityColumnClassifyBinding>() {

    companion object {
        /**
         * Static for Java callers; the intent carries no extras and is started through
         * ModuleStartActivityUtil with the given context.
         */
        @JvmStatic
        fun comeIn(context: Context) {
            val intent = Intent(context, ColumnClassifyActivity::class.java)
            ModuleStartActivityUtil.startActivity(context, intent)
        }
    }

    override fun initViewBinding() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_column_classify
    }

    override fun registerObserver() {

    }
}
