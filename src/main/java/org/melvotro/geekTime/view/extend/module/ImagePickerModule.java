/*
 * Opens ImagePickerHelper to take or pick a photo and later returns the result to JavaScript. The
 * caller's callback is kept in a static field. setMessage reads the image string saved in shared
 * preferences under "bitmap", sends it to that callback, then deletes the key.
 */
package org.melvotro.geekTime.view.extend.module;

import android.content.Intent;
import android.util.Log;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

import java.util.HashMap;

import org.melvotro.geekTime.application.MyApplication;
import org.melvotro.geekTime.modle.utils.LogUtil;
import org.melvotro.geekTime.modle.utils.SPUtil;
import org.melvotro.geekTime.view.activity.ImagePickerHelper;

public class ImagePickerModule extends WXModule {
    private String toBase64;
    private static JSCallback callback;
    public static ImagePickerModule imagepickermodule = null;

    @JSMethod
    public void takePhoto(JSCallback jsCallback) {
        //打开拍照获取
        Intent intent = new Intent(mWXSDKInstance.getContext(), ImagePickerHelper.class);
        intent.putExtra("type", "take");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mWXSDKInstance.getContext().startActivity(intent);
        // Only the latest callback is kept, so a second request made before setMessage runs
        // replaces the first caller's callback.
        callback = jsCallback;
    }

    @JSMethod
    public void pickImage(JSCallback jsCallback) {
        //打开本地获取
        Intent intent1 = new Intent(mWXSDKInstance.getContext(), ImagePickerHelper.class);
        intent1.putExtra("type", "pick");
        Log.e("takePhoto: ", "eeeeeeee");
        LogUtil.print("getItem: ", "fff");
        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mWXSDKInstance.getContext().startActivity(intent1);
        callback = jsCallback;
    }

    /**
     * Replies {"result": "success", "data": stored string}. An empty or missing value sends
     * nothing, and removing the key afterwards means a repeat call also sends nothing. Must run
     * only after takePhoto or pickImage has set the callback.
     */
    public static void setMessage() {
        HashMap resultMap = new HashMap<>();
        String bitmap = (String) SPUtil.get(MyApplication.getContext(), "bitmap", "");
        if (bitmap != null && !bitmap.isEmpty()) {
            resultMap.put("result", "success");
            resultMap.put("data", bitmap);
            callback.invoke(resultMap);
            SPUtil.remove(MyApplication.getContext(), "bitmap");
        }
    }


}
