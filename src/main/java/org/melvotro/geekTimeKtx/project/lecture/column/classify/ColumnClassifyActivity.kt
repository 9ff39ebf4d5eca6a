package org.melvotro.geekTimeKtx.project.lecture.column.classify

import android.content.Context
import android.content.Intent

import com.core.util.ModuleStartActivityUtil

import dagger.hilt.android.AndroidEntryPoint

import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ActivityColumnClassifyBinding

@AndroidEntryPoint
class ColumnClassifyActivity : Hilt_ColumnClassifyActivity<ActivityColumnClassifyBinding>() {

    companion object {
        @JvmStatic
        fun comeIn(context: Context) {
            val intent = Intent(context, ColumnClassifyActivity::class.java)
            ModuleStartActivityUtil.startActivity(context, intent)
        }
    }

    /**
     * The screen comes from getLayoutId; no binding setup or observers are registered.
     */
    override fun initViewBinding() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_column_classify
    }

    override fun registerObserver() {

    }
}
