/*
 * Shows a paged, refreshable list of open-course products and opens a course intro screen when an
 * item is tapped. The base list activity drives loading. resetFirstParam sets page back to 1 and
 * resetNextParam advances it by one. requestData sends the fixed filters and the current page to
 * the presenter, whose success callback returns the page through requestListSuccess. Login and
 * logout events reload page one with loginStatusChanged set, and requestData passes that flag on
 * once. A course-gift event marks the matching item's sub record as done and redraws only that
 * row.
 */
package org.melvotro.geekTime.project.opencourse.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.core.http.exception.ApiException;
import com.core.util.CollectionUtil;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.adapter.wrapper.BaseWrapper;
import com.norsator.listener.RvClickListenerIml;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.framework.activity.AbsRvBaseActivity;
import org.melvotro.geekTime.framework.widget.rv.decoration.GirdItemDecoration;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.project.common.adapter.BlockClearRvTouchListenersHelper;
import org.melvotro.geekTime.project.lecture.channel.bean.ColumnChannelInfosResult;
import org.melvotro.geekTime.project.lecture.channel.bean.ColumnChannelRecommendBean;
import org.melvotro.geekTime.project.lecture.mvp.ColumnChannelContact;
import org.melvotro.geekTime.project.lecture.mvp.ColumnChannelModel;
import org.melvotro.geekTime.project.lecture.mvp.ColumnChannelPresenter;
import org.melvotro.geekTime.project.opencourse.classIntro.OcIntroActivity;
import org.melvotro.geekTime.third.umeng.UmengUtils;

public class OcListActivity extends AbsRvBaseActivity<ColumnChannelPresenter, ColumnChannelModel, ProductInfo>
        implements ColumnChannelContact.V {

    /**
     * These fields are the filter and paging arguments sent on every request. Apart from page and
     * loginStatusChanged, nothing here changes them after creation, so the banner, label, column,
     * member, status and order filters all go out as 0.
     */
    private int banner_id = 0;
    private int label_id = 0;
    private int label_id_start = 0;
    private int columnType = 0;
    /**
     * This list is filled with 29 and 30 in doBeforeOnCreate and is sent unchanged as the types
     * filter.
     */
    private List<Integer> types = new ArrayList<>();
    private int memberService = 0;
    private int statusType = 0;
    private int orderType = 0;
    private int page = 1;
    /**
     * Eight items are asked for per request; page starts at 1.
     */
    private int pageSize = 8;
    /**
     * Login and logout events set this flag so the next requestData tells the presenter that the
     * login state changed.
     */
    private boolean loginStatusChanged;

    /**
     * Starts the list screen through the module start helper rather than calling startActivity on
     * the context directly.
     */
    public static void comeIn(Context context) {
        Intent intent = new Intent(context, OcListActivity.class);
        ModuleStartActivityUtil.startActivity(context, intent);
    }

    @Override
    public boolean childInterceptException(String url, ApiException apiException) {
        // Only a failure of the product-infos endpoint ends the list request as failed. The base
        // handling below still runs for every URL, including this one.
        if (url.equals("serv/v3/product/infos")) {
            requestListFailure(true);
        }
        return super.childInterceptException(url, apiException);
    }

    @Override
    public BaseAdapter<ProductInfo> createAdapter() {
        // The adapter is built over mDatas from the base class.
        return new OcListItemAdapter(mContext, mDatas);
    }

    @Override
    public BaseWrapper<ProductInfo> createWrapperAdapter() {
        return new BaseWrapper<>(mContext, mAdapter);
    }

    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();
        // Both values are added once here and then sent as the types filter on every request.
        types.add(29);
        types.add(30);
    }

    @Override
    public void extraInit() {
        super.extraInit();

        // Loads the first page as soon as the screen's extra setup runs.
        requestListFirst(true);
    }

    @Override
    public void extraInitRv() {
        super.extraInitRv();
        // Existing decorations and touch listeners are removed first, so the divider and click
        // handler added below are the only ones on the list.
        BlockClearRvTouchListenersHelper.clearRvDecorations(rv);
        // 添加底部线性列表分隔线
        int girdLineHeight = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.column_item_distance);
        rv.addItemDecoration(new GirdItemDecoration(1, 0, girdLineHeight));
        BlockClearRvTouchListenersHelper.clearRvTouchListeners(rv);
        rv.addOnItemTouchListener(new RvClickListenerIml() {
            @Override
            public void onEmptyItemChildClick(BaseAdapter adapter, View view, int position) {
                super.onEmptyItemChildClick(adapter, view, position);
            }

            @Override
            public void onItemClick(BaseAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                // The type check skips positions whose data is not a ProductInfo, so taps on such
                // rows do nothing.
                if (adapter.getData(position) instanceof ProductInfo) {
                    ProductInfo info = (ProductInfo) adapter.getData(position);
                    HashMap<String, String> map = new HashMap<>();
                    map.put("name", info.getTitle());
                    // The tap is logged with the course title before navigating.
                    UmengUtils.execEvent(mContext, "oc_list_click", map);
                    // Opens the intro with the product's id, type and whether it has sub items;
                    // the last argument is always false from this list.
                    OcIntroActivity.comeIn(mContext, info.getId(), info.getType(), info.hasSub(), false);
                }
            }
        });
    }

    @Override
    public void extraInitSrl() {
        super.extraInitSrl();
        // Turns on pull-to-refresh for this list.
        srl.setEnableRefresh(true);
    }

    @Override
    public void getChannelInfosSuccess(ColumnChannelInfosResult result) {
        // Presenter callback for a channel-infos request; it hands the page result to the base
        // list handling.
        requestListSuccess(result);
    }

    @Override
    public void getChannelRecommendSuccess(ColumnChannelRecommendBean result) {

    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // Gives the presenter the model, and this activity as the view that receives
        // getChannelInfosSuccess.
        mPresenter.setMV(mModel, this);
    }

    @Override
    public void initView() {
        // The title bar with the play icon is added before the base view setup runs.
        addIvPlayIcon2TitleBar(new DefaultTitleBar.DefaultBuilder(mContext).setTitle("公开课").builder());
        super.initView();
    }

    @Override
    public void regRxBus() {
        super.regRxBus();
        // Login and logout both reload page one with showDialog false and flag the change so the
        // next request carries it.
        mRxManager.on("login_success", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                loginStatusChanged = true;
                requestListFirst(false);
            }
        });
        mRxManager.on("LOGIN_OUT_SUCCESS", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                loginStatusChanged = true;
                requestListFirst(false);
            }
        });

        mRxManager.on("give_open_course_success", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The event payload must be a Long; any other payload is ignored.
                if (o instanceof Long) {
                    long millis = (long) o;
                    tryRefreshList(millis);
                }
            }
        });
    }

    /**
     * Finds the first item whose id equals the given value and that has an extra with a sub
     * record, marks that sub as done, and refreshes only that row. An absent adapter, empty data
     * or no match changes nothing, and at most one row is updated.
     */
    private void tryRefreshList(long millis) {
        if (mAdapter != null) {
            List<ProductInfo> infos = mAdapter.getDatas();
            if (!CollectionUtil.isEmpty(infos)) {
                for (int i = 0; i < infos.size(); i++) {
                    ProductInfo info = infos.get(i);
                    if(info.getId() == millis && info.getExtra() != null && info.getExtra().getSub() != null){
                        info.getExtra().getSub().setHad_done(true);
                        mAdapter.notifyOnItemChangedOut(i);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void requestData(boolean showDialog) {
        // Marks a request as in flight for the base class before handing off to the presenter.
        isRequesting = true;
        // Sends every filter together with pageSize and the current page; the second boolean is
        // always true here.
        mPresenter.getChanneInfos(banner_id, label_id, columnType, types, memberService, statusType, orderType,
                pageSize, page, showDialog, true, loginStatusChanged);
        // The flag is cleared after one request, so only the load that follows a login change
        // carries it.
        loginStatusChanged = false;
    }

    @Override
    public void resetFirstParam() {
        // For example, the first load uses page 1, and two load-more calls after it give page 3.
        page = 1;
    }

    @Override
    public void resetNextParam() {
        page += 1;
    }
}
