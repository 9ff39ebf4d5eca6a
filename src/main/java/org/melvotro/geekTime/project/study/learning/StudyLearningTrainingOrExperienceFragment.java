/*
 * Shows the user's training camps and trial courses in a list beneath a drop-down filter, loading
 * through the MVP presenter and rendering results in getColumnListSuccess. The selected filter
 * index pos is shared state: requestData, the see-more click and the learn-mark observer all read
 * it, and only the drop-down listener writes it before reloading. initView builds the filter list,
 * the RecyclerView and its click handling. Long-pressing a course opens a settings dialog whose
 * actions go either to a video download dialog or to the view model's learnMark, and a true
 * learn-mark value triggers a reload.
 */
package org.melvotro.geekTime.project.study.learning;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.core.util.CollectionUtil;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.adapter.wrapper.BaseWrapper;
import com.norsator.item.BaseLayoutItem;
import com.norsator.listener.RvClickListenerIml;
import com.smallelement.dropmenu.DropDownMenu;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.framework.rv.ListResult;
import org.melvotro.geekTime.bean.function.down.db.AlbumDbInfo;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.framework.widget.rv.adapter.BaseLayoutItemAdapter;
import org.melvotro.geekTime.fuction.down.helper.VideoDownLoadHelper;
import org.melvotro.geekTime.project.common.adapter.StudyItemClickHelper;
import org.melvotro.geekTime.project.mine.certificates.certificateList.CertificateListActivity;
import org.melvotro.geekTime.project.mine.minecolumn.mvp.MineColumnContact;
import org.melvotro.geekTime.project.mine.minecolumn.mvp.MineColumnModel;
import org.melvotro.geekTime.project.mine.minecolumn.mvp.MineColumnPresenter;
import org.melvotro.geekTime.project.mine.minecolumn.resultorbeans.MineColumnBean;
import org.melvotro.geekTime.project.mine.minecolumn.resultorbeans.MineColumnResult;
import org.melvotro.geekTime.project.study.learning.Item.StudyColumnGuideItem;
import org.melvotro.geekTime.project.study.learning.Item.StudyEmptyItem;
import org.melvotro.geekTime.project.study.learning.Item.StudySeeMoreBtnItem;
import org.melvotro.geekTime.project.study.learning.Item.StudyTrainingOrExperienceItem;
import org.melvotro.geekTime.project.study.learning.adapter.StudyGirdDropDownAdapter;
import org.melvotro.geekTime.project.study.renewals.UniversityRenewalsDialogUtil;
import org.melvotro.geekTime.project.study.renewals.UniversityTimeLineDialogUtil;
import org.melvotro.geekTime.project.university.UniversityIntroActivity;
import org.melvotro.geekTime.third.umeng.UmengUtils;
import org.melvotro.geekTimeKtx.project.mine.course.MineCourseActivity;
import org.melvotro.geekTimeKtx.project.mine.course.MineCourseRequest;
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyColumnSettingEntity;
import org.melvotro.geekTimeKtx.project.study.main.ui.dialog.StudyColumnSettingDialog;
import org.melvotro.geekTimeKtx.project.study.main.vm.StudyExploreViewModel;

/**
 * 学习模块：训练营&体验课
 */
@AndroidEntryPoint
public class StudyLearningTrainingOrExperienceFragment extends Hilt_StudyLearningTrainingOrExperienceFragment<MineColumnPresenter, MineColumnModel> implements MineColumnContact.V {

    @BindView(R.id.ll_learning)
    LinearLayout ll;

    @BindView(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;
    private BaseLayoutItemAdapter adapter;
    /**
     * Rows currently shown; cleared and rebuilt on every result, then handed whole to the adapter.
     */
    private List<BaseLayoutItem> mDatas = new ArrayList<>();
    /**
     * Single tab title of the drop-down menu, also used as the tab text when the first filter
     * entry is picked.
     */
    private String[] headers = {"全部"};
    private List<View> popupViews = new ArrayList<>();
    private StudyGirdDropDownAdapter studyGirdDropDownAdapter;
    /**
     * Filter entries indexed by pos: 0 shows everything, 1 and 2 the two course kinds; requestData
     * and the see-more click map each index to its type string.
     */
    private String[] items = {"全部", "训练营", "体验课"};
    /**
     * Starts at 0, so the first load is unfiltered.
     */
    private int pos = 0; // 选择的position

    private StudyExploreViewModel studyExploreViewModel;

    public static StudyLearningTrainingOrExperienceFragment newInstance() {
        StudyLearningTrainingOrExperienceFragment fragment = new StudyLearningTrainingOrExperienceFragment();
        return fragment;
    }

    /**
     * Sends the same request for every filter except the type string: "u" for pos 0, "u21" for 1,
     * "u27" for 2. Any other pos sends no request and leaves the list as it was.
     */
    private void requestData(int pos) {
        if (pos == 0) {
            mPresenter.getColumnList(true,
                    1,
                    1,
                    0,
                    0,
                    10,
                    1,
                    "u",
                    false, true);
        } else if (pos == 1) {
            mPresenter.getColumnList(true,
                    1,
                    1,
                    0,
                    0,
                    10,
                    1,
                    "u21",
                    false, true);
        } else if (pos == 2) {
            mPresenter.getColumnList(true,
                    1,
                    1,
                    0,
                    0,
                    10,
                    1,
                    "u27",
                    false, true);
        }
    }

    /**
     * Scans every bean's article bean in order and returns the title of the first whose id equals
     * lastId, skipping null beans and beans without an article; returns null when nothing matches.
     * For example, lastId 42 with a second bean whose article id is 42 yields that bean's title.
     */
    private String lastIdToTitle(List<MineColumnBean> valueBeans, long lastId) {
        for (int i = 0; i < valueBeans.size(); i++) {
            MineColumnBean valueBean = valueBeans.get(i);
            if (valueBean != null) {
                MineColumnResult.ArticlesBean articlesBean = valueBean.getArticlesBean();
                if (articlesBean != null && lastId == articlesBean.getId()) {
                    return articlesBean.getTitle();
                }
            }
        }
        return null;
    }

    @Override
    public void doLoad() {
        super.doLoad();
        // Loads with the current filter, so a reload keeps the user's selection.
        requestData(pos);
    }

    @Override
    public void extraInit() {
        super.extraInit();
        // A true learn-mark value reloads the list under the current filter; false does nothing.
        // This relies on studyExploreViewModel having been created in initView.
        studyExploreViewModel.getLearnMarkLiveData().observe(this, (m) -> {
            if (m) {
                requestData(pos);
            }
        });
        studyExploreViewModel.getToastLiveData().observe(this, (m) -> toastShort(m));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_learning_column;
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // Connects presenter, model and this view, so list results come back through
        // getColumnListSuccess.
        mPresenter.setMV(mModel, this);
    }

    @Override
    public void setHasExpireColumn(boolean hasAdd) {

    }

    @Override
    public void getColumnListSuccess(ListResult<MineColumnBean> result) {
        List<MineColumnBean> valueBeans = result.getList();
        // A non-empty list becomes one course row per bean plus a trailing see-more button, so
        // three beans give four rows; an empty list shows a single empty-state row instead.
        if (!CollectionUtil.isEmpty(valueBeans)) {
            mDatas.clear();

            for (int i = 0; i < valueBeans.size(); i++) {
                final ProductInfo valueBean = valueBeans.get(i).getProductsBean();
                // Each product's last studied article id is matched against the article beans of
                // the whole result, not only its own bean; a found title is stored with the
                // "上次学到：" prefix, otherwise the product's local title is left untouched.
                String lastTitle = lastIdToTitle(valueBeans, valueBean.getExtra().getRate().getLast_article_id());
                if (!StrOperationUtil.isEmpty(lastTitle)) {
                    valueBean.setLocalLastArticleTitle("上次学到：" + lastTitle);
                }
                BaseLayoutItem<ProductInfo> columnGuideItemBaseLayoutItem = new StudyTrainingOrExperienceItem();
                columnGuideItemBaseLayoutItem.setData(valueBean);
                mDatas.add(columnGuideItemBaseLayoutItem);
            }

            //查看更多按钮
            BaseLayoutItem<String> articleEndMsgItemBaseLayoutItem1 = new StudySeeMoreBtnItem();
            articleEndMsgItemBaseLayoutItem1.setData("查看我的训练营");
            mDatas.add(articleEndMsgItemBaseLayoutItem1);
            // Replaces all rows at once; adapter is created in initView, so results are handled
            // only after that.
            adapter.replaceAllItem(mDatas);

        } else {
            mDatas.clear();
            StudyEmptyItem item = new StudyEmptyItem();
            mDatas.add(item);
            adapter.replaceAllItem(mDatas);
        }
    }

    @Override
    public void initView() {
        // Created first because the long-click dialog and the observers set up in extraInit use
        // it.
        studyExploreViewModel = new ViewModelProvider(this).get(StudyExploreViewModel.class);
        final ListView dropDownListView = new ListView(mContext);
        dropDownListView.setBackgroundColor(ResUtil.getResColor(mContext, R.color.color_fff6f7fb));
        dropDownListView.setDivider(new ColorDrawable(ResUtil.getResColor(mContext, R.color.color_E8E8E8)));
        dropDownListView.setDividerHeight(1);
        studyGirdDropDownAdapter = new StudyGirdDropDownAdapter(mContext, Arrays.asList(items));
        dropDownListView.setAdapter(studyGirdDropDownAdapter);
        // The filter list is the only popup view, matching the single header.
        popupViews.add(dropDownListView);

        LinearLayout contentView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.layout_study_colum_content, null, false);
        final RecyclerView recyclerView = contentView.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseLayoutItemAdapter(mContext);
        recyclerView.setAdapter(new BaseWrapper(mContext, adapter));
        recyclerView.addOnItemTouchListener(new RvClickListenerIml() {
            @Override
            public void onItemClick(BaseAdapter adapter, View v, int position) {
                super.onItemClick(adapter, v, position);
                BaseLayoutItem baseLayoutItem = (BaseLayoutItem) adapter.getData(position);
                if (baseLayoutItem instanceof StudyColumnGuideItem) {
                    new StudyItemClickHelper().onColumnItemClick((StudyColumnGuideItem) baseLayoutItem);
                } else if (baseLayoutItem instanceof StudySeeMoreBtnItem) {
                    // See-more opens the course list with no request for the unfiltered view, or
                    // with a request carrying the same type string requestData used for that
                    // filter.
                    if (pos == 0) {
                        MineCourseActivity.comeIn(mContext, 0, null);
                    } else if(pos == 1){
                        MineCourseRequest courseRequest = new MineCourseRequest();
                        courseRequest.setType("u21");
                        MineCourseActivity.comeIn(mContext, 0, courseRequest);
                    }else if(pos == 2){
                        MineCourseRequest courseRequest = new MineCourseRequest();
                        courseRequest.setType("u27");
                        MineCourseActivity.comeIn(mContext, 0, courseRequest);
                    }
                    UmengUtils.execEvent(mContext,
                            "my_study_u_list_mycourse_btn_click");

                } else if (baseLayoutItem instanceof StudyTrainingOrExperienceItem) {
                    // Course rows log the click with title and id, then open the course intro
                    // screen with the product id and its university status.
                    ProductInfo columnIntro = (ProductInfo) baseLayoutItem.getData();
                    UmengUtils.execEvent(mContext,
                            "my_study_u_trainingcamp_click",
                            "title" + columnIntro.getTitle() + columnIntro.getId());
                    UniversityIntroActivity.comeIn(StudyLearningTrainingOrExperienceFragment.this, columnIntro.getId(), columnIntro.getUniversityStatus(), false);
                }
            }

            @Override
            public void onItemChildClick(BaseAdapter adapter, View v, int position) {
                super.onItemChildClick(adapter, v, position);
                // Child clicks are routed by view id; every branch reads the clicked row's data as
                // a ProductInfo, so these views belong to course rows.
                if (v.getId() == R.id.tv_study_item_learning) {
                    new StudyItemClickHelper().onColumnItemChildLearnClick(mContext, adapter, v, position);
                    ProductInfo columnIntro = (ProductInfo) ((BaseLayoutItem) adapter.getData(position)).getData();
                    HashMap<String, String> objectObjectHashMap = new HashMap<>();
                    objectObjectHashMap.put("index", String.valueOf(position));
                    objectObjectHashMap.put("title", columnIntro.getTitle() + columnIntro.getId());
                    UmengUtils.execEvent(mContext,
                            "my_study_u_list_detail_click",
                            objectObjectHashMap);
                } else if (v.getId() == R.id.tvExpirationdate) {
                    ProductInfo columnIntro = (ProductInfo) ((BaseLayoutItem) adapter.getData(position)).getData();
                    // The expiration-date view opens the timeline dialog for this product; the
                    // logged index is the product's university view status.
                    new UniversityTimeLineDialogUtil().creatTimeLineDialog(mContext, getChildFragmentManager(), columnIntro);
                    UmengUtils.execEvent(mContext,
                            "my_study_u_list_periods_click",
                            "index" + columnIntro.getExtra().getUniversity().getView_status());
                } else if (v.getId() == R.id.tvRenewal) {
                    ProductInfo columnIntro = (ProductInfo) ((BaseLayoutItem) adapter.getData(position)).getData();
                    new UniversityRenewalsDialogUtil().creatRenewalsDialog(mContext, getChildFragmentManager(), columnIntro.getId(), columnIntro.getTitle());
                    UmengUtils.execEvent(mContext,
                            "my_study_u_list_re_btn_click");
                } else if (v.getId() == R.id.tvGraduated) {
                    ProductInfo columnIntro = (ProductInfo) ((BaseLayoutItem) adapter.getData(position)).getData();
                    // Certificate id and type come from the product's extra cert data and open
                    // that certificate's detail screen.
                    String certId = columnIntro.getExtra().getCert().getId();
                    int type = columnIntro.getExtra().getCert().getType();
                    CertificateListActivity.enterCertificateDetail(mContext, type, certId);
                    UmengUtils.execEvent(mContext,
                            "my_study_u_list_graduate_click");
                }
            }

            @Override
            public void onItemLongClick(BaseAdapter adapter, View v, int position) {
                super.onItemLongClick(adapter, v, position);
                BaseLayoutItem item = (BaseLayoutItem) adapter.getData(position);
                // Only rows whose data is a ProductInfo get the settings dialog; the see-more
                // button, whose data is a String, returns here.
                if (!(item.getData() instanceof ProductInfo)) {
                    return;
                }
                ProductInfo productInfo = (ProductInfo) item.getData();
                long id = productInfo.getId();
                String type = productInfo.getType();
                boolean isTop = productInfo.getExtra().getGroup_tag().isIs_top();
                // The dialog entity carries the pin state from the group tag, the product type and
                // id, and productInfo.hasSub().
                StudyColumnSettingEntity entity = new StudyColumnSettingEntity(isTop, type, id, productInfo.hasSub());
                StudyColumnSettingDialog dialog = StudyColumnSettingDialog.Companion.show(getParentFragmentManager(), v, entity, "正在学习");
                dialog.setClickListener(action -> {
                    // "downLoad" opens the video download dialog, sized from the settings dialog's
                    // R.id.ll_content view; every other action string goes to learnMark with the
                    // product's type and id.
                    if ("downLoad".equals(action)) {
                        AlbumDbInfo albumDbInfo = VideoDownLoadHelper.columIntro2Album(productInfo);
                        studyExploreViewModel.showVideoDownLoadDialog(getActivity(), getParentFragmentManager(),
                                StudyColumnSettingDialog.Companion.getVidDLoadDialogHeight(dialog, R.id.ll_content),
                                productInfo.getId(),
                                Math.toIntExact(productInfo.getArticle().getId()), albumDbInfo, false);
                    } else {
                        studyExploreViewModel.learnMark(action, type, id);
                    }
                    // The listener is a Kotlin function type, so it must return a value, and null
                    // is returned.
                    return null;
                });
            }
        });

        // headers and popupViews each hold one entry, and contentView with the RecyclerView
        // becomes the menu's content.
        mDropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);

        dropDownListView.setOnItemClickListener((parent, view, position, _id) -> {
            Tracker.onItemClick(parent, view, position, _id);
            // pos is set before requestData so that this request, later reloads and see-more
            // clicks all use the new filter; the tab text shows headers[0] for entry 0, otherwise
            // the entry's own label, and the menu closes last.
            pos = position;
            studyGirdDropDownAdapter.setCheckItem(position);
            mDropDownMenu.setTabText(position == 0 ? headers[0] : items[position]);
            requestData(pos);
            mDropDownMenu.closeMenu();
        });
    }

}
