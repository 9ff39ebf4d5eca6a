/*
 * Shows a bottom sheet listing the user's look orders in pages of five, with an empty
 * DailyLookOrderBean at index 0 that acts as the "create" entry. A presenter loads the data and
 * returns it through getOrderListSuccess or childInterceptException, and the isRequesting flag
 * allows only one request at a time. Tapping row 0 opens AddLookOrderActivity. Tapping any other
 * row passes that order to the OnAddOrderEvent listener, and either tap dismisses the sheet.
 * Scrolling to the last fully visible row loads the next page while more is true.
 */
package org.melvotro.geekTime.project.mine.dailylesson.common;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.core.util.CollectionUtil;
import com.core.util.ResUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.listener.RvClickListenerIml;
import com.smallelement.dialog.BasePowfullDialog;
import com.smallelement.dialog.IPwDialogLifeIml;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyLookOrderBean;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyLookOrderListResult;
import org.melvotro.geekTime.project.mine.dailylesson.collection.DialogLookOrderListAdapter;
import org.melvotro.geekTime.project.mine.dailylesson.lookorder.AddLookOrderActivity;
import org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp.GetLookOrderListContact;

/**
 * @package name：org.melvotro.geekTime.project.mine.dailylesson.common
 */
public class LookOrderDialog extends IPwDialogLifeIml {
    private BasePowfullDialog mDialog;
    private FragmentActivity mActivity;
    private RecyclerView rvLook;
    private DialogLookOrderListAdapter adapter;
    private GetLookOrderListContact.P mGetOrderListP;
    private OnAddOrderEvent mAddOrderEvent;

    /**
     * These three values are passed unchanged to AddLookOrderActivity when the create row is
     * tapped.
     */
    private String addDefaultCollectionName;
    private long param;
    private int from;


    /**
     * Holds a refresh result that arrives before the adapter exists. onViewCreated hands this list
     * to the new adapter, and requestNext reads its last element as the paging cursor.
     */
    private List<DailyLookOrderBean> mDatas = new ArrayList<>();
    /**
     * requestFirst and requestNext both set this to 5 before a request.
     */
    private int size = 50;
    /**
     * Paging cursor: 0 for the first page, otherwise the sort_order of the last known item.
     */
    private long sort_order = 0;
    private boolean isRefresh = true;
    /**
     * Set when a request starts and cleared only in getOrderListSuccess or
     * childInterceptException. While true, requestFirst and requestNext do nothing.
     */
    private boolean isRequesting = false;
    /**
     * Updated from the result's page info and read by the scroll listener to decide whether to
     * fetch another page.
     */
    private boolean more;

    /**
     * Builds a full-width sheet anchored at the bottom that closes on outside touches or on
     * tv_cancel. The sheet is hooked to this object as its life listener, so the onViewCreated and
     * onResume overrides here run with it.
     */
    public LookOrderDialog(FragmentActivity fra, FragmentManager fmanager,
                           GetLookOrderListContact.P pre) {
        mActivity = fra;
        mGetOrderListP = pre;
        mDialog = new BasePowfullDialog
                .Builder(R.layout.dialog_look_order, fra, fmanager)
                .setDialogWidthForScreen(1.0)
                .setBackGroundDrawable(ResUtil.getResDrawable(fra,R.drawable.shape_look_order_dialog_bg))
                .setGravity(Gravity.BOTTOM)
                .setDialogAnim(R.style.BottomToTopAnim)
                .setCanceledOnTouchOutside(true)
                .builder().setViewClickCancel(R.id.tv_cancel)
                .setPwDialogLife(this);

    }

    /**
     * Called on a failed load. It frees the request guard, and on a refresh it leaves just the
     * create row so the user can still add an order.
     */
    public void childInterceptException() {
        isRequesting = false;
        if (adapter == null) {
            return;
        }
        if (isRefresh){
            List<DailyLookOrderBean> tempList=new ArrayList<>();
            //创建收藏夹
            tempList.add(0, new DailyLookOrderBean());
            adapter.replaceAllItem(tempList);
        }

    }

    public void getOrderListSuccess(DailyLookOrderListResult result) {
        isRequesting = false;
        // A refresh always puts the create row at index 0, even when the server list is null or
        // empty. So an empty result still shows one row.
        if (isRefresh) {
            if (result != null) {
                List<DailyLookOrderBean> lists = result.getList();
                if (!CollectionUtil.isEmpty(lists)) {
                    //创建收藏夹
                    lists.add(0, new DailyLookOrderBean());
                } else {
                    lists = new ArrayList<>();
                    //创建收藏夹
                    lists.add(0, new DailyLookOrderBean());
                }
                // Before the view exists the list goes to mDatas. In that case more is not
                // updated.
                if (adapter != null) {
                    adapter.replaceAllItem(lists);
                    more = result.getPage().isMore();
                } else {
                    mDatas.clear();
                    mDatas.addAll(lists);
                }
            }
        } else {
            // A page load appends to the adapter. An empty page adds nothing but still updates
            // more, which stops further loads when it is false.
            if (result != null) {
                List<DailyLookOrderBean> lists = result.getList();
                if (!CollectionUtil.isEmpty(lists)) {
                    adapter.addItems(lists);
                }
                more = result.getPage().isMore();
            }
        }
        // Once there are more than four rows (for example, the create row plus four orders), the
        // list height is fixed to the dp_225 dimension so the sheet does not keep growing.
        if (adapter != null && adapter.getDatas().size() > 4) {
            ViewGroup.LayoutParams layoutParams = rvLook.getLayoutParams();
            layoutParams.height = ResUtil.getResDimensionPixelOffset(mActivity,R.dimen.dp_225);
            rvLook.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        requestFirst();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvLook = (RecyclerView) view.findViewById(R.id.rv_look_order);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext());
        rvLook.setLayoutManager(linearLayoutManager);
        // Any data stored in mDatas before the view was created becomes the initial content, and
        // it gets the same height cap as in getOrderListSuccess.
        adapter = new DialogLookOrderListAdapter(view.getContext(), mDatas);
        rvLook.setAdapter(adapter);

        if (adapter.getDatas().size() > 4) {
            ViewGroup.LayoutParams layoutParams = rvLook.getLayoutParams();
            layoutParams.height = ResUtil.getResDimensionPixelOffset(mActivity,R.dimen.dp_225);
            rvLook.setLayoutParams(layoutParams);
        }

        rvLook.addOnItemTouchListener(new RvClickListenerIml() {
            @Override
            public void onItemClick(BaseAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                // Position 0 is always the create row. goAddBefore runs before the activity
                // starts, and every tap, create or add, then dismisses the sheet.
                if (position == 0) {
                    //创建收藏夹
                    if (mAddOrderEvent != null) {
                        mAddOrderEvent.goAddBefore();
                    }
                    AddLookOrderActivity.comeIn(mActivity, from, null, addDefaultCollectionName,param);
                } else {
                    DailyLookOrderBean item = (DailyLookOrderBean) adapter.getData(position);
                    if (item != null) {
                        //点击加入
                        if (mAddOrderEvent != null) {
                            mAddOrderEvent.addOrder(item);
                        }
                    }
                }
                if (mDialog != null) {
                    mDialog.miss();
                }
            }
        });

        rvLook.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // This fires on every scroll event while the last row is fully visible. Repeat
                // calls are absorbed by the isRequesting guard in requestNext.
                if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == adapter.getItemCount() - 1) {
                    if (more) {
                        requestNext();
                    }
                }
            }
        });

    }

    public void requestData() {
        isRequesting = true;
        // The cursor and size are read here, so requestFirst and requestNext must set them before
        // calling this.
        mGetOrderListP.getOrderList(sort_order, size, true,false);
    }

    public void requestFirst() {
        if (isRequesting) {
            return;
        }
        isRefresh = true;
        // Resets to the first page with a page size of 5.
        size =5;
        sort_order = 0;
        requestData();
    }

    public void requestNext() {
        if (isRequesting) {
            return;
        }
        isRefresh = false;
        size = 5;
        if (!CollectionUtil.isEmpty(mDatas)) {
            // If mDatas is empty, the previous cursor value is reused.
            sort_order = mDatas.get(mDatas.size() - 1).getSort_order();
        }
        requestData();
    }


    public void setAddDefaultCollectionName(String addDefaultCollectionName) {
        this.addDefaultCollectionName = addDefaultCollectionName;
    }

    public void setAddOrderEvent(OnAddOrderEvent addOrderEvent) {
        mAddOrderEvent = addOrderEvent;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void setParam(long param) {
        this.param = param;
    }

    public void show() {
        if (mDialog != null) {
            mDialog.showDialog();
        }
    }


    /**
     * goAddBefore is called just before the create screen opens, and addOrder receives the
     * existing order the user tapped.
     */
    public interface OnAddOrderEvent {
        void addOrder(DailyLookOrderBean bean);
        void goAddBefore();
    }


}
