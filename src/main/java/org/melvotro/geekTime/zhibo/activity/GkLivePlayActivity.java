package org.melvotro.geekTime.zhibo.activity;

import org.melvotro.geekTime.fuction.vedioplayer.GkVideoPlayer;

/**
 * The live screen as the oldest live pages (zhibo) knew it: the later live screen, plus its
 * replay player and a toast that may be asked for from any thread.
 */
public class GkLivePlayActivity extends org.melvotro.geekTime.fuction.zhibo.activity.GkLivePlayActivity {

    // Bound by GkLivePlayActivity_ViewBinding.
    public GkVideoPlayer vp_zb;

    public void toastOnUiThread(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                toast(msg);
            }
        });
    }
}
