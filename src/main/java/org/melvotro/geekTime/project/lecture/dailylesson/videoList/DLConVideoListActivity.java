/*
 * Shows a paged list of daily-lesson videos that can be filtered by a two-level label tree and
 * sorted by "hot" or "new". On start, the label id from the launching intent goes into label_id.
 * extraInit asks labelListP for the label tree, and getLabelListSuccess then builds the
 * first-level drop-down in the title bar and the second-level drop-down below it. It then calls
 * requestListFirst, from the base class, which leads to requestData. The filter is held in the
 * shared fields label_id, pid, orderBy and prev. Label clicks, sort buttons and login events all
 * change these fields and reload from the first page. resetFirstParam and resetNextParam move the
 * prev cursor between pages.
 */
package org.melvotro.geekTime.project.lecture.dailylesson.videoList;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.core.base.BasePresenter;
import com.core.http.exception.ApiException;
import com.core.util.CollectionUtil;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.adapter.wrapper.BaseWrapper;
import com.norsator.item.BaseLayoutItem;
import com.norsator.listener.RvClickListenerIml;
import com.smallelement.dropmenu.DropDownMenuExtend;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.framework.activity.AbsRvBaseActivity;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.rv.decoration.GirdItemDecoration;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.project.common.adapter.BlockClearRvTouchListenersHelper;
import org.melvotro.geekTime.project.common.mvp.product.ProductListContact;
import org.melvotro.geekTime.project.common.mvp.product.ProductListModel;
import org.melvotro.geekTime.project.common.mvp.product.ProductListPresenter;
import org.melvotro.geekTime.project.lecture.channel.adapter.ColumnChannelEmptyItem;
import org.melvotro.geekTime.project.lecture.dailylesson.adapter.ForMeVideoListAdapter;
import org.melvotro.geekTime.project.lecture.dailylesson.classification.result.DLLabelListResult;
import org.melvotro.geekTime.project.lecture.dailylesson.classification.result.LabelBean;
import org.melvotro.geekTime.project.lecture.dailylesson.videoList.adapter.VideoListTopTypeAdapter;
import org.melvotro.geekTime.project.lecture.dailylesson.videoList.mvp.LabelListContact;
import org.melvotro.geekTime.project.lecture.dailylesson.videoList.mvp.LabelListModel;
import org.melvotro.geekTime.project.lecture.dailylesson.videoList.mvp.LabelListPresenter;
import org.melvotro.geekTime.project.lecture.dailylesson.videoList.utils.VideoListTabHelper;
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.DailyLessonVideoDetailActivity;
import org.melvotro.geekTime.project.qcon.result.ProductListResult;

public class DLConVideoListActivity extends AbsRvBaseActivity<
        ProductListPresenter, ProductListModel, ProductInfo>
        implements LabelListContact.V
        , ProductListContact.V
{

    /**
     * Intent extra key; comeIn writes it and doBeforeOnCreate reads it.
     */
    private static final String ID = "id";

    private LabelListContact.M labelListM;
    private LabelListContact.P labelListP;
    /**标签id 为0 时，拉全部列表*/
    private int label_id = 0;

    private int label_id_start = 0;

    /**
     * Last product page received; resetNextParam takes the next-page cursor from it.
     */
    private ProductListResult mProductListResult;
    @BindView(R.id.ll_pop_second)
    LinearLayout llPopSecond;

    @BindView(R.id.llRoot)
    LinearLayout llRoot;
    @BindView(R.id.rlEmptyView)
    RelativeLayout rlEmptyView;
    @BindView(R.id.rlRoot)
    RelativeLayout rlRoot;
    @BindView(R.id.tvHottest)
    TextView tvHot;
    @BindView(R.id.tvNewest)
    TextView tvNew;
    @BindView(R.id.tv_error_des)
    TextView tv_error_des;
    @BindView(R.id.tv_try)
    TextView tvTry;

    @BindView(R.id.ddm_second)
    DropDownMenuExtend ddmSecond;
    /**
     * Not bound from the layout: initView inflates it and places it in the title bar's center
     * area, so it must exist before any label response arrives.
     */
    DropDownMenuExtend ddm ;

    @BindView(R.id.ll_pop_one)
    LinearLayout llPopOne;
    /**
     * Set to true on login and logout events, just before the list reloads.
     */
    private boolean loginStatusChanged;
    private VideoListTabHelper videoListTabHelper;

    /**
     * lid becomes the initial label_id; 0 selects the prepended "全部" entry and loads the
     * unfiltered list.
     */
    public static void comeIn(Context context, int lid) {
        Intent intent = new Intent(context, DLConVideoListActivity.class);
        intent.putExtra(ID, lid);
        ModuleStartActivityUtil.startActivity(context, intent);
    }

    private void initClickListener() {
        // The retry button re-requests the label tree, not only the list, so both drop-downs are
        // rebuilt.
        RxViewUtil.addOnClick(tvTry, 500, new Consumer() {
            public void accept(Object obj) throws Exception {
                initRequest();
            }
        });
        RxViewUtil.addOnClick(tvHot, 500, new Consumer() {
            public void accept(Object obj) throws Exception {
                // The background is swapped only when switching from "new", but the reload below
                // runs on every tap, even when "hot" is already active.
                if (!isHot) {
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.shape_dl_ll_sort_btn_selected);
                    tvHot.setBackground(drawable);
                    tvNew.setBackground(null);
                }
                isHot = true;
                orderBy = "hot";
                requestListFirst(false);
                tvHot.setSelected(true);
                tvNew.setSelected(false);
                rv.scrollToPosition(0);
            }
        });
        RxViewUtil.addOnClick(tvNew, 500, new Consumer() {
            public void accept(Object obj) throws Exception {
                if (isHot) {
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.shape_dl_ll_sort_btn_selected);
                    tvNew.setBackground(drawable);
                    tvHot.setBackground(null);
                }
                isHot = false;
                orderBy = "new";
                requestListFirst(false);
                tvHot.setSelected(false);
                tvNew.setSelected(true);
                rv.scrollToPosition(0);
            }
        });
    }

    /**
     * Starts true to match the initial orderBy of "hot".
     */
    private boolean isHot = true;
    /**
     * Parent id sent with each product request; only a first-level click changes it, so choosing a
     * child label keeps the pid of its group.
     */
    private int pid = 0;
    /**
     * Picks the first-level label that matches label_id, either directly or through one of its
     * children, and defaults to the first entry. Example: label_id 12 is a child of group 3, so
     * group 3 is returned, child 12 is marked selected, and the tab shows group 3's name. If
     * several entries match, the last one wins. Returns null for an empty list. The method also
     * builds the first drop-down, whose list reloads the products when an item is clicked.
     */
    private LabelBean initFirstTab(List<LabelBean> groupLabels) {
        if (CollectionUtil.isEmpty(groupLabels))
            return null;

        LabelBean select = groupLabels.get(0);
        List<DropDownMenuExtend.TabBean> ddmTabDatas = new ArrayList<>();
        final DropDownMenuExtend.TabBean dropTops = new DropDownMenuExtend.TabBean();
        dropTops.setState(1);
        dropTops.setNormalTextColor(R.color.color_353535);
        dropTops.setSelectedTextColor(R.color.color_353535);
        dropTops.setDisabledTextColor(R.color.color_353535);
        dropTops.setNormalArrowDown(R.mipmap.icon_black_arrow_down);
        dropTops.setNormalArrowUp(R.mipmap.icon_black_arrow_up);
        dropTops.setSelectedArrowDown(R.mipmap.icon_black_arrow_down);
        dropTops.setSelectedArrowUp(R.mipmap.icon_black_arrow_up);
        dropTops.setDisabledArrowDown(R.mipmap.icon_black_arrow_down);
        //选中一级分类
        for (int i = 0; i < groupLabels.size(); i++) {
            LabelBean labelBean = groupLabels.get(i);
            if (label_id == labelBean.getId()){
                select = labelBean;
            }else {
                labelBean.setSelected(false);
                List<LabelBean> secondLabels = labelBean.getChilds();
                if (!CollectionUtil.isEmpty(secondLabels)){
                    for (int j = 0; j < secondLabels.size(); j++) {
                        LabelBean labelBean2 = secondLabels.get(j);
                        if (label_id == labelBean2.getId()){
                            labelBean2.setSelected(true);
                            dropTops.setTabText(labelBean.getName());
                            select = labelBean;
                        }else {
                            labelBean2.setSelected(false);
                        }
                    }
                }
            }
        }
        // Only the chosen group is set selected, so exactly one first-level row is highlighted
        // when at most one entry matches.
        select.setSelected(true);
        title_label_name = select.getName();
        dropTops.setTabText(select.getName());
        ddmTabDatas.add(dropTops);
        List<View> ddmHeadOtherViews = new ArrayList<>();

        RecyclerView view = new RecyclerView(mContext);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ViewGroup.LayoutParams vlp = view.getLayoutParams();
        view.setLayoutManager(new LinearLayoutManager(mContext));
        view.setBackgroundColor(ResUtil.getResColor(mContext, R.color.color_FFFFFF));
        view.setAdapter(new VideoListTopTypeAdapter(mContext, groupLabels));
        // First-level click: highlight the row, rename tab 1, and clear the child flags so the
        // second tab falls back to "全部分类". Then rebuild the second tab, take the new label_id and
        // pid, close the pop-up and reload.
        view.addOnItemTouchListener(new RvClickListenerIml() {
            @Override
            public void onItemClick(BaseAdapter childAdapter, View v, int pos) {
                super.onItemClick(childAdapter, v, pos);
                //选中
                videoListTabHelper.changeSelected(childAdapter,pos);
                LabelBean labelBean = (LabelBean) childAdapter.getData(pos);
                ddm.setTabText(labelBean.getName(),1);
                if(!CollectionUtil.isEmpty(labelBean.getChilds())){
                    for (int i = 0 ;i < labelBean.getChilds().size(); i++) {
                        labelBean.getChilds().get(i).setSelected(false);
                    }
                }
                initOrResetSecondTab(labelBean);
                label_id = labelBean.getId();
                pid = labelBean.getPid();
                title_label_name = labelBean.getName();
                //收起pop
                ddm.closeMenu();
                requestListFirst(true);

            }
        });
        ddmHeadOtherViews.add(view);
        ddm.setDropDownMenu(ddmTabDatas, ddmHeadOtherViews, llPopOne);
        // Opening the first menu closes the second, so only one pop-up shows at a time.
        ddm.setOnPopListener(new DropDownMenuExtend.onPopListener() {
            public void onPopExtend(boolean backgroundIsMove) {
                DropDownMenuExtend dropDownMenuExtend = DLConVideoListActivity.this.ddmSecond;
                if (dropDownMenuExtend != null) {
                    dropDownMenuExtend.closeMenu();
                }
            }
        });
        return select;

    }
    /**
     * Rebuilds the second drop-down from a copy of firstLabel's children. If a child is already
     * selected, the tab shows its name with state 1; otherwise, or when there are no children, it
     * shows "全部分类" with state 0. Choosing a child changes only label_id, so pid stays that of the
     * parent.
     */
    private void initOrResetSecondTab(LabelBean firstLabel) {
        if (firstLabel == null){
            return;
        }
        List<DropDownMenuExtend.TabBean> ddmTabDatas = new ArrayList<>();
        DropDownMenuExtend.TabBean ddmBtnFindTab = new DropDownMenuExtend.TabBean();
        List<LabelBean> childLabelBeans = new ArrayList<>(firstLabel.getChilds());
        if (!CollectionUtil.isEmpty(childLabelBeans)){
            LabelBean selected = null;
            for (int i = 0; i < childLabelBeans.size(); i++) {
                if (childLabelBeans.get(i).isSelected()){
                    selected = childLabelBeans.get(i);
                    break;
                }
            }
            if (selected != null){
                ddmBtnFindTab.setTabText(selected.getName());
                ddmBtnFindTab.setState(1);
            }else {
                ddmBtnFindTab.setTabText("全部分类");
                ddmBtnFindTab.setState(0);
            }

        }else {
            childLabelBeans = new ArrayList<>();
            ddmBtnFindTab.setTabText("全部分类");
            ddmBtnFindTab.setState(0);
        }
        ddmBtnFindTab.setTabType(0);
        ddmTabDatas.add(videoListTabHelper.initTabBean(ddmBtnFindTab));
        List<View> ddmBtnFindTabViews = new ArrayList<>();
        View classify3Pop = videoListTabHelper.classifyTabPop(true, firstLabel, childLabelBeans, new VideoListTabHelper.OnTabSelectedListener() {
            @Override
            public void onTabSelected(LabelBean labelBean) {
                label_id = labelBean.getId();
                requestListFirst(true);
                rv.scrollToPosition(0);
            }
        });
        ddmBtnFindTabViews.add(classify3Pop);
        ddmSecond.setDropDownMenu(ddmTabDatas,ddmBtnFindTabViews,llPopSecond);
    }
    /**
     * The reply arrives in getLabelListSuccess; failures go through childInterceptException.
     */
    private void initRequest() {
        labelListP.getLabelList("dc",false,true);

    }
    private String title_label_name = "";

    private int columnType = 0;
    private List<Integer> types = new ArrayList<>();
    private String orderBy = "hot";
    /**
     * Paging cursor: 0 requests the first page, and later pages use the score of the last page.
     */
    private int prev = 0;
    /**
     * Number of items asked for in each product request.
     */
    private int pageSize = 8;



    /**
     * The empty view replaces the list only when the adapter has no items. When items are already
     * shown, for example after a failed load-more, the list stays visible and errorStr is not
     * shown.
     */
    private void showEmptyUI(String errorStr) {
        if (mAdapter.getItemCount() == 0) {
            rlEmptyView.setVisibility(View.VISIBLE);
            tv_error_des.setText(errorStr);
            srl.setVisibility(View.GONE);
        } else {
            rlEmptyView.setVisibility(View.GONE);
            srl.setVisibility(View.VISIBLE);
        }
    }

    public boolean childInterceptException(String apiName, ApiException e) {
        // Only failures of the two product APIs end the list request as a failure; a failed label
        // request just falls through to the empty view.
        if (apiName.equals("serv/v3/product/infos") || apiName.equals("serv/v3/lecture/list")) {
            requestListFailure(true);
        }
        showEmptyUI("网络异常，请稍后重试");
        return super.childInterceptException(apiName, e);
    }

    public BaseAdapter<ProductInfo> createAdapter() {
        return new ForMeVideoListAdapter(mContext, mDatas);
    }

    public BaseLayoutItem createNoDataEmpty() {
        return new ColumnChannelEmptyItem();
    }

    public BaseWrapper<ProductInfo> createWrapperAdapter() {
        return new BaseWrapper<>(mContext, mAdapter);
    }

    /**
     * Runs before the views exist; when the extra is missing, label_id stays 0, the "全部" entry.
     */
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();
        label_id = getIntent().getIntExtra(ID, 0);
    }

    public void extraInit() {
        super.extraInit();
        initRequest();
    }

    public void extraInitRv() {
        super.extraInitRv();
        BlockClearRvTouchListenersHelper.clearRvDecorations(rv);
        int dimension = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.column_item_distance);
        rv.addItemDecoration(new GirdItemDecoration(1, 0, dimension));
        // Tapping a video opens its detail screen by product id.
        rv.addOnItemTouchListener(new RvClickListenerIml() {
            public void onItemClick(BaseAdapter childAdapter, View v, int pos) {
                super.onItemClick(childAdapter, v, pos);
                ProductInfo courseInfo = (ProductInfo) childAdapter.getData(pos);
                DailyLessonVideoDetailActivity.comeIn(mContext,courseInfo.getId(),false);
            }
        });
    }

    /**
     * Inserts a synthetic "全部" label at index 0 of the response list, with id 0, pid 0 and no
     * children, so label_id 0 always has a matching first-level entry. Because the list is not
     * empty at that point, initFirstTab returns a label here.
     */
    public void getLabelListSuccess(DLLabelListResult labelListResult) {
        if (labelListResult != null && !CollectionUtil.isEmpty(labelListResult.getList())) {

            List<LabelBean> groupLabels = labelListResult.getList();

            LabelBean groupLabelQB = new LabelBean();
            groupLabelQB.setId(0);
            groupLabelQB.setPid(0);
            groupLabelQB.setChilds(new ArrayList<>());
            groupLabelQB.setName("全部");
            groupLabels.add(0,groupLabelQB);

            LabelBean select = initFirstTab(groupLabels);
            if (select != null){
                initOrResetSecondTab(select);
                requestListFirst(true);
            }else {
                showEmptyUI("暂无数据");
            }
        }else {
            showEmptyUI("暂无数据");
        }

    }

    public int getLayoutId() {
        return R.layout.activity_dl_video_list;
    }

    /**
     * The result is kept for resetNextParam, and the empty view is hidden whenever a response
     * arrives, even one with no items.
     */
    public void getProductListSuccess(ProductListResult result, boolean isFromPreCache) {
        mProductListResult = result;
        rlEmptyView.setVisibility(View.GONE);
        srl.setVisibility(View.VISIBLE);
        requestListSuccess(result);
    }

    /**
     * labelListM must exist before initPresenter, which hands it to the label presenter.
     */
    public void initModel() {
        super.initModel();
        labelListM = new LabelListModel();

    }

    /**
     * The label presenter is wired here by hand with its own model and context, alongside the base
     * class's mPresenter.
     */
    public void initPresenter() {
        super.initPresenter();
        mPresenter.setMV(mModel, this);
        LabelListPresenter mFindP = new LabelListPresenter();
        labelListP = mFindP;
        mFindP.mContext = this.mContext;
        mFindP.setMV(labelListM, this);
    }

    public void initView() {
        // The title bar gets ddm before super.initView runs.
        ddm = (DropDownMenuExtend) LayoutInflater.from(mContext).inflate(R.layout.title_column_channel_drop, null);
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        ddm.setLayoutParams(rlp);
        addIvPlayIcon2TitleBar(new DefaultTitleBar.DefaultBuilder(mContext)
                .setCustomRelativeCenterArea(ddm)
                .builder());

        super.initView();
        // Both tab builders use videoListTabHelper, so it has to be created here, before the label
        // request made in extraInit returns.
        videoListTabHelper = new VideoListTabHelper(ddmSecond,this.mContext);
        initClickListener();
    }

    public void onDestroy() {
        // labelListP is not the base mPresenter, so this class destroys it itself.
        BasePresenter mFindP = this.labelListP;
        if (mFindP != null) {
            mFindP.onDestroy();
        }
        super.onDestroy();
    }

    public void regRxBus() {
        super.regRxBus();
        // Login and logout both reload from the first page, keeping the current label, pid and
        // sort order.
        mRxManager.on("login_success", new Consumer<Object>() {
            public void accept(Object obj) throws Exception {
                loginStatusChanged = true;
                requestListFirst(false);
            }
        });
        mRxManager.on("LOGIN_OUT_SUCCESS", new Consumer<Object>() {
            public void accept(Object obj) throws Exception {
                loginStatusChanged = true;
                requestListFirst(false);
            }
        });
    }

    /**
     * isCache is ignored; each request sends the current label_id, orderBy, prev cursor, pageSize
     * and pid with the "dc" type.
     */
    public void requestData(boolean isCache) {
        isRequesting = true;
        mPresenter.getProductList(false,label_id, orderBy,prev, pageSize, pid, "dc", false, false, true);
    }

    public void resetFirstParam() {
        prev = 0;
    }

    /**
     * The next page starts at the previous page's score, cut to an int: for example, 1234.0 gives
     * prev 1234, and any fraction is dropped. Without page info, prev keeps its old value.
     */
    public void resetNextParam() {
        if (mProductListResult != null && mProductListResult.getPage() != null) {
            prev = (int) mProductListResult.getPage().getScore();
        }
    }
}
