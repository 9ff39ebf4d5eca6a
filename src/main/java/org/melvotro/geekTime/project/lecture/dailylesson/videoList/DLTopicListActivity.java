/*
 * Shows a paged list of topics, filtered by a label chosen in a drop-down menu and ordered by a
 * hottest/newest toggle. Two presenter–model pairs drive it. The inherited pair loads topic pages
 * and answers through getTopicListSuccess. A second label pair, built in initModel and
 * initPresenter, fills the drop-down through getLabelListSuccess. The fields label_id, sort and
 * prev together form each page request; the sort buttons and the drop-down change label_id or sort
 * and then reload from the first page, and prev follows the last item's score for later pages.
 */
package org.melvotro.geekTime.project.lecture.dailylesson.videoList;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.core.util.CollectionUtil;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.listener.RvClickListenerIml;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.smallelement.dropmenu.DropDownMenuExtend;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.AbsRvBaseActivity;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.rv.decoration.GirdItemDecoration;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.project.lecture.dailylesson.classification.result.DLLabelListResult;
import org.melvotro.geekTime.project.lecture.dailylesson.classification.result.LabelBean;
import org.melvotro.geekTime.project.lecture.dailylesson.videoList.adapter.TopicListAdapter;
import org.melvotro.geekTime.project.lecture.dailylesson.videoList.mvp.LabelListContact;
import org.melvotro.geekTime.project.lecture.dailylesson.videoList.mvp.LabelListModel;
import org.melvotro.geekTime.project.lecture.dailylesson.videoList.mvp.LabelListPresenter;
import org.melvotro.geekTime.project.lecture.dailylesson.videoList.mvp.TopicListContact;
import org.melvotro.geekTime.project.lecture.dailylesson.videoList.mvp.TopicListModel;
import org.melvotro.geekTime.project.lecture.dailylesson.videoList.mvp.TopicListPresenter;
import org.melvotro.geekTime.project.lecture.dailylesson.videoList.result.TopicListResult;
import org.melvotro.geekTime.project.lecture.dailylesson.videoList.utils.VideoListTabHelper;
import org.melvotro.geekTime.project.mine.dailylesson.topicdetail.DailyTopicDetailActivity;

/**
 * 精选专题列表页
 */
public class DLTopicListActivity extends AbsRvBaseActivity<TopicListPresenter, TopicListModel, TopicListResult.ListBean>
        implements LabelListContact.V, TopicListContact.V {

    private static final String ID = "id";
    /**
     * Label model and presenter, kept apart from the inherited mModel and mPresenter, which serve
     * topic pages; labelListP is released in onDestroy.
     */
    private LabelListContact.M labelListM;
    private LabelListContact.P labelListP;
    private VideoListTabHelper videoListTabHelper;
    /**
     * Paging cursor sent with each topic request: 0 for the first page, otherwise the score of the
     * last loaded item.
     */
    private int prev = 0;
    /**
     * Label filter for topic requests; 0 means no label, which the drop-down shows with the
     * all-directions text.
     */
    private int label_id = 0;
    /**
     * Sort order sent to the topic request: 0 while hottest is chosen, 1 for newest.
     */
    private int sort = 0;
    /**
     * Tells the sort handlers which button is active, so the selected background is swapped only
     * when the choice changes.
     */
    private boolean isHot = true;

    /**
     * Opens the list without a label filter, because doBeforeOnCreate then reads the missing "lid"
     * extra as 0.
     */
    public static void comeIn(Context ctx) {
        Intent intent = new Intent(ctx, DLTopicListActivity.class);
        ModuleStartActivityUtil.startActivity(ctx, intent);
    }

    /**
     * Opens the list filtered to label_id, passed in the "lid" extra that doBeforeOnCreate reads
     * back.
     */
    public static void comeIn(Context ctx, int label_id) {
        Intent intent = new Intent(ctx, DLTopicListActivity.class);
        intent.putExtra("lid", label_id);
        ModuleStartActivityUtil.startActivity(ctx, intent);
    }

    @BindView(R.id.ddm_second)
    DropDownMenuExtend ddmSecond;
    @BindView(R.id.tvHottest)
    TextView tvHot;
    @BindView(R.id.tvNewest)
    TextView tvNew;
    @BindView(R.id.llddm)
    LinearLayout llddm;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll_pop_second)
    LinearLayout llPopSecond;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.tv_error_des)
    TextView tvErrorDes;
    @BindView(R.id.tv_try)
    TextView tvTry;
    @BindView(R.id.rlEmptyView)
    RelativeLayout rlEmptyView;
    @BindView(R.id.rlRoot)
    RelativeLayout rlRoot;
    @BindView(R.id.llRoot)
    LinearLayout llRoot;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dl_topic_list;
    }

    /**
     * labelListM must exist before initPresenter hands it to the label presenter.
     */
    @Override
    public void initModel() {
        super.initModel();
        labelListM = new LabelListModel();
    }

    /**
     * Attaches the inherited topic presenter to its model and this view, then builds a label
     * presenter with the same context and view, so label results come back through
     * getLabelListSuccess.
     */
    @Override
    public void initPresenter() {
        super.initPresenter();
        mPresenter.setMV(mModel, this);

        LabelListPresenter presenter = new LabelListPresenter();
        labelListP = presenter;
        presenter.mContext = mContext;
        presenter.setMV(labelListM, this);
    }

    /**
     * Reads the label filter from the launch intent so that requestData and initSecondTab use it;
     * a missing extra gives 0.
     */
    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();
        label_id = getIntent().getIntExtra("lid", 0);
    }

    @Override
    public void extraInitRv() {
        super.extraInitRv();
        GirdItemDecoration decoration = new GirdItemDecoration(1, 0, 0);
        decoration.setLastDefinitionDistance(ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_20));
        rv.addItemDecoration(decoration);
    }

    @Override
    public void initView() {
        super.initView();
        addIvPlayIcon2TitleBar(new DefaultTitleBar.DefaultBuilder(mContext)
                .setTitle("精选专题").builder());

        videoListTabHelper = new VideoListTabHelper(ddmSecond, mContext);

        initListener();
    }

    /**
     * Starts both loads, the labels for the drop-down and the first topic page, and marks hottest
     * as selected to match the starting sort of 0.
     */
    @Override
    public void extraInit() {
        super.extraInit();
        requestTabData();
        requestListFirst(true);
        tvHot.setSelected(true);
    }

    private void initListener() {
        rv.addOnItemTouchListener(new RvClickListenerIml() {
            @Override
            public void onItemClick(BaseAdapter childAdapter, View view, int position) {
                super.onItemClick(childAdapter, view, position);
                // The cast holds because createAdapter builds a TopicListAdapter over mDatas,
                // whose items are ListBean.
                TopicListResult.ListBean data = (TopicListResult.ListBean) childAdapter.getData(position);
                DailyTopicDetailActivity.comeIn(mContext,data.getId());
            }
        });
        //最热
        RxViewUtil.addOnClick(tvHot, 500, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // The background moves only when switching from newest, so tapping hottest again
                // just reloads.
                if (!isHot) {
                    Drawable background = mContext.getResources().getDrawable(R.drawable.shape_dl_ll_sort_btn_selected);
                    tvHot.setBackground(background);
                    tvNew.setBackground(null);
                }
                isHot = true;
                sort = 0;
                ddmSecond.closeMenu();

                rv.scrollToPosition(0);

                tvHot.setSelected(true);
                tvNew.setSelected(false);
                requestListFirst(true);

            }
        });
        //最新
        RxViewUtil.addOnClick(tvNew, 500, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (isHot) {
                    Drawable background = mContext.getResources().getDrawable(R.drawable.shape_dl_ll_sort_btn_selected);
                    tvNew.setBackground(background);
                    tvHot.setBackground(null);
                }
                isHot = false;
                sort = 1;

                ddmSecond.closeMenu();

                rv.scrollToPosition(0);

                tvHot.setSelected(false);
                tvNew.setSelected(true);
                requestListFirst(true);
            }
        });
    }

    /**
     * Requests the labels with the same "d" type that the topic requests use; the result arrives
     * in getLabelListSuccess.
     */
    private void requestTabData() {
        labelListP.getLabelList("d",true, false);
    }

    /**
     * 二级分组标签初始化
     */
    private void initSecondTab(final List<LabelBean> labels) {
        // An empty label list returns early, and the drop-down is never set up.
        if (labels.size() == 0) {
            return;
        }
        final List<DropDownMenuExtend.TabBean> tabTextList = new ArrayList<>();
        DropDownMenuExtend.TabBean tabBean = new DropDownMenuExtend.TabBean();
        if (!CollectionUtil.isEmpty(labels)) {
            for (int i = 0; i < labels.size(); i++) {
                LabelBean labelBean = labels.get(i);
                if (label_id == labelBean.getId()) {
                    labelBean.setSelected(true);
                    tabBean.setState(1);
                    tabBean.setTabText(labelBean.getName());
                } else {
                    labelBean.setSelected(false);
                }
            }
            if (label_id == 0) {
                tabBean.setTabText("全部方向");
            }
        }
        tabBean.setTabType(0);
        tabTextList.add(videoListTabHelper.initTabBean(tabBean));

        // 添加二级分组标签
        final List<View> popupViews = new ArrayList<>();
        // Picking a label in the popup replaces label_id and reloads from the first page, keeping
        // the current sort.
        popupViews.add(videoListTabHelper.classifyTabPop(false,null,labels, new VideoListTabHelper.OnTabSelectedListener() {
            @Override
            public void onTabSelected(LabelBean lab) {
                label_id = lab.getId();

                requestListFirst(true);
                rv.scrollToPosition(0);
            }
        }));
        // Pairs the one tab with its one popup view, which is shown inside llPopSecond.
        ddmSecond.setDropDownMenu(tabTextList, popupViews, llPopSecond);
    }

    @Override
    public BaseAdapter<TopicListResult.ListBean> createAdapter() {
        return new TopicListAdapter(mContext, mDatas);
    }

    @Override
    public void getLabelListSuccess(DLLabelListResult dlLabelListResult) {
        initSecondTab(dlLabelListResult.getList());
    }

    @Override
    public void getTopicListSuccess(TopicListResult topicListResult) {
        requestListSuccess(topicListResult);
    }

    /**
     * Each page asks for 10 topics of type "d" with the current label, sort and cursor; the page
     * position comes only from prev, not from isReset.
     */
    @Override
    public void requestData(boolean isReset) {
        mPresenter.getTopicList("d", label_id, sort, prev, 10);
    }

    @Override
    public void resetFirstParam() {
        prev = 0;
    }

    /**
     * Moves the cursor to the score of the last loaded item. For example, items scored 90, 80 and
     * 70 give prev 70 for the next request. With no items, prev keeps its value.
     */
    @Override
    public void resetNextParam() {
        if (mDatas.size() == 0) {
            return;
        }
        prev = mDatas.get(mDatas.size() - 1).getScore();
    }

    /**
     * The label presenter is created in this activity, so the activity releases it itself before
     * the base teardown runs.
     */
    @Override
    public void onDestroy() {
        if (labelListP != null)
            labelListP.onDestroy();
        super.onDestroy();
    }
}
