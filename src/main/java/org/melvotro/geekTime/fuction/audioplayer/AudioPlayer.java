/*
 * Static facade that forwards playback commands and queries to the single AudioClient returned by
 * AudioClient.Companion.getInstance(). It keeps no state of its own, so every read or change goes
 * to the client's current list, position, sort, scene, speed, countdown and no-Wi-Fi setting. A
 * few methods reshape their arguments: an overload fills in a default scene, a PlayListBean
 * becomes a Bundle, a countdown entity is copied into a CountDownBean, and the sign of a seek
 * delta picks a direction. playOrPause and logOut are aliases that forward to play and release.
 */
package org.melvotro.geekTime.fuction.audioplayer;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

import org.melvotro.geekTime.bean.function.audio.CountDownBean;
import org.melvotro.geekTime.bean.function.audio.PlayListBean;
import org.melvotro.geekTimeKtx.funtion.audio.common.AudioClient;
import org.melvotro.geekTimeKtx.funtion.audio.common.countdown.CountDownEntity;
import org.melvotro.geekTimeKtx.funtion.audio.common.data.core.AudioProgressEntity;
import org.jetbrains.annotations.NotNull;

/**
 * 音频播放接口
 */
public class AudioPlayer {
    /**
     * 播放列表
     */
    public static void playByFile(int posInCurrentList, List<PlayListBean> audios, boolean isChangePlay, String sort)
        throws RemoteException {
        // Callers without a scene get scene 0.
        playByFile(posInCurrentList, audios, isChangePlay, sort, 0);
    }

    public static void playByFile(int posInCurrentList, List<PlayListBean> audios, boolean isChangePlay, String sort,
        int scene)
        throws RemoteException {
        // The client receives the start position, the list, the sort and the scene.
        AudioClient.Companion.getInstance().playList(posInCurrentList, audios, sort, scene);
    }

    /**
     * 控制定时关闭播放
     */
    public static void changeCountDownLogic(CountDownBean countDownBean) {
        // Only type and value are sent; the bean's currentValue is not passed to the client.
        AudioClient.Companion.getInstance().countDown(countDownBean.getType(), countDownBean.getValue());
    }

    public static void changeCurrentInfo(@NotNull String aid, @NotNull Bundle bundle) {
        AudioClient.Companion.getInstance().updateServiceMetaData(aid, bundle);
    }

    /**
     * Only the liked flag, under the key "had_liked", is sent for the bean's article_id. Other
     * bean fields are not pushed to the client by this overload.
     */
    public static void changeCurrentInfo(PlayListBean bean) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("had_liked", bean.isHad_liked());
        changeCurrentInfo(bean.article_id, bundle);
    }

    /**
     * 更新播放速度
     * @param newSpeed 播放速度
     */
    public static void changeSpeed(float newSpeed) {
        AudioClient.Companion.getInstance().changeSpeed(newSpeed);
    }

    /**
     * 下载完成，通知服务
     */
    public static void downLoadFinish(String md5, long articleId) {
        AudioClient.Companion.getInstance().downLoadFinish(md5, articleId);
    }

    public static long duration() {
        return AudioClient.Companion.getInstance().getDuration();
    }

    public static int getAllowPlayNoWifi() {
        return AudioClient.Companion.getInstance().getAllowPlayNoWifi();
    }

    public static List<PlayListBean> getAudioList() {
        return AudioClient.Companion.getInstance().getCurrentAudios();
    }

    public static AudioProgressEntity getAudioProgressInfo(String aid) {
        return AudioClient.Companion.getInstance().getAudioProgress(aid);
    }

    public static PlayListBean getCurrentAudio() {
        return AudioClient.Companion.getInstance().getCurrentAudio();
    }

    public static String getCurrentListSort() {
        return AudioClient.Companion.getInstance().getSort();
    }

    public static int getCurrentScene() {
        return AudioClient.Companion.getInstance().getScene();
    }

    public static int getPlayPos() {
        return AudioClient.Companion.getInstance().getCurrentPos();
    }

    /**
     * 获取当前定时条件的信息
     */
    public static CountDownBean getServiceCountDownBean() {
        // Builds a new CountDownBean from the client's countdown entity, copying type, value and
        // currentValue.
        CountDownBean countDownBean;
        AudioClient audioClient = AudioClient.Companion.getInstance();
        CountDownEntity countDownEntity = audioClient.getCountEntity();
        if (countDownEntity != null) {
            countDownBean = new CountDownBean();
            countDownBean.setType(countDownEntity.getType());
            countDownBean.setValue(countDownEntity.getValue());
            countDownBean.setCurrentValue(countDownEntity.getCurrentValue());
        }else{
            // With no countdown entity on the client, the result is null, so callers must check
            // for null before reading it.
            countDownBean = null;
        }
        return countDownBean;
    }

    public static boolean isPlaying() {
        return AudioClient.Companion.getInstance().isPlaying();
    }

    public static void loadMore(boolean isPre) {
        AudioClient.Companion.getInstance().loadMore(isPre);
    }

    /**
     * 下一个
     */
    public static void next() {
        AudioClient.Companion.getInstance().next();
    }

    /**
     * pause play
     */
    public static void pause() {
        AudioClient.Companion.getInstance().pause();
    }

    /**
     * play or pause play
     */
    public static void play() {
        // Both play and playOrPause end up in the client's playOrPause call.
        AudioClient.Companion.getInstance().playOrPause();
    }

    /**
     * Plays once without the mobile-network check (the user chose to go on this time).
     */
    public static void playWithoutCheck() {
        AudioClient.Companion.getInstance().onTopDialogOnlyPlay("");
    }

    public static void playOrPause() {
        play();
    }

    /**
     * 在播放指定的音频
     * @param posInCurrentList 当前音频在播放列表中的位置
     */
    public static void playAtPosition(int posInCurrentList) throws RemoteException {
        // Plays the item at this index in the client's current list.
        AudioClient.Companion.getInstance().playAtPosition(posInCurrentList);
    }

    /**
     * 获取当前进度
     */
    public static long position() {
        return AudioClient.Companion.getInstance().getPosition();
    }

    /**
     * 上一个
     */
    public static void previous() {
        AudioClient.Companion.getInstance().prev();
    }

    /**
     * 停止播放，释放资源
     */
    public static void release() {
        // release and logOut both end in the client's stop call.
        AudioClient.Companion.getInstance().stop();
    }

    public static void logOut() {
        release();
    }

    public static void seek(final long position) {
        // The position is passed to the client unchanged, as an absolute value rather than an
        // offset.
        AudioClient.Companion.getInstance().seek(position);
    }

    public static void seekRelative(final long deltaInMs) {
        // Only the sign of the delta is used, and the step size is set by the client. For example,
        // +15000 and +1 both call fastForward, while 0 and -15000 both call fastBack.
        if (deltaInMs > 0) {
            AudioClient.Companion.getInstance().fastForward();
        } else {
            AudioClient.Companion.getInstance().fastBack();
        }
    }

    public static void setAllowPlayNoWifi(int allowPlayNoWifi) {
        AudioClient.Companion.getInstance().setAllowPlayNoWifi(allowPlayNoWifi);
    }
}
