/*
 * RecyclerView adapter for a list of mixed item classes. register maps a class to a layout id and
 * binder. getItemViewType returns that layout id as the view type, so onCreateViewHolder can
 * inflate it directly. onBindViewHolder then finds the same entry to fill the view. Every item
 * class must be registered before reload, or the lookup's !! throws.
 */
package org.melvotro.geekTime.project.common.video.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class AnyAdapter : RecyclerView.Adapter<AnyAdapter.ViewHolder>() {

    /**
     * Keyed by Class.toString(), so only an exact runtime class matches; subclass items need their
     * own entry.
     */
    private val anyMap = HashMap<String, AnyItem>()
    private var itemList = mutableListOf<Any>()

    /**
     * Keeps the caller's list itself, so its later edits appear after calling reload().
     */
    fun reload(list: MutableList<Any>) {
        itemList = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]
        val anyItem = anyMap[item::class.java.toString()]!!
        anyItem.bind(holder.itemView, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return ViewHolder(view);
    }

    fun reload() {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = itemList.size;

    override fun getItemViewType(position: Int): Int {
        val item = itemList[position]
        val anyItem = anyMap[item::class.java.toString()]!!
        return anyItem.layout
    }

    /**
     * The unchecked cast holds because this binder is found only for items whose class key matches
     * clazz.
     */
    fun <T> register(clazz: Class<out T>, layout: Int, call: (View, T) -> Unit) {
        anyMap[clazz.toString()] = AnyItem(layout) { v, i ->
            call(v, i as T)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }
}
