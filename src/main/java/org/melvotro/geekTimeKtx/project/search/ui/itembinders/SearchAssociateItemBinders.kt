/*
 * Shows one plain-text search suggestion with the typed keyword highlighted, and forwards the
 * suggestion text to onClickedListener on click. Matching ignores case: both strings are
 * lowercased with Locale.ROOT and the first match index is found. That range of the original text
 * is then coloured with a ForegroundColorSpan. Clicks use the same one-second throttle on
 * lastClickTime as the other rows.
 */
package org.melvotro.geekTimeKtx.project.search.ui.itembinders

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.operation.R

import java.util.Locale

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTimeKtx.framework.extension.getColor
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.search.data.entity.SearchAssociateEntity

class SearchAssociateItemBinders(
    private val onClickedListener: (String) -> Unit
) : ItemViewBinder<SearchAssociateEntity, SearchAssociateItemBinders.VH>() {
    override fun onBindViewHolder(holder: VH, item: SearchAssociateEntity) {
        // Locale.ROOT keeps lowercasing independent of the device language. With no match, the
        // text is set without any span.
        if (item.text.lowercase(Locale.ROOT)
                .contains(item.keyWord.lowercase(Locale.ROOT)) == true
        ) {
            // Only the first occurrence is coloured. For text "Kotlin Kotlin" and keyword "kot",
            // start is 0 and the span covers indexes 0 to 3, "Kot", in the text's original case.
            val start = item.text.lowercase(Locale.ROOT)
                .indexOf(item.keyWord.lowercase(Locale.ROOT), 0, false)

            val spannableString = SpannableString(item.text)
            val colorSpan = ForegroundColorSpan(getColor(R.color.color_FA8919))
            spannableString.setSpan(
                colorSpan,
                start,
                start + item.keyWord.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            holder.textView.text = spannableString

        } else {
            holder.textView.text = item.text
        }

        holder.view.apply {
            // 1 秒内防重复点击
            setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > 1000L || this is Checkable) {
                    lastClickTime = currentTimeMillis
                    // Only the suggestion's text leaves the binder; the caller decides what a
                    // click does with it.
                    onClickedListener(item.text)
                }
            }
        }

    }


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        return VH(inflater.inflate(org.melvotro.geekTime.R.layout.item_search_associate, parent, false))
    }

    class VH(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes holder creation fail at once if the inflated layout has no view with this
         * id.
         */
        val textView: TextView = itemView.findViewById(org.melvotro.geekTime.R.id.textView)!!
    }
}
