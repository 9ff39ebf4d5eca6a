/*
 * Serves wheel items straight from the public list property, so assigning a new list changes what
 * later count, item and index calls return.
 */
package org.melvotro.geekTimeKtx.project.study.plan.ui.adapter

import com.contrarywind.adapter.WheelAdapter

/**
 * 滚轮选择器的通用适配器，数据由 [list] 提供
 */
class SelectWheelAdapter<T>(list: List<T>) : WheelAdapter<T> {

    private val newList = ArrayList<T>()

    var list = list

    override fun getItemsCount(): Int {
        //获取长度
        return list.size
    }

    /**
     * index must lie in 0 until getItemsCount(), otherwise the list access throws.
     */
    override fun getItem(index: Int): T {
        //获取item
        return list[index]
    }

    override fun indexOf(o: T?): Int {
        //获取位置
        return list.indexOf(o)
    }
}
