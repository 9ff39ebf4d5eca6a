/* Stand-in for the Weex runtime (com.taobao.weex), which no registry serves: only the members this app calls. A component that holds child components. */
package com.taobao.weex.ui.component;

import android.view.ViewGroup;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.dom.WXDomObject;

import java.util.ArrayList;
import java.util.List;

public abstract class WXVContainer<T extends ViewGroup> extends WXComponent<T> {
    private final List<WXComponent> children = new ArrayList<>();

    public WXVContainer(WXSDKInstance instance, WXDomObject dom, WXVContainer parent) {
        super(instance, dom, parent);
    }

    public void addChild(WXComponent child) { children.add(child); }

    public int childCount() { return children.size(); }

    public WXComponent getChild(int i) { return children.get(i); }
}
