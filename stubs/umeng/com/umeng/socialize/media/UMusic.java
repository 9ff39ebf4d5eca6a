/* Stand-in for the Umeng SDK (socialize share and sign-in), which no registry serves: only the members this app calls. */
package com.umeng.socialize.media;

public class UMusic extends BaseMediaObject {
    private String targetUrl;
    private String h5Url;

    public UMusic(String musicUrl) { super(musicUrl); }

    public void setmTargetUrl(String url) { targetUrl = url; }

    public String getmTargetUrl() { return targetUrl; }

    public void setH5Url(String url) { h5Url = url; }

    public String getH5Url() { return h5Url; }
}
