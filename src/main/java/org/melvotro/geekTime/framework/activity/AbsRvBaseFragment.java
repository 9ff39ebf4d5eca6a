/*
 * Fragment version of the paged pull-to-refresh list base. It looks up the refresh layout and the
 * list in rootView, installs the adapters and refresh gestures, and sends request results into the
 * adapter according to the isRefresh flag. Unlike the activity base, it builds the adapters only
 * once and reattaches them when the same fragment gets a new view, leaves pull-down refresh on by
 * default, and clears the list on an empty refresh result only when asked to. When a next page is
 * appended, it also notifies the item that was last before the append.
 */
package org.melvotro.geekTime.framework.activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;
import com.core.util.CollectionUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.adapter.wrapper.BaseWrapper;
import com.norsator.item.BaseLayoutItem;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.framework.rv.ListResult;
import org.melvotro.geekTime.framework.fragment.AbsNetBaseFragment;
import org.melvotro.geekTime.framework.widget.rv.item.NormalEmptyItem;

/**
 * Desc:通用的rv基类
 */
public abstract class AbsRvBaseFragment<P extends BasePresenter, M extends BaseModel, D>
        extends AbsNetBaseFragment<P, M> {

    protected SmartRefreshLayout srl;

    protected RecyclerView rv;

    protected BaseAdapter<D> mAdapter;

    protected List<D> mDatas = new ArrayList<>();

    /**
     * Set by requestListFirst and requestListNext and read by the result callbacks to choose
     * between replacing and appending.
     */
    protected boolean isRefresh; // true：刷新第1页 false：拉取下一页

    /**
     * Cleared in every result callback. While it is true, new refresh or load-more gestures only
     * end their animation.
     */
    protected boolean isRequesting; // 正在请求的标记

    @Override
    public int getLayoutId() {
        return R.layout.layout_common_srl_rv;
    }

    @Override
    public void initView() {
        // Views are looked up in rootView. Without a root view nothing is set up.
        if (rootView != null) {
            srl = (SmartRefreshLayout) rootView.findViewById(R.id.srl);
            rv = (RecyclerView) rootView.findViewById(R.id.rv);
            if (rv != null) {
                initRv();
            }
            if (srl != null) {
                initSrl();
            }
        }
    }

    protected BaseWrapper<D> mWrapperAdapter;

    // 一般情况下用不到，直接拼接header和footer用到时候初始化
    public BaseWrapper<D> createWrapperAdapter() {
        return null;
    }

    // 初始化rv
    public void initRv() {
        // The first call builds the layout manager and the adapters. Later calls keep mAdapter, so
        // the items survive a recreated view. A list that already has an adapter is left as it is.
        if (mAdapter == null) {
            rv.setLayoutManager(createLayoutManager());
            mAdapter = createAdapter();
            mWrapperAdapter = createWrapperAdapter();
            if (mWrapperAdapter != null) {
                rv.setAdapter(mWrapperAdapter);
            } else if (mAdapter != null) {
                rv.setAdapter(mAdapter);
            }
            extraInitRv();
        } else if (rv.getAdapter() == null) {
            // A new view for the same fragment (re-attached in a pager): the kept adapters go on
            // its list.
            rv.setLayoutManager(createLayoutManager());
            rv.setAdapter(mWrapperAdapter != null ? mWrapperAdapter : mAdapter);
        }
    }

    // 预留给子类的扩展函数
    public void extraInitRv() {

    }

    // 需要加载下一页
    public boolean needLoadMore() {
        return true;
    }

    public void initSrl() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-down refresh runs the extension hook and then reloads page one.
                onRefreshExtend();
                // 刷新不展示dialog
                requestListFirst(false);
            }
        });

        // When load-more is not wanted, no listener is set and load-more is switched off.
        if (needLoadMore()) {
            srl.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    requestListNext(false);
                }
            });
        } else {
            srl.setEnableLoadMore(false);
        }
        // Runs last, so an override can change anything set above. The default leaves pull-down
        // refresh on, unlike the activity base.
        extraInitSrl();
    }

    // 预留给子类的控制扩展函数
    public void extraInitSrl() {

    }

    public abstract BaseAdapter<D> createAdapter();

    /**
     * A request in flight only ends the refresh animation. Otherwise isRefresh is set before the
     * request so that its result replaces the list.
     */
    public void requestListFirst(boolean showLoading) {
        if (isRequesting) {
            if (srl != null) {
                srl.finishRefresh();
            }
            return;
        }
        isRefresh = true;
        resetFirstParam();
        requestData(showLoading);
    }

    /**
     * A request in flight only ends the load-more animation. Otherwise the result of this request
     * is appended.
     */
    public void requestListNext(boolean showLoading) {
        if (isRequesting) {
            if (srl != null) {
                srl.finishLoadMore();
            }
            return;
        }
        isRefresh = false;
        resetNextParam();
        requestData(showLoading);
    }

    public abstract void requestData(boolean showLoading);

    public abstract void resetFirstParam();

    public abstract void resetNextParam();

    // 下拉刷新时、请求第一页之前调用的扩展函数，需要时重写
    public void onRefreshExtend() {
    }

    public void requestListFailure() {
        requestListFailure(false);
    }

    /**
     * Ends the animation that matches isRefresh as failed. Old items are cleared only for a failed
     * first-page refresh with clearOld set.
     */
    public void requestListFailure(boolean clearOld) {
        isRequesting = false;
        // 1.结束刷新或加载状态
        if (srl != null) {
            if (isRefresh) {
                srl.finishRefresh(false);
            } else {
                srl.finishLoadMore(false);
            }
        }
        // 2.刷新失败且要求清空时，清空之前的数据
        if (isRefresh && clearOld) {
            // 需要清空内容的
            if (mDatas != null) {
                mDatas.clear();
            }
            if (mAdapter != null) {
                mAdapter.clear();
            }
        }
        checkNoData();
    }

    public void requestListSuccess(ListResult<D> bean) {
        // By default an empty refresh result keeps the items already shown.
        requestListSuccess(bean, false);
    }

    public void requestListSuccess(ListResult<D> bean, boolean clearOld) {
        isRequesting = false;
        // Example: a refresh with an empty list and clearOld false keeps the old items and still
        // ends the refresh. With clearOld true the adapter is cleared, and checkNoData can then
        // show the empty item.
        if (isRefresh) {
            if (bean != null) {
                List<D> beanList = bean.getList();
                if (!CollectionUtil.isEmpty(beanList)) {
                    coverChangeList(beanList);
                    mAdapter.replaceAllItem(beanList);
                } else {
                    // 返回空且要求清空时，清空列表
                    if (clearOld) {
                        mAdapter.clear();
                    }
                }
                boolean isMore = bean.getPage().isMore();
                // 刷新成功了
                if (srl != null) {
                    srl.finishRefresh();
                    srl.setNoMoreData(!isMore);
                }
            } else {
                // 暂时按下面的方式处理，防止转圈
                if (srl != null) {
                    srl.finishRefresh(false);
                }
            }
        } else {
            if (bean != null) {
                List<D> beanList = bean.getList();
                if (!CollectionUtil.isEmpty(beanList)) {
                    coverChangeList(beanList);
                    // 追加后刷新原先的最后一项
                    int oldSize = mAdapter.getItemCount() - 1;
                    mAdapter.addItems(beanList);
                    if (oldSize >= 0) {
                        mAdapter.notifyOnItemChangedOut(oldSize);
                    }
                }
                // When the page reports no more data, load-more ends in the no-more-data state;
                // otherwise it ends normally.
                boolean isMore = bean.getPage().isMore();
                if (srl != null) {
                    if (isMore) {
                        srl.finishLoadMore();
                    } else {
                        srl.finishLoadMoreWithNoMoreData();
                    }
                }
            } else {
                if (srl != null) {
                    srl.finishLoadMore(false);
                }
            }
        }
        // 增加无数据更新
        checkNoData();
    }

    /**
     * Used for an unpaged list: the whole list is replaced or cleared, and load-more is closed
     * with setNoMoreData(true).
     */
    public void requestListSuccess(List<D> dataList) {
        isRequesting = false;
        if (!CollectionUtil.isEmpty(dataList)) {
            coverChangeList(dataList);
            mAdapter.replaceAllItem(dataList);
        } else {
            mAdapter.clear();
        }
        if (srl != null) {
            srl.finishRefresh();
            srl.setNoMoreData(true);
        }
        // 增加无数据更新
        checkNoData();
    }

    /**
     * Public so it can be called outside the result callbacks. It only acts when a wrapper exists
     * and the adapter has no data.
     */
    public void checkNoData() {
        if (mWrapperAdapter != null && mAdapter != null) {
            if (mAdapter.getDatas().size() == 0) {
                mWrapperAdapter.setEmptyData(createNoDataEmpty());
            }
        }
    }

    public BaseLayoutItem createNoDataEmpty() {
        return new NormalEmptyItem();
    }

    // 对于原有的数据需要转换的
    public void coverChangeList(List<D> beanList) {

    }

    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(AbsRvBaseFragment.super.mContext);
    }
}
