/*
 * Ties the float bar to the audio player. extraInit registers a listener with AudioForground and
 * then fills the bar from AudioPlayer's current state. Listener callbacks rebuild the pages, move
 * the pager, reload the cover and switch the play icon. A handler on the main looper drives the
 * progress ring while audio plays. When the user changes page, onPageSelected asks the player to
 * play that index. onDestroy unregisters the listener and stops the ring loop. pageViews,
 * viewPagerAdapter, bbvp, leftContainer and isLoading are inherited from AbsFloatView.
 */
package org.melvotro.geekTime.fuction.floatWindow;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.core.log.PrintLog;
import com.core.util.CollectionUtil;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.core.util.strformat.TimeFromatUtil;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.audio.PlayListBean;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.fuction.audioplayer.AudioForground;
import org.melvotro.geekTime.fuction.audioplayer.AudioPlayActivity;
import org.melvotro.geekTime.fuction.audioplayer.AudioPlayer;
import org.melvotro.geekTime.fuction.audioplayer.SampleAudioServiceListener;

/**
 * Float bar of the audio player: the album cover on the left, a pager of the play list (switching
 * pages plays that audio) and the play button with the progress ring.
 * Fields here have no initializers, because AbsFloatView calls initCvLeft and extraInit from its
 * constructor, before a subclass's initializers run.
 */
public class AudioFloatView extends AbsFloatView {

    /**
     * Created in initCvLeft; refreshCover checks it for null before loading an image.
     */
    private ImageView ivCover;
    /**
     * Bound to the main looper, so the ring loop updates views on the UI thread whichever thread
     * calls refreshPlayStatus.
     */
    private Handler handler;
    private SampleAudioServiceListener audioListener;
    private Runnable updateProgress;

    public AudioFloatView(Context context) {
        super(context);
    }

    public AudioFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AudioFloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public AudioFloatView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void initCvLeft() {
        // The cover is square: as high as the float's left area.
        int size = ResUtil.getResDimensionPixelOffset(getContext(), R.dimen.float_left_height);
        // The cast needs leftContainer's layout params to be RelativeLayout params; any other type
        // throws ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) leftContainer.getLayoutParams();
        layoutParams.height = size;
        layoutParams.width = size;
        leftContainer.setLayoutParams(layoutParams);
        ivCover = new ImageView(getContext());
        ivCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ivCover.setImageResource(R.mipmap.ic_audio_placeholder);
        // Clears whatever the container held, so the cover is its only child.
        leftContainer.removeAllViews();
        leftContainer.addView(ivCover, new ViewGroup.LayoutParams(size, size));
    }

    @Override
    public void extraInit() {
        handler = new Handler(Looper.getMainLooper());
        // Progress ring: refreshed every 200 ms while playing, as in the player screen.
        updateProgress = new Runnable() {
            @Override
            public void run() {
                refreshProgress();
                // The loop stops itself once playback stops; refreshPlayStatus(true) starts it
                // again.
                if (AudioPlayer.isPlaying()) {
                    handler.postDelayed(this, 200);
                }
            }
        };
        audioListener = new SampleAudioServiceListener() {
            @Override
            public void buffering(int per) {
                // The buffered percentage goes to the secondary progress.
                setSecondProgress(per);
            }

            @Override
            public void getServiceInfoSuccess(int currentPos, PlayListBean currentInfo, List<PlayListBean> currentList,
                                              long progress, boolean isPlaying, long duration) {
                // The full snapshot rebuilds the pages and play state. Its progress and duration
                // are not used, because the ring reads the player directly.
                refreshPages(currentList, currentPos);
                refreshPlayStatus(isPlaying);
            }

            @Override
            public void playNewInfo(PlayListBean newInfo, int newPos, long progress, long duration) {
                // selectPage only moves the pager when the index differs, and onPageSelected
                // ignores the index that is already playing, so this sync does not restart
                // playback.
                refreshCover(newInfo);
                selectPage(newPos);
            }

            @Override
            public void playListChanged(List<PlayListBean> newList) {
                // The callback carries only the list, so the playing index is read from the
                // player.
                refreshPages(newList, AudioPlayer.getPlayPos());
            }

            @Override
            public void playStart() {
                refreshPlayStatus(true);
            }

            @Override
            public void playPause() {
                refreshPlayStatus(false);
            }

            @Override
            public void playStop() {
                refreshPlayStatus(false);
            }

            @Override
            public void loadingStatus(boolean loading) {
                // Stored in the inherited flag before the base class is told, so its handler reads
                // the new value.
                isLoading = loading;
                onLoadingStatusChanged();
            }
        };
        // After registering, the current list and play state are read straight from AudioPlayer,
        // so the bar shows them without waiting for a callback.
        AudioForground.getInstance().regListener(audioListener);
        refreshPages(AudioPlayer.getAudioList(), AudioPlayer.getPlayPos());
        refreshPlayStatus(AudioPlayer.isPlaying());
    }

    /**
     * Rebuilds one page per audio of the list and shows the page of the playing one.
     */
    private void refreshPages(List<PlayListBean> list, int playPos) {
        // Returns when the base class has not built the pager yet, doing nothing.
        if (pageViews == null || viewPagerAdapter == null || bbvp == null) {
            return;
        }
        // The list is refilled in place; notifyDataSetChanged then makes the pager re-read it.
        pageViews.clear();
        if (!CollectionUtil.isEmpty(list)) {
            for (PlayListBean bean : list) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.view_float_info_content, null);
                TextView tvTitle = view.findViewById(R.id.tv_title);
                TextView tvSubTitle = view.findViewById(R.id.tv_sub_title);
                tvTitle.setText(bean.getArticle_title());
                tvSubTitle.setText(subTitle(bean));
                pageViews.add(view);
            }
        }
        // Notified before selectPage, so the pager knows the new page count when setCurrentItem
        // runs.
        viewPagerAdapter.notifyDataSetChanged();
        selectPage(playPos);
        // The cover changes only for an index inside the list. For a list of 3, a playPos of -1 or
        // 3 leaves the current image.
        if (!CollectionUtil.isEmpty(list) && playPos >= 0 && playPos < list.size()) {
            refreshCover(list.get(playPos));
        }
        // Registered after the pager shows the playing page, so that the sync is not taken for a
        // user's page change.
        addVpChangeListener();
    }

    /**
     * "mm:ss | album name"; either part may be missing.
     */
    private String subTitle(PlayListBean bean) {
        // For example, time "12:34" and album "A" give "12:34 | A". A missing time gives just the
        // album, a missing album just the time, and both missing give "".
        String time = StrOperationUtil.isEmpty(bean.getAudio_time()) ? "" : TimeFromatUtil.formatHHMMSS2MMSS(bean.getAudio_time());
        String album = bean.getAlbum_name() == null ? "" : bean.getAlbum_name();
        if (StrOperationUtil.isEmpty(time)) {
            return album;
        }
        return StrOperationUtil.isEmpty(album) ? time : time + " | " + album;
    }

    private void selectPage(int pos) {
        // Out-of-range indexes and the page already shown are ignored, so no needless page-change
        // event fires.
        if (bbvp != null && pos >= 0 && pos < pageViews.size() && bbvp.getCurrentItem() != pos) {
            bbvp.setCurrentItem(pos);
        }
    }

    private void refreshCover(PlayListBean info) {
        // Without an image url, the current image stays (the placeholder or the last cover).
        if (info == null || ivCover == null || StrOperationUtil.isEmpty(info.getAlbumimgurl())) {
            return;
        }
        ImageLoadUtil.getInstance().loadImage(ivCover, GlideImageLoadConfig.builder()
                .source(info.getAlbumimgurl()).into(ivCover).build());
    }

    private void refreshProgress() {
        long current = AudioPlayer.position();
        long total = AudioPlayer.duration();
        // No total yet (or an unset one) keeps the ring where it is.
        if (total > 0 && total < 627080716L) {
            // Float maths gives a percentage. For example, 30000 of 120000 gives 25.0.
            setProgress(100 * (current * 1f) / (total * 1f));
        }
    }

    private void refreshPlayStatus(boolean playing) {
        if (playing) {
            setIvPlayOnPlay();
            // Removing before posting keeps one loop running; otherwise each play start would add
            // another chain of posts.
            handler.removeCallbacks(updateProgress);
            handler.post(updateProgress);
        } else {
            setIvPlayOnPause();
            handler.removeCallbacks(updateProgress);
            // One last refresh, so the ring shows the position where playback stopped.
            refreshProgress();
        }
    }

    @Override
    public void onPageSelected(int pos) {
        // Selecting the page of the audio already playing does nothing.
        if (pos == AudioPlayer.getPlayPos()) {
            return;
        }
        try {
            // A RemoteException is only logged; the pager stays on the page the user chose.
            AudioPlayer.playAtPosition(pos);
        } catch (RemoteException e) {
            PrintLog.e("AudioFloatView", "playAtPosition failed: " + e.getMessage());
        }
    }

    @Override
    public void switchPlayOrPause() {
        AudioPlayer.playOrPause();
    }

    @Override
    public boolean isPlaying() {
        return AudioPlayer.isPlaying();
    }

    @Override
    public void playPlayer() {
        AudioPlayer.play();
    }

    @Override
    public void pausePlayer() {
        // Acts only while audio plays. The icon is switched here at once, as well as through the
        // playPause callback.
        if (AudioPlayer.isPlaying()) {
            AudioPlayer.pause();
            setIvPlayOnPause();
        }
    }

    @Override
    public void doInfoClick() {
        AudioPlayActivity.comeIn(getContext(), false);
    }

    @Override
    public void onDestroy() {
        // Nulled after unregistering, so a second onDestroy does not unregister again.
        if (audioListener != null) {
            AudioForground.getInstance().unRegListener(audioListener);
            audioListener = null;
        }
        if (handler != null) {
            // Stops the ring loop, so nothing touches the view after it is destroyed.
            handler.removeCallbacks(updateProgress);
        }
    }

    @Override
    public Object getFloatBean() {
        // Read from the player on each call, not cached here.
        return AudioPlayer.getCurrentAudio();
    }

    @Override
    public View getFloatLeftView() {
        return ivCover;
    }
}
