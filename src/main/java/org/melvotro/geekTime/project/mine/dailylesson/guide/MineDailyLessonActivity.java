/*
 * Shows the user's daily-lesson look orders as a paged list under a header that holds a VIP panel,
 * three shortcut rows and a more-operations button. Paging keeps a sort_order cursor:
 * resetFirstParam zeroes it and also starts the VIP-info and share-config requests, resetNextParam
 * moves it to the last loaded item, and requestData sends it with a page size of 20. The delete
 * presenter is the base class's mPresenter, while four more presenter/model pairs are built in
 * initModel and initPresenter and released in onDestroy. VIP and config results meet on the
 * "daily_share_show_event" bus, and the share button is set up only once both are cached. A
 * drag-to-sort dialog reassigns sort_order values and sends them through the update presenter.
 */
package org.melvotro.geekTime.project.mine.dailylesson.guide;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.core.http.exception.ApiException;
import com.core.log.PrintLog;
import com.core.util.CollectionUtil;
import com.core.util.JsonUtils;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.core.util.StatusBarCompatUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.adapter.wrapper.BaseWrapper;
import com.norsator.listener.RvClickListenerIml;
import com.norsator.viewholder.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.smallelement.dialog.BasePowfullDialog;
import com.smallelement.dialog.IPwDialogLifeIml;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.common.ConfigResult;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyLookOrderBean;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyLookOrderListResult;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVipInfoResult;
import org.melvotro.geekTime.framework.activity.AbsRvBaseActivity;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.dialog.DialogFactory;
import org.melvotro.geekTime.framework.widget.guidelayout.AbsGuideLayoutAdapter;
import org.melvotro.geekTime.framework.widget.guidelayout.GuideLayout;
import org.melvotro.geekTime.framework.widget.guidelayout.IGuideItemClickListener;
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.fuction.down.DownLoadedAlbumActivity;
import org.melvotro.geekTime.fuction.down.dbmanager.VideoDaoManager;
import org.melvotro.geekTime.fuction.down.helper.VideoDownLoadHelper;
import org.melvotro.geekTime.project.common.mvp.config.ConfigContact;
import org.melvotro.geekTime.project.common.mvp.config.ConfigModel;
import org.melvotro.geekTime.project.common.mvp.config.ConfigPresenter;
import org.melvotro.geekTime.project.mine.dailylesson.bought.DailyBoughtActivity;
import org.melvotro.geekTime.project.mine.dailylesson.common.DailyShareHepler;
import org.melvotro.geekTime.project.mine.dailylesson.history.DailyHistoryActivity;
import org.melvotro.geekTime.project.mine.dailylesson.lookorder.AddLookOrderActivity;
import org.melvotro.geekTime.project.mine.dailylesson.lookorder.LookOrderDetailActivity;
import org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp.DeleteLookOrderContact;
import org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp.DeleteLookOrderModel;
import org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp.DeleteLookOrderPresenter;
import org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp.GetLookOrderListContact;
import org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp.GetLookOrderListModel;
import org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp.GetLookOrderListPresenter;
import org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp.UpdateOrderContact;
import org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp.UpdateOrderModel;
import org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp.UpdateOrderPresenter;
import org.melvotro.geekTime.project.mine.dailylesson.vip.DailyVipTopHelper;
import org.melvotro.geekTime.project.mine.dailylesson.vip.mvp.DailyVipInfoContact;
import org.melvotro.geekTime.project.mine.dailylesson.vip.mvp.DailyVipInfoModel;
import org.melvotro.geekTime.project.mine.dailylesson.vip.mvp.DailyVipInfoPresenter;
import org.melvotro.geekTime.project.mine.minecolumn.MineColumnActivity;
import org.melvotro.geekTime.project.start.MainActivity;
import org.melvotro.geekTime.project.study.learning.StudyLearningActivity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uses the base list activity with DailyLookOrderBean rows and the delete-order presenter as
 * mPresenter, and also acts as the view for VIP info, order update, order list and config
 * contracts, plus the click listener for the header's guide rows.
 */
public class MineDailyLessonActivity extends AbsRvBaseActivity<DeleteLookOrderPresenter,
        DeleteLookOrderModel, DailyLookOrderBean>
        implements IGuideItemClickListener<GuideItemBean>,
        DeleteLookOrderContact.V, DailyVipInfoContact.V, UpdateOrderContact.V, GetLookOrderListContact.V,
ConfigContact.V{

    /**
     * The extra presenter/model pairs below are created in initModel and initPresenter, each
     * presenter is wired to its model and to this activity, and each is released in onDestroy.
     */
    private DailyVipInfoContact.P dviPresenter;
    private DailyVipInfoContact.M dviModel;
    private UpdateOrderContact.P updateOrderP;
    private UpdateOrderContact.M updateOrderM;
    private GetLookOrderListContact.P getOrderListP;
    private GetLookOrderListContact.M getOrderListM;
    /**
     * Created only when the header is built, so getDailyVipInfoSuccess checks it for null before
     * using it.
     */
    private DailyVipTopHelper dailyVipTopHelper;
    private ImageView iv_more_operation;
    /**
     * Taken from the title bar in initView; every share event hides it, and it is then handed to
     * DailyShareHepler once both share results are present.
     */
    private ImageView right1Image;
    /**
     * Count badges on guide rows 1 and 2. They are looked up by index in initGuide, so they depend
     * on the order in which the rows are added.
     */
    private TextView tvLocalVideoNumber;
    private TextView tvBoughtNumber;
    private ConfigContact.P configP;
    private ConfigContact.M configM;
    //第一次查询sort_order
    private long sort_order = 0;
    /**
     * Caches the latest DailyVipInfoResult and ConfigResult, keyed by class name, so that the two
     * results can arrive in either order.
     */
    private HashMap<String,Object> shareResultMap = new HashMap<>();

    /**
     * Builds the wrapper's header view. The view is inflated against rv without attaching, so it
     * gets the RecyclerView's layout params. VIP helper, click bindings, guide rows and local
     * count are all set up here before the view is returned.
     */
    private View createAndInitHeaderView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.header_mine_daily_lesson, rv, false);
        RelativeLayout rl_vip = view.findViewById(R.id.rl_vip);
        dailyVipTopHelper = new DailyVipTopHelper(this, rl_vip, 1);
        dailyVipTopHelper.initView();
        iv_more_operation = view.findViewById(R.id.iv_more_operation);
        RelativeLayout rl_go_daily = view.findViewById(R.id.rl_go_daily);
        // Click handlers go through RxViewUtil bound to mRxManager rather than a plain
        // OnClickListener.
        RxViewUtil.addOnClick(mRxManager, rl_go_daily, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                //跳转每日一课二级页面
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.putExtra("class_room_tag", 2);
                ModuleStartActivityUtil.startActivity(mContext, intent);
            }
        });
        RxViewUtil.addOnClick(mRxManager, iv_more_operation, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                showMoreOperationDialog();
            }
        });
        GuideLayout guideLayout = view.findViewById(R.id.gl);
        initGuide(guideLayout);
        // Must run after initGuide, because initGuide assigns tvLocalVideoNumber and localNumber
        // skips all work while that field is null.
        localNumber();
        return view;
    }

    /**
     * Adds three guide rows in a fixed order: recent play, local video, bought video. The indices
     * used for the badge lookups below rely on this order, and itemClick tells the rows apart by
     * their icon resource.
     */
    private void initGuide(GuideLayout guideLayout) {
        List<GuideItemBean> datas = new ArrayList<>();
        GuideItemBean pop = new GuideItemBean();
        pop.setLeftImageRes(R.mipmap.ic_daily_history);
        pop.setLeftStr("最近播放");
        pop.setaClass(DailyHistoryActivity.class);
        datas.add(pop);
        GuideItemBean local = new GuideItemBean();
        local.setLeftImageRes(R.mipmap.ic_daily_local);
        local.setLeftStr("本地视频");
        local.setaClass(DownLoadedAlbumActivity.class);
        datas.add(local);
        GuideItemBean bought = new GuideItemBean();
        bought.setLeftImageRes(R.mipmap.ic_daily_bought);
        bought.setLeftStr("已购视频");
        bought.setaClass(DailyBoughtActivity.class);
        datas.add(bought);
        // GkGuideLayoutAdapter is given this activity as its listener, so taps reach itemClick.
        AbsGuideLayoutAdapter<GuideItemBean> mGuideLayoutAdapter = new GkGuideLayoutAdapter(datas);
        mGuideLayoutAdapter.setItemClickListener(this);
        guideLayout.setAdapter(mGuideLayoutAdapter);
        // Index 1 is the local-video row and index 2 is the bought row, matching the add order
        // above.
        tvLocalVideoNumber = (TextView) guideLayout.getChildView(1, R.id.tv_right);
        tvBoughtNumber = (TextView) guideLayout.getChildView(2, R.id.tv_right);
    }

    /**
     * Counts the finished downloads that VideoDaoManager returns for the fixed album key and shows
     * that count on the local row, or hides the badge when the list is empty. For example, three
     * finished videos show "3". In the shown code it runs only while the header is built.
     */
    private void localNumber() {
        //获取本地数量
        // 获取所有已下载的视频列表
        if (tvLocalVideoNumber != null) {
            List byAlbumOver = VideoDaoManager.getInstance().getByAlbumOver("d_88888888");
            if (!CollectionUtil.isEmpty(byAlbumOver)) {
                tvLocalVideoNumber.setVisibility(View.VISIBLE);
                tvLocalVideoNumber.setText(byAlbumOver.size() + "");
            } else {
                tvLocalVideoNumber.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Opens a full-width bottom dialog with three actions: cancel, create a new look order, and
     * open the sort dialog.
     */
    private void showMoreOperationDialog() {
        //更多操作
        new BasePowfullDialog.Builder(R.layout.dialog_mine_daily_more_operation,
                mContext, getSupportFragmentManager())
                .setDialogWidthForScreen(1.0)
                .setBackGroundDrawable(ResUtil.getResDrawable(mContext, R.drawable.shape_look_order_dialog_bg))
                .setGravity(Gravity.BOTTOM)
                .builder()
                .setViewClickCancel(R.id.tv_cancel)
                .setViewOnClickListener(R.id.rl_add, new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        //新建每日一课专属的看单，因此不需要传课程信息
                        AddLookOrderActivity.comeIn(MineDailyLessonActivity.this, 0,
                                null, null, 0L);
                        // Each instrumented click reports to the Sensors tracker after its own
                        // action has run.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                })
                .setViewOnClickListener(R.id.rl_sort, new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        showSortDialog();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                })
                .showDialog();

    }

    /**
     * Copies mDatas into two lists that hold the same bean objects. The dialog's adapter works on
     * newDatas, so dragging reorders only that list and the main list keeps its order until the
     * update succeeds. oldDatas keeps the original order and is used in the size check before any
     * parameters are built.
     */
    private void showSortDialog() {
        //修改排序信息
        List<DailyLookOrderBean> oldDatas = new ArrayList<>();
        List<DailyLookOrderBean> newDatas = new ArrayList<>();
        if (!CollectionUtil.isEmpty(mDatas)) {
            for (DailyLookOrderBean bean : mDatas) {
                oldDatas.add(bean);
                newDatas.add(bean);
            }
        }
        new BasePowfullDialog.Builder(R.layout.dialog_look_order_sort,
                mContext, getSupportFragmentManager())
                .setDialogHeightForScreen(1.0)
                .setDialogWidthForScreen(1.0)
                .setGravity(Gravity.BOTTOM)
                .setDialogAnim(R.style.BottomToTopAnim)
                .builder()
                .setPwDialogLife(new IPwDialogLifeIml() {
                    @Override
                    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
                        super.onViewCreated(view, savedInstanceState);
                        LinearLayout ll_content = view.findViewById(R.id.ll_content);
                        // Pads the content by the status bar height, since the dialog fills the
                        // whole screen.
                        StatusBarCompatUtil.addPadding(ll_content, 0);
                        RecyclerView rv_sort = view.findViewById(R.id.rv_sort);
                        rv_sort.setLayoutManager(new GkLinerLayoutManager(view.getContext()));
                        // This is a separate adapter instance over newDatas, not the activity's
                        // mAdapter.
                        GuideLookOrderAdapter sortAdapter = new GuideLookOrderAdapter(view.getContext(), newDatas);
                        rv_sort.setAdapter(sortAdapter);
                        ItemTouchHelper.Callback callback = new
                                ItemTouchHelper.Callback() {

                                    // Every move is accepted here; the list swap and the view
                                    // notification happen in onMoved.
                                    @Override
                                    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                                        return true;
                                    }

                                    /**
                                     * 设置支持的方向
                                     */
                                    @Override
                                    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                                        //第一个参数为支持拖拽的方向，第二个参数为支持滑动删除的方向，这里定义为上下，滑动删除设置为0（不支持）
                                        int dragflags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                                        // Only vertical drag is allowed and swipe flags are 0, so
                                        // onSwiped is never triggered and stays empty.
                                        return makeMovementFlags(dragflags, 0);
                                    }

                                    /**
                                     * 返回是否支持长按拖动
                                     */
                                    @Override
                                    public boolean isLongPressDragEnabled() {
                                        // Long-press drag is off, so a drag starts only through
                                        // the adapter's StartDragListener, which calls startDrag
                                        // below.
                                        return false;
                                    }

                                    /**
                                     * 滑动时调用
                                     */
                                    @Override
                                    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

                                    }

                                    /**
                                     * 拖拽移动的时候调用
                                     */
                                    @Override
                                    public void onMoved(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, int fromPos, RecyclerView.ViewHolder target, int toPos, int x, int y) {
                                        super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y);
                                        // Swaps the list entries first and then notifies the
                                        // adapter, so data and rows stay in step. For example,
                                        // dragging row 0 past row 1 swaps elements 0 and 1 in
                                        // newDatas.
                                        Collections.swap(newDatas, fromPos, toPos);
                                        sortAdapter.notifyItemMoved(fromPos, toPos);
                                    }

                                };
                        final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
                        itemTouchHelper.attachToRecyclerView(rv_sort);
                        sortAdapter.setSupportDrag(true);
                        sortAdapter.setDraglistener(new GuideLookOrderAdapter.StartDragListener() {
                            @Override
                            public void startDragItem(BaseViewHolder item, int position) {
                                itemTouchHelper.startDrag(item);
                            }
                        });
                        // In the sort dialog, tapping a row's content area opens its detail page,
                        // just like a tap in the main list.
                        rv_sort.addOnItemTouchListener(new RvClickListenerIml() {
                            @Override
                            public void onItemChildClick(BaseAdapter adapter, View view, int position) {
                                super.onItemChildClick(adapter, view, position);
                                if (view.getId() == R.id.rl_content) {
                                    DailyLookOrderBean item = (DailyLookOrderBean) adapter.getData(position);
                                    if (item != null) {
                                        //只跳转查看详情不跳直播间
                                        LookOrderDetailActivity.comeIn(MineDailyLessonActivity.this, item);
                                    }
                                }
                            }
                        });
                    }
                })
                .setViewOnClickListener(R.id.tv_finish, new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        // Builds the id/sort_order pairs for the new order. The update request is
                        // sent only when at least one pair was produced; an empty or
                        // size-mismatched list sends nothing.
                        JSONArray jaParams = getPararmByList(oldDatas, newDatas);
                        if (!JsonUtils.jaEmpty(jaParams)) {
                            updateOrderP.updateOrderList(newDatas, jaParams);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                    // Gathers the current sort_order values, sorts them from largest to smallest,
                    // and hands them out in the new display order, so the set of values stays the
                    // same and the top row gets the largest. For example, A(30), B(20), C(10) with
                    // C dragged to the top gives C=30, A=20, B=10. Every row is included, even
                    // rows that did not move. The beans are shared with mDatas, so their
                    // sort_order changes here as well.
                    private JSONArray getPararmByList(List<DailyLookOrderBean> oldL, List<DailyLookOrderBean> newL){
                        JSONArray jaParams = new JSONArray();
                        if (!CollectionUtil.isEmpty(oldL) && !CollectionUtil.isEmpty(newL) &&
                                oldL.size() == newL.size()){
                            Long[] newArr = new Long[newL.size()];
                            int i = 0;
                            for (DailyLookOrderBean bean : newL) {
                                newArr[i++] = bean.getSort_order();
                            }
                            // Sorts in descending order, because higher sort_order values are
                            // placed earlier in the list.
                            Arrays.sort(newArr, new Comparator<Long>() {
                                @Override
                                public int compare(Long o1, Long o2) {
                                    //从大到小
                                    return o2.compareTo(o1);
                                }
                            });
                            i = 0;
                            for (DailyLookOrderBean item : newL) {
                                int id = item.getId();
                                //按新的顺序依次分配从大到小的排序数值
                                item.setSort_order(newArr[i]);
                                // A JSONException skips only that row's pair; i still advances, so
                                // later rows keep their matching values.
                                try {
                                    JSONObject jbParams = new JSONObject();
                                    jbParams.put("id", id);
                                    jbParams.put("sort_order", newArr[i]);
                                    jaParams.put(jbParams);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                i++;
                            }
                        }
                        PrintLog.d("change", jaParams.toString());
                        return jaParams;
                    }
                    /**
                     *
                     * @param oldPos 传递的原oldList中位置，需要找到对应id的新的newList中的位置。
                     * @param newL 从新的newList中找到对应id的位置
                     * @return
                     */
                    private int findNewPos(int oldPos, List<DailyLookOrderBean> newL){
                        for (int i = 0; i < newL.size(); i++) {
                            if (oldPos == newL.get(i).getId()) {
                                return i;
                            }
                        }
                        return -1;
                    }

                })
                .showDialog();
    }

    /**
     * Handles only two request paths. A failed list fetch ends the list request through
     * requestListFailure, and a failed delete shows a toast. The base class's result is returned
     * in every case, so its own handling still runs.
     */
    @Override
    public boolean childInterceptException(String url, ApiException res) {
        if (url.equals("tag_serv/v2/look_list/GetLookList")) {
            //看单列表接口异常
            requestListFailure();
        } else if(url.equals("tag_serv/v2/look_list/DeleteLookList")){
            //删除失败
            toast("删除失败");
        }
        return super.childInterceptException(url, res);
    }

    /**
     * The main list adapter has swipe delete turned on. The delete menu asks for confirmation
     * first, and only the positive button sends the delete request with the item's id and
     * position.
     */
    @Override
    public BaseAdapter<DailyLookOrderBean> createAdapter() {
        GuideLookOrderAdapter adapter = new GuideLookOrderAdapter(mContext, mDatas);
        adapter.setSupportDelete(true);
        adapter.setSwepeMenuClickListener(new GuideLookOrderAdapter.SwepeMenuClickListener() {
            @Override
            public void onDeleteClick(BaseViewHolder holder, DailyLookOrderBean itemData, int position) {
                DialogFactory.createDefalutMessageDialog(mContext, getSupportFragmentManager(),
                        null, "是否删除此看单", "取消", "确定",
                        null, new View.OnClickListener() {
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View v) {
                                //删除
                                mPresenter.deleteOrder(itemData.getId(), position);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        }, 0, 0).showDialog();
            }
        });
        return adapter;
    }

    /**
     * Wraps mAdapter so the header built by createAndInitHeaderView sits above the look-order
     * rows.
     */
    @Override
    public BaseWrapper<DailyLookOrderBean> createWrapperAdapter() {
        BaseWrapper<DailyLookOrderBean> wAdapter = new BaseWrapper<>(mContext, mAdapter);
        wAdapter.addHeader(createAndInitHeaderView());

        return wAdapter;
    }

    /**
     * A code of 1 counts as success and reloads the first page; any other code shows a failure
     * toast. The position passed in is not used, because the whole list is fetched again.
     */
    @Override
    public void deleteOrderSuccess(Integer code, int position) {
        if (code == 1) {
            //删除成功
            toast("删除成功");
            //刷新数据
            requestListFirst(true);
        } else {
            toast("删除失败");
        }
    }

    @Override
    public void extraInit() {
        super.extraInit();

    }

    @Override
    public void extraInitRv() {
        super.extraInitRv();
        // Only a tap on the rl_content child of a row opens its detail page; taps on other
        // children do nothing.
        rv.addOnItemTouchListener(new RvClickListenerIml() {
            @Override
            public void onItemChildClick(BaseAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                if (view.getId() == R.id.rl_content) {
                    DailyLookOrderBean item = (DailyLookOrderBean) adapter.getData(position);
                    if (item != null) {
                        //跳转看单详情
                        LookOrderDetailActivity.comeIn(MineDailyLessonActivity.this, item);
                    }
                }
            }
        });
    }

    @Override
    public void extraInitSrl() {
        super.extraInitSrl();
    }

    /**
     * Ignores a null result. Otherwise it updates the VIP panel, shows dailylesson_count on the
     * bought row (for example, 5 shows "5" and 0 hides the badge), and posts the result to the
     * share event, where it is paired with the config result.
     */
    @Override
    public void getDailyVipInfoSuccess(DailyVipInfoResult result) {
        if (result != null){
            if (dailyVipTopHelper != null){
                dailyVipTopHelper.vipResult2View(result);
            }
            if (result.getDailylesson_count() > 0){
                tvBoughtNumber.setText(String.valueOf(result.getDailylesson_count()));
                tvBoughtNumber.setVisibility(View.VISIBLE);
            } else {
                tvBoughtNumber.setVisibility(View.GONE);
            }
            mRxManager.post("daily_share_show_event", result);
        }
    }

    /**
     * The result goes to the base class's requestListSuccess, which handles both first-page and
     * load-more results.
     */
    @Override
    public void getOrderListSuccess(DailyLookOrderListResult result) {
        //刷新adapter ，实现上拉加载
        requestListSuccess(result);
    }

    /**
     * Posted to the same event as the VIP result, so the share setup can run once both are cached.
     */
    @Override
    public void getSingleConfigInfoSuccess(ConfigResult configResult) {
        if (configResult != null){
            mRxManager.post("daily_share_show_event", configResult);
        }
    }

    /**
     * initPresenter passes these models to setMV, so they have to exist before it runs.
     */
    @Override
    public void initModel() {
        super.initModel();
        dviModel = new DailyVipInfoModel();
        updateOrderM = new UpdateOrderModel();
        getOrderListM = new GetLookOrderListModel();
        configM = new ConfigModel();
    }

    /**
     * Each extra presenter gets this activity as mContext before setMV, which links it to its
     * model and to this view.
     */
    @Override
    public void initPresenter() {
        super.initPresenter();
        mPresenter.setMV(mModel, this);
        dviPresenter = new DailyVipInfoPresenter();
        dviPresenter.mContext = this;
        dviPresenter.setMV(dviModel, this);
        updateOrderP = new UpdateOrderPresenter();
        updateOrderP.mContext = this;
        updateOrderP.setMV(updateOrderM, this);
        getOrderListP = new GetLookOrderListPresenter();
        getOrderListP.mContext = this;
        getOrderListP.setMV(getOrderListM, this);
        configP = new ConfigPresenter();
        configP.mContext = this;
        configP.setMV(configM, this);
    }

    /**
     * Builds the dark title bar with white bold title text and keeps the iv_title_right_2 view as
     * right1Image for the share setup. super.initView is called last.
     */
    @Override
    public void initView() {
        DefaultTitleBar defaultTitleBar = new DefaultTitleBar.DefaultBuilder(mContext)
                .setTitle("我的每日一课")
                .setLeftImageResourceId(R.mipmap.ic_back_white_titlebar)
                .setDarkModeStartBar(2)
                .builder();
        addIvPlayIcon2TitleBar(defaultTitleBar);
        defaultTitleBar.getTitleBarView().setBackgroundColor(ResUtil.getResColor(mContext, R.color.color_25211E));
        right1Image = (ImageView) defaultTitleBar.getInsideView(R.id.iv_title_right_2);
        TextView title = (TextView) defaultTitleBar.getInsideView(R.id.tv_title_title);
        title.setTextColor(ResUtil.getResColor(mContext, R.color.color_FFFFFF));
        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        super.initView();
    }

    /**
     * Only a RESULT_OK reply with request code 4097 reloads the first page; all other results are
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 4097) {
                //新建成功刷新界面
                requestListFirst(true);
            }
        }
    }

    /**
     * Releases the four extra presenters before calling super.onDestroy. Each one is null-checked
     * in case initPresenter never ran.
     */
    @Override
    public void onDestroy() {
        if (dviPresenter != null) {
            dviPresenter.onDestroy();
        }
        if (updateOrderP != null) {
            updateOrderP.onDestroy();
        }
        if (getOrderListP != null) {
            getOrderListP.onDestroy();
        }
        if (configP != null){
            configP.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Reloads the first page each time the screen returns, so changes made on detail, create or
     * sort screens show up.
     */
    @Override
    public void onResume() {
        super.onResume();
        //刷新列表
        requestListFirst(true);
    }

    /**
     * Receives both VIP and config results from the share event. The latest of each is cached by
     * class, and DailyShareHepler.doShareInit runs only when both are present. The cache is never
     * cleared, so any later result of either type runs the setup again with the newest pair.
     */
    @Override
    public void regRxBus() {
        super.regRxBus();
        mRxManager.on("daily_share_show_event", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                //当前是三合一界面，右上角无分享图标
                right1Image.setVisibility(View.GONE);
                if (o != null && o instanceof DailyVipInfoResult){
                    DailyVipInfoResult oResult = (DailyVipInfoResult) o;
                    shareResultMap.remove(DailyVipInfoResult.class.getName());
                    shareResultMap.put(DailyVipInfoResult.class.getName(), oResult);
                }
                if (o !=null && o instanceof ConfigResult){
                    ConfigResult oResult = (ConfigResult) o;
                    shareResultMap.remove(ConfigResult.class.getName());
                    shareResultMap.put(ConfigResult.class.getName(), oResult);
                }
                if (shareResultMap.get(DailyVipInfoResult.class.getName()) != null &&
                        shareResultMap.get(ConfigResult.class.getName()) != null) {
                    DailyShareHepler.doShareInit(mContext,
                            right1Image, 0,
                            (DailyVipInfoResult) shareResultMap.get(DailyVipInfoResult.class.getName()),
                            (ConfigResult) shareResultMap.get(ConfigResult.class.getName()));
                }
            }
        });
    }

    /**
     * Marks a request as in progress and asks for 20 orders after the current cursor. isEmpty is
     * true only when an adapter exists and has no items; a null adapter leaves it false.
     */
    @Override
    public void requestData(boolean isClear) {
        isRequesting = true;
        //第一次刷新三合一UI数据
        boolean isEmpty = false;
        if (mAdapter != null){
            isEmpty =  mAdapter.getItemCount() <= 0;
        }
        getOrderListP.getOrderList(sort_order, 20, isEmpty, isClear);
    }
    /**
     * Resets the cursor to 0 and also refreshes the VIP info and the "dailylesson_sharesale"
     * config, so the share setup is rebuilt along with the first page.
     */
    @Override
    public void resetFirstParam() {
        sort_order = 0;
        //请求三合一每日一课信息
        dviPresenter.getDailyVipInfo();
        configP.getSingleConfigInfo("dailylesson_sharesale");
    }

    /**
     * Moves the cursor to the last loaded item's sort_order; for example, a last row at 120 makes
     * the next request send 120. An empty list leaves the cursor unchanged.
     */
    @Override
    public void resetNextParam() {
        if (!CollectionUtil.isEmpty(mDatas)) {
            sort_order = mDatas.get(mDatas.size() - 1).getSort_order();
        }
    }

    /**
     * Replaces all rows with the reordered list from the sort dialog; the returned code is not
     * checked.
     */
    @Override
    public void updateOrderListSuccess(List<DailyLookOrderBean> newD, Integer code) {
        //更新界面
        mAdapter.replaceAllItem(newD);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_daily_lesson;
    }

    /**
     * @param position item中position
     * @param item     item内容
     */
    @Override
    public void itemClick(int position, GuideItemBean item) {
        if (item.getLeftImageRes() == R.mipmap.ic_daily_bought) {
            //已购视频
            MineColumnActivity.comeIn(mContext, false, "d");
        } else if (item.getLeftImageRes() == R.mipmap.ic_daily_local) {
            //下载
            DownLoadedAlbumActivity.comeIn(mContext, VideoDownLoadHelper.staticCreateDailyAlbum());
        } else {
            //最近播放
            StudyLearningActivity.comeIn(mContext, 2);
        }
    }

    /**
     * Gives the base class a white play icon, which matches the dark title bar set in initView.
     */
    @Override
    public int getAudio_play_normal() {
        return R.mipmap.ic_audio_play_white_titlebar;
    }
}
