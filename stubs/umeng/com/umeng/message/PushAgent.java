/* Stand-in for the Umeng SDK (push), which no registry serves: only the members this app calls. A plain push stand-in: registration answers failure (no push service here), tags are kept locally. */
package com.umeng.message;

import android.content.Context;

import com.umeng.message.tag.TagManager;

import java.util.HashMap;
import java.util.Map;

/**
 * A lazily created singleton keeps tags, one alias per type, the click handler and the enabled
 * flag in memory; callbacks run synchronously.
 */
public class PushAgent {
    private static PushAgent instance;
    private final TagManager tagManager = new TagManager();
    private final Map<String, String> aliases = new HashMap<>();
    private UmengNotificationClickHandler clickHandler;
    private boolean enabled = true;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void register(IUmengRegisterCallback callback) {
        if (callback != null) {
            callback.onFailure("-1", "no push service");
        }
    }

    public void onAppStart() { }

    public TagManager getTagManager() { return tagManager; }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) { clickHandler = handler; }

    public UmengNotificationClickHandler getNotificationClickHandler() { return clickHandler; }

    public void setAlias(String alias, String type, UTrack.ICallBack callBack) {
        synchronized (aliases) {
            aliases.put(type, alias);
        }
        if (callBack != null) {
            callBack.onMessage(true, "");
        }
    }

    public void addAlias(String alias, String type, UTrack.ICallBack callBack) {
        setAlias(alias, type, callBack);
    }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callBack) {
        synchronized (aliases) {
            // Removes only an alias matching the stored one; success is reported either way.
            if (alias != null && alias.equals(aliases.get(type))) {
                aliases.remove(type);
            }
        }
        if (callBack != null) {
            callBack.onMessage(true, "");
        }
    }

    public void enable(IUmengCallback callback) {
        enabled = true;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void disable(IUmengCallback callback) {
        enabled = false;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public boolean isEnabled() { return enabled; }
}
