/*
 * Gives JS a key-value store backed by SPUtil on the application context, with every result sent
 * through the callback. setItem and removeItem confirm their write by calling SPUtil.contains
 * afterwards and report success or fail from that check. setItem and getItem wrap their answer in
 * a map, while removeItem sends a bare string.
 */
package org.melvotro.geekTime.view.extend.module;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

import java.util.HashMap;

import org.melvotro.geekTime.application.MyApplication;
import org.melvotro.geekTime.modle.utils.LogUtil;
import org.melvotro.geekTime.modle.utils.SPUtil;

public class StorageModule extends WXModule {


    @JSMethod
    public void setItem(String key, String value, JSCallback jsCallback) {
        // Every value is stored as a String, which matches the String cast in getItem.
        SPUtil.put(MyApplication.getContext(), key, value);
        boolean contains = SPUtil.contains(MyApplication.getContext(), key);
        HashMap<String, String> result = new HashMap<>();
        if (contains) {
            result.put("result", "success");
            jsCallback.invoke(result);
        } else {
            result.put("result", "fail");
            jsCallback.invoke(result);
        }
    }

    @JSMethod
    public void getItem(String key, JSCallback jsCallback) {
        // For a missing key, SPUtil.get returns the default passed here, and that value is what JS
        // receives under "data".
        String contains = (String) SPUtil.get(MyApplication.getContext(), key,"");
        HashMap<String, String> result = new HashMap<>();
        if (contains != null) {
            result.put("data", contains);
            jsCallback.invoke(result);
            LogUtil.print("getItem: ",contains);
        } else {
            result.put("data", "undefined");
            jsCallback.invoke(result);
        }
    }


    @JSMethod
    public void removeItem(String key, JSCallback jsCallback) {
        SPUtil.remove(MyApplication.getContext(), key);
        HashMap<String, String> result = new HashMap<>();
        // The key counts as removed only if SPUtil.contains reports it gone after the removal.
        boolean contains = SPUtil.contains(MyApplication.getContext(), key);
        if (contains) {
            jsCallback.invoke("fail");
        } else {
            jsCallback.invoke("success");
        }


    }

}
