/*
 * Hosts one video player: on create it installs DbMediaSystem as the player's media engine, then
 * sets up the GkVideoPlayer with a single quality entry and a title, and lets the player handle
 * back presses before the activity does.
 */
package org.melvotro.geekTime.vedioplayer;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.jzvd.JZVideoPlayer;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.zhibo.DbBean;
import org.melvotro.geekTime.fuction.vedioplayer.DbMediaSystem;
import org.melvotro.geekTime.fuction.vedioplayer.GkVideoPlayer;

public class GkVedioPlayActivity extends AppCompatActivity {
    GkVideoPlayer gkVideoPlayer;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gk_video_player);
        // Installed globally before the player is set up, so playback goes through this engine.
        JZVideoPlayer.setMediaInterface(new DbMediaSystem());
        gkVideoPlayer = (GkVideoPlayer) findViewById(R.id.jz_video);
        LinkedHashMap dbDatas = new LinkedHashMap<>();
        dbDatas.put("原画", new DbBean("A12BB2A6EC913A2B9C33DC5901307461"));
        gkVideoPlayer.setUp(new Object[]{dbDatas, false, new HashMap<>(), this}, 0, 0, "饺子快长大");
        // The player watches the network from its own init on (it registers with NetWorkStatusHandler there).
    }

    @Override
    public void onBackPressed() {
        // A true result means the player consumed the press, so the activity stays open.
        if (GkVideoPlayer.backPress()){
            return;
        }
        super.onBackPressed();
    }
}
