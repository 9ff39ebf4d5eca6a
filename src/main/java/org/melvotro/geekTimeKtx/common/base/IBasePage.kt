/*
 * Contract for page base classes: a layout resource plus four hooks that each base class calls in
 * its own set order.
 */
package org.melvotro.geekTimeKtx.common.base

/**
 * 抽出的页面行为接口
 */
interface IBasePage {

    /**
     * 获取layoutId
     * 建议：指定一个范围
     */
    fun getLayoutId(): Int

    /**
     * 初始化View，一些View的前置操作
     */
    fun initViewBinding()

    /**
     * 注册观察者
     */
    fun registerObserver()

    /**
     * 请求数据
     */
    fun businessAction()

    /**
     * The activity base calls this before setting the layout, the fragment base calls it in
     * onAttach, and the dialog base calls it in onStart.
     */
    fun baseConfig()

}
