/*
 * Shows one training tab's content as a list: an optional banner bar, then one section per sub
 * navigation. newInstance stores a LocalInfosBean in the arguments. extraInit reads it back and
 * rebuilds items from its first banner and its sub navs. initRv registers the banner bar binder
 * and the section binder on an adapter given that list. Appointment taps from the row binders come
 * in through appointOnClick and go to the presenter with the row's sku and spu. The presenter's
 * reply reaches trainingAppointSuccess, which marks matching products and refreshes their
 * sections.
 */
package org.melvotro.geekTime.project.training.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.core.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.common.BooleanResult;
import org.melvotro.geekTime.bury.training.ClickTrainingcampFormalCourses;
import org.melvotro.geekTime.framework.fragment.AbsNetBaseFragment;
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager;
import org.melvotro.geekTime.project.common.helper.AdJumpHelper;
import org.melvotro.geekTime.project.common.helper.IAdJump;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundBannerBarEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundTabEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB24;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.block.FoundBannerBarItemBinders;
import org.melvotro.geekTime.project.training.entity.TrainingContentListEntity;
import org.melvotro.geekTime.project.training.entity.TrainingContentSmallListEntity;
import org.melvotro.geekTime.project.training.entity.TrainingListDataEntity;
import org.melvotro.geekTime.project.training.mvp.TrainingRecommendContract;
import org.melvotro.geekTime.project.training.mvp.TrainingRecommendModel;
import org.melvotro.geekTime.project.training.mvp.TrainingRecommendPresenter;

public class TrainingContentListFragment extends AbsNetBaseFragment<TrainingRecommendPresenter, TrainingRecommendModel> implements TrainingRecommendContract.V, FoundBannerBarItemBinders.OnBannerBarClickedListener, TrainingContentListSmallItemBinders.TrainingAppointOnClickListener {

    private static final String LOCAL_INFO_STRING = "localInfoString";
    /**
     * Arguments key written by newInstance and read back in extraInit.
     */
    private static final String LOCAL_INFO = "localInfo";
    @BindView(R.id.rv)
    RecyclerView rv;
    private MultiTypeAdapter adapter = new MultiTypeAdapter();
    /**
     * Set from the arguments in extraInit. It is dereferenced there and in onBannerBarClicked, so
     * both depend on it being present.
     */
    private TrainingListDataEntity.LocalInfosBean localInfosBean;


    /**
     * Holds the rows; trainingAppointSuccess uses indices in this list as adapter positions.
     */
    private final List<Object> items = new ArrayList<>();

    private TrainingContentListItemBinders trainingContentListItemBinders;

    @Override
    public void initModel() {
        super.initModel();
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // Connects model and view on the presenter; appointment results come back through this
        // view.
        mPresenter.setMV(mModel, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_training_content_list;
    }

    @Override
    public void initView() {
        initRv();
    }

    private void initRv() {
        // 345 and 40 are the width and height in dp, giving the banner its height/width ratio.
        adapter.register(FoundBannerBarEntity.class, new TrainingContentBannerBarItemBinders(this::onBannerBarClicked, 345, 40));
        // This fragment is the appointment listener, and the section binder passes it to every
        // nested row.
        trainingContentListItemBinders = new TrainingContentListItemBinders(this);
        adapter.register(TrainingContentListEntity.class, trainingContentListItemBinders);
        adapter.setItems(items);
        rv.setLayoutManager(new GkLinerLayoutManager(getContext()));
        rv.setAdapter(adapter);
    }

    /**
     * The bean must be Serializable, since it is stored with putSerializable.
     */
    public static TrainingContentListFragment newInstance(TrainingListDataEntity.LocalInfosBean localInfosBean) {

        Bundle args = new Bundle();
        args.putSerializable(LOCAL_INFO, localInfosBean);

        TrainingContentListFragment fragment = new TrainingContentListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onBannerBarClicked(IAdJump data) {
        // Opens the ad's target first, then reports the click with the tab title from
        // localInfosBean.
        AdJumpHelper.adJump(getContext(), data);
        ClickTrainingcampFormalCourses.getInstance(mContext)
                .put("click_advertisement", localInfosBean.getTabTitle()).report();
    }

    @Override
    public void setFoundItems(List<Object> items, boolean isFromCached) {

    }

    @Override
    public void setMainTabs(List<FoundTabEntity> tabs) {

    }

    /**
     * Scans every section for a product with this sku, marks the first match in each section as
     * appointed and refreshes that section. pos is not used. The refresh works because the section
     * binder rebuilds its rows from the products, copying isHadAppoint.
     */
    @Override
    public void trainingAppointSuccess(BooleanResult booleanResult, long sku, int pos) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof TrainingContentListEntity) {
                TrainingContentListEntity temp = (TrainingContentListEntity) items.get(i);
                for (int j = 0; j < temp.getProductsBeanList().size(); j++) {
                    if (temp.getProductsBeanList().get(j).getSku() == sku) {
                        temp.getProductsBeanList().get(j).setHadAppoint(true);
                        adapter.notifyItemChanged(i);
                        // Ends only this section's search; a matching sku in a later section is
                        // marked as well.
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void appointOnClick(TrainingContentSmallListEntity trainingContentSmallListEntity, int pos) {
        toast(pos + "");
        // The sku sent here is how trainingAppointSuccess later finds the product again.
        mPresenter.trainingAppoint(trainingContentSmallListEntity.getSku(), trainingContentSmallListEntity.getSpu(), pos);
    }

    @Override
    public void extraInit() {
        super.extraInit();
        if (getArguments() != null) {
            localInfosBean = (TrainingListDataEntity.LocalInfosBean) getArguments().getSerializable(LOCAL_INFO);
        }
        // Clears first so that running this again does not duplicate rows.
        items.clear();
        if (!CollectionUtil.isEmpty(localInfosBean.getBanners())) {
            FoundBannerBarEntity foundBannerBarEntity = new FoundBannerBarEntity();
            // Only the first banner is shown, even when more are present.
            foundBannerBarEntity.setAdv(localInfosBean.getBanners().get(0));
            items.add(foundBannerBarEntity);
        }
        if (!CollectionUtil.isEmpty(localInfosBean.getSubNavs())) {
            for (int i = 0; i < localInfosBean.getSubNavs().size(); i++) {
                TrainingContentListEntity trainingContentListEntity = new TrainingContentListEntity();
                trainingContentListEntity.setTabTitle(localInfosBean.getTabTitle());
                trainingContentListEntity.setNavTitle(localInfosBean.getSubNavs().get(i).getTitle());
                // Without products, the section is still added; the section binder then detaches
                // its nested list.
                if (!CollectionUtil.isEmpty(localInfosBean.getSubNavs().get(i).getProducts())) {
                    trainingContentListEntity.setProductsBeanList(localInfosBean.getSubNavs().get(i).getProducts());
                }
                items.add(trainingContentListEntity);
            }
        }
    }
}
