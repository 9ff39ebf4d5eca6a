/*
 * Shows the discovery feed: one list, foundItems, of typed block entities drawn in a RecyclerView
 * by a MultiTypeAdapter, inside a SmartRefreshLayout. The main presenter fills the list;
 * setFoundItems replaces it on a refresh, and setFoundRecommendItems appends to it on a load-more.
 * Six more presenters (favourites, live booking, appointment, label list, label store, tribe vote)
 * use this fragment as their view. Their callbacks find the matching entity in foundItems, change
 * it in place and notify the adapter. Event-bus messages and LiveData observers start reloads
 * after login, logout, VIP or hobby changes, and scroll, visibility and lifecycle callbacks drive
 * exposure tracking.
 */
package org.melvotro.geekTime.project.foundv3;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.http.exception.ApiException;
import com.core.log.PrintLog;
import com.core.util.CollectionUtil;
import com.core.util.DisplayUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.ws.WsPreMsgBean;
import org.melvotro.geekTime.bean.function.zhibo.LivePreResult;
import org.melvotro.geekTime.bean.function.zhibo.LivePreStatusResult;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.bean.project.common.BooleanResult;
import org.melvotro.geekTime.bean.project.common.TribeVoteResult;
import org.melvotro.geekTime.bury.BuryDataFormatUtils;
import org.melvotro.geekTime.bury.expurse.APPPageLoading;
import org.melvotro.geekTime.bury.found.ClickExploreAlbum;
import org.melvotro.geekTime.bury.found.ClickExploreResource;
import org.melvotro.geekTime.bury.found.GuessWhatULikeClick;
import org.melvotro.geekTime.bury.found.GuessWhatULikeShow;
import org.melvotro.geekTime.bury.found.SaveInterestTagSuccess;
import org.melvotro.geekTime.bury.main.PageAppTab;
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager;
import org.melvotro.geekTime.framework.widget.toast.hud.HudBean;
import org.melvotro.geekTime.framework.widget.toast.hud.HudToast;
import org.melvotro.geekTime.framework.widget.view.MainBottomTabLayout;
import org.melvotro.geekTime.fuction.live.mvp.LivePreContact;
import org.melvotro.geekTime.fuction.live.mvp.LivePreModel;
import org.melvotro.geekTime.fuction.live.mvp.LivePrePresenter;
import org.melvotro.geekTime.fuction.live.util.DensityUtil;
import org.melvotro.geekTime.fuction.live.visibleEvent.LiveVisibleEvent;
import org.melvotro.geekTime.project.common.helper.AdJumpHelper;
import org.melvotro.geekTime.project.common.helper.IAdJump;
import org.melvotro.geekTime.project.common.mvp.appoint.AppointContact;
import org.melvotro.geekTime.project.common.mvp.appoint.AppointHelper;
import org.melvotro.geekTime.project.common.mvp.appoint.AppointModel;
import org.melvotro.geekTime.project.common.mvp.appoint.AppointPresenter;
import org.melvotro.geekTime.project.common.mvp.appoint.AppointResult;
import org.melvotro.geekTime.project.common.mvp.collect.FavContact;
import org.melvotro.geekTime.project.common.mvp.collect.FavModel;
import org.melvotro.geekTime.project.common.mvp.collect.FavPresenter;
import org.melvotro.geekTime.project.common.mvp.tribe.TribeVoteContract;
import org.melvotro.geekTime.project.common.mvp.tribe.TribeVoteModel;
import org.melvotro.geekTime.project.common.mvp.tribe.TribeVotePresenter;
import org.melvotro.geekTime.project.foundv3.data.entity.BaseFoundRecommendEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundBannerBarEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundBannerEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundDeepReadingEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundExperienceClassEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundFirstPromoEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundGeekMallEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundLiveContentPreEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundLiveEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundLiveOneLivingEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundLiveOnePreEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundMacTalkEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundNavigationAssistantEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundNavigationMainEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundNewerBenefitsEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundOpenClassEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundRecentlyHotLearn1Entity;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundRecentlyPublish1Entity;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundRecommendAiBlockEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundRecommendArticleEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundRecommendFooterBlockEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundRecommendLabelEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundRecommendLessonEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundRecommendPreciseEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundRecommendTipsEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundRecommendTitleEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundRecommendTribeDiscussEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundRecommendTribeOptionsEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundSelectedCollectionEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundTopicEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundTribeEnterEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.common.CommonTitleEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB18;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB19;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreTopicBanner;
import org.melvotro.geekTime.project.foundv3.interfaces.OnFoundTopicItemClickedListener;
import org.melvotro.geekTime.project.foundv3.interfaces.OnNegativeFeedbackClickedListener;
import org.melvotro.geekTime.project.foundv3.interfaces.OnRecommendItemListener;
import org.melvotro.geekTime.project.foundv3.interfaces.OnlabelClickedListener;
import org.melvotro.geekTime.project.foundv3.mvp.FoundRecommendContract;
import org.melvotro.geekTime.project.foundv3.mvp.FoundRecommendModel;
import org.melvotro.geekTime.project.foundv3.mvp.FoundRecommendPresenter;
import org.melvotro.geekTime.project.foundv3.ui.FoundRecommendFooter;
import org.melvotro.geekTime.project.foundv3.ui.FoundRecommendPopup;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.block.FoundBannerBarItemBinders;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.block.FoundBannerItemBinders;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.block.FoundDeepReadingItemBinders;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.block.FoundExperienceClassItemBinders;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.block.FoundFirstPromoItemBinders;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.block.FoundGeekMallItemBinders;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.block.FoundHandpickListItemBinder;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.block.FoundLiveItemBinders;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.block.FoundLiveOneItemLivingBinders;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.block.FoundLiveOneItemPreBinders;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.block.FoundMacTalkItemBinders;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.block.FoundNavigationAssistantItemBinders;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.block.FoundNavigationMainHItemBinders;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.block.FoundNavigationMainHTwoItemBinders;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.block.FoundNewerBenefitsItemBinders;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.block.FoundOpenClassItemBinders;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.block.FoundRecentlyHotLearn1ItemBinder;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.block.FoundRecentlyPublish1ItemBinder;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.block.FoundRecommendAiBlockBinders;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.block.FoundRecommendArticleItemBinders;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.block.FoundRecommendFooterBlockBinders;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.block.FoundRecommendLabelItemBinders;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.block.FoundRecommendLessonItemBinders;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.block.FoundRecommendPreciseItemBinders;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.block.FoundRecommendTipsItemBinders;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.block.FoundRecommendTitleItemBinders;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.block.FoundRecommendTribeDiscussItemBinders;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.block.FoundRecommendTribeOptionsItemBinders;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.block.FoundTopicAStyleWithAdItemBinders;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.block.FoundTopicAStyleWithoutAdItemBinders;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.block.FoundTopicBStyleWithAdItemBinders;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.block.FoundTopicBStyleWithoutAdItemBinders;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.block.FoundTopicCStyleWithAdItemBinders;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.block.FoundTopicCStyleWithoutAdItemBinders;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.block.FoundTribeEnterItemBinders;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.common.CommonTitleItemBinders;
import org.melvotro.geekTime.project.foundv3.vm.FoundRecommendViewModel;
import org.melvotro.geekTime.project.lecture.dailylesson.classification.result.DLLabelListResult;
import org.melvotro.geekTime.project.lecture.dailylesson.classification.result.LabelBean;
import org.melvotro.geekTime.project.lecture.dailylesson.dialog.DailyLessonMainDialogUtil;
import org.melvotro.geekTime.project.lecture.dailylesson.mvp.DLLabelStoreContact;
import org.melvotro.geekTime.project.lecture.dailylesson.mvp.DLLabelStoreModel;
import org.melvotro.geekTime.project.lecture.dailylesson.mvp.DLLabelStorePresenter;
import org.melvotro.geekTime.project.lecture.dailylesson.result.DLLabelCheckResult;
import org.melvotro.geekTime.project.lecture.dailylesson.videoList.mvp.LabelListContact;
import org.melvotro.geekTime.project.lecture.dailylesson.videoList.mvp.LabelListModel;
import org.melvotro.geekTime.project.lecture.dailylesson.videoList.mvp.LabelListPresenter;
import org.melvotro.geekTime.project.start.MainActivity;
import org.melvotro.geekTimeKtx.framework.widget.itemBinders.GeekTimeErrorEntity;
import org.melvotro.geekTimeKtx.framework.widget.itemBinders.GeekTimeErrorItemBinders;
import org.melvotro.geekTimeKtx.funtion.exposed.ExposureManager;
import org.melvotro.geekTimeKtx.funtion.vip.VipInfo;
import org.melvotro.geekTimeKtx.network.response.misc.FreeCard;
import org.melvotro.geekTimeKtx.project.candy.vm.CandyViewModel;
import org.melvotro.geekTimeKtx.project.store.msgbean.StoreMsgBean;

/**
 * 发现tab
 */
@AndroidEntryPoint
public class FoundRecommendFragment extends
        Hilt_FoundRecommendFragment<FoundRecommendPresenter, FoundRecommendModel> implements
        FoundRecommendContract.V, AppointContact.V, LivePreContact.V,
        FavContact.V, LabelListContact.V, DLLabelStoreContact.V,
        TribeVoteContract.V, OnRefreshLoadMoreListener, OnRecommendItemListener,
        OnNegativeFeedbackClickedListener, OnlabelClickedListener,
        OnFoundTopicItemClickedListener, FoundLiveOneItemPreBinders.LiveOnClickListener,
        FoundRecommendTribeOptionsItemBinders.OnTribeOptionsClickListener,
        FoundBannerItemBinders.OnBannerClickedListener,
        FoundBannerBarItemBinders.OnBannerBarClickedListener  {

    /**
     * The adapter takes foundItems as its items at the end of initAdapter, so any change to
     * foundItems must be followed by a notify call on this adapter, or the RecyclerView will show
     * stale rows.
     */
    private final MultiTypeAdapter adapter = new MultiTypeAdapter();
    /**
     * The only backing list for the feed. It is changed in place with clear, addAll, add and
     * remove and is never reassigned, so the adapter keeps the same reference. Its indices are
     * used directly as adapter positions by notifyItemChanged and by the exposure helpers.
     */
    private final List<Object> foundItems = new ArrayList<>();

    /**
     * The pull-to-refresh and load-more container. initRv makes this fragment its listener, and
     * setFoundItems, setFoundRecommendItems and childInterceptException end its refresh and
     * load-more states.
     */
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * 直播列表
     */
    private LivePreContact.M liveM;
    /**
     * Books a live session from onPreLive. The result comes back in livePreSuccess.
     */
    private LivePreContact.P liveP;
    /**
     * Created in initView before initRv, because initAdapter passes it to several binders. If it
     * were created later, those binders would get null.
     */
    private ExposureManager exposureManager;

    private FavContact.M favM;
    /**
     * Driven by onCollection through doFav or unDoFav. The outcome arrives in doFavSuccess or
     * unDoFavSuccess, which flip the matching entity's flag.
     */
    private FavContact.P favPresenter;

    private AppointContact.M appointModel;
    /**
     * Used only by livePreSuccess to request a mini-program code. The reply is handled in
     * getWxliteurlSuccess.
     */
    private AppointContact.P appointPresenter;

    //圈子调研
    private TribeVoteContract.M voteM;
    /**
     * onTribeOptionsClicked forwards option votes here. The success callback doVoteSuccess does
     * nothing.
     */
    private TribeVoteContract.P voteP;


    /**
     * 猜你喜欢标签
     */
    private LabelListContact.M labelListM;
    /**
     * requestLabelIfNeed asks this presenter for labels after each full refresh.
     * getLabelListSuccess stores the reply in labelBeanList.
     */
    private LabelListContact.P labelListP;
    /**
     * Null until the first label reply, and emptied after a successful save. While it is null or
     * empty, onLabelClicked returns without opening the dialog.
     */
    private List<LabelBean> labelBeanList;
    /**
     * Created on the first label click and reused after that. setLabelStoreStatus dismisses its
     * dialog.
     */
    private DailyLessonMainDialogUtil dailyLessonMainDialogUtil;
    /**
     * Set in the dialog listener of onLabelClicked just before the save request.
     * setLabelStoreStatus reads it and puts it back to -1, so each successful save reports at most
     * once.
     */
    private int saveLabelSize = -1;//保存标签数，用于埋点，-1时埋点不生效
    /**
     * 保存标签
     */
    private DLLabelStoreContact.M labelStoreM;
    /**
     * Saves the chosen labels. The outcome arrives in setLabelStoreStatus.
     */
    private DLLabelStoreContact.P labelStoreP;

    @BindView(R.id.frBg)
    View frBg;
    /**
     * 100 dp in pixels, computed once when the class loads, using the application context.
     * onScrolled divides the scroll offset by it, so on a 3x screen (300 px) an offset of 150 px
     * gives an alpha of 0.5.
     */
    private static final int bgAlphaDy = DensityUtil.dp2px(BaseApplication.getContext(), 100.0F);

    /**
     * Scoped to this fragment through ViewModelProvider(this) in initView. regRxBus observes its
     * hotCourseLiveData.
     */
    private FoundRecommendViewModel foundRecommendViewModel;
    /**
     * Must be assigned before initAdapter runs, because the newer-benefits and first-promo binders
     * receive this instance. Its candyLiveData feeds onNewerBenefitsPanelChanged.
     */
    private CandyViewModel candyViewModel;

    /**
     * Registers one binder, or a binder group, for each entity class the feed can hold, then
     * attaches foundItems. Binders capture exposureManager, candyViewModel and this fragment as
     * listeners, so those must exist before this runs.
     */
    private void initAdapter() {
        // The error row's retry reloads the feed without scrolling. The callback must return a
        // value, and null is returned because it carries nothing. A successful retry replaces the
        // error row through setFoundItems.
        adapter.register(GeekTimeErrorEntity.class, new GeekTimeErrorItemBinders(() -> {
            requestData(false);
            return null;
        }));
        // This fragment is passed as the banner click listener, so taps on carousel banners come
        // back to onBannerClicked, which tracks them and then jumps through AdJumpHelper.
        adapter.register(FoundBannerEntity.class, new FoundBannerItemBinders(this,this, 0,0,exposureManager, "found"));
        adapter.register(FoundDeepReadingEntity.class, new FoundDeepReadingItemBinders());
        // Title taps in this block, and in the open-class and common-title blocks below, all go
        // through FoundEventDispatchHelper.dispatchTitleClicked with the current context.
        adapter.register(FoundExperienceClassEntity.class, new FoundExperienceClassItemBinders((pos,commonTitleEntity)->{
            FoundEventDispatchHelper.dispatchTitleClicked(pos,commonTitleEntity,getContext());
        }));
        adapter.register(FoundGeekMallEntity.class, new FoundGeekMallItemBinders());
        //直播
        FoundLiveItemBinders liveItemBinders = new FoundLiveItemBinders();
        // Booking taps inside the grouped live block call back onPreLive on this fragment.
        liveItemBinders.setLiveOnClickListener(this);
        adapter.register(FoundLiveEntity.class, liveItemBinders);
        FoundLiveOneItemPreBinders liveOneItemPreBinders = new FoundLiveOneItemPreBinders();
        liveOneItemPreBinders.setLiveOnClickListener(this);
        adapter.register(FoundLiveOnePreEntity.class, liveOneItemPreBinders);
        // This binder gets no listener. Living entities instead get scroll-state updates from the
        // idle handler in initRv.
        adapter.register(FoundLiveOneLivingEntity.class, new FoundLiveOneItemLivingBinders());

        adapter.register(FoundMacTalkEntity.class, new FoundMacTalkItemBinders());
        // One entity class has two layouts. The linker returns the H binder only when style is
        // exactly 1, and any other style, for example 2 or 0, uses the HTwo binder.
        adapter.register(FoundNavigationMainEntity.class).to(new FoundNavigationMainHItemBinders(this), new FoundNavigationMainHTwoItemBinders(this))
                .withClassLinker((position, foundNavigationMainEntity) -> {
                    if (foundNavigationMainEntity.getStyle() == 1) {
                        return FoundNavigationMainHItemBinders.class;
                    }
                    return FoundNavigationMainHTwoItemBinders.class;
                });
        adapter.register(FoundNavigationAssistantEntity.class, new FoundNavigationAssistantItemBinders(exposureManager));
        // Shares candyViewModel with the binder. When candy info changes,
        // onNewerBenefitsPanelChanged rebinds every row of this type.
        adapter.register(FoundNewerBenefitsEntity.class, new FoundNewerBenefitsItemBinders(candyViewModel));
        adapter.register(FoundRecommendAiBlockEntity.class, new FoundRecommendAiBlockBinders(exposureManager));
        adapter.register(FoundFirstPromoEntity.class, new FoundFirstPromoItemBinders(this.getChildFragmentManager(),candyViewModel));
        adapter.register(FoundOpenClassEntity.class, new FoundOpenClassItemBinders(exposureManager,((pos,commonTitleEntity)->{
            FoundEventDispatchHelper.dispatchTitleClicked(pos,commonTitleEntity,getContext());
        })));
        adapter.register(FoundSelectedCollectionEntity.class, new FoundHandpickListItemBinder(this));
        FoundTopicAStyleWithAdItemBinders styleWithAdItemBinders = new FoundTopicAStyleWithAdItemBinders(this);
        styleWithAdItemBinders.setOnRecommendItemListener(this);
        FoundTopicAStyleWithoutAdItemBinders styleWithoutAdItemBinders = new FoundTopicAStyleWithoutAdItemBinders(this);
        styleWithoutAdItemBinders.setOnRecommendItemListener(this);

        FoundTopicBStyleWithAdItemBinders BStyleWithAdItemBinders = new FoundTopicBStyleWithAdItemBinders(this);
        BStyleWithAdItemBinders.setOnRecommendItemListener(this);
        FoundTopicBStyleWithoutAdItemBinders BStyleWithoutAdItemBinders = new FoundTopicBStyleWithoutAdItemBinders(this);
        BStyleWithoutAdItemBinders.setOnRecommendItemListener(this);

        FoundTopicCStyleWithAdItemBinders CStyleWithAdItemBinders = new FoundTopicCStyleWithAdItemBinders(this);
        CStyleWithAdItemBinders.setOnRecommendItemListener(this);
        FoundTopicCStyleWithoutAdItemBinders CStyleWithoutAdItemBinders = new FoundTopicCStyleWithoutAdItemBinders(this);
        CStyleWithoutAdItemBinders.setOnRecommendItemListener(this);

        // Six binders serve FoundTopicEntity. The linker picks a style from the topic type (1
        // gives A, 2 gives B, 3 gives C) and then the variant with or without an ad, depending on
        // whether the banners list has entries. For example, type 2 with three banners uses
        // BStyleWithAd, and type 3 with a null banners list uses CStyleWithoutAd. Each of the six
        // has this fragment as its topic-click and recommend-item listener.
        adapter.register(FoundTopicEntity.class).to(styleWithAdItemBinders,styleWithoutAdItemBinders,BStyleWithAdItemBinders,BStyleWithoutAdItemBinders,CStyleWithAdItemBinders,CStyleWithoutAdItemBinders)
                .withClassLinker((pos,topicEntity)->{
                    // getExploreProductB11 is dereferenced with no null check, so every topic
                    // entity must carry it.
                    if(topicEntity.getExploreProductB11().getType() == 1){
                        // A null banners list and an empty one both count as having no ad.
                        if(topicEntity.getExploreProductB11().getBanners()==null || topicEntity.getExploreProductB11().getBanners().size() == 0){
                            return FoundTopicAStyleWithoutAdItemBinders.class;
                        }
                        return FoundTopicAStyleWithAdItemBinders.class;
                    }else if(topicEntity.getExploreProductB11().getType() == 2){
                        if(topicEntity.getExploreProductB11().getBanners() == null || topicEntity.getExploreProductB11().getBanners().size() == 0){
                            return FoundTopicBStyleWithoutAdItemBinders.class;
                        }
                        return FoundTopicBStyleWithAdItemBinders.class;
                    }else if(topicEntity.getExploreProductB11().getType() == 3){
                        if(topicEntity.getExploreProductB11().getBanners() == null || topicEntity.getExploreProductB11().getBanners().size() == 0){
                            return FoundTopicCStyleWithoutAdItemBinders.class;
                        }
                        return FoundTopicCStyleWithAdItemBinders.class;
                    }else{
                        return null;
                    }
                });

        // These binders take this fragment as their listener. Taps, long presses and attach or
        // detach events come back to onRecommendItemClicked, onRecommendItemLongClicked and
        // onRecommendItemAttachToWindow or onRecommendItemDetachFromWindow.
        adapter.register(FoundRecommendTitleEntity.class, new FoundRecommendTitleItemBinders(this));
        adapter.register(FoundRecommendLabelEntity.class, new FoundRecommendLabelItemBinders(this));
        adapter.register(FoundRecommendLessonEntity.class, new FoundRecommendLessonItemBinders(this));
        adapter.register(FoundRecommendArticleEntity.class, new FoundRecommendArticleItemBinders(this));
        // The fragment is passed three times, once for each listener interface the binder needs.
        // Vote choices come back through onTribeOptionsClicked.
        adapter.register(FoundRecommendTribeOptionsEntity.class, new FoundRecommendTribeOptionsItemBinders(this,this,this));
        adapter.register(FoundRecommendTribeDiscussEntity.class, new FoundRecommendTribeDiscussItemBinders(this));
        adapter.register(FoundRecommendTipsEntity.class, new FoundRecommendTipsItemBinders());
        
        // Generic block titles share one dispatch path for clicks and report exposure through
        // exposureManager.
        adapter.register(CommonTitleEntity.class, new CommonTitleItemBinders(exposureManager,(pos, data) -> {
            FoundEventDispatchHelper.dispatchTitleClicked(pos,data,getContext());
        }));
        
        // Banner-bar taps come back to onBannerBarClicked, which tracks the ad title before
        // jumping.
        adapter.register(FoundBannerBarEntity.class, new FoundBannerBarItemBinders(exposureManager,this));
        adapter.register(FoundTribeEnterEntity.class, new FoundTribeEnterItemBinders());
        adapter.register(FoundRecentlyPublish1Entity.class, new FoundRecentlyPublish1ItemBinder());
        adapter.register(FoundRecentlyHotLearn1Entity.class, new FoundRecentlyHotLearn1ItemBinder());
        adapter.register(FoundRecommendFooterBlockEntity.class, new FoundRecommendFooterBlockBinders());
        // trackAppPageloading later reads the title and position of the last entity of this type
        // to choose the page name it reports.
        adapter.register(FoundRecommendPreciseEntity.class, new FoundRecommendPreciseItemBinders());
        // Hands over the list instance itself, so later clear and addAll calls on foundItems are
        // what the adapter renders.
        adapter.setItems(foundItems);
    }




    /**
     * Called once from initView. It builds the adapter, installs the layout manager and scroll
     * handling, and wires refresh and load-more to this fragment.
     */
    private void initRv() {
        // Must come before setAdapter, so every binder is registered before the first layout pass.
        initAdapter();
        // The scroll handlers and the exposure helpers cast this manager back to
        // LinearLayoutManager or GkLinerLayoutManager.
        recyclerView.setLayoutManager(new GkLinerLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // Removes any scroll listener already on the view, so only the listener added below runs.
        recyclerView.clearOnScrollListeners();

        // onScrollStateChanged handles tab state, logging and live-block visibility. onScrolled
        // fades the background on every scroll delta.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Tab state is checked only when the list comes to rest, not on every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int scrollDistance = recyclerView.computeVerticalScrollOffset();
                    // The tab switches to its animated state once the offset passes three quarters
                    // of the screen height; on a 2400 px screen the threshold is 1800 px, so an
                    // offset of 2000 px is animated and 1500 px is normal. A null activity during
                    // detach throws NullPointerException, which is caught and ignored.
                    try{
                        //超过屏幕3/4的高度时切换tab状态
                        if (scrollDistance > (DisplayUtil.getScreenHeight(recyclerView.getContext()) * 3 / 4)) {
                            ((MainActivity) getActivity()).refreshTab(0, MainBottomTabLayout.TAB_STATUS_ANIMATED);
                        } else {
                            ((MainActivity) getActivity()).refreshTab(0, MainBottomTabLayout.TAB_STATUS_NORMAL);
                        }
                    } catch(NullPointerException npe){

                    }

                }
                // The four positions are read and logged on every state change, but they are only
                // sent to live entities when the list is idle.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                int firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                int lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                String format = "MainActivity onScrollStateChanged  newState=%s\n " +
                        "firstVisibleItemPosition=%s ," +
                        "firstCompletelyVisibleItemPosition=%s\n " +
                        "lastVisibleItemPosition=%s ," +
                        "lastCompletelyVisibleItemPosition=%s";
                PrintLog.i("OnScrollListener", String.format(format, newState, firstVisibleItemPosition, firstCompletelyVisibleItemPosition, lastVisibleItemPosition, lastCompletelyVisibleItemPosition));
                // At rest, one LiveVisibleEvent carrying the current visible range is built and
                // handed to the live entities.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LiveVisibleEvent visibleEvent = new LiveVisibleEvent();
                    visibleEvent.firstVisibleItemPosition = firstVisibleItemPosition;
                    visibleEvent.firstCompletelyVisibleItemPosition = firstCompletelyVisibleItemPosition;
                    visibleEvent.lastVisibleItemPosition = lastVisibleItemPosition;
                    visibleEvent.lastCompletelyVisibleItemPosition = lastCompletelyVisibleItemPosition;
                    // Walks the whole list, not only the visible range. Only FoundLiveEntity and
                    // FoundLiveOneLivingEntity receive the event, and each decides from the
                    // positions what to do.
                    for (Object o : foundItems) {
                        if (o instanceof FoundLiveEntity) {
                            ((FoundLiveEntity) o).onScrollStateChanged(visibleEvent);
                        } else if (o instanceof FoundLiveOneLivingEntity) {
                            ((FoundLiveOneLivingEntity) o).onScrollStateChanged(visibleEvent);
                        }
                    }
                }
            }


            // Runs on every scroll delta, so the background alpha follows the finger continuously.
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                int scrollDistance = recyclerView.computeVerticalScrollOffset();
                // The alpha grows linearly with the offset. For example, an offset equal to half
                // of bgAlphaDy gives 0.5, and offset 0 gives fully transparent.
                frBg.setAlpha(scrollDistance * 1.0f / bgAlphaDy);
            }
        });
        // Pull-to-refresh calls onRefresh and load-more calls onLoadMore on this fragment.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Replaces the library's default footer with this feed's own footer view.
        smartRefreshLayout.setRefreshFooter(new FoundRecommendFooter(mContext));
    }

    /**
     * Subscribes to named event-bus messages and to the LiveData of both view models. The LiveData
     * observers are tied to this fragment's lifecycle. Runs at the end of initView, after the view
     * models exist.
     */
    private void regRxBus(){
        // Two different login messages lead to the same handler. Each is posted 50 ms later on the
        // view's queue and is dropped if the fragment has no view at that moment.
        mRxManager.on("PreferenceLoginSavedSuccessNotification", (o) -> {
            if (getView() != null) {
                getView().postDelayed(() -> onLoginSuccess(o), 50);
            }
        });
        mRxManager.on("login_success", (o) -> {
            if (getView() != null) {
                getView().postDelayed(() -> onLoginSuccess(o), 50);
            }
        });
        // Logout is handled the same way, with the same 50 ms delay, through onLoginOutSuccess.
        mRxManager.on("LOGIN_OUT_SUCCESS", (o) -> {
            if (getView() != null) {
                getView().postDelayed(() -> onLoginOutSuccess(o), 50);
            }
        });
        // Reloads the feed in place, keeping the scroll position.
        mRxManager.on("found_v3_refresh", (o) -> {
            requestData(false);
        });
        // Reloads the feed and refreshes the candy info. The new candy state then reaches
        // onNewerBenefitsPanelChanged.
        mRxManager.on("newcus_little_icon", (String string) -> {
            requestData(false);
            candyViewModel.requestCandyInfo();
        });
        
        // vip变化
        mRxManager.on("ws_msg_vip_status_changed", (String string) -> {
           // Only the candy info is refreshed here. A full reload happens only if
           // onNewerBenefitsPanelChanged decides one is needed.
           candyViewModel.requestCandyInfo();
        });
        // Bookings made elsewhere arrive here and update matching live rows. A null payload is
        // ignored.
        mRxManager.on("live_pre_success", (WsPreMsgBean msgBean) -> {
            if (msgBean != null) {
                onLivePreSuccess(msgBean);
            }
        });
        // A hobby change refetches only the hot-course block, not the whole feed. The result
        // arrives through hotCourseLiveData in onReloadHotBean.
        mRxManager.on("hobby_updated", (Boolean isUpdate) -> {
            foundRecommendViewModel.reLoadHotCourseList();
        });
        // Method references bind the LiveData updates to the in-place update handlers below.
        foundRecommendViewModel.hotCourseLiveData.observe(this,this::onReloadHotBean);
        candyViewModel.candyLiveData.observe(this, this::onNewerBenefitsPanelChanged);
    }
    
    /**
     * Copies the fresh title and subtitle into every FoundRecentlyHotLearn1Entity already in the
     * feed and rebinds it. If the feed has no such block, nothing changes.
     */
    private void onReloadHotBean(FoundRecentlyHotLearn1Entity foundRecentlyHotLearn1Entity) {
        for (int i = 0; i <foundItems.size(); i++) {
            Object item = foundItems.get(i);
            if (item instanceof FoundRecentlyHotLearn1Entity) {
                FoundRecentlyHotLearn1Entity foundRecentlyHotLearn1Entity1 = (FoundRecentlyHotLearn1Entity) item;
                foundRecentlyHotLearn1Entity1.setTitle(foundRecentlyHotLearn1Entity.getTitle());
                foundRecentlyHotLearn1Entity1.setSubTitle(foundRecentlyHotLearn1Entity.getSubTitle());
                // An empty or null course list in the update keeps the courses already shown. Only
                // a non-empty list replaces them.
                if (!CollectionUtil.isEmpty(foundRecentlyHotLearn1Entity.getList())) {
                    foundRecentlyHotLearn1Entity1.setList(foundRecentlyHotLearn1Entity.getList());
                }
                // Notifies by loop index, which equals the adapter position because the adapter
                // renders foundItems directly.
                adapter.notifyItemChanged(i);
            }
        }
    }
    
    
    /**
     * Rebinds every newer-benefits row first, even when the card is null. It then asks for a full
     * reload scrolled to the top, but only when the card is no longer claimable and a tip should
     * be shown.
     */
    private void onNewerBenefitsPanelChanged(FreeCard card) {
        for (int i = 0; i <foundItems.size(); i++) {
            Object item = foundItems.get(i);
            if (item instanceof FoundNewerBenefitsEntity) {
                adapter.notifyItemChanged(i);
            }
        }
        
        if (card == null) return;

        // A missing isCanGet counts as claimable.
        boolean isCanShowMemberBlock = card.isCanGet() == null|| Boolean.TRUE.equals(card.isCanGet());
        boolean isShowTip = card.isShowTip() != null&& Boolean.TRUE.equals(card.isShowTip());

        // A reload happens only when isCanGet is exactly FALSE and isShowTip is exactly TRUE. For
        // example, (null, TRUE) returns, (FALSE, null) returns, and (FALSE, TRUE) reloads.
        if (isCanShowMemberBlock || !isShowTip) return;
        requestData(true);
    }
    
    
    /**
     * Ignored when isValidActivity fails. Otherwise the feed reloads scrolled back to the top.
     */
    private void onLoginOutSuccess(Object o) {
        if (!isValidActivity()) {
            return;
        }
        requestData(true);
    }

    /**
     * Same guard as the logout handler. It logs the event and then reloads from the top.
     */
    private void onLoginSuccess ( Object o){
        if (!isValidActivity()) {
            return;
        }
        PrintLog.i("LOGIN_STATUS_CHANGE", "login_success requestData");
        requestData(true);
    }

    /**
     * First feed load once the base class has finished its setup. The list is not scrolled.
     */
    @Override
    public void extraInit() {
        super.extraInit();
        requestData(false);
    }

    /**
     * Reloads the whole feed through the main presenter. Success arrives in setFoundItems, and a
     * failure of the explore request arrives in childInterceptException.
     */
    public void requestData(boolean neeToTop) {
        if (neeToTop) {
            // Before reloading, jumps to the first row and resets the tab to its normal state. A
            // null layout manager or activity throws NullPointerException, which is caught so the
            // reload still runs.
            try {
                ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPosition(0);
                ((MainActivity) getActivity()).refreshTab(0, MainBottomTabLayout.TAB_STATUS_NORMAL);
            } catch (NullPointerException npe) {
            }
        }

        mPresenter.refreshData();
    }

    /**
     * Fetches labels only when the feed can show them. The scan stops at the first label entity,
     * or at the first title entity whose isShowLabel is true, so it makes at most one request per
     * call. Titles with isShowLabel false do not stop the scan.
     */
    private void requestLabelIfNeed() {
        for (Object foundItem : foundItems) {
            if (foundItem instanceof FoundRecommendLabelEntity) {
                labelListP.getLabelList("d", false, true);
                break;
            } else if (foundItem instanceof FoundRecommendTitleEntity) {
                if (((FoundRecommendTitleEntity) foundItem).isShowLabel()) {
                    labelListP.getLabelList("d", false, true);
                    break;
                }
            }
        }
    }

    /**
     * Replaces the whole feed with items, whether they came from cache or the network; isFromCache
     * is only logged. Footer state follows hasMore, the refresh spinner ends as a success, labels
     * are requested if needed, then the adapter rebinds and a page-load event is reported.
     */
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void setFoundItems(List<Object> items, boolean isFromCache, boolean hasMore) {
        PrintLog.i("setFoundItems", "isFromCache = " + isFromCache);
        // hasMore true resets no-more-data and ends the load-more spinner. hasMore false shows the
        // footer's no-more-data state.
        if (hasMore) {
            smartRefreshLayout.setNoMoreData(false);
            smartRefreshLayout.finishLoadMore();
        } else {
            smartRefreshLayout.setNoMoreData(true);
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        smartRefreshLayout.finishRefresh(true);
        // Cleared and refilled in place so the adapter's reference stays valid.
        foundItems.clear();
        foundItems.addAll(items);
        requestLabelIfNeed();
        // A trailing tips entity turns load-more off even when hasMore is true. For example, a
        // list ending with FoundRecommendTipsEntity disables loading. An empty list keeps
        // load-more enabled.
        if(!CollectionUtil.isEmpty(items) && items.get(items.size() - 1) instanceof FoundRecommendTipsEntity){
            smartRefreshLayout.setEnableLoadMore(false);
        }else{
            smartRefreshLayout.setEnableLoadMore(true);
        }
        adapter.notifyDataSetChanged();
        trackAppPageloading();
    }

    /**
     * Appends a load-more page to the end of the feed. Unlike setFoundItems, it does not end the
     * refresh spinner, re-check for labels or a trailing tips entity, or report page loading.
     */
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void setFoundRecommendItems(List<Object> items, boolean hasMore) {
        if (hasMore) {
            smartRefreshLayout.setNoMoreData(false);
            smartRefreshLayout.finishLoadMore();
        } else {
            smartRefreshLayout.setNoMoreData(true);
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Rebinds the whole list even though only the tail changed.
        foundItems.addAll(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * Handles failures of the main explore request only; other request paths go straight to the
     * base class. The spinners stop and load-more is marked finished. The error row is added only
     * when the feed is empty, so content already shown stays on screen. The return value comes
     * from the base class.
     */
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public boolean childInterceptException(String method, ApiException e) {
        if (method.equals("serv/v3/explore/all")) {
            smartRefreshLayout.finishRefresh(false);
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
            if (CollectionUtil.isEmpty(foundItems)) {
                foundItems.add(new GeekTimeErrorEntity());
                adapter.notifyDataSetChanged();
            }
        }
        return super.childInterceptException(method, e);
    }

    /**
     * When the page comes back into view, stamps the start time on every visible recommend entity.
     */
    @Override
    public void come(String reason) {
        super.come(reason);
        logGuessWhatULikeShow();
    }

    /**
     * Destroys each secondary presenter before the base class tears down. Each one is null-checked
     * because initPresenter may not have run.
     */
    @Override
    public void onDestroy() {
        if (favPresenter != null) {
            favPresenter.onDestroy();
        }
        if (liveP != null) {
            liveP.onDestroy();
        }
        if(appointPresenter!=null){
            appointPresenter.onDestroy();
        }
        if(labelListP != null){
            labelListP.onDestroy();
        }
        if(labelStoreP != null){
            labelStoreP.onDestroy();
        }
        if(voteP != null){
            voteP.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * A successful tribe vote changes no local state.
     */
    @Override
    public void doVoteSuccess(TribeVoteResult voteResult) {
        //投票成功
    }

    /**
     * Asks a logged-out user to log in. Otherwise it toggles the favourite: an item already
     * favourited is unfavourited, and any other item is favourited. getFavBean is dereferenced, so
     * the entity must carry one. The local flag changes only in the success callbacks.
     */
    @Override
    public void onCollection(BaseFoundRecommendEntity baseFoundRecommendEntity) {
        if (!BaseFunction.isLogin(mContext)) {
            jump2Login();
            return;
        }
        ExploreProductB19.FavBean favBean = baseFoundRecommendEntity.getFavBean();
        StoreMsgBean favDataBean = favBean.getMsgBean(baseFoundRecommendEntity);
        if (favBean.isHasFav()) {
            favPresenter.unDoFav(favDataBean,false);
        } else {
            favPresenter.doFav(favDataBean,false);
        }
    }

    /**
     * Asks a logged-out user to log in. Otherwise it finds the entity by indexOf. When the index
     * is above 0, it removes that row and notifies that single removal, and in every case it then
     * reports the dislike. Any exception is swallowed.
     */
    @Override
    public void onDislike(BaseFoundRecommendEntity baseFoundRecommendEntity) {
        if (!BaseFunction.isLogin(mContext)) {
            jump2Login();
            return;
        }
        try {
            int ind = foundItems.indexOf(baseFoundRecommendEntity);
            if (ind > 0) {
                foundItems.remove(ind);
                adapter.notifyItemRemoved(ind);
            }
            mPresenter.dislikeRecommend(baseFoundRecommendEntity.getDislikeBean());
        } catch (Exception ignored) {
        }
    }

    /**
     * Load-more asks the presenter for the next page. It arrives in setFoundRecommendItems.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mPresenter.loadMoreData();
    }

    /**
     * Pull-to-refresh reloads without scrolling. Unlike requestData, it does not reset the tab.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPresenter.refreshData();
    }

    /**
     * Finds the first recommend entity whose favourite matches and marks it favourited. Note the
     * argument pairing: id is compared with favParentId and pid with favId. No adapter notify
     * follows, so the row shows the new state only at its next bind. If nothing matches, no toast
     * appears.
     */
    @Override
    public void doFavSuccess(long id, long pid, int favType, BooleanResult result, Object... objects) {
        for (Object foundItem : foundItems) {
            if(!(foundItem instanceof BaseFoundRecommendEntity)){
                continue;
            }
            BaseFoundRecommendEntity entity = (BaseFoundRecommendEntity) foundItem;
            ExploreProductB19.FavBean favBean = entity.getFavBean();
            if (favBean != null
                    && favBean.getFavParentId() == id
                    && favBean.getFavId() == pid
                    && favBean.getType() == favType) {
                favBean.setHasFav(true);
                toastShort("已收藏");
                break;
            }
        }
    }

    /**
     * Mirrors doFavSuccess, clearing the favourite flag on the first entity matching the same id
     * and pid pairing and type.
     */
    @Override
    public void unDoFavSuccess(long id, long pid, int favType, BooleanResult result, Object... objects) {
        for (Object foundItem : foundItems) {
            if(!(foundItem instanceof BaseFoundRecommendEntity)){
                continue;
            }
            BaseFoundRecommendEntity entity = (BaseFoundRecommendEntity) foundItem;
            ExploreProductB19.FavBean favBean = entity.getFavBean();
            if (favBean != null
                    && favBean.getFavParentId() == id
                    && favBean.getFavId() == pid
                    && favBean.getType() == favType) {
                favBean.setHasFav(false);
                toastShort("已取消收藏");
                break;
            }
        }
    }

    /**
     * Layout inflated by the base class. It must contain the views bound by id above.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_found_recommend;
    }

    @Override
    public void doBeforeOnCreateView() {

    }

    /**
     * Creates the models for the secondary presenters. initPresenter passes them to setMV, so they
     * must exist before it runs.
     */
    @Override
    public void initModel() {
        super.initModel();
        favM = new FavModel();
        liveM = new LivePreModel();
        appointModel = new AppointModel();
        labelListM = new LabelListModel();
        labelStoreM = new DLLabelStoreModel();
        voteM = new TribeVoteModel();
    }

    /**
     * Binds the main presenter to its model and this view. Then each secondary presenter is
     * created, given a context and bound to its model with this fragment as its view. favPresenter
     * takes getContext() while the others take mContext.
     */
    @Override
    public void initPresenter() {
        super.initPresenter();

        mPresenter.setMV(mModel, this);

        favPresenter = new FavPresenter();
        favPresenter.mContext = getContext();
        favPresenter.setMV(favM, this);

        liveP = new LivePrePresenter();
        liveP.mContext = mContext;
        liveP.setMV(liveM, this);

        appointPresenter = new AppointPresenter();
        appointPresenter.mContext = mContext;
        appointPresenter.setMV(appointModel, this);

        labelListP = new LabelListPresenter();
        labelListP.mContext = mContext;
        labelListP.setMV(labelListM, this);

        labelStoreP = new DLLabelStorePresenter();
        labelStoreP.mContext = mContext;
        labelStoreP.setMV(labelStoreM, this);

        voteP = new TribeVotePresenter();
        voteP.mContext = mContext;
        voteP.setMV(voteM, this);

    }

    /**
     * Order matters here: the view models and exposureManager are created before initRv because
     * the binders capture them, and regRxBus runs last because it observes the view models'
     * LiveData.
     */
    @Override
    public void initView() {
        foundRecommendViewModel = new ViewModelProvider(this).get(FoundRecommendViewModel.class);
        candyViewModel = new ViewModelProvider(this).get(CandyViewModel.class);
        exposureManager = new ExposureManager(this);
        initRv();
        regRxBus();
    }

    /**
     * Asks a logged-out user to log in, and returns when no labels have loaded yet. Otherwise each
     * label's dialog selection is seeded from its saved selection, so the dialog opens showing the
     * current choice.
     */
    @Override
    public void onLabelClicked() {
        if (!BaseFunction.isLogin(mContext)) {
            jump2Login();
            return;
        }
        if(CollectionUtil.isEmpty(labelBeanList)){
            return;
        }
        if(dailyLessonMainDialogUtil==null){
            dailyLessonMainDialogUtil = new DailyLessonMainDialogUtil();
        }

        for(int i=0;i < labelBeanList.size();i++){
            LabelBean bean = labelBeanList.get(i);
            bean.setDialogSelected(bean.isSelected()   );
        }

        dailyLessonMainDialogUtil.creatSubFormeDialog(mContext,getChildFragmentManager(),labelBeanList,false,true);
        // On confirm, a non-null selection records its size for tracking and is sent to
        // labelStoreP. A null selection saves nothing.
        dailyLessonMainDialogUtil.setDialogListener(array -> {
            if(array!=null){
                saveLabelSize = array.length();
                labelStoreP.setLabelStore(array,false);
            }
        });
    }

    /**
     * Stores the label list as returned. onLabelClicked uses it later to build the dialog.
     */
    @Override
    public void getLabelListSuccess(DLLabelListResult result) {
        labelBeanList = result.getList();
    }

    @Override
    public void requestLabelCheckSuccess(DLLabelCheckResult result) {
    }

    @Override
    public void requestRecommendDislikeSuccess(BooleanResult booleanResult) {
    }

    /**
     * After a successful save, it clears the cached labels so the dialog stays closed until the
     * reload fetches them again. It reports the saved count once, when one is pending, and reloads
     * the feed. A failure shows a toast. The dialog is dismissed in both cases.
     */
    @Override
    public void setLabelStoreStatus(boolean status) {
        if(status){
            if(labelBeanList != null){
                labelBeanList.clear();
            }
            if(saveLabelSize>=0){
                SaveInterestTagSuccess.getInstance(getContext()).put("show_position","发现页")
                        .put("dailylesson_vip_status", SaveInterestTagSuccess.formatDailyVipStatus(VipInfo.getDailyVipStatus()))
                        .put("choose_interest_tag_quantity",saveLabelSize).report();
                saveLabelSize = -1;
            }
            requestData(false);
        }else{
            toast("保存失败");
        }
        if(dailyLessonMainDialogUtil!=null){
            dailyLessonMainDialogUtil.disMissDialog();
        }
    }

    /**
     * Marks the booked live session with the same id as subscribed and rebinds it. A target id of
     * 0 or an empty feed exits early.
     */
    public void onLivePreSuccess(WsPreMsgBean msgBean) {
        if (msgBean != null) {
            //预约状态发生改变，更新对应直播的预约状态
            if (msgBean.getTarget_id() == 0) {
                return;
            }
            if (CollectionUtil.isEmpty(foundItems)) {
                return;
            }
            for (int i = 0; i < foundItems.size(); i++) {
                Object foundItem = foundItems.get(i);
                // A single booking card is rebound through its own stored position, not the loop
                // index, and the search then ends for the whole feed.
                if (foundItem instanceof FoundLiveOnePreEntity) {
                    FoundLiveOnePreEntity entity = (FoundLiveOnePreEntity) foundItem;
                    if (entity.getLiveData().getLiveId() == msgBean.getTarget_id()) {
                        entity.getLiveData().setHasSub(true);
                        adapter.notifyItemChanged(entity.position);
                        return;
                    }
                } else if (foundItem instanceof FoundLiveEntity) {
                    // A grouped live block is searched through its holder's item list and rebound
                    // through the holder's own adapter. holder is dereferenced, so it must be set.
                    // The break ends only the inner loop, so later blocks are still checked.
                    FoundLiveEntity entity = (FoundLiveEntity) foundItem;
                    List<Object> livePres = entity.holder.items;
                    if (livePres != null) {
                        for (Object livePre : livePres) {
                            if (livePre instanceof FoundLiveContentPreEntity) {
                                FoundLiveContentPreEntity liveOnePreEntity = (FoundLiveContentPreEntity) livePre;
                                if (liveOnePreEntity.getLiveData().getLiveId() == msgBean.getTarget_id()) {
                                    liveOnePreEntity.getLiveData().setHasSub(true);
                                    entity.holder.adapter.notifyItemChanged(liveOnePreEntity.position);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A successful booking builds a type-1 message from the local live id, reuses onLivePreSuccess
     * to update the rows and shows the confirmation HUD. Otherwise, a status of 0 or 1 requests
     * the mini-program code, and other statuses do nothing.
     */
    @Override
    public void livePreSuccess(LivePreResult livePreResult) {
        if (livePreResult != null) {
            if (livePreResult.isPre()) {
                //预约
                WsPreMsgBean msgBean = new WsPreMsgBean();
                msgBean.setTarget_id(livePreResult.getLocalLiveTd());
                msgBean.setType(1);
                onLivePreSuccess(msgBean);
                showPreSuccessToast();
            } else if (livePreResult.getStatus() == 0 || livePreResult.getStatus() == 1) {
                //索要小程序码
                appointPresenter.getWxliteurl(livePreResult.getLocalLiveTd(),"live",false,0);
            }
        }
    }

    @Override
    public void getLivePreStatusSuccess(LivePreStatusResult livePreStatusResult) {
    }

    /**
     * Asks a logged-out user to log in. A live id of 0 is ignored, and any other id is booked
     * through liveP.
     */
    @Override
    public void onPreLive(int liveId) {
        if (!BaseFunction.isLogin(mContext)) {
            jump2Login();
            return;
        }
        if(liveId != 0 ){
            liveP.livePre(liveId, true,0);
        }
    }

    /**
     * When the page pauses, reports a show event for each recommend entity on screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        logGuessWhatULikeLeave();
    }

    /**
     * Confirmation HUD shown after a booking made from this page.
     */
    private void showPreSuccessToast() {
        HudBean hudBean = new HudBean("预约成功", "你将在直播开始时收到提醒");
        HudToast.hudToast(mContext, hudBean);
    }



    /**
     * Appointment results need no handling here. Only the mini-program code request is acted on.
     */
    @Override
    public void appointSuccess(AppointResult result) {
    }

    /**
     * Visibility changes start and end exposure timing: becoming visible stamps start times, and
     * becoming hidden reports the shows.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            logGuessWhatULikeShow();
        } else {
            logGuessWhatULikeLeave();
        }
    }

    /**
     * Reports the tab page view each time the page is shown.
     */
    @Override
    public void onShow() {
        super.onShow();
        PrintLog.d("PageShow", "FoundRecommendFragment");

        PageAppTab.getInstance(getActivity())
                .put("position_name", "发现tab")
                .put("page_name", "推荐")
                .report();
    }

    /**
     * Jumps to the first row with no offset. Unlike requestData(true), it leaves the tab state and
     * the data alone. Returns when the view or its layout manager is missing.
     */
    public void goTop(){
        if(recyclerView == null|| recyclerView.getLayoutManager()==null){
            return;
        }
        LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        mLayoutManager.scrollToPositionWithOffset(0, 0);
    }


    /**
     * Plain recommend-item taps are tracked with position -1. Topic taps instead pass a 1-based
     * index.
     */
    @Override
    public void onRecommendItemClicked(BaseFoundRecommendEntity entity) {
        // 埋点
        GuessWhatULikeClick.logGuessClick(getContext(), entity, -1);
    }

    /**
     * Leaving the page reports shows for the recommend entities still on screen.
     */
    @Override
    public void leave() {
        super.leave();
        logGuessWhatULikeLeave();
    }

    /**
     * Tracks the banner-bar tap with the ad's title, then opens its target through AdJumpHelper.
     */
    @Override
    public void onBannerBarClicked(IAdJump entity) {
        ClickExploreResource.getInstance(getContext()).put("show_position", "发现页")
                .put("position_name", "广告条(发现页)")
                .put("click_content", entity.getAdTitle())
                .report();
        AdJumpHelper.adJump(getContext(), entity);
    }

    /**
     * position is 0-based and is reported as position+1, so the first banner is reported as number
     * 1.
     */
    @Override
    public void onBannerClicked(IAdJump entity, int position) {
        ClickExploreResource.getInstance(getContext()).put("show_position", "发现页")
                .put("position_name","轮播图(发现页)")
                .put("position_num",BuryDataFormatUtils.getPositionNum(position+1))
                .report();
        AdJumpHelper.adJump(getContext(),entity);
    }

    /**
     * Stamps the current time on every recommend entity in the visible range.
     * logGuessWhatULikeLeave, or a detach, later reports these entities.
     */
    public void logGuessWhatULikeShow() {
        if (recyclerView == null) {
            return;
        }
        GkLinerLayoutManager layoutManager = (GkLinerLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

        // Skips the stamping when nothing is visible (first is -1), when the layout is ahead of
        // the list (last index at or beyond size), or when the range is inverted. For example,
        // first 3, last 6 and size 20 stamps items 3 to 6.
        if (firstVisibleItemPosition >= 0
                && lastVisibleItemPosition < foundItems.size()
                && lastVisibleItemPosition >= firstVisibleItemPosition) {
            for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
                Object obj = foundItems.get(i);
                if (obj instanceof BaseFoundRecommendEntity) {
                    ((BaseFoundRecommendEntity) obj).setAttachToWindowTime(System.currentTimeMillis());
                }
            }
        }
    }

    /**
     * Reports a show event for every recommend entity in the visible range. It uses the same
     * bounds checks as logGuessWhatULikeShow.
     */
    public void logGuessWhatULikeLeave() {
        if (recyclerView == null) {
            return;
        }
        GkLinerLayoutManager layoutManager = (GkLinerLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        if (firstVisibleItemPosition >= 0
                && lastVisibleItemPosition < foundItems.size()
                && lastVisibleItemPosition >= firstVisibleItemPosition) {
            for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
                Object obj = foundItems.get(i);
                if (obj instanceof BaseFoundRecommendEntity) {
                    GuessWhatULikeShow.logGuessShow(getContext(), (BaseFoundRecommendEntity) obj);
                }
            }
        }
    }

    /**
     * Reports a page-load event whose page name depends on the last FoundRecommendPreciseEntity in
     * the feed. At index 0 it counts as the no-banner variant, and at a later index as the banner
     * variant. A title equal to the hot-course text picks the hot variant, and any other title
     * picks the personalised one. With no such entity, the old-user name is sent. An empty feed
     * reports nothing.
     */
    public void trackAppPageloading() {
        if (foundItems.size() == 0) {
            return;
        }
        // 记录最后一个精准推荐块及其位置
        int precisePos = -1;
        FoundRecommendPreciseEntity preciseEntity = null;
        // The loop keeps overwriting, so the last precise entity wins. For example, entities at 0
        // and 5 give precisePos 5, which is the banner variant.
        for (int i = 0; i < foundItems.size(); i++) {
            Object item = foundItems.get(i);
            if (item instanceof FoundRecommendPreciseEntity) {
                preciseEntity = (FoundRecommendPreciseEntity) item;
                precisePos = i;
            }
        }
        if (precisePos == 0 && preciseEntity != null) {
            // getTitle is the receiver of equals, so a precise entity must have a non-null title.
            if (preciseEntity.getTitle().equals("为你推荐热门课程")) {
                APPPageLoading.getInstance(getContext())
                        .put("page_name", "发现Tab推荐页-无banner热门推荐版")
                        .report();
            } else {
                APPPageLoading.getInstance(getContext())
                        .put("page_name", "发现Tab推荐页-无banner个性化推荐版")
                        .report();
            }
        } else if (precisePos > 0 && preciseEntity != null) {
            if (preciseEntity.getTitle().equals("为你推荐热门课程")) {
                APPPageLoading.getInstance(getContext())
                        .put("page_name", "发现Tab推荐页-有banner热门推荐版")
                        .report();
            } else {
                APPPageLoading.getInstance(getContext())
                        .put("page_name", "发现Tab推荐页-有banner个性化推荐版")
                        .report();
            }
        } else {
            APPPageLoading.getInstance(getContext())
                    .put("page_name", "发现Tab推荐页-老用户")
                    .report();
        }
    }

    /**
     * Opens the returned mini-program code through AppointHelper.
     */
    @Override
    public void getWxliteurlSuccess(String wxliteurl) {
        new AppointHelper(mContext).jump2Mini(wxliteurl);
    }

    /**
     * A binder reports a row entering the window. The row's index is bounds-checked, and only
     * recommend entities get a start time.
     */
    @Override
    public void onRecommendItemAttachToWindow(int pos) {
        if (pos >= 0 && pos < foundItems.size()) {
            Object obj = foundItems.get(pos);
            if (obj instanceof BaseFoundRecommendEntity) {
                ((BaseFoundRecommendEntity) obj).setAttachToWindowTime(System.currentTimeMillis());
            }
        }
    }

    /**
     * A row leaving the window reports its show event. Out-of-range positions and non-recommend
     * items are ignored.
     */
    @Override
    public void onRecommendItemDetachFromWindow(int pos) {
        if (pos >= 0 && pos < foundItems.size()) {
            Object obj = foundItems.get(pos);
            if (obj instanceof BaseFoundRecommendEntity) {
                GuessWhatULikeShow.logGuessShow(getContext(), (BaseFoundRecommendEntity) obj);
            }
        }
    }

    /**
     * Opens the negative-feedback popup over a long-pressed recommend row. Long presses are
     * ignored while loading, refreshing or dragging.
     */
    @Override
    public void onRecommendItemLongClicked(View rootView, BaseFoundRecommendEntity entity) {
        if (smartRefreshLayout.getState() == RefreshState.Loading
                || smartRefreshLayout.getState() == RefreshState.Refreshing
                || recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING) {
            return;
        }
        try {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int firstVisibleItemPos = layoutManager.findFirstCompletelyVisibleItemPosition();
            int lastVisibleItemPos = layoutManager.findLastCompletelyVisibleItemPosition();
            int pos = foundItems.indexOf(entity);
            // The popup opens only when the entity lies within the completely visible range. For
            // example, with rows 2 to 5 fully visible, a press on row 6 is ignored.
            if (pos != RecyclerView.NO_POSITION && firstVisibleItemPos != RecyclerView.NO_POSITION
                    && lastVisibleItemPos != RecyclerView.NO_POSITION
                    && pos <= lastVisibleItemPos && pos >= firstVisibleItemPos) {
                // Stops the parent from intercepting the rest of this touch while the popup
                // appears.
                rootView.getParent().requestDisallowInterceptTouchEvent(true);
                FoundRecommendPopup popup = new FoundRecommendPopup(getContext(), rootView.getHeight(), entity);
                popup.setOnNegativeFeedbackClickedListener(this);
                int[] location = new int[2];
                rootView.getLocationOnScreen(location);
                // Placed at the row's on-screen top-left corner, anchored to the RecyclerView.
                // Feedback choices come back to onDislike. A NullPointerException from a missing
                // layout manager or parent is swallowed.
                popup.showAtLocation(recyclerView, Gravity.NO_GRAVITY, location[0], location[1]);
            }
        } catch (NullPointerException ne){
        }
    }
    
    /**
     * pos indexes the topic's articles from 0. A topic without a favourite entry is tracked as an
     * album click, with the 1-based content number; a topic with one is tracked as a recommend
     * click at pos+1. Both paths then open the article.
     */
    @Override
    public void onTopicArticleClicked(FoundTopicEntity topicEntity, int pos) {
        ExploreProductB18 article = topicEntity.getExploreProductB11().getArticles().get(pos);
        if(topicEntity.getFavBean() == null){
            ClickExploreAlbum.getInstance(getContext()).put("album_show_position", "发现页")
                    .put("album_num",String.valueOf(topicEntity.getAlbumNum()))
                    .put("topic_type_id",topicEntity.getExploreProductB11().getTopicTypeId())
                    .put("topic_id",topicEntity.getExploreProductB11().getId())
                    .put("topic_name",topicEntity.getExploreProductB11().getTitle())
                    .put("album_content_num",BuryDataFormatUtils.getPositionNum(pos + 1))
                    .put("goods_sku", String.valueOf(article.getSku()))
                    .put("goods_spu", BuryDataFormatUtils.getSpu(article.getSku()))
                    .put("goods_name",article.getArticleTitle())
                    .report();
        } else {
            GuessWhatULikeClick.logGuessClick(getContext(), topicEntity, pos + 1);
        }
        FoundEventDispatchHelper.dispatchArticleClicked(getContext(),article);

    }
    
    /**
     * Same tracking split as onTopicArticleClicked, but for products, with the SKU and SPU taken
     * from the product id.
     */
    @Override
    public void onTopicProductClicked(FoundTopicEntity topicEntity, int pos) {
        ProductInfo productInfo = topicEntity.getExploreProductB11().getProducts().get(pos);
        if(topicEntity.getFavBean() == null){
            ClickExploreAlbum.getInstance(getContext()).put("album_show_position", "发现页")
                    .put("album_num",String.valueOf(topicEntity.getAlbumNum()))
                    .put("topic_type_id",topicEntity.getExploreProductB11().getTopicTypeId())
                    .put("topic_id",topicEntity.getExploreProductB11().getId())
                    .put("topic_name",topicEntity.getExploreProductB11().getTitle())
                    .put("album_content_num",BuryDataFormatUtils.getPositionNum(pos + 1))
                    .put("goods_sku", String.valueOf(productInfo.getId()))
                    .put("goods_spu", BuryDataFormatUtils.getSpu(productInfo.getId()))
                    .put("goods_name",productInfo.getTitle())
                    .report();
        } else {
            GuessWhatULikeClick.logGuessClick(getContext(), topicEntity, pos + 1);
        }
        FoundEventDispatchHelper.dispatchTopicProductClicked(getContext(),productInfo);
    }

    /**
     * Always opens the first banner, whatever pos is, and tracks it as content position 0.
     */
    @Override
    public void onTopicBannerClicked(FoundTopicEntity topicEntity, int pos) {
        ExploreTopicBanner banner = topicEntity.getExploreProductB11().getBanners().get(0);
        if(topicEntity.getFavBean() == null){
            ClickExploreAlbum.getInstance(getContext()).put("album_show_position", "发现页")
                    .put("album_num",String.valueOf(topicEntity.getAlbumNum()))
                    .put("topic_type_id",topicEntity.getExploreProductB11().getTopicTypeId())
                    .put("topic_id",topicEntity.getExploreProductB11().getId())
                    .put("topic_name",topicEntity.getExploreProductB11().getTitle())
                    .put("album_content_num",BuryDataFormatUtils.getPositionNum(0))
                    .report();
        } else {
            GuessWhatULikeClick.logGuessClick(getContext(), topicEntity, 0);
        }
        AdJumpHelper.adJump(getContext(),banner);
    }

    /**
     * Forwards the tribe vote unchanged. The result lands in doVoteSuccess.
     */
    @Override
    public void onTribeOptionsClicked(String ifTag, int optionId) {
        voteP.doVote(ifTag,optionId);
    }

}
