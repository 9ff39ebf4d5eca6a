/* Stand-in for the ByteDance AppLog SDK (com.bytedance.applog), which no registry serves: only the members this
 * app calls. It keeps the settings the app gives; nothing is reported anywhere. */
package com.bytedance.applog;

import com.bytedance.applog.picker.Picker;

import java.util.ArrayList;
import java.util.List;

/**
 * Only stores settings: the AppLog stub reads just isAutoStart, which defaults to true, so the
 * picker, A/B, auto-track, H5 and log flags change nothing, unlike the SDK, whose init acts on
 * them.
 */
public class InitConfig {
    private final String aid;
    private final String channel;
    private UriConfig uriConfig;
    private Picker picker;
    private boolean abEnable;
    private boolean autoTrackEnabled;
    private boolean h5CollectEnable;
    private boolean logEnable;
    private boolean autoStart = true;
    private boolean h5BridgeEnable;
    private final List<String> h5BridgeAllowlist = new ArrayList<>();

    public InitConfig(String aid, String channel) {
        this.aid = aid;
        this.channel = channel;
    }

    public String getAid() { return aid; }

    public String getChannel() { return channel; }

    public void setUriConfig(UriConfig uriConfig) { this.uriConfig = uriConfig; }

    public UriConfig getUriConfig() { return uriConfig; }

    public void setPicker(Picker picker) { this.picker = picker; }

    public void setAbEnable(boolean enable) { this.abEnable = enable; }

    public void setAutoTrackEnabled(boolean enable) { this.autoTrackEnabled = enable; }

    public boolean isAutoTrackEnabled() { return autoTrackEnabled; }

    public void setH5CollectEnable(boolean enable) { this.h5CollectEnable = enable; }

    public void setH5BridgeEnable(boolean enable) { this.h5BridgeEnable = enable; }

    public void setH5BridgeAllowlist(List<String> hosts) {
        h5BridgeAllowlist.clear();
        if (hosts != null) {
            h5BridgeAllowlist.addAll(hosts);
        }
    }

    public void setAutoStart(boolean autoStart) { this.autoStart = autoStart; }

    public boolean isAutoStart() { return autoStart; }

    public void setLogEnable(boolean enable) { this.logEnable = enable; }
}
