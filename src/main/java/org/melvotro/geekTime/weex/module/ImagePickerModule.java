/*
 * Starts the image picker screen in gallery or camera mode for a Weex page and keeps the page's
 * callback in one static field, so setMessage can report the result later. Each new request
 * replaces the previous callback.
 */
package org.melvotro.geekTime.weex.module;

import android.content.Intent;

import com.core.util.ModuleStartActivityUtil;

import java.util.HashMap;

import org.apache.weex.annotation.JSMethod;
import org.apache.weex.bridge.JSCallback;
import org.apache.weex.common.WXModule;
import org.melvotro.geekTime.project.mine.setting.ImagePickerActivity;

/**
 * 图片选择
 */
public class ImagePickerModule extends WXModule {
    private static JSCallback callback;

    /**
     * Sends {result: "success", data: msg} to the stored callback. Nothing happens if msg is null
     * or no request has been made yet, and the callback is not cleared afterwards.
     */
    public static void setMessage(String msg) {
        HashMap<String, Object> map = new HashMap<>();
        if (msg != null && callback != null) {
            map.put("result", "success");
            map.put("data", msg);
            callback.invoke(map);
        }
    }

    @JSMethod
    public void pickImage(JSCallback jsCallback) {
        Intent intent = new Intent(mWXSDKInstance.getContext(), ImagePickerActivity.class);
        intent.putExtra("type", 2);
        ModuleStartActivityUtil.startActivity(mWXSDKInstance.getContext(), intent);
        callback = jsCallback;
    }

    @JSMethod
    public void takePhoto(JSCallback jsCallback) {

        Intent intent = new Intent(mWXSDKInstance.getContext(), ImagePickerActivity.class);

        intent.putExtra("type", 1);

        ModuleStartActivityUtil.startActivity(mWXSDKInstance.getContext(), intent);

        callback = jsCallback;

    }


}
