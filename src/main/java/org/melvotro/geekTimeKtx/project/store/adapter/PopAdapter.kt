/*
 * Shows a list of strings in a popup, inflating item_fav_pop_undo for each row and writing the
 * string into its text view.
 */
package org.melvotro.geekTimeKtx.project.store.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import java.util.ArrayList

import org.melvotro.geekTime.R

class PopAdapter(val context: Context?, val datas: ArrayList<String>?) : BaseAdapter() {

    /**
     * datas must be non-null here and in getItem and getView.
     */
    override fun getCount(): Int {
        return datas!!.size
    }

    override fun getItem(position: Int): Any {
        return datas!![position]
    }

    /**
     * Row id is simply the position.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A new view is inflated on every call and convertView is ignored, which is why the
        // ViewHolder lint is suppressed.
        val view = View.inflate(context, R.layout.item_fav_pop_undo, null)
        view.findViewById<TextView>(com.vp.R.id.text).text = datas!![position]
        return view
    }
}
