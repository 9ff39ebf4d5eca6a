/*
 * Builds the open-course learning page from a LearningResult. refreshPage sends the list request
 * through a second presenter; getListSuccess joins each entry to its product by pid and replaces
 * the adapter's items with course rows, a see-more button, a trial section or a single empty item.
 * A long press opens a settings dialog whose action goes through onLearnDialogAction to the view
 * model, and a true learn-mark result triggers refreshPage again. initModel and initPresenter must
 * run before initView, and initView before extraInit, because each step uses what the one before
 * it created.
 */
package org.melvotro.geekTime.project.study.learning;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.core.util.CollectionUtil;
import com.core.util.StrOperationUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.adapter.wrapper.BaseWrapper;
import com.norsator.item.BaseLayoutItem;
import com.norsator.listener.RvClickListenerIml;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.down.db.AlbumDbInfo;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.framework.widget.rv.adapter.BaseLayoutItemAdapter;
import org.melvotro.geekTime.fuction.down.helper.VideoDownLoadHelper;
import org.melvotro.geekTime.project.common.adapter.StudyItemClickHelper;
import org.melvotro.geekTime.project.study.learning.Item.StudyEmptyItem;
import org.melvotro.geekTime.project.study.learning.Item.StudyOpenCourseItem;
import org.melvotro.geekTime.project.study.learning.Item.StudySeeMoreBtnItem;
import org.melvotro.geekTime.project.study.learning.Item.StudyTitleItem;
import org.melvotro.geekTime.project.study.learning.mvp.LearningContact;
import org.melvotro.geekTime.project.study.learning.mvp.LearningModel;
import org.melvotro.geekTime.project.study.learning.mvp.LearningPresenter;
import org.melvotro.geekTimeKtx.project.mine.course.MineCourseActivity;
import org.melvotro.geekTimeKtx.project.mine.course.MineCourseRequest;
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyColumnSettingEntity;
import org.melvotro.geekTimeKtx.project.study.main.ui.dialog.StudyColumnSettingDialog;
import org.melvotro.geekTimeKtx.project.study.main.vm.StudyExploreViewModel;

/**
 * 学习模块：公开课 (p29, p30, p35). Shows the open courses being learned with a see-more button,
 * then the ones on trial. A tap opens the last-learned lesson and a long press opens the course
 * settings dialog.
 */
@AndroidEntryPoint
public class StudyLearningOpenCourseFragment
        extends Hilt_StudyLearningOpenCourseFragment<LearningPresenter, LearningModel>
        implements LearningContact.V {

    @BindView(R.id.ll_learning)
    LinearLayout ll;

    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * A second model and presenter pair, separate from the base mModel and mPresenter; the list
     * request goes through this pair.
     */
    private LearningModel learningModel;
    private LearningPresenter learningPresenter; // 正在学习
    private BaseLayoutItemAdapter adapter;
    /**
     * Rebuilt from scratch on every result and then handed to the adapter; it is cleared first so
     * that refreshes do not pile up rows.
     */
    private List<BaseLayoutItem> mDatas = new ArrayList<>(); // 总数据

    private StudyExploreViewModel studyExploreViewModel;

    public static StudyLearningOpenCourseFragment newInstance() {
        return new StudyLearningOpenCourseFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_daily_column;
    }

    @Override
    public void initModel() {
        super.initModel();
        learningModel = new LearningModel();
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        mPresenter.setMV(mModel, this);
        learningPresenter = new LearningPresenter();
        learningPresenter.mContext = getActivity();
        // Relies on initModel having already set learningModel; otherwise this presenter gets a
        // null model.
        learningPresenter.setMV(learningModel, this);
    }

    @Override
    public void initView() {
        // Scoped to this fragment; the observers in extraInit and the dialog action both read this
        // field, so it must exist before they run.
        studyExploreViewModel = new ViewModelProvider(this).get(StudyExploreViewModel.class);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseLayoutItemAdapter(mContext);
        // The RecyclerView shows the wrapper, while rows are always replaced through the inner
        // adapter.
        BaseWrapper wrapper = new BaseWrapper<>(mContext, adapter);
        rv.setAdapter(wrapper);
        rv.addOnItemTouchListener(new RvClickListenerIml() {
            @Override
            public void onItemClick(BaseAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                // Title and empty rows match neither branch, so tapping them does nothing.
                BaseLayoutItem item = (BaseLayoutItem) adapter.getData(position);
                if (item instanceof StudyOpenCourseItem) {
                    new StudyItemClickHelper().onColumnItemChildLearnClick(mContext, adapter, view, position);
                } else if (item instanceof StudySeeMoreBtnItem) {
                    // 查看我的公开课
                    MineCourseRequest request = new MineCourseRequest();
                    // Uses the same type string "p" that refreshPage passes to the list request.
                    request.setType("p");
                    MineCourseActivity.comeIn(mContext, 0, request);
                }
            }

            @Override
            public void onItemChildClick(BaseAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                // Only the learn button of a row reacts; taps on other child views are ignored
                // here.
                if (view.getId() == R.id.tv_study_item_learning) {
                    new StudyItemClickHelper().onColumnItemChildLearnClick(mContext, adapter, view, position);
                }
            }

            @Override
            public void onItemLongClick(BaseAdapter adapter, View view, int position) {
                super.onItemLongClick(adapter, view, position);
                BaseLayoutItem item = (BaseLayoutItem) adapter.getData(position);
                if (item instanceof StudyOpenCourseItem) {
                    ProductInfo productInfo = ((StudyOpenCourseItem) item).getData();
                    final String type = productInfo.getType();
                    // The id, the article id and the top flag are read once at press time, and the
                    // listener below keeps these copies even if the list refreshes.
                    final long id = productInfo.getId();
                    final long articleId = productInfo.getArticle().getId();
                    final boolean isTop = productInfo.getExtra().getGroup_tag().isIs_top();
                    StudyColumnSettingDialog dialog = StudyColumnSettingDialog.Companion.show(
                            getParentFragmentManager(),
                            view,
                            new StudyColumnSettingEntity(isTop, type, id, productInfo.hasSub()),
                            "正在学习"
                    );
                    dialog.setClickListener(new OpenCourseSettingClick(StudyLearningOpenCourseFragment.this, productInfo, type, id, dialog, articleId));
                }
            }
        });
    }

    /** A click in a course's setting dialog: "downLoad" opens the video download dialog, any other action marks the course. */
    static Object onLearnDialogAction(StudyLearningOpenCourseFragment fragment, ProductInfo productInfo, String type, long id, StudyColumnSettingDialog dialog, long articleId, String action) {
        // Putting the constant first means a null action is not treated as a download; it falls to
        // learnMark unchanged.
        if ("downLoad".equals(action)) {
            AlbumDbInfo albumDbInfo = VideoDownLoadHelper.columIntro2Album(productInfo);
            fragment.studyExploreViewModel.showVideoDownLoadDialog(fragment.getActivity(),
                    fragment.getParentFragmentManager(),
                    StudyColumnSettingDialog.Companion.getVidDLoadDialogHeight(dialog, R.id.ll_content),
                    id,
                    Math.toIntExact(articleId),
                    albumDbInfo,
                    true);
        } else {
            fragment.studyExploreViewModel.learnMark(action, type, id);
        }
        // Always returns null; the result carries no meaning.
        return null;
    }

    @Override
    public void extraInit() {
        super.extraInit();
        // The first load runs before the observers are attached, so it does not wait for any mark
        // result.
        refreshPage();

        studyExploreViewModel.getLearnMarkLiveData().observe(this, isMarked -> {
            // A false value leaves the current rows as they are.
            if (isMarked) {
                refreshPage();
            }
        });
        studyExploreViewModel.getToastLiveData().observe(this, this::toastShort);
    }

    private void refreshPage() {
        // The arguments are passed as is; getListSuccess rebuilds the page from a LearningResult.
        learningPresenter.setListData("learning", "p", 10);
    }

    /**
     * The product of a list entry, matched by id, with the entry's trial state and last-learned
     * title copied onto it; null when the result holds no such product.
     */
    private ProductInfo productOf(LearningResult bean, LearningResult.SublistBean subBean, boolean trial) {
        // A null entry or an empty or null products list gives null, and the caller then skips the
        // entry.
        if (subBean == null || CollectionUtil.isEmpty(bean.getProducts())) {
            return null;
        }
        for (ProductInfo product : bean.getProducts()) {
            // The first product with a matching id wins, and it is modified in place, so the row
            // holds this same changed instance.
            if (product != null && product.getId() == subBean.getPid()) {
                product.setTrial(trial);
                // The label is set only when the rate exists and its title is non-empty; for
                // example, the title "Lesson 3" gives "上次学到：Lesson 3", and otherwise the product
                // keeps its previous label.
                if (subBean.getRate() != null && !StrOperationUtil.isEmpty(subBean.getRate().getLast_article_title())) {
                    product.setLocalLastArticleTitle("上次学到：" + subBean.getRate().getLast_article_title());
                }
                return product;
            }
        }
        return null;
    }

    @Override
    public void getListSuccess(LearningResult bean) {
        // A null result leaves the rows already shown untouched.
        if (bean != null) {
            mDatas.clear();
            List<LearningResult.SublistBean> sublist = bean.getSublist();
            // The see-more button is added whenever sublist is non-empty, even when none of its
            // entries matched a product.
            if (sublist != null && sublist.size() > 0) {
                for (int i = 0; i < sublist.size(); i++) {
                    ProductInfo product = productOf(bean, sublist.get(i), false);
                    if (product != null) {
                        BaseLayoutItem<ProductInfo> item = new StudyOpenCourseItem();
                        item.setData(product);
                        mDatas.add(item);
                    }
                }
                BaseLayoutItem<String> seeMore = new StudySeeMoreBtnItem();
                seeMore.setData("查看我的公开课");
                mDatas.add(seeMore);
            }
            // The title row comes first, so if no trial entry matches a product, the title is
            // shown alone.
            if (!CollectionUtil.isEmpty(bean.getUnslist())) {
                List<LearningResult.SublistBean> unslist = bean.getUnslist();
                BaseLayoutItem<String> titleItem = new StudyTitleItem();
                titleItem.setData("正在试看");
                mDatas.add(titleItem);
                for (int i = 0; i < unslist.size(); i++) {
                    ProductInfo product = productOf(bean, unslist.get(i), true);
                    if (product != null) {
                        BaseLayoutItem<ProductInfo> item = new StudyOpenCourseItem();
                        item.setData(product);
                        mDatas.add(item);
                    }
                }
            }
            adapter.replaceAllItem(mDatas);
        }
        // Runs after the block above has already set an empty list. For example, sublist=[] and
        // unslist=null give mDatas=[], and this then replaces it with a single StudyEmptyItem.
        if (bean != null && CollectionUtil.isEmpty(bean.getSublist()) && CollectionUtil.isEmpty(bean.getUnslist())) {
            mDatas.clear();
            mDatas.add(new StudyEmptyItem());
            adapter.replaceAllItem(mDatas);
        }
    }
}
