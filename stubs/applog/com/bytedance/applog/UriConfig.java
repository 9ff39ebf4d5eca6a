/* Stand-in for the ByteDance AppLog SDK (com.bytedance.applog), which no registry serves: only the members this
 * app calls. The report domain a config names; nothing is sent there. */
package com.bytedance.applog;

public class UriConfig {
    private final String domain;
    private final String[] sendUrls;

    private UriConfig(String domain, String[] sendUrls) {
        this.domain = domain;
        this.sendUrls = sendUrls;
    }

    public static UriConfig createByDomain(String domain, String[] sendUrls) {
        return new UriConfig(domain, sendUrls);
    }

    public String getDomain() {
        return domain;
    }
}
