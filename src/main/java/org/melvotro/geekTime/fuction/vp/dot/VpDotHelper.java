/*
 * Manages the marker ("dot") list shown in a player container. It picks a full-screen or windowed
 * DotViewFactory and rebuilds the view when data, window size or full-screen mode changes, while
 * keeping the marker reached by playback selected. getInstance turns a marker click into a seek
 * through DotHelperListener and hides the container on collapse. lastPosition and the small-window
 * and button flags live here and are reapplied to each rebuilt view through attachDotView.
 */
package org.melvotro.geekTime.fuction.vp.dot;

import android.content.Context;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;

import com.core.app.BaseApplication;
import com.core.util.CollectionUtil;

import java.util.List;

import org.melvotro.geekTime.fuction.vp.VideoPlayer;
import org.melvotro.geekTime.fuction.vp.VpBaseModel;
import org.melvotro.geekTime.fuction.vp.dot.bean.VpDotItemBean;
import org.melvotro.geekTime.fuction.vp.dot.view.DotViewFactory;
import org.melvotro.geekTime.fuction.vp.dot.view.FullScreenDotView;
import org.melvotro.geekTime.fuction.vp.dot.view.UnFullScreenDotView;

public class VpDotHelper {

    /*********     logic    **************/

    /**
     * 列表选中节目
     */
    private int lastPosition = -1;

    /**
     * 记录是否小窗口状态
     */
    private boolean isSmallWindow = false;

    /**
     * 是否有退出大小窗按钮
     */
    private boolean isPlayerBtnShow = true;


    /*********     view    *****************/

    /**
     * 创建打点视图的Helper
     * 会被移除重新创建
     */
    private DotViewFactory viewFactory;


    /**
     * The container whose children are replaced on every re-attach.
     */
    private final ViewGroup rootView;


    /**
     * Kept so that a factory replaced on a full-screen change gets the same click and collapse
     * callbacks.
     */
    private final DotViewFactory.DotViewListener dotViewListener;


    @FunctionalInterface
    public interface DotHelperListener {
        /**
         * progress is in milliseconds; percent is progress as a whole-number share of the
         * duration.
         */
        void seekVideo(int progress, int percent);
    }


    /**
     * Always starts with the windowed factory; onFullScreenChanged swaps it later.
     */
    private VpDotHelper(ViewGroup rootView, DotViewFactory.DotViewListener listener) {
        this.rootView = rootView;
        this.dotViewListener = listener;
        createDotFactory(false, rootView, listener);
    }

    /**
     * 移除已有视图
     * 重新添加
     *
     * @param viewModels 数据源
     * @param state      当前的播放状态
     * @param isExtend   当前是否展开的
     */
    private void attachDotView(List<?> viewModels, int state, boolean isExtend) {
        // 移除所有
        rootView.removeAllViews();

        // Views are removed before these checks, so null data or empty data leaves the container
        // empty.
        if (viewFactory == null) {
            return;
        }

        // 数据源为空时不做任何操作
        if (CollectionUtil.isEmpty(viewModels)) {
            return;
        }
        // 创建
        View dotView = viewFactory.createDotView(viewModels);

        // 恢复状态
        viewFactory.isExtend = isExtend;
        // The state and selection are restored after the view is created, so the new view shows
        // the same marker and player state as the old one.
        viewFactory.scrollToPosition(lastPosition);
        viewFactory.onPlayerStateChanged(state, lastPosition);

        // 重新加入
        rootView.addView(dotView);
    }

    /**
     * 创建Dot
     *
     * @param isFullScreen 是否全屏环境
     */
    private void createDotFactory(boolean isFullScreen, ViewGroup container,
                                  DotViewFactory.DotViewListener listener) {
        if (isFullScreen) {
            viewFactory = new FullScreenDotView(container.getContext(), listener);
        } else {
            viewFactory = new UnFullScreenDotView(container.getContext(), listener);
        }
    }

    /**
     * Returns null when the id does not resolve to a ViewGroup, so callers must check the result.
     */
    public static VpDotHelper getInstance(VideoPlayer<? extends VpBaseModel> videoPlayer,
                                          int containerId, DotHelperListener listener) {
        View view = videoPlayer.findViewById(containerId);
        // 检查提供的Id是否准确
        if (!(view instanceof ViewGroup)) return null;
        // 打点View父容器
        ViewGroup dotContainer = (ViewGroup) view;
        return new VpDotHelper(dotContainer, new DotViewFactory.DotViewListener() {

            @Override
            public void extendChanged(Boolean isOpen) {
                // 收起且播放器按钮未显示时隐藏容器
                final VpDotHelper vpDotHelper = videoPlayer.getVpDotHelper();
                // The container hides on collapse only while the player buttons are hidden;
                // otherwise it stays visible collapsed.
                if (!isOpen && vpDotHelper != null && !vpDotHelper.isPlayerBtnShow) {
                    dotContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public void dotItemClick(VpDotItemBean dotItemBean) {
                // 点击打点后跳转到对应进度
                if (dotItemBean == null) {
                    return;
                }

                // Marker seconds become milliseconds to match the player duration.
                int progress = dotItemBean.getSeconds() * 1000;

                final int duration = videoPlayer.getDuration();

                // For example, a 30 s marker in a 120000 ms video gives 30000 * 100 / 120000 = 25.
                // A zero duration divides by 1 instead.
                int value = progress * 100 / (duration == 0 ? 1 : duration);
                listener.seekVideo(progress, value);
            }
        });
    }


    /**
     * 切换至大窗口
     */
    public void change2BigWindow() {
        isSmallWindow = false;
        rootView.setVisibility(View.VISIBLE);
        if (viewFactory != null) {
            // The data list is read after clearCatchData(true), so whatever that call keeps is
            // what gets rebuilt.
            viewFactory.clearCatchData(true);
            List dataList = viewFactory.getDataList();
            boolean isExtend = viewFactory.isExtend();
            int playerCurrentState = viewFactory.getPlayerCurrentState();
            if (!CollectionUtil.isEmpty(dataList)) {
                attachDotView(dataList, playerCurrentState, isExtend);
            }
        }
    }

    /**
     * 切换至小窗口
     */
    public void change2SmallWindow() {
        isSmallWindow = true;
        // The factory keeps its data, so change2BigWindow can rebuild the view without a new data
        // push.
        rootView.removeAllViews();
        rootView.setVisibility(View.GONE);
    }

    /*
     * 强制关闭
     * */
    public void forceHide() {
        rootView.setVisibility(View.GONE);
    }

    /**
     * 初始化数据时调用
     */
    public void onDataChange(List<VpDotItemBean> itemBeans, int state) {
        // 重置最新选择
        lastPosition = -1;
        // 清空内部数据缓存
        if (viewFactory != null) viewFactory.clearCatchData(false);
        // A new list always resets the selection to none, so no stale index survives into new
        // data.
        if (CollectionUtil.isEmpty(itemBeans)) {
            // 移除所有
            rootView.removeAllViews();
            rootView.setVisibility(View.GONE);
        } else {
            // 如果非小窗状态
            if (!isSmallWindow) {
                // 新的数据以展开状态显示
                rootView.setVisibility(View.VISIBLE);
                // New data in the large window is shown expanded.
                if (viewFactory != null) {
                    // 创建
                    attachDotView(itemBeans, state, true);
                }
            } else {
                // 小窗初始化数据
                if (viewFactory != null) {
                    // 只刷新不展示
                    viewFactory.createDotView(itemBeans);
                }
            }
        }
    }

    /**
     * 全屏改变时调用
     *
     * @param isFullScreen 全屏或窗口
     */
    public void onFullScreenChanged(boolean isFullScreen) {
        // 息屏时不处理
        PowerManager powerManager = (PowerManager) BaseApplication.getContext().getSystemService(Context.POWER_SERVICE);
        // Ignored while the screen is off.
        if (!powerManager.isInteractive()) return;
        // 当前视图类型已与全屏状态一致时不处理
        if (isFullScreen && viewFactory instanceof FullScreenDotView) return;
        if (!isFullScreen && viewFactory instanceof UnFullScreenDotView) return;

        //  获取当前数据集
        if (viewFactory == null) return;
        // Data, expansion and player state are read before the factory is replaced, then replayed
        // into the new one.
        List dataList = viewFactory.getDataList();
        // 已展开的
        boolean isExtend = viewFactory.isExtend();
        // 包含当前状态
        int playerCurrentState = viewFactory.getPlayerCurrentState();


        // 按新的全屏状态重新创建视图
        createDotFactory(isFullScreen, rootView, dotViewListener);

        attachDotView(dataList, playerCurrentState, isExtend);
    }

    /**
     * 播放状态发生变化
     *
     * @param state vp层的状态
     */
    public void onPlayerStateChanged(int state) {
        if (viewFactory != null) {
            viewFactory.onPlayerStateChanged(state, lastPosition);
        }
    }

    /**
     * position is in milliseconds and is compared at whole-second precision.
     */
    public void onProgressChanged(int position) {
        if (viewFactory == null) return;
        List dataList = viewFactory.getDataList();
        if (CollectionUtil.isEmpty(dataList)) return;

        // ms转S
        int seconds = position / 1000;
        // 拷贝值
        int tempPosition = lastPosition;
        // 寻找合适的选项
        for (int i = 0; i < dataList.size(); i++) {
            Object o = dataList.get(i);
            if (o instanceof VpDotItemBean) {
                VpDotItemBean itemBean = (VpDotItemBean) o;
                // 重置状态
                if (i == 0 && seconds < itemBean.getSeconds()) {
                    // 将第一个打点之前设置为-1
                    lastPosition = -1;
                    break;
                }
                // 取最后一个已到达的打点
                if (seconds >= itemBean.getSeconds()) {
                    lastPosition = i;
                }
            }
        }
        // 选中项未变化时不更新
        if (lastPosition == tempPosition) {
            return;
        }

        // 先取消以前选中
        if (tempPosition >= 0 && tempPosition < dataList.size()) {
            Object o = dataList.get(tempPosition);
            if (o instanceof VpDotItemBean) {
                VpDotItemBean dotItemBean = (VpDotItemBean) o;
                dotItemBean.setCurrent(false);
                viewFactory.itemRefresh(tempPosition);
            }
        }
        // 再标记这次选中
        if (lastPosition >= 0 && lastPosition < dataList.size()) {
            Object o = dataList.get(lastPosition);
            if (o instanceof VpDotItemBean) {
                VpDotItemBean dotItemBean = (VpDotItemBean) o;
                dotItemBean.setCurrent(true);
                viewFactory.itemRefresh(lastPosition);
            }
        }

        viewFactory.scrollToPosition(lastPosition);
    }

    /**
     * 强制展开与隐藏
     * 退出大小窗按钮显示隐藏
     * 注意区分vp的锁屏与显隐
     *
     * @param lockShow 显示
     */
    public void showOrHide(boolean isLock, boolean lockShow) {
        // isPlayerBtnShow is true only when the player is unlocked and shown; the collapse
        // callback in getInstance reads it.
        isPlayerBtnShow = !isLock && lockShow;
        // 数据集为空时隐藏
        if (viewFactory == null || CollectionUtil.isEmpty(viewFactory.getDataList())) {
            rootView.setVisibility(View.GONE);
            return;
        }
        // 锁屏时隐藏
        if (isLock) {
            rootView.setVisibility(View.GONE);
        } else if (lockShow) {
            rootView.setVisibility(View.VISIBLE);
        } else if (!viewFactory.isExtend()) {
            // 未展开时隐藏
            rootView.setVisibility(View.GONE);
        }
    }
}
