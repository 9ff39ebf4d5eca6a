/*
 * Binding adapters that map layout values onto SmartRefreshLayout: start a refresh, toggle refresh
 * and load-more, finish either action with or without more data, and register refresh and
 * load-more callbacks.
 */
package org.melvotro.geekTimeKtx.framework.bingdingadapter

import androidx.databinding.BindingAdapter

import com.scwang.smart.refresh.layout.SmartRefreshLayout

@BindingAdapter(value = ["autoRefresh"], requireAll = false)
fun SmartRefreshLayout.autoRefresh(refresh: Boolean) {
    // False does nothing; it does not stop a refresh already running.
    if (refresh) autoRefresh()
}

@BindingAdapter("enableLoadMore")
fun SmartRefreshLayout.enableLoadMore(enableLoadMore: Boolean?) {
    // A null value leaves the current setting unchanged.
    enableLoadMore?.let { setEnableLoadMore(it) }
}

@BindingAdapter("enableRefresh")
fun SmartRefreshLayout.enableRefresh(enableRefresh: Boolean?) {
    enableRefresh?.let { setEnableRefresh(it) }
}

@BindingAdapter(value = ["finishLoadMore"], requireAll = false)
fun SmartRefreshLayout.finishLoadMore(hasMore: Boolean) {
    // Clearing the no-more-data flag first lets load-more work again after an earlier no-more-data
    // finish.
    if (hasMore) {
        setNoMoreData(false)
        finishLoadMore()
    } else finishLoadMoreWithNoMoreData()
}

@BindingAdapter(value = ["finishRefresh"], requireAll = false)
fun SmartRefreshLayout.finishRefresh(hasMore: Boolean) {
    if (hasMore) {
        setNoMoreData(false)
        finishRefresh()
    } else finishRefreshWithNoMoreData()
}

@BindingAdapter(value = ["loadMore"], requireAll = false)
fun SmartRefreshLayout.loadMore(invoke: () -> Unit) {
    setOnLoadMoreListener {
        invoke()
    }
}

@BindingAdapter(value = ["noMoreData"], requireAll = false)
fun SmartRefreshLayout.noMoreData(noMoreData: Boolean) {
    // Inverse of finishLoadMore: true ends loading with no more data.
    if (noMoreData) finishLoadMoreWithNoMoreData()
    else {
        setNoMoreData(false)
        finishLoadMore()
    }
}

@BindingAdapter(value = ["refresh"], requireAll = false)
fun SmartRefreshLayout.refresh(invoke: () -> Unit) {
    setOnRefreshListener {
        invoke()
    }
}
