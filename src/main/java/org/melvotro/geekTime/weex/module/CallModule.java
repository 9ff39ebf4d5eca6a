/*
 * Lets a Weex page dial a phone number. call checks that the number is non-empty and that the page
 * is hosted in an Activity, then passes both to the static callPhone. callPhone requests
 * CALL_PHONE through RxPermissions. If the permission is granted, it starts an ACTION_CALL intent
 * with a tel: URI; if it is denied, a toast is shown.
 */
package org.melvotro.geekTime.weex.module;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.core.toast.ToastShow;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.StrOperationUtil;
import com.tbruyelle.rxpermissions3.Permission;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.functions.Consumer;

import org.apache.weex.common.WXModule;
import org.apache.weex.common.WXModuleAnno;

public class CallModule extends WXModule {
    @SuppressLint("CheckResult")
    public static void callPhone(String cellphone, Activity activity) {
        // RxPermissions is built on a FragmentActivity, so any other Activity returns without
        // prompting.
        if (!(activity instanceof FragmentActivity)) return;
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) activity);
        String permissionName = Manifest.permission.CALL_PHONE;
        // requestEach emits one Permission per requested name, here exactly one. The subscription
        // is not kept, which is why CheckResult is suppressed.
        rxPermissions.requestEach(permissionName).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    // The number is appended after "tel:" as given, without any formatting.
                    Uri data = Uri.parse("tel:" + cellphone);
                    intent.setData(data);
                    ModuleStartActivityUtil.startActivity(activity, intent);
                } else if (permission.shouldShowRequestPermissionRationale) {
                    // 权限被拒绝,下次申请有一个能解释的对话框(需要用户去设置中找开启)
                    ToastShow.showLong(activity, "电话权限已被拒绝,请到设置中重新开启");
                } else {
                    // 权限被拒绝,到系统设置中打开
                    ToastShow.showLong(activity, "电话权限已被拒绝,请到设置中重新开启");
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    @WXModuleAnno(runOnUIThread = true)
    public void call(String cellphone) {
        Activity activity=null;
        Context context = mWXSDKInstance.getContext();
        // An empty number or a missing context returns before any permission prompt appears.
        if (StrOperationUtil.isEmpty(cellphone) || context == null) return;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            return;
        }
        callPhone(cellphone, activity);

    }

}
