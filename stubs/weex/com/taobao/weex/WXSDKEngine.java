/* Stand-in for the Weex runtime (com.taobao.weex), which no registry serves: only the members this app calls. It keeps the modules and components the app registers, and calls a registered module method by name through reflection (a method marked @JSMethod or @WXModuleAnno). No JavaScript engine runs here. */
package com.taobao.weex;

import android.app.Application;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.common.WXException;
import com.taobao.weex.common.WXModule;
import com.taobao.weex.common.WXModuleAnno;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Registered classes sit in static maps keyed by name, and a later registration under the same
 * name replaces the earlier one. callModuleMethod gets the page's module object, then tries public
 * methods in reflection order, matching by name or JSMethod alias, an annotation and argument
 * count.
 */
public class WXSDKEngine {
    private static final Map<String, Class<? extends WXModule>> MODULES = new LinkedHashMap<>();
    private static final Map<String, Class<?>> COMPONENTS = new LinkedHashMap<>();
    private static volatile InitConfig config;
    private static volatile boolean initialized;

    /**
     * Marks the engine ready at once, unlike Weex, whose initialize starts its JavaScript
     * framework in the background and only then lets isInitialized report true.
     */
    public static void initialize(Application application, InitConfig initConfig) {
        WXEnvironment.sApplication = application;
        config = initConfig;
        initialized = true;
    }

    public static boolean isInitialized() { return initialized; }

    public static InitConfig getConfig() { return config; }

    public static boolean registerModule(String name, Class<? extends WXModule> moduleClass) throws WXException {
        if (name == null || name.isEmpty() || moduleClass == null) {
            throw new WXException("module name and class are required");
        }
        synchronized (MODULES) {
            MODULES.put(name, moduleClass);
        }
        return true;
    }

    public static boolean registerComponent(String type, Class<?> componentClass) throws WXException {
        if (type == null || type.isEmpty() || componentClass == null) {
            throw new WXException("component type and class are required");
        }
        synchronized (COMPONENTS) {
            COMPONENTS.put(type, componentClass);
        }
        return true;
    }

    public static Class<? extends WXModule> getModule(String name) {
        synchronized (MODULES) {
            return MODULES.get(name);
        }
    }

    public static Class<?> getComponent(String type) {
        synchronized (COMPONENTS) {
            return COMPONENTS.get(type);
        }
    }

    public static Map<String, Class<? extends WXModule>> getModules() {
        synchronized (MODULES) {
            return Collections.unmodifiableMap(new LinkedHashMap<>(MODULES));
        }
    }

    /**
     * Calls method methodName of the module registered as moduleName, on the module object that
     * instance keeps for it, with args. Returns what the method returns.
     */
    public static Object callModuleMethod(WXSDKInstance instance, String moduleName, String methodName, Object... args)
            throws WXException {
        Class<? extends WXModule> type = getModule(moduleName);
        if (type == null) {
            throw new WXException("no module registered as " + moduleName);
        }
        WXModule module = instance.moduleFor(moduleName, type);
        Object[] callArgs = args == null ? new Object[0] : args;
        for (Method m : type.getMethods()) {
            if (!m.getName().equals(methodName) && !aliasOf(m).equals(methodName)) {
                continue;
            }
            if (m.getAnnotation(JSMethod.class) == null && m.getAnnotation(WXModuleAnno.class) == null) {
                continue;
            }
            if (m.getParameterTypes().length != callArgs.length) {
                continue;
            }
            try {
                return m.invoke(module, callArgs);
            } catch (IllegalArgumentException e) {
                // Argument types differ: try the next overload.
            } catch (IllegalAccessException e) {
                throw new WXException(e.toString());
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new WXException(String.valueOf(cause));
            }
        }
        throw new WXException("module " + moduleName + " has no callable method " + methodName + " for "
                + callArgs.length + " arguments");
    }

    private static String aliasOf(Method m) {
        JSMethod js = m.getAnnotation(JSMethod.class);
        return js == null || "_".equals(js.alias()) ? "" : js.alias();
    }
}
