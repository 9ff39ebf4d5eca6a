/*
 * Lists the user's QCon courses (type "q") in a RecyclerView and lets them open, browse or manage
 * each one. refreshPage asks learningPresenter for the in-learning list, and getListSuccess turns
 * the result into guide, see-more, title or empty items held in mDatas and swapped into the
 * adapter in one call. Taps open a course's detail screen or the course list. Long presses open a
 * setting dialog whose clicks go through handleSettingAction to studyExploreViewModel. That view
 * model must exist before extraInit observes it, and initModel must run before initPresenter so
 * learningModel is set when it is wired.
 */
package org.melvotro.geekTime.project.study.learning;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import org.melvotro.geekTime.project.qcon.vdetail.QConVideoDetailActivity;
import org.melvotro.geekTime.project.study.learning.Item.StudyEmptyItem;
import org.melvotro.geekTime.project.study.learning.Item.StudyQconGuideItem;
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

@AndroidEntryPoint
public class StudyLearningQconFragment
        extends Hilt_StudyLearningQconFragment<LearningPresenter, LearningModel>
        implements LearningContact.V {

    @BindView(R.id.ll_learning)
    LinearLayout ll;

    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * A second model and presenter pair, separate from the base class's mModel and mPresenter,
     * that serves the in-learning list.
     */
    private LearningModel learningModel;
    private LearningPresenter learningPresenter; // 正在学习
    private BaseLayoutItemAdapter adapter;
    /**
     * A reused item buffer: it is cleared and refilled on each result, then handed to the adapter
     * whole.
     */
    private List<BaseLayoutItem> mDatas = new ArrayList<>(); // 总数据

    /**
     * Package-private so the static handleSettingAction can reach it; it is created in initView
     * and scoped to this fragment.
     */
    StudyExploreViewModel studyExploreViewModel;

    public static StudyLearningQconFragment newInstance() {
        return new StudyLearningQconFragment();
    }

    @Override
    public int getLayoutId() {
        // The layout must hold the ll_learning and rv views bound above.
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
        // The base presenter is wired to the base model; the list itself comes from
        // learningPresenter below.
        mPresenter.setMV(mModel, this);

        learningPresenter = new LearningPresenter();
        learningPresenter.mContext = getActivity();
        learningPresenter.setMV(learningModel, this);

    }

    @Override
    public void initView() {
        // Created here, before the listeners below and before extraInit, because both use it.
        studyExploreViewModel = new ViewModelProvider(this).get(StudyExploreViewModel.class);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseLayoutItemAdapter(mContext);
        // The list shows the wrapper, but items are replaced through the inner adapter kept in the
        // field.
        BaseWrapper wrapper = new BaseWrapper<>(mContext, adapter);
        rv.setAdapter(wrapper);
        rv.addOnItemTouchListener(new RvClickListenerIml() {
            @Override
            public void onItemClick(BaseAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                BaseLayoutItem item = (BaseLayoutItem) adapter.getData(position);
                if (item instanceof StudyQconGuideItem) {
                    ProductInfo infoBean = (ProductInfo) item.getData();
                    // A tap does nothing if the item has no product or the product has no qconp
                    // data.
                    if (infoBean == null || infoBean.getQconp() == null) {
                        return;
                    }
                    QConVideoDetailActivity.comeIn(mContext, infoBean.getId(), false);
                } else if (item instanceof StudySeeMoreBtnItem) {
                    // 查看大厂案例
                    MineCourseRequest request = new MineCourseRequest();
                    // Type "q" matches the type that refreshPage requests.
                    request.setType("q");
                    MineCourseActivity.comeIn(mContext, 0, request);
                }
            }

            @Override
            public void onItemLongClick(BaseAdapter adapter, View view, int position) {
                super.onItemLongClick(adapter, view, position);
                BaseLayoutItem item = (BaseLayoutItem) adapter.getData(position);
                if (item instanceof StudyQconGuideItem) {
                    ProductInfo infoBean = ((StudyQconGuideItem) item).getData();
                    // The ids, type and top flag are read once and passed both to the dialog
                    // entity and to the click handler.
                    final long pid = infoBean.getId();
                    final long articleId = infoBean.getArticle().getId();
                    final String type = infoBean.getType();
                    final boolean isLearnTop = infoBean.getExtra().getGroup_tag().isIs_top();
                    boolean hasSub = infoBean.hasSub();
                    StudyColumnSettingDialog dialog = StudyColumnSettingDialog.Companion.show(
                            getParentFragmentManager(),
                            view,
                            new StudyColumnSettingEntity(isLearnTop, type, pid, hasSub),
                            "正在学习"
                    );
                    // "downLoad" opens the video download dialog, any other action marks the course
                    dialog.setClickListener(new QconSettingClick(StudyLearningQconFragment.this, infoBean, dialog, pid, articleId, type));

                }

            }
        });

    }

    /** A click in a course's setting dialog: "downLoad" opens the video download dialog, any other action marks the course. */
    static Object handleSettingAction(StudyLearningQconFragment fragment, ProductInfo infoBean, StudyColumnSettingDialog dialog, long pid, long articleId, String type, String clickType) {
        // Any click type other than "downLoad" is passed on as a mark action with the product type
        // and pid; extraInit reloads the list when the learn-mark LiveData then reports true.
        if (!clickType.equals("downLoad")) {
            fragment.studyExploreViewModel.learnMark(clickType, type, pid);
        } else {
            AlbumDbInfo albumDbInfo = VideoDownLoadHelper.columIntro2Album(infoBean);
            // For a download, the product becomes album info, and the dialog height is computed
            // from the setting dialog and its ll_content id; articleId is narrowed with
            // Math.toIntExact, which throws ArithmeticException beyond int range.
            fragment.studyExploreViewModel.showVideoDownLoadDialog(fragment.getActivity(),
                    fragment.getParentFragmentManager(),
                    StudyColumnSettingDialog.Companion.getVidDLoadDialogHeight(dialog, R.id.ll_content),
                    pid,
                    Math.toIntExact(articleId),
                    albumDbInfo,
                    true);
        }
        // The listener is a Kotlin function returning Unit; null is enough.
        return null;
    }

    @Override
    public void extraInit() {
        super.extraInit();
        // Loads the list once at start; later reloads come only from the learn-mark observer
        // below.
        refreshPage();

        studyExploreViewModel.getLearnMarkLiveData().observe(this, isHomePage -> {
            // Only a true value reloads; a false one leaves the list as it is.
            if (isHomePage) {
                refreshPage();
            }
        });

         studyExploreViewModel.getToastLiveData().observe(this,msg ->{
             toastShort(msg);
        });

    }

    private void refreshPage() {
        // Asks for the in-learning list of type "q" with the values shown; getListSuccess, the
        // view callback, rebuilds the items from the answer.
        learningPresenter.setListData("learning", "q", 10);// 正在学习
    }

    @Override
    public void getListSuccess(LearningResult bean) {
        // A null result changes nothing on screen, neither the list nor the empty item.
        if (bean != null) {
            // 已经购买
            mDatas.clear();
            List<LearningResult.SublistBean> sublist = bean.getSublist();
            if (sublist != null && sublist.size() > 0) {
                // Adds one guide item per sublist entry, taking the product at the same index,
                // then a single see-more button; with two entries the list becomes guide, guide,
                // see-more.
                for (int i = 0; i < sublist.size(); i++) {
                    BaseLayoutItem<ProductInfo> item = new StudyQconGuideItem();
                    item.setData(bean.getProducts().get(i));
                    mDatas.add(item);
                }
                BaseLayoutItem<String> seeMore = new StudySeeMoreBtnItem();
                seeMore.setData("查看我的大厂案例");
                mDatas.add(seeMore);
            }
            // The "正在试看" title is added whenever unslist is non-null, even if it is empty.
            if (bean.getUnslist() != null) {
                List<LearningResult.SublistBean> upSubList = bean.getUnslist();
                BaseLayoutItem<String> titleItem = new StudyTitleItem();
                titleItem.setData("正在试看");
                mDatas.add(titleItem);
                if (upSubList != null && upSubList.size() > 0) {
                    // Trial entries also become guide items, indexed into products from position
                    // 0.
                    for (int i = 0; i < upSubList.size(); i++) {
                        BaseLayoutItem<ProductInfo> item = new StudyQconGuideItem();
                        item.setData(bean.getProducts().get(i));
                        mDatas.add(item);
                    }
                }
            }
            adapter.replaceAllItem(mDatas);
        }
        // A single empty item replaces the list only when both lists are null; an empty but
        // non-null sublist with a null unslist leaves the list blank.
        if (bean != null && bean.getSublist() == null && bean.getUnslist() == null) {
            mDatas.clear();
            BaseLayoutItem item = new StudyEmptyItem();
            mDatas.add(item);
            adapter.replaceAllItem(mDatas);
        }
    }
}
