/*
 * Shows a column's comment page in a DWebView and keeps the page's audio controls in step with
 * AudioPlayer. The page URL is built from the column id on the parent fragment's
 * BaseIntroActivity. It is loaded in initView when the intro is already there, and again each time
 * endRequest reports success. A failed request swaps the web view for a retry panel. Audio taps
 * from the page come in through a bridge callback, which either pauses AudioPlayer or hands md5
 * and aid to the callback set by toAudioWithMd5. Once a page finishes, the player's current md5
 * and play state are pushed back to it.
 */
package org.melvotro.geekTime.project.columnIntro.tab;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.core.util.strformat.NumberFormatUtil;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bury.lecture.CourseDetailShow;
import org.melvotro.geekTime.framework.fragment.AbsNetBaseFragment;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.view.GKWebViewClient;
import org.melvotro.geekTime.framework.widget.wv.DWebSetHelper;
import org.melvotro.geekTime.fuction.audioplayer.AudioPlayer;
import org.melvotro.geekTime.fuction.dsbridge.api.CommonDsApi;
import org.melvotro.geekTime.project.columnIntro.UnSubFragment;
import org.melvotro.geekTime.project.columnIntro.base.BaseIntroActivity;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.mvp.util.BaseRequestUtil;
import org.json.JSONObject;

import wendu.dsbridge.DWebView;
import wendu.dsbridge.OnReturnValue;

/**
 * 评价Tab页
 */
public class LeaveTabFragment extends AbsNetBaseFragment implements BaseRequestUtil.SynListener {

    @BindView(R.id.dwv)
    DWebView dwv;
    @BindView(R.id.rl_empty)
    RelativeLayout rlNoNet;
    @BindView(R.id.tv_empty_btn)
    TextView tvReTry;
    @BindView(R.id.pbLoading)
    ProgressBar progressBar;
    /**
     * Column id for the comment URL. It is refreshed from the activity's intro in initView and
     * endRequest, keeps its last value when intro is null, and is 0 if it was never set.
     */
    private long cid;
    /**
     * Starts playback for requests from the page. It stays null until toAudioWithMd5 is called,
     * and until then audioPlayWithMd5 drops those requests.
     */
    IntroTabFragment.BlockStringCall audioCall;

    private void audioPlayWithMd5(String md5, int aid) {
        if (audioCall != null) {
            audioCall.run(md5, aid);
        }
    }

    /**
     * The retry button only asks the activity to reset its data. This fragment reloads its page
     * only when endRequest is later called with success.
     */
    private void initClickListener() {
        RxViewUtil.addOnClick(mRxManager, tvReTry, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                BaseIntroActivity introActivity = getParentFragmentAc();
                // No reset is started when the fragment is detached from a BaseIntroActivity or
                // the activity is finishing.
                if (introActivity == null || introActivity.isFinishing()) return;
                introActivity.reSetPageData();
            }
        });
    }

    /**
     * Tells the page the state of a track. It calls the page's audioPlay handler when isPlaying is
     * true and audioPause otherwise. Each handler is called only after hasJavascriptMethod reports
     * that the page has it, so a page without it gets no call. isPlaying is unboxed, so it must
     * not be null.
     */
    public void audioPlay(String md5, Boolean isPlaying) {
        // The same map, holding just the md5, is passed to either handler.
        HashMap params = new HashMap();
        params.put("md5", md5);  //音频id

        if (!isPlaying) {
            dwv.hasJavascriptMethod("audioPause", new OnReturnValue<Boolean>() {
                @Override
                public void onValue(Boolean retValue) {
                    if (retValue) {

                        dwv.callHandler("audioPause", new Object[]{params});
                    }
                }
            });
        } else {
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

    /**
     * Reports how long the tab was visible, only under an UnSubFragment parent. Example: showTime
     * 10,000 ms and a current time of 13,450 ms give 3450 / 1000f = 3.45 s, which NF1Point formats
     * for show_time.
     */
    private void logPageShowTime() {
        if (getParentFragment() == null) return;
        if (!(getParentFragment() instanceof UnSubFragment)) return;
        BaseIntroActivity introActivity = getParentFragmentAc();
        if (introActivity == null) return;
        // showTime is 0 before the first onResume and after a report, so an onPause with no resume
        // since the last report sends nothing.
        if (showTime == 0) return;
        ColumnIntroResult intro = introActivity.intro;
        if (intro != null && intro.getId() != 0) {
            CourseDetailShow.getInstance(mContext)
                    .put("show_time", NumberFormatUtil.NF1Point((System.currentTimeMillis() - showTime) / 1000f))
                    .put("cur_list_position", 1)
                    .put("cur_position_name", "全部评价")
                    .put("show_position", "评价")
                    .put("goods_sku", intro.getId())
                    .put("goods_name", intro.getTitle())
                    .put("tab_name", "课程详情页-评价Tab")
                    .put("modular_name", "评价")
                    .report();
        }
        // Reached once every guard above passes, even if intro had no id, so the same interval is
        // not reported twice.
        showTime = 0;
    }

    @Override
    public void endRequest(boolean isRequestSuc, String apiName) {
        BaseIntroActivity introActivity = getParentFragmentAc();
        if (introActivity == null || introActivity.isFinishing()) return;
        // Taking the id here lets a retry made after the intro arrives load the page with the real
        // id and not the earlier value.
        cid = introActivity.intro != null ? introActivity.intro.getId() : cid;
        if (!isRequestSuc) {
            dwv.setVisibility(View.GONE);
            rlNoNet.setVisibility(View.VISIBLE);
        } else {
            dwv.setVisibility(View.VISIBLE);
            rlNoNet.setVisibility(View.GONE);
            String comment = "https://time.melvotro.org/column/comment/" + cid;
            Tracker.loadUrl(dwv, comment);
        }
    }

    @Override
    public void extraInit() {
        super.extraInit();
        initClickListener();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_column_intro_tab_leave;
    }

    /**
     * Returns null when there is no parent fragment or its activity is not a BaseIntroActivity, so
     * callers have to check the result.
     */
    public BaseIntroActivity getParentFragmentAc() {
        if (getParentFragment() != null && getParentFragment().getActivity() instanceof BaseIntroActivity) {
            BaseIntroActivity introActivity = (BaseIntroActivity) getParentFragment().getActivity();
            if (introActivity != null) {
                return introActivity;
            }
        }
        return null;
    }

    @Override
    public void initView() {

        // Registers the bridge callbacks the page calls. dwv is passed as the web view to
        // configure.
        DWebSetHelper.commonSetDWeb(getContext(), new CommonDsApi.CommonDsApiCallBack() {
            @Override
            public void audioWithUrl(Object obj) {
                String jsonData = obj.toString();
                try {
                    JSONObject jsonObject = new JSONObject(jsonData);
                    String md5 = jsonObject.optString("md5");
                    int aid = jsonObject.optInt("aid");
                    // Decision for a tap: with no current track, or a different md5, the tap goes
                    // to audioCall. With the same md5 it pauses if playing and otherwise goes to
                    // audioCall to resume. Example: the page sends "x" while "x" plays, so it
                    // pauses; it sends "y", so audioCall("y", aid) runs.
                    if (null == AudioPlayer.getCurrentAudio()) {
                        if (md5 != null) {
                            audioPlayWithMd5(md5, aid);
                        }
                    } else {
                        if (md5.equals(AudioPlayer.getCurrentAudio().getAudio_md5())) {
                            if (AudioPlayer.isPlaying()) {
                                AudioPlayer.pause();
                            } else {
                                if (md5 != null) {
                                    audioPlayWithMd5(md5, aid);
                                }
                            }
                        } else {
                            if (md5 != null) {
                                audioPlayWithMd5(md5, aid);
                            }
                        }
                    }

                } catch (Exception e) {
                    // JSON the page sends that cannot be parsed is printed and ignored, so a bad
                    // tap does nothing.
                    e.printStackTrace();
                }
            }

            @Override
            public void onWebViewDidFinish(Object obj) {
                super.onWebViewDidFinish(obj);
                if (null == AudioPlayer.getCurrentAudio()) {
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
                super.showError(obj);
            }
        }, null, dwv);


        // Loads the page right away if the intro is already known. Otherwise the first load waits
        // for a successful endRequest.
        BaseIntroActivity introActivity = getParentFragmentAc();
        ColumnIntroResult intro = introActivity == null || introActivity.isFinishing() ? null : introActivity.intro;
        if (intro != null) {
            cid = intro.getId();
            String comment = "https://time.melvotro.org/column/comment/" + cid;
            Tracker.loadUrl(dwv, comment);
        }

        // The client shows the progress bar while a page loads and hides it when loading finishes.
        // The null checks cover callbacks that arrive after the views were unbound.
        dwv.setWebViewClient(GKWebViewClient.builder(mContext)
                .pageStartConfig(new GKWebViewClient.PageStartedListener() {
                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        if (progressBar != null) {
                            progressBar.setVisibility(View.VISIBLE);
                        }
                    }
                })
                .pageFinishConfig(new GKWebViewClient.PageFinishedListener() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        if (progressBar != null) {
                            progressBar.setVisibility(View.GONE);
                        }

                        // Pushes the player state 500 ms after the page finishes. The check for a
                        // current track runs when the delay ends, so it sees the player's state at
                        // that moment. The Handler posts to the looper of the thread running
                        // onPageFinished.
                        new Handler().postDelayed(() -> {
                            if (null == AudioPlayer.getCurrentAudio()) {
                                return;
                            }
                            String md5 = AudioPlayer.getCurrentAudio().getAudio_md5();
                            boolean isPlaying = AudioPlayer.isPlaying();
                            if (md5 != null) {
                                audioPlay(md5, isPlaying);
                            }
                        }, 500);
                    }
                }).build());
    }

    @Override
    public void onPause() {
        super.onPause();
        logPageShowTime();
    }

    /**
     * Start of the current visible period in epoch milliseconds. 0 means there is nothing to
     * report.
     */
    private long showTime = 0;

    /**
     * Starts timing the visible period and passes this tab's name to the activity's notifyBury.
     */
    @Override
    public void onResume() {
        super.onResume();
        showTime = System.currentTimeMillis();
        getParentFragmentAc().notifyBury("课程详情页-评价Tab");
    }

    /**
     * Nothing changes on screen when a request starts. Only endRequest updates the views.
     */
    @Override
    public void startRequest(String apiName) {

    }

    /**
     * Sets the playback callback, replacing any earlier one. Until it is set, audio requests from
     * the page are ignored.
     */
    public void toAudioWithMd5(IntroTabFragment.BlockStringCall block) {
        audioCall = block;
    }

}
