/*
 * Shows one channel's column products as a vertical list. Rows come from preloaded
 * ExploreProductB14 data when the constructor was given any, and otherwise from a product list
 * request made through the presenter. Both paths convert the products into ColumnProductItem rows
 * on an IO thread, keep them in mDatas and hand them to the adapter on the main thread. Channel id
 * and name are read from the arguments in doBeforeOnCreateView and stamped on every row, while the
 * sort key comes from the constructor position. A failed product list call or an empty result
 * shows a single row that retries requestData.
 */
package org.melvotro.geekTime.project.foundv3.fragment;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.core.http.exception.ApiException;
import com.core.rxcore.GkSubscribe;
import com.core.util.CollectionUtil;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.norsator.item.BaseLayoutItem;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.framework.rv.ListResult;
import org.melvotro.geekTime.bean.framework.rv.PageBean;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.framework.fragment.AbsNetBaseFragment;
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager;
import org.melvotro.geekTime.framework.widget.rv.adapter.BaseLayoutItemAdapter;
import org.melvotro.geekTime.framework.widget.rv.item.NormalImageErrorItem;
import org.melvotro.geekTime.framework.widget.rv.item.NormalImgEmptyItem;
import org.melvotro.geekTime.project.common.mvp.product.ProductListContact;
import org.melvotro.geekTime.project.common.mvp.product.ProductListModel;
import org.melvotro.geekTime.project.common.mvp.product.ProductListPresenter;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB14;
import org.melvotro.geekTime.project.foundv3.ui.itemLayouts.ranking.ColumnProductItem;
import org.melvotro.geekTime.project.qcon.result.ProductListResult;

public class ChannelColumnFragment extends AbsNetBaseFragment<ProductListPresenter, ProductListModel> implements ProductListContact.V {

    /**
     * Argument keys read back in doBeforeOnCreateView.
     */
    public static final String EXTRA_CHANNEL_NAME = "extra_channel_name";
    public static final String EXTRA_CHANNEL_ID = "extra_channel_id";
    @BindView(R.id.rv) RecyclerView rv;

    private String channelName;
    private int channelId;

    /**
     * Preloaded rows; when this is non-empty, extraInit shows them and makes no request.
     */
    private final List<ExploreProductB14> defaultData = new ArrayList<>();
    /**
     * Refilled on the IO thread by each conversion and then read on the main thread by the
     * subscriber, so it always holds the last converted rows.
     */
    private final List<BaseLayoutItem> mDatas = new ArrayList<>();
    private BaseLayoutItemAdapter adapter;
    /**
     * Fixed at 5 and sent with every product list request.
     */
    private final int size = 5;
    /**
     * Set once in the constructor from the tab position: 1 gives "new", 2 gives "sales", and any
     * other value gives "".
     */
    private final String orderBy;

    /**
     * Delegates with position 0, so orderBy is "" and defaultData stays empty, and a fragment
     * built this way always loads from the network.
     */
    public ChannelColumnFragment() {
        this(0);
    }

    /**
     * Copies the given list into defaultData, so later changes to the caller's list do not reach
     * the fragment; a null list makes addAll throw.
     */
    @SuppressLint("ValidFragment")
    public ChannelColumnFragment(int position, List<ExploreProductB14> defaultData) {
        this.defaultData.addAll(defaultData);
        switch (position) {
            case 1:
                orderBy = "new";
                break;
            case 2:
                orderBy = "sales";
                break;
            default:
                orderBy = "";
        }
    }

    @SuppressLint("ValidFragment")
    public ChannelColumnFragment(int position) {
        switch (position) {
            case 1:
                orderBy = "new";
                break;
            case 2:
                orderBy = "sales";
                break;
            default:
                orderBy = "";
        }
    }

    /**
     * Expects a non-null product list. When no page comes back, one is built whose count is the
     * list size, so three products give count 3. Null entries are skipped, so there can be fewer
     * rows than count.
     */
    private ListResult<BaseLayoutItem> resultDataConvert(ProductListResult productListResult) {
        ListResult<BaseLayoutItem> result = new ListResult<>();
        result.setList(new ArrayList<>());
        if (productListResult.getPage() == null) {
            PageBean page = new PageBean();
            page.setCount(productListResult.getList().size());
            result.setPage(page);
        } else {
            result.setPage(productListResult.getPage());
        }

        List<BaseLayoutItem> baseLayoutItems = result.getList();
        for (int i = 0; i < productListResult.getList().size(); i++) {
            ProductInfo item = productListResult.getList().get(i);
            if (item != null) {
                // The channel id and name are only filled in doBeforeOnCreateView, so a conversion
                // before that would stamp 0 and null on the rows.
                BaseLayoutItem<ProductInfo> baseItemData = new ColumnProductItem(channelId, channelName);
                baseItemData.setData(item);
                baseLayoutItems.add(baseItemData);
            }
        }
        return result;
    }

    /**
     * Always builds its own page whose count is the input size, with null entries counted, even
     * though they add no row.
     */
    private ListResult<BaseLayoutItem> resultDataConvert(List<ExploreProductB14> defaultData) {
        ListResult<BaseLayoutItem> result = new ListResult<>();
        result.setList(new ArrayList<>());
        PageBean page = new PageBean();
        page.setCount(defaultData.size());
        result.setPage(page);
        List<BaseLayoutItem> baseLayoutItems = result.getList();
        for (int i = 0; i < defaultData.size(); i++) {
            ExploreProductB14 item = defaultData.get(i);
            if (item != null) {
                BaseLayoutItem<ProductInfo> baseItemData = new ColumnProductItem(channelId, channelName);
                baseItemData.setData(item);
                baseLayoutItems.add(baseItemData);
            }
        }
        return result;
    }

    /**
     * Asks for the current channel and sort key. Results arrive in getProductListSuccess and
     * failures in childInterceptException, and it is also the retry action of the error and empty
     * rows.
     */
    private void requestData() {
        mPresenter.getProductList(
                false,
                channelId,
                orderBy,
                0,
                size,
                -1,
                "c",
                false,
                false,
                false
        );
    }

    @Override
    public boolean childInterceptException(String api, ApiException e) {
        // Handles only the product list API and only while the view exists: it replaces every row
        // with one retry row and returns true. Other APIs, or a missing view, go to the base
        // class.
        if (getView() != null) {
            if (StrOperationUtil.equals(api, "serv/v3/product/list")) {
                List<BaseLayoutItem> baseLayoutItems = new ArrayList<>();
                int top = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_15);
                baseLayoutItems.add(new NormalImageErrorItem(top, "请求失败 点击重试", this::requestData));
                adapter.replaceAllItem(baseLayoutItems);
                return true;
            }
        }
        return super.childInterceptException(api, e);
    }

    @Override
    public void doBeforeOnCreateView() {
        super.doBeforeOnCreateView();
        Bundle argument = getArguments();
        // Without arguments, channelName stays null and channelId stays 0.
        if (argument != null) {
            channelName = argument.getString(EXTRA_CHANNEL_NAME);
            channelId = argument.getInt(EXTRA_CHANNEL_ID);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void extraInit() {
        super.extraInit();
        // Only an empty defaultData leads to a network request; preloaded data is shown without
        // one.
        if (defaultData.isEmpty()) {
            requestData();
        } else {
            Observable.create(new GkSubscribe<List<BaseLayoutItem>>() {
                @Override
                public List<BaseLayoutItem> execute() throws Throwable {
                    ListResult<BaseLayoutItem> result = resultDataConvert(defaultData);
                    mDatas.clear();
                    List<BaseLayoutItem> list = result.getList();
                    if (list != null) {
                        mDatas.addAll(list);
                    }
                    return mDatas;
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(baseLayoutItems -> {
                        adapter.replaceAllItem(mDatas);
                    });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_channel_column_list;
    }

    @SuppressLint("CheckResult")
    @Override
    public void getProductListSuccess(ProductListResult productListResult, boolean isFromCache) {
        // isFromCache is ignored, so cached and fresh results are handled the same way.
        Observable.create(new GkSubscribe<List<BaseLayoutItem>>() {
            @Override
            public List<BaseLayoutItem> execute() throws Throwable {
                ListResult<BaseLayoutItem> result = resultDataConvert(productListResult);
                mDatas.clear();
                List<BaseLayoutItem> list = result.getList();
                if (list != null) {
                    mDatas.addAll(list);
                }
                return mDatas;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseLayoutItems -> {
                    // A non-empty result replaces all rows. An empty one shows a single
                    // empty-state row, and tapping it runs requestData again.
                    if (!CollectionUtil.isEmpty(mDatas)) {
                        adapter.replaceAllItem(mDatas);
                    } else {
                        List<BaseLayoutItem> datas = new ArrayList<>();
                        int top = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_15);
                        datas.add(new NormalImgEmptyItem(top, "暂无数据 点击重试", this::requestData));
                        adapter.replaceAllItem(datas);
                    }
                });
    }

    @Override
    public void initModel() {
        super.initModel();
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        mPresenter.setMV(mModel, this);
    }

    @Override
    public void initView() {
        rv.setLayoutManager(new GkLinerLayoutManager(mContext));
        // The adapter is created here and used by the error handler and both subscribers, so they
        // depend on initView having run.
        adapter = new BaseLayoutItemAdapter(mContext);
        rv.setAdapter(adapter);
        // Adding the decoration only when none exists keeps repeated initView calls from stacking
        // the spacing.
        if (rv.getItemDecorationCount() == 0) {
            rv.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int position = parent.getChildLayoutPosition(view);
                    int lastPosition = state.getItemCount() - 1;
                    int top = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_18);
                    int bottom = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_13);
                    // The first item gets dp_18 on top. Items in between get dp_13 above and
                    // below, so two neighbours are dp_13 + dp_13 apart, and the last item gets no
                    // bottom. When state.getItemCount() is 1, the lone item gets only the top offset.
                    if (position == 0 && state.getItemCount() == 1) {
                        outRect.top = top;
                        outRect.bottom = 0;
                    } else if (position == 0) {
                        outRect.top = top;
                        outRect.bottom = bottom;
                    } else if (position == lastPosition) {
                        outRect.top = bottom;
                        outRect.bottom = 0;
                    } else {
                        outRect.top = bottom;
                        outRect.bottom = bottom;
                    }
                }
            });
        }
    }
}
