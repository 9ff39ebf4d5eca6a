// Stand-in for the Aliyun media downloader SDK, which no registry serves: only the members this app calls.
package com.aliyun.downloader;

public class DownloaderConfig {
    public int mConnectTimeoutS = 15;
    public int mNetworkTimeoutMs = 15000;
    public String mReferrer;
    public String mUserAgent;
    public String mHttpProxy;
}
