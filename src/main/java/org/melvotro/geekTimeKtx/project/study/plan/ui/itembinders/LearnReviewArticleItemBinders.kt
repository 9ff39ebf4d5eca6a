/*
 * Lists articles for review, each with a title, an action text and a check icon. Tapping either
 * the action text or the whole row marks the entity reviewed, swaps the action text for the check
 * icon at once and reports the item through itemClicked. Because the flag is written on the entity
 * itself, a later rebind of the same entity shows the same state.
 */
package org.melvotro.geekTimeKtx.project.study.plan.ui.itembinders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.R
import org.melvotro.geekTimeKtx.framework.bingdingadapter.setVisibleOrGone
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.study.plan.ui.dialog.LearnReviewArticleEntity

class LearnReviewArticleItemBinders(
    private val itemClicked: (LearnReviewArticleEntity) -> Unit,
) : ItemViewBinder<LearnReviewArticleEntity, LearnReviewArticleItemBinders.VH>() {
    class VH(val view: View) :
        RecyclerView.ViewHolder(view) {
        val tvTitle: TextView = view.findViewById<TextView>(R.id.tvTitle)
        val tvAll: TextView = view.findViewById<TextView>(R.id.tvAll)
        val llRoot: LinearLayout = view.findViewById<LinearLayout>(R.id.llRoot)
        val ivGou: ImageView = view.findViewById<ImageView>(R.id.ivGou)
    }

    override fun onBindViewHolder(holder: VH, item: LearnReviewArticleEntity) {
        holder.tvTitle?.text = item.title
        val tvAll = holder.tvAll
        // The listener is replaced on every bind so that it refers to the item now shown in this
        // holder.
        tvAll.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Tracker.onClick(v)
                // Ignore repeated clicks within one second
                val currentTimeMillis = System.currentTimeMillis()
                // tvAll and llRoot each keep their own lastClickTime, so a tap on one does not
                // block a tap on the other within the same second.
                if (currentTimeMillis - tvAll.lastClickTime > 1000L || tvAll is Checkable) {
                    tvAll.lastClickTime = currentTimeMillis
                    // Set before itemClicked, so the callback receives the entity already marked
                    // as reviewed.
                    item.isReview = true
                    holder.ivGou.setVisibleOrGone(item.isReview)
                    holder.tvAll.setVisibleOrGone(!item.isReview)
                    itemClicked(item)
                }
            }
        })
        val llRoot = holder.llRoot
        llRoot.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Tracker.onClick(v)
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - llRoot.lastClickTime > 1000L || llRoot is Checkable) {
                    llRoot.lastClickTime = currentTimeMillis
                    item.isReview = true
                    holder.ivGou.setVisibleOrGone(item.isReview)
                    holder.tvAll.setVisibleOrGone(!item.isReview)
                    itemClicked(item)
                }
            }
        })
        // Visibility is set from the flag on every bind, because a recycled holder may still show
        // the previous item's icon state.
        holder.ivGou.setVisibleOrGone(item.isReview)
        holder.tvAll.setVisibleOrGone(!item.isReview)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val view = inflater.inflate(R.layout.item_learning_review_article, parent, false)
        return VH(view)
    }

}
