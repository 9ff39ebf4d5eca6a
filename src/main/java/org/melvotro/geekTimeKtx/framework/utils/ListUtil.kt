/*
 * Splits a list into consecutive fixed-size chunks, with a receiver-form wrapper, and checks
 * whether two lists hold equal elements in the same order.
 */
package org.melvotro.geekTimeKtx.framework.utils

fun <T> averageAssignFixLength(source: List<T>?, splitItemNum: Int): List<List<T>> {
    val result = ArrayList<List<T>>()
    if (source == null || source.isEmpty() || splitItemNum <= 0) {
        return result
    }
    // Null or empty input and a non-positive size give an empty result. A list no longer than
    // splitItemNum becomes one chunk holding that same list.
    if (source.size <= splitItemNum) {
        // 源List元素数量等于或小于目标分组数量
        result.add(source)
    } else {
        // 计算拆分后list数量
        val splitNum = if (source.size % splitItemNum == 0)
            // For 10 items with splitItemNum 3, this gives 4 chunks of sizes 3, 3, 3 and 1.
            source.size / splitItemNum
        else
            source.size / splitItemNum + 1
        for (i in 0 until splitNum) {
            val value = if (i < splitNum - 1)
                // subList returns views backed by source, so the chunks reflect later changes to
                // it.
                source.subList(i * splitItemNum, (i + 1) * splitItemNum)
            else
            // 最后一组
                source.subList(i * splitItemNum, source.size)
            result.add(value)
        }
    }
    return result
}

/**
 * Receiver form of averageAssignFixLength(source, splitItemNum).
 */
@JvmName("averageAssignFixLengthOf")
fun <T> List<T>?.averageAssignFixLength(splitItemNum: Int): List<List<T>> =
    averageAssignFixLength(this, splitItemNum)

/**
 * Elements are compared with equals in index order, so [1, 2] and [2, 1] are unequal.
 */
fun <T> compareLists(list1: List<T>, list2: List<T>): Boolean {
    if (list1.size != list2.size) {
       return false
    }

    for (i in list1.indices) {
        if (list1[i] != list2[i]) {
            return false
        }
    }

    return true
}
