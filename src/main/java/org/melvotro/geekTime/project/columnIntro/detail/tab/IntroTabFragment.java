/*
 * Intro tab that shows a column's introduction in a bridged web view and trades audio and scroll
 * events with its page. initView loads HTML read through AppFunction, installs bridge callbacks,
 * and registers a "columnIntro" object whose methods lock scrolling, open the catalogue or switch
 * tabs. Intro data reaches the page as JSON through the introInit handler, but only after the page
 * reports it finished; before that fillByIntro just hides the empty panel. Audio taps from the
 * page go out through audioCall, and the player's state is mirrored back with the audioPause and
 * audioPlay handlers.
 */
package org.melvotro.geekTime.project.columnIntro.detail.tab;

import android.view.View;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.core.http.utils.GsonFaultCreator;

import java.util.HashMap;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.widget.wv.DWebSetHelper;
import org.melvotro.geekTime.fuction.audioplayer.AudioPlayer;
import org.melvotro.geekTime.fuction.dsbridge.api.ColumnIntroDsApi;
import org.melvotro.geekTime.fuction.dsbridge.api.CommonDsApi;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.detail.ColumnHasSubDetailActivity;
import org.melvotro.geekTime.project.columnIntro.tab.IntroTabFragment.BlockCall;
import org.melvotro.geekTime.project.columnIntro.tab.IntroTabFragment.BlockStringCall;
import org.melvotro.geekTime.project.columnIntro.tab.LockableNestedScrollView;
import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.DWebView;
import wendu.dsbridge.OnReturnValue;

public class IntroTabFragment extends ColumnBaseFragment {
    /**
     * Set when the page reports it finished; until then fillByIntro sends nothing to the page.
     */
    private boolean didFinish;

    @BindView(R.id.dwv)
    DWebView dwv;

    @BindView(R.id.nsv_dw_parent)
    LockableNestedScrollView nsv_dw_parent;

    /**
     * Host callbacks from tapSwipe, run after the page toggles scroll lock; either may be null.
     */
    BlockCall enableCall;
    BlockCall disableCall;
    public void tapSwipe(BlockCall disable,BlockCall enable){
        disableCall=disable;
        enableCall=enable;
    }

    /**
     * Runs when the page asks for the catalogue; null until toCatalogue is called.
     */
    BlockCall catalogueCall;
    public void toCatalogue(BlockCall catalogue){
        catalogueCall=catalogue;
    }


    /**
     * Gets the md5 and aid of audio the page asks to play; while null those requests are dropped.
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
     * Marks an audio as paused (false) or playing (true) on the page; the handler is called only
     * if the page reports it defines that method, and dwv is checked again when that answer comes
     * back.
     */
    public void audioPlay(final String md5, final Boolean isPlaying){
        final HashMap<String, String> params = new HashMap<>();
        params.put("md5", md5);
        if(dwv!=null){
            if (!isPlaying) {
                dwv.hasJavascriptMethod("audioPause", new OnReturnValue<Boolean>() {
                    @Override
                    public void onValue(Boolean retValue) {
                        if (retValue) {
                            if (dwv != null) {
                                dwv.callHandler("audioPause", new Object[]{params});
                            }
                        }
                    }
                });
            }else {
                dwv.hasJavascriptMethod("audioPlay", new OnReturnValue<Boolean>() {
                    @Override
                    public void onValue(Boolean retValue) {
                        if (retValue) {
                            if (dwv != null) {
                                dwv.callHandler("audioPlay", new Object[]{params});
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    public void fillByIntro(ColumnIntroResult columnInfo) {
        // A null intro shows the empty/retry panel instead of data.
        if (columnInfo == null) {
            onFailUi();
            return;
        }
        showOrHideEmpty(false);
        if (didFinish) {
            // Serializes mIntro rather than the argument; every caller in this file passes mIntro,
            // so they match.
            String jsonStr = GsonFaultCreator.createFaultGsonObject().create().toJson(mIntro);
            JSONObject json = null;
            try {
                json = new JSONObject(jsonStr);
                // The parsed object is the single argument to introInit; a parse failure is only
                // logged and the page gets no data.
                dwv.callHandler("introInit", new Object[]{json});
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_column_has_sub_detail_tab_intro;
    }

    @Override
    public void initView() {
        super.initView();
        // Callbacks are installed before the page is loaded further down, so its finish report
        // always finds them.
        DWebSetHelper.commonSetDWeb(getContext(), new CommonDsApi.CommonDsApiCallBack() {
            @Override
            public void onWebViewDidFinish(Object obj) {
                // The flag is set first so this fillByIntro really pushes the intro; a null mIntro
                // shows the fail panel.
                didFinish = true;
                fillByIntro(mIntro);
                super.onWebViewDidFinish(obj);
                // Syncs the page with the player: the current audio's md5 goes out with the
                // playing state, so the page marks it playing or paused.
                if (AudioPlayer.getCurrentAudio() == null) {
                    return;
                }
                String md5 = AudioPlayer.getCurrentAudio().getAudio_md5();
                boolean isPlaying = AudioPlayer.isPlaying();
                if (md5 != null) {
                    audioPlay(md5,isPlaying);
                }
            }

            @Override
            public void showError(Object obj) {
                super.showError(obj);
                // A page error replaces the tab content with the retry panel.
                onFailUi();
            }

            @Override
            public void audioWithUrl(Object obj) {
                // Payload is JSON with md5 and aid; missing keys fall back to the optString and
                // optInt defaults instead of throwing.
                String jsonString = obj.toString();
                try {
                    JSONObject object = new JSONObject(jsonString);
                    String md5 = object.optString("md5");
                    int aid = object.optInt("aid");
                    // No current audio: the tapped audio goes to audioCall and is marked paused on
                    // the page.
                    if (AudioPlayer.getCurrentAudio() == null) {
                        if (md5 != null) {
                            audioPlayWithMd5(md5,aid);
                        }
                        audioPlay(md5,false);
                    }else {
                        // Tapping the audio that is playing pauses it; otherwise the tapped audio
                        // goes to audioCall. Playing state is read after that call: e.g. A
                        // playing, tap B, player still playing gives audioPlay(A, true), else B is
                        // marked paused.
                        String isplayingMd5 = AudioPlayer.getCurrentAudio().getAudio_md5();
                        /**
                         * 播放器有播放
                         * 点击音频是当前播放的音频，暂停
                         * 不是当前播放的音频，先暂停当前播放，再播放点击的音频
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
                            if(AudioPlayer.isPlaying()){
                                audioPlay(isplayingMd5,true);
                            }else {
                                audioPlay(md5,false);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, null, dwv);

        // Page-callable methods are exposed under the "columnIntro" namespace.
        dwv.addJavascriptObject( new ColumnIntroDsApi(getActivity(), new ColumnIntroDsApi.ColumnIntroDsListener() {

            @Override
            public void enableTapSwipe(Object object) {
                // The nested scroll parent follows the page's lock state before the host callback
                // runs.
                nsv_dw_parent.setScrollingEnabled(true);
                if(enableCall!=null){
                    enableCall.run();
                }
            }

            @Override
            public void disableTapSwipe(Object object) {
                nsv_dw_parent.setScrollingEnabled(false);
                if(disableCall!=null){
                    disableCall.run();
                }
            }

            @Override
            public void courseCatalogue(String courseCatalogue) {
                if(catalogueCall!=null){
                    catalogueCall.run();
                }
            }

            @Override
            public void switchTab(String tab) {
              // Tab switches are forwarded only when the host is a ColumnHasSubDetailActivity;
              // other hosts ignore them.
              if(getActivity() instanceof ColumnHasSubDetailActivity){
                  ((ColumnHasSubDetailActivity)getActivity()).switchUnSubTab(tab);
              }
            }
        }), "columnIntro");

        AppFunction.getColumnSampleIntroStr(getContext(), new AppFunction.ReadListener() {
            @Override
            public void readSuccess(String byteString) {
                // HTML is loaded with no base URL as UTF-8 text/html.
                Tracker.loadDataWithBaseURL(dwv, null, byteString, "text/html", "utf-8", null);
            }
        });
    }

    @Override
    public View setDataView() {
        return dwv;
    }

}
