/* Stand-in for the Weex runtime (org.apache.weex), which no registry serves: only the members this app calls. A native component of a page: it builds its host view from initComponentHostView and applies attributes through its @WXComponentProp setters. */
package org.apache.weex.ui.component;

import android.content.Context;
import android.view.View;

import org.apache.weex.WXSDKInstance;
import org.apache.weex.dom.WXDomObject;

import java.lang.reflect.Method;
import java.util.Map;

public abstract class WXComponent<T extends View> {
    private final WXSDKInstance instance;
    private final WXDomObject dom;
    private final WXVContainer parent;
    private T hostView;

    public WXComponent(WXSDKInstance instance, WXDomObject dom, WXVContainer parent) {
        this.instance = instance;
        this.dom = dom;
        this.parent = parent;
    }

    public WXComponent(WXSDKInstance instance, WXDomObject dom, WXVContainer parent, int type) {
        this(instance, dom, parent);
    }

    public WXComponent(WXSDKInstance instance, WXDomObject dom, WXVContainer parent, boolean isLazy) {
        this(instance, dom, parent);
    }

    public WXSDKInstance getInstance() { return instance; }

    public Context getContext() { return instance == null ? null : instance.getContext(); }

    public WXDomObject getDomObject() { return dom; }

    public String getRef() { return dom == null ? null : dom.getRef(); }

    public WXVContainer getParent() { return parent; }

    protected T initComponentHostView(Context context) {
        return null;
    }

    /** Builds the host view once. */
    public T createView() {
        if (hostView == null) {
            hostView = initComponentHostView(getContext());
        }
        return hostView;
    }

    public T getHostView() { return hostView; }

    /** Calls the @WXComponentProp setter named key with value; false when there is none. */
    public boolean setProperty(String key, Object value) {
        for (Method m : getClass().getMethods()) {
            WXComponentProp prop = m.getAnnotation(WXComponentProp.class);
            if (prop != null && prop.name().equals(key) && m.getParameterTypes().length == 1) {
                try {
                    Class<?> type = m.getParameterTypes()[0];
                    m.invoke(this, type == String.class && value != null ? String.valueOf(value) : value);
                    return true;
                } catch (ReflectiveOperationException | IllegalArgumentException e) {
                    return false;
                }
            }
        }
        return false;
    }

    /** Events go to the page script, which this runtime does not run: they are dropped. */
    public void fireEvent(String type, Map<String, Object> params) { }

    public void onActivityCreate() { }

    public void onActivityStart() { }

    public void onActivityResume() { }

    public void onActivityPause() { }

    public void onActivityStop() { }

    public void onActivityDestroy() { }

    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) { }

    public void destroy() { }
}
