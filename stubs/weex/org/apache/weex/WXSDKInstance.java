/* Stand-in for the Weex runtime (org.apache.weex), which no registry serves: only the members this app calls. One page. Without a JavaScript engine a page cannot lay out its script, so render gives the listener an empty root view and reports success; the bundle text and options are kept. Module objects are made per page and get this instance. */
package org.apache.weex;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import org.apache.weex.common.WXModule;
import org.apache.weex.common.WXRenderStrategy;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Represents one page: render and renderByUrl store their inputs and, unless the template or url
 * is empty, hand the listener a reused root view; module objects are made on first use by
 * moduleFor and dropped on destroy.
 */
public class WXSDKInstance {
    private static final AtomicInteger IDS = new AtomicInteger();

    private final Context context;
    private final String instanceId;
    private final Map<String, WXModule> modules = new LinkedHashMap<>();
    private IWXRenderListener renderListener;
    private String pageName;
    private String template;
    private String bundleUrl;
    private Map<String, Object> options = new HashMap<>();
    private FrameLayout rootView;
    private int width = -1;
    private int height = -1;
    private boolean destroyed;

    public WXSDKInstance(Context context) {
        this.context = context;
        this.instanceId = String.valueOf(IDS.incrementAndGet());
        WXSDKManager.getInstance().getWXRenderManager().register(this);
    }

    public Context getContext() { return context; }

    public Context getUIContext() { return context; }

    public String getInstanceId() { return instanceId; }

    public void registerRenderListener(IWXRenderListener listener) { renderListener = listener; }

    public String getPageName() { return pageName; }

    public String getTemplate() { return template; }

    public String getBundleUrl() { return bundleUrl; }

    public Map<String, Object> getOptions() { return options; }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void render(String pageName, String template, Map<String, Object> options, String jsonInitData,
                       WXRenderStrategy strategy) {
        // jsonInitData and strategy are ignored here, whereas Weex passes the init data to the
        // page script.
        this.pageName = pageName;
        this.template = template;
        this.options = options == null ? new HashMap<>() : new HashMap<>(options);
        if (template == null || template.isEmpty()) {
            if (renderListener != null) {
                renderListener.onException(this, "wx_render_err_template_empty", "the page bundle is empty");
            }
            return;
        }
        showRoot();
    }

    public void renderByUrl(String pageName, String url, Map<String, Object> options, String jsonInitData,
                            WXRenderStrategy strategy) {
        this.pageName = pageName;
        this.bundleUrl = url;
        this.options = options == null ? new HashMap<>() : new HashMap<>(options);
        if (url == null || url.isEmpty()) {
            if (renderListener != null) {
                renderListener.onException(this, "wx_render_err_url_empty", "the page url is empty");
            }
            return;
        }
        showRoot();
    }

    private void showRoot() {
        if (destroyed) {
            return;
        }
        if (rootView == null) {
            rootView = new FrameLayout(context);
        }
        if (renderListener != null) {
            renderListener.onViewCreated(this, rootView);
            // This is called synchronously inside render and reports only the size setSize gave (0
            // when unset), whereas Weex reports the laid-out size later, on the UI thread.
            renderListener.onRenderSuccess(this, Math.max(width, 0), Math.max(height, 0));
        }
    }

    /** The module object this page keeps for name, made on first use. */
    WXModule moduleFor(String name, Class<? extends WXModule> type) {
        synchronized (modules) {
            WXModule module = modules.get(name);
            if (module == null) {
                try {
                    module = type.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot create module " + name, e);
                }
                module.mWXSDKInstance = this;
                modules.put(name, module);
            }
            return module;
        }
    }

    /** Calls a registered module's method by name for this page. */
    public Object callModuleMethod(String moduleName, String methodName, Object... args)
            throws org.apache.weex.common.WXException {
        return WXSDKEngine.callModuleMethod(this, moduleName, methodName, args);
    }

    /**
     * Empty here, whereas Weex delivers the event to the page's globalEvent listeners.
     */
    public void fireGlobalEventCallback(String eventName, Map<String, Object> params) { }

    private WXModule[] modulesNow() {
        synchronized (modules) {
            return modules.values().toArray(new WXModule[0]);
        }
    }

    public void onActivityCreate() {
        for (WXModule m : modulesNow()) m.onActivityCreate();
    }

    public void onActivityStart() {
        for (WXModule m : modulesNow()) m.onActivityStart();
    }

    public void onActivityResume() {
        for (WXModule m : modulesNow()) m.onActivityResume();
    }

    public void onActivityPause() {
        for (WXModule m : modulesNow()) m.onActivityPause();
    }

    public void onActivityStop() {
        for (WXModule m : modulesNow()) m.onActivityStop();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (WXModule m : modulesNow()) m.onActivityResult(requestCode, resultCode, data);
    }

    public void onActivityDestroy() {
        for (WXModule m : modulesNow()) m.onActivityDestroy();
        destroy();
    }

    public boolean isDestroy() { return destroyed; }

    public void destroy() {
        destroyed = true;
        synchronized (modules) {
            modules.clear();
        }
        renderListener = null;
        WXSDKManager.getInstance().getWXRenderManager().unregister(this);
    }
}
