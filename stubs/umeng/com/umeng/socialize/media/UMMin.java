/* Stand-in for the Umeng SDK (socialize share and sign-in), which no registry serves: only the members this app calls. */
package com.umeng.socialize.media;

public class UMMin extends BaseMediaObject {
    private String path;
    private String userName;

    public UMMin(String webpageUrl) { super(webpageUrl); }

    public void setPath(String path) { this.path = path; }

    public String getPath() { return path; }

    public void setUserName(String userName) { this.userName = userName; }

    public String getUserName() { return userName; }
}
