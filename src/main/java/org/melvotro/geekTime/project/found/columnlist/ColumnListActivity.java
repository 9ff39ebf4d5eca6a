/*
 * Shows a paged, sortable list of columns of one type and opens a column's intro page on tap.
 * comeIn packs a title and type into the Intent, and doBeforeOnCreate reads them back before the
 * screen is built. initPresenter wires the presenter to the model and this view, and extraInit
 * then asks the presenter for getAll(mType). The getAllSuccess callback starts the first page
 * request. requestData sends the current sort choice (curItem), the page and the price direction;
 * results come back through getDetailsSuccess and errors through childInterceptException. Tapping
 * a header tab sets curItem and restarts from the first page.
 */
package org.melvotro.geekTime.project.found.columnlist;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.core.http.exception.ApiException;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.NetWorkUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.listener.RvClickListenerIml;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.AbsRvBaseActivity;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity;
import org.melvotro.geekTime.project.found.columnlist.adapter.ColumnListAdapter;
import org.melvotro.geekTime.project.found.columnlist.bean.ColumnDetailListBean;
import org.melvotro.geekTime.project.found.columnlist.bean.ColumnDetailsResult;
import org.melvotro.geekTime.project.found.columnlist.mvp.ColumnListContact;
import org.melvotro.geekTime.project.found.columnlist.mvp.ColumnListModel;
import org.melvotro.geekTime.project.found.columnlist.mvp.ColumnListPresenter;
import org.melvotro.geekTime.project.found.columnlist.view.ColumnHeaderView;

public class ColumnListActivity
        extends AbsRvBaseActivity<ColumnListPresenter, ColumnListModel, ColumnDetailsResult>
        implements ColumnHeaderView.OnHeaderSelectListener, ColumnListContact.V {

    /**
     * Intent extra keys shared by comeIn and doBeforeOnCreate; changing only one side leaves the
     * title null and the type 0.
     */
    private static final String TITLE = "mTitle";
    private static final String TYPE = "mType";
    private String mTitle;
    private int mType;
    private TextView title;
    /**
     * Backing list handed to the adapter in createAdapter.
     */
    List<ColumnDetailsResult> allList = new ArrayList<>();
    private boolean mIsAscending;
    /**
     * Sort choice sent to the presenter, as set by the header callbacks below: 0 new, 1 price, 2
     * subscribe, 3 active. It starts at 0.
     */
    private int curItem = 0;
    private ColumnHeaderView columnHeaderView;
    private LinearLayoutManager linearLayoutManager;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Index and top pixel offset of the first visible row, refreshed whenever the scroll state
     * changes.
     */
    private int lastPosition=0,lastOffset=0 ;

    /**
     * The ctype value later decides whether rows are clickable, since only types 1, 2 and 3 open
     * an intro page.
     */
    public static void comeIn(Context context, String title, int ctype) {
        Intent intent = new Intent(context, ColumnListActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(TYPE, ctype);
        ModuleStartActivityUtil.startActivity(context, intent);
    }

    /**
     * Marks the list request as failed before letting the base class decide the return value.
     */
    @Override
    public boolean childInterceptException(String apiName, ApiException e) {

        requestListFailure();

        return super.childInterceptException(apiName, e);
    }

    @Override
    public BaseAdapter<ColumnDetailsResult> createAdapter() {
        return new ColumnListAdapter(mContext, mType, allList);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {

        // Kept in a field so the scroll listener can read the first child's position.
        linearLayoutManager = new LinearLayoutManager(mContext);

        return linearLayoutManager;
    }

    /**
     * Page number starting at 1: resetFirstParam sets it back to 1, resetNextParam adds one, and
     * requestData sends its current value.
     */
    private int page = 1;

    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();

        mTitle = getIntent().getStringExtra(TITLE);
        // A missing extra yields type 0, which the click handler's switch ignores, so rows do
        // nothing on tap.
        mType = getIntent().getIntExtra(TYPE, 0);
    }

    @Override
    public void extraInit() {
        super.extraInit();
        mPresenter.getAll(mType);

    }

    @Override
    public void extraInitRv() {
        super.extraInitRv();
        rv.addOnItemTouchListener(new RvClickListenerIml() {
            @Override
            public void onItemClick(BaseAdapter childAdapter, View view, int position) {
                super.onItemClick(childAdapter, view, position);

                ColumnDetailsResult data = (ColumnDetailsResult) childAdapter.getData(position);
                // Only types 1, 2 and 3 navigate, passing the tapped column's id and subscription
                // flag; the final argument is always false here.
                switch (mType) {
                    case 1:
                    case 2:
                    case 3:
                        ColumnIntroActivity.comeIn(mContext, data.getId(), data.isHad_sub(), false);

                        break;
                }

            }


        });
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
             @Override
             public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                 super.onScrollStateChanged(recyclerView, newState);
                 if (linearLayoutManager != null) {
                     // getChildAt(0) is the topmost attached row, which may be partly scrolled
                     // off, so getTop can be negative.
                     View topView = linearLayoutManager.getChildAt(0);
                     if (topView != null) {
                         lastOffset = topView.getTop();
                         lastPosition = linearLayoutManager.getPosition(topView);
                     }
                 }
             }
         });
    }



    @Override
    public void extraInitSrl() {
        super.extraInitSrl();
        srl.setEnableNestedScroll(true);
    }

    @Override
    public void getAllSuccess(boolean isFromCache) {


        // A cached result triggers a request only when offline, while a network result always
        // does. For example, if the result is cached and the device is connected, nothing is
        // requested here.
        if (isFromCache) {
            if (!NetWorkUtil.isNetworkConnected(mContext)) {
                requestListFirst(false);
            }
        } else {
            requestListFirst(false);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getCounts(int counts) {
        // For example, title "Go" and counts 12 show "Go(12)". This relies on initView having
        // already set title.
        title.setText(mTitle + "(" + counts + ")");
    }

    @Override
    public void getDetailsSuccess(ColumnDetailListBean listResult) {
        requestListSuccess(listResult);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_columlist;
    }

    @Override
    public void hadActive(boolean hadActive) {
        // The header takes the inverse of hadActive, together with the current tab index.
        columnHeaderView.setNoActive(!hadActive, curItem);
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        mPresenter.setMV(mModel, this);
    }

    @Override
    public void initView() {
        super.initView();

        DefaultTitleBar titleBarView =
                new DefaultTitleBar.DefaultBuilder(mContext).setTitle(mTitle).builder();
        title = titleBarView.getInsideView(R.id.tv_title_title);
        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        FrameLayout headerContainer = findViewById(R.id.header_container);

        columnHeaderView = new ColumnHeaderView(this, this);
        headerContainer.addView(columnHeaderView);

        addIvPlayIcon2TitleBar(titleBarView);
    }

    @Override
    public void onActiveSelected() {
        // Each tab stores its index in curItem and reloads from page one without a loading
        // indicator.
        curItem = 3;
        requestListFirst(false);
    }

    @Override
    public void onNewSelected() {
        curItem = 0;
        requestListFirst(false);
    }

    @Override
    public void onPriceSelected(boolean ascending) {
        curItem = 1;
        // mIsAscending keeps its last value when another tab is chosen, and it is sent with every
        // request.
        mIsAscending = ascending;
        requestListFirst(false);
    }

    @Override
    public void onSubscribeSelected() {
        curItem = 2;
        requestListFirst(false);
    }

    @Override
    public void requestData(boolean isShowLoading) {
        // Sets the inherited in-flight flag; the isShowLoading argument is not forwarded.
        isRequesting = true;
        mPresenter.getPageInfo(curItem, page, mIsAscending);
    }

    @Override
    public void resetFirstParam() {
        page = 1;
    }

    @Override
    public void resetNextParam() {
        page++;
    }
}
