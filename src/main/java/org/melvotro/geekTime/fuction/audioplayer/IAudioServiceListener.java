package org.melvotro.geekTime.fuction.audioplayer;

import java.util.List;

import org.melvotro.geekTime.bean.function.audio.CountDownBean;
import org.melvotro.geekTime.bean.function.audio.PlayListBean;

/**
 * 音频播放模块接口
 */
public interface IAudioServiceListener {
    /**
     * 缓冲中
     */
    void buffering(int per);

    /**
     * 定时操作
     * @param current 当前定时
     * @param broad 附带文案
     */
    void onCountDownRuning(CountDownBean current, String broad);

    /**
     * 自动播放完毕
     */
    void autoComplete(PlayListBean listBean, int currentPos);

    /**
     * 获取服务信息成功
     */
    void getServiceInfoSuccess(int currentPos, PlayListBean currentInfo, List<PlayListBean> currentList,
        long progress, boolean isPlaying, long duration);

    /**
     * 播放暂停
     */
    void playPause();

    /**
     * 播放停止. Listeners that show a stopped state override it; the others ignore it.
     */
    default void playStop() {
    }

    /**
     * 播放进度
     */
    void playSeekStatus(PlayListBean currentInfo, long progress, long duration);

    /**
     * 播放开始
     */
    void playStart();

    /**
     * To handle only some of these events, extend SampleAudioServiceListener. A class that
     * implements this interface directly must provide all thirteen methods.
     */
    void loadMoreFinish(boolean success, boolean hasMore);

    void loadingStatus(boolean isLoading);

    void playListChanged(List<PlayListBean> newList);

    void playNewInfo(PlayListBean newInfo, int newPos,long progress, long duration);

    void reloadFinish(boolean hasInfo);

    /**
     * Any method added here also needs an empty override in SampleAudioServiceListener, or its
     * subclasses stop compiling.
     */
    void sendOldBeforeChange(PlayListBean listBean, int oldPos);

    /**
     * next or previous ran past the end or the start of the list; type tells which.
     */
    default void lastOrFirst(int type) {
    }

    /**
     * The player failed; msg describes the error.
     */
    default void onAudioError(String msg) {
    }

    /**
     * The network changed while playing; code names the new network state.
     */
    default void netChange(int code) {
    }
}
