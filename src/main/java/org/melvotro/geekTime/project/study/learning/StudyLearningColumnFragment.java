/*
 * Shows the user's in-progress courses below a dropdown that switches between recently studied and
 * recently bought lists. The row picked in the dropdown is kept in pos and decides which list the
 * learning presenter loads, both on first load and on every refresh. The presenter hands results
 * to getListSuccess, which turns them into course, see-more, title or empty items. Taps on rows
 * and their buttons open course, plan or course-list screens. A long press opens a settings dialog
 * whose choices either mark the course through the view model, whose success LiveData triggers a
 * refresh, or fetch course details through a second presenter to start a download.
 */
package org.melvotro.geekTime.project.study.learning;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.core.util.ResUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.adapter.wrapper.BaseWrapper;
import com.norsator.item.BaseLayoutItem;
import com.norsator.listener.RvClickListenerIml;
import com.smallelement.dropmenu.DropDownMenu;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.down.db.AlbumDbInfo;
import org.melvotro.geekTime.bury.studyplan.ClickFormulatePlan;
import org.melvotro.geekTime.framework.widget.rv.adapter.BaseLayoutItemAdapter;
import org.melvotro.geekTime.fuction.down.helper.VideoDownLoadHelper;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.mvp.ColumnIntroContact;
import org.melvotro.geekTime.project.columnIntro.mvp.ColumnIntroModel;
import org.melvotro.geekTime.project.columnIntro.mvp.ColumnIntroPresenter;
import org.melvotro.geekTime.project.common.adapter.StudyItemClickHelper;
import org.melvotro.geekTime.project.study.learning.Item.StudyColumnGuideItem;
import org.melvotro.geekTime.project.study.learning.Item.StudyEmptyItem;
import org.melvotro.geekTime.project.study.learning.Item.StudySeeMoreBtnItem;
import org.melvotro.geekTime.project.study.learning.Item.StudyTitleItem;
import org.melvotro.geekTime.project.study.learning.adapter.StudyGirdDropDownAdapter;
import org.melvotro.geekTime.project.study.learning.mvp.LearningContact;
import org.melvotro.geekTime.project.study.learning.mvp.LearningModel;
import org.melvotro.geekTime.project.study.learning.mvp.LearningPresenter;
import org.melvotro.geekTimeKtx.project.mine.course.MineCourseActivity;
import org.melvotro.geekTimeKtx.project.study.detail.LearnPlanActivity;
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyColumnSettingEntity;
import org.melvotro.geekTimeKtx.project.study.main.ui.dialog.StudyColumnSettingDialog;
import org.melvotro.geekTimeKtx.project.study.main.vm.StudyExploreViewModel;
import org.melvotro.geekTimeKtx.project.study.plan.StudyMakePlanActivity;

@AndroidEntryPoint
public class StudyLearningColumnFragment extends Hilt_StudyLearningColumnFragment<LearningPresenter, LearningModel> implements LearningContact.V, ColumnIntroContact.V {

    /**
     * extraInit observes LiveData on this field, so initView must have created it before extraInit
     * runs.
     */
    private StudyExploreViewModel studyExploreViewModel;
    @BindView(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;
    @BindView(R.id.ll_learning)
    LinearLayout learningLayout;
    private BaseLayoutItemAdapter adapter;
    private List<BaseLayoutItem> mDatas = new ArrayList<>();
    /**
     * One header, so the dropdown has a single tab; its label is replaced by the chosen row's
     * text.
     */
    private String[] headers = {"最近学习"};
    private List<View> popupViews = new ArrayList<>();
    /**
     * Dropdown rows: index 0 loads the "learning" list and index 1 the "sub" list.
     */
    private String[] items = {"最近学习", "最近购买"};
    private StudyGirdDropDownAdapter studyGirdDropDownAdapter;
    /**
     * Index of the chosen dropdown row, 0 until the user picks one; refreshPage uses it to choose
     * which list to reload.
     */
    private int pos = 0;
    /**
     * Second presenter and model pair, wired by hand in initPresenter and used only to fetch
     * course details for downloads; results arrive in getV3ColumnIntroSuccess.
     */
    private ColumnIntroPresenter columnIntroPresenter;
    private ColumnIntroModel columnIntroModel;


    public static StudyLearningColumnFragment newInstance() {
        return new StudyLearningColumnFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_learning_column;
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // The learning presenter reports back to this fragment through LearningContact.V.
        mPresenter.setMV(mModel, this);
        columnIntroPresenter = new ColumnIntroPresenter();
        columnIntroModel = new ColumnIntroModel();
        columnIntroPresenter.setMV(columnIntroModel, this);
    }

    @Override
    public void initView() {
        // Scoped to this fragment, so the observers added in extraInit watch the same instance
        // that performs marks and downloads.
        studyExploreViewModel = new ViewModelProvider(this).get(StudyExploreViewModel.class);
        // This ListView is the dropdown's popup content.
        final ListView listView = new ListView(mContext);
        listView.setBackgroundColor(ResUtil.getResColor(mContext, R.color.color_FFFFFF));
        listView.setDivider(new ColorDrawable(Color.parseColor("#e8e8e8")));
        listView.setDividerHeight(1);
        // The adapter shows the two entries of items, and setCheckItem later marks the chosen one.
        studyGirdDropDownAdapter = new StudyGirdDropDownAdapter(mContext, Arrays.asList(items));
        listView.setAdapter(studyGirdDropDownAdapter);
        // popupViews holds only this list, giving one popup for the one header; both are handed to
        // the dropdown together with the RecyclerView content.
        popupViews.add(listView);
        //init list
        LinearLayout contentView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.layout_study_colum_content, null, false);
        // The course list lives inside the inflated content layout that sits under the dropdown.
        RecyclerView rv = contentView.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseLayoutItemAdapter(mContext);
        // The item adapter is wrapped in BaseWrapper, and the click listener reads items through
        // whichever adapter it is given.
        rv.setAdapter(new BaseWrapper(mContext, adapter));
        // One touch listener handles child-button clicks, row clicks and long presses, looking up
        // the item at the clicked position through the adapter.
        rv.addOnItemTouchListener(new RvClickListenerIml() {
            @Override
            public void onItemChildClick(BaseAdapter baseAdapter, View view, int position) {
                super.onItemChildClick(baseAdapter, view, position);
                //“学习”点击事件
                if (view.getId() == R.id.tv_study_item_learning) {
                    // The learn button's click, together with the adapter and position, is passed
                    // to StudyItemClickHelper.
                    StudyItemClickHelper studyItemClickHelper = new StudyItemClickHelper();
                    studyItemClickHelper.onColumnItemChildLearnClick(mContext, baseAdapter, view, position);

                } else if (view.getId() == R.id.tvPAction) {//,制定计划
                    BaseLayoutItem studyColumnGuideItem = (BaseLayoutItem) baseAdapter.getData(position);
                    // The type check matters because the list also holds title, see-more and empty
                    // items.
                    if (studyColumnGuideItem instanceof StudyColumnGuideItem) {
                        long id = ((StudyColumnGuideItem) studyColumnGuideItem).getData().getStudy_plan().getId();
                        // A non-zero plan id means a plan exists, so the plan screen opens; 0
                        // means none, so a make-plan event is logged and the make-plan screen
                        // opens for the product id.
                        if (id != 0) {//拥有学习，重新调整计划
                            LearnPlanActivity.comeIn(mContext, id);
                        } else {
                            long pid = ((StudyColumnGuideItem) studyColumnGuideItem).getData().getProduct().getId();
                            // Example: plan id 0 with plan status 2 reports page_type 调整计划; any
                            // other status reports 制定计划.
                            boolean isAdjust = (((StudyColumnGuideItem) studyColumnGuideItem).getData().getStudy_plan().getStatus() == 2);
                            String name = ((StudyColumnGuideItem) studyColumnGuideItem).getData().getProduct().getTitle();
                            ClickFormulatePlan.getInstance(mContext)
                                    .put("button_name", "制定计划")
                                    .put("page_type", isAdjust ? "调整计划" : "制定计划")
                                    .put("goods_name", name)
                                    .put("entrance_source", "学习页")
                                    .report();
                            StudyMakePlanActivity.Companion.comeIn(mContext, pid, "学习页", false);
                        }
                    }
                } else if (view.getId() == R.id.tvPlanDec) {//学习计划
                    BaseLayoutItem studyColumnGuideItem = (BaseLayoutItem) baseAdapter.getData(position);
                    // Assumes the plan-description view appears only on course rows, since the
                    // item is cast straight to StudyColumnGuideItem.
                    long id = ((StudyColumnGuideItem) studyColumnGuideItem).getData().getStudy_plan().getId();
                    LearnPlanActivity.comeIn(mContext, id);
                }
            }

            @Override
            public void onItemClick(BaseAdapter baseAdapter, View view, int position) {
                super.onItemClick(baseAdapter, view, position);
                BaseLayoutItem studyColumnGuideItem = (BaseLayoutItem) baseAdapter.getData(position);
                // Course rows open their detail through StudyItemClickHelper, and the see-more row
                // opens MineCourseActivity; other item types ignore the click.
                if (studyColumnGuideItem instanceof StudyColumnGuideItem) { //点击当前条目跳转详情
                    StudyItemClickHelper studyItemClickHelper = new StudyItemClickHelper();
                    studyItemClickHelper.onColumnItemClick(((StudyColumnGuideItem) studyColumnGuideItem));
                } else if (studyColumnGuideItem instanceof StudySeeMoreBtnItem) {
                    MineCourseActivity.comeIn(mContext, 0, null);
                }
            }

            @Override
            public void onItemLongClick(BaseAdapter baseAdapter, View view, int position) {
                super.onItemLongClick(baseAdapter, view, position);
                BaseLayoutItem studyColumnGuideItem = (BaseLayoutItem) baseAdapter.getData(position);
                if (studyColumnGuideItem instanceof StudyColumnGuideItem) {
                    // Captured as finals so the dialog callback can still use them after the long
                    // press returns.
                    final String type = ((StudyColumnGuideItem) studyColumnGuideItem).getData().getProduct().getType();
                    final long id = ((StudyColumnGuideItem) studyColumnGuideItem).getData().getProduct().getId();
                    final boolean isTop = ((StudyColumnGuideItem) studyColumnGuideItem).getData().isTop();
                    final boolean issub = ((StudyColumnGuideItem) studyColumnGuideItem).getData().getProduct().isHad_sub();
                    StudyColumnSettingDialog dialog = StudyColumnSettingDialog.Companion.show(getParentFragmentManager(), view, new StudyColumnSettingEntity(isTop, type, id, issub), "正在学习");
                    dialog.setClickListener(chickName -> {
                        // 下载项请求课程详情，其余操作交给标记接口
                        if (chickName.equals("downLoad")) {
                            // The details come back in getV3ColumnIntroSuccess, which starts the
                            // download; every other choice name goes to learnMark with the course
                            // type and id.
                            columnIntroPresenter.getV3ColumnIntro(id, true, true);
                        } else {
                            studyExploreViewModel.learnMark(chickName, type, id);
                        }
                        // The listener type expects a return value, so null is returned.
                        return null;
                    });

                }
            }
        });


        // init dropdown views
        mDropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);
        //init dropmenu
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Tracker.onItemClick(parent, view, position, id);
                // Saved so a refresh after a successful mark reloads the list the user chose.
                pos = position;
                //item选中效果
                studyGirdDropDownAdapter.setCheckItem(position);
                // headers[0] and items[0] hold the same text, so the tab label always matches the
                // chosen row.
                mDropDownMenu.setTabText(position == 0 ? headers[0] : items[position]);
                // Both lists request type "c" with 10 entries; only the list name differs.
                if (position == 1) {
                    //最近购买
                    mPresenter.setListData("sub", "c", 10);
                } else if (position == 0) {
                    //最近学习
                    mPresenter.setListData("learning", "c", 10);
                }

                //关闭popup窗口
                mDropDownMenu.closeMenu();
            }
        });

    }

    @Override
    public void extraInit() {
        super.extraInit();
        // A successful mark reloads whichever list pos selects; messages from the view model are
        // shown as short toasts.
        studyExploreViewModel.getLearnMarkLiveData().observe(this, succ -> {
            if (succ) refreshPage();
        });
        studyExploreViewModel.getToastLiveData().observe(this, this::toastShort);
    }

    private void refreshPage() {
        // Any pos other than 0 loads "sub"; with two dropdown rows, that means pos 1.
        if (pos == 0) mPresenter.setListData("learning", "c", 10);
        else mPresenter.setListData("sub", "c", 10);
    }

    @Override
    public void doLoad() {
        super.doLoad();
        // On first load pos is still 0, so the recent-learning list is requested.
        refreshPage();
    }

    @Override
    public void getListSuccess(LearningResult result) {
        // A null result leaves the current list unchanged.
        if (result != null) {
            mDatas.clear();
            List<LearningResult.SublistBean> list = result.getSublist();
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    // Purchased entries are flagged as not trial here, while unslist entries below
                    // are flagged as trial.
                    list.get(i).setTrial(false);
                    BaseLayoutItem<LearningResult.SublistBean> studyguideColumnItem = new StudyColumnGuideItem();
                    studyguideColumnItem.setData(list.get(i));
                    mDatas.add(studyguideColumnItem);
                }
                //添加，查看更多
                BaseLayoutItem<String> seeMoreItem = new StudySeeMoreBtnItem();
                // The see-more row is added only when the purchased list has entries, and always
                // after them.
                seeMoreItem.setData("查看我的课程");
                mDatas.add(seeMoreItem);

            }
            // A non-null unslist adds the 正在试读 title even when it is empty, so an empty trial list
            // shows only the title.
            if (result.getUnslist() != null) {
                List<LearningResult.SublistBean> trialList = result.getUnslist();
                //正在试读
                BaseLayoutItem<String> titleItem = new StudyTitleItem();
                titleItem.setData("正在试读");
                mDatas.add(titleItem);
                if (trialList.size() > 0) {
                    for (int i = 0; i < trialList.size(); i++) {
                        //设置成试读状态
                        trialList.get(i).setTrial(true);
                        BaseLayoutItem<LearningResult.SublistBean> studyguideColumnItem = new StudyColumnGuideItem();
                        studyguideColumnItem.setData(trialList.get(i));
                        mDatas.add(studyguideColumnItem);
                    }
                }
            }
            // Example: 2 sublist and 1 unslist entries give 2 course rows, the see-more row, the
            // title and 1 trial row, for 6 items.
            adapter.replaceAllItem(mDatas);
        }
        // When both lists are null, the block above has already pushed an empty list, and this
        // replaces it with a single empty item; lists that are empty but non-null never reach this
        // branch.
        if (result != null && result.getSublist() == null && result.getUnslist() == null) {
            mDatas.clear();
            StudyEmptyItem emptyView = new StudyEmptyItem();
            mDatas.add(emptyView);
            adapter.replaceAllItem(mDatas);
        }
    }

    @Override
    public void getV3ColumnIntroSuccess(ColumnIntroResult result) {
        // The course is converted to an album record, which either download path needs.
        AlbumDbInfo albumDbInfo = VideoDownLoadHelper.columIntro2Album(result);
        // Type "c3" opens the video download dialog for the course's article, sized from the
        // ll_content view; any other type is batch-downloaded through the serv/v1/column/audios
        // path.
        if (result.getType().equals("c3"))
            studyExploreViewModel.showVideoDownLoadDialog(
                    getActivity(),
                    getParentFragmentManager(),
                    StudyColumnSettingDialog.Companion.getVidDLoadDialogHeight(this, R.id.ll_content),
                    result.getId(),
                    result.getArticle().getId(),
                    albumDbInfo,
                    false
            );
        else {
            studyExploreViewModel.batchDown(getActivity(), result.getId(), albumDbInfo, "serv/v1/column/audios");
        }
    }
}
