/* Stand-in for the Umeng SDK (socialize share and sign-in), which no registry serves: only the members this app calls. */
package com.umeng.socialize.media;

public class UMusic extends BaseMediaObject {
    private String targetUrl;

    public UMusic(String musicUrl) { super(musicUrl); }

    public void setmTargetUrl(String url) { targetUrl = url; }

    public String getmTargetUrl() { return targetUrl; }
}
