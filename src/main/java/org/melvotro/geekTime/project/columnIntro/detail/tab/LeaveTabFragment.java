/*
 * Comment tab that loads a column's comment page into a bridged web view and keeps the page's
 * audio markers in step with the player. initView applies the plain bridge setup; each fillByIntro
 * repeats it with callbacks, loads the page for the column id, and sets a web client that shows a
 * progress bar while loading. After the bridge reports finish the player's current md5 and playing
 * state go to the page at once, and after a page finish 500 ms later. Audio taps from the page go
 * to audioCall, except a tap on the audio now playing, which pauses the player.
 */
package org.melvotro.geekTime.project.columnIntro.detail.tab;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;

import java.util.HashMap;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.view.GKWebViewClient;
import org.melvotro.geekTime.framework.widget.wv.DWebSetHelper;
import org.melvotro.geekTime.fuction.audioplayer.AudioPlayer;
import org.melvotro.geekTime.fuction.dsbridge.api.CommonDsApi;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.tab.IntroTabFragment.BlockStringCall;
import org.json.JSONObject;

import wendu.dsbridge.DWebView;
import wendu.dsbridge.OnReturnValue;

public class LeaveTabFragment extends ColumnBaseFragment {

    @BindView(R.id.dwv)
    DWebView dwv;

    @BindView(R.id.pbLoading)
    ProgressBar progressBar;

    /**
     * Receives the md5 and aid of audio the page asks to play; while null, requests are dropped.
     */
    BlockStringCall audioCall;

    public void toAudioWithMd5(BlockStringCall audio){
        audioCall=audio;
    }

    private void audioPlayWithMd5(String md5,int aid){
        if (audioCall != null) {
            audioCall.run(md5,aid);
        }
    }

    /**
     * Sends audioPause or audioPlay with the md5, only once the page confirms it defines that
     * method.
     */
    public void audioPlay(final String md5, final Boolean isPlaying){
        if(dwv==null){
            return;
        }
        final HashMap<String, String> params = new HashMap<>();
        params.put("md5", md5);
        if (!isPlaying) {
            dwv.hasJavascriptMethod("audioPause", new OnReturnValue<Boolean>() {
                @Override
                public void onValue(Boolean retValue) {
                    if (retValue) {
                        dwv.callHandler("audioPause", new Object[]{params});
                    }
                }
            });
        }else {
            dwv.hasJavascriptMethod("audioPlay", new OnReturnValue<Boolean>() {
                @Override
                public void onValue(Boolean retValue) {
                    if (retValue) {
                        dwv.callHandler("audioPlay", new Object[]{params});
                    }
                }
            });
        }
    }

    @Override
    public void fillByIntro(ColumnIntroResult columnInfo) {

        // Callbacks are reinstalled on every fill, before the null check, so a failed fill still
        // updates them.
        DWebSetHelper.commonSetDWeb(getContext(), new CommonDsApi.CommonDsApiCallBack() {
            @Override
            public void onWebViewDidFinish(Object obj) {
                super.onWebViewDidFinish(obj);
                if (AudioPlayer.getCurrentAudio() == null) {
                    return;
                }
                String md5 = AudioPlayer.getCurrentAudio().getAudio_md5();
                boolean isPlaying = AudioPlayer.isPlaying();
                if (md5 != null) {
                    audioPlay(md5, isPlaying);
                }
            }

            @Override
            public void showError(Object obj) {
                // Unlike the intro tab, a page error does not switch to the retry panel.
                super.showError(obj);
            }

            @Override
            public void audioWithUrl(Object obj) {
                String jsonString = obj.toString();
                try {
                    JSONObject object = new JSONObject(jsonString);
                    String md5 = object.optString("md5");
                    int aid = object.optInt("aid");
                    // No current audio: the tapped audio goes to audioCall and the page is not
                    // told anything here.
                    if (AudioPlayer.getCurrentAudio() == null) {
                        if (md5 != null) {
                            audioPlayWithMd5(md5,aid);
                        }
                    } else {
                        // Only a tap on the audio that is both current and playing pauses the
                        // player; a tap on the current audio while paused, or on any other audio,
                        // goes to audioCall.
                        String isplayingMd5 = AudioPlayer.getCurrentAudio().getAudio_md5();
                        /**
                         * 播放器有播放
                         * 点击音频是当前播放的音频，暂停
                         * 不是当前播放的音频，播放点击的音频
                         *
                         * 播放器没有播放
                         * 播放音频
                         * */
                        if (md5.equals(isplayingMd5) && AudioPlayer.isPlaying()) {
                            AudioPlayer.pause();
                        } else {
                            if (md5 != null) {
                                audioPlayWithMd5(md5,aid);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, null, dwv);

        // A null intro shows the empty/retry panel and loads nothing.
        if (columnInfo == null) {
            onFailUi();
            return;
        }
        showOrHideEmpty(false);
        // The page address ends with the column id; e.g. id 42 ends in /comment/42.
        Tracker.loadUrl(dwv, "https://courses.example/column/comment/" + columnInfo.getId());
        // Progress bar shows from page start to page finish; it is null-checked because unbind can
        // clear it.
        dwv.setWebViewClient(GKWebViewClient.builder(this.mContext)
        .pageStartConfig(new GKWebViewClient.PageStartedListener() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
        }).pageFinishConfig(new GKWebViewClient.PageFinishedListener() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                // Player state is read when the 500 ms delay ends, not at page finish, so a change
                // during the wait is what the page receives.
                Handler handler= new Handler();
                handler.postDelayed(()->{
                    if (AudioPlayer.getCurrentAudio() == null) {
                        return;
                    }
                    String md5 = AudioPlayer.getCurrentAudio().getAudio_md5();
                    boolean isPlaying = AudioPlayer.isPlaying();
                    if (md5 != null) {
                        audioPlay(md5, isPlaying);
                    }
                },500);

            }
        }).build());

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_column_has_sub_detail_tab_leave;
    }

    @Override
    public void initView() {
        super.initView();
        // Plain setup without callbacks; fillByIntro later repeats it with callbacks.
        DWebSetHelper.commonSetDWeb(getContext(), dwv);
        rl_empty.setVisibility(View.GONE);
    }

    @Override
    public View setDataView() {
        return dwv;
    }
}
