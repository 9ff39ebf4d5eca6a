/*
 * Base activity for a pull-to-refresh RecyclerView list that is loaded page by page. initView
 * finds the refresh layout and the list in a fixed layout, installs the layout manager and the
 * adapter (a wrapper adapter is attached instead when a subclass supplies one), and wires the
 * refresh and load-more gestures. Subclasses supply the adapter and implement resetFirstParam,
 * resetNextParam and requestData. requestListFirst and requestListNext set isRefresh before
 * requesting, and the success and failure callbacks read it to decide whether to replace or append
 * items and which refresh-layout state to end. After every result an empty adapter lets the
 * wrapper show a no-data item.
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
import org.melvotro.geekTime.bean.framework.rv.PageBean;
import org.melvotro.geekTime.framework.widget.rv.item.NormalEmptyItem;

/**
 * Desc:  绑定Rv的基类
 */
public abstract class AbsRvBaseActivity<P extends BasePresenter, M extends BaseModel, D>
        extends AbsNetBaseActivity<P, M> {

    protected SmartRefreshLayout srl;

    protected RecyclerView rv;

    /**
     * Holds the list items. Every replace, append and clear in the result callbacks goes through
     * it, even when the wrapper is the adapter attached to the list.
     */
    protected BaseAdapter<D> mAdapter;

    protected List<D> mDatas = new ArrayList<>();

    /**
     * Set only by requestListFirst and requestListNext and read by the result callbacks, so it
     * describes the latest request that was started.
     */
    protected boolean isRefresh; // true：刷新第1页 false：拉取下一页

    /**
     * Cleared in every result callback. While it is true, a new refresh or load-more gesture only
     * ends its animation and sends no request.
     */
    protected boolean isRequesting; // 正在请求的标记


    @Override
    public void extraInit() {
        super.extraInit();
    }

    // 下面的函数请不要随意修改
    @Override
    public int getLayoutId() {
        return R.layout.layout_common_srl_rv;
    }

    @Override
    public void initView() {
        // Each part is set up only if its view exists in the layout, so a subclass layout can
        // leave out the refresh layout or the list.
        srl = (SmartRefreshLayout) findViewById(R.id.srl);
        rv = (RecyclerView) findViewById(R.id.rv);
        if (rv != null) {
            initRv();
        }
        if (srl != null) {
            initSrl();
        }
    }

    // 初始化rv
    public void initRv() {
        // The layout manager is set first. When a wrapper exists it is the adapter that gets
        // attached, and mAdapter stays the data holder that the callbacks use.
        rv.setLayoutManager(createLayoutManager());
        mAdapter = createAdapter();
        mWrapperAdapter = createWrapperAdapter();
        if (mWrapperAdapter != null) {
            rv.setAdapter(mWrapperAdapter);
        } else if (mAdapter != null) {
            rv.setAdapter(mAdapter);
        }

        extraInitRv();
    }

    // 预留给子类的扩展函数
    public void extraInitRv() {

    }

    protected BaseWrapper<D> mWrapperAdapter;

    // 一般情况下用不到，直接拼接header和footer用到时候初始化
    public BaseWrapper<D> createWrapperAdapter() {
        // Returning null keeps the list on the plain adapter, and checkNoData then never shows an
        // empty item.
        return null;
    }

    public void initSrl() {
        // Pull-down refresh runs the extension hook, then reloads page one without a loading
        // dialog.
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                onRefreshExtend();
                requestListFirst(false);
            }
        });

        // When load-more is not wanted, no listener is set and load-more is switched off on the
        // layout.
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

        extraInitSrl();
    }

    // 预留给子类的控制扩展函数
    public void extraInitSrl() {
        // In activities pull-down refresh is off by default. This runs after the listeners are
        // set, so an override here decides the final state; a subclass must override it to keep
        // refresh.
        srl.setEnableRefresh(false);
    }

    // 需要加载下一页
    public boolean needLoadMore() {
        return true;
    }

    public abstract BaseAdapter<D> createAdapter();

    /**
     * isRefresh is set before the parameters are reset and the request is sent, so the result
     * callback treats the result as page one.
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
     * Same as requestListFirst but for the next page; a request in flight ends the load-more
     * animation instead.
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
     * Ends whichever animation matches isRefresh and marks it as failed. Old items are dropped
     * only when a first-page refresh fails with clearOld set; a failed next page never clears
     * anything.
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

    // ATTENTIONL:不要随意修改
    public void requestListSuccess(ListResult<D> bean) {
        isRequesting = false;
        // Example: a refresh returning three items replaces the list with them, and if the page
        // reports more data, load-more stays available. An empty list clears the adapter. A null
        // result ends the refresh as failed and keeps the old items.
        if (isRefresh) {
            if (bean != null) {
                List<D> beanList = bean.getList();
                if (!CollectionUtil.isEmpty(beanList)) {
                    // The conversion hook receives the list before the adapter does, so any change
                    // it makes to the list is what gets shown.
                    coverChangeList(beanList);
                    mAdapter.replaceAllItem(beanList);
                } else {
                    // 理论上场景返回空，说明没有数据了，要清空列表
                    mAdapter.clear();
                }
                PageBean pb = bean.getPage();
                // A missing page object counts as no more data.
                boolean isMore = pb != null && pb.isMore();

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
                // A next page is appended. An empty page adds nothing but still ends load-more,
                // and when no more data remains the layout switches to its no-more-data state.
                if (!CollectionUtil.isEmpty(beanList)) {
                    coverChangeList(beanList);
                    mAdapter.addItems(beanList);
                }
                PageBean pb = bean.getPage();
                boolean isMore = pb != null && pb.isMore();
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
     * Used for an unpaged list: the whole list is replaced and load-more is closed with
     * setNoMoreData(true), whatever isRefresh holds.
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
     * Works only when a wrapper exists. It sets the empty item when the adapter has no data, and
     * nothing in this class removes that item again.
     */
    private void checkNoData() {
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
        return new LinearLayoutManager(AbsRvBaseActivity.super.mContext);
    }

    @Override
    public void onDestroy() {
        // Detaches the list's adapter and calls recoveryContext on both adapters before the
        // superclass finishes destruction.
        if (rv != null) {
            rv.setAdapter(null);
        }
        if (mAdapter != null) {
            mAdapter.recoveryContext();
        }
        if (mWrapperAdapter != null) {
            mWrapperAdapter.recoveryContext();
        }
        super.onDestroy();
    }
}
