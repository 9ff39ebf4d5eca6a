/*
 * Formats a sample number with NumberFormatUtil and prints it, and adds a thread-tagged log
 * helper.
 */
package org.melvotro.geekTimeKtx

import com.core.util.strformat.NumberFormatUtil

fun main(args: Array<String>) {
    val nF2Point = NumberFormatUtil.NF2Point(1.01)
    // print adds no trailing newline, so the output ends without one.
    System.out.print(nF2Point)
}

/**
 * 打印可以在子线程调用
 */
fun showLog(message: String) {
    //println()这是一个内部函数
    println(Thread.currentThread().name + ":" + message)
}
