/*
 * Screen listing a race's fire detail entries grouped under sticky day headers. Callers start it
 * through comeIn with a race id in the intent. During setup the id is read lazily, handed to the
 * view model, and a list refresh is requested, while the layout binds to the same view model. One
 * adapter instance serves both the RecyclerView and the sticky header decoration, so both work
 * from the same items.
 */
package org.melvotro.geekTimeKtx.project.study.qualifying

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.core.util.ModuleStartActivityUtil
import com.norsator.sticky.StickyRecyclerHeadersDecoration
import dagger.hilt.android.AndroidEntryPoint
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ActivityQualifyingFireDetailListBinding
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar
import org.melvotro.geekTimeKtx.project.study.qualifying.binders.QualifyFireDayTimeBinders
import org.melvotro.geekTimeKtx.project.study.qualifying.binders.QualifyingFireDetailListAdapter
import org.melvotro.geekTimeKtx.project.study.qualifying.data.entity.QualifyingFireDayItemEntity
import org.melvotro.geekTimeKtx.project.study.qualifying.vm.QualifyingFireDetailVM

@AndroidEntryPoint
class QualifyingFireDetailListActivity :
    Hilt_QualifyingFireDetailListActivity<ActivityQualifyingFireDetailListBinding>() {
    companion object {
        const val RACE_ID = "RACE_ID"
        /**
         * Fallback when the intent lacks RACE_ID. It still reaches the view model, because only a
         * null raceId skips the refresh.
         */
        const val EMPTY_ID: Long = 0

        @JvmStatic
        fun comeIn(
            context: Context,
            raceId: Long,
        ) {
            val intent = Intent(context, QualifyingFireDetailListActivity::class.java)
            intent.putExtra(RACE_ID, raceId)
            ModuleStartActivityUtil.startActivity(context, intent)
        }
    }

    private val vm: QualifyingFireDetailVM by viewModels()
    /**
     * Null only when the activity has no intent. A missing extra yields EMPTY_ID, 0.
     */
    val raceId by lazy {
        intent?.getLongExtra(RACE_ID, EMPTY_ID)
    }

    private val adapter = QualifyingFireDetailListAdapter()


    override fun getLayoutId(): Int {
        return R.layout.activity_qualifying_fire_detail_list
    }

    override fun initViewBinding() {
        DefaultTitleBar.DefaultBuilder(this, dataBinding.rlTitle)
            .setTitle(getString(R.string.qualifying_fire_detail_list_title))
            .builder()
        dataBinding.vm = vm
        // The decoration reads its headers from the same adapter that is set on rvFire below, so
        // they must remain one instance.
        val de = StickyRecyclerHeadersDecoration(adapter)
        dataBinding.rvFire.addItemDecoration(de)
        adapter.register(QualifyingFireDayItemEntity::class.java, QualifyFireDayTimeBinders())
        dataBinding.rvFire.adapter = adapter
        // raceId is assigned before refreshList so the refresh runs for this race. With no intent,
        // no refresh is requested.
        raceId?.let {
            vm.raceId = it
            vm.refreshList()
        }
    }

    override fun registerObserver() {

    }
}
