/* Stand-in for the Umeng SDK (socialize share and sign-in), which no registry serves: only the members this app calls. */
package com.umeng.socialize.media;

public abstract class BaseMediaObject {
    protected String mUrl;
    protected String mTitle;
    protected String mDescription;
    protected UMImage mThumb;

    public BaseMediaObject() {
    }

    public BaseMediaObject(String url) { this.mUrl = url; }

    public String toUrl() { return mUrl; }

    public void setTitle(String title) { mTitle = title; }

    public String getTitle() { return mTitle; }

    public void setDescription(String description) { mDescription = description; }

    public String getDescription() { return mDescription; }

    public void setThumb(UMImage thumb) { mThumb = thumb; }

    public UMImage getThumbImage() { return mThumb; }
}
