/*
 * Base for main pages that keeps the "now playing" audio icons in step with bus events and runs a
 * second presenter/model pair for badge requests. initView finds the optional icons and hides
 * them, then registers their clicks and the "refresh_audio_icon" listener. Icon changes go through
 * the host AbsBaseActivity, and afterwards each icon's actual visibility is passed to the two
 * abstract hooks. initPresenter binds the badge presenter to the model made in initModel, so
 * initModel must run first. The coupon dialog lists the gifts for this page and, on cancel, asks
 * the presenter to clear their badge.
 */
package org.melvotro.geekTime.project.common.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseApplication;
import com.core.base.BaseModel;
import com.core.base.BasePresenter;
import com.core.util.CollectionUtil;
import com.core.util.ResUtil;
import com.smallelement.dialog.BasePowfullDialog;
import com.smallelement.dialog.IPwDialogLifeIml;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.found.NewComerGiftBean;
import org.melvotro.geekTime.bean.project.found.NewComerGiftDestroyBean;
import org.melvotro.geekTime.framework.activity.AbsBaseActivity;
import org.melvotro.geekTime.framework.fragment.AbsNetBaseFragment;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.fuction.floatWindow.FloatManager;
import org.melvotro.geekTime.fuction.floatWindow.FloatUtil;
import org.melvotro.geekTime.project.common.adapter.NewComerGiftAdapter;
import org.melvotro.geekTime.project.common.mvp.badge.BadgeContact;
import org.melvotro.geekTime.project.common.mvp.badge.BadgeModel;
import org.melvotro.geekTime.project.common.mvp.badge.BadgePresenter;
import org.melvotro.geekTime.third.umeng.UmengUtils;
import org.json.JSONArray;

/**
 * 主页面基类
 */

public abstract class MainBaseFragment<P extends BasePresenter, M extends BaseModel> extends AbsNetBaseFragment<P, M> implements BadgeContact.V {

    //使用默认线程工厂的线程池
    protected final ThreadPoolExecutor threadExecutor = new ThreadPoolExecutor(0, Integer.MAX_VALUE,
            0L, TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<Runnable>(),
            Executors.defaultThreadFactory(),
            new ThreadPoolExecutor.DiscardOldestPolicy());
    /**
     * Looked up by id in initView; any of them stays null when the layout lacks that id, hence the
     * null checks below.
     */
    protected ImageView ivPlaying, ivPlayingInside;
    protected RelativeLayout rlPlaying, rlPlayingInside;
    //搜索上报状态，页面不可见时全部重置为 true
    protected HashMap<String, Boolean> searchReports = new HashMap<>();
    /**
     * Badge MVP pair kept apart from the P/M generics; this fragment is its view, receiving
     * getBadgeSuccess and destroyBadgeSuccess.
     */
    private BadgeContact.M badgeM;
    private BadgeContact.P badgeP;

    /**
     * Does nothing unless the host is an AbsBaseActivity, which also covers a detached fragment
     * whose getActivity() is null. Hooks are told the visibility as it is after the activity's
     * change.
     */
    private void changeIvPlayIcon(boolean animRunning) {
        if (getActivity() instanceof AbsBaseActivity) {
            AbsBaseActivity activity = (AbsBaseActivity) getActivity();
            activity.changeIvPlayIcon(ivPlaying, animRunning);
            activity.changeIvPlayIcon(ivPlayingInside, animRunning);

            if (ivPlaying != null) {
                onIvPlayingShowOrHide(ivPlaying.getVisibility() == View.VISIBLE);
            }
            if (ivPlayingInside != null) {
                onIvInsidePlayingShowOrHide(ivPlayingInside.getVisibility() == View.VISIBLE);
            }
        }
    }

    /**
     * Both containers get the same action: a click event is logged, then FloatManager's info click
     * runs.
     */
    private void initIvPlaying() {
        if (rlPlaying != null) {
            RxViewUtil.addOnClick(mRxManager, rlPlaying, new Consumer() {
                @Override
                public void accept(Object o) throws Exception {
                    UmengUtils.execEvent(mContext, "audio_bar_open_btn_click", "topIcon");
                    FloatManager.getInstance().onInfoClick();
                }
            });
        }
        if (rlPlayingInside != null) {
            RxViewUtil.addOnClick(mRxManager, rlPlayingInside, new Consumer() {
                @Override
                public void accept(Object o) throws Exception {
                    UmengUtils.execEvent(mContext, "audio_bar_open_btn_click", "topIcon");
                    FloatManager.getInstance().onInfoClick();
                }
            });
        }
        //监听音频图标刷新通知：0 刷新播放动画，1 显示，2 隐藏
        mRxManager.on("refresh_audio_icon", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Unboxing throws ClassCastException for a non-Integer payload and
                // NullPointerException for null. Values other than 0, 1 and 2 fall through the
                // switch and are ignored.
                int playType = (int) o;
                FloatUtil.showLog("MainBaseFragment", "regRxBus", "收到显示隐藏图标的通知: 类型为:" + playType);
                switch (playType) {
                    case 0:
                        // Type 0 leaves visibility alone and only starts or stops the animation,
                        // according to whether audio is playing right now.
                        boolean animRunning = FloatManager.getInstance().isPlaying();
                        changeIvPlayIcon(animRunning);
                        break;
                    case 1:
                        // The icon's visibility is refreshed before the tip is tried, so the tip
                        // sees the icon's updated state.
                        refreshPlayingStatus(true);
                        tryShowTipPopOnPlaying();
                        break;
                    case 2:
                        refreshPlayingStatus(false);
                        break;
                }
            }
        });
    }

    /**
     * true comes from come() and notification type 1, false from type 2. Visibility is read back
     * afterwards, so hooks get the activity's real result rather than the requested value.
     */
    private void refreshPlayingStatus(boolean goneOrVisible) {
        if (getActivity() instanceof AbsBaseActivity) {
            AbsBaseActivity activity = (AbsBaseActivity) getActivity();
            activity.refreshPlayingStatus(ivPlaying, goneOrVisible);
            activity.refreshPlayingStatus(ivPlayingInside, goneOrVisible);
            if (ivPlaying != null) {
                onIvPlayingShowOrHide(ivPlaying.getVisibility() == View.VISIBLE);
            }
            if (ivPlayingInside != null) {
                onIvInsidePlayingShowOrHide(ivPlayingInside.getVisibility() == View.VISIBLE);
            }
        }
    }

    private void tryShowTipPopOnPlaying() {
        if (getActivity() instanceof AbsBaseActivity) {
            AbsBaseActivity activity = (AbsBaseActivity) getActivity();
            // Only the outer icon is passed; the inside icon never gets a tip.
            activity.tryShowTipPopOnPlaying(ivPlaying, isComeIn);
        }
    }

    @Override
    public void come(String extra) {
        super.come(extra);
        // Each time the page is entered, the icons are asked to show.
        refreshPlayingStatus(true);
    }

    /**
     * Empty by default; pages that request badges override this to use the result.
     */
    @Override
    public void getBadgeSuccess(List<NewComerGiftBean> result, String position) {
    }

    //只保留包含当前页面的礼券数据
    public List<NewComerGiftBean.ExtraArrBean> filiterData(List<NewComerGiftBean.ExtraArrBean> allDatas) {
        // Keeps entries whose pages list contains getShowPage(), in their original order, in a new
        // list. With the default "explore", an entry with pages ["explore","home"] is kept and one
        // with ["home"] is dropped. A null list throws.
        List<NewComerGiftBean.ExtraArrBean> needShowDatas = new ArrayList<>();
        needShowDatas.clear();
        for (int i = 0; i < allDatas.size(); i++) {
            if (allDatas.get(i).getData().getPages().contains(getShowPage())) {
                needShowDatas.add(allDatas.get(i));
            }
        }
        return needShowDatas;
    }

    /**
     * Does nothing before initPresenter has run.
     */
    public void getGift() {
        if (badgeP != null) {
            badgeP.getBadge("coupons_prompt");
        }
    }

    @Override
    public void destroyBadgeSuccess(NewComerGiftDestroyBean result) {

    }

    @Override
    public void onDestroy() {
        // The badge presenter is released before the base teardown.
        if (badgeP != null) {
            badgeP.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Page key used by filiterData; subclasses on other pages override it.
     */
    public String getShowPage() {
        return "explore";
    }

    /**
     * Called after every icon refresh with the icon's current visibility; not called when
     * ivPlaying is null.
     */
    public abstract void onIvPlayingShowOrHide(boolean visible);

    public abstract void onIvInsidePlayingShowOrHide(boolean visible);

    /**
     * The page's ViewPager when it has one the host may switch; null by default.
     */
    public ViewPager getVp() {
        return null;
    }

    @Override
    public void initModel() {
        super.initModel();
        badgeM = new BadgeModel();
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        badgeP = new BadgePresenter();
        badgeP.mContext = mContext;
        badgeP.setMV(badgeM, this);
    }

    @Override
    public void initView() {
        // Icons start hidden until a refresh notification or come() shows them. Without a rootView
        // nothing is looked up, but the bus listener is still registered.
        if (null != rootView) {
            ivPlaying = (ImageView) rootView.findViewById(R.id.iv_playing);
            if (ivPlaying != null) {
                ivPlaying.setVisibility(View.GONE);
            }
            rlPlaying = (RelativeLayout) rootView.findViewById(R.id.rl_playing);
            ivPlayingInside = (ImageView) rootView.findViewById(R.id.iv_playing_inside);
            if (ivPlayingInside != null) {
                ivPlayingInside.setVisibility(View.GONE);
            }
            rlPlayingInside = (RelativeLayout) rootView.findViewById(R.id.rl_playing_inside);
        }
        initIvPlaying();
    }

    /**
     * Same request path as getGift, with the "nav_my" key.
     */
    public void getMineDotInfo() {
        if (badgeP != null) {
            badgeP.getBadge("nav_my");
        }
    }

    @Override
    public void onNotShow() {
        // Only existing keys are reset; no entries are added or removed.
        for (Map.Entry<String, Boolean> entry : searchReports.entrySet()) {
            entry.setValue(true);
        }
    }

    /**
     * Empty hook for pages with a search view.
     */
    public void refreshSearchView() {
    }

    /**
     * 显示新人礼券弹窗
     *
     * @param needShowDatas 需要展示的礼券
     * @param allSize       标题中显示的礼券数量
     */
    public void showCardsDialog(final List<NewComerGiftBean.ExtraArrBean> needShowDatas, int allSize) {
        // A single gift gets the shorter dp_290 height; zero or two or more gifts use dp_345.
        int dialogW = ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(), R.dimen.dp_293);
        int dialogH = ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(), R.dimen.dp_345);
        if (needShowDatas.size() == 1) {
            dialogH = ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(), R.dimen.dp_290);
        }
        // The title shows allSize, which the caller may set apart from the number of listed gifts.
        new BasePowfullDialog.Builder(R.layout.dialog_new_comer_gift, mContext, getChildFragmentManager())
                .setDialogWidth(dialogW)
                .setDialogHeight(dialogH)
                .setTextViewText(R.id.tv_newcomergift_title, "恭喜获得" + allSize + "张礼券")
                .builder()
                .setPwDialogLife(new IPwDialogLifeIml() {
                    @Override
                    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
                        super.onViewCreated(view, savedInstanceState);
                        // The list is built when the dialog view is created; the adapter receives
                        // the same list the caller passed.
                        RecyclerView rvGift = view.findViewById(R.id.rv_newcomergift);
                        rvGift.setLayoutManager(new LinearLayoutManager(mContext));
                        NewComerGiftAdapter mAdapter = new NewComerGiftAdapter(mContext, needShowDatas);
                        rvGift.setAdapter(mAdapter);
                    }
                })
                .setViewOnClickListener(R.id.tv_newcomergift_cancle, new View.OnClickListener() {
                    @Override
                    @SuppressLint("CheckResult")
                    public void onClick(View v) {
                        Tracker.onClick(v);
                        // Cancel gathers each shown gift's id into one JSONArray and clears the
                        // "coupons_prompt" badge for those ids. Nothing is sent when the list is
                        // empty or the presenter is gone.
                        if (!CollectionUtil.isEmpty(needShowDatas)) {
                            JSONArray array = new JSONArray();
                            for (NewComerGiftBean.ExtraArrBean extraBean : needShowDatas) {
                                array.put(extraBean.getId());
                            }
                            if (badgeP != null) {
                                badgeP.destroyBadge("coupons_prompt", array);
                            }
                        }
                    }
                })
                .showDialog();
    }
}
