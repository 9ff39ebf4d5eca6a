/*
 * Creates DW SDK ijk players and routes each play URL to a suitable data source. A URL shaped like
 * a JSON object, as built by getDbUrl, is read as an on-demand video id plus definition and handed
 * to the DW player. android.resource URIs go through a raw resource provider. Any other URL is
 * passed as a plain string with the model's header map. setDataSourceByUrl writes to the inherited
 * mediaPlayer field, whose DW type comes from createMediaPlayer.
 */
package org.melvotro.geekTime.fuction.live.player;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.bokecc.sdk.mobile.play.DWIjkMediaPlayer;
import com.core.app.BaseApplication;
import com.vp.base.model.GSYModel;
import com.vp.core.player.AbsIjkPlayerManager;
import com.vp.core.utils.RawDataSourceProvider;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class DwIjkPlayerManager extends AbsIjkPlayerManager {

    public static final String KEY_ID              = "id";
    public static final String KEY_DEFINITION      = "definition";

    /**
     * Packs id and definition into a JSON object string, for example id "abc" and definition 1
     * give {"id":"abc","definition":1}, the brace-wrapped shape setDataSourceByUrl looks for.
     * Returns an empty string if a put throws.
     */
    public static String getDbUrl(String id, int definition) {
        JSONObject json = new JSONObject();
        try {
            json.put(KEY_ID, id);
            json.put(KEY_DEFINITION, definition);
            return json.toString();

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    public DwIjkPlayerManager() {
        super();
    }

    @Override
    public IjkMediaPlayer createMediaPlayer() {
        // Using the DW subclass is what lets the instanceof check in setDataSourceByUrl apply the
        // on-demand settings.
        return new DWIjkMediaPlayer();
    }

    @Override
    public void setDataSourceByUrl(Context context, GSYModel gsyModel, String url) throws IOException {
        if (TextUtils.isEmpty(url)) {
            mediaPlayer.setDataSource(url, gsyModel.getMapHeadData());

        } else {

            // Only the first and last characters are checked, so any brace-wrapped string takes
            // this path. Bad JSON or a missing key throws and is caught below, so no data source
            // is set.
            if(url.startsWith("{") && url.endsWith("}")){
                try {
                    // 点播
                    // 点播的三个参数 userId、videoId、playCode，在调用下面的接口设置，才能播放
                        JSONObject j = new JSONObject(url);
                        String policyVideoId = j.getString(KEY_ID);
                        int definition       = j.getInt(KEY_DEFINITION);
                        // If mediaPlayer is some other player type, the JSON is parsed but nothing
                        // is applied.
                        if(mediaPlayer instanceof DWIjkMediaPlayer){
                            ((DWIjkMediaPlayer)mediaPlayer).setVideoPlayInfo(policyVideoId, "YOUR_DW_USER_ID", "YOUR_DW_PLAY_CODE", null, BaseApplication.getContext());
                            ((DWIjkMediaPlayer)mediaPlayer).setDefaultDefinition(definition);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

            }else{
                Uri uri = Uri.parse(url);
                // Packaged app resources are read through RawDataSourceProvider rather than passed
                // as a URL string.
                if ("android.resource".equals(uri.getScheme())) {
                    RawDataSourceProvider dataSource = RawDataSourceProvider.create(context, uri);
                    mediaPlayer.setDataSource(dataSource);

                } else {
                    mediaPlayer.setDataSource(url, gsyModel.getMapHeadData());
                }
            }
        }
    }

}
