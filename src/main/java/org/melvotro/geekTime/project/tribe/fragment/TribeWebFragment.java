/*
 * A web tab fragment for the tribe page. It shows its page once per init cycle and only while
 * visible, and exposes TribeDsApi to the page. Pull-to-refresh is passed to the parent
 * BaseTribeFragment, but only from the first tab. A "TRIBE_REFRESH" bus event makes the matching
 * tab start a refresh and animate its web view back to the top.
 */
package org.melvotro.geekTime.project.tribe.fragment;

import android.animation.ValueAnimator;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.core.util.CollectionUtil;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.List;

import org.melvotro.geekTime.fuction.dsbridge.api.TribeDsApi;
import org.melvotro.geekTime.project.common.fragment.ActivityWebFragment;
import org.melvotro.geekTime.project.tribe.BaseTribeFragment;

public class TribeWebFragment extends ActivityWebFragment {

    public static TribeWebFragment newInstance(String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        TribeWebFragment fragment = new TribeWebFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reset by extraInit, so the first doLoad after each init calls showPage and later ones go
     * straight to the base load.
     */
    private boolean isUrlLoaded = false;

    @Override
    public void doLoad() {
        if (!isUrlLoaded) {
            showPage();
            isUrlLoaded = true;
        }
        super.doLoad();
    }

    @Override
    public void extraInit() {
        isUrlLoaded = false;
        super.extraInit();
        // Uses the same "horde" bridge name as TribeFlowWeb, so the page sees one API on either
        // host.
        webView.addJavascriptObject(new TribeDsApi(mContext, webView), "horde");
    }

    @Override
    public String getScene() {
        return "tribe_tab";
    }

    @Override
    public String getUrl() {
        // Never returns null; a missing URL becomes "".
        return url == null ? "" : url;
    }

    /**
     * True while the scroll-to-top animation runs, so a second event during it does not restart
     * the animation.
     */
    private boolean isRefreshing = false;

    @Override
    public void initView() {
        super.initView();
        // Starts as a 0-to-0 placeholder; regRxBus sets the real range from the current scroll
        // before each start.
        refreshAnimation = ValueAnimator.ofInt(0, 0);
        refreshAnimation.setDuration(200);
        refreshAnimation.addUpdateListener(valueAnimator -> {
            int value = (int) valueAnimator.getAnimatedValue();
            // The animation ends on 0, which clears isRefreshing and lets the next event animate
            // again.
            if (value == 0) {
                isRefreshing = false;
            }
            if (webView != null) {
                webView.scrollTo(webView.getScrollX(), value);
            }
        });
    }

    @Override
    public void onRefresh() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment == null) {
            return;
        } else if (parentFragment instanceof BaseTribeFragment && parentFragment.getView() != null) {
            BaseTribeFragment baseTribeFragment = (BaseTribeFragment) parentFragment;
            List<Fragment> fragmentList = baseTribeFragment.getFragmentList();
            if (CollectionUtil.isEmpty(fragmentList)) {
                return;
            }

            int position= fragmentList.indexOf(this);
            if (position < 0) {
                return;
            }
            if (position == 0) {
                baseTribeFragment.tabRefresh();
            }
        }
    }

    @Override
    public void refreshConfig() {
        srl.setEnableRefresh(true);
        srl.setEnableLoadMore(false);
    }

    private ValueAnimator refreshAnimation;

    @Override
    public void regRxBus() {
        super.regRxBus();
        // The payload is the index of the tab being refreshed; anything other than an Integer is
        // ignored.
        mRxManager.on("TRIBE_REFRESH", (o) -> {
            if (!(o instanceof Integer)) {
                return;
            }
            Integer position = (Integer) o;

            Fragment parentFragment = getParentFragment();
            if (parentFragment == null) {
                return;
            } else if (parentFragment instanceof BaseTribeFragment && parentFragment.getView() != null) {
                BaseTribeFragment baseTribeFragment = (BaseTribeFragment) parentFragment;
                List<Fragment> fragmentList = baseTribeFragment.getFragmentList();
                if (CollectionUtil.isEmpty(fragmentList) || position >= fragmentList.size()) {
                    return;
                }

                // Only the fragment at the given index reacts; the others return here.
                boolean currentShow = this == fragmentList.get(position);
                if (!currentShow) {
                    return;
                }
                // Skips while a refresh is already running, the page has not finished loading, or
                // the view is not yet created.
                if (srl == null || srl.getState() != RefreshState.None || !webView.isHasDidFinish() || !hasCreateView) {
                    return;
                }
                srl.autoRefresh();
                int scrollY = webView.getScrollY();
                if (refreshAnimation != null) {
                    // For example, at scrollY 1500 the view scrolls from 1500 to 0 over 200 ms; a
                    // page already at the top only refreshes.
                    if(scrollY > 0 && !isRefreshing){
                        refreshAnimation.setIntValues(scrollY, 0);
                        refreshAnimation.start();
                        isRefreshing = true;
                    }
                }
            }
        });
    }

    @Override
    public void showPage() {
        // An invisible fragment does not show its page; doLoad still marks it loaded.
        if (!isFragmentVisible) {
            return;
        }
        super.showPage();
    }

}
