/*
 * Fragment that lists the user's daily lessons in a RecyclerView and reacts to taps and long
 * presses on them. initModel and initPresenter build a second model and presenter pair, alongside
 * the inherited mModel and mPresenter, and register this fragment as its view. initView creates
 * the view model and the adapter. extraInit depends on both already being set: it requests the
 * list and reloads it whenever the view model reports a learn mark. getListSuccess rebuilds the
 * shared mDatas buffer and hands it to the adapter as a whole.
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
import org.melvotro.geekTime.framework.widget.rv.adapter.BaseLayoutItemAdapter;
import org.melvotro.geekTime.fuction.down.helper.VideoDownLoadHelper;
import org.melvotro.geekTime.project.common.adapter.StudyItemClickHelper;
import org.melvotro.geekTime.project.study.learning.Item.StudyDailyGuideItem;
import org.melvotro.geekTime.project.study.learning.Item.StudyEmptyItem;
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
public class StudyLearningDailyFragment extends Hilt_StudyLearningDailyFragment<LearningPresenter, LearningModel> implements LearningContact.V {

    @BindView(R.id.ll_learning)
    LinearLayout ll;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * The list request goes through this pair, not through the inherited mModel and mPresenter.
     */
    private LearningModel learningModel;
    private LearningPresenter learningPresenter;

    private BaseLayoutItemAdapter adapter;
    /**
     * Reused buffer: it is cleared at the start of each rebuild in getListSuccess, then passed to
     * adapter.replaceAllItem.
     */
    private List<BaseLayoutItem> mDatas = new ArrayList<>();
    private StudyExploreViewModel studyExploreViewModel;

    public static StudyLearningDailyFragment newInstance() {
        return new StudyLearningDailyFragment();
    }


    private void refreshPage(){
        // Asks for the "learning" list with type "d" and a count of 10. This fragment was
        // registered as the presenter's view in initPresenter.
        learningPresenter.setListData("learning", "d",10);
    }

    @Override
    public void extraInit() {
        super.extraInit();
        refreshPage();

        // Only a true emission reloads the list; false is ignored.
        studyExploreViewModel.getLearnMarkLiveData().observe(this, aBoolean -> {
            if (aBoolean){
                refreshPage();
            }
        });
        studyExploreViewModel.getToastLiveData().observe(this, this::toastShort);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_daily_column;
    }

    /**
     * Rebuild order: one guide item per sublist entry, then a see-more button, then a title and
     * one guide item per unslist entry. For example, a sublist of 2 and an unslist of 1 give 2
     * guides, the button, the title and 1 guide, so 5 items.
     */
    @Override
    public void getListSuccess(LearningResult learningResult) {

        if (learningResult != null) {
            mDatas.clear();
            // The see-more button is added only when the sublist has at least one entry.
            if (learningResult.getSublist() != null && learningResult.getSublist().size() > 0) {
                for (int i = 0; i < learningResult.getSublist().size(); i++) {
                    List<LearningResult.SublistBean> list = learningResult.getSublist();
                    BaseLayoutItem<LearningResult.SublistBean> item = new StudyDailyGuideItem();
                    item.setData(list.get(i));
                    mDatas.add(item);
                }
                BaseLayoutItem<String> item = new StudySeeMoreBtnItem();
                item.setData("查看我的每日一课");
                mDatas.add(item);
            }

            if (learningResult.getUnslist() != null) {
                List<LearningResult.SublistBean> unList = learningResult.getUnslist();

                // The title is added whenever unslist is non-null, even if it is empty.
                BaseLayoutItem<String> item = new StudyTitleItem();
                item.setData("正在试看");
                mDatas.add(item);

                if(unList!=null && unList.size()>0) {
                    for (int i = 0; i < unList.size(); i++) {
                        BaseLayoutItem<LearningResult.SublistBean> item2 = new StudyDailyGuideItem();
                        item2.setData(unList.get(i));
                        mDatas.add(item2);
                    }
                }

            }
            adapter.replaceAllItem(mDatas);
        }

        // When both lists are null, the first block has already replaced the adapter with an empty
        // list, and this block swaps in a single empty-state item. A non-null but empty sublist
        // with a null unslist leaves the list empty, with no placeholder.
        if(learningResult != null && learningResult.getSublist()==null && learningResult.getUnslist()==null) {
            mDatas.clear();
            StudyEmptyItem item = new StudyEmptyItem();
            mDatas.add(item);
            adapter.replaceAllItem(mDatas);
        }
    }

    @Override
    public void initModel() {
        super.initModel();
        learningModel = new LearningModel();
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // The inherited presenter is wired to the inherited model, while the separate
        // learningPresenter gets the activity as its context.
        mPresenter.setMV(mModel, this);
        learningPresenter = new LearningPresenter();
        learningPresenter.mContext = getActivity();
        learningPresenter.setMV(learningModel, this);
    }

    @Override
    public void initView() {
        // The view model is scoped to this fragment, so it is created here before extraInit
        // observes it.
        studyExploreViewModel = new ViewModelProvider(this).get(StudyExploreViewModel.class);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseLayoutItemAdapter(mContext);
        // The adapter is wrapped in a BaseWrapper before being set on the RecyclerView, and the
        // click handlers read items back through the adapter they are given.
        BaseWrapper baseWrapper = new BaseWrapper(mContext, adapter);
        rv.setAdapter(baseWrapper);

        rv.addOnItemTouchListener(new RvClickListenerIml() {

            @Override
            public void onItemClick(BaseAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                // A tap on a guide item is handed to StudyItemClickHelper. A tap on the see-more
                // button opens MineCourseActivity with a request of type "d" and 0 as its second
                // argument.
                BaseLayoutItem item = (BaseLayoutItem) adapter.getData(position);
                if (item != null && item instanceof StudyDailyGuideItem) {
                    StudyItemClickHelper helper = new StudyItemClickHelper();
                    helper.onDailyItemClick(getActivity(),(StudyDailyGuideItem)item);
                }else if (item instanceof StudySeeMoreBtnItem) {
                    MineCourseRequest request = new MineCourseRequest();
                    request.setType("d");
                    MineCourseActivity.comeIn(mContext, 0,request);
                }
            }

            @Override
            public void onItemLongClick(BaseAdapter adapter, View view, int position) {
                super.onItemLongClick(adapter, view, position);
                BaseLayoutItem item = (BaseLayoutItem) adapter.getData(position);

                if (item instanceof StudyDailyGuideItem) {
                    // A long press on a guide item collects its product id, last article id,
                    // product type, top flag and had_sub flag. These feed the settings dialog
                    // anchored on the pressed view.
                    long product_id = ((StudyDailyGuideItem) item).getData().getProduct().getId();
                    long f_id = ((StudyDailyGuideItem) item).getData().getRate().getLast_article_id();
                    String type = ((StudyDailyGuideItem) item).getData().getProduct().getType();
                    boolean isTop = ((StudyDailyGuideItem) item).getData().isTop();
                    boolean cloud = ((StudyDailyGuideItem) item).getData().getProduct().isHad_sub();
                    StudyColumnSettingDialog dialog = StudyColumnSettingDialog.Companion.show(
                            getParentFragmentManager(),
                            view,
                            new StudyColumnSettingEntity(isTop, type, product_id, cloud),
                            "正在学习"
                    );
                    // "downLoad" opens the video download dialog for a daily album, sized from the
                    // dialog's ll_content. Every other action goes to learnMark with the product
                    // type and id, and the returned null satisfies the listener's return type.
                    dialog.setClickListener((type2) -> {
                        switch (type2) {
                            case "downLoad":
                                AlbumDbInfo albumDbInfo = VideoDownLoadHelper.staticCreateDailyAlbum();
                                studyExploreViewModel.showVideoDownLoadDialog(
                                        getActivity(),
                                        getParentFragmentManager(),
                                        StudyColumnSettingDialog.Companion.getVidDLoadDialogHeight(dialog, R.id.ll_content),
                                        product_id,
                                        Math.toIntExact(f_id),
                                        albumDbInfo, true
                                );
                                break;
                            default:
                                studyExploreViewModel.learnMark(type2, type, product_id);
                                break;
                        }
                        return null;
                    });
                }

            }
        });

    }
}
