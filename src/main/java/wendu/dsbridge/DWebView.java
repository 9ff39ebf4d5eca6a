/*
 * Routes page calls to Java objects by reflection. BridgeEntry, exposed as _dsbridge, splits each
 * "namespace.method" call and finds the target in javaScriptNamespaceInterfaces, where the
 * bridge's own InnerApi sits under "_dsb". callHandler builds the calls from the app and holds
 * them in pendingCalls until the page's dsinit reaches onBridgeReady. That sends the queued calls
 * and sets the list to null, so later calls go out at once; loading a new page or reloading
 * restores an empty queue. handlerMap keeps each callback id's OnReturnValue until returnValue
 * reports completion.
 */
package wendu.dsbridge;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's JavaScript bridge web view. Pages load the bridge script (see CssConfig) and talk to it so:
 * <ul>
 * <li>page to app: {@code _dsbridge.call("ns.method", "{data:..., _dscbstub:cbName}")}, answered with
 * {@code {"code":0,"data":...}}; an object added with {@link #addJavascriptObject} under namespace ns answers
 * with its {@code @JavascriptInterface} method {@code method(Object)} or, asynchronously,
 * {@code method(Object, CompletionHandler)}, whose values go to the page's callback window[cbName];</li>
 * <li>app to page: {@link #callHandler} runs {@code window._handleMessageFromNative({method, callbackId, data})};
 * the page returns its value through {@code _dsb.returnValue({id, data, complete})}.</li>
 * </ul>
 * Calls made before the page's bridge reports ready ({@code _dsb.dsinit}) wait and go out then.
 */
public class DWebView extends WebView {

    private static final String BRIDGE_NAME = "_dsbridge";
    private static final String INNER_NAMESPACE = "_dsb";
    private static final Gson GSON = new Gson();

    /**
     * Maps a namespace to its target object. "" holds objects reached by unqualified method names,
     * and "_dsb" holds InnerApi.
     */
    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    /**
     * Maps each callback id to the handler awaiting the page's reply. Access is guarded by this
     * view's monitor, which callHandler and returnValue both take.
     */
    private final Map<Integer, OnReturnValue> handlerMap = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Non-null means the page's bridge is not ready yet and scripts wait in the list; null means
     * scripts run at once. It starts as an empty list, so calls made before the first page reports
     * ready are kept.
     */
    private List<String> pendingCalls = new ArrayList<>();
    /**
     * The next callback id, starting at 0. It is changed only inside synchronized callHandler, so
     * ids stay distinct.
     */
    private int callID = 0;
    /**
     * Volatile because onBridgeReady sets it on the bridge thread while other threads may read it.
     */
    private volatile boolean hasDidFinish = false;
    private String scene = WebViewScene.normalScene;
    private DWebClickListener dWebClickListener;
    private GestureDetector clickDetector;
    private boolean isCanScroll = true;
    /**
     * Set by the page (didScrollToEdge): whether its horizontally scrolling content is at its
     * left / right edge. At an edge a swipe that way goes to the parent pager.
     */
    public boolean isLeft = true;
    public boolean isRight = true;
    private boolean isAlignTop = true;

    /** Told when the user taps the page. */
    public interface DWebClickListener {
        void onClick();
    }

    public DWebView(Context context) {
        this(context, true);
    }

    public DWebView(Context context, AttributeSet attrs) {
        this(context, attrs, true);
    }

    public DWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, true);
    }

    public DWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this(context, attrs, defStyleAttr, defStyleRes, true);
    }

    public DWebView(Context context, boolean isUseDefaultSetting) {
        super(context);
        setUp(isUseDefaultSetting);
    }

    public DWebView(Context context, AttributeSet attrs, boolean isUseDefaultSetting) {
        super(context, attrs);
        setUp(isUseDefaultSetting);
    }

    public DWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean isUseDefaultSetting) {
        super(context, attrs, defStyleAttr);
        setUp(isUseDefaultSetting);
    }

    public DWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, boolean isUseDefaultSetting) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setUp(isUseDefaultSetting);
    }

    /**
     * BridgeEntry goes in through WebView's own addJavascriptInterface, while InnerApi only enters
     * the namespace map, so the page reaches it solely through _dsbridge.call("_dsb.name"). With
     * isUseDefaultSetting false, WebView's default settings stay, with JavaScript off.
     */
    @SuppressLint({"AddJavascriptInterface", "JavascriptInterface"})
    private void setUp(boolean isUseDefaultSetting) {
        super.addJavascriptInterface(new BridgeEntry(), BRIDGE_NAME);
        addJavascriptObject(new InnerApi(), INNER_NAMESPACE);
        if (isUseDefaultSetting) {
            init();
        }
    }

    /** The default settings the bridge pages need; subclasses may replace them. */
    @SuppressLint("SetJavaScriptEnabled")
    public void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }

    /** Result of an Activity this view's page started (a file chooser and the like); nothing by default. */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    /**
     * A null namespace becomes "", which unqualified names reach, and a null object is ignored. A
     * later object under the same namespace replaces the earlier one, "_dsb" included.
     */
    public void addJavascriptObject(Object object, String namespace) {
        if (namespace == null) {
            namespace = "";
        }
        if (object != null) {
            javaScriptNamespaceInterfaces.put(namespace, object);
        }
    }

    public void removeJavascriptObject(String namespace) {
        javaScriptNamespaceInterfaces.remove(namespace == null ? "" : namespace);
    }

    /** Removes every JS object the page was given, keeping the bridge's own. */
    public void clearJavascriptObject() {
        // InnerApi is fetched before clear() and put back after it, so dsinit and returnValue keep
        // working.
        Object inner = javaScriptNamespaceInterfaces.get(INNER_NAMESPACE);
        javaScriptNamespaceInterfaces.clear();
        if (inner != null) {
            javaScriptNamespaceInterfaces.put(INNER_NAMESPACE, inner);
        }
    }

    /**
     * Stops (false) or allows (true) the page's own vertical scrolling, e.g. while a parent pulls
     * the whole view; isAlignTop records whether that pull started at the top of the page.
     */
    public void setIsCanScroll(boolean isCanScroll, boolean isAlignTop) {
        this.isCanScroll = isCanScroll;
        this.isAlignTop = isAlignTop;
    }

    public boolean getIsAlignTop() {
        return isAlignTop;
    }

    /** Back to the defaults: scrolling allowed, aligned at the top. */
    public void resetKeyParams() {
        isCanScroll = true;
        isAlignTop = true;
    }

    /** Whether the page can itself scroll horizontally by dx (ViewPager's sign: dx > 0 is leftwards). */
    public boolean canScroll(int dx) {
        // Take dx = 10, a leftward swipe, with scrolling allowed. The page keeps the swipe if the
        // WebView can still scroll left (canScrollHorizontally(-10)) or the page reported it is
        // not at its left edge. At that edge, with isLeft true, the result is false and the parent
        // pager may take it.
        return isCanScroll && (canScrollHorizontally(-dx) || (dx > 0 ? !isLeft : !isRight));
    }

    public Object getJavascriptObject(String namespace) {
        return javaScriptNamespaceInterfaces.get(namespace == null ? "" : namespace);
    }

    public void callHandler(String method, Object[] args) {
        callHandler(method, args, null);
    }

    public <T> void callHandler(String method, OnReturnValue<T> handler) {
        callHandler(method, null, handler);
    }

    /**
     * Synchronized so that callID, handlerMap and pendingCalls change consistently with
     * onBridgeReady and resetBridgeState. The handler is stored before the script is queued or
     * run, so an early reply finds it. Arguments are sent as the text of a JSON array:
     * callHandler("add", new Object[]{1, "a"}) with id 0 sends method "add", callbackId 0 and data
     * "[1,\"a\"]".
     */
    public synchronized <T> void callHandler(String method, Object[] args, OnReturnValue<T> handler) {
        int id = callID++;
        if (handler != null) {
            handlerMap.put(id, handler);
        }
        JSONArray data = new JSONArray();
        if (args != null) {
            for (Object arg : args) {
                data.put(toJsonValue(arg));
            }
        }
        JSONObject call = new JSONObject();
        try {
            call.put("method", method);
            call.put("callbackId", id);
            call.put("data", data.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String script = "window._handleMessageFromNative(" + call + ")";
        if (pendingCalls != null) {
            pendingCalls.add(script);
        } else {
            runScript(script);
        }
    }

    /** Asks the page whether it registered a handler of this name. */
    public void hasJavascriptMethod(String handlerName, OnReturnValue<Boolean> existCallback) {
        // This goes out like any other call, so before the page is ready the question, and its
        // answer, wait for dsinit.
        callHandler("_hasJavascriptMethod", new Object[]{handlerName, "all"}, existCallback);
    }

    /** True once the loaded page's bridge reported ready. */
    public boolean isHasDidFinish() {
        return hasDidFinish;
    }

    public void setHasDidFinish(boolean hasDidFinish) {
        this.hasDidFinish = hasDidFinish;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getScene() {
        return scene;
    }

    /** Keeps the parent views from taking this gesture (true) or lets them take it again (false). */
    public void setInterceptTouchEvent(boolean isIntercept) {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(isIntercept);
        }
    }

    public void setDWebClickListener(DWebClickListener listener) {
        this.dWebClickListener = listener;
        // The detector is built only once. Its listener reads dWebClickListener at tap time, so
        // setting null later silences taps without removing the detector.
        if (listener != null && clickDetector == null) {
            clickDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    if (dWebClickListener != null) {
                        dWebClickListener.onClick();
                    }
                    return false;
                }
            });
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (clickDetector != null) {
            // The detector sees every event first, including moves swallowed below, so taps are
            // still recognised while scrolling is stopped.
            clickDetector.onTouchEvent(event);
        }
        // While scrolling is stopped, drags do not reach the page.
        if (!isCanScroll && event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void loadUrl(String url) {
        // A javascript: URL runs in the current page, so the ready bridge is kept. Any other URL
        // loads a page whose bridge must report ready again. A null URL passes to WebView with no
        // reset.
        if (url != null && !url.startsWith("javascript:")) {
            resetBridgeState();
        }
        super.loadUrl(url);
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        if (url != null && !url.startsWith("javascript:")) {
            resetBridgeState();
        }
        super.loadUrl(url, additionalHttpHeaders);
    }

    @Override
    public void reload() {
        resetBridgeState();
        super.reload();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Iterates over a copy, so a callback that adds or removes objects does not disturb the
        // loop.
        for (Object object : new ArrayList<>(javaScriptNamespaceInterfaces.values())) {
            if (object instanceof IDWebViewApi) {
                ((IDWebViewApi) object).onDetachedFromWindow();
            }
        }
    }

    /**
     * A fresh list is needed because the field may be null after onBridgeReady, so clear() is not
     * enough. Scripts still queued for the previous page are dropped with the old list.
     */
    private synchronized void resetBridgeState() {
        hasDidFinish = false;
        pendingCalls = new ArrayList<>();
    }

    /**
     * Reached from dsinit on the bridge thread. Under the lock, a concurrent callHandler either
     * queued its script before the swap, so it is sent here, or it sees null and runs the script
     * itself; no call is lost. Posts keep list order, so the page gets calls in the order they
     * were made.
     */
    private synchronized void onBridgeReady() {
        hasDidFinish = true;
        List<String> calls = pendingCalls;
        pendingCalls = null;
        if (calls != null) {
            for (String script : calls) {
                runScript(script);
            }
        }
    }

    /** Runs script in the page, on the main thread; its result is dropped. */
    public void evaluateJavascript(final String script) {
        runScript(script);
    }

    private void runScript(final String script) {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                evaluateJavascript(script, null);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            run.run();
        } else {
            mainHandler.post(run);
        }
    }

    /** The JSON text of a value handed to the page. */
    static String toJsonText(Object value) {
        // Used to place a value directly into script text. Null gives null and a String is quoted
        // and escaped ("hi" becomes "\"hi\""); numbers, booleans and JSON values give their own
        // text.
        Object json = toJsonValue(value);
        if (json == JSONObject.NULL) {
            return "null";
        }
        if (json instanceof String) {
            return JSONObject.quote((String) json);
        }
        return String.valueOf(json);
    }

    /**
     * JSON types, strings, numbers and booleans are kept, and a Character becomes a one-letter
     * string. Anything else is written by Gson and parsed back, with the first character choosing
     * the type. For example, a List of 1 and 2 becomes "[1,2]" and then a JSONArray; a quoted enum
     * name is read by JSONTokener as a String. Text that org.json cannot parse falls back to
     * toString().
     */
    private static Object toJsonValue(Object value) {
        if (value == null) {
            return JSONObject.NULL;
        }
        if (value instanceof JSONObject || value instanceof JSONArray || value instanceof String
                || value instanceof Number || value instanceof Boolean || value == JSONObject.NULL) {
            return value;
        }
        if (value instanceof Character) {
            return String.valueOf(value);
        }
        try {
            String text = GSON.toJson(value);
            if (text.startsWith("[")) {
                return new JSONArray(text);
            }
            if (text.startsWith("{")) {
                return new JSONObject(text);
            }
            return new JSONTokener(text).nextValue();
        } catch (JSONException e) {
            return String.valueOf(value);
        }
    }

    private static Method findMethod(Object target, String name, boolean async) {
        Class<?>[] params = async ? new Class<?>[]{Object.class, CompletionHandler.class} : new Class<?>[]{Object.class};
        try {
            Method method = target.getClass().getMethod(name, params);
            if (method.isAnnotationPresent(JavascriptInterface.class)) {
                method.setAccessible(true);
                return method;
            }
        } catch (NoSuchMethodException ignored) {
        }
        return null;
    }

    /**
     * Code 0 means success and -1 an error. Null data leaves the key out, so a void method answers
     * {"code":0}, while answer(0, 3) gives {"code":0,"data":3}.
     */
    private static String answer(int code, Object data) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("code", code);
            if (data != null) {
                ret.put("data", toJsonValue(data));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ret.toString();
    }

    /** What the page reaches as window._dsbridge. */
    private class BridgeEntry {

        /**
         * Runs on the bridge thread. The name splits at its last dot: "a.b.c" calls c on the
         * object under "a.b", and a plain "c" looks under "". An empty argStr or a missing "data"
         * field arrives as JSONObject.NULL, never as Java null.
         */
        @JavascriptInterface
        public String call(String methodName, String argStr) {
            String namespace = "";
            String name = methodName == null ? "" : methodName;
            int dot = name.lastIndexOf('.');
            if (dot >= 0) {
                namespace = name.substring(0, dot);
                name = name.substring(dot + 1);
            }
            Object target = javaScriptNamespaceInterfaces.get(namespace);
            if (target == null) {
                return answer(-1, "Js bridge called, but can't find a corresponding JavascriptObject: " + methodName);
            }
            Object arg = JSONObject.NULL;
            String callbackName = null;
            if (argStr != null && !argStr.isEmpty()) {
                try {
                    JSONObject args = new JSONObject(argStr);
                    arg = args.opt("data");
                    if (arg == null) {
                        arg = JSONObject.NULL;
                    }
                    callbackName = args.optString("_dscbstub", null);
                } catch (JSONException e) {
                    return answer(-1, "Js bridge called, but the arguments are no JSON object: " + methodName);
                }
            }
            // The asynchronous form is tried first, so it wins when an object has both forms. It
            // answers {"code":0} at once, and its values reach the page later through
            // PageCallback.
            Method async = findMethod(target, name, true);
            Method sync = async == null ? findMethod(target, name, false) : null;
            try {
                if (async != null) {
                    async.invoke(target, arg, new PageCallback(callbackName));
                    return answer(0, null);
                }
                if (sync != null) {
                    return answer(0, sync.invoke(target, arg));
                }
            } catch (Exception e) {
                e.printStackTrace();
                return answer(-1, "Js bridge method failed: " + methodName);
            }
            return answer(-1, "Js bridge called, but can't find a method: " + methodName);
        }
    }

    /** Sends an asynchronous method's values to the page's callback window[name]. */
    private class PageCallback implements CompletionHandler<Object> {
        /**
         * Null or empty when the page sent no _dscbstub; send then does nothing.
         */
        private final String callbackName;

        PageCallback(String callbackName) {
            this.callbackName = callbackName;
        }

        @Override
        public void complete(Object retValue) {
            send(retValue, true);
        }

        @Override
        public void complete() {
            send(null, true);
        }

        @Override
        public void setProgressData(Object value) {
            send(value, false);
        }

        /**
         * For callback "cb1", value 5 and done true, the script is try{var
         * f=window["cb1"];if(f){f(5);}delete window["cb1"];}catch(e){}. Progress values leave the
         * function in place, and the final value deletes it. Errors thrown by the page's function
         * are swallowed.
         */
        private void send(Object value, boolean done) {
            if (callbackName == null || callbackName.isEmpty()) {
                return;
            }
            String cb = JSONObject.quote(callbackName);
            StringBuilder script = new StringBuilder("try{var f=window[").append(cb).append("];if(f){f(")
                    .append(toJsonText(value)).append(");}");
            if (done) {
                script.append("delete window[").append(cb).append("];");
            }
            script.append("}catch(e){}");
            runScript(script.toString());
        }
    }

    /** The bridge's own methods, namespace "_dsb". */
    private class InnerApi {

        /**
         * The page's bridge calls this once loaded, and the queued calls go out now.
         */
        @JavascriptInterface
        public void dsinit(Object args) {
            onBridgeReady();
        }

        /**
         * The "syn" type asks for the (Object) form, "asyn" for the (Object, CompletionHandler)
         * form, and anything else for either form. Arguments that are not a JSON object answer
         * false.
         */
        @JavascriptInterface
        public boolean hasNativeMethod(Object args) {
            if (!(args instanceof JSONObject)) {
                return false;
            }
            String name = ((JSONObject) args).optString("name", "");
            String type = ((JSONObject) args).optString("type", "all");
            String namespace = "";
            int dot = name.lastIndexOf('.');
            if (dot >= 0) {
                namespace = name.substring(0, dot);
                name = name.substring(dot + 1);
            }
            Object target = javaScriptNamespaceInterfaces.get(namespace);
            if (target == null) {
                return false;
            }
            boolean hasSync = findMethod(target, name, false) != null;
            boolean hasAsync = findMethod(target, name, true) != null;
            if ("syn".equals(type)) {
                return hasSync;
            }
            if ("asyn".equals(type)) {
                return hasAsync;
            }
            return hasSync || hasAsync;
        }

        /**
         * complete defaults to true, so a reply without the flag removes the handler; false keeps
         * it for further values under the same id. The lock on DWebView.this is callHandler's
         * monitor. JSON null becomes Java null, and the handler runs on the main thread.
         */
        @JavascriptInterface
        public void returnValue(Object args) {
            if (!(args instanceof JSONObject)) {
                return;
            }
            JSONObject ret = (JSONObject) args;
            int id = ret.optInt("id", -1);
            boolean complete = ret.optBoolean("complete", true);
            final OnReturnValue handler;
            synchronized (DWebView.this) {
                handler = complete ? handlerMap.remove(id) : handlerMap.get(id);
            }
            if (handler == null) {
                return;
            }
            Object data = ret.opt("data");
            final Object value = data == JSONObject.NULL ? null : data;
            mainHandler.post(new Runnable() {
                @SuppressWarnings("unchecked")
                @Override
                public void run() {
                    handler.onValue(value);
                }
            });
        }

        /**
         * Finishes only when getContext() is itself an Activity; a wrapped context leaves the page
         * open.
         */
        @JavascriptInterface
        public void closePage(Object args) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    Context context = getContext();
                    if (context instanceof Activity) {
                        ((Activity) context).finish();
                    }
                }
            });
        }
    }
}
