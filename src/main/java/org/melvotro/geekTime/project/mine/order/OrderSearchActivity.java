/*
 * Searches orders by keyword using the same presenter and list code as OrderListFragment. The
 * caller passes a type code in the intent, and that code, the trimmed keyword and a page size of
 * 500 go into every request. A search runs when the keyboard's send or search action, or Enter, is
 * pressed on a keyword that is non-empty and differs from the last one searched. Results arrive
 * through getOrderListSuccess; list-URL failures go to requestListFailure. Tapping a row opens
 * OrderDetailActivity, and the cancel button leaves the screen.
 */
package org.melvotro.geekTime.project.mine.order;

import android.content.Context;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.core.http.exception.ApiException;
import com.core.util.ResUtil;
import com.core.util.StatusBarCompatUtil;
import com.core.util.StrOperationUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.adapter.wrapper.BaseWrapper;
import com.norsator.item.BaseLayoutItem;
import com.norsator.listener.RvClickListenerIml;

import io.reactivex.rxjava3.functions.Consumer;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.AbsRvBaseActivity;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.mine.order.adapter.OrderAdapter;
import org.melvotro.geekTime.project.mine.order.adapter.OrderEmptyItem;
import org.melvotro.geekTime.project.mine.order.bean.OrderItemBean;
import org.melvotro.geekTime.project.mine.order.bean.OrderListResult;
import org.melvotro.geekTime.project.mine.order.mvp.OrderListContact;
import org.melvotro.geekTime.project.mine.order.mvp.OrderListModel;
import org.melvotro.geekTime.project.mine.order.mvp.OrderListPresenter;

/**
 * 订单搜索
 */
public class OrderSearchActivity extends AbsRvBaseActivity<OrderListPresenter, OrderListModel, OrderItemBean> implements OrderListContact.V {

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.iv_delete_cha)
    ImageView ivDeleteCha;

    @BindView(R.id.ll_search_content)
    LinearLayout linearLayout;
    /**
     * A single large page of 500 rows per request, since this screen never moves the cursor
     * forward.
     */
    private int size = 500;
    /**
     * Set to 0 by resetFirstParam and left unchanged by resetNextParam, so each request starts
     * from the first row.
     */
    private long prev;
    /**
     * Last keyword searched; the editor handler compares new input against it to skip repeat
     * searches.
     */
    private String searchWord;
    /**
     * Defaults to 2, the first tab's type in MineOrderActivity, when no extra is given.
     */
    private int type = 2;
    public static String SEARCH_TYPE = "searchType";

    @Override
    public void doBeforeSetContentView() {
        super.doBeforeSetContentView();
        if (getIntent() != null) {
            // Read before the content view is set, so the type is known before any request can
            // run.
            type = getIntent().getIntExtra(SEARCH_TYPE, 2);
        }
    }

    /**
     * 隐藏软件盘
     */
    public void closeSoftKeybord(EditText mEditText, Context mContext) {
        // Hides the soft keyboard attached to the given field's window.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    @Override
    public boolean childInterceptException(String url, ApiException e) {
        // Only failures of the list request end the loading state here; other URLs fall through to
        // the base handling.
        if (url.equals("serv/v3/order/list")) {
            requestListFailure();
        }
        return super.childInterceptException(url, e);
    }

    @Override
    public BaseAdapter<OrderItemBean> createAdapter() {
        return new OrderAdapter(mContext, mDatas);
    }

    @Override
    public BaseLayoutItem createNoDataEmpty() {
        return new OrderEmptyItem();
    }

    @Override
    public BaseWrapper<OrderItemBean> createWrapperAdapter() {
        return new BaseWrapper<>(mContext, mAdapter);
    }

    @Override
    public void extraInitRv() {
        super.extraInitRv();

        rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every row gets only a 10dp bottom gap; unlike the tab lists, the first row gets
                // no extra top gap.
                int marginBottom = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_10);
                outRect.set(0, 0, 0, marginBottom);
            }
        });

        rv.addOnItemTouchListener(new RvClickListenerIml() {
            @Override
            public void onItemClick(BaseAdapter baseAdapter, View view, int i) {
                super.onItemClick(baseAdapter, view, i);
                // The tapped row's order number opens the detail screen.
                OrderItemBean bean = (OrderItemBean) baseAdapter.getData(i);
                OrderDetailActivity.comeIn(mContext, bean.getNo());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_search;
    }

    @Override
    public void getOrderListSuccess(OrderListResult resp) {
        requestListSuccess(resp);
    }

    @Override
    public void initAudioFloatParam() {
        super.initAudioFloatParam();
        // Turns off the floating audio control on this screen.
        initCanShowFloat = false;
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        mPresenter.setMV(mModel, this);
    }

    @Override
    public void initView() {
        // Pads the search bar for the status bar before the base setup runs.
        StatusBarCompatUtil.addPadding(linearLayout, 0);
        super.initView();
        RxViewUtil.addOnClick(mRxManager, tvCancel, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                onBackPressed();
            }
        });
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Accepts the send or search IME actions, or an Enter key event; keyEvent can be
                // null for IME actions, hence the check.
                if (i == EditorInfo.IME_ACTION_SEND || i == EditorInfo.IME_ACTION_SEARCH || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    closeSoftKeybord(edtSearch, mContext);
                    String keyWord = textView.getText().toString().trim();
                    // Example: searching "abc" requests a list; entering "abc" again does nothing;
                    // clearing the field and entering "abc" requests again, because the clear
                    // button resets searchWord.
                    if (!StrOperationUtil.isEmpty(keyWord)) {
                        if (!keyWord.equals(searchWord)) {
                            searchWord = keyWord;
                            requestListFirst(true);
                        }
                    }
                    // The action is consumed even when no search runs, so the editor takes no
                    // default action.
                    return true;
                }
                return false;
            }
        });


        RxViewUtil.addOnClick(mRxManager, ivDeleteCha, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                edtSearch.setText("");
                // Resetting the stored keyword lets the same word be searched again after
                // clearing.
                searchWord = "";
            }
        });
    }

    @Override
    public void requestData(boolean showLoading) {
        isRequesting = true;
        // Sends the current keyword with this screen's type code; the 500-row size keeps results
        // to one page.
        mPresenter.getOrderList(prev, size, type, searchWord, showLoading);
    }

    /**
     * 恢复首次请求参数
     */
    @Override
    public void resetFirstParam() {
        prev = 0;
    }

    /**
     * Left empty, so prev stays 0 and a request asks for the first page again instead of a
     * following page.
     */
    @Override
    public void resetNextParam() {
    }

}
