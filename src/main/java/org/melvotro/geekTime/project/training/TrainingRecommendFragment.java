/*
 * Shows the training camp "recommend" tab as a pull-to-refresh RecyclerView whose rows are built
 * by the presenter and handed back through setFoundItems. A MultiTypeAdapter picks one binder per
 * row class, reading from a list that this fragment owns and refills on every result. initView
 * must create the exposure manager before initRv, because the banner binder gets it while the
 * adapter is registered. Login and logout events, pull-to-refresh and the first init all call the
 * presenter's refreshData. Banner and banner-bar clicks open the ad's target and report the click.
 */
package org.melvotro.geekTime.project.training;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.core.app.BaseApplication;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.common.BooleanResult;
import org.melvotro.geekTime.bury.BuryDataFormatUtils;
import org.melvotro.geekTime.bury.training.ClickTrainingcampBanner;
import org.melvotro.geekTime.bury.training.ClickTrainingcampShare;
import org.melvotro.geekTime.bury.training.TrainingcampTabBanner;
import org.melvotro.geekTime.framework.fragment.AbsNetBaseFragment;
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager;
import org.melvotro.geekTime.fuction.live.util.DensityUtil;
import org.melvotro.geekTime.project.common.helper.AdJumpHelper;
import org.melvotro.geekTime.project.common.helper.IAdJump;
import org.melvotro.geekTime.project.foundv3.FoundEventDispatchHelper;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundBannerBarEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundBannerEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundNavigationAssistantEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundTabEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.common.CommonTitleEntity;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.common.CommonTitleItemBinders;
import org.melvotro.geekTime.project.training.entity.TrainingExperienceClassEntity;
import org.melvotro.geekTime.project.training.entity.TrainingListDataEntity;
import org.melvotro.geekTime.project.training.mvp.TrainingRecommendContract;
import org.melvotro.geekTime.project.training.mvp.TrainingRecommendModel;
import org.melvotro.geekTime.project.training.mvp.TrainingRecommendPresenter;
import org.melvotro.geekTime.project.training.ui.TrainingBannerBarItemBinders;
import org.melvotro.geekTime.project.training.ui.TrainingBannerItemBinders;
import org.melvotro.geekTime.project.training.ui.TrainingExperienceClassItemBinders;
import org.melvotro.geekTime.project.training.ui.TrainingListDataItemBinders;
import org.melvotro.geekTime.project.training.ui.TrainingNavigationAssistantItemBinders;
import org.melvotro.geekTime.project.training.ui.TrainingNoMoreDataItemBinders;
import org.melvotro.geekTimeKtx.funtion.exposed.ExposureManager;

/**
 * Acts as the MVP view, as the listener for banner and banner-bar clicks, and as the refresh
 * listener, so all callbacks for this screen end up here.
 */
public class TrainingRecommendFragment extends AbsNetBaseFragment<TrainingRecommendPresenter, TrainingRecommendModel> implements TrainingRecommendContract.V,
        TrainingBannerItemBinders.OnBannerClickedListener, TrainingBannerBarItemBinders.OnBannerBarClickedListener, OnRefreshLoadMoreListener {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.frBg)
    View frBg;
    /**
     * Assigned in initView before initRv runs, since initAdapter passes it to
     * TrainingBannerItemBinders and would pass null otherwise.
     */
    private ExposureManager exposureManager;
    private final MultiTypeAdapter adapter = new MultiTypeAdapter();
    /**
     * The adapter is given this list once in initAdapter; setFoundItems clears and refills it in
     * place, so the adapter never needs a new setItems call.
     */
    private final List<Object> trainingItems = new ArrayList<>();
    /**
     * 100dp converted to pixels, the scroll distance at which the background reaches full alpha;
     * at density 3 this is 300px, so an offset of 150px gives alpha 0.5.
     */
    private static final int bgAlphaDy = DensityUtil.dp2px(BaseApplication.getContext(), 100);

    /**
     * Each row class maps to exactly one binder, and String maps to the footer text that
     * setFoundItems appends after the real rows.
     */
    private void initAdapter() {
        adapter.register(FoundBannerEntity.class, new TrainingBannerItemBinders(this, this, exposureManager));
        adapter.register(FoundNavigationAssistantEntity.class, new TrainingNavigationAssistantItemBinders());
        adapter.register(FoundBannerBarEntity.class, new TrainingBannerBarItemBinders(this::onBannerBarClicked, 345, 60));
        // Title clicks go through FoundEventDispatchHelper with the fragment's current context,
        // which is read each time a click happens.
        adapter.register(CommonTitleEntity.class,
                new CommonTitleItemBinders(null, (title, v) -> FoundEventDispatchHelper.dispatchTitleClicked(title, v, getContext())));
        adapter.register(TrainingExperienceClassEntity.class, new TrainingExperienceClassItemBinders((title, v) -> FoundEventDispatchHelper.dispatchTitleClicked(title, v, getContext())));
        adapter.register(TrainingListDataEntity.class, new TrainingListDataItemBinders(getChildFragmentManager()));
        adapter.register(String.class, new TrainingNoMoreDataItemBinders());
        adapter.setItems(trainingItems);
    }

    private void initRv() {
        initAdapter();

        // Load-more is switched off, so the whole list comes from one refresh and only
        // pull-to-refresh triggers reloading.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            /**
             * Fades the background in with the list's vertical scroll offset.
             * @param recyclerView
             * @param dx The amount of horizontal scroll.
             * @param dy The amount of vertical scroll.
             */
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Uses the total offset from the top rather than the per-event dy, so the alpha
                // follows the list position and scrolling back up fades the background out again.
                int alpha = recyclerView.computeVerticalScrollOffset();
                frBg.setAlpha((alpha * 1.0f / bgAlphaDy));
            }
        });
        recyclerView.setLayoutManager(new GkLinerLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Login and logout both reload the recommend data and, when the parent is
     * TrainingMainFragment, also reload its hot words.
     */
    private void regRxBus() {
        mRxManager.on("LOGIN_OUT_SUCCESS", o -> {
            mPresenter.refreshData();
            // The instanceof check also covers a null parent, so the hot-word reload is skipped
            // when the fragment is hosted elsewhere.
            if (getParentFragment() instanceof TrainingMainFragment) {
                ((TrainingMainFragment) getParentFragment()).getHotWords();
            }
        });
        mRxManager.on("login_success", o -> {
            //登录成功
            mPresenter.refreshData();
            if (getParentFragment() instanceof TrainingMainFragment) {
                ((TrainingMainFragment) getParentFragment()).getHotWords();
            }
        });
    }

    @Override
    public void extraInit() {
        super.extraInit();

        // Starts the first load; the rows arrive later through setFoundItems.
        mPresenter.refreshData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_training_recommend;
    }

    @Override
    public void initModel() {
        super.initModel();
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // Gives the presenter its model and this fragment as the view, so refreshData results come
        // back to setFoundItems.
        mPresenter.setMV(mModel, this);
    }

    @Override
    public void initView() {
        // Must come before initRv, which registers the banner binder with this manager.
        exposureManager = new ExposureManager(this);// 曝光管理
        initRv();

        regRxBus();
    }

    @Override
    public void onBannerBarClicked(IAdJump data) {
        // Opens the bar's target first, then reports a click under the button name "顶部广告条" with
        // the ad title as content.
        AdJumpHelper.adJump(getContext(), data);

        /*
         * 打点 “顶部广告条” 数据
         * */
        ClickTrainingcampShare.getInstance(mContext)
                .put("button_name", "顶部广告条")
                .put("click_content", data.getAdTitle())
                .report();
    }

    @Override
    public void onBannerClicked(IAdJump data, int position) {
        // The binder's position is 0-based, so position + 1 is formatted; the first banner
        // (position 0) is reported as number 1.
        ClickTrainingcampBanner.getInstance(getContext())
                .put("click_content", data.getAdTitle())
                .put("position_num", BuryDataFormatUtils.getPositionNum(position + 1))
                .report();
        AdJumpHelper.adJump(getContext(), data);

        // A second report for the banner tab, sent after the click report and after navigation has
        // started.
        TrainingcampTabBanner
                .getInstance(mContext)
                .report();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The spinner this starts is stopped in setFoundItems when the presenter delivers data.
        mPresenter.refreshData();
    }

    @Override
    public void setMainTabs(List<FoundTabEntity> list) {

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void setFoundItems(List<Object> list, boolean fromCache) {
        // Ends the refresh animation and marks it successful whenever data arrives, cached or not.
        smartRefreshLayout.finishRefresh(true);
        trainingItems.clear();
        trainingItems.addAll(list);
        // Appends the "已经全部加载完毕" footer as a String, which binds to TrainingNoMoreDataItemBinders;
        // with 4 result rows the list holds 5 and the footer is at index 4.
        trainingItems.add(trainingItems.size(),"已经全部加载完毕");
        // The whole list is rebuilt, so a full notify is used; fromCache makes no difference here.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void trainingAppointSuccess(BooleanResult data, long pid, int position) {


    }

}
