/*
 * Registers a JavaScript-callable API object on a DWebView by name. A static map ties each name to
 * a class. proxy checks its inputs and confirms that the class directly implements IFunctionDsApi.
 * It skips names the view already holds, then builds the object through its Context constructor
 * and adds it under the same name.
 */
package org.melvotro.geekTime.fuction.dsbridge.proxy;

import android.content.Context;

import com.core.util.StrOperationUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

import org.melvotro.geekTime.fuction.dsbridge.api.CommentDsApi;
import org.melvotro.geekTime.fuction.dsbridge.api.FavDsApi;
import org.melvotro.geekTime.fuction.dsbridge.api.IFunctionDsApi;
import org.melvotro.geekTime.fuction.dsbridge.api.PopDsApi;
import org.melvotro.geekTime.fuction.dsbridge.api.ShareDsApi;

import wendu.dsbridge.DWebView;

/**
 * des 通用代理工具，目前已支持评论等功能
 */
public class CommonProxyUtil {

    /**
     * Filled once by the static block; each key is both the lookup name and the name the object is
     * registered under in the web view.
     */
    private static HashMap<String, Class<?>> proxyApiMap = new HashMap<>();

    static {
        proxyApiMap.put("comment", CommentDsApi.class);
        proxyApiMap.put("pop", PopDsApi.class);
        proxyApiMap.put("share", ShareDsApi.class);
        proxyApiMap.put("fav", FavDsApi.class);
    }
    public static void proxy(Context context, DWebView dWebView, String proxyName) {
        if (context == null || dWebView == null || StrOperationUtil.isEmpty(proxyName)) {
            return;
        }
        Class<?> apiClass = proxyApiMap.get(proxyName);
        if (apiClass == null) {
            return;
        }
        // getInterfaces lists only the interfaces the class declares itself, so a class that gets
        // IFunctionDsApi only through a superclass is not registered.
        Class<?>[] interfaces = apiClass.getInterfaces();
        if (interfaces.length == 0) {
            return;
        }
        boolean isProxy = false;
        for (Class<?> clazz: interfaces) {
            if (clazz == IFunctionDsApi.class) {
                isProxy = true;
                break;
            }
        }
        if (!isProxy) {
            return;
        }
        // Returning here keeps a second call with the same name from replacing the object already
        // registered.
        Object object = dWebView.getJavascriptObject(proxyName);
        if (object != null) {
            return;
        }
        Constructor<?> constructor;
        try {
            constructor = apiClass.getConstructor(Context.class);
            object = constructor.newInstance(context);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        // Stays null when reflection fails, because each catch only prints the stack trace.
        if (object == null) {
            return;
        }
        dWebView.addJavascriptObject(object, proxyName);
    }
}
