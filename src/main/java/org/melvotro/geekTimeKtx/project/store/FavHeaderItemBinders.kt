/*
 * Binds the favorites header row. Its button switches the view model's filter mode, and the
 * filter-mode text from the view model's live data drives the filter label and two icons. Each
 * bind sets the click listener and keeps only one observer per holder, tied to the owner
 * fragment's lifecycle. It then passes the count text view to the caller's callback to fill.
 */
package org.melvotro.geekTimeKtx.project.store

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker
import com.core.util.StrOperationUtil

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.R
import org.melvotro.geekTimeKtx.framework.bingdingadapter.setVisibleOrGone
import org.melvotro.geekTimeKtx.project.store.entity.FavFilterEnum
import org.melvotro.geekTimeKtx.project.store.vm.MineFavContentViewModel

class FavHeaderItemBinders(
        private val model: MineFavContentViewModel,
        private val owner: FavContentFragment,
        private val callBack: (TextView) -> Unit
) : ItemViewBinder<FavHeaderEntity, FavHeaderItemBinders.VH>() {
    class VH(view: View) : RecyclerView.ViewHolder(view) {
        val imageA = view.findViewById<ImageView>(R.id.tvImageA)
        val imageB = view.findViewById<ImageView>(R.id.tvImageB)
        val filter = view.findViewById<TextView>(R.id.tvFilter)
        val button = view.findViewById<View>(R.id.tvButton)
        val tvCount = view.findViewById<TextView>(R.id.tvCount)
        /**
         * Holds the observer from the last bind so the next bind can remove it; it is null before
         * the first bind.
         */
        var filterObserver: Observer<String?>? = null
    }

    override fun onBindViewHolder(holder: VH, item: FavHeaderEntity) {
        holder.button.setOnClickListener {
            Tracker.onClick(it)
            model.switchFilterMode()
        }
        // This observer follows owner's lifecycle, not the holder's; each bind replaces the
        // holder's previous one.
        holder.filterObserver?.let { model.filterModeTextLiveData.removeObserver(it) }
        val observer = Observer<String?> {
            holder.filter.text = it
            // Icon A shows only when the text equals the Expanded filter's title, and icon B only
            // for Catalog, so any other text hides both.
            holder.imageA.setVisibleOrGone(StrOperationUtil.equals(it, FavFilterEnum.Expanded.title))
            holder.imageB.setVisibleOrGone(StrOperationUtil.equals(it, FavFilterEnum.Catalog.title))
            holder.filter.setVisibleOrGone(!StrOperationUtil.isEmpty(it))
        }
        holder.filterObserver = observer
        model.filterModeTextLiveData.observe(owner, observer)
        // The callback runs on every bind, after the observer is registered, and gets the count
        // view itself rather than a value.
        callBack.invoke(holder.tvCount)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val root = inflater.inflate(R.layout.fav_header_layout, parent, false);
        return VH(root)
    }
}
