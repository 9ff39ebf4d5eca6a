/* Stand-in for the Umeng SDK (socialize share and sign-in), which no registry serves: only the members this app calls. A plain share stand-in: no platform app is reachable, so share() reports an error to the callback and the board (open) shows nothing. */
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private String text;
    private final List<BaseMediaObject> media = new ArrayList<>();
    private UMShareListener callback;
    private final List<SHARE_MEDIA> displayList = new ArrayList<>();
    private final List<SnsPlatform> buttons = new ArrayList<>();
    private ShareBoardlistener boardListener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public SHARE_MEDIA getPlatform() { return platform; }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject object) {
        if (object != null) {
            media.add(object);
        }
        return this;
    }

    /** An extra image sent along with the share; here it joins the media like withMedia. */
    public ShareAction withExtra(BaseMediaObject extra) {
        return withMedia(extra);
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.callback = listener;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList.clear();
        displayList.addAll(Arrays.asList(list));
        return this;
    }

    public ShareAction addButton(String keyword, String showWord, String icon, String grayIcon) {
        buttons.add(new SnsPlatform(keyword, showWord, icon, grayIcon, SHARE_MEDIA.MORE));
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        this.boardListener = listener;
        return this;
    }

    public void share() {
        if (callback == null) {
            return;
        }
        SHARE_MEDIA target = platform != null ? platform : SHARE_MEDIA.MORE;
        callback.onStart(target);
        callback.onError(target, new IllegalStateException("sharing to " + target + " is not available"));
    }

    /** The share board: with no board UI here, nothing is picked, so nothing happens. */
    public void open() { }

    public void close() { }
}
