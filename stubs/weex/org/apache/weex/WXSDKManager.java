/* Stand-in for the Weex runtime (org.apache.weex), which no registry serves: only the members this app calls. It knows the live pages and the components added to them. */
package org.apache.weex;

import org.apache.weex.ui.component.WXComponent;

import java.util.HashMap;
import java.util.Map;

public class WXSDKManager {
    private static final WXSDKManager INSTANCE = new WXSDKManager();
    private final WXRenderManager renderManager = new WXRenderManager();

    public static WXSDKManager getInstance() { return INSTANCE; }

    public WXRenderManager getWXRenderManager() { return renderManager; }

    public static class WXRenderManager {
        private final Map<String, WXSDKInstance> instances = new HashMap<>();
        private final Map<String, Map<String, WXComponent>> components = new HashMap<>();

        synchronized void register(WXSDKInstance instance) {
            instances.put(instance.getInstanceId(), instance);
        }

        synchronized void unregister(WXSDKInstance instance) {
            instances.remove(instance.getInstanceId());
            components.remove(instance.getInstanceId());
        }

        public synchronized WXSDKInstance getWXSDKInstance(String instanceId) { return instances.get(instanceId); }

        /** Adds a component under its ref to the page it belongs to. */
        public synchronized void registerComponent(String instanceId, String ref, WXComponent component) {
            components.computeIfAbsent(instanceId, k -> new HashMap<>()).put(ref, component);
        }

        public synchronized WXComponent getWXComponent(String instanceId, String ref) {
            Map<String, WXComponent> page = components.get(instanceId);
            return page == null ? null : page.get(ref);
        }
    }
}
