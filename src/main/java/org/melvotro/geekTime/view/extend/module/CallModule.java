/*
 * Places a phone call for a Weex page, running on the UI thread. It builds an ACTION_CALL intent
 * for the given number and starts it only when CALL_PHONE is already granted. Otherwise it shows a
 * toast and returns without asking for the permission.
 */
package org.melvotro.geekTime.view.extend.module;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import androidx.core.app.ActivityCompat;
import android.widget.Toast;

import com.taobao.weex.common.WXModule;
import com.taobao.weex.common.WXModuleAnno;

import org.melvotro.geekTime.application.MyApplication;
import org.melvotro.geekTime.modle.utils.ToastUtils;

public class CallModule extends WXModule{


    @WXModuleAnno(runOnUIThread = true)
    public void call(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        // The number is appended to "tel:" unchanged, so "123" becomes "tel:123".
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        if (ActivityCompat.checkSelfPermission(mWXSDKInstance.getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ToastUtils.show(MyApplication.getContext(), "电话权限已被拒绝,请到设置中重新开启", Toast.LENGTH_SHORT);
            return;
        }
        // The flag lets the call start even when the instance context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mWXSDKInstance.getContext().startActivity(intent);
    }
}
