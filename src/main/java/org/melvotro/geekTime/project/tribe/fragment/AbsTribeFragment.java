/*
 * Base for tribe tab fragments that host a pre-cached web feed view inside a pull-to-refresh
 * layout and pass native events on to the page's JavaScript handlers. initView asks the subclass
 * for its cached web view and attaches it with the UI listener, then registers event-bus handlers,
 * the offline view, the scroll-back animation and the click listeners. A native pull-to-refresh
 * first asks the page whether it exposes a reload handler, and reloads the URL itself when it does
 * not. Post updates that arrive while the fragment is paused are queued and flushed in onResume.
 * On destroy the web view is detached, and a wrapping context is rebased onto the application
 * context.
 */
package org.melvotro.geekTime.project.tribe.fragment;

import android.animation.ValueAnimator;
import android.content.MutableContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseApplication;
import com.core.util.CollectionUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.fragment.AbsNetBaseFragment;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.tribe.BaseTribeFragment;
import org.melvotro.geekTime.project.tribe.bean.ChannelStatusChangeBean;
import org.melvotro.geekTime.project.tribe.bean.PublishResult;
import org.melvotro.geekTime.project.tribe.bean.UserChannelListResult;
import org.melvotro.geekTime.project.tribe.publish.publishAll.PublishActivity;

public abstract class AbsTribeFragment extends AbsNetBaseFragment {
    @BindView(R.id.srl)
    public SmartRefreshLayout srl;
    @BindView(R.id.ivInvite)
    public ImageView ivInvite;
    @BindView(R.id.ivPublish)
    public ImageView ivPublish;
    @BindView(R.id.llButtons)
    public
    LinearLayout llButtons;
    @BindView(R.id.no_net_layout)
    public RelativeLayout no_net_layout;
    @BindView(R.id.tv_try)
    public TextView tv_try;
    @BindView(R.id.contentCover)
    public View contentCover;
    /**
     * Scrolls the web view from its current offset back to 0 when a tab-triggered refresh starts;
     * created with an empty range and retargeted before each start.
     */
    private ValueAnimator refreshAnimation;
    /**
     * Set when the scroll-back animation starts and cleared on its final frame, so a second tab
     * tap cannot restart it mid-run.
     */
    private boolean isRefreshing = false;
    protected TribeFlowWeb tribeFlowWeb;
    /**
     * Bound to the looper of the thread that constructs the fragment; used only for the delayed
     * nudge scroll in setUserVisibleHint.
     */
    private final Handler uiHandler = new Handler(Looper.myLooper());
    /**
     * Flips on every nudge, so successive nudges move by -1 and then +1 and the offset does not
     * drift.
     */
    private boolean isDownScroll = true;
    /**
     * True between onResume and onPause; decides whether a post update is sent at once or queued.
     */
    private boolean isOnResume = false;
    /**
     * Holds update results received while not resumed; drained and cleared in onResume.
     */
    private final ArrayList<PublishResult> postUpdateCallCache = new ArrayList<>();

    /**
     * 当前标签页的URL
     */
    @NonNull
    abstract public  String getUrl() ;

    /**
     * 获取已经缓存好的的TribeFlowWeb
     */
    abstract public  TribeFlowWeb getCacheFlowWeb() ;

    /**
     * 页面曝光数据上报需要单独写
     */
    abstract  public void page2Show() ;

    /**
     * Callbacks from the web view; each returns early when getView() is null, because the bound
     * views are unusable before the view is created or after it is destroyed.
     */
    private final  TribeFlowWeb.UIListener listener=new TribeFlowWeb.UIListener() {
        @Override
        public void publishRefresh(boolean show) {
            if (getView()==null)return;
            ivPublish.setVisibility(show?View.VISIBLE:View.GONE);
        }

        @Override
        public void inviteRefresh(String icon, boolean hasInvite) {
            if (getView()==null)return;
            ivInvite.setVisibility(hasInvite ? View.VISIBLE : View.GONE);
            // The icon is loaded only when the invite button is shown; otherwise it is ignored.
            if (hasInvite){
                ImageLoadUtil.getInstance().loadImage(ivInvite,
                        GlideImageLoadConfig.builder().source(icon).into(ivInvite).build());
            }
        }

        @Override
        public void netErrorRefresh(boolean hasNet) {
            if (getView()==null)return;
            if (hasNet) {
                uiHasNet();
            } else {
                uiNoNet();
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tribe_other;
    }

    @Override
    public void initView() {
        // createWebView runs first so the listeners registered afterwards can reach tribeFlowWeb,
        // though each of them still null-checks it.
        createWebView();
        regRxbus();
        initNoNetView();
        initRefreshAnimate();
        initListener();
    }

    public void createWebView() {
        // Attaching needs the bound srl, so nothing happens before the view exists.
        if (getView() == null) return;
        tribeFlowWeb = getCacheFlowWeb();
        if (tribeFlowWeb != null) {
            // If the subclass cache returns null the tab has no web content, and a pull-to-refresh
            // then finishes as failed.
            tribeFlowWeb.attachTribeWeb(getActivity(),srl,getUrl(),listener);
        }
    }

    public void initRefreshAnimate() {
        // The 0..0 range is a placeholder; the TRIBE_REFRESH handler sets the real range, e.g.
        // scrollY 300 animates 300 to 0 over 200 ms.
        refreshAnimation = ValueAnimator.ofInt(0, 0);
        refreshAnimation.setDuration(200);
        refreshAnimation.addUpdateListener(animation -> {
            int animatedValue = (int) animation.getAnimatedValue();
            // Only the final frame reaches 0, which marks the end of the animation and allows the
            // next one to start.
            if (animatedValue == 0) {
                isRefreshing = false;
            }
            if (tribeFlowWeb != null) {
                tribeFlowWeb.scrollTo(tribeFlowWeb.getScrollX(), animatedValue);
            }
        });
    }

    private void initNoNetView() {
        no_net_layout.setOnClickListener(v -> {
            // The click is only reported to the tracker; retrying goes through tv_try.
            Tracker.onClick(v);
        });
        no_net_layout.setVisibility(View.GONE);
    }

    public void uiNoNet() {
        no_net_layout.setVisibility(View.VISIBLE);
        srl.setVisibility(View.GONE);
    }

    public void uiHasNet() {
        no_net_layout.setVisibility(View.GONE);
        srl.setVisibility(View.VISIBLE);
    }

    private void initListener() {
        // Only pull-down refresh is used; loading more is left to the page.
        srl.setEnableLoadMore(false);
        srl.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (tribeFlowWeb==null){
                    refreshLayout.finishRefresh(false);
                    return;
                }

                // The check answers asynchronously, so the callback re-checks tribeFlowWeb and
                // srl, which can be cleared by onDestroy or unbind in the meantime.
                tribeFlowWeb.hasJavascriptMethod("common.reload",aBoolean -> {
                    if (tribeFlowWeb!=null&&srl!=null) {
                        if (aBoolean != null && aBoolean) {
                            // With the page handler the spinner stays up until the page answers;
                            // the fallback finishes it immediately after starting the reload.
                            tribeFlowWeb.callHandler("common.reload", data -> {
                                if (srl != null) {
                                    srl.finishRefresh(true);
                                }
                            });
                        } else { //这里是降级的处理，客户端主动刷新
                            tribeFlowWeb.webRefresh(getUrl(),false,listener);
                            srl.finishRefresh(true);
                        }
                        // Runs in both branches, so a refresh on the first tab also reaches the
                        // parent's tabRefresh.
                        AbsTribeFragment.this.onRefresh();
                    }
                });
            }

            @Override
            public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
                // Reacts only to the move from idle into pulling, so the page hears once per
                // gesture rather than on every state change.
                if (oldState == RefreshState.None && newState == RefreshState.PullDownToRefresh) {
                    if (tribeFlowWeb==null)return;
                    //通知网页开始下拉刷新
                    tribeFlowWeb.hasJavascriptMethod("startRefresh", data -> {
                        if (data != null && data) {
                            tribeFlowWeb.callHandler("startRefresh", data1 -> {
                            });
                        }
                    });
                }
            }
        });
        RxViewUtil.addOnClick(mRxManager, ivInvite, 1000, (o) -> {
            if (tribeFlowWeb==null)return;
            // The click is forwarded only when the page exposes the handler; otherwise it does
            // nothing.
            tribeFlowWeb.hasJavascriptMethod("horde.fixedBtnClick", data -> {
                if (data != null && data) {
                    tribeFlowWeb.callHandler("horde.fixedBtnClick", data1 -> {
                    });
                }
            });
        });
        // Opens the publisher with no extras; FollowFragment swaps in its own listener that adds
        // the current channel.
        RxViewUtil.addOnClick(mRxManager, ivPublish, 1000, o -> PublishActivity.comeIn(mContext, null));
        RxViewUtil.addOnClick(mRxManager, tv_try, (o) -> {
            // A false result from webRefresh shows the no-network toast.
            boolean b = tribeFlowWeb.webRefresh(getUrl(), true, listener);
            if (!b) {
                toast("暂无网络");
            }
        });
    }

    @Override
    public void onShow() {
        super.onShow();
        // Exposure is reported every time the fragment is shown; each subclass writes its own
        // report.
        page2Show();
    }

    private void regRxbus() {
        // Login and logout both notify the page and then ask it to reload.
        mRxManager.on("login_success", (o) -> {
            if (tribeFlowWeb==null)return;
            tribeFlowWeb.callHandler("loginSuccess", new Object[]{});
            tribeFlowWeb.callHandler("common.reload", null,null);
        });
        mRxManager.on("LOGIN_OUT_SUCCESS", (o) -> {
            if (tribeFlowWeb==null)return;
            tribeFlowWeb.callHandler("logoutSuccess", new Object[]{});
            tribeFlowWeb.callHandler("common.reload", null,null);
        });
        mRxManager.on("tribe_action_publish_success", (o) -> {
            if (tribeFlowWeb==null)return;
            tribeFlowWeb.callHandler("addPostSuccess", new Object[]{});
        });
        mRxManager.on("tribe_action_update_success", (o) -> {
            // The payload is cast directly, so this event must carry a PublishResult.
            PublishResult result = (PublishResult) o;
            // When resumed the single id is sent at once; otherwise the result waits for onResume,
            // which sends all queued ids in one call.
            if (isOnResume){
                if (tribeFlowWeb==null)return;
                tribeFlowWeb.callHandler("updatePostDetail",new Object[]{result.getId()});
            }else {
                postUpdateCallCache.add(result);
            }
        });
        mRxManager.on("TRIBE_REFRESH", (o) -> {
            // The payload is the tapped tab position; a non-Integer payload is ignored.
            if (!(o instanceof Integer))return;
            int position=(int)o;
            //tab 点击逻辑监听
            Fragment parentFragment = getParentFragment();
            // Only the fragment at that position in the parent's list reacts, e.g. position 2 in a
            // three-item list reaches only the third fragment; an out-of-range position, or a
            // parent that is not a BaseTribeFragment with a view, is ignored.
            if (parentFragment instanceof BaseTribeFragment&&parentFragment.getView()!=null){
                BaseTribeFragment baseTribeFragment = (BaseTribeFragment) parentFragment;
                List fragmentList = baseTribeFragment.getFragmentList();
                if (CollectionUtil.isEmpty(fragmentList))return;
                if (position>=fragmentList.size())return;
                Object absTribeFragment = fragmentList.get(position);
                boolean equals = this==absTribeFragment;
                if (!equals)return;
            }else return;
            // Auto refresh runs only when the layout is idle, the view has been created and the
            // page has finished loading.
            if (srl != null && srl.getState() == RefreshState.None&&hasCreateView) {
                if (tribeFlowWeb != null && tribeFlowWeb.isHasDidFinish()) {
                    srl.autoRefresh();
                    //自动调起刷新动画的时候tribeFlowWeb 偏移
                    int scrollY = tribeFlowWeb.getScrollY();
                    // The web view is scrolled back to the top along with the refresh animation;
                    // this is skipped when it is already at the top or already animating.
                    if (refreshAnimation != null && scrollY > 0 && !isRefreshing) {
                        refreshAnimation.setIntValues(scrollY, 0);
                        refreshAnimation.start();
                        isRefreshing = true;
                    }
                }
            }
        });
    }

    /**
     * Does nothing here; FollowFragment overrides it to switch the page's channel.
     */
    public void changeChannel(UserChannelListResult name) {

    }

    @Override
    public void onDestroy() {
        if (tribeFlowWeb != null) {
            // The shared view is removed from this fragment's layout before the fragment goes
            // away.
            if (tribeFlowWeb.getParent() instanceof ViewGroup) {
                ((ViewGroup) tribeFlowWeb.getParent()).removeView(tribeFlowWeb);
            }
            // A wrapped context is rebased and the reference kept; otherwise the fragment drops
            // its reference.
            if (tribeFlowWeb.getContext() instanceof MutableContextWrapper) {
                //恢复上下文，防止泄漏
                ((MutableContextWrapper) tribeFlowWeb.getContext()).setBaseContext(BaseApplication.getContext());
            }else {
                //如果不是用ContextWrap包裹，则直接置空
                tribeFlowWeb=null;
            }
        }

        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Acts only on the change from hidden to visible, not on repeated visible calls.
        if (isVisibleToUser && !getUserVisibleHint()) {
            //每次滑到这个fragment, 滚动触发检测
            uiHandler.postDelayed(() -> {
                if (tribeFlowWeb != null) {
                    //滚动 tribeFlowWeb 触发融合层滚动
                    isDownScroll = !isDownScroll;
                    tribeFlowWeb.scrollTo(tribeFlowWeb.getScrollX(), isDownScroll ?
                            (tribeFlowWeb.getScrollY() + 1) : (tribeFlowWeb.getScrollY() - 1));
                }
            }, 10);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }
    public  void  onRefresh(){
        // Only the first fragment in the parent's list asks the parent to tabRefresh; other
        // fragments, and ones not found in the list, do nothing.
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof BaseTribeFragment&&parentFragment.getView()!=null){
            BaseTribeFragment baseTribeFragment = (BaseTribeFragment) parentFragment;
            List fragmentList = baseTribeFragment.getFragmentList();
            if (CollectionUtil.isEmpty(fragmentList))return;
            int currentItem = fragmentList.indexOf(this);
            if (currentItem < 0) {
                return;
            }
            if (currentItem==0){
                baseTribeFragment.tabRefresh();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isOnResume = false;
    }

    /**
     * 把暂停期间缓存的帖子更新一次性通知给网页
     */
    @Override
    public void onResume() {
        super.onResume();
        isOnResume = true;
        // Each cached result becomes its id, and a null entry becomes "-1". The cache is cleared
        // before sending, so if the web view is null the queued updates are not delivered.
        if (!CollectionUtil.isEmpty(postUpdateCallCache)){
            String[] strings = new String[postUpdateCallCache.size()];
            for (int i = 0; i < postUpdateCallCache.size(); i++) {
                if (postUpdateCallCache.get(i)!=null){
                    strings[i]=postUpdateCallCache.get(i).getId();
                }else {
                    strings[i]="-1";
                }
            }
            postUpdateCallCache.clear();
            if (tribeFlowWeb!=null){
                tribeFlowWeb.callHandler("updatePostDetail",strings);
            }
        }
    }
    public  void  setTribeVisible(boolean status){
        // true hides the cover over the content; false shows it.
        if (status){
                contentCover.setVisibility(View.GONE);
        }else {
                contentCover.setVisibility(View.VISIBLE);
        }
    }

    //消息变化刷新
    public  void  updateChannelList(ChannelStatusChangeBean data){
        // The JSON is built by concatenation, e.g. channel 5 followed gives
        // {"channel_id":5,"is_follower":true}; the channel id goes in unquoted.
        if (tribeFlowWeb!=null){
            tribeFlowWeb.callHandler("updateChannelList",new Object[]{"{\"channel_id\":" + data.getChannelId() + ",\"is_follower\":" + data.isFollower() + "}"});
        }
    }
}
