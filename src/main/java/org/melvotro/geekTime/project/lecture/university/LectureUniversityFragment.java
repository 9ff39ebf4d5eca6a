/*
 * Shows the university section of the lecture tab as a block list and handles taps on those
 * blocks. A first or refresh request goes through explorePresenter with the "training" tag;
 * getExploreAllSuccess turns the response into list items on an IO thread and keeps the training,
 * offer and story blocks. Loading more asks mPresenter for further stories, using the last story's
 * score as a cursor. Most item taps log an analytics event and then open a page, usually by
 * copying the item's redirect type and parameter into a banner bean for AdJumpHelper. RxBus
 * events, visibility and pause/resume callbacks decide when the list is reloaded and when page
 * views are reported.
 */
package org.melvotro.geekTime.project.lecture.university;

import org.melvotro.geekTimeKtx.funtion.exposed.ExposureManager;
import android.annotation.SuppressLint;
import android.view.View;

import com.core.app.BaseFunction;
import com.core.cache.model.CacheResult;
import com.core.http.exception.ApiException;
import com.core.rxcore.GkSubscribe;
import com.core.util.CollectionUtil;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.adapter.wrapper.BaseWrapper;
import com.norsator.item.BaseLayoutItem;
import com.norsator.listener.RvClickListenerIml;


import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.framework.rv.ListResult;
import org.melvotro.geekTime.bean.framework.rv.PageBean;
import org.melvotro.geekTime.bean.project.common.BooleanResult;
import org.melvotro.geekTime.bury.BurryDataFormatUtils;
import org.melvotro.geekTime.bury.common.ClickResourcePosition;
import org.melvotro.geekTime.bury.main.PageAppTab;
import org.melvotro.geekTime.bury.main.PageTraining;
import org.melvotro.geekTime.framework.activity.AbsRvBaseFragment;
import org.melvotro.geekTime.framework.widget.rv.adapter.BaseLayoutItemAdapter;
import org.melvotro.geekTime.framework.widget.rv.decoration.GirdItemDecoration;
import org.melvotro.geekTime.project.common.adapter.BlockClearRvTouchListenersHelper;
import org.melvotro.geekTime.project.common.block.BlockCovertHelper;
import org.melvotro.geekTime.project.common.block.beans.AbsBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B1_BannerBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B20_TagBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B23_UTrainingBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B24_UExpBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B25_UOfferBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B26_UStoryBlockBean;
import org.melvotro.geekTime.project.common.helper.AdJumpHelper;
import org.melvotro.geekTime.project.common.mvp.exploreall.ExploreAllContact;
import org.melvotro.geekTime.project.common.mvp.exploreall.ExploreAllModel;
import org.melvotro.geekTime.project.common.mvp.exploreall.ExplorePresenter;
import org.melvotro.geekTime.project.lecture.university.item.BlockItemUBanner;
import org.melvotro.geekTime.project.lecture.university.item.BlockItemUExp;
import org.melvotro.geekTime.project.lecture.university.item.BlockItemUOffer;
import org.melvotro.geekTime.project.lecture.university.item.BlockItemUService;
import org.melvotro.geekTime.project.lecture.university.item.BlockItemUStory;
import org.melvotro.geekTime.project.lecture.university.item.BlockItemUTraining;
import org.melvotro.geekTime.project.lecture.university.item.LectureUniversityEmptyItem;
import org.melvotro.geekTime.project.lecture.university.mvp.LectureUniversityContact;
import org.melvotro.geekTime.project.lecture.university.mvp.LectureUniversityModel;
import org.melvotro.geekTime.project.lecture.university.mvp.LectureUniversityPresenter;
import org.melvotro.geekTime.project.mine.minecolumn.MineColumnActivity;
import org.melvotro.geekTime.project.university.UniversityIntroActivity;
import org.melvotro.geekTime.third.umeng.UmengUtils;
import org.jetbrains.annotations.NotNull;

/**
 * 讲堂-U大学
 */
public class LectureUniversityFragment
        extends AbsRvBaseFragment<
                    LectureUniversityPresenter,
                    LectureUniversityModel,
                    BaseLayoutItem>
        implements ExploreAllContact.V,
        LectureUniversityContact.V,
        BlockItemUBanner.BannerOnClickListener,
        BlockItemUTraining.TrainingOnClickListener,
        BlockItemUExp.ExpOnClickListener,
        BlockItemUService.ServiceOnClickListener,
        BlockItemUOffer.OfferOnClickListener,
        BlockItemUStory.StoryOnClickListener
{

    /**
     * Passed to BlockCovertHelper with every parsed response, so each block item built from it
     * shares this one instance.
     */
    private final ExposureManager exposureManager = new ExposureManager(this);

    /**
     * Cursor for the next story page: set to 0 by resetFirstParam, and set by resetNextParam to
     * the score of the last story shown.
     */
    private long lastScore;
    private BlockItemUTraining blockItemUTraining;
    private BlockItemUOffer blockItemUOffer;
    private BlockItemUStory blockItemUStory;
    /**
     * Handle of the latest background parse; it is replaced on each success and disposed in
     * onDestroy.
     */
    private Disposable exploreParseDisposable;

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_lecture_university;
    }


    /**
     * The explore model must exist before initPresenter hands it to explorePresenter, so this
     * relies on initModel running first.
     */
    @Override
    public void initModel()
    {
        super.initModel();
        exploreModel = new ExploreAllModel();
    }

    /**
     * Wires two presenter pairs: the inherited mPresenter for appointments, offers and stories,
     * and explorePresenter for the whole block list, both reporting back to this fragment.
     */
    @Override
    public void initPresenter()
    {
        super.initPresenter();
        mPresenter.setMV(mModel, this);
        explorePresenter = new ExplorePresenter();
        explorePresenter.mContext = mContext;
        explorePresenter.setMV(exploreModel, this);
    }


    @Override
    public void initView()
    {
        super.initView();
        regRxBus();
    }

    /**
     * Subscriptions go through mRxManager, the manager the base class provides for RxBus events.
     */
    private void regRxBus()
    {
        mRxManager.on("login_success", new Consumer<Object>()
        {
            @Override
            public void accept(Object o) throws Exception
            {
                //登录成功
                requestListFirst(false);
            }
        });

        mRxManager.on("LOGIN_OUT_SUCCESS", new Consumer<Object>()
        {
            @Override
            public void accept(Object o) throws Exception
            {
                //退出登录
                requestListFirst(false);
            }
        });

        mRxManager.on("lectureTabReselected", new Consumer<Integer>()
        {
            @Override
            public void accept(Integer integer) throws Exception
            {
                // Only a payload of 1 scrolls back to the top; other reselect values are ignored.
                if (integer == 1)
                {
                    //滚动到最顶部
                    if (rv != null)
                    {
                        rv.smoothScrollToPosition(0);
                    }
                }
            }
        });

        // "lecture_page_come" reports a page view only while the fragment is visible; leave and
        // pause go to canNotVisible, which does nothing; any other string is ignored.
        mRxManager.on("lecture_page_show_hinde", new Consumer<String>()
        {
            @Override
            public void accept(@NotNull String s) throws Exception
            {
                if ("lecture_page_come".equals(s))
                {
                    if (isFragmentVisible)
                    {
                        //用户界面可见，并且底部tab为讲堂,并且当前为该子界面
                        canVisible(s);
                    }
                }
                else if ("lecture_page_leave".equals(s)
                        || "lecture_page_pause".equals(s))
                {
                    canNotVisible(s);
                }
            }
        });

        // Only sets a flag. onResume reloads if it is set, and onPause clears it, so the reload
        // happens only when this event arrives between a pause and the next resume.
        mRxManager.on("column_intro_class_pay_success", new Consumer<Object>()
        {
            @Override
            public void accept(Object o) throws Exception
            {
                //支付成功,需要重新请求列表,等界面恢复时再刷新
                needRequestOnResume = true;
            }
        });
    }

    /**
     * Built in initModel and initPresenter; requestData uses explorePresenter for every first and
     * refresh request.
     */
    private ExploreAllContact.M exploreModel;
    private ExploreAllContact.P explorePresenter;

    /**
     * Called for first requests, so a refresh starts the story cursor again from 0.
     */
    @Override
    public void resetFirstParam()
    {
        lastScore = 0;
    }


    /**
     * Reloads without a loading view once after a payment success that arrived while the fragment
     * was paused.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        if (needRequestOnResume)
        {
            requestListFirst(false);
        }
    }

    /**
     * Reads the score of the last story item now in the story block's adapter; for example, if the
     * last story has score 1520, the next story request asks for items after 1520. If there is no
     * story block or it has no items, lastScore keeps its previous value.
     */
    @Override
    public void resetNextParam()
    {
        if (blockItemUStory != null && blockItemUStory.getAdapter() != null)
        {
            BaseAdapter s = blockItemUStory.getAdapter();
            if (!CollectionUtil.isEmpty(s.getDatas()))
            {
                List<B26_UStoryBlockBean.UStoryBlockBean> datas = s.getDatas();
                B26_UStoryBlockBean.UStoryBlockBean last = datas.get(datas.size() - 1);
                lastScore = last.getScore();
            }
        }
    }

    /**
     * Routes failures by request tag: a failed block list ends the list request, a failed offer
     * refresh ends the offer block's refresh state, a failed story page clears isRequesting and
     * ends load more as failed, and a failed appointment shows a toast. The base class handles
     * every case afterwards.
     */
    @Override
    public boolean childInterceptException(final String url, ApiException e)
    {
        if (url.equals(ExploreAllContact.getExploreAllTag("training")))
        {
            requestListFailure();
        }
        else if (url.equals("serv/v2/explore/list?refresh_offer"))
        {
            //刷新offer回调
            if (blockItemUOffer != null)
            {
                blockItemUOffer.onRefreshFinish();
            }
        }
        else if (url.equals("serv/v2/explore/list?more_story"))
        {
            //say Story回调
            isRequesting = false;
            if (srl != null)
            {
                srl.finishLoadMore(false);
            }
        }
        else if (url.equals("serv/v3/misc/training/appoint"))
        {
            //预约下期
            toast("预约失败");
        }
        return super.childInterceptException(url, e);
    }

    /**
     * The explore presenter and the pending parse are ended before the base class tears down, so
     * no parse result reaches the list after destruction.
     */
    @Override
    public void onDestroy()
    {
        if (explorePresenter != null)
        {
            explorePresenter.onDestroy();
        }
        if (exploreParseDisposable != null)
        {
            exploreParseDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Reports the tab page view only when the fragment is visible.
     */
    @Override
    public void come(String position)
    {
        super.come(position);
        if (isFragmentVisible)
        {
            //用户界面可见，并且底部tab为讲堂,并且当前为该子界面
            page2Show();
        }
    }

    /**
     * Each time the fragment becomes visible, it reports the same tab page view as come.
     */
    @Override
    public void onVisible()
    {
        super.onVisible();
        page2Show();
    }

    /**
     * Clears the reload flag so that a payment event from before this pause does not cause a
     * reload.
     */
    @Override
    public void onPause()
    {
        super.onPause();
        needRequestOnResume = false;
    }

    /**
     * Keeps doLoad from starting the first request more than once.
     */
    private boolean isDataInit;

    /**
     * The first doLoad starts the first request without a loading view; later calls only run the
     * base behaviour.
     */
    @Override
    public void doLoad()
    {
        super.doLoad();
        if (!isDataInit)
        {
            isDataInit = true;
            requestListFirst(false);
        }
    }

    /**
     * Receives the leave and pause signals and does nothing with them.
     */
    private void canNotVisible(String s)
    {
        //当前子界面不可见
    }

    /**
     * Set by the payment-success event, read in onResume and cleared in onPause.
     */
    private boolean needRequestOnResume;

    /**
     * A refresh reloads all blocks; any other request loads more stories.
     */
    @Override
    public void requestData(boolean showLoading)
    {

        if (isRefresh)
        {
            isRequesting = true;
            explorePresenter.getExploreAll("training", true, showLoading);
        }
        else
        {
            // With no story block from the last response there is nothing to page, so it returns
            // without setting isRequesting.
            if (blockItemUStory == null)
            {
                return;
            }
            isRequesting = true;
            // The story block's own data is sent along with the cursor, so the presenter asks for
            // more items of that block.
            mPresenter.getMoreStory((AbsBlockBean) blockItemUStory.getData(), lastScore);

        }
    }

    @Override
    public BaseAdapter<BaseLayoutItem> createAdapter()
    {
        return new BaseLayoutItemAdapter(mContext, mDatas);
    }

    @Override
    public BaseWrapper<BaseLayoutItem> createWrapperAdapter()
    {
        return new BaseWrapper<>(mContext, mAdapter);
    }

    /**
     * Shown when the list is empty; its retry button is handled by the touch listener added in
     * extraInitRv.
     */
    @Override
    public BaseLayoutItem createNoDataEmpty()
    {
        return new LectureUniversityEmptyItem();
    }

    /**
     *
     * @param view 点击的控件
     * @param tItem 训练营数据实体
     * @param block 数据块,服务端下发的
     * @param position 训练营块中训练营的位置
     */
    @Override
    public void trainingItemChildOnClick(View view, B23_UTrainingBlockBean block, B23_UTrainingBlockBean.UTrainingBlockBean tItem, int position)
    {
        // The report button opens the intro page for the item's sub_sku. The action button books
        // the next session, or goes to login first if the user is logged out.
        if (view.getId() == R.id.tv_report)
        {
            HashMap<String, String> map = new HashMap<>();
            map.put("title", tItem.getSub_term());
            UmengUtils.execEvent(mContext, "nave_u_trainingcamp_btn_click", map);
            UniversityIntroActivity.comeIn(LectureUniversityFragment.this, tItem.getSub_sku(), 0, false);
        }
        else if (view.getId() == R.id.tv_action)
        {
            HashMap<String, String> map = new HashMap<>();
            map.put("title", "预约下期");
            UmengUtils.execEvent(mContext, "nave_u_trainingcamp_btn_click", map);
            if (!BaseFunction.isLogin(mContext))
            {
                jump2Login();
            }
            else
            {
                // position is passed through so that trainingAppointSuccess can update the same
                // item inside the training block.
                mPresenter.trainingAppoint(tItem.getSku(), tItem.getSpu(), position);
            }
        }
    }

    /**
     *
     * @param tItem 训练营数据实体
     * @param block 数据块,服务端下发的
     * @param position 训练营块中训练营的位置
     */
    @Override
    public void trainingItemOnClick(B23_UTrainingBlockBean block, B23_UTrainingBlockBean.UTrainingBlockBean tItem, int position)
    {
        // Taps on the whole item log the analytics event, report the click position, and then
        // follow the item's redirect.
        HashMap<String, String> map = new HashMap<>();
        map.put("index", String.valueOf(position));
        map.put("title", tItem.getTitle());
        UmengUtils.execEvent(mContext, "nave_u_trainingcamp_click", map);

        // position is zero-based, so it is shifted by one before formatting; the first item
        // (position 0) is reported as number 1.
        ClickResourcePosition.getInstance(mContext)
                .put("position_name", "讲堂页训练营列表")
                .put("position_num", BurryDataFormatUtils.getPositionNum(position + 1))
                .report();

        // The banner bean only carries the redirect type and parameter, so AdJumpHelper can handle
        // a training item like a banner.
        B1_BannerBlockBean.BannerBlockBean data = new B1_BannerBlockBean.BannerBlockBean();
        data.setBanner_redirect_type(tItem.getRedirect_type());
        data.setBanner_redirect_param(tItem.getRedirect_param());
        AdJumpHelper.adJump(mContext, data);
    }

    /**
     * Parsing runs on an IO thread, and the result is handled on the main thread, where the
     * adapter and views can be changed.
     */
    @Override
    @SuppressLint("CheckResult")
    public void getExploreAllSuccess(CacheResult cacheResult)
    {
        //解析放到子线程,提高响应速度
        exploreParseDisposable = Observable.create(new GkSubscribe<ListResult<BaseLayoutItem>>()
        {
            // Runs in the background: converts the cached response into block items, with this
            // fragment as the listener for both callback slots.
            @Override
            public ListResult<BaseLayoutItem> execute() throws Throwable
            {
                List<BaseLayoutItem> list = BlockCovertHelper.covert2Items(cacheResult, LectureUniversityFragment.this, LectureUniversityFragment.this, exposureManager);
                ListResult<BaseLayoutItem> result = new ListResult<>();
                result.setList(list);
                PageBean page = new PageBean();
                result.setPage(page);
                // The page's "more" flag comes only from a story block that has page data. If
                // several story blocks are present, the last one wins; if there is none, the flag
                // is left at PageBean's default.
                if (!CollectionUtil.isEmpty(list))
                {
                    for (BaseLayoutItem o : list)
                    {
                        if (o instanceof BlockItemUStory)
                        {
                            B26_UStoryBlockBean data = ((BlockItemUStory) o).getData();
                            if (data != null && data.getPage() != null)
                            {
                                page.setMore(data.getPage().isMore());
                            }
                        }
                    }
                }
                return result;
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ListResult<BaseLayoutItem>>()
                {
                    // Runs on the main thread after parsing; a failure anywhere in parsing ends in
                    // requestListFailure.
                    @Override
                    public void accept(ListResult<BaseLayoutItem> result) throws Exception
                    {
                        if (rv != null)
                        {
                            if (!CollectionUtil.isEmpty(result.getList()))
                            {
                                // One more than the item count is cached; for example, 6 blocks
                                // give a cache size of 7, so views scrolled off screen are kept
                                // rather than rebound.
                                int size = result.getList().size() + 1;
                                rv.setItemViewCacheSize(size);
                            }
                        }
                        // These fields are kept so later callbacks (appointment result, offer
                        // refresh, more stories) can reach the block items built from this
                        // response. Blocks missing from it leave their field empty.
                        blockItemUTraining = null;
                        blockItemUOffer = null;
                        blockItemUStory = null;
                        if (!CollectionUtil.isEmpty(result.getList()))
                        {
                            for (BaseLayoutItem o : result.getList())
                            {
                                if (o instanceof BlockItemUTraining)
                                {
                                    blockItemUTraining = (BlockItemUTraining) o;
                                }
                                else if (o instanceof BlockItemUOffer)
                                {
                                    blockItemUOffer = (BlockItemUOffer) o;
                                }
                                else if (o instanceof BlockItemUStory)
                                {
                                    blockItemUStory = (BlockItemUStory) o;
                                }
                            }
                        }
                        // This is the only place that can enable load more; extraInitSrl sets
                        // it to false. So load more is tied to a story block being present.
                        srl.setEnableLoadMore(blockItemUStory != null);
                        // Called after the block fields are set, so the list is filled only when
                        // later callbacks can already reach their blocks.
                        requestListSuccess(result);
                    }
                }, throwable -> requestListFailure());
    }

    /**
     * Adds a one-column grid decoration and a retry listener to the list.
     */
    @Override
    public void extraInitRv()
    {
        super.extraInitRv();
        // The helpers clear decorations and touch listeners before this method adds its own.
        BlockClearRvTouchListenersHelper.clearRvDecorations(rv);
        BlockClearRvTouchListenersHelper.clearRvTouchListeners(rv);
        GirdItemDecoration gridItemDecoration = new GirdItemDecoration(1, 0, 0);
        // The home_content_bottom dimension is read in pixels and passed as the decoration's last
        // distance.
        int dimensionPixelOffset = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.home_content_bottom);
        gridItemDecoration.setLastDefinitionDistance(dimensionPixelOffset);
        rv.addItemDecoration(gridItemDecoration);

        // The retry button on the empty item starts a first request with a loading view.
        rv.addOnItemTouchListener(new RvClickListenerIml()
        {
            @Override
            public void onEmptyItemChildClick(BaseAdapter adapter, View view, int position)
            {
                super.onEmptyItemChildClick(adapter, view, position);
                if (view.getId() == R.id.tv_try)
                {
                    requestListFirst(true);
                }
            }
        });
    }

    /**
     * Load more starts disabled and stays off until a response with a story block arrives.
     */
    @Override
    public void extraInitSrl()
    {
        super.extraInitSrl();
        srl.setEnableLoadMore(false);
    }


    /**
     * Logs the banner tap, reports its one-based position, and then follows the banner's own
     * redirect.
     */
    @Override
    public void bannerOnItemClick(B1_BannerBlockBean.BannerBlockBean item, int position)
    {

        HashMap<String, String> map = new HashMap<>();
        map.put("index", String.valueOf(position));
        map.put("title", item.getBanner_title());
        UmengUtils.execEvent(mContext, "nave_u_banner_click", map);
        ClickResourcePosition.getInstance(mContext)
                .put("position_name", "讲堂页训练营轮播图")
                .put("position_num", BurryDataFormatUtils.getPositionNum(position + 1))
                .report();
        AdJumpHelper.adJump(mContext, item);
    }

    /**
     * position is the value given when the appointment was booked. With no training block there is
     * nothing to update, and no toast is shown.
     */
    @Override
    public void trainingAppointSuccess(BooleanResult resultResponse, int position)
    {
        //更新相对应的训练营
        if (blockItemUTraining == null)
        {
            return;
        }
        // Only a non-null response whose result is true counts as a successful booking; anything
        // else shows the failure toast.
        if (resultResponse != null && resultResponse.isResult())
        {
            blockItemUTraining.trainingAppointSuccess(position);
        }
        else
        {
            toast("预约失败");
        }
    }

    /**
     * Opens the column list for logged-in users and sends logged-out users to login.
     */
    @Override
    public void trainingMoreOnClick(B23_UTrainingBlockBean bean)
    {
        //更多训练营
        UmengUtils.execEvent(mContext, "nave_u_classroom_btn_click");
        if (BaseFunction.isLogin(mContext))
        {
            // Stays empty when the block has no "more" entry or its ptype is empty; otherwise the
            // server's ptype is passed on.
            String ptype = "";
            if (bean.getMore() != null && !StrOperationUtil.isEmpty(bean.getMore().getPtype()))
            {
                ptype = bean.getMore().getPtype();
            }
            MineColumnActivity.comeIn(mContext, false, ptype);
        }
        else
        {
            jump2Login();
        }

    }

    /**
     * Goes straight to the intro page only when both sub_sku and sale price are positive. For
     * example, sub_sku 12 with price 0 uses the item's redirect instead.
     */
    @Override
    public void expItemOnClick(B24_UExpBlockBean block, B24_UExpBlockBean.UExpBlockBean uExpItem, int position)
    {
        //大厂探营
        if (uExpItem.getSub_sku() > 0 && uExpItem.getPrice_sale() > 0)
        {
            //直接进入详情
            UniversityIntroActivity.comeIn(mContext, uExpItem.getSub_sku(), 0, false);
        }
        else
        {
            B1_BannerBlockBean.BannerBlockBean data = new B1_BannerBlockBean.BannerBlockBean();
            data.setBanner_redirect_type(uExpItem.getRedirect_type());
            data.setBanner_redirect_param(uExpItem.getRedirect_param());
            //按跳转参数跳转
            AdJumpHelper.adJump(mContext, data);
        }
    }

    /**
     * Logs the service tap with its index and title, and then follows the tag item's redirect.
     */
    @Override
    public void serviceItemOnClick(B20_TagBlockBean block, B20_TagBlockBean.TagBlockBean tagItem, int position)
    {
        //推荐服务
        HashMap<String, String> map = new HashMap<>();
        map.put("index", String.valueOf(position));
        map.put("title", tagItem.getTitle());
        UmengUtils.execEvent(mContext, "nave_u_service_click", map);
        B1_BannerBlockBean.BannerBlockBean data = new B1_BannerBlockBean.BannerBlockBean();
        data.setBanner_redirect_type(tagItem.getRedirect_type());
        data.setBanner_redirect_param(tagItem.getRedirect_param());
        AdJumpHelper.adJump(mContext, data);
    }

    /**
     * The block and its current score go to the presenter; on success refreshOfferSuccess replaces
     * the offers, and on failure the offer block's refresh is ended in childInterceptException.
     */
    @Override
    public void offerRefreshClick(B25_UOfferBlockBean block, long score)
    {
        //offer换一批
        UmengUtils.execEvent(mContext, "nave_u_offer_change_click");
        mPresenter.refreshOffer(block, score);
    }

    /**
     * The new offers are passed to the offer block from the latest response; if no offer block is
     * kept, they are dropped.
     */
    @Override
    public void refreshOfferSuccess(B25_UOfferBlockBean result)
    {
        //换一批回调
        if (blockItemUOffer != null)
        {
            blockItemUOffer.onRefreshMoreSuccess(result);
        }
    }

    /**
     * Ends load more before adding items: a missing result or page counts as a failed load, "more"
     * leaves paging open, and otherwise paging is marked as finished.
     */
    @Override
    public void getMoreStorySuccess(B26_UStoryBlockBean result)
    {
        isRequesting = false;
        if (result == null || result.getPage() == null)
        {
            if (srl != null)
            {
                srl.finishLoadMore(false);
            }
            return;
        }
        boolean more = result.getPage().isMore();
        if (srl != null)
        {
            if (more)
            {
                srl.finishLoadMore();
            }
            else
            {
                srl.finishLoadMoreWithNoMoreData();
            }
        }
        // The paging state is already updated; the new stories are added only if a story block is
        // still kept.
        if (blockItemUStory == null)
        {
            return;
        }
        blockItemUStory.getMoreStorySuccess(result);
    }


    /**
     * Logs the story title, and then follows the story's redirect like a banner.
     */
    @Override
    public void storyItemOnClick(B26_UStoryBlockBean block, B26_UStoryBlockBean.UStoryBlockBean uStoryItem, int position)
    {
        //say Story
        HashMap<String, String> map = new HashMap<>();
        map.put("title", uStoryItem.getTitle());
        UmengUtils.execEvent(mContext, "nave_u_studentstory_click", map);
        B1_BannerBlockBean.BannerBlockBean data = new B1_BannerBlockBean.BannerBlockBean();
        data.setBanner_redirect_type(uStoryItem.getRedirect_type());
        data.setBanner_redirect_param(uStoryItem.getRedirect_param());
        AdJumpHelper.adJump(mContext, data);
    }


    /**
     * Reached only from the "lecture_page_come" event while the fragment is visible; it reports
     * the training page view.
     */
    private void canVisible(String s)
    {
        //用户界面可见，并且底部tab为讲堂,并且当前为该子界面
        PageTraining p = PageTraining.getInstance(mContext);
        p.report();

    }

    /**
     * Reports the tab page view through the host activity; it is called from both come and
     * onVisible.
     */
    private void page2Show()
    {
        PageAppTab pageAppTab = PageAppTab.getInstance(getActivity());
        pageAppTab.put("position_name", "讲堂tab")
                .put("page_name", "训练营")
                .report();
    }
}
