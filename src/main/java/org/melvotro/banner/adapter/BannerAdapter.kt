package org.melvotro.banner.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.melvotro.banner.listener.OnBannerListener

/**
 * The pages of a Banner. With looping on (and more than one item) it shows a copy of the last
 * item before the first and of the first after the last, so the pager can wrap; positions given
 * to onBindView and to the click listener are always real data positions.
 */
abstract class BannerAdapter<T, VH : RecyclerView.ViewHolder>(datas: List<T>?) :
    RecyclerView.Adapter<VH>() {

    private val datas = ArrayList<T>()
    private var onBannerListener: OnBannerListener<T>? = null
    var loop = true

    init {
        setDatas(datas)
    }

    abstract fun onCreateHolder(parent: ViewGroup?, viewType: Int): VH

    abstract fun onBindView(holder: VH, data: T, position: Int, size: Int)

    fun setDatas(datas: List<T>?) {
        this.datas.clear()
        if (datas != null) this.datas.addAll(datas)
        notifyDataSetChanged()
    }

    fun getRealCount(): Int = datas.size

    fun getData(position: Int): T = datas[position]

    fun setOnBannerListener(listener: OnBannerListener<T>?) {
        onBannerListener = listener
    }

    /** Pages added around the data for wrapping: 1 on each side, or none. */
    fun extraPages(): Int = if (loop && datas.size > 1) 1 else 0

    /** The data position shown at an adapter position. */
    fun getRealPosition(position: Int): Int {
        val size = datas.size
        if (size == 0) return 0
        val real = (position - extraPages()) % size
        return if (real < 0) real + size else real
    }

    override fun getItemCount(): Int = if (datas.isEmpty()) 0 else datas.size + 2 * extraPages()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = onCreateHolder(parent, viewType)

    override fun onBindViewHolder(holder: VH, position: Int) {
        val real = getRealPosition(position)
        val data = datas[real]
        onBindView(holder, data, real, datas.size)
        holder.itemView.setOnClickListener {
            onBannerListener?.OnBannerClick(data, real)
        }
    }
}
